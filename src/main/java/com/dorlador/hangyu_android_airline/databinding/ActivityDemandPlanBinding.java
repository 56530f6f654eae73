/*
 * Abstract typed holder for the demand plan list layout. A subclass finds the back button, next
 * button, add row and recycler view and passes them to the constructor, which keeps them in public
 * final fields that callers use directly.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base binding for the demand plan list: back and next buttons, the add row and the plan list.
 */
public abstract class ActivityDemandPlanBinding extends ViewDataBinding {

    @NonNull
    public final View btBack;
    @NonNull
    public final TextView btNext;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityDemandPlanBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View btBack
            , TextView btNext
            , LinearLayout llAdd
            , RecyclerView recyclerView
    ) {
        // localFieldCount is the number of observable fields the subclass registers;
        // ViewDataBinding sizes its tracking by it.
        super(bindingComponent, root, localFieldCount);
        this.btBack = btBack;
        this.btNext = btNext;
        this.llAdd = llAdd;
        this.recyclerView = recyclerView;
    }
}
