/*
 * Abstract binding base holding the MyBiddingPlanBean.PlanListBean value a subclass binds, and
 * passing the binding component, root view and observed-field count to ViewDataBinding unchanged.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.MyBiddingPlanBean;

public abstract class ItemMyBiddingPlanBindingBase extends ViewDataBinding {
    // fields
    protected MyBiddingPlanBean.PlanListBean planListBean;

    protected ItemMyBiddingPlanBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
