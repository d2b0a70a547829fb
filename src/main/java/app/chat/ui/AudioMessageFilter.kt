/*
 * Decides whether a chat message gets the audio holder. The payload must not be a plain string, it
 * must round-trip through Gson into a MessageType whose type is audio, and the requested content
 * type must be 105.
 */
package app.chat.ui

import messages.ChatMessageItem
import com.bs.doostino.app.model.ChatHistory
import com.google.gson.Gson
import com.stfalcon.chatkit.messages.MessageHolders

class AudioMessageFilter : MessageHolders.ContentChecker<ChatMessageItem> {
    /**
     * Every message is cast to ChatHistory, so any other ChatMessageItem throws. The payload is
     * serialized and reparsed because it is not already typed as MessageType.
     */
    override fun hasContentFor(message: ChatMessageItem?, type: Byte) =
        (message as ChatHistory).message !is String &&
                Gson().let { gson ->
                    "audio" == gson.fromJson(gson.toJson(message.message), ChatHistory.MessageType::class.java).type
                } &&
                type.toInt() == 105
}
