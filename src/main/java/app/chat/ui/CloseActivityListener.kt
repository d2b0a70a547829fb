/*
 * A dialog callback that closes the given ChatActivity on any click event it receives.
 */
package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback

internal class CloseActivityListener(private val activity: ChatActivity) : DialogCallback {

    override fun onClick(event: CallbackEvent) {
        activity.finish()
    }
}
