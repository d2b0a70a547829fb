/*
 * Walks a ViewGroup's children by index and rereads childCount on each hasNext call, so the walk
 * follows changes to the children.
 */
package app.views

import android.view.View
import android.view.ViewGroup

internal class ChildViewIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
    private var index = 0
    override fun hasNext() = index < viewGroup.childCount
    override fun next() = viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    override fun remove() {
        // Stepping the index back before removing means the next call returns the child that moved
        // into the removed slot.
        viewGroup.removeViewAt(--index)
    }
}
