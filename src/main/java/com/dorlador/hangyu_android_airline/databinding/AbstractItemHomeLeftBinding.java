/*
 * Abstract binding base for a home list item. It keeps the bound HomeLeftBean list entry for
 * subclasses and exposes the divider view, which the subclass passes in at construction and then
 * shows or hides.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.HomeLeftBean;

public abstract class AbstractItemHomeLeftBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    // variables
    protected HomeLeftBean.ListBeanX.ListBean bean;

    protected AbstractItemHomeLeftBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
    }
}
