/*
 * Abstract binding base for a sign-up form that keeps final references to the phone, code,
 * password, confirmation, invite, name, email, ID and address inputs, the icons and code row
 * around them, and a SingUpVM slot. Subclasses locate the views, pass them to the constructor in
 * its parameter order, and implement setVm.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorlador.hangyu_android_airline.model.vmmodel.SingUpVM;

public abstract class SignUpBinding extends ViewDataBinding {

  /**
   * Protected so that a subclass can store the model from setVm; this class provides no getter for
   * it.
   */
  protected SingUpVM mSignUpVm;
  public abstract void setVm(@Nullable SingUpVM vm);

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView passwordEyeIcon;

  @NonNull
  public final ImageView confirmIcon;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final EditText inviteEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final EditText addressEdit;

  /**
   * Every view argument is positional and several share a type (nine EditTexts and four
   * ImageViews), so swapping two of them in a subclass call would bind the wrong views without any
   * cast error.
   */
  protected SignUpBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView closeIcon, ImageView passwordEyeIcon, ImageView confirmIcon, LinearLayout codeLayout,
      ImageView clearIcon, EditText phoneEdit, EditText codeEdit, EditText passwordEdit,
      EditText confirmPasswordEdit, EditText inviteEdit, EditText nameEdit, EditText emailEdit,
      EditText idEdit, EditText addressEdit) {
    super(bindingComponent, root, localFieldCount);
    this.closeIcon = closeIcon;
    this.passwordEyeIcon = passwordEyeIcon;
    this.confirmIcon = confirmIcon;
    this.codeLayout = codeLayout;
    this.clearIcon = clearIcon;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.inviteEdit = inviteEdit;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.idEdit = idEdit;
    this.addressEdit = addressEdit;
  }

}
