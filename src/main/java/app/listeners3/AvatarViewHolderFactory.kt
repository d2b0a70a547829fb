/*
 * Inflates the avatar card layout into a new AvatarViewHolder. The parent is used only for layout
 * params and does not attach the view.
 */
package app.listeners3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R

object AvatarViewHolderFactory : (ViewGroup, Int) -> AvatarViewHolder {

    override fun invoke(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_user_avatar_list_card, parent, false)
        return AvatarViewHolder(view)
    }
}
