/*
 * Yields the given view first, then every descendant of a ViewGroup in depth-first pre-order,
 * through ViewHierarchyIterator.
 */
package app.views

import android.view.View
import android.view.ViewGroup

internal suspend fun SequenceScope<View>.allViews(view: View) {
    yield(view)

    if (view is ViewGroup) {
        yieldAll(
            ViewHierarchyIterator(
                ChildViewIterator(view),
                ViewToChildrenMapper,
            ),
        )
    }
}
