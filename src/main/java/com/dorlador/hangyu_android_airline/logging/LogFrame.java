/*
 * Writes one of two fixed border strings to the debug log under the caller's tag, taking the top
 * one when isTop is true, and tests whether a line is null or only whitespace.
 */
package com.dorlador.hangyu_android_airline.logging;

import android.util.Log;

/**
 * 日志边框
 */
public class LogFrame {

    private static final String TOP = "\u2554\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";
    private static final String BOTTOM = "\u255a\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550";

    public static void printLine(String tag, boolean isTop) {
        Log.d(tag, isTop ? TOP : BOTTOM);
    }

    // 空行或只有空白
    public static boolean isEmpty(String line) {
        // null is tested first so trim is never called on it; trim strips characters up to U+0020
        // at both ends, so a line of spaces and tabs counts as empty.
        return line == null || line.trim().length() == 0;
    }
}
