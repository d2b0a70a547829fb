/*
 * Routes one click to one of several actions chosen by an integer code fixed at construction,
 * casting the shared target to the type that code expects. Codes 0 to 5 dismiss a dialog, go back
 * from one of two screens, open the avatar effect sheet, reject a call, or delete the shown
 * gallery item; any other code does nothing.
 */
package com.bs.doostino.app.activity

import android.view.KeyEvent
import android.view.View
import com.bs.doostino.app.activity.admin.imeiuser.IMEIUserUserListActivity
import com.bs.doostino.app.activity.admin.usertransfer.AdminUserTransferActivity
import com.bs.doostino.app.activity.main.MainActivity
import com.bs.doostino.app.activity.profile.AvatarEffectBottomSheet
import com.bs.doostino.app.call.CallActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.network.ApiClient
import app.profile.GalleryAdapter
import app.profile.GalleryRemoveCallback
import app.profile.ProfilePopup

class MultiActionClickListener2(
    private val target: KeyEvent.Callback,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Each branch casts the target, so a target that does not match its code throws
        // ClassCastException and callers must pair them correctly.
        when (action) {
            0 -> {
                (target as BottomSheetDialog).let {
                    it.dismiss()
                }
            }

            1 -> (target as IMEIUserUserListActivity).let {
                it.onBackPressed()
            }

            2 -> (target as AdminUserTransferActivity).let {
                it.onBackPressed()
            }

            3 -> (target as MainActivity).let {
                AvatarEffectBottomSheet(it).show()
            }

            4 -> (target as CallActivity).let {
                it.hangUp("reject_call")
            }

            5 -> (target as ProfilePopup).let { popup ->
                val galleryAdapter = (popup.binding.galleryRecyclerView.adapter as GalleryAdapter)
                // galleryItems holds the avatar first when there is one, so the page is the index.
                val itemIndex = popup.binding.galleryRecyclerView.currentItem
                // The page showing at click time picks the item, and the delete callback gets the
                // popup and this same id.
                val galleryId = galleryAdapter.galleryItems[itemIndex]._id
                ApiClient.getApiCalls(popup.context)
                    .adminGalleryDelete(galleryId, popup.profile?.id).enqueue(
                        GalleryRemoveCallback(popup, galleryId)
                    )
            }

            // The other action was the GIPHY picker's own send button, merged here by the build;
            // the picker stand-in has none.
        }

    }
}
