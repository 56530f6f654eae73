/*
 * Abstract parent for the fill-information binding. It holds, as public final fields set once by
 * the constructor, the two button views and three layouts that carry no bound values. It also
 * holds the FillInformationVm, which the subclass stores in setVm() and reads during each pass.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.FillInformationVm;

public abstract class FillInformationBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView saveDraftButton;
  @NonNull
  public final TextView submitPlanButton;
  @NonNull
  public final LinearLayout llQuote;
  @NonNull
  public final LinearLayout llDays;
  @NonNull
  public final LinearLayout llPlanTime;
  /**
   * Written by FillInformationBinding.setVm(), and read by its executeBindings() and inverse
   * listeners.
   */
  protected FillInformationVm mVm;

  protected FillInformationBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView saveDraftButton, TextView submitPlanButton,
      LinearLayout llQuote, LinearLayout llDays, LinearLayout llPlanTime) {
    // _localFieldCount sets how many observable slots are reserved; FillInformationBinding passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveDraftButton = saveDraftButton;
    this.submitPlanButton = submitPlanButton;
    this.llQuote = llQuote;
    this.llDays = llDays;
    this.llPlanTime = llPlanTime;
  }

  public abstract void setVm(@Nullable FillInformationVm vm);

}
