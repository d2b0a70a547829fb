/*
 * When the dialog is dismissed, closes the held MaterialDialog, then asks MainActivity to check
 * its golden offer and resume, in that order.
 */
package app.listeners

import android.content.DialogInterface
import com.afollestad.materialdialogs.MaterialDialog
import com.bs.doostino.app.activity.main.MainActivity

class DialogDismissListener(
    private val dialog: MaterialDialog,
    private val activity: MainActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog1: DialogInterface) {
        dialog.dismiss()
        activity.checkGoldenOffer()
        activity.resumeAfterDialog()
    }
}
