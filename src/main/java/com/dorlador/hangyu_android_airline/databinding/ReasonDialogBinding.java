/*
 * Exposes the dialog's two buttons and its reason EditText as typed fields.
 * ReasonDialogBindingImpl fills them from the ids bt_cancle, bt_sure and et_reason, and no model
 * is held.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base binding for the take-down dialog: the close reason and the cancel and confirm buttons.
 */
public abstract class ReasonDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView btCancel;
    @NonNull
    public final TextView btSure;
    /**
     * Typed as EditText so callers can read the entered reason directly; no binding writes to it.
     */
    @NonNull
    public final EditText etReason;

    protected ReasonDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView btCancel
            , TextView btSure
            , EditText etReason
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btCancel = btCancel;
        this.btSure = btSure;
        this.etReason = etReason;
    }
}
