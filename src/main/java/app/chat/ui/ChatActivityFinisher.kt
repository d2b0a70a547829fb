/*
 * A no-argument function that finishes the given ChatActivity when invoked.
 */
package app.chat.ui

import com.bs.doostino.app.activity.chat.ChatActivity

internal class ChatActivityFinisher(private val activity: ChatActivity) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}
