/*
 * Upload progress callback that ignores both the start and the progress events.
 */
package com.bs.doostino.app.activity.profile

import app.images.UploadHelper

class EmptyUploadProgressListener : UploadHelper.UploadProgressCallback {
    override fun onUploadStart() {}

    override fun onUploadProgress(progress: Int) {}
}
