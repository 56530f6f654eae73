/*
 * Declares the views a release-capacity binding exposes, namely two text views, an image view and
 * four linear layouts, all fixed at construction, plus a ReleaseCapacityVm slot. Subclasses
 * implement setVm to store and bind the model. getVm returns whatever is currently held in that
 * slot.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.ReleaseCapacityVm;

public abstract class ReleaseCapacityBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llThird;
    /**
     * Holds the model passed to setVm; getVm reads it.
     */
    protected ReleaseCapacityVm releaseCapacityVm;

    protected ReleaseCapacityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView tvFirst
            , TextView tvSecond
            , ImageView ivIcon
            , LinearLayout llRoot
            , LinearLayout llFirst
            , LinearLayout llSecond
            , LinearLayout llThird
    ) {
        // The count goes to the base class unchanged before the views are stored, and the views
        // are final afterwards.
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
    }

    public abstract void setVm(@Nullable ReleaseCapacityVm vm);

    @Nullable
    public ReleaseCapacityVm getVm() {
        // Returns the field as it stands, so the result is null when no model has been stored.
        return releaseCapacityVm;
    }

}
