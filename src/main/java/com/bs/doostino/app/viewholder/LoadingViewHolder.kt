package com.bs.doostino.app.viewholder

import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

/**
 * View holder for a loading row; exposes its progress bar for binding.
 */
class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView
    lateinit var DotProgressBar: ProgressBar
}
