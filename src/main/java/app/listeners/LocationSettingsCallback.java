/*
 * Dialog confirm callback whose action depends on kind, with the owner cast to a different type in
 * each case. Kind 0 opens the system location settings from the main screen. Kind 1 runs the
 * profile editor's superclass back handling. Any other kind opens the shop from a profile popup.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

import app.profile.ProfilePopup;

import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.profile.ProfileEditActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsCallback implements DialogCallback {
    public final int kind;
    public final Object owner;

    public LocationSettingsCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(CallbackEvent event) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Starts an implicit intent by settings action name; startActivity throws
                // ActivityNotFoundException if no activity handles it.
                mainActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            }
            case 1: {
                ((ProfileEditActivity) owner).super_onBackPressed();
                return;
            }
            default: {
                ProfilePopup profilePopup = (ProfilePopup) owner;
                Intrinsics.checkNotNullParameter(profilePopup, "this$0");
                Context context = profilePopup.getContext();
                // When the popup returns no context, the click is dropped without opening
                // anything.
                if (context != null) {
                    context.startActivity(new Intent(profilePopup.getContext(), ShopActivity.class));
                    return;
                }
                return;
            }
        }
    }
}
