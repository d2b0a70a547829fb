/*
 * Forwards a debounced avatar click to the holder's imgAvatar, which looks up the sender and
 * notifies the adapter's listener. DebouncingOnClickListener calls doClick.
 */
package com.bs.doostino.app.activity.spam;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewHolderClickListener extends DebouncingOnClickListener {
	public final SpamListAdapter.ViewHolder holder;

	public ViewHolderClickListener(SpamListAdapter.ViewHolder viewHolder) {
		this.holder = viewHolder;
	}

	@Override // butterknife.internal.DebouncingOnClickListener
	public final void doClick(View view) {
		this.holder.imgAvatar();
	}
}
