/*
 * Inflates the admin-setting row layout, without attaching it to the parent, and wraps it in an
 * ItemViewHolder.
 */
package adminsettings2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.ItemViewHolder
import com.std.doostino.app.R

object SettingRowFactory {
    fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.view_admin_setting_list_row, parent, false)
        return ItemViewHolder(v)
    }
}
