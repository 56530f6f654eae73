/*
 * Abstract base for the flight-cycle screen binding. It exposes four option layouts and a MyTabbar
 * found by id, and keeps the protected mCycle field that the subclass sets and getCycle returns.
 * localFieldCount tells the parent how many observable slots to prepare.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dorlador.hangyu_android_airline.model.vmmodel.PlanCycleVm;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

/**
 * 航程周期数据绑定
 */
public abstract class PlanCycleBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final LinearLayout layoutSpring;
    @NonNull
    public final LinearLayout layoutSummer;
    @NonNull
    public final LinearLayout layoutAutumn;
    @NonNull
    public final LinearLayout layoutWinter;
    @NonNull
    public final MyTabbar tabbar;

    // variables
    protected PlanCycleVm mCycle;

    // constructor
    protected PlanCycleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout layoutSpring
            , LinearLayout layoutSummer, LinearLayout layoutAutumn,
                               LinearLayout layoutWinter, MyTabbar tabbar) {
        // Fields are assigned in parameter order. The subclass decides which inflated view goes
        // into each parameter, so a field's name does not by itself fix which layout it holds.
        super(bindingComponent, root, localFieldCount);
        this.layoutSpring = layoutSpring;
        this.layoutSummer = layoutSummer;
        this.layoutAutumn = layoutAutumn;
        this.layoutWinter = layoutWinter;
        this.tabbar = tabbar;
    }

    /**
     * 设置航程周期实体
     */
    public abstract void setCycle(@Nullable PlanCycleVm cycle);

    @Nullable
    public PlanCycleVm getCycle() {
        return mCycle;
    }
}
