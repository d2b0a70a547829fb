package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import ak.CallbackEvent
import bk.DialogCallback

/**
 * Dialog button handler that closes the chat screen, whatever the event.
 */
internal class CloseActivityListener(private val activity: ChatActivity) : DialogCallback {

    override fun onClick(event: CallbackEvent) {
        activity.finish()
    }
}
