/*
 * Exposes the single RecyclerView of a program list layout as a public final field and declares no
 * data variables. The constructor passes the root and field count to ViewDataBinding before
 * assigning it.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ProgramListBinding extends ViewDataBinding {

  @NonNull

  public final RecyclerView recyclerView;

  protected ProgramListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , RecyclerView recyclerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
