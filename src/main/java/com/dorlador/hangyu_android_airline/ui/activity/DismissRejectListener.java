/*
 * Click listener that holds one IosMakesureDialog and dismisses it on every click, with no other
 * state, request or callback involved.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;

final class DismissRejectListener implements View.OnClickListener {
    final IosMakesureDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    DismissRejectListener(IosMakesureDialog dialog) {
        this.dialog = dialog;
    }
}
