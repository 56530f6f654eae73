/*
 * Abstract data-binding base for the bill detail layout. It keeps the bound BillDeatilBean in a
 * protected field, which the concrete binding's setBillDetail fills and its executeBindings reads.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.BillDeatilBean;

public abstract class BillDetailBaseBinding extends ViewDataBinding {
    protected BillDeatilBean mBillDetail;

    protected BillDetailBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setBillDetail(@Nullable BillDeatilBean BillDetail);
}
