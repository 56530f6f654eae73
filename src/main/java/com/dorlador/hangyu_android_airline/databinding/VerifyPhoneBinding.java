/*
 * Declares the next and send-code buttons of a phone-verification layout and the VerifyPhoneVm
 * slot that a concrete subclass fills through setViewModel.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.VerifyPhoneVm;

public abstract class VerifyPhoneBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView sendCodeButton;

    /**
     * Protected so the subclass's setViewModel can replace it and its inverse listener can read
     * it.
     */
    protected VerifyPhoneVm mVerifyPhoneVm;

    protected VerifyPhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView nextButton
            , TextView sendCodeButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.sendCodeButton = sendCodeButton;

    }

    /**
     * Implementations register the model for change tracking and schedule a rebind; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable VerifyPhoneVm viewModel);
}
