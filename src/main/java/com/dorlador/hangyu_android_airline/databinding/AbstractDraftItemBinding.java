/*
 * Base for a draft list row binding that exposes four text views and the bound draft entry.
 * DraftItemBinding passes the views in from its mapped binding array and sets draftItem before
 * each rebind.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.DraftItemBean;

public abstract class AbstractDraftItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkDetailView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView titleView;

    /**
     * Null until a setter assigns it; DraftItemBinding tests for null before reading it, both when
     * binding and when handling a tap.
     */
    protected DraftItemBean.ListBeanX.ListBean draftItem;

    protected AbstractDraftItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView checkDetailView
        , TextView firstTextView
        , TextView secondTextView
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkDetailView = checkDetailView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.titleView = titleView;
    }
}
