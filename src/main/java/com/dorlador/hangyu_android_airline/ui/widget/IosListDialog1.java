/*
 * Shows three carrier-type options as a bottom list and hands the tapped label to the listener,
 * with nothing preselected and nothing reported if no listener is set.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 航司要求选择：全服务航空、低成本航空、都接受
 */
public class IosListDialog1 extends BaseIosDialog {

    public interface OnWayRequestSelectedListener {
        void onSelected(String item);
    }

    private static final String[] ITEMS = {"全服务航空", "低成本航空", "都接受"};

    private OnWayRequestSelectedListener listener;

    public IosListDialog1() {
        super(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The listener is looked up at tap time, so it may be set after the dialog is shown.
        return inflateOptions(inflater, ITEMS, null, (index, item) -> {
            if (listener != null) {
                listener.onSelected(item);
            }
        });
    }

    public void setOnWayRequestSelectedListener(OnWayRequestSelectedListener listener) {
        this.listener = listener;
    }
}
