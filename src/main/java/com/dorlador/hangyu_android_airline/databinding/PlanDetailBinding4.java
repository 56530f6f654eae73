/*
 * Declares the typed view handles and the data variable for the plan-detail layout, leaving the
 * binding logic to a subclass. That subclass finds the views in the inflated hierarchy and hands
 * them to the constructor in a fixed order. It then implements setPlanDetail to store the bean and
 * schedule a rebind. Callers reach individual views through the public final fields and supply
 * data only through setPlanDetail.
 */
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

public abstract class PlanDetailBinding4 extends ViewDataBinding {
    /**
     * The bean currently bound; it may be null, and the subclass reads it only while binding,
     * never at construction.
     */
    protected PlanDetailBean planDetail;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView sureButton;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout time1Layout;
    @NonNull
    public final LinearLayout time2Layout;
    @NonNull
    public final MyTabbar tabbar;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView seatText;
    @NonNull
    public final TextView requirementText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView time1Text;
    @NonNull
    public final TextView fromText;
    @NonNull
    public final TextView toText;
    @NonNull
    public final TextView time4Text;
    @NonNull
    public final TextView time5Text;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView time8Text;

    /**
     * Arguments are matched to fields purely by position, so a subclass passing views in a
     * different order silently wires the wrong widget to each field; the int is forwarded to
     * ViewDataBinding unchanged as its count of observed local fields.
     */
    protected PlanDetailBinding4(DataBindingComponent bindingComponent, View view, int i, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, MyTabbar myTabbar, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        super(bindingComponent, view, i);
        this.cancelButton = textView;
        this.sureButton = textView2;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.buttonLayout = linearLayout;
        this.time1Layout = linearLayout2;
        this.time2Layout = linearLayout3;
        this.tabbar = myTabbar;
        this.typeText = textView3;
        this.seatText = textView4;
        this.requirementText = textView5;
        this.tagText = textView6;
        this.time1Text = textView7;
        this.fromText = textView8;
        this.toText = textView9;
        this.time4Text = textView10;
        this.time5Text = textView11;
        this.dateText = textView12;
        this.dayText = textView13;
        this.time8Text = textView14;
    }

    /**
     * Implementations are expected to store the bean in planDetail and request a rebind, not
     * update views directly; null is accepted.
     */
    public abstract void setPlanDetail(@Nullable PlanDetailBean planDetailBean);
}
