/*
 * Exposes the popup's close ImageView as a typed field. PopupBindingImpl passes it in after
 * mapping the layout, and the class holds no model.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

/**
 * Base binding for the entrust confirmation popup: its close icon.
 */
public abstract class PopupBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    protected PopupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivClose
    ) {
        // localFieldCount goes to ViewDataBinding; PopupBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
    }
}
