/*
 * Opens a chat image in the full-screen zoom activity.
 */
package app.chat.ui

import android.content.Intent
import com.bs.doostino.app.activity.ZoomImageActivity
import com.bs.doostino.app.activity.chat.ChatActivity
import com.std.doostino.app.R

class ImageOpener(@JvmField val activity: ChatActivity) {
    fun openImage(url: String) {
        val intent = Intent(activity, ZoomImageActivity::class.java)
        // The url is added after the server base string, so it must be a relative path. A full url
        // would end up with the base in front of it.
        intent.putExtra("Image", activity.resources.getString(R.string.server) + url)
        activity.startActivity(intent)
    }
}
