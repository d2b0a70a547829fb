/*
 * Closes the given bottom sheet on any click of the view it is attached to.
 */
package app.chat.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissSheetClickListener(private val sheet: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View) { sheet.dismiss() }
}
