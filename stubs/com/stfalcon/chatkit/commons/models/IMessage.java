// Stand-in for stfalcon ChatKit (com.github.stfalcon-studio:Chatkit, JitPack only; the app used a fork): a chat message.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/**
 * A message shown in a MessagesList.
 */
public interface IMessage {

    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
