/*
 * Abstract binding base with no view fields that only holds a BusisnessStatBean. It passes the
 * binding component, root and local field count straight to ViewDataBinding and declares no
 * setter.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.BusisnessStatBean;

public abstract class BusinessStatBinding extends ViewDataBinding  {

    protected BusisnessStatBean businessStat;

    protected BusinessStatBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

}
