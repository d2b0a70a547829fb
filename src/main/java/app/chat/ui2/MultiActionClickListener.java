/*
 * Click handler that dispatches on an integer type code and casts its target and data to the types
 * that code expects. Code 0 forwards the clicked message's author to the presenter of an
 * incoming-message holder. Code 1 builds a chess game request from the profile in PreferenceStore
 * and the popup's profile, and sends it as JSON over the app socket. It then dismisses the dialog,
 * shows a waiting dialog and starts a countdown on the popup. Other codes do nothing.
 */
package app.chat.ui2;

import android.view.View;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.chat.viewholder.IncomingTextMessageViewHolder;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.RequestBroadcastInfo;
import com.bs.doostino.app.myApplication;
import com.google.gson.Gson;
import com.std.doostino.app.R;

import app.chat.ui.UserClickCallback;
import app.profile.ProfileActionListener;
import app.profile.ProfileCountdownTimer;
import app.profile.ProfilePopup;

import app.dialogs.ChatDialog;

import java.util.UUID;



public final class MultiActionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object data;

    public MultiActionClickListener(Object target, int type, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                IncomingTextMessageViewHolder.PresenterHolder holder = (IncomingTextMessageViewHolder.PresenterHolder) target;
                ChatHistory model = (ChatHistory) data;
                // A null holder or a holder without a presenter makes the click do nothing.
                if (holder != null) {
                    UserClickCallback callback = holder.presenter;
                    if (callback != null) {
                        callback.onItemSelected(model.getUser());
                    }
                }
                break;
            }
            case 1: {
                ProfilePopup popup = (ProfilePopup) target;
                ChatDialog dialog = (ChatDialog) data;

                // The stored profile is read twice, once for the id and once for the name. The
                // receiver is the profile shown in the popup, or null when the popup has none.
                String senderId = PreferenceStore.getProfile(popup.context).getId();
                String senderName = PreferenceStore.getProfile(popup.context).getName();
                String receiverId = popup.profile != null ? popup.profile.getId() : null;
                // A fresh random UUID string is sent with each request.
                String request = UUID.randomUUID().toString();

                RequestBroadcastInfo Model = AppUtils.buildGameRequest("requestChess", senderId, senderName, receiverId, request);

                // When the socket flag is false nothing is sent, the dialog stays open and no
                // timer starts.
                if (myApplication.socketOpen) {
                    Gson gson = new Gson();
                    myApplication.Companion.sendRawMessage(gson.toJson(Model));
                    dialog.dismiss();
                    // The returned listener is kept on the popup. A ProfileActionListener with
                    // code 1 is given as the dialog's action, and the chess drawable is shown with
                    // it.
                    popup.chessListener = AppUtils.showActionDialog(popup.context,
                            "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u0634\u0637\u0631\u0646\u062c",
                            "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627\u0632\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.\n\u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0631\u0627\u06cc \u0642\u0628\u0648\u0644 \u0628\u0627\u0632\u06cc \u0627\u0632 \u0637\u0631\u0641 \u0645\u0642\u0627\u0628\u0644...",
                            "\u0644\u063a\u0648 \u062f\u0631\u062e\u0648\u0627\u0633\u062a", new ProfileActionListener(popup, 1), R.drawable.chess);
                    popup.countDownTimer = new ProfileCountdownTimer(popup);
                    popup.countDownTimer.start();
                }
                break;
            }
        }
    }
}
