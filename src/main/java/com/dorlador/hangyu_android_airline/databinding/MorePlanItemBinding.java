/*
 * Base for a plan-list row binding that holds the current MorePlanListBean.PlanListBean for
 * subclasses to read; it exposes no views.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.MorePlanListBean;

public abstract class MorePlanItemBinding extends ViewDataBinding {

    protected MorePlanListBean.PlanListBean planItem;

    protected MorePlanItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
