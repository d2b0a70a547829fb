package app.chat.fragment;

import android.view.View;

import com.bs.doostino.app.model.ChatRoom;

import app.dialogs.BasePopup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Does exactly what ChatRoomClickListener does: closes the fragment's popup and then passes the
 * room and row position to handleChatRoom.
 */
public final class ChatRoomRemoveClickListener implements android.view.View.OnClickListener {
    public final ChatRoom chatRoom;
    public final AdminChatRoomFragment fragment;
    public final int position;

    public ChatRoomRemoveClickListener(AdminChatRoomFragment adminChatRoomFragment, ChatRoom chatRoom, int position) {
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
        // A null popup is skipped, so the handler also works when no popup is open.
        BasePopup basePopup = adminChatRoomFragment.popup;
        if (basePopup != null) {
            basePopup.dismiss();
        }
        // The position was captured at construction and is not recomputed, so it refers to the row
        // as it was when the listener was built.
        adminChatRoomFragment.handleChatRoom(chatRoom, this.position);
    }
}
