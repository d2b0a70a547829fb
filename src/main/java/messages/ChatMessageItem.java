/*
 * A chat message as the list reads it: id, text, author, creation time and reactions. Only the
 * text and the reaction map can be replaced through it.
 */
package messages;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * A message shown in a chat list: its text, author, time and reactions.
 */
public interface ChatMessageItem {
    String getId();

    String getText();

    void setText(String text);

    MessageAuthor getUser();

    Date getCreatedAt();

    String getMyReaction();

    HashMap<Integer, Integer> getReactions();

    void setReactions(HashMap<Integer, Integer> reactions);

    List<String> getReactionUsers();

    String getReplySenderId();

    boolean isHiddenAvatar();
}
