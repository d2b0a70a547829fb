/*
 * Dialog confirm callback for two screens, chosen by kind. Kind 0 opens the shop from the main
 * screen. Any other kind sends a delete request from the profile editor. The activity is cast to
 * MainActivity or ProfileEditActivity for its kind, so it must match. The editor request is chosen
 * from the editor's loaded user and the stored profile's admin flag, and its reply goes to
 * AdminVerifyCallback.
 */
package app.listeners;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.profile.AdminVerifyCallback;
import com.bs.doostino.app.activity.profile.ProfileEditActivity;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.api.ApiCalls;
import com.bs.doostino.app.model.StatusResponse;
import com.bs.doostino.app.model.Users;

import app.network.ApiClient;

import retrofit2.Call;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDeleteCallback implements DialogCallback {
    public final AppCompatActivity activity;
    public final int kind;

    public ProfileDeleteCallback(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, ShopActivity.class));
                return;
            }
            default: {
                ProfileEditActivity profileEditActivity = (ProfileEditActivity) activity;
                Intrinsics.checkNotNullParameter(profileEditActivity, "this$0");
                Call<StatusResponse> call = null;
                // A loaded user first selects adminAvatarDelete for that user's id.
                if (profileEditActivity.user != null) {
                    ApiCalls apiCalls = ApiClient.getApiCalls(profileEditActivity);
                    Users.User user = profileEditActivity.user;
                    call = apiCalls.adminAvatarDelete(user != null ? user.getId() : null);
                }
                // This step overrides the choice above: unless the stored profile is admin and a
                // user is loaded, profileDelete is used instead. Traced: an admin with a user
                // loaded keeps adminAvatarDelete. A non-admin with a user loaded, or anyone with
                // no user loaded, gets profileDelete.
                if (!PreferenceStore.getProfile(profileEditActivity).isAdmin() || profileEditActivity.user == null) {
                    call = ApiClient.getApiCalls(profileEditActivity).profileDelete();
                }
                // If no call object was obtained, nothing is sent.
                if (call == null) {
                    return;
                }
                call.enqueue(new AdminVerifyCallback(profileEditActivity));
                return;
            }
        }
    }
}
