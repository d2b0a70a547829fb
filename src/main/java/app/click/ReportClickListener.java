/*
 * Dispatches on type. Type 0 sends back navigation to an admin chat activity. Type 1 pauses a
 * story and shows a confirmation dialog for reporting it. Any other type opens the gift menu of
 * the profile popup. The target must be of the class that type expects, or the cast throws
 * ClassCastException.
 */
package app.click;

import android.view.View;

import app.dialogs.ChatDialog;
import app.dialogs.listeners.DeleteChatListener;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.activity.admin.AdminUserChatActivity;
import com.bs.doostino.app.activity.story.StoryReportListener;
import com.bs.doostino.app.activity.story.StoryViewActivity;
import com.std.doostino.app.R;

import app.profile.GiftSheetClickListener;
import app.profile.ProfilePopup;
import app.profile.UnblockClickListener;

import app.profile.CoinClickListener;

import app.layout.binding.StoryViewBinding;

public final class ReportClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public ReportClickListener(Object object, int i) {
        this.type = i;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdminUserChatActivity chatActivity = (AdminUserChatActivity) obj;
                chatActivity.onBackPressed();
                return;
            case 1:
                StoryViewActivity storyActivity = (StoryViewActivity) obj;

                StoryViewBinding binding = storyActivity.binding;
                // Progress is paused before the dialog appears, so the story does not advance
                // while the dialog is open. The dialog uses the warning drawable, and the two
                // button listeners are a StoryReportListener and a DeleteChatListener of kind 2.
                binding.progressView.pause();
                AppUtils.showMultiButtonDialog(storyActivity, "\u06af\u0632\u0627\u0631\u0634",
                        "\u0627\u0646\u0635\u0631\u0627\u0641", null,
                        "\u06af\u0632\u0627\u0631\u0634 \u0645\u062d\u062a\u0648\u0627\u06cc \u0646\u0627\u0645\u0646\u0627\u0633\u0628",
                        "\u0627\u06cc\u0646 \u0627\u0633\u062a\u0648\u0631\u06cc \u06af\u0632\u0627\u0631\u0634 \u0634\u0648\u062f\u061f \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f",
                        null, new StoryReportListener(storyActivity), new DeleteChatListener(storyActivity,2), null, R.drawable.dialog_warning, null);

                return;
            default:
                // The same dialog instance and popup are handed to each item listener below.
                ProfilePopup profilePopup = (ProfilePopup) obj;
                final ChatDialog dialog = new ChatDialog();
                // Unlike the profile menu, this gift menu sets no animation style. It is anchored
                // to the gift icon.
                dialog.setLayout(profilePopup.context, R.layout.view_profile_gift_popup_menu);
                dialog.cancelable = true;
                dialog.build();
                // Each item is wired only if the inflated layout contains its id, so a layout
                // without one of these items still shows the menu without failing.
                View findViewById1 = dialog.findViewById(R.id.itemCoin);
                if (findViewById1 != null) {
                    findViewById1.setOnClickListener(new CoinClickListener(dialog,2, profilePopup));
                }
                View findViewById2 = dialog.findViewById(R.id.itemSub);
                if (findViewById2 != null) {
                    findViewById2.setOnClickListener(new GiftSheetClickListener(dialog,profilePopup));
                }
                View findViewById3 = dialog.findViewById(R.id.itemUnblock);
                if (findViewById3 != null) {
                    findViewById3.setOnClickListener(new UnblockClickListener(dialog,profilePopup));
                }
                dialog.showAt(profilePopup.getBinding().imgGift, 1, 0);
                return;
        }
    }
}
