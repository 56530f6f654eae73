package com.dorlador.hangyu_android_airline.logging;

import android.util.Log;

/**
 * Writes text to the Android log in chunks of at most 4000 characters, logging each chunk at the
 * requested level.
 */
public class LogUtils {

    /**
     * 打印长Log日志
     *
     * @param level 日志等级
     * @param tag 日志TAG
     * @param text 内容
     */
    public static void printLongLog(int level, String tag, String text) {
        int maxLogSize = 4000;
        // Null text throws NullPointerException here.
        int length = text.length();
        //计算打印次数
        int count = length / maxLogSize;

        // For example, 9000 characters gives count 2, which logs 0-4000 and 4000-8000 and then the
        // remaining 1000. An exact multiple such as 8000 still ends with an empty chunk being
        // logged. Shorter text is logged once, whole.
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                //分段打印日志，每段4000字符
                int start = i * maxLogSize;
                int end = start + maxLogSize;
                printLog(level, tag, text.substring(start, end));
            }
            //打印剩余日志
            printLog(level, tag, text.substring(count * maxLogSize, text.length()));
        } else {
            //直接打印
            printLog(level, tag, text);
        }
    }

    /**
     * 打印日志
     *
     * @param level 日志等级（1 verbose 到 6 assert）
     * @param tag 日志TAG
     * @param text 内容
     */
    private static void printLog(int level, String tag, String text) {
        // Levels map 1 to verbose through 6 to wtf. Any other value logs nothing.
        switch (level) {
            case 1:
                Log.v(tag, text);
                break;
            case 2:
                Log.d(tag, text);
                break;
            case 3:
                Log.i(tag, text);
                break;
            case 4:
                Log.w(tag, text);
                break;
            case 5:
                Log.e(tag, text);
                break;
            case 6:
                Log.wtf(tag, text);
                break;
        }
    }
}
