/*
 * Closes the options sheet and passes the message to ChatActivity.handleMessage. The message must
 * be a ChatHistory, or the cast throws on click after the sheet is already dismissed.
 */
package app.chat.ui

import android.view.View
import messages.ChatMessageItem
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.activity.chat.ChatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class MessageActionListener(
    private val chatActivity: ChatActivity,
    private val dialog: BottomSheetDialog,
    private val message: ChatMessageItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = chatActivity
        dialog.dismiss()
        ChatActivity.handleMessage(
            activity,
            message as ChatHistory
        )
    }

}
