/*
 * Abstract binding base for a layout with a single TextView, tvName. It holds the AircrftBean that
 * AircrftBindingImpl reads when it rebinds, and it receives the view through its constructor.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.dorlador.hangyu_android_airline.model.databean.AircrftBean;

public abstract class AircrftBinding extends ViewDataBinding  {

    protected AircrftBean aircraft;
    @NonNull
    public final android.widget.TextView tvName;

    protected AircrftBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView tvName
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.tvName = tvName;
    }

}
