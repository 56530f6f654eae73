/*
 * Declares the view fields and the view-model field for the EditPlan2 binding and leaves
 * setViewModel to the subclass. The subclass maps the layout, casts each view and passes it to
 * this constructor; its executeBindings then reads viewModel and writes to these views, which
 * callers can also reach through the public fields.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.EditPlan2Vm;

public abstract class EditPlan2BindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final TextView edArrtime1;

    @NonNull
    public final TextView edArrtime2;

    @NonNull
    public final TextView edDpttime1;

    @NonNull
    public final TextView edDpttime2;

    @NonNull
    public final TextView edPstbacktime1;

    @NonNull
    public final TextView edPstbacktime2;

    @NonNull
    public final TextView edPsttime1;

    @NonNull
    public final TextView edPsttime2;

    @NonNull
    public final LinearLayout llArrival;

    @NonNull
    public final LinearLayout llDeparture;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout llDateGroup;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final LinearLayout llGroup2;

    /**
     * Written by the subclass's setViewModel, which also registers the model for property changes.
     * It may be null, in which case the subclass fills the views with empty texts.
     */
    protected EditPlan2Vm viewModel;

    protected EditPlan2BindingBase(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   ImageView nextButton, TextView edArrtime1, TextView edArrtime2, TextView edDpttime1, TextView edDpttime2, TextView edPstbacktime1, TextView edPstbacktime2, TextView edPsttime1, TextView edPsttime2, LinearLayout llArrival, LinearLayout llDeparture, CardView cardView, LinearLayout llDateGroup, LinearLayout llGroup, LinearLayout llGroup2) {

        // _localFieldCount is the number of observable slots the library tracks; the subclass
        // shown passes 1, for the view model.
        super(_bindingComponent, _root, _localFieldCount);

        this.nextButton = nextButton;
        this.edArrtime1 = edArrtime1;
        this.edArrtime2 = edArrtime2;
        this.edDpttime1 = edDpttime1;
        this.edDpttime2 = edDpttime2;
        this.edPstbacktime1 = edPstbacktime1;
        this.edPstbacktime2 = edPstbacktime2;
        this.edPsttime1 = edPsttime1;
        this.edPsttime2 = edPsttime2;
        this.llArrival = llArrival;
        this.llDeparture = llDeparture;
        this.cardView = cardView;
        this.llDateGroup = llDateGroup;
        this.llGroup = llGroup;
        this.llGroup2 = llGroup2;
    }


    public abstract void setViewModel(@Nullable EditPlan2Vm ViewModel);

}
