/*
 * Builds the coin sheet at click time. The click dismisses the owning ChatDialog, inflates
 * view_bottomsheet_dialog_gift with the ProfilePopup's inflater, and wires the sheet's OK button
 * to CoinTransferClickListener before showing it.
 */
package app.profile;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.std.doostino.app.R;

import app.dialogs.ChatDialog;

/**
 * The gift menu's coin item: closes the menu and opens the sheet where the count of coins to give
 * the user is typed, at least 10. The kind is the caller's number for the item and does not change
 * what it does.
 */
public final class CoinClickListener implements View.OnClickListener {
    public final ChatDialog owner;

    public final int kind;

    public final ProfilePopup fragment;

    public CoinClickListener(ChatDialog owner, int kind, ProfilePopup fragment) {
        this.owner = owner;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The menu is dismissed before the sheet is built, so the two are not on screen together.
        owner.dismiss();
        BottomSheetDialog sheet = new BottomSheetDialog(fragment.getContext());
        View content = fragment.getLayoutInflater().inflate(R.layout.view_bottomsheet_dialog_gift, null);
        // The count field, the minimum of 10 and the sheet are all created in this click, so every
        // opening hands the transfer listener a fresh set.
        content.findViewById(R.id.btnOk).setOnClickListener(new CoinTransferClickListener(fragment, (EditText) content.findViewById(R.id.editCount), 10, sheet));
        sheet.setContentView(content);
        sheet.show();
    }
}
