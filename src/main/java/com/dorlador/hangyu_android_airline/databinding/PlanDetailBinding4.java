package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.PlanDetailBean;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

/**
 * Base binding for the plan detail screen: holds the bound PlanDetailBean and the views that carry
 * an id in the layout, so callers can reach them directly; the concrete subclass supplies the
 * binding logic.
 */
public abstract class PlanDetailBinding4 extends ViewDataBinding {
    protected PlanDetailBean planDetail;
    @NonNull
    public final TextView bt_cancle;
    @NonNull
    public final TextView bt_sure;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final LinearLayout llTime1;
    @NonNull
    public final LinearLayout llTime2;
    @NonNull
    public final MyTabbar mytabbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle3;
    @NonNull
    public final TextView tv_time1;
    @NonNull
    public final TextView tvTitle4;
    @NonNull
    public final TextView tvTitle5;
    @NonNull
    public final TextView tv_time4;
    @NonNull
    public final TextView tv_time5;
    @NonNull
    public final TextView tvTitle6;
    @NonNull
    public final TextView tvTitle7;
    @NonNull
    public final TextView tv_time8;

    /**
     * The views arrive in a fixed positional order that the subclass must match exactly; swapping
     * two arguments of the same type compiles but wires the wrong view to the field.
     */
    protected PlanDetailBinding4(DataBindingComponent bindingComponent, View view, int i, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, MyTabbar myTabbar, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        super(bindingComponent, view, i);
        this.bt_cancle = textView;
        this.bt_sure = textView2;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.llButton = linearLayout;
        this.llTime1 = linearLayout2;
        this.llTime2 = linearLayout3;
        this.mytabbar = myTabbar;
        this.tvTitle = textView3;
        this.tvTitle1 = textView4;
        this.tvTitle2 = textView5;
        this.tvTitle3 = textView6;
        this.tv_time1 = textView7;
        this.tvTitle4 = textView8;
        this.tvTitle5 = textView9;
        this.tv_time4 = textView10;
        this.tv_time5 = textView11;
        this.tvTitle6 = textView12;
        this.tvTitle7 = textView13;
        this.tv_time8 = textView14;
    }

    /**
     * Null is accepted; the binding then treats the plan as absent and clears the bound texts.
     */
    public abstract void setPlanDetail(@Nullable PlanDetailBean planDetailBean);
}
