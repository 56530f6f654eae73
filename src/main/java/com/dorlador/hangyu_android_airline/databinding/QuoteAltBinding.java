/*
 * Declares the views a quote form binding exposes and a slot for its QuoteVm. The views are one
 * confirm text view, two edit texts and three linear layouts, all fixed at construction.
 * Subclasses store and bind the model through setVm, and this class does no binding of its own.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.QuoteVm;

public abstract class QuoteAltBinding extends ViewDataBinding {
    @NonNull
    public final TextView btSure;
    @NonNull
    public final EditText etFrom;
    @NonNull
    public final EditText etTo;
    @NonNull
    public final LinearLayout llBaodi;
    @NonNull
    public final LinearLayout llDaiyi;
    @NonNull
    public final LinearLayout llDingbu;
    /**
     * Written by the subclass's setVm and read back by its text watchers and rebind pass.
     */
    protected QuoteVm quoteVm;

    protected QuoteAltBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView btSure
            , EditText etFrom
            , EditText etTo
            , LinearLayout llBaodi
            , LinearLayout llDaiyi
            , LinearLayout llDingbu
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btSure = btSure;
        this.etFrom = etFrom;
        this.etTo = etTo;
        this.llBaodi = llBaodi;
        this.llDaiyi = llDaiyi;
        this.llDingbu = llDingbu;
    }

    public abstract void setVm(@Nullable QuoteVm vm);

}
