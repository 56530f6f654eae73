/*
 * Shows the three time-slot options as a bottom list and passes the chosen text to the listener,
 * if one is set; nothing is preselected.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 时刻要求选择：白班、晚班、不限
 */
public class IosListDialog extends BaseIosDialog {

    public interface OnListSelectListener {
        void onSelected(String item);
    }

    private static final String[] ITEMS = {"白班", "晚班", "不限"};

    private OnListSelectListener listener;

    public IosListDialog() {
        super(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The index is ignored; callers get the label, for example "晚班" for the second row.
        return inflateOptions(inflater, ITEMS, null, (index, item) -> {
            if (listener != null) {
                listener.onSelected(item);
            }
        });
    }

    public void setOnListSelectListener(OnListSelectListener listener) {
        this.listener = listener;
    }
}
