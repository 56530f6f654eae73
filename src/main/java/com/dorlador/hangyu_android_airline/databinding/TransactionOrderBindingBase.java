/*
 * This abstract binding base holds a TransactionOrderBean list item. Its constructor passes the
 * binding component, root and local field count to ViewDataBinding and keeps the line, title and
 * info views as public final fields. The item field is protected, so only this package and
 * subclasses can set it.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.TransactionOrderBean;

public abstract class TransactionOrderBindingBase extends ViewDataBinding {
    protected TransactionOrderBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    protected TransactionOrderBean.ListBeanX.ListBean mItem;
}
