/*
 * Declares the public view references and the DemandDetailBean slot for a demand detail screen.
 * DemandDetailBindingImpl2 maps the inflated tree into an array and passes each view into the
 * constructor by position. Most of these views come from its id map and are only exposed for code
 * to use. headerText, tabbar, planLayout and planPager come from tagged slots and are also written
 * on each rebind: headerText and the tab bar get the title, and the other two get the plan-list
 * visibility.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.ui.widget.MyScrollView;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

public abstract class DemandDetailBinding4 extends ViewDataBinding {
    @NonNull
    public final View btBack;
    @NonNull
    public final TextView btBottomButton;

    @NonNull
    public final TextView btMore;
    @NonNull
    public final ImageView bottomButtonBg;

    @NonNull
    public final ImageView noticeClose;
    /**
     * Taken from the view with id iv_more and cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final RelativeLayout localLayout;

    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final LinearLayout modelLayout;

    @NonNull
    public final LinearLayout outLayout;
    @NonNull
    public final LinearLayout periodLayout;

    /**
     * Shown or hidden together with planPager, depending on whether the ObjBean's plan list has
     * entries.
     */
    @NonNull
    public final LinearLayout planLayout;
    @NonNull
    public final LinearLayout remarkLayout;

    @NonNull
    public final LinearLayout shiftLayout;
    @NonNull
    public final RelativeLayout timeLayout;

    @NonNull
    public final RelativeLayout willLayout;

    /**
     * Receives the demand title through setTitle on each rebind.
     */
    @NonNull
    public final MyTabbar tabbar;
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final TextView getTimeText;
    @NonNull
    public final TextView noticeText;

    /**
     * incomeText and subsidyText hold the views with ids tv_subsidypolicy1 and tv_subsidypolicy2.
     * DemandDetailBindingImpl2 declares its own private subsidyText, which hides this one inside
     * that class.
     */
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView subsidyText;

    /**
     * Holds the view with id tv_othermessage.
     */
    @NonNull
    public final TextView guaranteeText;
    @NonNull
    public final TextView headerText;

    @NonNull
    public final HorizontalInfiniteCycleViewPager planPager;

    /**
     * The subclass stores the bean here without registering it as an observable; it observes the
     * bean's inner ObjBean instead, re-registering it on every rebind.
     */
    protected DemandDetailBean demandDetail;

    /**
     * Parameter order must match the casts in DemandDetailBindingImpl2's constructor, since each
     * argument is taken by position from the bindings array.
     */
    protected DemandDetailBinding4(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View btBack, TextView btBottomButton, TextView btMore, ImageView bottomButtonBg, ImageView noticeClose
            , LinearLayout menuLayout, ImageView timeIcon, RelativeLayout localLayout, LinearLayout noticeLayout
            , LinearLayout modelLayout, LinearLayout outLayout, LinearLayout periodLayout, LinearLayout planLayout
            , LinearLayout remarkLayout, LinearLayout shiftLayout, RelativeLayout timeLayout, RelativeLayout willLayout
            , MyTabbar tabbar, RelativeLayout titleBar, MyScrollView scrollView, TextView getTimeText
            , TextView noticeText, TextView incomeText, TextView subsidyText, TextView guaranteeText
            , TextView headerText, HorizontalInfiniteCycleViewPager planPager) {
        super(bindingComponent, root, localFieldCount);
        this.btBack = btBack;
        this.btBottomButton = btBottomButton;
        this.btMore = btMore;
        this.bottomButtonBg = bottomButtonBg;
        this.noticeClose = noticeClose;
        this.menuLayout = menuLayout;
        this.timeIcon = timeIcon;
        this.localLayout = localLayout;
        this.noticeLayout = noticeLayout;
        this.modelLayout = modelLayout;
        this.outLayout = outLayout;
        this.periodLayout = periodLayout;
        this.planLayout = planLayout;
        this.remarkLayout = remarkLayout;
        this.shiftLayout = shiftLayout;
        this.timeLayout = timeLayout;
        this.willLayout = willLayout;
        this.tabbar = tabbar;
        this.titleBar = titleBar;
        this.scrollView = scrollView;
        this.getTimeText = getTimeText;
        this.noticeText = noticeText;
        this.incomeText = incomeText;
        this.subsidyText = subsidyText;
        this.guaranteeText = guaranteeText;
        this.headerText = headerText;
        this.planPager = planPager;
    }

    /**
     * The subclass implements this to store the bean and schedule a rebind that rewrites every
     * bound view.
     */
    public abstract void setDemandDetail(@Nullable DemandDetailBean demandDetail);


}
