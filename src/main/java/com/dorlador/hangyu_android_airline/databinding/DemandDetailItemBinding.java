/*
 * Declares the abstract base for a demand detail item binding. It exposes the item's views as
 * public final fields set once by the constructor, and holds the ObjBean those views show.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;

public abstract class DemandDetailItemBinding extends android.databinding.ViewDataBinding {
    // variables
    protected DemandDetailBean.ObjBean mDemandDetail;
    // views
    @NonNull
    public final android.view.View lineTop;
    @NonNull
    public final android.widget.TextView tvSubsidyPolicy1;
    @NonNull
    public final android.support.v7.widget.CardView cardProgram;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivCloseMessage;
    @NonNull
    public final android.widget.ImageView ivOther;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * Subclasses pass the views already taken from the layout, plus the count of observed local
     * fields. Each view is stored exactly as passed.
     */
    protected DemandDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View lineTop
        , android.widget.TextView tvSubsidyPolicy1
        , android.support.v7.widget.CardView cardProgram
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivCloseMessage
        , android.widget.ImageView ivOther
        , android.widget.LinearLayout llMessage
        , android.widget.RelativeLayout rlBar
        , android.widget.TextView tvMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lineTop = lineTop;
        this.tvSubsidyPolicy1 = tvSubsidyPolicy1;
        this.cardProgram = cardProgram;
        this.ivMore = ivMore;
        this.ivCloseMessage = ivCloseMessage;
        this.ivOther = ivOther;
        this.llMessage = llMessage;
        this.rlBar = rlBar;
        this.tvMessage = tvMessage;
    }

    /**
     * Returns the ObjBean last stored in mDemandDetail, which subclasses set through
     * setDemandDetail. It is null before any bean has been set.
     */
    @Nullable
    public DemandDetailBean.ObjBean getDemandDetail() {
        return mDemandDetail;
    }

    /**
     * The parameter is marked Nullable, so implementations must accept a null bean.
     */
    public abstract void setDemandDetail(@Nullable DemandDetailBean.ObjBean demandDetail);
}
