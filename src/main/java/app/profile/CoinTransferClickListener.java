/*
 * Handles the confirm tap on a coin-transfer sheet. Viewers who are not VIP get the subscribe
 * prompt. VIP viewers whose amount is at or above minCoins send a transfer request for the shown
 * profile, and smaller amounts get a warning dialog. The request's reply goes to BuyCoinCallback
 * together with the popup, the sheet and the amount.
 */
package app.profile;

import android.view.View;
import android.widget.EditText;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.std.doostino.app.R;

import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class CoinTransferClickListener implements View.OnClickListener {

    public final ProfilePopup fragment;

    public final EditText input;

    public final int minCoins;

    public final BottomSheetDialog dialog;

    public CoinTransferClickListener(ProfilePopup fragment, EditText input, int minCoins, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.minCoins = minCoins;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ProfilePopup fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BottomSheetDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dlg");
        // VIP status comes from the profile kept in PreferenceStore, not from the profile shown in
        // the popup.
        if(!PreferenceStore.getProfile(fragment.getContext()).isVIP()) {
            fragment.showSubscribeDialog();
        } else {
            EditText input = this.input;
            Intrinsics.checkNotNull(input);
            // An empty field makes the tap do nothing. Integer.parseInt throws
            // NumberFormatException for text that is not a whole number.
            if(input.getText().toString().length() != 0) {
                int minCoins = Integer.parseInt(input.getText().toString());
                int goMinCoins = this.minCoins;
                // The bound is inclusive: with minCoins 10, entering 10 sends the request and
                // entering 9 shows the warning.
                if(minCoins >= goMinCoins) {
                    ApiCalls ripChat = ApiClient.getApiCalls(fragment.getContext());
                    Users.User profileFr = fragment.profile;
                    // If the popup has no profile, the request is sent with a null id.
                    ripChat.StoreTransfer(profileFr != null ? profileFr.getId(): null, minCoins).enqueue(new BuyCoinCallback(fragment, dialog, minCoins));
                } else {
                    AppUtils.showStyledDialog(fragment.getContext(), "بستن", "انتقال سکه", "حداقل تعداد مجاز برای انتقال "+goMinCoins+" سکه است.", null, R.drawable.dialog_warning);
                }
            }
        }
    }
}
