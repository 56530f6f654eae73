/*
 * Abstract parent for a login layout binding. It holds eight views as public final fields assigned
 * once in the constructor, and a LoginVM1 that a subclass supplies through setVm().
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.LoginVM1;

public abstract class LoginBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvLeft;
  @NonNull
  public final ImageView ivClear;
  @NonNull
  public final TextView tvRight;
  @NonNull
  public final ImageView ivEye;
  @NonNull
  public final TextView tvAction;
  @NonNull
  public final EditText etUsername;
  @NonNull
  public final EditText etPassword;
  /**
   * Nothing in this class assigns this field, so it stays null until a subclass writes it.
   */
  protected LoginVM1 mVm;

  protected LoginBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, TextView tvLeft, ImageView ivClear, TextView tvRight,
      ImageView ivEye, TextView tvAction, EditText etUsername, EditText etPassword) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvLeft = tvLeft;
    this.ivClear = ivClear;
    this.tvRight = tvRight;
    this.ivEye = ivEye;
    this.tvAction = tvAction;
    this.etUsername = etUsername;
    this.etPassword = etPassword;
  }

  /**
   * getVm() only returns what a subclass has put in mVm.
   */
  public abstract void setVm(@Nullable LoginVM1 vm);

  /**
   * Returns the stored field directly, and returns null if none has been set.
   */
  @Nullable
  public LoginVM1 getVm() {
    return mVm;
  }

}
