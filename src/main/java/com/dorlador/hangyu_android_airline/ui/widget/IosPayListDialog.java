/*
 * Shows three payment-method options in a bottom list and reports the tapped row's position as a
 * string code.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 报价方式选择，回调报价方式代码："0"待议、"1"定补、"2"保底
 */
public class IosPayListDialog extends BaseIosDialog {

    public interface OnPayTypeSelectListener {
        void onPayTypeSelected(String payType);
    }

    /**
     * Codes come from positions, so reordering this array changes what each label reports: "定补" at
     * index 1 yields "1".
     */
    private static final String[] ITEMS = {"待议", "定补", "保底"};

    private OnPayTypeSelectListener listener;

    public IosPayListDialog() {
        super(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateOptions(inflater, ITEMS, null, (index, item) -> {
            if (listener != null) {
                listener.onPayTypeSelected(String.valueOf(index));
            }
        });
    }

    public void setOnPayTypeSelectListener(OnPayTypeSelectListener listener) {
        this.listener = listener;
    }
}
