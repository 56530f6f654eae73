/*
 * Abstract binding base for a settings screen that holds four row layouts (mail, phone, password,
 * transaction password) and the current SetVm; subclasses supply the views and implement setVm.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dorlador.hangyu_android_airline.model.vmmodel.SetVm;

public abstract class SetBinding extends ViewDataBinding {

  public abstract void setVm(@Nullable SetVm vm);

  @Nullable
  public SetVm getVm() {
    // Reads setModel, which SetBindingImpl assigns in setVm; it is null before any model is set.
    return setModel;
  }

  @NonNull
  public final LinearLayout bindMailLayout;

  @NonNull
  public final LinearLayout changePhoneLayout;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final LinearLayout transactionPasswordLayout;
  protected SetVm setModel;

  /**
   * The four layouts are positional, and SetBindingImpl passes 1 as localFieldCount for the
   * observed model.
   */
  protected SetBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      LinearLayout bindMailLayout, LinearLayout changePhoneLayout, LinearLayout changePasswordLayout,
      LinearLayout transactionPasswordLayout) {
    super(bindingComponent, root, localFieldCount);
    this.bindMailLayout = bindMailLayout;
    this.changePhoneLayout = changePhoneLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.transactionPasswordLayout = transactionPasswordLayout;
  }
}
