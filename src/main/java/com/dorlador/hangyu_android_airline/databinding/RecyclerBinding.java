/*
 * Declares an abstract binding base that exposes one RecyclerView, stored exactly as a subclass
 * passes it.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
