/*
 * Asks for confirmation before deleting the document at a given adapter position, and hands its
 * path to DocDeleteCallback as the confirm action.
 */
package app.profile

import com.bs.doostino.app.AppUtils
import com.std.doostino.app.R

class DocumentDeleteHandler(private val sheet: ProfilePopup) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Adapter items must be strings here, or the cast throws.
        val doc = sheet.adapter.items[position] as String
        AppUtils.showPositiveNegativeDialog(
                sheet.context,
                "حذف",
                "انصراف",
                "با دقت بخون",
                "مستندات انتخاب حذف شود؟",
                DocDeleteCallback(sheet, doc),
                null,
                R.drawable.dialog_warning
        )
    }

}
