/*
 * Routes taps on the profile gallery grid. An item without an id is the empty slot and opens the
 * image source dialog for "gallery", with a VIP check once the grid holds two items. Any other
 * item opens ZoomImageActivity with the picture URL.
 */
package com.bs.doostino.app.activity.profile

import android.content.Intent
import android.view.View
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.activity.ZoomImageActivity
import com.bs.doostino.app.model.Users
import com.std.doostino.app.R

/**
 * Handles taps on profile gallery items: the empty slot adds a picture (VIP only beyond two items),
 * any other item opens full-screen.
 */
internal class GalleryItemClickHandler(private val activity: ProfileActivity, private val gallery: Users.User.Gallery) : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {
        val item = activity.galleryAdapter.items[position]
        if (item._id == null) {
            // The count includes the empty slot itself, so two or more items means at least one
            // real picture; a non-VIP user then gets the subscribe dialog, wired to
            // ProfileShopOpenListener.
            if (activity.galleryAdapter.items.size >= 2) {
                val isVip = activity.user?.isVIP
                if (!isVip!!) {
                    AppUtils.showTwoButtonDialog(activity, activity.getString(R.string.subscribe), activity.getString(R.string.ok), activity.getString(R.string.specialVIP), "این قابلیت فقط برای کاربران VIP مجاز است، اشتراک بگیرید و از کلی امکانات جذاب در برنامه لذت ببرید.️", ProfileShopOpenListener(activity), 0)
                } else {
                    activity.showImageSourceDialog("gallery")
                }
            } else {
                activity.showImageSourceDialog("gallery")
            }
        } else {
            val intent = Intent(activity, ZoomImageActivity::class.java)
            // The URL is the server string resource followed by the picture of the gallery given
            // to the constructor, not of the item at position.
            intent.putExtra("Image", activity.resources.getString(R.string.server) + gallery.picture)
            activity.startActivity(intent)
        }
    }
}
