package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.FilterVm;

/**
 * Base binding for a filter layout with eight text views and a FilterVm variable.
 */
public abstract class FilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;

    /**
     * Stays null until setFilterVm is called, so any binding code that reads it has to allow for
     * null.
     */
    protected FilterVm filterVm;

    protected FilterBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount

            , TextView textView1
            , TextView textView2
            , TextView textView3
            , TextView textView4
            , TextView textView5
            , TextView textView6
            , TextView textView7
            , TextView textView8

            ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }


    /**
     * Each concrete binding decides how a new FilterVm marks its views for rebinding.
     */
    public abstract void setFilterVm(@Nullable FilterVm FilterVm);
}
