package app.chat.fragment;

import app.network.ApiClient;

import com.bs.doostino.app.activity.main.fragment.DeletedChatroomFragment;
import com.bs.doostino.app.model.ChatRoom;

import kotlin.jvm.internal.Intrinsics;

/**
 * Restores a deleted room; the position goes to the callback so the row can be removed from the
 * deleted list.
 */
public final class UndeleteChatRoomListener implements app.dialogs.builder.DialogCallback {
    public final DeletedChatroomFragment fragment;
    public final ChatRoom chatRoom;
    public final int position;

    public UndeleteChatRoomListener(DeletedChatroomFragment deletedChatroomFragment, ChatRoom chatRoom, int position) {
        this.fragment = deletedChatroomFragment;
        this.chatRoom = chatRoom;
        this.position = position;
    }

    @Override // app.dialogs.builder.DialogCallback
    public final void onClick(app.dialogs.builder.CallbackEvent callbackEvent) {
        DeletedChatroomFragment deletedChatroomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(deletedChatroomFragment, "this$0");
        ChatRoom chatRoom = this.chatRoom;
        Intrinsics.checkNotNullParameter(chatRoom, "$chatRoom");
        // The request uses the room id captured at construction, not the current list contents.
        String str = chatRoom.get_id();
        Intrinsics.checkNotNullExpressionValue(str, "get_id(...)");
        ApiClient.getApiCalls(deletedChatroomFragment.requireContext()).ChatUndelete(str).enqueue(new RemoveDeletedChatRoomCallback(deletedChatroomFragment, this.position));
    }
}
