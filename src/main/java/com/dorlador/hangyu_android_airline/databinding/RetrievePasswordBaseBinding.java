/*
 * Declares the binding surface for the password-retrieval layout: ten view references fixed at
 * construction and a protected RetrievePasswordVM slot. A concrete subclass passes the inflated
 * views to the constructor and implements setViewModel. getViewModel only reads the protected
 * field, and nothing in this class assigns it, so it returns null until a subclass stores a model
 * there.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.RetrievePasswordVM;

/**
 * Base binding for the retrieve-password layout: the public views the activity wires up, and the
 * view model set through setViewModel.
 */
public abstract class RetrievePasswordBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final ImageView ivSubmit;
    @NonNull
    public final ImageView ivPasswordToggle;
    @NonNull
    public final ImageView ivRePasswordToggle;
    @NonNull
    public final ImageView ivVerify;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etRePassword;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;

    protected RetrievePasswordVM viewModel;

    /**
     * Each view argument is stored once into a final field, so the references cannot be swapped
     * for the life of the binding; the first three arguments go straight to ViewDataBinding.
     */
    protected RetrievePasswordBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivBack
            , TextView tvGetCode
            , ImageView ivSubmit
            , ImageView ivPasswordToggle
            , ImageView ivRePasswordToggle
            , ImageView ivVerify
            , EditText etCode
            , EditText etRePassword
            , EditText etPassword
            , EditText etPhone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.tvGetCode = tvGetCode;
        this.ivSubmit = ivSubmit;
        this.ivPasswordToggle = ivPasswordToggle;
        this.ivRePasswordToggle = ivRePasswordToggle;
        this.ivVerify = ivVerify;
        this.etCode = etCode;
        this.etRePassword = etRePassword;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
    }

    public abstract void setViewModel(@Nullable RetrievePasswordVM viewModel);

    @Nullable
    public RetrievePasswordVM getViewModel() {
        return viewModel;
    }
}
