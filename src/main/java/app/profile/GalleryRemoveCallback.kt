/*
 * On a successful delete reply, drops the matching entries from the loaded profile's gallery and
 * then redraws the gallery.
 */
package app.profile

import com.bs.doostino.app.model.StatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GalleryRemoveCallback(private val sheet: ProfilePopup, private val galleryId: String?) : Callback<StatusResponse> {
    override fun onFailure(call: Call<StatusResponse>, t: Throwable) = t.printStackTrace()

    override fun onResponse(call: Call<StatusResponse>, response: Response<StatusResponse>) {
        if (response.isSuccessful) {
            val iterator = sheet.profile?.gallery?.iterator()
            // Every entry whose _id equals galleryId is removed, not just the first, and removing
            // through the iterator avoids a ConcurrentModificationException.
            while (iterator!!.hasNext()) {
                if (iterator.next()._id == galleryId) iterator.remove()
            }
            sheet.setupGallery()
        }
    }

}
