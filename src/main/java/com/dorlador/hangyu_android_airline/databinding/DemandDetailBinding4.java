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

/**
 * Base binding for the demand detail layout; the subclass casts each view out of the mapped
 * bindings array and passes it here in constructor order.
 */
public abstract class DemandDetailBinding4 extends ViewDataBinding {
    @NonNull
    public final View backButton;
    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final TextView moreButton;
    @NonNull
    public final ImageView buttonIcon;

    @NonNull
    public final ImageView closeMessageIcon;
    @NonNull
    public final LinearLayout moreIcon;

    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final RelativeLayout localLayout;

    @NonNull
    public final LinearLayout messageLayout;
    @NonNull
    public final LinearLayout modelLayout;

    @NonNull
    public final LinearLayout outLayout;
    @NonNull
    public final LinearLayout periodLayout;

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

    @NonNull
    public final MyTabbar tabBar;
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final MyScrollView scrollView;

    @NonNull
    public final TextView getTimeText;
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView otherMessageText;
    @NonNull
    public final TextView subsidyPolicy1Text;

    @NonNull
    public final TextView subsidyPolicy2Text;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final HorizontalInfiniteCycleViewPager cyclePager;

    /**
     * Bound model; null is allowed and leaves every bound text empty and the plan views hidden.
     */
    protected DemandDetailBean demandDetail;

    /**
     * Parameter order must match the casts in the subclass constructor exactly; swapping two
     * same-typed views compiles but binds the wrong widget.
     */
    protected DemandDetailBinding4(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View backButton, TextView bottomButton, TextView moreButton, ImageView buttonIcon, ImageView closeMessageIcon
            , LinearLayout moreIcon, ImageView timeIcon, RelativeLayout localLayout, LinearLayout messageLayout
            , LinearLayout modelLayout, LinearLayout outLayout, LinearLayout periodLayout, LinearLayout planLayout
            , LinearLayout remarkLayout, LinearLayout shiftLayout, RelativeLayout timeLayout, RelativeLayout willLayout
            , MyTabbar tabBar, RelativeLayout titleBar, MyScrollView scrollView, TextView getTimeText
            , TextView messageText, TextView otherMessageText, TextView subsidyPolicy1Text, TextView subsidyPolicy2Text
            , TextView titleText, HorizontalInfiniteCycleViewPager cyclePager) {
        // localFieldCount is the number of observable objects the binding can register; the
        // subclass passes 1, used for the ObjBean slot.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.bottomButton = bottomButton;
        this.moreButton = moreButton;
        this.buttonIcon = buttonIcon;
        this.closeMessageIcon = closeMessageIcon;
        this.moreIcon = moreIcon;
        this.timeIcon = timeIcon;
        this.localLayout = localLayout;
        this.messageLayout = messageLayout;
        this.modelLayout = modelLayout;
        this.outLayout = outLayout;
        this.periodLayout = periodLayout;
        this.planLayout = planLayout;
        this.remarkLayout = remarkLayout;
        this.shiftLayout = shiftLayout;
        this.timeLayout = timeLayout;
        this.willLayout = willLayout;
        this.tabBar = tabBar;
        this.titleBar = titleBar;
        this.scrollView = scrollView;
        this.getTimeText = getTimeText;
        this.messageText = messageText;
        this.otherMessageText = otherMessageText;
        this.subsidyPolicy1Text = subsidyPolicy1Text;
        this.subsidyPolicy2Text = subsidyPolicy2Text;
        this.titleText = titleText;
        this.cyclePager = cyclePager;
    }

    /**
     * Subclasses store the bean, mark it dirty and request a rebind; the views update later in
     * executeBindings, not on this call.
     */
    public abstract void setDemandDetail(@Nullable DemandDetailBean demandDetail);


}
