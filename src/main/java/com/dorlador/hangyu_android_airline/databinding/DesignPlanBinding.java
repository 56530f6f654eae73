/*
 * Declares the final view references and the DesignPlanVm slot for its layout's binding, and
 * DesignPlanBindingImpl extends it with setViewModel and the update pass. Each field is filled
 * once by the constructor from arguments that the subclass pulls out of its mapped-bindings array
 * by index. The parameter order here must therefore match the order in which the subclass passes
 * its array slots, or views end up in the wrong fields.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.DesignPlanVm;

public abstract class DesignPlanBinding extends ViewDataBinding {
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ImageView fixedIcon;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView priceEdit;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    /**
     * Read by the subclass's update pass and its text watchers; while it is null, the watchers
     * drop edits and every bound value falls back to its default.
     */
    protected DesignPlanVm mViewModel;

    protected DesignPlanBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView priceText,
                                TextView unitText, ImageView fixedIcon, ImageView checkIcon, ImageView arrowIcon,
                                LinearLayout firstLayout, LinearLayout secondLayout, TextView priceEdit, TextView nameText,
                                TextView statusText, TextView tagText, TextView codeText, TextView remarkText, View divider1,
                                View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.unitText = unitText;
        this.fixedIcon = fixedIcon;
        this.checkIcon = checkIcon;
        this.arrowIcon = arrowIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.priceEdit = priceEdit;
        this.nameText = nameText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.codeText = codeText;
        this.remarkText = remarkText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * DesignPlanBindingImpl both stores the model here and registers it for property-change
     * callbacks.
     */
    public abstract void setViewModel(@Nullable DesignPlanVm viewModel);
}
