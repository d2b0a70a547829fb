/*
 * View extensions that set visibility to VISIBLE or GONE.
 */
package app.images

import android.view.View

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}
