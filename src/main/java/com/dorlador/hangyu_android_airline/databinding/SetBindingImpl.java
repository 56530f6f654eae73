/*
 * Binds a SetVm to the settings layout by writing the phone number and the mail and
 * transaction-password labels, and by showing or hiding two views depending on whether mail and a
 * transaction password are set. setVm and the model's property callbacks record which parts
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then takes those bits and
 * updates only the matching views. Bit 0x10 (invalidate all) and bit 0x1 (new model) are in every
 * mask, so either one refreshes everything.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.vmmodel.SetVm;

public class SetBindingImpl extends SetBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // The four rows found by id sit at indexes 6 to 9; indexes 0 to 5 are the root and the five
    // text views written during binding.
    viewsWithIds.put(R.id.ll_changePhone, 6);
    viewsWithIds.put(R.id.ll_changepw, 7);
    viewsWithIds.put(R.id.ll_set_transactionpw, 8);
    viewsWithIds.put(R.id.ll_bind_mail, 9);
  }

  /**
   * Bits: 0x1 model replaced, 0x2 phone, 0x4 transaction password, 0x8 mail, 0x10 invalidate all.
   * The value -1 keeps a pass pending until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public SetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  private SetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of ORing loses nothing, because 0x10 is in every mask.
      mDirtyFlags = 0x10L;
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
    // Any id other than this one, which setVm also reports through notifyPropertyChanged, returns
    // false.
    if (133 == variableId) {
      setVm((SetVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SetVm Vm) {
    // Re-registers the property listener on the new model so that its changes reach onFieldChange
    // in slot 0; the 0x1 bit then redraws all views.
    updateRegistration(0, Vm);
    this.setModel = Vm;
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
        return onChangeVm((SetVm) object, fieldId);
    }
    return false;
  }
  /**
   * Example: a change with fieldId 78 sets 0x4, so the next pass runs only the 0x15 branch and
   * recomputes the transaction-password label and the visibility of mboundView3. Ids 43 and 180 do
   * the same for the phone (0x2) and mail (0x8). Unknown ids return false and schedule nothing.
   */
  private boolean onChangeVm(SetVm VM, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 43) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 180) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock lets any change made during this pass set new
      // bits for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SetVm Vm = setModel;
    boolean mailBound = false;
    java.lang.String phone = null;
    int mailVisibility = 0;
    java.lang.String mailText = null;
    boolean transactionPasswordSet = false;
    java.lang.String transactionPasswordText = null;
    int transactionPasswordVisibility = 0;

    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

            // A null model reads as no mail bound, so mboundView5 is hidden and the Bind_mailbox
            // string is shown instead of Bind_mailbox1.
            mailBound = Vm != null ? Vm.isHavemaili() : false;
        if((dirtyFlags & 0x19L) != 0) {
          if(mailBound) {
                dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x200L;
          }
        }


            mailVisibility = mailBound ? View.VISIBLE : View.GONE;
        mailText = mailBound ? mboundView4.getResources().getString(R.string.Bind_mailbox1) : mboundView4.getResources().getString(R.string.Bind_mailbox);
      }
        if((dirtyFlags & 0x15L) != 0) {
              transactionPasswordSet = Vm != null ? Vm.isHavetransactionpw() : false;
          if((dirtyFlags & 0x15L) != 0) {
            if(transactionPasswordSet) {
                  dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                  dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
          }


              transactionPasswordText = transactionPasswordSet ? mboundView2.getResources().getString(R.string.Set_transaction_password1) : mboundView2.getResources().getString(R.string.Set_transaction_password);
              transactionPasswordVisibility = transactionPasswordSet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x13L) != 0) {

              // A null model yields a null phone text.
              phone = Vm != null ? Vm.getPhone() : null;
        }
    }

    if ((dirtyFlags & 0x13L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phone);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transactionPasswordText);
      this.mboundView3.setVisibility(transactionPasswordVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mailText);
      this.mboundView5.setVisibility(mailVisibility);
    }
  }
}
