/*
 * OkHttp calls this listener on its own thread for whichever WebSocket it was attached to. Every
 * callback first checks, under the myApplication lock, that the socket is still
 * myApplication.socket, and ignores callbacks from a replaced connection. onMessage parses each
 * text once into SocketMessage, picks the event by its type and posts it; some types are parsed
 * again into ChatHistory, OnlineCountEvent or MessageModel. onOpen and dropped keep
 * myApplication.socketOpen in step with the connection, and the reopen runs later on the main
 * thread.
 */
package com.bs.doostino.app

import android.os.Handler
import android.os.Looper
import com.bs.doostino.app.event.AvatarVerificationEvent
import com.bs.doostino.app.event.BlockEvent
import com.bs.doostino.app.event.BroadcastEvent
import com.bs.doostino.app.event.BuySuccessEvent
import com.bs.doostino.app.event.ChatFileMessageEvent
import com.bs.doostino.app.event.ChatLastMessageEvent
import com.bs.doostino.app.event.ChatMessageEvent
import com.bs.doostino.app.event.ChatNewMessageReplyEvent
import com.bs.doostino.app.event.DonateEvent
import com.bs.doostino.app.event.MessageDeleteEvent
import com.bs.doostino.app.event.MessageEditEvent
import com.bs.doostino.app.event.OnlineCountEvent
import com.bs.doostino.app.event.ProfileLikeEvent
import com.bs.doostino.app.event.ReactionEvent
import com.bs.doostino.app.event.ResponseMessage
import com.bs.doostino.app.event.SenderEvent
import com.bs.doostino.app.event.SocketConnected
import com.bs.doostino.app.event.SocketDisconnected
import com.bs.doostino.app.event.UserCreditEvent
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.call.CallActivity
import com.bs.doostino.app.model.MessageModel
import com.bs.doostino.app.model.SocketMessage
import android.content.Intent
import com.google.gson.Gson
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus

/**
 * The receive side of myApplication's realtime channel: each server message becomes the app's
 * event by its "type" and is posted on EventBus from the socket's thread. When the connection
 * drops it posts SocketDisconnected and opens it again after [RECONNECT_DELAY_MS].
 */
class SocketListener : WebSocketListener() {

    /** Whether this is still the app's channel; waits while openSocket is still handing it over. */
    private fun current(webSocket: WebSocket) = synchronized(myApplication) { myApplication.socket === webSocket }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (!current(webSocket)) return
        // Set before SocketConnected is posted, so a subscriber reacting to the event already sees
        // the channel open.
        myApplication.socketOpen = true
        EventBus.getDefault().post(SocketConnected())
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (!current(webSocket)) return
        val gson = Gson()
        val message = gson.fromJson(text, SocketMessage::class.java)
        // Each branch yields the object to post, and the else branch returns from onMessage, so a
        // type not listed posts nothing. A reaction without reactions or reactionUsers still
        // posts, with a bare Any and an empty list in their place.
        val event: Any = when (message.type) {
            "message", "starttyping" -> ChatMessageEvent(message)
            "response" -> ResponseMessage(message)
            "delete" -> MessageDeleteEvent(message)
            "edit" -> MessageEditEvent(message)
            "reaction" -> ReactionEvent(message.chatId, message.messageId, message.reactions ?: Any(), message.reactionUsers ?: listOf())
            "reply" -> ChatNewMessageReplyEvent(message.result)
            "file" -> ChatFileMessageEvent(message.file, message.messageId, message.chatId)
            "lastMessage" -> ChatLastMessageEvent(gson.fromJson(text, ChatHistory::class.java))
            // The server names this connection in the first count it sends to it.
            "onlineCount" -> gson.fromJson(text, OnlineCountEvent::class.java)
                .also { if (it.connId != null) myApplication.connectionId = it.connId }
            "like" -> ProfileLikeEvent(message)
            "block" -> BlockEvent(message.blockerId)
            "sender" -> SenderEvent(text)
            "credit" -> UserCreditEvent()
            "buy" -> BuySuccessEvent()
            "donate" -> DonateEvent(message.userId)
            "broadcast" -> BroadcastEvent(message.value)
            "avatarVerification" -> AvatarVerificationEvent(message.msg, message.approved == true)
            // An offer is an incoming call: it opens the call screen, which takes the rest of the signalling.
            in CALL_TYPES -> gson.fromJson(text, MessageModel::class.java).also { if (it.type == "offer_received") ring(it) }
            else -> return
        }
        EventBus.getDefault().post(event)
    }

    private fun ring(offer: MessageModel) {
        // When appContext is null the offer opens no call screen, but onMessage still posts it.
        val context = myApplication.appContext ?: return
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. The offer
        // travels in the "model" extra.
        context.startActivity(
            Intent(context, CallActivity::class.java).putExtra("model", offer).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close with the normal code 1000, which completes the close
        // handshake; OkHttp then calls onClosed.
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket)

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropped(webSocket)

    private fun dropped(webSocket: WebSocket) {
        // When a replaced socket ends, it must neither mark the new one closed nor schedule
        // another reopen.
        if (!current(webSocket)) return
        myApplication.socketOpen = false
        // The Handler on the main looper makes openSocket run on the main thread. The identity
        // test is repeated there because the socket may be replaced during the wait.
        Handler(Looper.getMainLooper()).postDelayed({
            // Reopened only if nothing replaced this connection meanwhile.
            if (myApplication.socket === webSocket) myApplication.openSocket(myApplication.context)
        }, RECONNECT_DELAY_MS)
        // SocketDisconnected is posted at once, not after the delay.
        EventBus.getDefault().post(SocketDisconnected())
    }

    companion object {
        /**
         * Every drop waits the same 3000 ms; the wait does not grow between attempts and the
         * number of attempts has no limit.
         */
        const val RECONNECT_DELAY_MS = 3000L

        /** The WebRTC signalling messages the server relays; they reach CallActivity as MessageModel. */
        val CALL_TYPES = setOf(
            "call_response", "offer_received", "answer_received", "ice_candidate",
            "cancel_call_received", "reject_call_received"
        )
    }
}
