/*
 * Click listener holding one IosMakesureDialog and dismissing it on every click of the view it is
 * set on; it has no other effect.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;

final class ModifyDismissListener implements View.OnClickListener {
    final IosMakesureDialog dialog;

    ModifyDismissListener(IosMakesureDialog iosMakesureDialog) {
        this.dialog = iosMakesureDialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
