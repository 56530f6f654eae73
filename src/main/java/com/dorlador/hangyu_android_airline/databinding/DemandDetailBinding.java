/*
 * Exposes twenty-eight views of a demand detail layout as public final fields and holds the
 * DemandDetailBean that a subclass applies to them. Callers use the views directly.
 * setDemandDetail is abstract, and getDemandDetail returns whatever the implementation last stored
 * in mDemandDetail. The constructor only passes the root and field count to ViewDataBinding and
 * then assigns each view.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.dorlador.hangyu_android_airline.model.databean.DemandDetailBean;
import com.dorlador.hangyu_android_airline.ui.widget.MyScrollView;
import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

public abstract class DemandDetailBinding extends ViewDataBinding {

  @NonNull
  public final View viewTop;
  @NonNull
  public final View viewDivider1;
  @NonNull
  public final View viewDivider2;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvLabel1;
  @NonNull
  public final TextView tvLabel2;
  @NonNull
  public final TextView tvLabel3;
  @NonNull
  public final TextView tvLabel4;
  @NonNull
  public final TextView tvLabel5;
  @NonNull
  public final TextView tvLabel6;
  @NonNull
  public final CardView cardImage;
  @NonNull
  public final ImageView ivPhoto1;
  @NonNull
  public final ImageView ivPhoto2;
  @NonNull
  public final ImageView ivIcon1;
  @NonNull
  public final ImageView ivIcon2;
  @NonNull
  public final ImageView ivIcon3;
  @NonNull
  public final LinearLayout llInfo;
  @NonNull
  public final LinearLayout llContact;
  @NonNull
  public final LinearLayout llRoute;
  @NonNull
  public final LinearLayout llDate;
  @NonNull
  public final LinearLayout llRemark;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final MyTabbar tabbar;
  @NonNull
  public final HorizontalInfiniteCycleViewPager cycleViewPager;
  @NonNull
  public final RelativeLayout rlHeader;
  @NonNull
  public final MyScrollView scrollView;

  /**
   * Null until the subclass's setDemandDetail assigns it; this class never writes it.
   */
  protected DemandDetailBean mDemandDetail;

  /**
   * Parameters follow a different order from the field declarations, with the six label views and
   * the cycle pager last. A subclass must pass views in this parameter order. Same-typed
   * neighbours, such as the three ImageView icons or the six LinearLayouts, would be swapped with
   * no error if the order were wrong.
   */
  protected DemandDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , View viewTop
    , TextView tvTitle
    , TextView tvSubtitle
    , TextView tvPrice
    , CardView cardImage
    , ImageView ivPhoto1
    , ImageView ivPhoto2
    , ImageView ivIcon1
    , ImageView ivIcon2
    , ImageView ivIcon3
    , View viewDivider1
    , View viewDivider2
    , LinearLayout llInfo
    , LinearLayout llContact
    , LinearLayout llRoute
    , LinearLayout llDate
    , LinearLayout llRemark
    , LinearLayout llBottom
    , MyTabbar tabbar
    , RelativeLayout rlHeader
    , MyScrollView scrollView
    , TextView tvLabel1
    , TextView tvLabel2
    , TextView tvLabel3
    , TextView tvLabel4
    , TextView tvLabel5
    , TextView tvLabel6
    , HorizontalInfiniteCycleViewPager cycleViewPager
  ) {
    // localFieldCount tells the base class how many observable objects a subclass will register,
    // which sizes its listener storage.
    super(bindingComponent, root, localFieldCount);
    this.viewTop = viewTop;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.cardImage = cardImage;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.llInfo = llInfo;
    this.llContact = llContact;
    this.llRoute = llRoute;
    this.llDate = llDate;
    this.llRemark = llRemark;
    this.llBottom = llBottom;
    this.tabbar = tabbar;
    this.rlHeader = rlHeader;
    this.scrollView = scrollView;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.cycleViewPager = cycleViewPager;
  }
  /**
   * Implementations decide how the bean is stored and when the views are refreshed; this class
   * only supplies the getter.
   */
  public abstract void setDemandDetail(@Nullable DemandDetailBean demandDetail);
  @Nullable
  public DemandDetailBean getDemandDetail() {
    return mDemandDetail;
  }
}
