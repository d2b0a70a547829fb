/*
 * Fills the liked-by strip on ProfileActivity from the likers reply. A missing body or likes list
 * leaves the strip unchanged, and an empty list hides it.
 */
package com.bs.doostino.app.activity.profile

import app.adapters.ChatRoomAdapter
import com.bs.doostino.app.AppUtils
import com.bs.doostino.app.model.ProfileLikerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.dialogs.listeners.ViewUtils

internal class ProfileLikersCallback(private val activity: ProfileActivity) : Callback<ProfileLikerResponse?> {
    override fun onFailure(call: Call<ProfileLikerResponse?>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(call: Call<ProfileLikerResponse?>, response: Response<ProfileLikerResponse?>) {
        response.body()?.likes?.let {
            // A new adapter is built for each reply, so earlier items are never reused.
            val adapter = ChatRoomAdapter(LikerViewHolderFactory, LikerItemBinder)
            if(it.isEmpty()) {
                ViewUtils.hide(activity.binding.likerRecyclerview)
                ViewUtils.hide(activity.binding.txtLiker)
                ViewUtils.hide(activity.binding.likerline)
            } else {
                // At most three avatars are shown, but the caption counts every like; for example,
                // 10 likes show three avatars and the number 10.
                val showItemCount = it.take(3)
                adapter.setItems(showItemCount.toMutableList())
                activity.binding.likerRecyclerview.adapter = adapter
                activity.binding.likerRecyclerview.addItemDecoration(SpacingItemDecoration(AppUtils.dpToPx(activity,16)))
                // Sizes the list at 32dp per shown avatar plus one extra slot; for example, three
                // avatars give 128dp.
                activity.binding.likerRecyclerview.layoutParams.width = AppUtils.dpToPx(activity,32) * (showItemCount.size+1)
                activity.binding.txtLiker.text = "${it.size} نفر لایکت کردند"
            }
        }
    }
}
