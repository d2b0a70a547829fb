/*
 * Creates each liker row holder by inflating view_profile_liker without attaching it, since
 * RecyclerView adds the view itself.
 */
package com.bs.doostino.app.activity.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R
import app.holders.LikerViewHolder

object LikerViewHolderFactory : (ViewGroup, Int) -> LikerViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int) =
        LikerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_profile_liker, parent, false))
}
