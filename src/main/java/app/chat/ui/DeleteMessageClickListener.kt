/*
 * Handles the delete action of the message sheet: the sheet is dismissed first, then
 * ChatActivity.deleteMessage deletes the bound message.
 */
package app.chat.ui

import android.view.View
import com.bs.doostino.app.activity.chat.ChatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import messages.ChatMessageItem

class DeleteMessageClickListener(
    val activity: ChatActivity,
    val sheet: BottomSheetDialog,
    val message: ChatMessageItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
        ChatActivity.deleteMessage(activity, message)
    }
}
