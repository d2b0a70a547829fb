/*
 * Handles a tap on the popup's block action. It closes the fragment's popup, then asks the server
 * to block the room's first member. BlockUserCallback receives the result together with the tapped
 * row position.
 */
package app.chat.fragment;

import android.view.View;

import app.network.ApiClient;

import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.model.Member;

import app.dialogs.BasePopup;

import kotlin.jvm.internal.Intrinsics;

public final class BlockUserClickListener implements android.view.View.OnClickListener {
    public final ChatRoom chatRoom;
    public final AdminChatRoomFragment fragment;
    public final int position;

    public BlockUserClickListener(AdminChatRoomFragment adminChatRoomFragment, ChatRoom chatRoom, int position) {
        this.fragment = adminChatRoomFragment;
        this.chatRoom = chatRoom;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdminChatRoomFragment adminChatRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
        ChatRoom chatRoom = this.chatRoom;
        Intrinsics.checkNotNullParameter(chatRoom, "$chatroom");
        // The popup can be null, for example when none is open, so it is dismissed only if
        // present.
        BasePopup basePopup = adminChatRoomFragment.popup;
        if (basePopup != null) {
            basePopup.dismiss();
        }
        // Only member 0 is targeted, so an empty member list throws IndexOutOfBoundsException.
        String str = ((Member) chatRoom.getMembers().get(0)).get_id();
        Intrinsics.checkNotNullExpressionValue(str, "get_id(...)");
        // The request is enqueued asynchronously. The position is passed through so the callback
        // can act on the right row.
        ApiClient.getApiCalls(adminChatRoomFragment.requireContext()).UserBlock(str).enqueue(new BlockUserCallback(adminChatRoomFragment, this.position));
    }
}
