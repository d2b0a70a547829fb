/*
 * Any dismissal of the dialog it is set on, however it happens, resumes the viewer's progress
 * bars.
 */
package com.bs.doostino.app.activity.story

import android.content.DialogInterface

/** Resumes the stories when the poster's profile popup, opened from the viewer, closes. */
class StoryDismissListener(private val activity: StoryViewActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = activity.binding.progressView.resume()
}
