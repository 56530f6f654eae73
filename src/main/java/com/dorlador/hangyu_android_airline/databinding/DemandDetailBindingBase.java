/*
 * This abstract base keeps the program text view, handed over by the subclass constructor, as a
 * public final field. It also holds the demand plan that setBean writes and executeBindings reads.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;

public abstract class DemandDetailBindingBase extends ViewDataBinding {
    protected DemandDetailBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView mProgramView
        ) {
            super( _bindingComponent, _root, _localFieldCount
                );
            this.mProgramView = mProgramView;
    }
    @NonNull
    public final TextView mProgramView;
    protected DemandDetailBean.ObjBean.DemandPlansBean mDemandPlans;
}
