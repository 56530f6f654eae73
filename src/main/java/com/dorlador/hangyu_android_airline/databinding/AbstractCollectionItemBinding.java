/*
 * Declares the shared view handles and the bound collection entry for a collection list row.
 * CollectionItemBinding supplies the concrete views from its mapped binding array, fills
 * collectionItem through its setter and reads it in executeBindings to update these views.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.CollectionBean;

public abstract class AbstractCollectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView titleView;

    /**
     * Holds the row's current entry. It stays null until a subclass setter assigns it, so readers
     * must null-check it.
     */
    protected CollectionBean.ListBeanX.ListBean collectionItem;

    /**
     * localFieldCount goes up to ViewDataBinding, which sizes its table of observed fields from
     * it. The views are stored once and are final, so they cannot be swapped later.
     */
    protected AbstractCollectionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , LinearLayout timeLayout
        , TextView firstTextView
        , TextView secondTextView
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.timeLayout = timeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.titleView = titleView;
    }
}
