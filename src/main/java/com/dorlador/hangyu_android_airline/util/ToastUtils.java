/*
 * Shows long toasts through one shared Toast, replacing its text instead of stacking new toasts.
 */
package com.dorlador.hangyu_android_airline.util;

import android.content.Context;
import android.widget.Toast;

/**
 *
 * @describe Toast 工具类
 */

public class ToastUtils {
    private static Toast sToast;

    public static void showToast(Context context, String toast) {
        // Null or empty messages are ignored.
        if (toast == null || "".equals(toast)) {
            return;
        }
        if (sToast == null) {
            // The static Toast keeps the application context, so only the first caller's context
            // is ever used.
            sToast = Toast.makeText(context.getApplicationContext(), toast, Toast.LENGTH_LONG);
        } else {
            sToast.setText(toast);
            sToast.setDuration(Toast.LENGTH_LONG);
        }
        sToast.show();
    }

    public static void show(Context context, String toast) {
        showToast(context, toast);
    }
}
