/*
 * Declares the typed view references and the ChoseTargetVm slot for a screen with a title bar, a
 * back button, a commit button and two side-by-side choices. A subclass finds the views, passes
 * them up through the constructor, and implements setChoseTarget to store the model and schedule a
 * rebind.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.ChoseTargetVm;

public abstract class ChoseTargetBinding extends ViewDataBinding {

    @NonNull
    public final View backButton;
    @NonNull
    public final TextView commitButton;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleText;

    /**
     * Holds the model last given to setChoseTarget, which the subclass reads in executeBindings;
     * it may be null.
     */
    protected ChoseTargetVm mChoseTarget;

    protected ChoseTargetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View backButton, TextView commitButton, LinearLayout llLeft
            , LinearLayout llRight, RelativeLayout titleBar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.commitButton = commitButton;
        this.leftLayout = llLeft;
        this.rightLayout = llRight;
        this.titleBar = titleBar;
        this.titleText = titleText;
    }

    public abstract void setChoseTarget(@Nullable ChoseTargetVm choseTarget);
}
