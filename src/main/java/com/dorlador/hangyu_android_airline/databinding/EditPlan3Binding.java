/*
 * Holds the final view references and the EditPlan3Vm slot for its layout's binding: two TextView
 * buttons and four LinearLayout rows. The constructor sets them once, after ViewDataBinding
 * receives the component, root and local field count. A subclass implements setViewModel, and
 * since no getter is declared here, mViewModel can be reached only from subclasses and this
 * package.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan3Vm;

public abstract class EditPlan3Binding extends ViewDataBinding {
    @NonNull
    public final TextView btSaveDraft;
    @NonNull
    public final TextView btSubmitPlan;
    @NonNull
    public final LinearLayout llBaojia;
    @NonNull
    public final LinearLayout llChosedays;
    @NonNull
    public final LinearLayout llPlanTime;
    @NonNull
    public final LinearLayout llSailingtime;
    /**
     * Stays null until a subclass's setViewModel stores a model.
     */
    protected EditPlan3Vm mViewModel;

    protected EditPlan3Binding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView btSaveDraft,
                               TextView btSubmitPlan, LinearLayout llBaojia, LinearLayout llChosedays, LinearLayout llPlanTime,
                               LinearLayout llSailingtime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSaveDraft = btSaveDraft;
        this.btSubmitPlan = btSubmitPlan;
        this.llBaojia = llBaojia;
        this.llChosedays = llChosedays;
        this.llPlanTime = llPlanTime;
        this.llSailingtime = llSailingtime;
    }

    public abstract void setViewModel(@Nullable EditPlan3Vm viewModel);
}
