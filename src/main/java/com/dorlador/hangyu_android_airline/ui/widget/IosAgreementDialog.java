/*
 * Shows a centered agreement dialog whose body and agree label are stored in the fragment
 * arguments under "content" and "agreeText", so a recreated instance reads the same texts in
 * onCreateView. The cancel and sure views of the shared confirm layout are wired to the two
 * listeners, which callers set after construction.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlador.hangyu_android_airline.R;

/**
 * 协议弹窗：协议内容、"不同意"和同意按钮
 */
public class IosAgreementDialog extends BaseIosDialog {

    /**
     * Listeners are not kept in the arguments, so a recreated instance starts with both unset
     * until the setters run again.
     */
    private View.OnClickListener agreeListener;
    private View.OnClickListener disagreeListener;

    // 系统重建弹窗（如旋转屏幕）时用无参构造，文字从保存的 arguments 取回
    public IosAgreementDialog() {
        this("", "");
    }

    public IosAgreementDialog(String content, String agreeText) {
        super(Gravity.CENTER);
        Bundle arguments = new Bundle();
        arguments.putString("content", content);
        arguments.putString("agreeText", agreeText);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflateConfirm(inflater, getArguments().getString("content"), "不同意", getArguments().getString("agreeText"));
        root.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> click(disagreeListener, v));
        root.findViewById(R.id.tv_dialog_sure).setOnClickListener(v -> click(agreeListener, v));
        return root;
    }

    public void setOnAgreeListener(View.OnClickListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public void setOnDisagreeListener(View.OnClickListener disagreeListener) {
        this.disagreeListener = disagreeListener;
    }
}
