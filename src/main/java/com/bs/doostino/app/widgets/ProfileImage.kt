/*
 * Shows a user's avatar with an optional animated effect overlaid on it. Construction reads
 * styling attributes, inflates the two image views and, outside the layout editor, loads the
 * stored profile and draws it. setUser and the EventBus handler later replace the user or just the
 * effect. refreshAvatar picks the avatar size and shows the overlay only for a real
 * selected_avatar_effect when margins are on, and setEffect decodes that effect as an APNG from
 * assets. onSizeChanged sizes the overlay and insets or sizes the avatar to match the view.
 */
package com.bs.doostino.app.widgets

import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.dialogs.listeners.ViewUtils

import com.linecorp.apng.ApngDrawable

import com.bs.doostino.app.PreferenceStore
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.event.SelectedAvatarEffect
import com.bs.doostino.app.model.ChatHistory
import com.bs.doostino.app.model.Users
import com.linecorp.apng.decoder.ApngException
import com.std.doostino.app.R

import java.io.InputStream

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ProfileImage(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    lateinit var widgetSmallAvatar: ImageView
    lateinit var widgetAvatarEffect: ImageView
    private var user: Users.User? = null
    var useMargins = false
    var marginSize = 0.0f
    var online = false
    var avatarSizeOption = 0

    /**
     * When this view is registered with EventBus, a SelectedAvatarEffect event swaps the overlay
     * to the named effect without reloading the avatar.
     */
    @Subscribe
    fun SelectedAvatarEffect(event: SelectedAvatarEffect) {
        setEffect(event.avatar)


    }


    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_widget_profile_image, this, true)

        if (attrs != null) {
            // Attributes are read by position in the ProfileImage styleable; absent ones default
            // to margins on, online on, a 10-unit margin and size option 2.
            val array = context.obtainStyledAttributes(attrs, R.styleable.ProfileImage, 0, 0)
            useMargins = array.getBoolean(3, true)
            online = array.getBoolean(2, true)
            marginSize = array.getDimension(1, 10.0f)
            avatarSizeOption = array.getInt(0, 2)
        }

        widgetSmallAvatar = view.findViewById(R.id.widgetSmallAvatar)!!
        widgetAvatarEffect = view.findViewById(R.id.widgetAvatarEffect)!!

        // The layout editor gets a fixed placeholder image and never reads stored preferences.
        if (isInEditMode) {
            widgetSmallAvatar.setImageResource(R.drawable.man1)
        } else {
            user = PreferenceStore.getProfile(context)
            refreshAvatar()
        }
    }

    public fun refreshAvatar() {
        // With no user, nothing is reloaded and the current images stay as they are.
        if (user != null) {
            widgetSmallAvatar.setImageDrawable(null)

            // Option 1 picks Avatar64, 2 picks Avatar256 and any other value Default; built from
            // XML without the attribute the option is 2, so Avatar256.
            when (avatarSizeOption) {
                1 -> AppUtils.loadAvatarImage(
                    widgetSmallAvatar,
                    user,
                    online,
                    Users.AvatarSize.Avatar64
                )
                2 -> AppUtils.loadAvatarImage(
                    widgetSmallAvatar,
                    user,
                    online,
                    Users.AvatarSize.Avatar256
                )
                else -> AppUtils.loadAvatarImage(
                    widgetSmallAvatar,
                    user,
                    online,
                    Users.AvatarSize.Default
                )
            }

            // A missing config entry becomes an empty string; an empty value, "none", or
            // useMargins being false all hide the overlay.
            val effect: String = user?.getConfig("selected_avatar_effect") ?: ""

            if (effect != "" && effect != "none" && useMargins) {
                setEffect(effect)

                ViewUtils.show(widgetAvatarEffect)

            } else {
                ViewUtils.hide(widgetAvatarEffect)
            }
        }
    }

    fun setUser(profile: Users.User) {
        user = profile
        refreshAvatar()
    }

    fun setUser(profile: ChatHistory.Sender) {
        // Builds a fresh User from the chat sender, copying avatar URLs, name and gender (null
        // becomes empty) and replacing all config with one selected_avatar_effect entry.
        user = Users.User()

        if (user != null) {
            user!!.avatar = profile.avatar
            user!!.avatar64 = profile.picture64
            user!!.avatar256 = profile.picture256
            user!!.name = profile.name
            user!!.gender = profile.gender ?: ""
            user!!.config.clear()

            val config = Users.Config()

            config.key = "selected_avatar_effect"
            config.value = profile.effect

            user!!.config.add(config)
        }

        ViewUtils.hide(widgetAvatarEffect)


        refreshAvatar()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // With margins, the overlay takes the full w by h and the avatar is inset by marginSize on
        // each side, truncated to whole pixels (10.7 gives 10); without margins, the avatar itself
        // takes the full size.
        if (useMargins) {
            val effectParams = widgetAvatarEffect.layoutParams
            effectParams.width = w
            effectParams.height = h


            val layoutParams = widgetSmallAvatar.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(marginSize.toInt(), marginSize.toInt(), marginSize.toInt(), marginSize.toInt())

            widgetSmallAvatar.layoutParams = layoutParams
        } else {
            val layoutParams = widgetSmallAvatar.layoutParams
            layoutParams.width = w
            layoutParams.height = h
        }
    }

    fun setEffect(avatarName: String) {
        try {
            // Effect names map to assets as effect/<name>.png, so "glow" loads effect/glow.png;
            // the decoded drawable starts animating once it is set and the overlay is visible.
            val stream: InputStream = context.assets.open("effect/" + avatarName + ".png")

            val drawable = ApngDrawable.decode(stream)

            widgetAvatarEffect.setImageDrawable(drawable)

            ViewUtils.show(widgetAvatarEffect)

            drawable.start()

        } catch (e: ApngException) {
            // Effects that cannot be decoded are silently skipped
        } catch (ex: Exception) {
            // Other failures, such as a missing asset, are reported to Crashlytics and the overlay
            // keeps its previous drawable and visibility.
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
