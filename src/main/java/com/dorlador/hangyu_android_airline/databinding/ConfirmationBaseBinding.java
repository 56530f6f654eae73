/*
 * Abstract binding base for the plan confirmation layout. It exposes eleven views as public final
 * fields that callers reach directly, and keeps the ConfirmationVm in a protected field. A
 * concrete subclass passes its looked-up views in this constructor's parameter order, which
 * differs from the layout's slot order. Assigning mVm is left to the subclass's setter.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.ConfirmationVm;

public abstract class ConfirmationBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSaveDraft;
    @NonNull
    public final TextView tvSubmitPlan;
    @NonNull
    public final LinearLayout llChoseData;
    @NonNull
    public final LinearLayout llCooMethod;
    @NonNull
    public final LinearLayout llDemandValidity;
    @NonNull
    public final LinearLayout llOther;
    @NonNull
    public final LinearLayout llPlanCycle;
    @NonNull
    public final LinearLayout llPlanShift;
    @NonNull
    public final TextView tvPlanValue;
    @NonNull
    public final TextView tvCycleValue;
    @NonNull
    public final TextView tvShiftValue;
    /**
     * This field is never assigned here; it stays null until a subclass's setVm runs, and that
     * call may also leave it null.
     */
    protected ConfirmationVm mVm;

    /**
     * The constructor only copies the references. localFieldCount goes to ViewDataBinding, which
     * sizes its table of observable registrations from it.
     */
    protected ConfirmationBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvSaveDraft
        , TextView tvSubmitPlan
        , LinearLayout llChoseData
        , LinearLayout llCooMethod
        , LinearLayout llDemandValidity
        , LinearLayout llOther
        , LinearLayout llPlanCycle
        , LinearLayout llPlanShift
        , TextView tvPlanValue
        , TextView tvCycleValue
        , TextView tvShiftValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvSaveDraft = tvSaveDraft;
        this.tvSubmitPlan = tvSubmitPlan;
        this.llChoseData = llChoseData;
        this.llCooMethod = llCooMethod;
        this.llDemandValidity = llDemandValidity;
        this.llOther = llOther;
        this.llPlanCycle = llPlanCycle;
        this.llPlanShift = llPlanShift;
        this.tvPlanValue = tvPlanValue;
        this.tvCycleValue = tvCycleValue;
        this.tvShiftValue = tvShiftValue;
    }
}
