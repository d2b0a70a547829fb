// Stand-in for the app's on-device nudity model (a TensorFlow Lite classifier that can't run here).
package com.bs.doostino.app.activity

import android.graphics.Bitmap
import android.graphics.Color
import app.dialogs.listeners.NudityResult

/**
 * Scores a picture by the share of its pixels that have a skin tone, from 0 to 1, instead of the
 * model's learned score. A picture that can't be decoded scores 0.
 */
object NSFWHelper {

    fun classify(bitmap: Bitmap?): NudityResult {
        if (bitmap == null || bitmap.width == 0 || bitmap.height == 0) return NudityResult(0f)
        val step = maxOf(1, minOf(bitmap.width, bitmap.height) / 64)
        var skin = 0
        var total = 0
        for (y in 0 until bitmap.height step step) {
            for (x in 0 until bitmap.width step step) {
                val pixel = bitmap.getPixel(x, y)
                val r = Color.red(pixel)
                val g = Color.green(pixel)
                val b = Color.blue(pixel)
                // A common RGB rule for skin: reddish, brighter red than green and blue, not grey.
                if (r > 95 && g > 40 && b > 20 && r > g && r > b && r - minOf(g, b) > 15 && r - g > 15) skin++
                total++
            }
        }
        return NudityResult(skin.toFloat() / total)
    }
}
