/*
 * Offers a fixed list of nine schedule options in a bottom sheet and reports the chosen text to an
 * optional listener; the entry equal to selectedDays is shown as selected.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 拟开班期选择，选项与CalcUtils.calcShiftCount识别的班期一致
 */
public class IosCycleDialog extends BaseIosDialog {

    public interface OnCycleSelectListener {
        void onSelected(String days);
    }

    /**
     * The array order is the on-screen order; callbacks pass the text, not the index.
     */
    private static final String[] DAYS = {"半排", "全排", "每周1班", "每周2班", "每周3班", "每周4班", "每周5班", "每周6班", "每周7班"};

    private OnCycleSelectListener listener;
    private String selectedDays;

    public IosCycleDialog() {
        super(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // selectedDays is read only when the view is built, so it must be set before the dialog is
        // shown to take effect.
        return inflateOptions(inflater, DAYS, selectedDays, (index, days) -> {
            if (listener != null) {
                listener.onSelected(days);
            }
        });
    }

    public void setOnCycleSelectListener(OnCycleSelectListener listener) {
        this.listener = listener;
    }

    // 下次打开时选中的班期
    public void setSelectedDays(String days) {
        this.selectedDays = days;
    }
}
