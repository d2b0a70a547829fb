package app.profile2

import android.view.LayoutInflater

import app.holders.LikerViewHolder

import android.view.ViewGroup

import com.std.doostino.app.R

/**
 * ViewHolder creator for the "Likers" feature.
 *
 * Inflates the item layout `R.layout.view_user_like_card` and wraps the
 * inflated view into a [LikerViewHolder] so the fragment can bind data and hooks.
 */
class LikerViewHolderCreator : Function2<ViewGroup, Int, LikerViewHolder> {
    companion object {
        /**
         * One shared instance; the creator keeps no state, so reuse across adapters is possible.
         */
        val CREATOR = LikerViewHolderCreator()
    }

    /**
     * The view type is ignored; every row uses the same layout, inflated unattached to parent so
     * the list can attach it.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): LikerViewHolder {
        // Inflate the row layout.
        return LikerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_user_like_card, parent, false)
        )
    }
}
