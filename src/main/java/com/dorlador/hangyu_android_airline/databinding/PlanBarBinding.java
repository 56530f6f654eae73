/*
 * Gives direct access to the title bar, back and next controls, add row and plan list of a plan
 * layout through public final fields. It declares no data variables, and the constructor only
 * passes the root to ViewDataBinding and assigns each view.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class PlanBarBinding extends ViewDataBinding {

  /**
   * btBack is typed as a plain View, so only View methods such as click listeners are available on
   * it without a cast.
   */
  @NonNull

  public final View btBack;
  @NonNull

  public final ImageView btNext;
  @NonNull

  public final LinearLayout llAdd;
  @NonNull

  public final RelativeLayout rlBar;
  @NonNull

  public final RecyclerView rvPlanList;
  @NonNull

  public final TextView tvTitle;

  protected PlanBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , View btBack
    , ImageView btNext
    , LinearLayout llAdd
    , RelativeLayout rlBar
    , RecyclerView rvPlanList
    , TextView tvTitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.btBack = btBack;
    this.btNext = btNext;
    this.llAdd = llAdd;
    this.rlBar = rlBar;
    this.rvPlanList = rvPlanList;
    this.tvTitle = tvTitle;
  }
}
