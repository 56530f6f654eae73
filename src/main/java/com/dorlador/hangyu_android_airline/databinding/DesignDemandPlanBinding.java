/*
 * Keeps typed references to the demand-plan design views (button TextViews, text fields, three
 * icons, two layouts and two plain Views) plus a DesignPlanVm slot. A subclass hands every view to
 * the constructor and supplies setVm; this class reads no data itself.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm;

/**
 * Base binding for the demand plan design layout, with the view names its activity uses; every view field is final and is set once here.
 */
public abstract class DesignDemandPlanBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btConfirm;
    @NonNull
    public final ImageView ivFixed;
    @NonNull
    public final ImageView ivGuarantee;
    @NonNull
    public final ImageView ivPending;
    @NonNull
    public final LinearLayout paymentLayout;
    @NonNull
    public final LinearLayout airportLayout;
    @NonNull
    public final TextView tvApt;
    @NonNull
    public final TextView tvArrv;
    @NonNull
    public final TextView tvFei;
    @NonNull
    public final TextView tvFlight;
    @NonNull
    public final TextView tvPst;
    @NonNull
    public final TextView tvStop;
    @NonNull
    public final View paymentDivider;
    @NonNull
    public final View airportDivider;
    /**
     * There is no getter for this field, so the model is reachable only from subclasses, which set
     * it through setVm.
     */
    protected DesignPlanVm mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    protected DesignDemandPlanBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView btnCancel,
                                TextView btConfirm, ImageView ivFixed, ImageView ivGuarantee, ImageView ivPending,
                                LinearLayout paymentLayout, LinearLayout airportLayout, TextView tvApt, TextView tvArrv,
                                TextView tvFei, TextView tvFlight, TextView tvPst, TextView tvStop, View paymentDivider,
                                View airportDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btConfirm = btConfirm;
        this.ivFixed = ivFixed;
        this.ivGuarantee = ivGuarantee;
        this.ivPending = ivPending;
        this.paymentLayout = paymentLayout;
        this.airportLayout = airportLayout;
        this.tvApt = tvApt;
        this.tvArrv = tvArrv;
        this.tvFei = tvFei;
        this.tvFlight = tvFlight;
        this.tvPst = tvPst;
        this.tvStop = tvStop;
        this.paymentDivider = paymentDivider;
        this.airportDivider = airportDivider;
    }

    /**
     * This is the only abstract member. Null is allowed, and what a set model changes in the views
     * depends entirely on the subclass.
     */
    public abstract void setVm(@Nullable DesignPlanVm vm);
}
