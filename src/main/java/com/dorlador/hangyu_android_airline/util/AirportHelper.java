/*
 * Singleton lookup over the airport list parsed from a bundled JSON asset. The list sits behind a
 * Kotlin Lazy backed by AirportLoader. The first call to getAirports reads and parses the file,
 * and later calls reuse the same list. getAirlineName and findAirport reach it through
 * getAirports, and both scan the whole list linearly.
 */
package com.dorlador.hangyu_android_airline.util;

import android.text.TextUtils;

import com.dorlador.hangyu_android_airline.model.databean.AirportBean;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 获取机场
 */
public final class AirportHelper {
    public static final AirportHelper INSTANCE;
    static final /* synthetic */ KProperty[] propertyRefs;
    private static final Lazy airports$delegate;

    private AirportHelper() {
    }

    static {
        //机场json延迟加载
        propertyRefs = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AirportHelper.class), "mairport", "getMairport()Ljava/util/ArrayList;"))};
        INSTANCE = new AirportHelper();
        airports$delegate = LazyKt.lazy((Function0) AirportLoader.INSTANCE);
    }

    //获取名字
    public final String getAirlineName(String iata) {
        // Throws if iata is null, while an empty string passes and yields an empty result.
        Intrinsics.checkParameterIsNotNull(iata, "iata");
        String str = "";
        if (!TextUtils.isEmpty(iata)) {//不为空
            ArrayList<AirportBean> airports = getAirports();
            Intrinsics.checkExpressionValueIsNotNull(airports, "mairport");
            Iterator<AirportBean> it = airports.iterator();
            // The loop does not stop at the first hit, so when several entries share a code the
            // last one's name is returned, and with no match the result stays "".
            while (it.hasNext()) {
                AirportBean airportBean = it.next();
                if (Intrinsics.areEqual(airportBean != null ? airportBean.getIATA() : null, iata)) {
                    str = airportBean.getAirlnCdName();
                    Intrinsics.checkExpressionValueIsNotNull(str, "airportBean.airln_Cd_Name");
                }
            }
        }
        return str;
    }

    //寻找机场Model
    public final AirportBean findAirport(String name) {
        AirportBean airportBean = (AirportBean) null;
        // Null or empty input returns null without touching the list.
        if (TextUtils.isEmpty(name)) {
            return airportBean;
        }
        ArrayList<AirportBean> airports = getAirports();
        Intrinsics.checkExpressionValueIsNotNull(airports, "mairport");
        Iterator<AirportBean> it = airports.iterator();
        AirportBean airportBean2 = airportBean;
        while (it.hasNext()) {
            AirportBean airportBean3 = it.next();
            Intrinsics.checkExpressionValueIsNotNull(airportBean3, "it");
            // A match on either the name field or the IATA code counts, and again the last
            // matching entry wins; with no match the result is null.
            if (Intrinsics.areEqual(airportBean3.getAirlnCdName(), name) || Intrinsics.areEqual(airportBean3.getIATA(), name)) {
                airportBean2 = airportBean3;
            }
        }
        return airportBean2;
    }

    public final ArrayList<AirportBean> getAirports() {
        Lazy lazy = airports$delegate;
        KProperty kProperty = propertyRefs[0];
        // The first call runs AirportLoader and keeps its result; the cast assumes that result is
        // an ArrayList.
        return (ArrayList) lazy.getValue();
    }
}
