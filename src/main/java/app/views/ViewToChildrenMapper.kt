/*
 * Maps a ViewGroup to an iterator over its children, and any other view to null.
 */
package app.views

import android.view.View
import android.view.ViewGroup

internal val ViewToChildrenMapper = { node: View ->
    val x = node as? ViewGroup
    if (x != null) {
        ChildViewIterator(x)
    } else {
        null
    }
}
