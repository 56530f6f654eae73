/*
 * Abstract binding base for a layout with the custom tabbar and two text views, which it exposes
 * as public final fields. The constructor stores the references a subclass resolved and hands
 * localFieldCount to ViewDataBinding.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.ui.widget.MyTabbar;

public abstract class TabbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvCustom;
    @NonNull
    public final MyTabbar tabbar;
    protected TabbarBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvCall
        , TextView tvCustom
        , MyTabbar tabbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCall = tvCall;
        this.tvCustom = tvCustom;
        this.tabbar = tabbar;
    }
}
