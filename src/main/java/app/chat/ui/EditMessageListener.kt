/*
 * Replaces the message options sheet with an edit sheet prefilled with the message text. Input is
 * limited by length and line count taken from app settings. The edited text goes to
 * EditMessageClickListener on OK, while Cancel only dismisses the new sheet.
 */
package app.chat.ui

import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import messages.ChatMessageItem
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.myApplication
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R
import app.images.MaxLinesFilter

class EditMessageListener(
    private val chatActivity: ChatActivity,
    private val dialog: BottomSheetDialog,
    private val message: ChatMessageItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = chatActivity
        dialog.dismiss()
        val bottomSheetDialog = BottomSheetDialog(activity)
        val content = activity.layoutInflater.inflate(R.layout.dialog_edit_chatroom, null)
        val editMessage = content.findViewById<EditText>(R.id.editMessage)!!
        editMessage.setText(message.text)

        var maxLength = myApplication.getSettingInt("message_max_length")
        if (activity.isGroup()) maxLength =
            myApplication.getSettingInt("message_max_length_in_group")

        // A missing or negative setting falls back to 200 characters, and a support chat overrides
        // any value with 30000; for example, a group setting of 0 gives 200.
        if (maxLength <= 0) maxLength = 200
        if (chatActivity.isSupportChat) maxLength = 30000

        val lengthFilter =
            InputFilter.LengthFilter(maxLength)
        val maxLines = myApplication.getSettingInt("message_max_line")
        val maxLineFilter =
            MaxLinesFilter(if (chatActivity.isSupportChat) 100 else if (maxLines == 0) 10 else maxLines)
        // Filters apply unless the chat is a support chat that is not a group, so the 30000 and
        // 100 limits only take effect in a group support chat.
        if (!chatActivity.isSupportChat || activity.isGroup())
            editMessage.filters = arrayOf(lengthFilter, maxLineFilter)

        val btnOk = content.findViewById<Button>(R.id.btnOk)!!
        content.findViewById<Button>(R.id.btnCancel)!!
            .setOnClickListener(DismissSheetClickListener(bottomSheetDialog))
        btnOk.setOnClickListener(
            EditMessageClickListener(
                message,
                editMessage,
                activity,
                bottomSheetDialog
            )
        )
        // Content is set before the container lookup, since design_bottom_sheet exists only once
        // the dialog has wrapped its content.
        bottomSheetDialog.setContentView(content)
        val window = bottomSheetDialog.window
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        val designBottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        designBottomSheet!!.setBackgroundResource(R.drawable.bottom_sheet_white_corner)
        // setSoftInputMode replaces the whole mode value, so this call overrides the
        // ALWAYS_VISIBLE mode set above and ADJUST_RESIZE stays in effect.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val bottomSheetBehavior = bottomSheetDialog.behavior
        bottomSheetBehavior.state = 3
        bottomSheetDialog.show()
    }
}
