/*
 * Dialog confirm callback with three actions chosen by kind, each expecting a different owner
 * type. Kind 0 opens the shop from the main screen. Kind 1 asks the server to delete chats
 * permanently for a deleted-chat-room fragment. Any other kind closes a story viewer. An owner of
 * the wrong type for its kind throws ClassCastException when the callback runs.
 */
package app.listeners;

import android.content.Intent;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

import app.chat.fragment.DeletePermanentCallback;

import com.bs.doostino.app.activity.main.MainActivity;
import com.bs.doostino.app.activity.main.fragment.DeletedChatroomFragment;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.activity.story.StoryViewActivity;

import app.network.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class DeletedChatsCallback implements DialogCallback {
    public final int kind;
    public final Object owner;

    public DeletedChatsCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(CallbackEvent callbackEvent) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, ShopActivity.class));
                return;
            case 1:
                DeletedChatroomFragment deletedChatroomFragment = (DeletedChatroomFragment) this.owner;
                Intrinsics.checkNotNullParameter(deletedChatroomFragment, "this$0");
                // The request takes no arguments, and its reply goes to DeletePermanentCallback
                // with the fragment. requireContext throws if the fragment is no longer attached.
                ApiClient.getApiCalls(deletedChatroomFragment.requireContext()).DelteChatPermanent().enqueue(new DeletePermanentCallback(deletedChatroomFragment));
                return;
            default:
                StoryViewActivity storyViewActivity = (StoryViewActivity) this.owner;
                Intrinsics.checkNotNullParameter(storyViewActivity, "this$0");
                storyViewActivity.finish();
                return;
        }
    }
}
