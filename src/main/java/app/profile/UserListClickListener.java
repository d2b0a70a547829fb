/*
 * Closes the chat dialog and opens IMEIUserUserListActivity, passing the popup's profile as the
 * "Profile" extra.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.bs.doostino.app.activity.admin.imeiuser.IMEIUserUserListActivity;

import app.dialogs.ChatDialog;
import kotlin.jvm.internal.Intrinsics;

public final class UserListClickListener implements View.OnClickListener {

    public final ChatDialog owner;

    public final ProfilePopup fragment;

    public UserListClickListener(ChatDialog owner, ProfilePopup fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ProfilePopup fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The owning chat dialog is closed first, so it is not left behind the new screen.
        owner.dismiss();

        Intent intent = new Intent(fragment.getContext(), IMEIUserUserListActivity.class);
        intent.putExtra("Profile", fragment.profile);
        // The activity is started from the popup's own context.
        fragment.getContext().startActivity(intent);
    }
}
