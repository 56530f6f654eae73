/*
 * Closes the given IosMakesureDialog when the view this listener is attached to is clicked.
 */
package com.dorlador.hangyu_android_airline.ui.activity

import android.view.View
import com.dorlador.hangyu_android_airline.ui.widget.IosMakesureDialog

internal class DismissMakesureListener(
        private val dialog: IosMakesureDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
