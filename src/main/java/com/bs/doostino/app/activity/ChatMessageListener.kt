/*
 * ChatKit's message list calls these two hooks while drawing a message. loadImage puts the server
 * string resource in front of the relative url and lets Glide load the result into the view.
 * loadAvatar requires the view to be a ProfileImage and the author to be a ChatHistory.Sender;
 * either cast throws otherwise.
 */
package com.bs.doostino.app.activity

import android.view.View
import android.widget.ImageView
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.widgets.ProfileImage
import com.bumptech.glide.Glide
import com.std.doostino.app.R
import com.stfalcon.chatkit.commons.ImageLoader
import messages.MessageAuthor

/** Loads the pictures and avatars of the support conversation that the splash screen shows. */
class ChatMessageListener(val activity: SplashActivity) : ImageLoader {
    override fun loadImage(imageView: ImageView?, url: String?, payload: Any?) {
        Glide.with(activity).load(activity.resources.getString(R.string.server) + url).into(imageView!!)
    }

    override fun loadAvatar(avatarView: View?, user: MessageAuthor?) {
        (avatarView as ProfileImage).setUser(user as ChatHistory.Sender)
    }
}
