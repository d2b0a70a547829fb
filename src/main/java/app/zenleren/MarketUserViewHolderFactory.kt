/*
 * Provides a lambda that inflates the market user row into a new ItemViewHolder. The parent
 * supplies the context and layout params without the row being attached, and viewType is ignored.
 */
package app.zenleren

import android.view.ViewGroup
import app.chatroom.ItemViewHolder
import android.view.LayoutInflater
import com.std.doostino.app.R

internal class MarketUserViewHolderFactory private constructor() {
    companion object {
        val FACTORY = { parent: ViewGroup, viewType: Int ->
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_market_user, parent, false
            ).run { ItemViewHolder(this) }
        }
    }
}
