/*
 * Base binding for the main screen layout. It keeps final references to the root relative layout,
 * the content frame, the tab bar, the publish layout and its post icon, plus a slot for a MainVm.
 * A subclass passes in the views it has already resolved from the layout, and the constructor
 * hands the root and observable count to ViewDataBinding before it stores them.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorlador.hangyu_android_airline.model.vmmodel.MainVm;
import com.dorlador.hangyu_android_airline.ui.widget.MainNavigateTabBar;

public abstract class AbstractMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final LinearLayout publishLayout;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final MainNavigateTabBar tabBar;
    @NonNull
    public final ImageView tabPostIcon;

    // variables
    protected MainVm mainVm;

    protected AbstractMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                 , RelativeLayout containerLayout
                                 , LinearLayout publishLayout
                                 , FrameLayout mainContainer
                                 , MainNavigateTabBar tabBar
                                 , ImageView tabPostIcon
                                 ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.publishLayout = publishLayout;
        this.mainContainer = mainContainer;
        this.tabBar = tabBar;
        this.tabPostIcon = tabPostIcon;
    }
}
