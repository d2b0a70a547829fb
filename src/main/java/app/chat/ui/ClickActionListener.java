/*
 * Dispatches one click to one of two unrelated actions, chosen by the kind passed to the
 * constructor. Kind 0 runs on the chat screen: it records the package selected in the subscription
 * sheet, starts a payment for the chatted user's account and closes the sheet. Any other kind runs
 * on the story viewer: it builds a profile popup for the story's owner and pauses story progress.
 * The activity and extra given at construction must match the kind, because each branch casts them
 * to its own types.
 */
package app.chat.ui;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.listeners.PaymentRequester;
import app.layout.binding.StoryViewBinding;
import app.profile.ProfilePopup;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.activity.story.StoryDismissListener;
import com.bs.doostino.app.activity.story.StoryViewActivity;
import com.bs.doostino.app.adapter.SubscriptionAdapter;
import com.bs.doostino.app.model.PackageResponse;
import com.bs.doostino.app.model.Users;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * 0 selects the payment branch; every other value, not only 1, selects the story branch.
     */
    public final int kind;
    public final AppCompatActivity activity;
    /**
     * Typed as Object because its meaning depends on kind: the bottom-sheet dialog for kind 0, the
     * story binding otherwise.
     */
    public final Object extra;

    public ClickActionListener(AppCompatActivity appCompatActivity, Object extra, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        AppCompatActivity activity = this.activity;
        String noUserId = null;
        switch (kind) {
            case 0: {
                ChatActivity chatActivity = (ChatActivity) activity;
                // A ClassCastException here or on the line above means the kind does not match the
                // objects passed in.
                androidx.appcompat.app.AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) extra;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dlg");
                PaymentRequester paymentRequester = new PaymentRequester(chatActivity);
                SubscriptionAdapter subsAdapter = chatActivity.subscriptionAdapter;
                // The adapter is a late-initialized property; reading it before it is set throws
                // an uninitialized-property exception instead of a NullPointerException.
                if (subsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subsAdapter");
                    throw null;
                }
                // The selected package is stored globally in PreferenceStore.currentPackage and
                // also kept locally for startPayment.
                PackageResponse.Package selectedPackage = PreferenceStore.currentPackage = subsAdapter.selectedPackage;
                if (subsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subsAdapter");
                    throw null;
                }
                Users.User currentUser = chatActivity.chatUser;
                // When no chat user is set, accountId becomes null and the payment still starts.
                paymentRequester.accountId = currentUser != null ? currentUser.getId() : noUserId;
                paymentRequester.startPayment(selectedPackage);
                // The sheet is dismissed right after startPayment returns, without waiting for any
                // payment result.
                dialog.dismiss();
                return;
            }
            default: {
                // Requires a StoryViewActivity whose user is already loaded, or checkNotNull below
                // throws.
                StoryViewActivity storyActivity = (StoryViewActivity) activity;
                StoryViewBinding storyBinding = (StoryViewBinding) extra;
                Intrinsics.checkNotNullParameter(storyActivity, "this$0");
                Intrinsics.checkNotNullParameter(storyBinding, "$this_apply");
                Users.User user = storyActivity.user;
                Intrinsics.checkNotNull(user);
                Dialog dialog = new ProfilePopup(storyActivity, user);
                StoryViewBinding storyViewBinding = storyActivity.binding;
                if (storyViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Story progress is paused while the popup is up; what happens on dismissal is
                // left to StoryDismissListener.
                storyViewBinding.progressView.pause();
                dialog.setOnDismissListener(new StoryDismissListener(storyActivity));
                return;
            }
        }
    }
}
