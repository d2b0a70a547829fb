package app.chat.fragment;

import app.network.ApiClient;

import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.model.Member;

/**
 * Sets the room's first member to inactive through the admin API.
 */
public final class AdminStatusListener implements callbacks.DialogCallback {
    public final ChatRoom chatRoom;
    public final AdminChatRoomFragment fragment;

    public AdminStatusListener(AdminChatRoomFragment adminChatRoomFragment, ChatRoom chatRoom) {
        this.fragment = adminChatRoomFragment;
        this.chatRoom = chatRoom;
    }

    @Override // callbacks.DialogCallback
    public final void onEvent(events.CallbackEvent callbackEvent) {
        int marker = AdminChatRoomFragment.initMarker;
        AdminChatRoomFragment adminChatRoomFragment = this.fragment;
        ul.j_2.f(adminChatRoomFragment, "this$0");
        ChatRoom chatRoom = this.chatRoom;
        ul.j_2.f(chatRoom, "$chatroom");
        // Takes the member at index 0 and throws if the member list is empty.
        String str = ((Member) chatRoom.getMembers().get(0)).get_id();
        ul.j_2.e(str, "get_id(...)");
        ApiClient.getApiCalls(adminChatRoomFragment.requireContext()).adminUserStatus(str, Boolean.FALSE).enqueue(new UserBlockedCallback(adminChatRoomFragment));
    }
}
