package app.chat.fragment;

import android.view.View;

import app.network.ApiClient;

import com.bs.doostino.app.model.ChatRoom;

import app.dialogs.BasePopup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears a room's message history. It closes the fragment's popup and then sends a delete-history
 * request by room id. RemoveHistoryCallback handles the reply.
 */
public final class DeleteHistoryClickListener implements android.view.View.OnClickListener {
    public final ChatRoom chatRoom;
    public final AdminChatRoomFragment fragment;

    /**
     * The position argument is accepted to match the other popup listeners but is not stored.
     */
    public DeleteHistoryClickListener(AdminChatRoomFragment adminChatRoomFragment, ChatRoom chatRoom, int position) {
        this.fragment = adminChatRoomFragment;
        this.chatRoom = chatRoom;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdminChatRoomFragment adminChatRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
        ChatRoom chatRoom = this.chatRoom;
        Intrinsics.checkNotNullParameter(chatRoom, "$chatroom");
        BasePopup basePopup = adminChatRoomFragment.popup;
        if (basePopup != null) {
            basePopup.dismiss();
        }
        // The room id is required non-null before the request is built.
        String str = chatRoom.get_id();
        Intrinsics.checkNotNullExpressionValue(str, "get_id(...)");
        // The result goes to RemoveHistoryCallback, which gets only the fragment, so no row
        // position travels with this request.
        ApiClient.getApiCalls(adminChatRoomFragment.requireContext()).DeleteChatHistory(str).enqueue(new RemoveHistoryCallback(adminChatRoomFragment));
    }
}
