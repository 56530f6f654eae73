/*
 * Base for a demand filter row binding that holds only the bound DemandFilterBean;
 * DemandFilterItemBinding assigns it in its setter and reads it when binding the name view.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.DemandFilterBean;

public abstract class AbstractDemandFilterItemBinding extends ViewDataBinding {

    protected DemandFilterBean demandFilter;

    protected AbstractDemandFilterItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
