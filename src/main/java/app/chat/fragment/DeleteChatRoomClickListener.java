/*
 * Sends a delete request for a whole chat room. This listener does not close the bottom-sheet
 * dialog itself. It hands the dialog, the row position and the fragment to RemoveChatRoomCallback,
 * which reacts once the server answers.
 */
package app.chat.fragment;

import android.view.View;

import app.network.ApiClient;

import com.bs.doostino.app.model.ChatRoom;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteChatRoomClickListener implements android.view.View.OnClickListener {
    public final AdminChatRoomFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final ChatRoom chatRoom;
    public final int position;

    public DeleteChatRoomClickListener(AdminChatRoomFragment adminChatRoomFragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog, ChatRoom chatRoom, int position) {
        this.fragment = adminChatRoomFragment;
        this.dialog = dialog;
        this.chatRoom = chatRoom;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdminChatRoomFragment adminChatRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;
        // The dialog stays open while the request is in flight, because closing it is left to the
        // callback.
        Intrinsics.checkNotNullParameter(dialog, "$dlg");
        ChatRoom chatRoom = this.chatRoom;
        Intrinsics.checkNotNullParameter(chatRoom, "$chatroom");
        // The room's own id is sent, not a member id.
        String str = chatRoom.get_id();
        Intrinsics.checkNotNullExpressionValue(str, "get_id(...)");
        // The request is asynchronous. requireContext throws if the fragment is detached when the
        // tap arrives.
        ApiClient.getApiCalls(adminChatRoomFragment.requireContext()).DeleteChatRoom(str).enqueue(new RemoveChatRoomCallback(dialog, this.position, adminChatRoomFragment));
    }
}
