/*
 * Click listener that dismisses the IosMakesureDialog passed to its constructor on every click,
 * whichever view was clicked.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;

final class DismissOnClickListener implements View.OnClickListener {
    final IosMakesureDialog dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    DismissOnClickListener(IosMakesureDialog dialog) {
        this.dialog = dialog;
    }
}
