/*
 * Abstract base for a binding that exposes one TextView, passwordView, and holds a
 * TransactionPasswordVm in a protected field. Subclasses pass the view in through the constructor
 * and implement the setter, with the observed-field count forwarded to ViewDataBinding.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.TransactionPasswordVm;

public abstract class TransactionPasswordBinding extends ViewDataBinding {

	// views
		@NonNull
		public final TextView passwordView;
	// variables
		protected TransactionPasswordVm transactionPasswordVm;

	public abstract void setTransactionPasswordVm(@Nullable TransactionPasswordVm transactionPasswordVm);
	protected TransactionPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
		, TextView passwordView) {
		super(bindingComponent, root_, localFieldCount);
		// Assigned once here; being final, it cannot be replaced later.
		this.passwordView = passwordView;
	}
}
