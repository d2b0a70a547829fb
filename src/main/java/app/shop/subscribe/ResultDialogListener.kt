/*
 * Keeps the shop activity from the time the result dialog is built and, on click, finishes it,
 * which returns the user to the screen below the shop.
 */
package app.shop.subscribe

import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import com.bs.doostino.app.activity.shop.ShopActivity

/**
 * The close button of a successful purchase's result: leaves the shop, whether the purchase was
 * the user's own or a gift for another user.
 */
class ResultDialogListener(val forCurrentUser: Boolean, val activity: ShopActivity) : DialogCallback {
    override fun onClick(dialog: CallbackEvent) {
        activity.finish()
    }
}
