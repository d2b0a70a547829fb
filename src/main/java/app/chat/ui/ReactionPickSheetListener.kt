/*
 * Uses the same pick logic as ReactionPickListener, for the expanded emoji picker. Here sheet is
 * the picker itself and is always closed. The dialog, which is the message sheet behind it, is
 * closed only when a new reaction is sent, so after a removal the message sheet stays open.
 */
package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.activity.chat.adapter.ReactionAdapter
import com.bs.doostino.app.model.ChatHistory
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.network.ApiClient
import messages.ChatMessageItem

class ReactionPickSheetListener(
    val sheet: BottomSheetDialog,
    val message: ChatMessageItem,
    val activity: ChatActivity,
    val dialog: BottomSheetDialog
) : ReactionAdapter.ReactionSelectListener {
    override fun onReactionSelected(action: String) {
        sheet.dismiss()
        // The comparison is on code points, so myReaction must be numeric text, such as "65" for
        // action "A".
        val actionCode = action.codePointAt(0)
        // Picking the reaction that is already set removes it
        if (message.myReaction != null && message.myReaction != null && Integer.parseInt(
                message.myReaction!!
            ) == actionCode
        ) {
            ApiClient.getApiCalls(activity)
                .ChatReactionRemove((message as ChatHistory).id)
                .enqueue(ReactionRefreshCallback(activity, message))
            return
        }

        dialog.dismiss()
        ChatActivity.sendReaction(activity, message as ChatHistory, actionCode)
    }
}
