/*
 * Creates gallery view holders by inflating view_profile_gallery against the parent without
 * attaching it and wrapping the view in GifClickViewHolder. viewType is ignored, so every item
 * uses the same layout.
 */
package com.bs.doostino.app.activity.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.std.doostino.app.R
import app.holders.GifClickViewHolder

internal object GalleryViewHolderFactory : (ViewGroup, Int) -> GifClickViewHolder {
    override fun invoke(parent: ViewGroup, viewType: Int): GifClickViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_profile_gallery, parent, false)
        return GifClickViewHolder(view)
    }
}
