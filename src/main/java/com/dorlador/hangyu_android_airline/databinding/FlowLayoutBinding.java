/*
 * Base for a binding whose only public view is a TagFlowLayout, supplied once by the subclass
 * constructor and kept in the final field tagFlow.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FlowLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TagFlowLayout tagFlow;


    protected FlowLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount

            , TagFlowLayout tagFlow

            ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tagFlow = tagFlow;
    }
}
