/*
 * Opens one of two screens from a dialog button, chosen by the position passed at construction.
 * Position 0, from the chat screen, opens the shop. Any other value, from the profile edit screen,
 * opens the system's application-details settings page for this app.
 */
package app.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.builder.DialogCallback;
import app.dialogs.builder.CallbackEvent;

import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.activity.profile.ProfileEditActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsShortcutListener implements DialogCallback {
    /**
     * Only 0 is special; every other value takes the settings branch, whose cast requires a
     * ProfileEditActivity.
     */
    public final int position;
    public final AppCompatActivity activity;

    public SettingsShortcutListener(AppCompatActivity appCompatActivity, int n) {
        this.position = n;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        int position = this.position;
        AppCompatActivity activity = this.activity;
        switch (position) {
            case 0: {
                // A ClassCastException means position 0 was paired with an activity that is not a
                // ChatActivity.
                Context context = (ChatActivity) activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, ShopActivity.class));
                return;
            }
            default: {
                Context context = (ProfileEditActivity) activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package-scheme URI holding this app's package name, so the settings
                // screen opens on this app rather than on a list of apps.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return;
            }
        }
    }
}
