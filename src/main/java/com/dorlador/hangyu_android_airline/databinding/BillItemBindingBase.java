/*
 * Abstract data-binding base that holds the BillItemBean.ListBeanX.ListBean value a concrete
 * binding reads, and forwards the binding component, root view and observed-field count to
 * ViewDataBinding unchanged.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.BillItemBean;

public abstract class BillItemBindingBase extends ViewDataBinding {
    // fields
    protected BillItemBean.ListBeanX.ListBean listBean;

    protected BillItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
