/*
 * Abstract binding base for an airport list item. It holds the AirportBean that a concrete
 * subclass binds and passes its construction arguments straight to ViewDataBinding.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.AirportBean;

public abstract class AbstractItemAirportBinding extends ViewDataBinding {
    // variables
    protected AirportBean airport;

    protected AbstractItemAirportBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
