// Stand-in for stfalcon ChatKit (com.github.stfalcon-studio:Chatkit, JitPack only; the app used a fork): the app's image loading for the list.
package com.stfalcon.chatkit.commons;

import android.view.View;
import android.widget.ImageView;

import messages.MessageAuthor;

/**
 * Loads message images and author avatars into the list's views; the app supplies it.
 */
public interface ImageLoader {

    void loadImage(ImageView imageView, String url, Object payload);

    /** The fork's avatar call: the avatar view gets the whole author, not only a url. */
    void loadAvatar(View avatarView, MessageAuthor user);
}
