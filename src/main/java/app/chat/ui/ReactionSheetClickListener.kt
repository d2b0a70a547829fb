/*
 * Opens a second bottom sheet with the full emoji picker above the message sheet. Its adapter is
 * built from the activity's reaction list and the message's current reaction. Its listener
 * receives the new sheet first and the message sheet last, so a pick can close both.
 */
package app.chat.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.activity.chat.adapter.ReactionAdapter
import com.bs.doostino.app.model.ChatHistory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import messages.ChatMessageItem

class ReactionSheetClickListener(
    val activity: ChatActivity,
    val sheet: BottomSheetDialog,
    val message: ChatMessageItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val dialog = BottomSheetDialog(activity)
        val dialogView = activity.layoutInflater.inflate(
            R.layout.dialog_emoji_bottomsheet_message,
            null
        )
        dialog.setContentView(dialogView)
        val reactionRecycler = dialogView.findViewById<RecyclerView>(R.id.reactionRecycler)!!
        val simpleReaction = ChatHistory.MyReaction()
        // myReaction is copied into a fresh MyReaction, since the adapter takes the current
        // reaction in that type.
        simpleReaction.reaction = message.myReaction
        val adapter = ReactionAdapter(
            activity,
            activity.reactionList, simpleReaction
        )
        adapter.listener = ReactionPickSheetListener(dialog, message, activity, sheet)
        reactionRecycler.adapter = adapter
        dialog.show()
    }
}
