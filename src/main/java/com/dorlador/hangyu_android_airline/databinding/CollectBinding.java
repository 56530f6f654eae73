/*
 * Holds the refresh container and the list of a collect layout as public final fields for direct
 * use; it declares no data variables, so there is nothing for a subclass to bind.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CollectBinding extends ViewDataBinding {

  @NonNull

  public final SmartRefreshLayout refreshLayout;
  @NonNull

  public final RecyclerView rvCollect;

  protected CollectBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , SmartRefreshLayout refreshLayout
    , RecyclerView rvCollect
  ) {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCollect = rvCollect;
  }
}
