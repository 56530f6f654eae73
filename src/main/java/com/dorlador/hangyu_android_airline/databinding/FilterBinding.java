/*
 * Base for a filter layout binding. It holds eight TextView references that a subclass constructor
 * passes in, and a FilterVm field read by getFilterVm; storing that model is left to subclasses
 * through the abstract setFilterVm.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.FilterVm;

public abstract class FilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvFix;
    @NonNull
    public final TextView tvGuarante;
    @NonNull
    public final TextView tvInquire;
    @NonNull
    public final TextView tvLow;
    @NonNull
    public final TextView tvPending;

    /**
     * Protected and null by default, so getFilterVm returns null until a subclass assigns it.
     */
    protected FilterVm mFilterVm;

    protected FilterBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount

            , TextView tvAccept
            , TextView tvAll
            , TextView tvCancel
            , TextView tvFix
            , TextView tvGuarante
            , TextView tvInquire
            , TextView tvLow
            , TextView tvPending

            ) {
        // The local field count is passed through unchanged; this class adds no observed fields of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);

        this.tvAccept = tvAccept;
        this.tvAll = tvAll;
        this.tvCancel = tvCancel;
        this.tvFix = tvFix;
        this.tvGuarante = tvGuarante;
        this.tvInquire = tvInquire;
        this.tvLow = tvLow;
        this.tvPending = tvPending;
    }


    public abstract void setFilterVm(@Nullable FilterVm FilterVm);

    @Nullable
    public FilterVm getFilterVm() {
        return mFilterVm;
    }
}
