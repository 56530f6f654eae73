package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan1Vm;

/**
 * Abstract binding for the capacity-demand block; it exposes its views publicly and leaves setVm
 * to the subclass.
 */
public abstract class CapacityDemandBinding extends ViewDataBinding {

    // fields
    protected EditPlan1Vm vm;
    // views
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The four views arrive from the subclass's binding array, and localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected CapacityDemandBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView firstTextView, TextView secondTextView, EditText editText
            , LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.editText = editText;
        this.linearLayout = linearLayout;
    }

    // methods
    public abstract void setVm(@Nullable EditPlan1Vm vm);

    @Nullable
    public EditPlan1Vm getVm() {
        return vm;
    }
}
