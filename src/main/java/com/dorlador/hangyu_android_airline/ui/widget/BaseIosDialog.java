/*
 * Supplies the shared setup for the iOS-style dialogs: a subclass picks a window gravity in its
 * constructor, and onCreate and onStart apply the no-title style, a transparent background, full
 * width and that gravity. Two builders inflate the common bodies: a confirm view whose buttons the
 * caller wires, and an option list whose item taps call back. click lets subclasses fire listeners
 * that may still be null.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;

/**
 * iOS风格弹窗的公共部分：无标题、透明背景、铺满宽度；提供确认框和底部选项列表两种布局。
 * 调用方多在show()之后才设置监听，所以按钮点击时才读取监听。
 */
abstract class BaseIosDialog extends DialogFragment {

    /**
     * Receives the tapped item's position in the options array and its text.
     */
    interface OnOptionListener {
        void onOption(int index, String option);
    }

    /**
     * Set once by each subclass constructor and applied to the window in onStart.
     */
    private final int gravity;

    BaseIosDialog(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title area is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, when the dialog and its window already exist; the wrap-content height
        // lets the inflated content decide the size.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
    }

    /**
     * A null listener turns the tap into a no-op.
     */
    static void click(View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    // 确认框：消息、取消、确定
    View inflateConfirm(LayoutInflater inflater, CharSequence message, String cancelText, String sureText) {
        // Only text is set here; the caller attaches click handlers to tv_dialog_cancel and
        // tv_dialog_sure.
        View root = inflater.inflate(R.layout.dialog_ios_confirm, null, false);
        ((TextView) root.findViewById(R.id.tv_dialog_message)).setText(message);
        ((TextView) root.findViewById(R.id.tv_dialog_cancel)).setText(cancelText);
        ((TextView) root.findViewById(R.id.tv_dialog_sure)).setText(sureText);
        return root;
    }

    // 底部选项列表，选中一项后回调并关闭
    View inflateOptions(LayoutInflater inflater, String[] options, String selected, final OnOptionListener listener) {
        View root = inflater.inflate(R.layout.dialog_ios_list, null, false);
        LinearLayout items = (LinearLayout) root.findViewById(R.id.ll_dialog_items);
        // Item views are added in array order, so row i on screen reports index i to the listener.
        for (int i = 0; i < options.length; i++) {
            final int index = i;
            TextView item = (TextView) inflater.inflate(R.layout.dialog_ios_list_item, items, false);
            item.setText(options[i]);
            // A null selected marks nothing; options must hold no null entries, since equals is
            // called on each.
            item.setSelected(options[i].equals(selected));
            item.setOnClickListener(v -> {
                // Called without a null check: IosCycleDialog, IosListDialog, IosListDialog1 and
                // IosPayListDialog each pass a lambda that checks its own listener.
                listener.onOption(index, options[index]);
                dismiss();
            });
            items.addView(item);
        }
        root.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        return root;
    }
}
