/*
 * Declares an abstract binding base that exposes a SmartRefreshLayout and a RecyclerView. Both are
 * stored exactly as the subclass constructor passes them.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is forwarded to ViewDataBinding; DraftListBinding passes 0 because it
     * observes nothing.
     */
    protected RefreshListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
