// Stand-in for stfalcon ChatKit (com.github.stfalcon-studio:Chatkit, JitPack only; the app used a fork): a message's author.
package com.stfalcon.chatkit.commons.models;

/**
 * The author of a message.
 */
public interface IUser {

    String getId();

    String getName();

    String getAvatar();
}
