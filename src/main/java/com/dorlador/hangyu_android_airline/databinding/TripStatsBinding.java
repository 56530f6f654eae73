/*
 * Base for a three-text statistics card binding. The subclass constructor supplies firstText,
 * secondText and thirdText, which are stored once in public final fields.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class TripStatsBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;


    protected TripStatsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount

            , TextView firstText
            , TextView secondText
            , TextView thirdText

            ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
