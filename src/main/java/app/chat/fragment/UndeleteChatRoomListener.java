package app.chat.fragment;

import app.network.ApiClient;

import com.bs.doostino.app.activity.main.fragment.DeletedChatroomFragment;
import com.bs.doostino.app.model.ChatRoom;

/**
 * Restores a deleted room; the position goes to the callback so the row can be removed from the
 * deleted list.
 */
public final class UndeleteChatRoomListener implements callbacks.DialogCallback {
    public final DeletedChatroomFragment fragment;
    public final ChatRoom chatRoom;
    public final int position;

    public UndeleteChatRoomListener(DeletedChatroomFragment deletedChatroomFragment, ChatRoom chatRoom, int position) {
        this.fragment = deletedChatroomFragment;
        this.chatRoom = chatRoom;
        this.position = position;
    }

    @Override // callbacks.DialogCallback
    public final void onEvent(events.CallbackEvent callbackEvent) {
        int marker = DeletedChatroomFragment.initMarker;
        DeletedChatroomFragment deletedChatroomFragment = this.fragment;
        ul.j_2.f(deletedChatroomFragment, "this$0");
        ChatRoom chatRoom = this.chatRoom;
        ul.j_2.f(chatRoom, "$chatRoom");
        // The request uses the room id captured at construction, not the current list contents.
        String str = chatRoom.get_id();
        ul.j_2.e(str, "get_id(...)");
        ApiClient.getApiCalls(deletedChatroomFragment.requireContext()).ChatUndelete(str).enqueue(new RemoveDeletedChatRoomCallback(deletedChatroomFragment, this.position));
    }
}
