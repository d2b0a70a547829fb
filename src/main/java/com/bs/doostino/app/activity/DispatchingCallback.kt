/*
 * Dismisses the dialog first and then finishes the activity it was given, which returns the user
 * to the screen below it.
 */
package com.bs.doostino.app.activity

import android.app.Activity
import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback

/** A dialog button that closes the dialog and the screen behind it (the call screen without permissions). */
class DispatchingCallback(private val activity: Activity, private val action: Int) : DialogCallback {
    override fun onClick(dialog: CallbackEvent) {
        dialog.dismiss()
        activity.finish()
    }
}
