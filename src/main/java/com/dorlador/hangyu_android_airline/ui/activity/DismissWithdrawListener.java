/*
 * On each click, dismisses the IosMakesureDialog supplied at construction; the listener holds only
 * that dialog and starts no further action.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;

final class DismissWithdrawListener implements View.OnClickListener {
    final IosMakesureDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    DismissWithdrawListener(IosMakesureDialog dialog) {
        this.dialog = dialog;
    }
}
