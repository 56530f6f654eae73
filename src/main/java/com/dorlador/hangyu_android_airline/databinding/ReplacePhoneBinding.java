/*
 * Exposes the replace-phone layout's next and send-code buttons as typed TextView fields. There is
 * no model slot, so this type offers only view access.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for the replace-phone layout: the send-code and next buttons.
 */
public abstract class ReplacePhoneBinding extends ViewDataBinding {

    @NonNull
    public final TextView btNext;
    @NonNull
    public final TextView btSendCode;

    protected ReplacePhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView btNext
            , TextView btSendCode
    ) {
        // localFieldCount goes to ViewDataBinding as the count of observable slots; nothing here
        // registers one.
        super(bindingComponent, root, localFieldCount);
        this.btNext = btNext;
        this.btSendCode = btSendCode;
    }
}
