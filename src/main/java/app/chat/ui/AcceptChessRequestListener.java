/*
 * Answers an incoming chess invitation with an accept. It builds an acceptChessRequest message
 * from the signed-in profile and the inviter's id and room, and sends it as JSON over the app
 * socket. It then opens the game screen to join that room. If myApplication.socketOpen is false,
 * neither the message nor the navigation happens.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;

import app.dialogs.builder.DialogCallback;
import app.dialogs.builder.CallbackEvent;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.activity.game.GameActivity;
import com.bs.doostino.app.event.GameRequestEvent;
import com.bs.doostino.app.model.RequestBroadcastInfo;
import com.bs.doostino.app.myApplication;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptChessRequestListener implements DialogCallback {
    public final ChatActivity activity;
    public final GameRequestEvent event;

    public AcceptChessRequestListener(ChatActivity chatActivity, GameRequestEvent gameRequestEvent) {
        this.activity = chatActivity;
        this.event = gameRequestEvent;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        Context context = activity;
        // Throws if the activity handed to the constructor was null, before any profile lookup.
        Intrinsics.checkNotNullParameter(context, "this$0");
        String userId = PreferenceStore.getProfile(context).getId();
        String name = PreferenceStore.getProfile(context).getName();
        GameRequestEvent event = this.event;
        // The reply is addressed to the inviter's id and carries the inviter's room, so both sides
        // refer to the same room.
        RequestBroadcastInfo info = AppUtils.buildGameRequest(
            "acceptChessRequest",
            userId,
            name,
            event.getFromUserId(),
            event.getRoom()
        );
        if (myApplication.socketOpen) {
            myApplication.Companion.sendRawMessage(new Gson().toJson(info));
            // Navigation follows the send, and the game screen gets action "join" with the inviter
            // as username and the same room, not a new one.
            Intent intent = new Intent(context, GameActivity.class);
            intent.putExtra("username", event.getFromUserId());
            intent.putExtra("action", "join");
            intent.putExtra("room", event.getRoom());
            context.startActivity(intent);
        }
    }
}
