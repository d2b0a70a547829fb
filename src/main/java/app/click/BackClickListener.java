package app.click;

import android.content.Intent;
import android.view.View;

import app.dialogs.ChatDialog;

import com.bs.doostino.app.activity.admin.AdminChatSupportActivity;
import com.bs.doostino.app.activity.admin.AdminUserChatActivity;
import com.bs.doostino.app.activity.admin.usergifts.AdminUserGiftsActivity;
import com.bs.doostino.app.activity.admin.usertransfer.AdminUserTransferActivity;
import com.bs.doostino.app.activity.story.StoryViewActivity;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.std.doostino.app.R;

import app.profile.ProfilePopup;
import app.profile.UserListClickListener;

import admin.stories.ItemClickListener;

import app.ui.ActionClickListener;

/**
 * Dispatches on type. The target must be of the class that type expects: 0
 * AdminChatSupportActivity, 1 StoryViewActivity, 2 ProfilePopup, 4 MaterialDatePicker. Any
 * mismatch throws a ClassCastException. Kinds 3 (GiphyDialog) and any other (ActionSheet) reached
 * library internals and do nothing here.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public BackClickListener(Object object, int i) {
        this.type = i;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdminChatSupportActivity supportActivity = (AdminChatSupportActivity) obj;

                supportActivity.onBackPressed();
                return;
            case 1:
                StoryViewActivity storyActivity = (StoryViewActivity) obj;
                storyActivity.onBackPressed();
                return;
            case 2:
                ProfilePopup profilePopup = (ProfilePopup) obj;
                // Builds the profile menu. Each item listener receives both the dialog and the
                // popup. These ids are not null-checked, so the layout must contain every one of
                // them.
                final ChatDialog dialog = new ChatDialog();
                dialog.setLayout(profilePopup.getContext(), R.layout.view_profile_popup_menu);
                dialog.animationStyle = R.style.LeftBottomPopAnim;
                dialog.cancelable = true;
                dialog.build();
                // The user's chat rooms, transfers and gifts: each item closes the menu and opens the screen.
                dialog.findViewById(R.id.itemChatroom).setOnClickListener(v -> open(dialog, profilePopup, AdminUserChatActivity.class));
                dialog.findViewById(R.id.itemVIP).setOnClickListener(new ActionClickListener(dialog,2,profilePopup));
                dialog.findViewById(R.id.itemFlag).setOnClickListener(new ItemClickListener(dialog,3,profilePopup));
                dialog.findViewById(R.id.itemImei).setOnClickListener(new UserListClickListener(dialog,profilePopup));
                dialog.findViewById(R.id.itemUserTransfer).setOnClickListener(v -> open(dialog, profilePopup, AdminUserTransferActivity.class));
                dialog.findViewById(R.id.itemUserGifts).setOnClickListener(v -> open(dialog, profilePopup, AdminUserGiftsActivity.class));
                // The menu is anchored to the popup's menu button.
                dialog.showAt(profilePopup.getBinding().imgMenu, 1, 3);
                return;
            case 3:
                // GIPHY SDK internals (qb.GiphyDialog, its context and media) with no public API:
                // GiphyDialog giphyDialog = (GiphyDialog) obj;
                // int requestCode5 = GiphyDialog.requestCode;
                // Context context = giphyDialog.context;
                // // The link is opened only when a context is available, but the dialog is dismissed
                // // either way.
                // if(context != null) {
                //     Media media = giphyDialog.media;
                //     Intent myWebLink = new Intent("android.intent.action.VIEW");
                //     myWebLink.setData(Uri.parse(media != null ? media.getUrl() : null));
                //     myWebLink.setFlags(268435456);
                //     context.startActivity(myWebLink);
                // }
                // giphyDialog.dismiss();
                return;
            case 4:
                MaterialDatePicker<?> datePicker = (MaterialDatePicker<?>) obj;
                // MaterialDatePicker internals (its input-mode toggle) with no public API:
                // datePicker.w0.setEnabled(datePicker.i().N0());
                // datePicker.u0.toggle();
                // // Any value other than 1 becomes 1, so j0 only alternates between 0 and 1 after
                // // this.
                // datePicker.j0 = datePicker.j0 == 1 ? 0 : 1;
                // datePicker.m(datePicker.u0);
                // datePicker.l();
                return;
            default:
                // An action-sheet library's internals (ig.ActionSheet), not in the tree:
                // ((ActionSheet) obj).handleClick();
        }
    }

    private static void open(ChatDialog dialog, ProfilePopup popup, Class<?> screen) {
        dialog.dismiss();
        popup.getContext().startActivity(new Intent(popup.getContext(), screen).putExtra("Profile", popup.profile));
    }
}
