package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import android.support.v4.app.DialogFragment;

/**
 * Click handler that only dismisses the dialog it was given; every confirm and pay dialog
 * shares it.
 */
final class DismissClickListener implements View.OnClickListener {
    final DialogFragment dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    DismissClickListener(DialogFragment dialog) {
        this.dialog = dialog;
    }
}
