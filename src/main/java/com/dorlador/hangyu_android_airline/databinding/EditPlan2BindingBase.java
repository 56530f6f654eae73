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

/**
 * Base class for the edit-plan layout binding. It holds the bound views that other code can reach,
 * plus the current view model.
 */
public abstract class EditPlan2BindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final TextView departureCity;

    @NonNull
    public final TextView departureTime;

    @NonNull
    public final TextView departureDate;

    @NonNull
    public final TextView departureWeek;

    @NonNull
    public final TextView arrivalDate;

    @NonNull
    public final TextView arrivalTime;

    @NonNull
    public final TextView arrivalCity;

    @NonNull
    public final TextView arrivalWeek;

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
     * Kept here so subclasses can read it in their binding pass. It is assigned only through
     * setViewModel.
     */
    protected EditPlan2Vm viewModel;

    /**
     * The view arguments come in a fixed order matching the fields. The subclass passes them by
     * slot index, so reordering the parameters changes which view lands in each field.
     */
    protected EditPlan2BindingBase(android.databinding.e _bindingComponent, View _root, int _localFieldCount,
                                   ImageView nextButton, TextView departureCity, TextView departureTime, TextView departureDate, TextView departureWeek, TextView arrivalDate, TextView arrivalTime, TextView arrivalCity, TextView arrivalWeek, LinearLayout llArrival, LinearLayout llDeparture, CardView cardView, LinearLayout llDateGroup, LinearLayout llGroup, LinearLayout llGroup2) {

        super(_bindingComponent, _root, _localFieldCount);

        this.nextButton = nextButton;
        this.departureCity = departureCity;
        this.departureTime = departureTime;
        this.departureDate = departureDate;
        this.departureWeek = departureWeek;
        this.arrivalDate = arrivalDate;
        this.arrivalTime = arrivalTime;
        this.arrivalCity = arrivalCity;
        this.arrivalWeek = arrivalWeek;
        this.llArrival = llArrival;
        this.llDeparture = llDeparture;
        this.cardView = cardView;
        this.llDateGroup = llDateGroup;
        this.llGroup = llGroup;
        this.llGroup2 = llGroup2;
    }


    /**
     * Subclasses store the model and schedule a rebind. A null argument is allowed.
     */
    public abstract void setViewModel(@Nullable EditPlan2Vm ViewModel);

}
