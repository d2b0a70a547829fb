/*
 * Dismiss listener that closes the MaterialDialog it was built with and then asks MainActivity to
 * refresh.
 */
package app.listeners

import android.content.DialogInterface
import com.afollestad.materialdialogs.MaterialDialog
import com.bs.doostino.app.activity.main.MainActivity

class DialogDismissListener2(
    private val dialog: MaterialDialog,
    private val activity: MainActivity
) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dismissedDialog: DialogInterface) {
        // The dialog passed to onDismiss is ignored, and the one from the constructor is dismissed
        // instead.
        dialog.dismiss()
        activity.refresh()
    }
}
