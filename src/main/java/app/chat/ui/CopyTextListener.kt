/*
 * Copies a fixed string to the system clipboard when a dialog button fires.
 */
package app.chat.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.dialogs.builder.CallbackEvent
import app.dialogs.builder.DialogCallback
import com.bs.doostino.app.activity.chat.ChatActivity

class CopyTextListener(private val activity: ChatActivity, private val text: String) : DialogCallback {
    override fun onClick(event: CallbackEvent) {
        val cb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Stores a plain-text clip labelled "json". Each click replaces whatever primary clip was
        // there before.
        cb.setPrimaryClip(ClipData.newPlainText("json", text))
    }
}
