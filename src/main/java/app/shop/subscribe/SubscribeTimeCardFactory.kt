/*
 * Creates carousel view holders by inflating subscribe_time_card without attaching it to the
 * parent, since RecyclerView attaches item views itself; viewType is ignored.
 */
package app.shop.subscribe

import android.view.LayoutInflater
import android.view.ViewGroup
import app.chat.holders.PackageViewHolder
import com.std.doostino.app.R

object SubscribeTimeCardFactory : Function2<ViewGroup, Int, PackageViewHolder> {
    override fun invoke(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return PackageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.subscribe_time_card, parent, false))
    }
}
