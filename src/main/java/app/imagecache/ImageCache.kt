/*
 * Declares a cache keyed by integer resource ids that holds ProfileBottomSheetClickAction values
 * of any type argument, with getBitmap returning one typed to Bitmap.
 */
package app.imagecache

import android.graphics.Bitmap
import app.references.ProfileBottomSheetClickAction

interface ImageCache {

    fun contains(resId: Int): Boolean

    fun put(resId: Int, bitmap: ProfileBottomSheetClickAction<*>)

    fun getBitmap(resId: Int): ProfileBottomSheetClickAction<Bitmap>

    fun clear()

    fun remove(resId: Int, bitmap: ProfileBottomSheetClickAction<*>)

    fun getFirst(): ProfileBottomSheetClickAction<*>

    fun getLast(): ProfileBottomSheetClickAction<*>
}
