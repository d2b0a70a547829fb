/*
 * Shows a menu resource as a list in a bottom sheet. The menu is inflated through a PopupMenu only
 * so its items can be read, and visible items are copied into MenuItem values. A ChatRoomAdapter
 * then lists them, using rows from itemViewHolderFactory that ItemBinder fills in. Picking an
 * enabled row calls the listener and closes the dialog.
 */
package app.dialogs.listeners

import app.adapters.ChatRoomAdapter
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.std.doostino.app.R

fun Context.showBottomSheetMenu(
    menuRes: Int,
    listener: MenuItemListener
) {
    // PopupMenu needs an anchor view; this one is never attached or shown and exists only so the
    // menu can be inflated.
    val tempView = View(this)
    val popupMenu = PopupMenu(this, tempView).apply {
        inflate(menuRes)
    }
    val menuItems = ArrayList<MenuItem>().apply {
        val menu = popupMenu.menu
        repeat(menu.size()) { index ->
            val item = menu.getItem(index)
            // Hidden items are dropped, so list positions count visible items only.
            if (item.isVisible) {
                add(
                    MenuItem(
                        id = item.itemId,
                        enabled = item.isEnabled,
                        title = item.title.toString(),
                        drawable = item.icon
                    )
                )
            }
        }
    }
    val dialog = BottomSheetDialog(this)
    // The receiver must be an Activity; any other Context throws ClassCastException here.
    val view = (this as Activity).layoutInflater.inflate(R.layout.dialog_list_bottomsheet, null)

    val title = view.findViewById<TextView>(R.id.txtTitle)!!
    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!

    // The title text is fixed, whatever menuRes holds.
    title.text = "انتخاب تصویر"
    title.visibility=View.VISIBLE
    // ایجاد آداپتر
    val adapter = ChatRoomAdapter(itemViewHolderFactory,
        ItemBinder(menuItems, listener,dialog), null, 12)

    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
    recyclerView.adapter = adapter
    // The same menuItems list feeds both the adapter and ItemBinder, which looks up clicked items
    // by position, so the two must stay in the same order.
    adapter.setItems(menuItems)
    dialog.setContentView(view)

    // The sheet view is looked up after setContentView, which builds it; a null result would throw
    // on the !!.
    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
    bottomSheet!!.setBackgroundResource(R.drawable.bottom_sheet_white_corner)

    dialog.show()
}

/**
 * A copy of one visible menu entry; a disabled entry is still listed but ignores clicks.
 */
data class MenuItem(val id: Int = 0, val enabled : Boolean = true, val title: String="", val drawable: Drawable?=null)

interface MenuItemListener {
    fun onItemSelected(menuItem: MenuItem)
}
