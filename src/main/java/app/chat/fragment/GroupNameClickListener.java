/*
 * Saves a group's new name. On tap it reads the text field, sends the room id and that text to the
 * server, and lets RefreshCallback update the fragment when the reply comes.
 */
package app.chat.fragment;

import android.view.View;
import android.widget.EditText;

import app.network.ApiClient;

import com.bs.doostino.app.model.ChatRoom;

import kotlin.jvm.internal.Intrinsics;

public final class GroupNameClickListener implements android.view.View.OnClickListener {
    public final AdminChatRoomFragment fragment;
    public final ChatRoom chatRoom;
    public final EditText editText;

    public GroupNameClickListener(AdminChatRoomFragment adminChatRoomFragment, ChatRoom chatRoom, EditText editText) {
        this.fragment = adminChatRoomFragment;
        this.chatRoom = chatRoom;
        this.editText = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdminChatRoomFragment adminChatRoomFragment = this.fragment;
        Intrinsics.checkNotNullParameter(adminChatRoomFragment, "this$0");
        ChatRoom chatRoom = this.chatRoom;
        Intrinsics.checkNotNullParameter(chatRoom, "$room");
        // The text is read at tap time, not when the listener is built. An empty field is sent as
        // an empty string.
        String text = this.editText.getText().toString();
        // Unlike the other room listeners, the room id is passed without a null check.
        ApiClient.getApiCalls(adminChatRoomFragment.requireContext()).AdminGroupEditName(chatRoom.get_id(), text).enqueue(new RefreshCallback(adminChatRoomFragment));
    }
}
