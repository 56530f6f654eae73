/*
 * Dismisses the IosMakesureDialog it is given, so that dialog's cancel button just closes it.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.view.View
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog

internal class DismissClickListener(val dialog: IosMakesureDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
