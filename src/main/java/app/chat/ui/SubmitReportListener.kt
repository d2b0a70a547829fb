/*
 * Checks a report reason and sends a report for one message in the current chat;
 * ViolationReportCallback gets the sheet to handle the response. Outside support chats, the
 * message's sender is also saved as spam right after the request is enqueued, without waiting for
 * its result.
 */
package app.chat.ui

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import messages.ChatMessageItem
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.helper.SpamHelper
import com.bs.doostino.app.model.ChatHistory
import app.network.ApiClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R

class SubmitReportListener(
    private val reasonInput: TextView,
    private val activity: ChatActivity,
    private val submitButton: Button,
    private val progressBar: ProgressBar,
    private val dialog: BottomSheetDialog,
    private val message: ChatMessageItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Length is counted after trimming, so 19 letters padded with spaces are rejected with a
        // warning dialog, and the button stays enabled for another try.
        if (reasonInput.text.toString().trim().length < 20) {
            AppUtils.showStyledDialog(
                activity,
                "متوجه شدم",
                "گزارش",
                "توضیحات کاملتری از دلیل گزارش بفرستید!\n\nتوجه: توضیحاتی که نامرتبط باشن منجر به بسته شدن حساب شما خواهد شد.",
                null,
                R.drawable.dialog_warning
            )
            return
        }

        submitButton.isEnabled = false
        progressBar.visibility = View.VISIBLE
        // The reason is sent untrimmed, even though the check used the trimmed length.
        val reason = reasonInput.text.toString()
        activity.apply {
            // The this@SubmitReportListener qualifier makes message and dialog refer to this
            // listener's fields rather than members of the apply receiver.
            ApiClient.getApiCalls(activity).ChatReport(activity.chatId, this@SubmitReportListener.message.id, reason)
                .enqueue(ViolationReportCallback(activity, this@SubmitReportListener.dialog))
            if (!activity.isSupportChat) {
                // The sender must be a ChatHistory.Sender, or this cast throws after the report
                // has already been enqueued.
                val sender = this@SubmitReportListener.message.user as ChatHistory.Sender
                SpamHelper.saveUserAsSpam(
                    activity,
                    sender
                )
            }
        }
    }

}
