/*
 * Abstract base for the read-only flight-plan detail binding. It stores thirteen text views and
 * five layouts handed in by a subclass, and declares setPlan for the subclass to implement. The
 * subclass writes the PlanBean into the protected plan field and decides which inflated view fills
 * each slot. Unlike the other base bindings here, it has no getter for its variable.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.PlanDetailBean;

/**
 * 航程详情数据类（只读）
 */
public abstract class PlanDetailBinding extends ViewDataBinding {
    // bindings
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final TextView textSeventh;
    @NonNull
    public final TextView textEighth;
    @NonNull
    public final TextView textNinth;
    @NonNull
    public final TextView textTenth;
    /**
     * The five layouts come between the tenth and eleventh text views in the constructor's
     * parameter list, so a subclass must pass its arguments in exactly that order.
     */
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final LinearLayout layoutFifth;
    /**
     * textEleventh to textThirteenth follow the layouts. Every field is final, so a view cannot be
     * swapped after construction.
     */
    @NonNull
    public final TextView textEleventh;
    @NonNull
    public final TextView textTwelfth;
    @NonNull
    public final TextView textThirteenth;

    // variables
    protected PlanDetailBean.PlanBean plan;

    // constructor
    protected PlanDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth, TextView textNinth, TextView textTenth, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth, TextView textEleventh, TextView textTwelfth, TextView textThirteenth) {
        // localFieldCount tells ViewDataBinding how many observable slots to allocate for
        // registrations.
        super(bindingComponent, root, localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
    }

    /**
     * 设置航程实体
     */
    public abstract void setPlan(@Nullable PlanDetailBean.PlanBean plan);
}
