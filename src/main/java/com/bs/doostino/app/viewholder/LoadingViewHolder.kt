/*
 * Holds the progress bar shown in a list's loading row, bound by ButterKnife from
 * R.id.loading_progress.
 */
package com.bs.doostino.app.viewholder

import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import com.std.doostino.app.R

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.loading_progress)
    lateinit var DotProgressBar: ProgressBar
}
