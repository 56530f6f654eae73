/*
 * Declares the view references for a company account screen (a MyTabbar, a SmartRefreshLayout and
 * a RecyclerView) plus a CompanyAccountBean slot. A subclass supplies the views through the
 * constructor and implements setCompanyAccount to store the bean and rebind.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

public abstract class CompanyAccountBinding extends ViewDataBinding {

    @NonNull
    public final MyTabbar tabBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the bean last passed to setCompanyAccount and stays null until that call.
     */
    protected CompanyAccountBean mCompanyAccount;

    protected CompanyAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , MyTabbar tabBar, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.tabBar = tabBar;
        // The SmartRefreshLayout argument is exposed under the name refreshLayout.
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setCompanyAccount(@Nullable CompanyAccountBean companyAccount);
}
