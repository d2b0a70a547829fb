/*
 * Routes a dialog button press to one of three screen actions, picked by an integer kind fixed at
 * construction; the untyped target is cast to the screen that kind expects. Profile deletion is
 * sent asynchronously, and its outcome is handled by an avatar-delete callback.
 */
package app.dialogs.listeners;

import com.bs.doostino.app.activity.profile.AvatarDeleteCallback;
import com.bs.doostino.app.activity.profile.ProfileActivity;
import com.bs.doostino.app.activity.story.StoryViewActivity;
import com.bs.doostino.app.model.StatusResponse;
import app.network.ApiClient;
import app.layout.binding.StoryViewBinding;
import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import app.profile2.LikersFragment;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

// Dialog callback shared by several screens: kind 0 dismisses the likers dialog,
// kind 1 requests profile deletion, any other kind resumes the story view.
public final class DeleteChatListener implements DialogCallback {

    public final int kind;
    public final Object target;

    public DeleteChatListener(final Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(CallbackEvent dialogAction) {
        // A kind and target that do not match, such as kind 1 with a story screen, fail with
        // ClassCastException.
        switch (kind) {
            case 0: {
                LikersFragment likersFragment = (LikersFragment) target;
                // The tree's LikersFragment is a plain fragment, not a dialog; nothing builds this kind:
                // likersFragment.dismiss();
                break;
            }
            case 1: {
                ProfileActivity profileActivity = (ProfileActivity) target;
                Call<StatusResponse> profileDelete = ApiClient.getApiCalls(profileActivity).profileDelete();
                // When the API layer returns no call, nothing is sent and the user gets no
                // feedback.
                if (profileDelete != null) {
                    profileDelete.enqueue(new AvatarDeleteCallback(profileActivity));
                }
                break;
            }
            default: {
                StoryViewActivity storyViewActivity = (StoryViewActivity) target;
                StoryViewBinding binding = storyViewActivity.binding;
                if (binding != null) {
                    binding.progressView.resume();
                } else {
                    // An unset binding ends in UninitializedPropertyAccessException naming the
                    // property; the next throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            }
        }
    }

}
