/*
 * Looks up a ChatHistory.Sender by user id and inserts a sender; getUser's result is non-nullable.
 */
package com.bs.doostino.app.db

import androidx.annotation.Keep
import com.bs.doostino.app.model.ChatHistory

@Keep
interface SenderDao {
    fun getUser(userId: String): ChatHistory.Sender

    fun insert(sender: ChatHistory.Sender)
}
