/*
 * Keeps the search history as one JSON string under the Search_History key of the default SpUtils
 * store, reading and rewriting the whole string on each add.
 */
package com.dorlador.hangyu_android_airline.util;

import android.text.TextUtils;

import com.dorlador.hangyu_android_airline.model.databean.SearchHistoryBean;

import java.util.ArrayList;

public class SearchHistoryUtils {
    /**
     * 搜索历史
     */
    public static void addSearchHistory(SearchHistoryBean bean) {
        String historyJson = SpUtils.getDefault().getString("Search_History", "");


        ArrayList<SearchHistoryBean> beans;

        if (TextUtils.isEmpty(historyJson)) {
            beans = new ArrayList<>();

        } else {
            beans = AssetJsonUtils.parseSearchHistory(historyJson);
        }

        // Matches by name only, so an entry with the same name but a different IATA code is not
        // added; new names are appended at the end, and the list is written back even when nothing
        // changed.
        boolean flag = false;
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getName().equals(bean.getName())) {
                flag = true;
            }
        }

        if (!flag) {
            beans.add(bean);
        }

        String updateJson = AssetJsonUtils.toJson(beans);
        SpUtils.getDefault().put("Search_History", updateJson);
    }

    public static ArrayList<SearchHistoryBean> getSearchHistory() {

        ArrayList<SearchHistoryBean> beans;
        String historyJson = SpUtils.getDefault().getString("Search_History", "");

        if (TextUtils.isEmpty(historyJson)) {
            // Returns null rather than an empty list when nothing is stored, including after
            // clearSearchHistory.
            return null;
        } else {
            beans = AssetJsonUtils.parseSearchHistory(historyJson);
            return beans;
        }


    }


    public static void clearSearchHistory() {
        SpUtils.getDefault().put("Search_History", "");
    }

}
