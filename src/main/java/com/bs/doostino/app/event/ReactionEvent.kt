/*
 * Wraps a reaction update for one message. Init serializes the raw data with Gson, reads it back
 * as a JSONObject, and stores each key/count pair as integers in emojis. The reactions property
 * returns that same map. Counts are computed once, at construction.
 */
package com.bs.doostino.app.event

import androidx.annotation.Keep
import com.bs.doostino.app.model.ChatHistory
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

@Keep
class ReactionEvent(
    chatId: String,
    messageId: String,
    data: Any,
    reactionUsers: List<ChatHistory.ReactionUsers>
) {
    var chatId: String? = ""
    var messageId: String? = ""
    private var reactionData: Any? = null
    var reactionUsers: List<ChatHistory.ReactionUsers> = listOf()
    private val emojis: HashMap<Int, Int> = hashMapOf()
    val reactions: HashMap<Int, Int>
        get() = this.emojis

    init {
        this.chatId = chatId
        this.messageId = messageId
        this.reactionData = data
        this.reactionUsers = reactionUsers
        try {
            // A map {"3": 2} yields emojis {3=2}. Data that is not a JSON object throws here,
            // which leaves emojis empty.
            val obj = JSONObject(Gson().toJson(reactionData))

            val keysItr = obj.keys();
            while (keysItr.hasNext()) {
                val key = keysItr.next();
                val count = obj.getInt(key);
                emojis.put(key.toInt(), count)
            }
        } catch (error: JSONException) {

        }
    }
}
