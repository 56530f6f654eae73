package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;

/**
 * Click handler that only dismisses the dialog it was given.
 */
final class DismissClickListener implements View.OnClickListener {
    final IosMakesureDialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    DismissClickListener(IosMakesureDialog dialog) {
        this.dialog = dialog;
    }
}
