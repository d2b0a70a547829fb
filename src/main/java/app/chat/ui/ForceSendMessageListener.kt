/*
 * Sends the typed text through the force send request only when the stored profile is VIP, and
 * shows the subscribe dialog otherwise. SendResponseCallback gets the activity and the sheet to
 * handle the result.
 */
package app.chat.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import app.network.ApiClient
import com.google.android.material.bottomsheet.BottomSheetDialog

class ForceSendMessageListener(
    private val activity: ChatActivity,
    private val sendButton: Button,
    private val messageInput: EditText,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!PreferenceStore.getProfile(activity).isVIP) {
            activity.showSubscribeDialog()
        } else {
            // Disabling first stops repeated taps from enqueueing more requests; nothing in this
            // listener enables it again.
            sendButton.isEnabled = false
            val message = messageInput.text.toString()
            activity.apply {
                ApiClient.getApiCalls(this).apply {
                    ChatMessageForce(activity.chatId, null, message)
                        .enqueue(SendResponseCallback(activity, dialog))
                }
            }
        }
    }

}
