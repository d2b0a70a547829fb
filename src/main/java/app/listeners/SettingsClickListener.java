/*
 * Click handler for several unrelated buttons, chosen by kind, with owner cast to the type each
 * kind expects. Kind 0 opens the app's notification settings from the main screen. Kind 1 shows a
 * leave-group dialog in the admin chat room. Kind 2 offers VIP users a dialog for clearing the
 * notification history. Kind 3 opens the profile popup's avatar full-screen, and other kinds do
 * nothing.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.chat.fragment.AdminChatRoomFragment;
import app.notifications.NotificationCallback;
import app.notifications.NotificationFragment;
import app.profile.ProfilePopup;

import app.dialogs.BasePopup;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.ZoomImageActivity;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SettingsClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Context context = (MainActivity) owner;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Opens the app's notification settings; the extras differ by API level.
                try {
                    Intent intent = new Intent();
                    // Above API 26, the settings screen starts with FLAG_ACTIVITY_NEW_TASK. API 26
                    // uses the same action and package extra without that flag.
                    if (Build.VERSION.SDK_INT > 26) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else if (Build.VERSION.SDK_INT == 26) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    } else {
                        // Below API 26, for example on API 25, the package and uid go in the plain
                        // app_package and app_uid extras instead of the provider extra.
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", context.getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                    }
                    context.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 1: {
                AdminChatRoomFragment adminChatRoomFragment = (AdminChatRoomFragment) owner;
                Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
                // The popup is dismissed before the dialog opens, so the two are not shown
                // together.
                BasePopup basePopup = adminChatRoomFragment.popup;
                if (basePopup != null) {
                    basePopup.dismiss();
                }

                // null is passed in place of a callback argument.
                AppUtils.showStyledDialog(adminChatRoomFragment.requireContext(), adminChatRoomFragment.getString(R.string.ok), adminChatRoomFragment.getString(R.string.exit_from_group), adminChatRoomFragment.getString(R.string.exit_from_group_message), null, R.drawable.dialog_info);
                return;
            }
            case 2: {
                NotificationFragment notificationFragment = (NotificationFragment) owner;
                int zero = NotificationFragment.ZERO;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                // Users without VIP get the VIP offer instead, and they never see the clear
                // dialog.
                if (!PreferenceStore.getProfile(notificationFragment.requireContext()).isVIP()) {
                    notificationFragment.showVipDialog();
                    return;
                }
                // The button labels and texts are hard-coded here, and confirming runs
                // NotificationCallback kind 0 with the fragment.
                AppUtils.showPositiveNegativeDialog(notificationFragment.getActivity(), "پاک کن", "فعلا نه", "پاک کردن تاریخچه گزارشات", "گزارشات اعلانات کامل پاک میشه.\nپاک کنیم؟!", new NotificationCallback(notificationFragment, 0), null, R.drawable.dialog_warning);
                return;
            }
            case 3: {
                ProfilePopup profilePopup = (ProfilePopup) owner;
                int zero = ProfilePopup.ZERO;
                Intrinsics.checkNotNullParameter(profilePopup, "this$0");

                Users.User profile = profilePopup.profile;
                // The popup must have a profile loaded, or checkNotNull throws.
                Intrinsics.checkNotNull(profile);

                Users.AvatarSize size = Users.AvatarSize.Default;
                // Only a profile with a default-size avatar opens the zoom view; otherwise the tap
                // is ignored.
                if (profile.getAvatar(size) != null) {
                    Intent zoomIntent = new Intent(profilePopup.context, ZoomImageActivity.class);

                    String string = profilePopup.context.getResources().getString(R.string.server);
                    // The image location is the server string resource followed directly by the
                    // avatar value, with no separator added.
                    zoomIntent.putExtra("Image", string + profile.getAvatar(size));
                    profilePopup.context.startActivity(zoomIntent);
                    return;
                }
                return;
            }
            // Any kind other than 0 to 3 falls here and does nothing.
            default: {
                // The other kind was the text field's own clear-text icon, merged here by the
                // build; the library keeps its own.
                return;
            }
        }
    }
}
