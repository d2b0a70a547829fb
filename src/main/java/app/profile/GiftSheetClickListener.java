/*
 * Replaces the chat dialog with a gift-subscription bottom sheet for the popup's profile. The
 * sheet opens expanded with a transparent container, and ProfilePopup.storeSubscription fills its
 * list. Its OK button starts payment for the package selected in the popup's subscriptionAdapter,
 * using the shown user's id as the account, and then closes the sheet.
 */
package app.profile;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.std.doostino.app.R;

import android.app.Activity;

import app.dialogs.ChatDialog;
import app.dialogs.listeners.PaymentRequester;
import com.bs.doostino.app.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class GiftSheetClickListener implements View.OnClickListener {

    public final ChatDialog sheetOwner;

    public final ProfilePopup fragment;

    public GiftSheetClickListener(ChatDialog sheetOwner, ProfilePopup fragment) {
        this.sheetOwner = sheetOwner;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ProfilePopup fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The chat dialog is dismissed before the new sheet is built, so only the gift sheet stays
        // on screen.
        this.sheetOwner.dismiss();
        BottomSheetDialog gift = new BottomSheetDialog(fragment.getContext());
        gift.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        gift.setContentView(R.layout.view_bottomsheet_dialog_sub_gift);
        Button okButton = gift.findViewById(R.id.btnOk);
        RecyclerView recyclerView = gift.findViewById(R.id.recyclerView);
        View bottomSheet = gift.findViewById(R.id.design_bottom_sheet);
        Intrinsics.checkNotNull(bottomSheet);
        // Clears the container's background so that only the inflated layout's own background is
        // drawn.
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        // A missing button or container throws a NullPointerException here, before the sheet is
        // shown.
        Intrinsics.checkNotNull(okButton);
        okButton.setOnClickListener(v -> {
            // Pays for the chosen subscription as a gift to the shown user; the package is stored
            // before payment starts, so it stays set even if the payment is cancelled.
            PaymentRequester paymentRequester = new PaymentRequester((Activity) fragment.context);
            PreferenceStore.currentPackage = fragment.subscriptionAdapter.selectedPackage;
            paymentRequester.accountId = fragment.profile != null ? fragment.profile.getId() : null;
            paymentRequester.startPayment(fragment.subscriptionAdapter.selectedPackage);
            gift.dismiss();
        });
        Intrinsics.checkNotNull(recyclerView);
        // The OK handler reads selectedPackage only when tapped, so it uses whatever package is
        // selected in this list at that moment.
        fragment.storeSubscription(recyclerView);
        gift.show();
    }
}
