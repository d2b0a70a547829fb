/*
 * Keeps the chosen package until the warning's continue button is pressed. It then builds a
 * PaymentRequester on the shop activity and starts payment for that package; the dialog is not
 * dismissed here.
 */
package app.shop.subscribe

import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import app.dialogs.listeners.PaymentRequester
import com.bs.doostino.app.activity.shop.ShopActivity
import com.bs.doostino.app.model.PackageResponse.Package

/**
 * The continue button of the warning shown before paying: goes on to pay for the package.
 */
class PurchaseDialogListener(val activity: ShopActivity, val pack: Package) : DialogCallback {
    override fun onClick(dialog: CallbackEvent) {
        PaymentRequester(activity).startPayment(pack)
    }
}
