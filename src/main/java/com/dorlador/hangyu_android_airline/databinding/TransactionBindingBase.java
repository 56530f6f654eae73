/*
 * This abstract base for the transaction item binding keeps the line, title and info views handed
 * in by the subclass constructor as public final fields. It also holds the transaction list item
 * that setBean stores and that executeBindings and the click handler read.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.TransactionBean;

public abstract class TransactionBindingBase extends ViewDataBinding {
    protected TransactionBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View mLineView, TextView mTitleView, TextView mInfoView
        ) {
            super( _bindingComponent, _root, _localFieldCount
                );
            this.mLineView = mLineView;
            this.mTitleView = mTitleView;
            this.mInfoView = mInfoView;
    }
    @NonNull
    public final View mLineView;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextView mInfoView;
    protected TransactionBean.ListBeanX.ListBean mItem;
}
