/*
 * Declares the sign-up layout's seven views, among them the agree image, the pact and sign-up
 * buttons and the user name and password boxes. It also holds the WelcomeSingUpVM slot that a
 * concrete subclass fills through setViewModel.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.WelcomeSingUpVM;

public abstract class WelcomeSignUpBaseBinding extends ViewDataBinding {

	@NonNull
	public final ImageView mAgreeCheck;
	@NonNull
	public final TextView mPhoneText;
	@NonNull
	public final TextView mPactText;
	@NonNull
	public final TextView mSignUpButton;
	@NonNull
	public final ImageView mPasswordIcon;
	@NonNull
	public final EditText mPasswordEdit;
	@NonNull
	public final EditText mUserNameEdit;

	/**
	 * Protected so the subclass's listeners can read it and its setViewModel can replace it.
	 */
	protected WelcomeSingUpVM mWebSignUpVm;

	/**
	 * Subclasses must pass views in exactly this order. Several share a type (two ImageViews,
	 * three TextViews, two EditTexts), so a swapped argument still compiles but binds the wrong
	 * view.
	 */
	protected WelcomeSignUpBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
			, ImageView mAgreeCheck
			, TextView mPhoneText
			, TextView mPactText
			, TextView mSignUpButton
			, ImageView mPasswordIcon
			, EditText mPasswordEdit
			, EditText mUserNameEdit
	) {
		super(bindingComponent, root, localFieldCount);
		this.mAgreeCheck = mAgreeCheck;
		this.mPhoneText = mPhoneText;
		this.mPactText = mPactText;
		this.mSignUpButton = mSignUpButton;
		this.mPasswordIcon = mPasswordIcon;
		this.mPasswordEdit = mPasswordEdit;
		this.mUserNameEdit = mUserNameEdit;

	}

	public abstract void setViewModel(@Nullable WelcomeSingUpVM viewModel);
}
