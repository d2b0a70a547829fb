/*
 * Holds the chat screen's views for an already inflated activity_chat. bind looks each view up by
 * id and casts the root to CoordinatorLayout, which getRoot returns. Several fields have names
 * that differ from their ids, so when searching the layout, use the id given in the constructor.
 */
package app.layout.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmevio.recorderview.AudioRecordView;
import com.std.doostino.app.R;
import com.stfalcon.chatkit.messages.MessagesList;

/**
 * Binding for the chat screen (activity_chat): the header, the message list, the reply bar and
 * the input row with its buttons.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull public final CoordinatorLayout coordinatorLayout;
  @NonNull public final ImageView imgAvatar;
  @NonNull public final TextView txtName;
  @NonNull public final TextView txtOnlineStatus;
  @NonNull public final ImageView imgGift;
  /**
   * Found under id recyclerView; MessagesList is a chatkit list view.
   */
  @NonNull public final MessagesList messagesList;
  @NonNull public final View typingLayout;
  @NonNull public final View replyLayout;
  @NonNull public final TextView txtReply;
  @NonNull public final View floatReply;
  @NonNull public final View scrollDownButton;
  @NonNull public final View actionLayout;
  @NonNull public final EditText editMessage;
  @NonNull public final View sendButton;
  @NonNull public final View attachButton;
  @NonNull public final View optionsButton;
  @NonNull public final View recordButton;
  @NonNull public final AudioRecordView recorderView;

  private ActivityChatBinding(@NonNull View root) {
    // The root serves both as the coordinator and as the returned root, and a root of any other
    // type fails here with ClassCastException.
    coordinatorLayout = (CoordinatorLayout) root;
    imgAvatar = root.findViewById(R.id.imgAvatar);
    txtName = root.findViewById(R.id.txtName);
    txtOnlineStatus = root.findViewById(R.id.txtOnlineStatus);
    imgGift = root.findViewById(R.id.imgGift);
    messagesList = root.findViewById(R.id.recyclerView);
    typingLayout = root.findViewById(R.id.typingLayout);
    replyLayout = root.findViewById(R.id.replyLayout);
    txtReply = root.findViewById(R.id.txtReply);
    floatReply = root.findViewById(R.id.floatReply);
    // From here down, the field names differ from their ids: floatToDown, btnSend, imgAttach,
    // imgCamera, imgMic and record_view.
    scrollDownButton = root.findViewById(R.id.floatToDown);
    actionLayout = root.findViewById(R.id.actionLayout);
    editMessage = root.findViewById(R.id.editMessage);
    sendButton = root.findViewById(R.id.btnSend);
    attachButton = root.findViewById(R.id.imgAttach);
    optionsButton = root.findViewById(R.id.imgCamera);
    recordButton = root.findViewById(R.id.imgMic);
    recorderView = root.findViewById(R.id.record_view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return coordinatorLayout;
  }

  /** Binds an inflated activity_chat, whose root is the CoordinatorLayout. */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // There is no inflate method, so the caller inflates the layout and passes its root.
    return new ActivityChatBinding(rootView);
  }
}
