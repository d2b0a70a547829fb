/*
 * Dialog callback that grants the shown profile the subscription package selected in the popup's
 * subscriptionAdapter through the admin set-VIP request. The reply and the bottom sheet are handed
 * to SubscriptionActivateCallback.
 */
package app.profile;

import com.bs.doostino.app.adapter.SubscriptionAdapter;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.Users;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.network.ApiClient;
import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SetVipCallback implements DialogCallback {

    public final ProfilePopup fragment;

    public final BottomSheetDialog dialog;

    public SetVipCallback(ProfilePopup fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(CallbackEvent event) {
        ProfilePopup fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BottomSheetDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dlg");
        SubscriptionAdapter adapter = fragment.subscriptionAdapter;
        // With no adapter this throws an uninitialized-property exception naming subsAdapter, so
        // the following throw null is never reached.
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subsAdapter");
            throw null;
        }
        // The package id is read when the dialog fires, not when the callback is created.
        String packageId = adapter.selectedPackage.get_id();
        ApiCalls apiCalls = ApiClient.getApiCalls(fragment.getContext());
        Users.User profile = fragment.profile;
        // A missing profile throws a NullPointerException here, before any request is sent.
        Intrinsics.checkNotNull(profile);
        apiCalls.adminUserSetVIP(profile.getId(), packageId).enqueue(new SubscriptionActivateCallback(fragment, dialog));
    }
}
