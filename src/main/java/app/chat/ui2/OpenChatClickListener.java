/*
 * Click handler on a chat message that opens a ProfilePopup for the message's author. It copies
 * the author's id, avatar and name into a new Users.User and takes the ChatActivity from the
 * callbacks' ImageOpener. It skips the popup when the author id equals the activity's userId.
 */
package app.chat.ui2;

import android.view.View;

import com.bs.doostino.app.activity.chat.ChatActivity;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.Users;

import java.util.Objects;

import app.chat.ui.ImageOpener;
import app.profile.ProfilePopup;

import messages.MessageAuthor;

import app.chat.ui2.ChatMessageCallbacks;

public final class OpenChatClickListener implements View.OnClickListener {
    public final ChatMessageCallbacks callbacks;
    public final ChatHistory history;

    public OpenChatClickListener(ChatMessageCallbacks callbacks, ChatHistory history) {
        this.callbacks = callbacks;
        this.history = history;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when the callbacks or their ImageOpener is null.
        if (callbacks != null) {
            ImageOpener opener = callbacks.imageOpener;
            if (opener != null) {
                MessageAuthor author = history.getUser();
                Users.User user = new Users.User();
                user.setId(author.getId());
                user.setAvatar(author.getAvatar());
                user.setName(author.getName());
                // Objects.equals treats two null ids as equal, so a null author id combined with a
                // null userId also skips the popup.
                String id = user.getId();
                ChatActivity activity = opener.activity;
                // the profile popup is shown for every user except the one the chat is for
                if (!Objects.equals(id, activity.userId)) {
                    new ProfilePopup(activity, user);
                }
            }
        }
    }
}
