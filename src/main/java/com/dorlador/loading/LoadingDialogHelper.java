/*
 * Shows and hides one modal loading dialog for the whole process; the dialog is kept in a static
 * field and reached through the INSTANCE singleton. show inflates view_progress into a new Dialog
 * styled loading_dialog, displays it and starts loading_animation on its iv_loading image, while
 * dismiss cancels the dialog and clears the field. While a dialog is showing, further show calls
 * return with no effect, and after dismiss the next show builds a fresh dialog.
 */
package com.dorlador.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.dorlador.hangyu_android_airline.R;

/**
 * 加载对话框帮助类
 *
 */
public final class LoadingDialogHelper {
    /**
     * Shared by every call; null before the first show and after dismiss.
     */
    private static Dialog progressDialog;
    public static final LoadingDialogHelper INSTANCE = new LoadingDialogHelper();

    /**
     * 构造方法私有化
     */
    private LoadingDialogHelper() {
    }

    /**
     * 展示加载视图
     */
    public final void show(Activity activity, boolean b) {
        // Throws on a null activity before anything else is touched.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        if (activity.isFinishing()) {
            return;
        }
        // A dialog that is still showing is kept, so repeated show calls never stack dialogs; one
        // that exists but is hidden is replaced.
        if (progressDialog != null) {
            Dialog dialog = progressDialog;
            if (dialog == null) {
                Intrinsics.throwNpe();
            }
            if (dialog.isShowing()) {
                return;
            }
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.view_progress, null);
        // An activity that has a parent activity builds the dialog on that parent.
        if (activity.getParent() != null) {
            progressDialog = new Dialog(activity.getParent(), R.style.loading_dialog);
        } else {
            progressDialog = new Dialog(activity, R.style.loading_dialog);
        }
        Dialog dialog;
        dialog = progressDialog;
        if (dialog != null) {
            // b decides whether the back key can cancel the dialog.
            dialog.setCancelable(b);
        }
        dialog = progressDialog;
        if (dialog != null) {
            dialog.setContentView(view);
        }
        // Checked again before showing; if the activity is finishing, the new dialog stays in
        // progressDialog unshown, and a later show replaces it because it is not showing.
        if (activity.isFinishing()) {
            return;
        } else {
            dialog = progressDialog;
            if (dialog != null) {
                dialog.show();
            }
            Animation loadingAnimation = AnimationUtils.loadAnimation(activity, R.anim.loading_animation);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            // The animation starts only after show, on the image inside the view that was set as
            // the dialog's content.
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_loading);
            imageView.startAnimation(loadingAnimation);
        }
    }

    /**
     * 取消加载视图
     */
    public final void dismiss() {
        if (progressDialog != null) {
            Dialog dialog = progressDialog;
            if (dialog != null) {
                dialog.cancel();
            }
        }
        // Cleared even when no dialog exists, so calling dismiss twice does nothing more.
        progressDialog = (Dialog) null;
    }
}
