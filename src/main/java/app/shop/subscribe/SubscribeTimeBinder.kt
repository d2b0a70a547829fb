/*
 * Binds a package to its PackageViewHolder for the remove_ads carousel; the position argument is
 * ignored.
 */
package app.shop.subscribe

import app.chat.holders.PackageViewHolder
import com.bs.doostino.app.model.PackageResponse.Package

object SubscribeTimeBinder : Function3<PackageViewHolder, Int, Package, Unit> {
    override fun invoke(viewHolder: PackageViewHolder, position: Int, item: Package) {
        viewHolder.bind(item)
    }
}
