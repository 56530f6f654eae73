/*
 * Abstract binding base for a province list item. It holds the ProvinceBean that a subclass sets
 * and renders, and the constructor only forwards to ViewDataBinding.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.ProvinceBean;

public abstract class AbstractItemProvinceBinding extends ViewDataBinding {
    // variables
    protected ProvinceBean province;

    protected AbstractItemProvinceBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
