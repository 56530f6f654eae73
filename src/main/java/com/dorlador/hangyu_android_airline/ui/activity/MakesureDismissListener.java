/*
 * Click listener that closes the IosMakesureDialog given to its constructor whenever the view it
 * is attached to is clicked, and does nothing else.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;

final class MakesureDismissListener implements View.OnClickListener {
    final IosMakesureDialog dialog;

    MakesureDismissListener(IosMakesureDialog iosMakesureDialog) {
        this.dialog = iosMakesureDialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
