/*
 * Fills one admin-settings list row with a setting's key and value and, when the row is tapped,
 * opens a dialog for editing that setting. bind first checks that the row has its views, then
 * shows the value as text and installs a click handler. The handler looks the setting up again in
 * the app-wide settings list, pre-fills the dialog's field, and passes that field to
 * SettingSaveListener for saving.
 */
package adminsettings2

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ItemViewHolder
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.admin.settings.AdminSettingActivity
import com.bs.doostino.app.model.AppSettingResponse
import com.bs.doostino.app.myApplication
import com.std.doostino.app.R
import java.text.DecimalFormat

/** Binds an admin setting row and opens an edit dialog when the row is tapped. */
class SettingRowBinder(private val activity: AdminSettingActivity) {

    fun bind(holder: ItemViewHolder, position: Int, items: AppSettingResponse.Result) {
        val row: View = holder.itemView
        // The LinearLayout is only looked up so that a row layout without it fails at once; the
        // reference is not kept.
        row.findViewById<LinearLayout?>(R.id.linearLayout)
            ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.linearLayout))
        row as ConstraintLayout
        val txtTitle = row.findViewById<TextView?>(R.id.txtTitle)
            ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.txtTitle))
        val txtValue = row.findViewById<TextView?>(R.id.txtValue)
            ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.txtValue))

        txtTitle.text = items.key
        // Numbers get grouping separators and no decimals, e.g. 12345.6 becomes 12,346 in an
        // English locale; a value that is neither Number nor String shows as empty.
        txtValue.text = when (items.value) {
            is Number -> DecimalFormat("#,##0").format(items.value)
            is String -> items.value.toString()
            else -> ""
        }

        // The tapped setting is read from myApplication.appSettings by position, not from the
        // items passed to bind, so that list must be in the same order as the adapter's.
        val listener: (Int) -> Unit = { position ->
            val item = myApplication.appSettings!![position]
            val dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_admin_setting, null)
            val editText = dialogView.findViewById<EditText>(R.id.editText)!!

            when (item.value) {
                is Number -> {
                    val nf = DecimalFormat("#,##0")
                    // This uses the same formatting as the row text, so the field starts with
                    // exactly what the row showed.
                    editText.setText(nf.format(item.value))
                }
                is String ->
                    editText.setText(item.value.toString())
                else -> editText.setText("")
            }
            if (item.value is Number)
                editText.inputType = InputType.TYPE_CLASS_NUMBER

            AppUtils.showViewDialog(
                activity, dialogView, item.key,
                "تایید", "انصراف",
                SettingSaveListener(
                    activity,
                    item,
                    editText
                )
            ).show()
        }


        // adapterPosition is read when the tap happens, not at bind time, so the handler follows
        // the row if it has moved since binding.
        row.setOnClickListener { listener(holder.adapterPosition) }
    }
}
