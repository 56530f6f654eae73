/*
 * Finds the seven views of the plan bar layout and passes six of them to the parent's fields; it
 * binds no data. invalidateAll marks the single dirty bit and requests a pass, and
 * hasPendingBindings reports that bit. executeBindings only clears it, and setVariable accepts any
 * id without storing anything.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;

public class PlanBarBindingImpl extends PlanBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 6 and slot 0 is the root, which is why mapBindings is asked for seven
    // slots.
    sViewsWithIds.put(R.id.rl_bar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_add, 3);
    sViewsWithIds.put(R.id.bt_back, 4);
    sViewsWithIds.put(R.id.rv_planlist, 5);
    sViewsWithIds.put(R.id.bt_next, 6);
  }
  // views
  @NonNull


  private final LinearLayout rootLayout;
  /**
   * Starts with all bits set and is narrowed to 0x1 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public PlanBarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PlanBarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's parameter order, not in slot order: back is 4,
    // next 6, add row 3, bar 1, list 5, title 2.
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
