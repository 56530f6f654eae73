/*
 * Exposes the layout's RecyclerView as a typed field. FilterListBindingImpl supplies it from the
 * mapped views and holds no model.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base binding for the list popup: one RecyclerView of filter items.
 */
public abstract class FilterListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * FilterListBindingImpl passes 0 as localFieldCount, leaving no slots to register observables
     * in.
     */
    protected FilterListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
