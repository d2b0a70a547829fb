/*
 * Shifts each item left by spacing pixels with a negative left offset, so neighbouring items
 * overlap. Only the left offset is set.
 */
package com.bs.doostino.app.activity.profile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.getChildAdapterPosition(view)
        // negative offset makes neighbouring items overlap
        outRect.left = -spacing
    }
}
