/*
 * Binds a BillItemBean to two text views of the bill layout and passes the remaining views up to
 * the parent's fields. The constructor maps eight views, and then invalidateAll schedules a first
 * pass. setBillItem, or setVariable with id 133, stores the item, marks bit 0x1 dirty and requests
 * another pass. executeBindings then copies the item's two totals into the text views. A long of
 * dirty bits, guarded by the object lock, is the state these steps share.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.BillItemBean;

public class BillBindingImpl extends BillBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slots 3 through 7 of the bindings array; slots 0 to 2 hold the root and
    // the two text views this class writes to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_dementype, 3);
    sViewsWithIds.put(R.id.ll_billsatte, 4);
    sViewsWithIds.put(R.id.ll_billmonth, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.rl_bill, 7);
  }
  // views
  @NonNull


  private final LinearLayout rootLayout;
  @NonNull
  private final TextView tvBillType;
  @NonNull
  private final TextView tvBillDate;
  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public BillBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (SmartRefreshLayout) bindings[6]
        , (RecyclerView) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvBillType = (TextView) bindings[1];
    this.tvBillType.setTag(null);
    this.tvBillDate = (TextView) bindings[2];
    this.tvBillDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so either this bit or the
      // item bit 0x1 rewrites both text views.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (133 == variableId) {
      setBillItem((BillItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBillItem(@Nullable BillItemBean BillItem) {
    this.mBillItem = BillItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorlador.hangyu_android_airline.model.databean.BillItemBean billItem = mBillItem;
    java.lang.String billItemType = null;
    java.lang.String billItemDate = null;

    // Both values are read together, so a null item leaves both strings null and the views are
    // cleared rather than left showing the previous item.
    if ((dirtyFlags & 0x3L) != 0) {



                if (billItem != null) {
                    billItemType = billItem.getAccountsDueTotal();
                    billItemDate = billItem.getArrearageTotal();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillType, billItemType);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillDate, billItemDate);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
