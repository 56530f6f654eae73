/*
 * Abstract binding base for the message screen. It exposes five views as public final fields so
 * callers can reach them directly and keeps the FragmentMessageVm in vm. setVm is left to
 * FragmentMessageBindingImpl, which registers the view model and refreshes the tab selection from
 * it.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.vmmodel.FragmentMessageVm;

public abstract class FragmentMessageBinding extends ViewDataBinding  {

    protected FragmentMessageVm vm;
    @NonNull
    public final android.widget.LinearLayout llLeaveMessage;
    @NonNull
    public final android.widget.LinearLayout llNotice;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMessage;

    protected FragmentMessageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.LinearLayout llLeaveMessage
        , android.widget.LinearLayout llNotice
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlBar
        , android.support.v7.widget.RecyclerView rvMessage
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.llLeaveMessage = llLeaveMessage;
        this.llNotice = llNotice;
        this.refreshLayout = refreshLayout;
        this.rlBar = rlBar;
        this.rvMessage = rvMessage;
    }
    /**
     * The implementation stores the view model, marks it dirty and requests a rebind. It also
     * subscribes to the view model's change notifications.
     */
    public abstract void setVm(@Nullable FragmentMessageVm vm);

}
