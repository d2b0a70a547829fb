package privatechat;

import app.network.ApiClient;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;

import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment;
import com.bs.doostino.app.model.ChatRoom;


/**
 * On confirm, sets this room's chat request status to true, and the reply goes to
 * ChatRoomActionCallback with the same list position.
 */
public final class ChatRequestCallback implements DialogCallback {

    /** This is an instance of {@link UserPrivateChatFragment}. */
    public final UserPrivateChatFragment fragment;

    /** This is an instance of {@link ChatRoom} definition. */
    public final ChatRoom chatRoom;

    /** The position of a {@code ViewHolder}. */
    public final int position;

    /**
     * Creates a new instance of {@link ChatRequestCallback}. With
     * a {@code ChatRoom} and a position.
     */
    public ChatRequestCallback(UserPrivateChatFragment fragment, ChatRoom room_, int position_) {
        this.fragment = fragment;
        this.chatRoom = room_;
        this.position = position_;
    }

    @Override
    public final void onClick(CallbackEvent event_) {
        // requireActivity() throws IllegalStateException if the fragment has detached before the
        // user confirms.
        ApiClient.getApiCalls(this.fragment.requireActivity()).SetChatRequestStatus(this.chatRoom.get_id(), Boolean.TRUE).enqueue(new ChatRoomActionCallback(this.fragment, this.position));
    }
}
