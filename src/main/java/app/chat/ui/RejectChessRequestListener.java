/*
 * Answers an incoming chess invitation with a refusal. It builds a rejectChessRequest message from
 * the signed-in profile and the inviter's id and room, and sends it as JSON over the app socket.
 * Unlike the accept path, it does not navigate anywhere.
 */
package app.chat.ui;

import app.dialogs.builder.DialogCallback;
import app.dialogs.builder.CallbackEvent;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.event.GameRequestEvent;
import com.bs.doostino.app.model.RequestBroadcastInfo;
import com.bs.doostino.app.myApplication;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class RejectChessRequestListener implements DialogCallback {
    public final ChatActivity activity;
    public final GameRequestEvent event;

    public RejectChessRequestListener(ChatActivity chatActivity, GameRequestEvent gameRequestEvent) {
        this.activity = chatActivity;
        this.event = gameRequestEvent;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        ChatActivity chatActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatActivity, "this$0");
        String userId = PreferenceStore.getProfile(chatActivity).getId();
        String name = PreferenceStore.getProfile(chatActivity).getName();
        GameRequestEvent event = this.event;
        // Same arguments as the accept message except the type, so the server can match it to the
        // same invitation and room.
        RequestBroadcastInfo info = AppUtils.buildGameRequest(
            "rejectChessRequest",
            userId,
            name,
            event.getFromUserId(),
            event.getRoom()
        );
        // With the socket closed, the refusal is dropped silently; there is no retry and no user
        // feedback.
        if (myApplication.socketOpen) {
            myApplication.Companion.sendRawMessage(new Gson().toJson(info));
        }
    }
}
