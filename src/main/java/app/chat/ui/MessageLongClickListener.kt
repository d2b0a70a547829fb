/*
 * Builds and shows the action sheet for a long-pressed message. It works out whether the message
 * is the user's own and whether its edit window is still open. From that it shows or hides the
 * reaction row, the expand button, delete, edit and report. Each action's listener holds the sheet
 * so it can close it, and the sheet is shown only after all views are wired.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.activity.chat.adapter.ReactionAdapter
import com.bs.doostino.app.model.ChatHistory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import com.stfalcon.chatkit.messages.MessagesListAdapter
import messages.ChatMessageItem
import java.util.Calendar

class MessageLongClickListener(val activity: ChatActivity) :
    MessagesListAdapter.OnMessageLongClickListener<ChatMessageItem> {
    override fun onMessageLongClick(message: ChatMessageItem) {
        val sheet = BottomSheetDialog(activity)
        val sheetView = activity.layoutInflater.inflate(R.layout.dialog_bottomsheet_message, null)
        // Reactions are offered only on other people's messages; own messages hide both the row
        // and the expand button.
        val isSelf = message.user.id == PreferenceStore.getProfile(activity).id

        val reactionRecycler = sheetView.findViewById<RecyclerView>(R.id.reactionRecycler)!!
        reactionRecycler.visibility =
            if (!isSelf) View.VISIBLE else View.GONE
        sheetView.findViewById<ImageView>(R.id.imgExpand)!!.run {
            this.visibility = if (!isSelf) View.VISIBLE else View.GONE
            // The expand button opens a larger picker and gets this sheet so it can close it as
            // well.
            this.setOnClickListener(ReactionSheetClickListener(activity, sheet, message))
        }

        val customer = PreferenceStore.getProfile(activity)
        val calendar = Calendar.getInstance()
        // This sets the edit window. With the limit on, a message created 5 minutes ago is not
        // after now minus 3 minutes, so it can no longer be edited or deleted; a message created 1
        // minute ago can.
        calendar.add(Calendar.MINUTE, -3)
        var isEditValid = true
        if (activity.isEditTimeLimited() && !message.createdAt.after(calendar.time))
            isEditValid = false

        val simpleReaction = ChatHistory.MyReaction()
        simpleReaction.reaction = message.myReaction
        val adapter =
            ReactionAdapter(activity, activity.reactionList, simpleReaction)
        adapter.listener = ReactionPickListener(activity, sheet, message)
        reactionRecycler.adapter = adapter

        val txtDelete = sheetView.findViewById<TextView>(R.id.txtDelete)!!
        // && binds tighter than ||, so admins always see delete, and others see it only on their
        // own message within the edit window.
        txtDelete.visibility =
            if (customer.isAdmin || message.user.id == customer.id && isEditValid) View.VISIBLE else View.GONE
        txtDelete.setOnClickListener(
            DeleteMessageClickListener(
                activity,
                sheet,
                message
            )
        )
        val txtReply = sheetView.findViewById<TextView>(R.id.txtReply)!!
        txtReply.setOnClickListener(ForwardMessageListener(activity, sheet, message))
        val txtEdit = sheetView.findViewById<TextView>(R.id.txtEdit)!!
        txtEdit.visibility =
            if (customer.isAdmin || message.user.id == customer.id && isEditValid) View.VISIBLE else View.GONE
        txtEdit.setOnClickListener(
            EditMessageListener(
                activity,
                sheet,
                message
            )
        )

        val txtReport = sheetView.findViewById<TextView>(R.id.txtReport)!!
        val adminId = activity.adminId
        // Report is hidden when no admin id is known, for the admin's messages, and for the user's
        // own.
        txtReport.visibility = if (adminId.isEmpty() || message.user.id == adminId || message.user.id == customer.id) View.GONE else View.VISIBLE
        txtReport.setOnClickListener(MessageActionListener(activity, sheet, message))

        // The content must be set first, because the design_bottom_sheet container is looked up
        // afterwards to give it rounded white corners.
        sheet.setContentView(sheetView)
        (sheet.findViewById<View>(R.id.design_bottom_sheet)!!).setBackgroundResource(R.drawable.bottom_sheet_white_corner)
        sheet.show()
    }
}
