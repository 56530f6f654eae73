/*
 * Exposes two views of the publish popup, an ImageView and a LinearLayout, as typed fields.
 * PublishBindingImpl fills them from the ids iv_close and ll_release_capacity.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Base binding for the publish popup: the close icon and the release-capacity entry.
 */
public abstract class PublishBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;

    protected PublishBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , LinearLayout linearLayout
    ) {
        // localFieldCount is forwarded to ViewDataBinding; PublishBindingImpl passes 0, as it
        // observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
    }
}
