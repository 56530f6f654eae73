/*
 * Two-way binds a ModifyLoginpwVm to a password-change form. Three edit texts mirror three
 * password strings, and a reset flag picks the button text and hides or shows a reset row. The
 * view model is registered as observed field 0, so its property notifications reach onFieldChange,
 * and onVmChanged turns them into dirty bits. executeBindings then reads only the getters those
 * bits select. In the other direction, text watchers installed on a full pass push each edit back
 * through a setter.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.ModifyLoginpwVm;

public class ModifyLoginpwBinding extends AbstractModifyLoginpwBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 7 is located by id; slots 0 to 5 are the root and the form views this class binds,
    // and slot 6 goes to the parent.
    sViewsWithIds.put(R.id.bt_forgetpw, 7);
  }

  /**
   * Fires when etPassword's text changes and stores it through setPassword; with no view model
   * set, the edit is dropped.
   */
  private android.databinding.InverseBindingListener passwordWatcher = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back into ModifyLoginpwVm.setPassword
      String modifyLoginpwVmOldPasswordGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
      ModifyLoginpwVm modifyLoginpwVm = mModifyLoginpwVm;
      boolean modifyLoginpwVmOldPasswordJavaLangObjectNull = false;

      modifyLoginpwVmOldPasswordJavaLangObjectNull = (modifyLoginpwVm) != (null);
      if (modifyLoginpwVmOldPasswordJavaLangObjectNull) {
        modifyLoginpwVm.setPassword(((String) (modifyLoginpwVmOldPasswordGet)));
      }
    }
  };
  /**
   * Reads etConfirmPassword but writes to setNewPassword, matching executeBindings, which fills
   * etConfirmPassword from getNewPassword.
   */
  private android.databinding.InverseBindingListener confirmWatcher = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back into ModifyLoginpwVm.setNewPassword
      String modifyLoginpwVmNewPasswordGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
      ModifyLoginpwVm modifyLoginpwVm = mModifyLoginpwVm;
      boolean modifyLoginpwVmNewPasswordJavaLangObjectNull = false;

      modifyLoginpwVmNewPasswordJavaLangObjectNull = (modifyLoginpwVm) != (null);
      if (modifyLoginpwVmNewPasswordJavaLangObjectNull) {
        modifyLoginpwVm.setNewPassword(((String) (modifyLoginpwVmNewPasswordGet)));
      }
    }
  };
  /**
   * Reads etNewPassword and writes to setReNewPassword, the counterpart of executeBindings filling
   * etNewPassword from getReNewPassword; a null view model drops the edit.
   */
  private android.databinding.InverseBindingListener newPasswordWatcher = new android.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the edited text back into ModifyLoginpwVm.setReNewPassword
      String modifyLoginpwVmRePasswordGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
      ModifyLoginpwVm modifyLoginpwVm = mModifyLoginpwVm;
      boolean modifyLoginpwVmRePasswordJavaLangObjectNull = false;

      modifyLoginpwVmRePasswordJavaLangObjectNull = (modifyLoginpwVm) != (null);
      if (modifyLoginpwVmRePasswordJavaLangObjectNull) {
        modifyLoginpwVm.setReNewPassword(((String) (modifyLoginpwVmRePasswordGet)));
      }
    }
  };

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final EditText etPassword;
  @NonNull
  private final EditText etConfirmPassword;
  @NonNull
  private final EditText etNewPassword;
  @NonNull
  private final LinearLayout layoutReset;
  @NonNull
  private final View viewReset;
  /**
   * Bit map: 0x1 is a new view model, 0x2 and 0x20 the reset flag, 0x4 password, 0x8 new password,
   * 0x10 re-new password, and 0x40 a full refresh.
   */
  private long mDirtyFlags = -1L;

  public ModifyLoginpwBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ModifyLoginpwBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    this.etPassword = (EditText) bindings[2];
    this.etPassword.setTag(null);
    this.etConfirmPassword = (EditText) bindings[4];
    this.etConfirmPassword.setTag(null);
    this.etNewPassword = (EditText) bindings[5];
    this.etNewPassword.setTag(null);
    this.layoutReset = (LinearLayout) bindings[1];
    this.layoutReset.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvNewPassword.setTag(null);
    this.viewReset = (View) bindings[3];
    this.viewReset.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is part of every mask tested in executeBindings, so a full refresh rewrites all
      // views. It is also the only pass that installs the three text watchers.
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
      // 133 is the only id accepted; any other id returns false, so the caller knows this layout
      // has no such variable.
      if (133 == variableId) {
        setModifyLoginpwVm((ModifyLoginpwVm) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setModifyLoginpwVm(@Nullable ModifyLoginpwVm ModifyLoginpwVm) {
    // Moves the field-0 observer from the previous view model to this one. Later property
    // notifications from it then reach onFieldChange, while those from a replaced instance no
    // longer do.
    updateRegistration(0, ModifyLoginpwVm);
    this.mModifyLoginpwVm = ModifyLoginpwVm;
    synchronized(this) {
      // 0x1 is in every binding mask, so a new view model refreshes all text and visibility but
      // not the watchers, which need 0x40.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onVmChanged((ModifyLoginpwVm) object, fieldId);
    }
    return false;
  }
  private boolean onVmChanged(ModifyLoginpwVm Vm, int fieldId) {
    // Id 0 dirties everything through 0x1, like a replaced view model; other known ids map to one
    // bit each, and unknown ids return false so nothing is rebound. Example: a change with id 14
    // sets 0x4, and only the 0x45 mask then rewrites etPassword.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 50: {
        // reset state: button text and reset-row visibility
        synchronized(this) {
            // 0x20 feeds the button-text mask 0x61 and 0x2 feeds the visibility mask 0x43, so one
            // notification updates both.
            mDirtyFlags |= 0x22L;
        }
        return true;
      }
      case 14: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 37: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      case 83: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a change arriving during the pass sets fresh
      // bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ModifyLoginpwVm modifyLoginpwVm = mModifyLoginpwVm;
    java.lang.String modifyLoginpwVmReNewPassword = null;
    java.lang.String modifyLoginpwVmNewPassword = null;
    java.lang.String tvNewPasswordText = null;
    int llSmsPwAndroidVisibilityBooleanViewVISIBLEViewGONEViewVISIBLE = 0;
    java.lang.String modifyLoginpwVmPassword = null;
    boolean modifyLoginpwVmIsReset = false;

    if ((dirtyFlags & 0x7fL) != 0) {

        // Each getter is called only when its view's mask is dirty. It is left null for a null
        // view model, which clears that field.
        if ((dirtyFlags & 0x51L) != 0 && modifyLoginpwVm != null) {
            modifyLoginpwVmReNewPassword = modifyLoginpwVm.getReNewPassword();
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (modifyLoginpwVm != null) {
                modifyLoginpwVmIsReset = modifyLoginpwVm.isReset();
            }
            else {
                modifyLoginpwVmIsReset = false;
            }

            if((dirtyFlags & 0x61L) != 0) {
                if(modifyLoginpwVmIsReset) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // Example: with dirtyFlags 0x20 and isReset true, the button text becomes the confirm
            // string; with false, it becomes the next-step string.
            if (modifyLoginpwVmIsReset) {
                tvNewPasswordText = tvNewPassword.getResources().getString(R.string.confirm);
            }
            else {
                tvNewPasswordText = tvNewPassword.getResources().getString(R.string.Next_step);
            }
        }
        if ((dirtyFlags & 0x49L) != 0 && modifyLoginpwVm != null) {
            modifyLoginpwVmNewPassword = modifyLoginpwVm.getNewPassword();
        }
        if ((dirtyFlags & 0x45L) != 0 && modifyLoginpwVm != null) {
            modifyLoginpwVmPassword = modifyLoginpwVm.getPassword();
        }
        // A null view model counts as not resetting, so the reset row and its divider stay
        // visible.
        if ((dirtyFlags & 0x43L) != 0) {
            if (modifyLoginpwVm != null) {
                modifyLoginpwVmIsReset = modifyLoginpwVm.isReset();
            }
            else {
                modifyLoginpwVmIsReset = false;
            }

            if((dirtyFlags & 0x43L) != 0) {
                if(modifyLoginpwVmIsReset) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // the reset row is hidden while resetting
            if (modifyLoginpwVmIsReset) {
                llSmsPwAndroidVisibilityBooleanViewVISIBLEViewGONEViewVISIBLE = View.GONE;
            }
            else {
                llSmsPwAndroidVisibilityBooleanViewVISIBLEViewGONEViewVISIBLE = View.VISIBLE;
            }
        }
    }

    // Views are written only after all values are computed, each guarded by the mask that produced
    // its value, so views whose bits are clear keep their current content.
    if ((dirtyFlags & 0x61L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewPassword, tvNewPasswordText);
    }
    if ((dirtyFlags & 0x43L) != 0) {
        this.layoutReset.setVisibility(llSmsPwAndroidVisibilityBooleanViewVISIBLEViewGONEViewVISIBLE);
        this.viewReset.setVisibility(llSmsPwAndroidVisibilityBooleanViewVISIBLEViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x45L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, modifyLoginpwVmPassword);
    }
    // Watchers are attached only on a 0x40 pass; a later setModifyLoginpwVm reuses the same
    // listener objects, which read mModifyLoginpwVm at the moment they fire.
    if ((dirtyFlags & 0x40L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmWatcher);
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordWatcher);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, modifyLoginpwVmNewPassword);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, modifyLoginpwVmReNewPassword);
    }
  }
}
