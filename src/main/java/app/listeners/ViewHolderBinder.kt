package app.listeners

import app.chat.holders.ButtonClickListener
import app.chat.holders.PackageViewHolder
import com.bs.doostino.app.model.PackageResponse

// Binds a package to its card and sets the card's click listener
object ViewHolderBinder : Function3<PackageViewHolder, Int, PackageResponse.Package, Unit> {
    /**
     * Each bind sets a new click listener, replacing the one left by the card's previous item.
     */
    override fun invoke(viewHolder: PackageViewHolder, position: Int, item: PackageResponse.Package) {
        viewHolder.bind(item)
        viewHolder.itemView.setOnClickListener(
            ButtonClickListener(
                ClickActionFactory,
                0,
                viewHolder
            )
        )
    }
}
