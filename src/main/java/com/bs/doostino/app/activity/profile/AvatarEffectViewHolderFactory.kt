/*
 * Inflates view_avatar_effect into a SimpleViewHolder for every view type, ignoring the type
 * argument.
 */
package com.bs.doostino.app.activity.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R
import app.chat.holders.SimpleViewHolder

internal object AvatarEffectViewHolderFactory : (ViewGroup, Int) -> SimpleViewHolder {
    override fun invoke(viewGroup: ViewGroup, i: Int): SimpleViewHolder {
        return SimpleViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.view_avatar_effect, viewGroup, false))
    }
}
