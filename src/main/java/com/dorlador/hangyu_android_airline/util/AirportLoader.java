/*
 * Zero-argument Kotlin function that AirportHelper's Lazy invokes to produce the airport list from
 * the airportjson.json asset.
 */
package com.dorlador.hangyu_android_airline.util;

import com.dorlador.hangyu_android_airline.model.databean.AirportBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 机场数据的延迟加载
final class AirportLoader extends Lambda implements Function0 {
    public static final AirportLoader INSTANCE = new AirportLoader();

    @Override
    public Object invoke() {
        return loadAirports();
    }

    public final ArrayList<AirportBean> loadAirports() {
        return AssetJsonUtils.loadAirportsFromAsset("airportjson.json");
    }

    AirportLoader() {
        // An arity of zero matches Function0, whose invoke takes no parameters.
        super(0);
    }
}
