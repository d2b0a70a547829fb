/*
 * Handles the reject choice of the incoming chess request dialog. It builds a rejectChessRequest
 * message from the stored profile's id and name with the requester's id and room. That message is
 * sent as JSON over the application socket only when the socket is open. Unlike the accept action
 * it opens no screen, and with a closed socket the refusal is dropped without notice.
 */
package app.listeners;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.event.GameRequestEvent;
import com.bs.doostino.app.model.RequestBroadcastInfo;
import com.bs.doostino.app.myApplication;
import com.google.gson.Gson;

public final class RejectChessRequestAction implements DialogCallback {
    public final MainActivity activity;
    public final GameRequestEvent event;

    public RejectChessRequestAction(MainActivity mainActivity, GameRequestEvent gameRequestEvent) {
        this.activity = mainActivity;
        this.event = gameRequestEvent;
    }

    @Override
    public final void onClick(CallbackEvent dialogEvent) {
        MainActivity mainActivity = this.activity;
        String id = PreferenceStore.getProfile(mainActivity).getId();
        String name = PreferenceStore.getProfile(mainActivity).getName();
        GameRequestEvent event = this.event;
        RequestBroadcastInfo info = AppUtils.buildGameRequest("rejectChessRequest", id, name, event.getFromUserId(), event.getRoom());
        if (myApplication.socketOpen) {
            myApplication.Companion.sendRawMessage(new Gson().toJson(info));
        }
    }
}
