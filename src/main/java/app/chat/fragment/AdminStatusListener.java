/*
 * Runs when the admin confirms the dialog. It sends a status change for the chat room's first
 * member to the server. The asynchronous reply is handled by UserBlockedCallback against the same
 * fragment.
 */
package app.chat.fragment;

import app.network.ApiClient;

import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.model.Member;

import kotlin.jvm.internal.Intrinsics;

public final class AdminStatusListener implements app.dialogs.builder.DialogCallback {
    public final ChatRoom chatRoom;
    public final AdminChatRoomFragment fragment;

    public AdminStatusListener(AdminChatRoomFragment adminChatRoomFragment, ChatRoom chatRoom) {
        this.fragment = adminChatRoomFragment;
        this.chatRoom = chatRoom;
    }

    @Override // app.dialogs.builder.DialogCallback
    public final void onClick(app.dialogs.builder.CallbackEvent callbackEvent) {
        AdminChatRoomFragment adminChatRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
        ChatRoom chatRoom = this.chatRoom;
        Intrinsics.checkNotNullParameter(chatRoom, "$chatroom");
        // Only member 0 is used, so an empty member list throws IndexOutOfBoundsException here.
        String str = ((Member) chatRoom.getMembers().get(0)).get_id();
        Intrinsics.checkNotNullExpressionValue(str, "get_id(...)");
        // The status is sent as Boolean.FALSE. requireContext throws if the fragment is no longer
        // attached.
        ApiClient.getApiCalls(adminChatRoomFragment.requireContext()).adminUserStatus(str, Boolean.FALSE).enqueue(new UserBlockedCallback(adminChatRoomFragment));
    }
}
