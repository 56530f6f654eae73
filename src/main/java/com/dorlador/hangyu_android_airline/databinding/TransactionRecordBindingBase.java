/*
 * Abstract parent for the transaction record binding. It holds the back view and the bar layout as
 * public final fields, set once by the constructor, and the record that a subclass stores in
 * setTransactionRecord() and reads when it binds.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorlador.hangyu_android_airline.model.databean.CompanyAccountBean;

public abstract class TransactionRecordBindingBase extends ViewDataBinding {
  @NonNull
  public final View backButton;
  @NonNull
  public final RelativeLayout rlBar;
  /**
   * Written by TransactionRecordBinding.setTransactionRecord() and read in its executeBindings().
   */
  protected CompanyAccountBean.TransactionRecordsBean mTransactionRecord;

  protected TransactionRecordBindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View backButton, RelativeLayout rlBar) {
    // TransactionRecordBinding passes 0 here, so no observable slots are reserved.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rlBar = rlBar;
  }

  public abstract void setTransactionRecord(@Nullable CompanyAccountBean.TransactionRecordsBean transactionRecord);

}
