package com.dorlador.hangyu_android_airline.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlador.hangyu_android_airline.R;

/**
 * 确认弹窗：提示语、"取消"和确认按钮
 */
public class IosMakesureDialog extends BaseIosDialog {

    private final String message;
    private final String sureText;
    private View.OnClickListener cancelListener;
    private View.OnClickListener sureListener;

    public IosMakesureDialog(String message, String sureText) {
        super(Gravity.CENTER);
        this.message = message;
        this.sureText = sureText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateConfirm(inflater, message, "取消", sureText);
        // Neither button closes the dialog, not even cancel, so the listeners must call dismiss. A
        // null listener makes the tap do nothing.
        root.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> click(cancelListener, v));
        root.findViewById(R.id.tv_dialog_sure).setOnClickListener(v -> click(sureListener, v));
        return root;
    }

    /**
     * Read at tap time, so it may be set after show().
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
    }
}
