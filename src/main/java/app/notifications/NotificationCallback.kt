/*
 * On confirm it sends the delete with the fragment's context. Both the answer and the emptying of
 * the list are left to ClearNoticesCallback, and the dialog is not dismissed here.
 */
package app.notifications

import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import app.network.ApiClient

/** The confirmed clear of the notification history: the server deletes it, then the list empties. */
class NotificationCallback(private val fragment: NotificationFragment, private val kind: Int) : DialogCallback {
    override fun onClick(dialog: CallbackEvent) {
        ApiClient.getApiCalls(fragment.context).DeleteProfileNotifs().enqueue(ClearNoticesCallback(fragment))
    }
}
