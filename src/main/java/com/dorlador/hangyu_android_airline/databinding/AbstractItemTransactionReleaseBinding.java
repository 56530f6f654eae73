/*
 * Abstract binding base for a released-transaction list item. It holds the bound list entry and
 * three views it receives at construction: the divider, title and price views. These views are
 * public, so any holder of the binding can reach them, while the subclass fills the title and
 * price text.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.TransactionReleaseBean;

public abstract class AbstractItemTransactionReleaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    // variables
    protected TransactionReleaseBean.ListBeanX.ListBean bean;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;

    protected AbstractItemTransactionReleaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, View divider, TextView titleView, TextView priceView) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.priceView = priceView;
    }
}
