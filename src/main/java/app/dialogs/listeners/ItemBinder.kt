/*
 * Binds one MenuItem to a bottom-sheet row. It finds the icon and title views, greys the title
 * when the item is disabled and hides the icon when there is no drawable. It then wires the row's
 * click to an ItemClickHandler built over the same list.
 */
package app.dialogs.listeners

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.profile.PlaceholderViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R

class ItemBinder(
    val menuItems: ArrayList<MenuItem>,
    val itemClickListener: MenuItemListener,
    val dialog: BottomSheetDialog
) : (PlaceholderViewHolder, Int, MenuItem) -> Unit {
    override fun invoke(viewHolder: PlaceholderViewHolder, position: Int, menuItem: MenuItem) {
        val root = viewHolder.itemView
        // Look the row views up by id and fail with the missing id's name, like a view binding
        var missingId = R.id.imgIcon
        val imgIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.imgIcon)
        if (imgIcon != null) {
            missingId = R.id.txtTitle
            val txtTitle = ViewBindings.findChildViewById<TextView>(root, R.id.txtTitle)
            if (txtTitle != null) {
                // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
                root as ConstraintLayout
                txtTitle.text = menuItem.title
                // Disabled titles use black at alpha 0x88, about 53% opacity.
                txtTitle.setTextColor(if (menuItem.enabled) Color.BLACK else 0x88000000.toInt())
                imgIcon.setImageDrawable(menuItem.drawable)
                imgIcon.visibility = if (menuItem.drawable == null) View.GONE else View.VISIBLE
                val clickHandler = ItemClickHandler(menuItems, itemClickListener, dialog)
                // The position is read at click time from adapterPosition, so it follows later
                // moves; NO_POSITION (-1) would make the list lookup throw.
                root.setOnClickListener { clickHandler(viewHolder.adapterPosition) }
                return
            }
        }
        // This is reached only when a view is missing; the resource name gives the full id, for
        // example package:id/txtTitle.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
