/*
 * Handles a reaction chosen in the message sheet. The sheet closes, and the pick either removes
 * the existing reaction through ChatReactionRemove or sends a new one through
 * ChatActivity.sendReaction.
 */
package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.activity.chat.adapter.ReactionAdapter
import com.bs.doostino.app.model.ChatHistory
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.network.ApiClient
import messages.ChatMessageItem

class ReactionPickListener(
    val activity: ChatActivity,
    val sheet: BottomSheetDialog,
    val message: ChatMessageItem
) : ReactionAdapter.ReactionSelectListener {
    override fun onReactionSelected(action: String) {
        sheet.dismiss()
        // Only the first code point of the action counts, and myReaction must hold it as a decimal
        // number. For example, action "A" gives 65 and matches "65", while a non-numeric
        // myReaction makes parseInt throw.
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
        ChatActivity.sendReaction(activity, message as ChatHistory, actionCode)
    }
}
