/*
 * Closes the IosMakesureDialog given to the constructor each time the attached view is clicked,
 * and does nothing else on that click.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.view.View;

import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog;

final class DismissConfirmListener implements View.OnClickListener {
    final IosMakesureDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    DismissConfirmListener(IosMakesureDialog dialog) {
        this.dialog = dialog;
    }
}
