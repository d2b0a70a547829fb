/*
 * Handles the confirm button of the coin-transfer sheet in a chat. It lets only VIP profiles
 * continue, then reads the typed amount and checks it against a minimum. It then enqueues an
 * asynchronous store-transfer call to the chatted user, handing the sheet and amount to
 * CoinTransferCallback. Amounts below the minimum produce a warning dialog and no request.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;

import app.network.ApiClient;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class StoreTransferClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final EditText amountInput;
    /**
     * Lower bound, inclusive, for the amount typed into amountInput.
     */
    public final int minimumCoins;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public StoreTransferClickListener(ChatActivity chatActivity, EditText editText, int minimum,
            com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.activity = chatActivity;
        this.amountInput = editText;
        this.minimumCoins = minimum;
        this.dialog = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = this.activity;
        Intrinsics.checkNotNullParameter(chatActivity, "this$0");
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dlg");
        // A non-VIP profile gets the VIP-required prompt, and the amount is never read.
        if (!PreferenceStore.getProfile(chatActivity).isVIP()) {
            chatActivity.showVipRequired();
        } else {
            EditText amountInput = this.amountInput;
            Intrinsics.checkNotNull(amountInput);
            // An empty field makes the click do nothing, with no message and the sheet left open.
            if (amountInput.getText().toString().length() != 0) {
                // Integer.parseInt throws NumberFormatException for text that is not a whole
                // number in int range; nothing in this method catches it.
                int parseInt = Integer.parseInt(amountInput.getText().toString());
                int minimumCoins = this.minimumCoins;
                // Example: with minimumCoins 50, typing 80 sends a transfer of 80, while typing 30
                // shows the warning naming 50.
                if (parseInt >= minimumCoins) {
                    ApiCalls apiCalls = ApiClient.getApiCalls(chatActivity);
                    Users.User user = chatActivity.chatUser;
                    // The recipient id is null when the chat has no user, and the request is still
                    // enqueued.
                    apiCalls.StoreTransfer(user != null ? user.getId() : null, parseInt).enqueue(
                        new CoinTransferCallback(dialog, chatActivity, parseInt)
                    );
                } else {
                    // Only a close button is offered here, and the null argument means no callback
                    // runs on close.
                    AppUtils.showStyledDialog(
                        chatActivity,
                        "بستن",
                        "انتقال سکه",
                        "حداقل تعداد مجاز برای انتقال " + minimumCoins + " سکه است.",
                        null,
                        R.drawable.dialog_warning
                    );
                }
            }
        }
    }
}
