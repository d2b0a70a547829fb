/*
 * Closes the options sheet and forwards the message from messageStore whose id matches the clicked
 * item, rather than the item object this listener holds.
 */
package app.chat.ui

import android.view.View
import messages.ChatMessageItem
import com.bs.doostino.app.activity.chat.ChatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class ForwardMessageListener(
    private val chatActivity: ChatActivity,
    private val bottomSheet: BottomSheetDialog,
    private val message: ChatMessageItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheet.dismiss()
        ChatActivity.forwardMessage(chatActivity, chatActivity.messageStore.findMessage(message.id))
    }
}
