/*
 * Classifies a bitmap for nudity in the calling coroutine's context, then hands the result to the
 * callback on the main dispatcher.
 */
package com.bs.doostino.app.activity

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dialogs.listeners.NudityResult

suspend fun getNSFWBitmapScore(filePath: Bitmap, callback: (NudityResult) -> Unit) {
    val result = NSFWHelper.classify(filePath)
    withContext(Dispatchers.Main) {
        callback(result)
    }
}
