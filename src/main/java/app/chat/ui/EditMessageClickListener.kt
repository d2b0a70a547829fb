/*
 * Saves an edited message. The text field's content is written into the message, then sent through
 * the admin or the regular edit endpoint, and EditMessageCallback gets the sheet and message to
 * handle the reply.
 */
package app.chat.ui

import android.view.View
import android.widget.EditText
import app.network.ApiClient
import com.bs.doostino.app.activity.chat.ChatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import messages.ChatMessageItem

class EditMessageClickListener(
    val message: ChatMessageItem,
    val editText: EditText,
    val activity: ChatActivity,
    val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val newText = editText.text.toString()
        // The local model changes before the request is queued; activity.isAdmin alone picks the
        // endpoint.
        message.text = newText
        val call = if (activity.isAdmin)
            ApiClient.getApiCalls(activity).AdminMessageEdit(message.id, message.text)
        else ApiClient.getApiCalls(activity).ChatMessageEdit(message.id, message.text)
        call.enqueue(EditMessageCallback(activity, sheet, message))
    }
}
