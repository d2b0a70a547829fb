/*
 * Opens the tapped adapter item in ZoomImageActivity, passing its full URL (the server resource,
 * "/", then the item path) under the "Image" extra.
 */
package app.profile

import android.content.Intent
import com.bs.doostino.app.activity.ZoomImageActivity
import com.std.doostino.app.R

class ImageClickHandler(private val sheet: ProfilePopup) : (Int) -> Unit {
    override fun invoke(i: Int) {
        val intent = Intent(sheet.context, ZoomImageActivity::class.java)
        intent.putExtra("Image", "${sheet.context.resources.getString(R.string.server)}/${sheet.adapter.items[i]}")
        sheet.context.startActivity(intent)
    }

}
