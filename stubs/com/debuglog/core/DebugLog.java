// Stand-in for the one-call debug printer com.debuglog.core.DebugLog: writes the message to logcat.
package com.debuglog.core;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void print(String message) {
        Log.d("DebugLog", message);
    }
}
