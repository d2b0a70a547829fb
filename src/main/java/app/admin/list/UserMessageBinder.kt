/*
 * Binds one row of the admin message list and makes rows from non-private chats open a report
 * bottom sheet when tapped. The row shows the message text and a private or public prefix before
 * the registration date. On tap, the message is read again from the adapter at the holder's
 * current position. The sheet is prefilled with that message, and its button gets a
 * ReportClickListener that holds the button, progress bar, activity, dialog and message.
 */
package app.admin.list

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.layout.binding.UserMessageItemBinding
import app.viewholder.ItemViewHolder
import com.bs.doostino.app.activity.admin.payment.AdminUserMessageActivity
import com.bs.doostino.app.model.AdminUserMessageResponse.Message
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R

class UserMessageBinder(val activity: AdminUserMessageActivity) : (ItemViewHolder, Int, Message) -> Unit {
    override fun invoke(viewHolder: ItemViewHolder, position: Int, item: Message) {
        val binding = UserMessageItemBinding.bind(viewHolder.itemView)
        // Only a String message is written into the text view; other message types leave it
        // unchanged.
        if (item.message is String) {
            binding.txtMessage.text = item.message as String
        }
        // The prefix is chosen by an exact, case-sensitive match on "private"; every other type
        // counts as public.
        binding.txtStatus.text = (if (item.chat.type.equals("private")) "خصوصی، " else "عمومی، ") +
                item.regDate
        binding.root.setOnClickListener {
            ({ itemPosition: Int ->
                    val m = activity.adapter.items[itemPosition] as Message
                    // Taps on private-chat messages do nothing.
                    if (!m.chat.type.equals("private")) {
                        val dialog = BottomSheetDialog(activity)
                        val contentView = activity.getLayoutInflater()
                            .inflate(R.layout.view_bottomsheet_dialog_report, null)
                        dialog.setContentView(contentView)
                        // The edit field and OK button must exist in the report layout, or the
                        // non-null assertions throw; the progress bar may be missing.
                        val edt = contentView.findViewById<TextView>(R.id.editReport)!!
                        val btn = contentView.findViewById<Button>(R.id.btnOk)!!
                        val progressBar = contentView.findViewById<ProgressBar>(R.id.progressBar)
                        edt.text = m.message.toString()
                        btn.setOnClickListener(
                            ReportClickListener(
                                btn,
                                progressBar,
                                activity,
                                dialog,
                                m
                            )
                        )
                        // The sheet container is looked up only after setContentView and before
                        // show, and it must be found or this throws.
                        dialog.findViewById<View>(R.id.design_bottom_sheet)!!
                            .setBackgroundResource(R.drawable.bottom_sheet_white_corner)
                        dialog.show()
                    }
            })(viewHolder.adapterPosition)
        }
    }
}
