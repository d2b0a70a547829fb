// Stand-in for stfalcon ChatKit (com.github.stfalcon-studio:Chatkit, JitPack only; the app used a fork): a list row bound to one item.
package com.stfalcon.chatkit.commons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the messages list that shows one item: a message, or a date header.
 */
public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(DATA data);
}
