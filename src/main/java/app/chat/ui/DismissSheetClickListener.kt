package app.chat.ui

import android.view.View
import com.google.android.material.bottomsheet.b_2

class DismissSheetClickListener(private val sheet: b_2) : View.OnClickListener {
    /**
     * Closes the bottom sheet on any click.
     */
    override fun onClick(view: View) { sheet.dismiss() }
}
