/*
 * Handles a row click by position: an enabled item is passed to the listener and the dialog is
 * dismissed, while a disabled item is ignored and the sheet stays open.
 */
package app.dialogs.listeners

import com.google.android.material.bottomsheet.BottomSheetDialog

class ItemClickHandler(
    val menuItems: List<MenuItem>,
    val listener: MenuItemListener,
    val dialog: BottomSheetDialog
) : (Int) -> Unit {
    override fun invoke(adapterPosition: Int) {
        val menuItem = menuItems[adapterPosition]
        if (menuItem.enabled) {
            listener.onItemSelected(menuItem)
            dialog.dismiss()
        }
    }
}
