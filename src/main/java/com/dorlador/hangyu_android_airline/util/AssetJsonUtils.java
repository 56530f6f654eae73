/*
 * Reads text files from the app's assets and converts between JSON and model lists with Gson.
 * Airport data is read through the activity held in MyApplication.mActivity, while search history
 * is parsed from a JSON string the caller supplies.
 */
package com.dorlador.hangyu_android_airline.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorlador.hangyu_android_airline.application.MyApplication;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;
import com.dorlador.hangyu_android_airline.model.databean.SearchHistoryBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

//Json工具
public class AssetJsonUtils {
    /**
     * 从assets 文件夹中读取文本数据
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //Assets管理器
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName),
                    "utf-8"));
            String line;
            // readLine strips line breaks and none are added back, so lines are joined directly,
            // which JSON tolerates.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            // On a read failure the error is printed and whatever was read so far, possibly
            // nothing, is returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 从assets文件 获取机场数据的model
     */
    public static ArrayList<AirportBean> loadAirportsFromAsset(String fileName) {
        // MyApplication.mActivity must be set before the first airport lookup, because it is the
        // Context used to open the asset.
        String text = readAssetText(MyApplication.mActivity, fileName);
        //Gson使用
        return new Gson().fromJson(text, new TypeToken<ArrayList<AirportBean>>() {
        }.getType());
    }

    /**
     * 把列表数据 转化成json字符串
     */
    public static String toJson(List list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }

    /**
     * 把SearchHistory json字符串数据 转化成 model数据
     */
    public static ArrayList<SearchHistoryBean> parseSearchHistory(String json) {
        // The anonymous TypeToken keeps the generic type, so Gson builds SearchHistoryBean
        // elements instead of generic maps.
        return
                new Gson().fromJson(json, new TypeToken<ArrayList<SearchHistoryBean>>() {
                }.getType());
    }
}
