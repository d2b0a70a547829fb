package com.bs.doostino.app.viewholder.user

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.std.doostino.app.R

/**
 * ButterKnife binds the click to R.id.root; the lint suppression covers the resource id used
 * in the annotation.
 */
@SuppressLint("NonConstantResourceId")
class UserVisitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @OnClick(R.id.root)
    fun onRootClick(view: View) {
    }

    companion object {

        const val INITIAL_POSITION: Int = 0x0
    }
}
