/*
 * Abstract binding base for the person centre screen. It keeps the PersonCenterBean in bean and
 * exposes eleven views as public final fields: the bar, avatar, contact view, card, action rows
 * and logout button. Callers can reach these views without looking them up.
 * PersonCenterBindingImpl supplies the views from its bindings array and implements setBean.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.PersonCenterBean;

public abstract class PersonCenterBinding extends ViewDataBinding  {

    /**
     * Written only by setBean in the implementation and read once per rebind.
     */
    protected PersonCenterBean bean;
    @NonNull
    public final android.widget.TextView btLogout;
    /**
     * CircleImageView from the hdodenhof library. The implementation writes the employee's head
     * portrait into it on each rebind.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View contactCustomer;
    @NonNull
    public final android.widget.LinearLayout llCollect;
    @NonNull
    public final android.widget.LinearLayout llComaccount;
    @NonNull
    public final android.widget.LinearLayout llDraft;
    @NonNull
    public final android.widget.LinearLayout llEditPerson;
    @NonNull
    public final android.widget.LinearLayout llMyBill;
    @NonNull
    public final android.support.v7.widget.CardView cvPerson;
    @NonNull
    public final android.widget.LinearLayout llSet;
    @NonNull
    public final android.widget.RelativeLayout rlBar;

    /**
     * Parameter order matters: PersonCenterBindingImpl passes array slots by position. Swapping
     * two LinearLayout parameters of the same type would bind the wrong rows without any error.
     */
    protected PersonCenterBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView btLogout
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.view.View contactCustomer
        , android.widget.LinearLayout llCollect
        , android.widget.LinearLayout llComaccount
        , android.widget.LinearLayout llDraft
        , android.widget.LinearLayout llEditPerson
        , android.widget.LinearLayout llMyBill
        , android.support.v7.widget.CardView cvPerson
        , android.widget.LinearLayout llSet
        , android.widget.RelativeLayout rlBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btLogout = btLogout;
        this.ivAvatar = ivAvatar;
        this.contactCustomer = contactCustomer;
        this.llCollect = llCollect;
        this.llComaccount = llComaccount;
        this.llDraft = llDraft;
        this.llEditPerson = llEditPerson;
        this.llMyBill = llMyBill;
        this.cvPerson = cvPerson;
        this.llSet = llSet;
        this.rlBar = rlBar;
    }
    public abstract void setBean(@Nullable PersonCenterBean bean);

}
