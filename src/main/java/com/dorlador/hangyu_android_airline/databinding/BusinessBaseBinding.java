/*
 * Holds the public view references and the current BusisnessVm for a layout with a refreshable
 * RecyclerView and several LinearLayout sections, and leaves all binding logic to a subclass. The
 * constructor stores the views it is given as they are, and the subclass's setViewModel assigns
 * mViewModel.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlador.hangyu_android_airline.model.vmmodel.BusisnessVm;

public abstract class BusinessBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDementype;

    @NonNull
    public final LinearLayout llIntention;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llOrder;

    @NonNull
    public final LinearLayout llRelease;

    @NonNull
    public final LinearLayout llState;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvTransaction;

    // variables
    protected BusisnessVm mViewModel;

    /**
     * Callers pass the views by position, and most of the parameters are LinearLayouts, so two
     * swapped arguments still compile but bind the wrong views; localFieldCount is passed on as
     * the number of observable slots.
     */
    protected BusinessBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout llDementype

            , LinearLayout llIntention
            , LinearLayout llNoData
            , LinearLayout llOrder
            , LinearLayout llRelease
            , LinearLayout llState
            , LinearLayout llTag
            , LinearLayout llTime
            , SmartRefreshLayout refreshLayout
            , RecyclerView rvTransaction
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llDementype = llDementype;

        this.llIntention = llIntention;
        this.llNoData = llNoData;
        this.llOrder = llOrder;
        this.llRelease = llRelease;
        this.llState = llState;
        this.llTag = llTag;
        this.llTime = llTime;
        this.refreshLayout = refreshLayout;
        this.rvTransaction = rvTransaction;
    }
    /**
     * BusinessBinding's version stores the model in mViewModel, listens for its changes in slot 0
     * and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BusisnessVm viewModel);

    /**
     * Null until setViewModel is given a model, and null again after it is given null.
     */
    @Nullable
    public BusisnessVm getViewModel() {
        return mViewModel;
    }
}
