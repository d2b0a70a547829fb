/*
 * A dialog callback whose click does nothing, leaving all state as it was.
 */
package subscription

import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback

/**
 * The VIP offer's "ok" button on the edit screen: the offer is declined and the dialog closes by
 * itself, so nothing else happens.
 */
class VipDialogDismissListener(private val owner: Any, private val kind: Int) : DialogCallback {
    override fun onClick(dialog: CallbackEvent) {}
}
