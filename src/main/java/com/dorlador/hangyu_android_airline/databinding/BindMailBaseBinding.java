/*
 * Holds typed references to four TextViews of the bind-mail layout and a BindMailVM slot. A
 * subclass fills the views through the constructor and stores the model when setViewModel runs,
 * and getViewModel reads that stored value back.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.BindMailVM;

/**
 * Base binding for the bind-mail layout: the four buttons the activity listens to, and the view
 * model set through setViewModel.
 */
public abstract class BindMailBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView btBind;
    @NonNull
    public final TextView btForgetpw;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final TextView sendCode;

    /**
     * Written by setViewModel in a subclass; it stays null until that call, so getViewModel
     * returns null before it.
     */
    protected BindMailVM viewModel;

    protected BindMailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView btBind
            , TextView btForgetpw
            , TextView btNext
            , TextView sendCode
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes the observable slots a subclass can
        // register.
        super(bindingComponent, root, localFieldCount);
        this.btBind = btBind;
        this.btForgetpw = btForgetpw;
        this.btNext = btNext;
        this.sendCode = sendCode;
    }

    public abstract void setViewModel(@Nullable BindMailVM viewModel);

    @Nullable
    public BindMailVM getViewModel() {
        return viewModel;
    }
}
