/*
 * Reacts to every edit of the chat input.
 */
package app.chat.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bs.doostino.app.activity.chat.ChatActivity
import com.bs.doostino.app.model.ChatMessage
import com.bs.doostino.app.myApplication
import com.google.gson.Gson

class InputTextWatcher(private val activity: ChatActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Recomputes, after each change, which of the send, attach, record and options buttons are
     * shown, based on whether the trimmed text is empty. When there is real text, it also tells
     * the socket the user is typing, at most once per burst of edits.
     */
    override fun afterTextChanged(editable: Editable) {
        val str = editable.toString()
        // Trim whitespace from both ends of the input
        var start = 0
        var startFound = false
        var length = str.length - 1
        while (start <= length) {
            // Any character at or below a space counts as blank, so control characters are also
            // trimmed, not just spaces.
            val isEmpty = str[if (!startFound) start else length] <= ' '
            if (!startFound) {
                if (!isEmpty) { startFound = true } else { start++ }
            } else {
                if (!isEmpty) break
                length--
            }
        }
        // Worked example: for "  hi " the loop ends with start 2 and length 3, giving "hi". For an
        // empty string, length starts at -1, so the loop never runs and the slice from 0 to 0 is
        // empty.
        val isEmpty2 = str.subSequence(start, length + 1).toString().isEmpty()
        activity.binding.sendButton.visibility = if (!isEmpty2) View.VISIBLE else View.GONE
        activity.binding.sendButton.isEnabled = !isEmpty2
        // Attach and record only show when the input is blank. A restricted user still gets them
        // if `canSendMedia` is set.
        activity.binding.attachButton.visibility = if (isEmpty2 && (!activity.isRestricted() || activity.canSendMedia)) View.VISIBLE else View.GONE
        activity.binding.recordButton.visibility = if (isEmpty2 && (!activity.isRestricted() || activity.canSendMedia)) View.VISIBLE else View.GONE
        activity.binding.optionsButton.visibility = if (isEmpty2 && !activity.isRestricted() && !activity.optionsHidden) View.VISIBLE else View.GONE

        // Typing notices are skipped for blank input, when typing is disabled, or when the
        // activity is restricted.
        if (!isEmpty2 && !activity.typingDisabled && !activity.isRestricted()) {
            val chatMessage = ChatMessage()
            chatMessage.setType("starttyping")
            chatMessage.setChatId(activity.chatId)
            if (myApplication.socketOpen) {
                val handler = activity.typingHandler
                val runnable = activity.typingTimeout
                try {
                    // Removing the pending timeout before posting it again means it fires 3 s
                    // after the most recent edit, not the first one.
                    handler.removeCallbacks(runnable)
                    // Because of `typingSent`, the "starttyping" message goes out only for the
                    // first edit while the flag is false. Later keystrokes only push the timeout
                    // back.
                    if (!activity.typingSent) { myApplication.sendRawMessage(Gson().toJson(chatMessage)) }
                    handler.postDelayed(runnable, 3000L)
                } catch (e: Exception) {}
                // The flag is set even when the try block threw, so an edit that failed to send is
                // still treated as sent.
                activity.typingSent = true
            }
        }
    }
}
