/*
 * Declares the typed views of the first capacity-release step and a CapacityDemandVm slot.
 * CapacityDemandBindingImpl passes its mapped views into this constructor and implements setVm,
 * which stores the model in mVm before a rebind reads it. getVm returns whatever was last stored,
 * or null before any setVm.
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

import com.dorlador.hangyu_android_airline.model.vmmodel.CapacityDemandVm;

/**
 * Base binding for the first capacity-release step: plane type, seat layout, origin airport and
 * the next button, with the CapacityDemandVm set through setVm.
 */
public abstract class CapacityDemandBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView btnNext;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final LinearLayout planTypeLayout;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;

    /**
     * Set only through setVm; executeBindings and the seat-layout listener read it, and both treat
     * null as no model.
     */
    protected CapacityDemandVm mVm;

    protected CapacityDemandBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView btnNext
            , EditText etInput
            , LinearLayout planTypeLayout
            , TextView tvFirst
            , TextView tvSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.etInput = etInput;
        this.planTypeLayout = planTypeLayout;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    /**
     * Implementations register the model for change events, store it and schedule a rebind; null
     * is accepted.
     */
    public abstract void setVm(@Nullable CapacityDemandVm vm);

    @Nullable
    public CapacityDemandVm getVm() {
        return mVm;
    }
}
