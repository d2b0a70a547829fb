package com.bs.doostino.app.activity

import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dialogs.listeners.NudityResult
import java.io.File

suspend fun getNSFWScore(filePath: File, callback: (NudityResult) -> Unit) {
    // decodeFile returns null when the file is missing or not a decodable image; that null goes
    // straight to classify.
    val bitmap = BitmapFactory.decodeFile(filePath.path)
    val result = NSFWHelper.classify(bitmap)
    // Only the callback runs on the main thread; decoding and classifying stay on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        callback(result)
    }
}

/**
 * Scores one picked picture with [getNSFWScore]; [score] decodes and classifies it and hands the
 * result to the callback on the main thread.
 */
class NsfwScoreCoroutine(private val file: File, private val callback: (NudityResult) -> Unit) {
    suspend fun score() = getNSFWScore(file, callback)
}
