/*
 * Dialog confirm callback with three actions chosen by kind. Kind 0 turns admin mode off on the
 * main screen. Kind 1 opens the shop from the notification list. Any other kind sends an account
 * delete request from the profile editor. The owner must match the type each kind casts it to.
 */
package app.listeners;

import android.content.Intent;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

import app.notifications.NotificationFragment;

import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.profile.DeleteAccountCallback;
import com.bs.doostino.app.activity.profile.ProfileEditActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.model.StatusResponse;

import app.network.ApiClient;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionCallback implements DialogCallback {
    public final int kind;
    public final Object owner;

    public ProfileActionCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(CallbackEvent event) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // An empty password with false is the off switch; AdminPasswordLongClickListener
                // shows the confirmation dialog that leads here.
                mainActivity.setUserAdmin("", false);
                return;
            }
            case 1: {
                NotificationFragment notificationFragment = (NotificationFragment) owner;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                notificationFragment.startActivity(new Intent(notificationFragment.getContext(), ShopActivity.class));
                return;
            }
            default: {
                ProfileEditActivity profileEditActivity = (ProfileEditActivity) owner;
                Intrinsics.checkNotNullParameter(profileEditActivity, "this$0");

                // When the editor has a user loaded, that user is deleted by id through
                // adminUserDelete. With no user loaded, UserDelete is sent with no arguments.
                Call<StatusResponse> call = profileEditActivity.user != null ? ApiClient.getApiCalls(profileEditActivity).adminUserDelete(profileEditActivity.user != null ? profileEditActivity.user.getId() : null) : ApiClient.getApiCalls(profileEditActivity).UserDelete();

                // Both requests report to DeleteAccountCallback with the editor.
                call.enqueue(new DeleteAccountCallback(profileEditActivity));
                return;
            }
        }
    }
}
