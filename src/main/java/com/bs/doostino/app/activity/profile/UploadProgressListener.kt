/*
 * Logs each progress value and passes it, together with 100, to the activity's progress dialog if
 * one exists. The start event does nothing.
 */
package com.bs.doostino.app.activity.profile

import android.util.Log
import app.images.UploadHelper

class UploadProgressListener(private val activity: ProfileActivity) : UploadHelper.UploadProgressCallback {
    override fun onUploadStart() {
    }

    override fun onUploadProgress(progress: Int) {
        Log.i("progress", "%$progress")
        activity.progressDialog?.updateProgress(100, progress)
    }
}
