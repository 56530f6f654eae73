/*
 * Abstract base for bindings with a SplashVm variable: it keeps the model in a protected field
 * with a getter, leaves the setter to subclasses, and passes the observed-field count straight to
 * ViewDataBinding.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.vmmodel.SplashVm;

public abstract class SplashVmBinding extends ViewDataBinding {

	// variables
		protected SplashVm splashVm;

	@Nullable
	public SplashVm getSplashVm() {
		return splashVm;
	}
	public abstract void setSplashVm(@Nullable SplashVm splashVm);
	protected SplashVmBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
		) {
		super(bindingComponent, root_, localFieldCount);
	}
}
