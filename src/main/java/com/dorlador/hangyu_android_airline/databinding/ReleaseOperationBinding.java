/*
 * Exposes the release-operation cancel and confirm buttons as typed fields and keeps a
 * ReleaseOperaVm that a subclass stores through setVm. getVm hands the stored value back, or null
 * until the first setVm.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.model.vmmodel.ReleaseOperaVm;

/**
 * Base binding for the release-operation layout: the cancel and confirm buttons, and the view
 * model set through setVm.
 */
public abstract class ReleaseOperationBinding extends ViewDataBinding {

    @NonNull
    public final TextView btCancel;
    @NonNull
    public final TextView btSure;

    /**
     * Written only by the subclass's setVm; this class reads it only in getVm.
     */
    protected ReleaseOperaVm mVm;

    protected ReleaseOperationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView btCancel
            , TextView btSure
    ) {
        // localFieldCount is forwarded to ViewDataBinding as the number of observable slots.
        super(bindingComponent, root, localFieldCount);
        this.btCancel = btCancel;
        this.btSure = btSure;
    }

    public abstract void setVm(@Nullable ReleaseOperaVm vm);

    @Nullable
    public ReleaseOperaVm getVm() {
        return mVm;
    }
}
