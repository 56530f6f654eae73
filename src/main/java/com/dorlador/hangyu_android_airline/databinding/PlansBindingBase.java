/*
 * This abstract base only holds the plan that setBean writes and that executeBindings and the
 * subclass click handler read.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.MyDemandPlans;

public abstract class PlansBindingBase extends ViewDataBinding {
    protected PlansBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
            super( _bindingComponent, _root, _localFieldCount
                );
    }
    protected MyDemandPlans.PlansBean plans;
}
