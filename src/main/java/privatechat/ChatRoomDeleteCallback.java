package privatechat;

import app.network.ApiClient;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment;
import com.bs.doostino.app.model.ChatRoom;


/**
 * On confirm, asks the API to delete this chat room, and RoomRemoveCallback handles the reply with
 * the stored list position.
 */
public final class ChatRoomDeleteCallback implements DialogCallback {

    /** This is an instance of {@link UserPrivateChatFragment}. */
    public final UserPrivateChatFragment fragment;

    /** This is an instance {@link ChatRoom} definition. */
    public final ChatRoom chatRoom;

    /** The position of a {@code ViewHolder}. */
    public final int position;

    /**
     * Creates a new instance of {@link ChatRoomDeleteCallback}. With a
     * chatRoom and a position of a ViewHolder.
     */
    public ChatRoomDeleteCallback(UserPrivateChatFragment fragment_, ChatRoom chatRoom_, int position_) {
        this.fragment = fragment_;
        this.chatRoom = chatRoom_;
        this.position = position_;
    }

    @Override
    public final void onClick(CallbackEvent event) {

        final String get_id = this.chatRoom.get_id();
        // requireActivity() throws IllegalStateException if the fragment has detached before the
        // user confirms.
        ApiClient.getApiCalls(this.fragment.requireActivity()).DeleteChatRoom(get_id).enqueue(new RoomRemoveCallback(this.fragment, this.position));
    }
}
