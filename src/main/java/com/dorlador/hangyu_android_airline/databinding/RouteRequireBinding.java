/*
 * Declares the view fields and view-model slot for the route-requirement screen's binding and
 * leaves the binding logic to a subclass. The constructor stores each view it receives.
 * setViewModel is abstract, so the concrete binding decides how a RouteRequireVm is registered and
 * rebound.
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

import com.dorlador.hangyu_android_airline.model.vmmodel.RouteRequireVm;

/**
 * Public final view fields let callers reach each view directly once the binding exists.
 */
public abstract class RouteRequireBinding extends ViewDataBinding {

    @NonNull
    public final TextView departureText;
    @NonNull
    public final TextView arrivalText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView passengerText;
    @NonNull
    public final TextView cabinText;
    @NonNull
    public final ImageView swapIcon;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final CardView routeCard;

    @NonNull
    public final LinearLayout departureLayout;
    @NonNull
    public final LinearLayout arrivalLayout;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final LinearLayout passengerLayout;
    @NonNull
    public final LinearLayout cabinLayout;

    /**
     * Protected so the concrete subclass can read it during its binding passes. It has no
     * initializer, so it stays null until a subclass assigns it.
     */
    protected RouteRequireVm viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass will register. The views are stored in the order given, so callers must match this
     * parameter order.
     */
    protected RouteRequireBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
                                  int _localFieldCount
            , TextView departureText, TextView arrivalText, TextView dateText, TextView passengerText, TextView cabinText, ImageView swapIcon
            , TextView tipText
            , CardView routeCard
            , LinearLayout departureLayout, LinearLayout arrivalLayout, LinearLayout dateLayout
            , LinearLayout passengerLayout, LinearLayout cabinLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.dateText = dateText;
        this.passengerText = passengerText;
        this.cabinText = cabinText;
        this.swapIcon = swapIcon;

        this.tipText = tipText;

        this.routeCard = routeCard;
        this.departureLayout = departureLayout;
        this.arrivalLayout = arrivalLayout;
        this.dateLayout = dateLayout;
        this.passengerLayout = passengerLayout;
        this.cabinLayout = cabinLayout;
    }

    public abstract void setViewModel(@Nullable RouteRequireVm RouteRequireVm);
}
