/*
 * Abstract binding for a form layout: it keeps final references to two TextViews, an EditText and
 * a LinearLayout handed in by a concrete binding, and holds an EditPlan1Vm in choseTarget, which
 * only a subclass writes through setChoseTarget and which getChoseTarget returns.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan1Vm;

public abstract class CapacityDemandBinding extends ViewDataBinding {

    // fields
    protected EditPlan1Vm choseTarget;
    // views
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView planTypeText;
    @NonNull
    public final EditText seatingEdit;
    @NonNull
    public final LinearLayout planTypeAnchor;

    protected CapacityDemandBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView nextButton, TextView planTypeText, EditText seatingEdit
            , LinearLayout planTypeAnchor) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.planTypeText = planTypeText;
        this.seatingEdit = seatingEdit;
        this.planTypeAnchor = planTypeAnchor;
    }

    // methods
    public abstract void setChoseTarget(@Nullable EditPlan1Vm choseTarget);

    /**
     * Returns the protected field, so it reflects setChoseTarget only if an implementation assigns
     * choseTarget there; it is null until that happens.
     */
    @Nullable
    public EditPlan1Vm getChoseTarget() {
        return choseTarget;
    }
}
