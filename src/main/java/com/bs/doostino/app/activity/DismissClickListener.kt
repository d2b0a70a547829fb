/*
 * Dismisses the bottom sheet dialog it was built with whenever the view is clicked.
 */
package com.bs.doostino.app.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
