/*
 * Shows a centered confirm dialog: the message and sure label travel in the arguments under
 * "message" and "sureText", and the left button is always labelled 取消. The keys written in the
 * constructor must match the keys read in onCreateView.
 */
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

    private View.OnClickListener cancelListener;
    private View.OnClickListener sureListener;

    // 系统重建弹窗（如旋转屏幕）时用无参构造，文字从保存的 arguments 取回
    public IosMakesureDialog() {
        this("", "");
    }

    public IosMakesureDialog(String message, String sureText) {
        super(Gravity.CENTER);
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        arguments.putString("sureText", sureText);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateConfirm(inflater, getArguments().getString("message"), "取消", getArguments().getString("sureText"));
        // Each lambda reads the listener field when tapped, not when the view is built, so
        // setCancelListener or setSureListener still take effect after the dialog is shown.
        root.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> click(cancelListener, v));
        root.findViewById(R.id.tv_dialog_sure).setOnClickListener(v -> click(sureListener, v));
        return root;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSureListener(View.OnClickListener sureListener) {
        this.sureListener = sureListener;
    }
}
