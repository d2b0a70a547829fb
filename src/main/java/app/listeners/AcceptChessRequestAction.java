/*
 * Handles the accept choice of the dialog for an incoming chess request. It builds an
 * acceptChessRequest message from the stored profile's id and name plus the requester's user id
 * and room. Only while the application socket is open does it send that message as JSON and open
 * the game screen to join the room. With a closed socket nothing is sent and no screen opens, so
 * the acceptance is dropped without notice.
 */
package app.listeners;

import android.content.Intent;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.game.GameActivity;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.event.GameRequestEvent;
import com.bs.doostino.app.model.RequestBroadcastInfo;
import com.bs.doostino.app.myApplication;
import com.google.gson.Gson;

public final class AcceptChessRequestAction implements DialogCallback {
    public final MainActivity activity;
    public final GameRequestEvent event;

    public AcceptChessRequestAction(MainActivity mainActivity, GameRequestEvent gameRequestEvent) {
        this.activity = mainActivity;
        this.event = gameRequestEvent;
    }

    @Override
    public final void onClick(CallbackEvent dialogEvent) {
        MainActivity mainActivity = this.activity;
        String id = PreferenceStore.getProfile(mainActivity).getId();
        String name = PreferenceStore.getProfile(mainActivity).getName();
        GameRequestEvent event = this.event;
        // The message is built before the socket check, so it is created even when it will not be
        // sent.
        RequestBroadcastInfo info = AppUtils.buildGameRequest("acceptChessRequest", id, name, event.getFromUserId(), event.getRoom());
        if (myApplication.socketOpen) {
            myApplication.Companion.sendRawMessage(new Gson().toJson(info));
            // GameActivity receives the requester as username, join as the action and the same
            // room that went into the message, so the game screen opens on the room named in the
            // acceptance.
            Intent intent = new Intent(mainActivity, GameActivity.class);
            intent.putExtra("username", event.getFromUserId());
            intent.putExtra("action", "join");
            intent.putExtra("room", event.getRoom());
            mainActivity.startActivity(intent);
        }
    }
}
