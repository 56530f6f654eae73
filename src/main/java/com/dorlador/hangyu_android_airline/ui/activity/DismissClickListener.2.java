package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;

/**
 * Click listener that only closes the given confirm dialog; used as the cancel action.
 */
final class DismissClickListener implements View.OnClickListener {

    final IosMakesureDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    DismissClickListener(IosMakesureDialog dialog) {
        this.dialog = dialog;
    }
}
