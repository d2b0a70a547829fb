package menu;

import android.content.Intent;
import android.view.View;

import com.bs.doostino.app.activity.admin.usergifts.AdminUserGiftsActivity;
import com.bs.doostino.app.activity.admin.usertransfer.AdminUserTransferActivity;
import com.std.doostino.app.R;

import admin.stories.ItemClickListener;
import app.dialogs.ChatDialog;
import app.profile.ProfilePopup;
import app.profile.UserListClickListener;

/**
 * The profile popup's admin menu button (kind 2): what an admin does with the user shown, each
 * item closing the menu first: grant VIP, set the market flag, the users of the same device, the
 * user's coin transfers and gifts.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        final ProfilePopup popup = (ProfilePopup) target;
        final ChatDialog dialog = new ChatDialog();
        dialog.setLayout(popup.getContext(), R.layout.view_profile_popup_menu);
        dialog.cancelable = true;
        dialog.build();
        dialog.findViewById(R.id.itemVIP).setOnClickListener(v -> {
            dialog.dismiss();
            popup.showVipDialog();
        });
        dialog.findViewById(R.id.itemFlag).setOnClickListener(new ItemClickListener(dialog, 3, popup));
        dialog.findViewById(R.id.itemImei).setOnClickListener(new UserListClickListener(dialog, popup));
        dialog.findViewById(R.id.itemUserTransfer).setOnClickListener(v -> open(dialog, popup, AdminUserTransferActivity.class));
        dialog.findViewById(R.id.itemUserGifts).setOnClickListener(v -> open(dialog, popup, AdminUserGiftsActivity.class));
        dialog.showAt(view, 1, 3);
    }

    private static void open(ChatDialog dialog, ProfilePopup popup, Class<?> screen) {
        dialog.dismiss();
        popup.getContext().startActivity(new Intent(popup.getContext(), screen).putExtra("Profile", popup.profile));
    }
}
