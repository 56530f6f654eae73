/*
 * Caches one wrapper per SharedPreferences file name, mapping a null or blank name to spUtils, and
 * exposes string and string-set reads and writes; files are opened in private mode from the
 * application context.
 */
package com.dorlador.hangyu_android_airline.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.dorlador.hangyu_android_airline.application.MyApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SpUtils {

    /**
     * Filled lazily by getInstance and never cleared, so each name maps to the same wrapper for
     * the life of the process.
     */
    private static Map<String, SpUtils> sInstances = new HashMap<>();

    private SharedPreferences prefs;

    public static SpUtils getDefault() {
        return getInstance("");
    }

    public static SpUtils getInstance() {
        return getDefault();
    }

    public static SpUtils getInstance(String name) {
        // Empty, whitespace-only or null names, including the empty name that getDefault passes,
        // all share the spUtils file.
        if (isBlank(name)) {
            name = "spUtils";
        }

        SpUtils spUtils = sInstances.get(name);
        if (spUtils == null) {
            spUtils = new SpUtils(name);
            sInstances.put(name, spUtils);
        }
        return spUtils;
    }

    private SpUtils(String name) {
        prefs = MyApplication.mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(@NonNull String key, @NonNull String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    public String getString(@NonNull String key, @NonNull String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putStringSet2(@NonNull String key, @NonNull Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
    }

    public Set<String> getStringSet(@NonNull String key, @NonNull Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    private static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
