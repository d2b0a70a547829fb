package app.chat.fragment;

import android.view.View;

import com.bs.doostino.app.model.ChatRoom;

import app.dialogs.BasePopup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Popup tap handler: closes the fragment's popup and then hands the room and its row position to
 * handleChatRoom.
 */
public final class ChatRoomClickListener implements android.view.View.OnClickListener {
    public final ChatRoom chatRoom;
    public final AdminChatRoomFragment fragment;
    public final int position;

    public ChatRoomClickListener(AdminChatRoomFragment adminChatRoomFragment, ChatRoom chatRoom, int position) {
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
        // Dismissing first ensures the popup is gone before handleChatRoom runs. A null popup is
        // skipped.
        BasePopup basePopup = adminChatRoomFragment.popup;
        if (basePopup != null) {
            basePopup.dismiss();
        }
        // The position is the one captured when the listener was built, not looked up again.
        adminChatRoomFragment.handleChatRoom(chatRoom, this.position);
    }
}
