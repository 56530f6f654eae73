/*
 * Shows a bottom sheet with message, call and cancel buttons. The message and call taps forward to
 * listeners read at tap time, so setting them after show still works, and only cancel dismisses
 * the sheet.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlador.hangyu_android_airline.R;

/**
 * 联系对方：留言或拨打电话
 */
public class IosContactDialog extends BaseIosDialog {

    private View.OnClickListener messageListener;
    private View.OnClickListener callListener;

    public IosContactDialog() {
        super(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.contact_fragment, container, false);
        // With no listener set, a tap does nothing and, as with the call button, the sheet stays
        // open.
        root.findViewById(R.id.message_contact).setOnClickListener(v -> click(messageListener, v));
        root.findViewById(R.id.bt_phonecontact).setOnClickListener(v -> click(callListener, v));
        root.findViewById(R.id.cancle).setOnClickListener(v -> dismiss());
        return root;
    }

    public void setMessageListener(View.OnClickListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setCallListener(View.OnClickListener callListener) {
        this.callListener = callListener;
    }
}
