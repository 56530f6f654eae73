/*
 * Holds the header, sub-header, content and footer views of one layout as public final references.
 * It declares no model variable and no rebinding logic of its own.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TextPairBinding extends ViewDataBinding {

	@NonNull
	public final TextView mHeaderText;
	@NonNull
	public final TextView mSubHeaderText;
	@NonNull
	public final LinearLayout mContentLayout;
	@NonNull
	public final TextView mFooterText;

	/**
	 * Each view is stored as passed, after the base class takes the component, root and observable
	 * slot count, and is never replaced afterwards.
	 */
	protected TextPairBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
			, TextView mHeaderText
			, TextView mSubHeaderText
			, LinearLayout mContentLayout
			, TextView mFooterText
	) {
		super(bindingComponent, root, localFieldCount);
		this.mHeaderText = mHeaderText;
		this.mSubHeaderText = mSubHeaderText;
		this.mContentLayout = mContentLayout;
		this.mFooterText = mFooterText;

	}

}
