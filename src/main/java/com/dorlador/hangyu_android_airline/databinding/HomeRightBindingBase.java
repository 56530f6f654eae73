/*
 * This abstract base for the home-page item binding keeps the line, title and info views passed in
 * by the subclass constructor as public final fields. It also holds the list item that setBean
 * stores and that both executeBindings and the click handler read.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.HomeRightBean;

public abstract class HomeRightBindingBase extends ViewDataBinding {
    protected HomeRightBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
    protected HomeRightBean.ListBeanX.ListBean mItem;
}
