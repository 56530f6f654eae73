// Stand-in for the one-call debug printer com.log.core.LogPrinter: writes the message to logcat.
package com.log.core;

import android.util.Log;

public final class LogPrinter {
    private LogPrinter() {
    }

    public static void debug(String message) {
        Log.d("LogPrinter", message);
    }
}
