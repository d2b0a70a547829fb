/*
 * Serves two views chosen by kind. Kind 0 opens the profile screen from the main activity, but
 * only when a stored profile exists, and any other kind asks a ProfilePopup to show its VIP
 * dialog. Target is cast on each click, so it must be a MainActivity for kind 0 and a ProfilePopup
 * otherwise.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.profile.ProfileActivity;

import app.profile.ProfilePopup;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                // When there is no stored profile, the click does nothing.
                if (PreferenceStore.getProfile(mainActivity) != null) {
                    mainActivity.startActivity(new Intent(mainActivity, ProfileActivity.class));
                    return;
                }
                return;
            default:
                ProfilePopup popup = (ProfilePopup) this.target;
                popup.showVipDialog();
                return;
        }
    }
}
