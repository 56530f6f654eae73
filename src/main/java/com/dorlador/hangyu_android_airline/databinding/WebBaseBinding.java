/*
 * Holds the root LinearLayout and the WebView of a web-page layout for subclasses and callers; it
 * declares no model variable.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

public abstract class WebBaseBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout mRootLayout;
	@NonNull
	public final WebView mWebView;

	/**
	 * Both views are stored as passed and never replaced.
	 */
	protected WebBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
			, LinearLayout mRootLayout
			, WebView mWebView
	) {
		super(bindingComponent, root, localFieldCount);
		this.mRootLayout = mRootLayout;
		this.mWebView = mWebView;

	}

}
