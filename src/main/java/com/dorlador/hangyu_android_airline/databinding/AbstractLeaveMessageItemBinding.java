/*
 * Base for a leave-message row binding. It keeps references to three text views and two linear
 * layouts plus the bound message entry, all handed in by a subclass constructor. No setter for
 * leaveMessage appears here, so a subclass has to assign it itself.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.databean.LeaveMessageBean;

public abstract class AbstractLeaveMessageItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView thirdTextView;

    /**
     * Protected so a subclass setter can assign it; it starts null.
     */
    protected LeaveMessageBean.ListBeanX.ListBean leaveMessage;

    /**
     * The views arrive as constructor arguments and are stored in final fields, so each binding
     * keeps the same five views for its whole life.
     */
    protected AbstractLeaveMessageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView firstTextView
        , TextView secondTextView
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , TextView thirdTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdTextView = thirdTextView;
    }
}
