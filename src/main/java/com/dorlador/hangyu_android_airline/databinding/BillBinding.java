/*
 * Declares the view handles and the bill-item variable for a bill screen layout, and leaves
 * pushing that item into the views to a subclass. The constructor receives views that have already
 * been located, and the superclass takes the root and the count of observed fields. getBillItem
 * only reads back what the subclass's setBillItem stored.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlador.hangyu_android_airline.model.databean.BillItemBean;

public abstract class BillBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvBill;
  @NonNull
  public final LinearLayout llDementType;
  @NonNull
  public final LinearLayout llBillSatte;
  @NonNull
  public final LinearLayout llBillMonth;

  /**
   * Null until setBillItem runs; subclasses write it and getBillItem returns it unchanged.
   */
  protected BillItemBean mBillItem;

  protected BillBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , LinearLayout llBillMonth
    , LinearLayout llBillSatte
    , LinearLayout llDementType
    , SmartRefreshLayout refreshLayout
    , RecyclerView rvBill
  ) {
    super(bindingComponent, root, localFieldCount);
    this.llBillMonth = llBillMonth;
    this.llBillSatte = llBillSatte;
    this.llDementType = llDementType;
    this.refreshLayout = refreshLayout;
    this.rvBill = rvBill;
  }
  public abstract void setBillItem(@Nullable BillItemBean billItem);

  @Nullable
  public BillItemBean getBillItem() {
    return mBillItem;
  }
}
