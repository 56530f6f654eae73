/*
 * Binds a SearchVm to the search layout, locating its views into a 23-slot array and listening for
 * the model's property changes. Each rebinding pass updates the visibility of the option and
 * time-hint rows and the selected state of the header and sort controls. A change reaches the
 * views in three steps: setVm or a property callback sets bits in mDirtyFlags and requests a
 * rebind, then executeBindings takes and clears those bits and touches only the views whose mask
 * matches. Bits 0x40 (invalidate all) and 0x1 (new model) are in every mask, so either one
 * refreshes every bound view.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.SearchVm;

public class SearchBindingImpl extends SearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // Views referenced only by id go to indexes 11 to 22, while indexes 0 to 10 hold the root and
    // the views this class writes during binding.
    viewsWithIds.put(R.id.rl_bar, 11);
    viewsWithIds.put(R.id.et_search, 12);
    viewsWithIds.put(R.id.iv_clean, 13);
    viewsWithIds.put(R.id.bt_cancel, 14);
    viewsWithIds.put(R.id.ll_history, 15);
    viewsWithIds.put(R.id.iv_delete, 16);
    viewsWithIds.put(R.id.rv_history, 17);
    viewsWithIds.put(R.id.ll_filter, 18);
    viewsWithIds.put(R.id.ll_timefilter, 19);
    viewsWithIds.put(R.id.iv_filter_arrow, 20);
    viewsWithIds.put(R.id.rv_search, 21);
    viewsWithIds.put(R.id.ll_nosearch, 22);
  }

  /**
   * Bit map: 0x1 model replaced, 0x2 and 0x4 time-hint and options visibility, 0x8 first sort
   * state, 0x10 second sort state, 0x20 header selection, 0x40 invalidate all. The starting value
   * of -1 marks a pass as pending until invalidateAll sets 0x40.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView mboundView10;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView9;

  public SearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is one past the highest index, 22, used in viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
  }
  private SearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[11]
        , (android.support.v7.widget.RecyclerView) bindings[17]
        , (android.support.v7.widget.RecyclerView) bindings[21]
        );
    // Clears the tags that mapBindings used to place these views in the array.
    this.searchHeaderLayout.setTag(null);
    this.recentLayout.setTag(null);
    this.hintLayout.setTag(null);
    this.sortLayout.setTag(null);
    this.sortIcon.setTag(null);
    this.timeHintLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView10 = (ImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Schedules a first pass so that the views reflect state even before a model is set.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, which loses nothing because 0x40 is in every mask below.
      mDirtyFlags = 0x40L;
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
    // setVm reports this same id through notifyPropertyChanged; any other id returns false and
    // changes nothing.
    if (133 == variableId) {
      setVm((SearchVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SearchVm Vm) {
    // Moves the listener in slot 0 from the previous model to this one, so later changes arrive
    // through onFieldChange with localFieldId 0.
    updateRegistration(0, Vm);
    this.searchVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((SearchVm) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(SearchVm VM, int fieldId) {
    // Maps a model property id to the dirty bits of the views that depend on it. 64 sets 0x6
    // because both visibility groups read isChoseRight, 128 drives getIsMatch, 44 drives
    // getIsResponese and 89 drives isFilter, while 0 sets 0x1 and refreshes everything. Unknown
    // ids return false, so no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 64) {
      synchronized(this) {
        mDirtyFlags |= 0x6L;
      }
      return true;
    }
    else if (fieldId == 128) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 44) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 89) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchVm Vm = searchVm;
    boolean headerSelected = false;
    int optionsVisibility = 0;
    int timeHintVisibility = 0;
    java.lang.String firstSortState = null;
    java.lang.String secondSortState = null;

    // Example: after a fieldId 128 change the flags are 0x8, so only the 0x49 blocks run, reading
    // getIsMatch and updating sortLayout and mboundView4, and visibility and header selection are
    // left untouched.
    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x45L) != 0) {
        // A null model counts as false, which shows the option rows and hides the time hint; for
        // any one value the two visibilities are opposite.
        boolean timeHintShown = Vm != null ? Vm.isChoseRight() : false;
        if(timeHintShown) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
        optionsVisibility = timeHintShown ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0x49L) != 0 && Vm != null) {
        firstSortState = Vm.getIsMatch();
      }
      if ((dirtyFlags & 0x43L) != 0) {
        boolean timeHintShown = Vm != null ? Vm.isChoseRight() : false;
        if(timeHintShown) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
        timeHintVisibility = timeHintShown ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x61L) != 0 && Vm != null) {
        headerSelected = Vm.isFilter();
      }
      if ((dirtyFlags & 0x51L) != 0 && Vm != null) {
        secondSortState = Vm.getIsResponese();
      }
    }

    if ((dirtyFlags & 0x45L) != 0) {
      this.searchHeaderLayout.setVisibility(optionsVisibility);
      this.recentLayout.setVisibility(optionsVisibility);
      this.hintLayout.setVisibility(optionsVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.searchHeaderLayout, headerSelected);
      com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.mboundView10, headerSelected);
      com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setViewSelected(this.mboundView9, headerSelected);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setSelectedFromString(this.sortLayout, firstSortState);
      com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setSelectedFromString((View) this.mboundView4, firstSortState);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setSelectedFromString(this.sortIcon, secondSortState);
      com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters.setSelectedFromString((View) this.mboundView7, secondSortState);
    }
    if ((dirtyFlags & 0x43L) != 0) {
      this.timeHintLayout.setVisibility(timeHintVisibility);
    }
  }
}
