/*
 * Debounced click listener that forwards each press of the invite-code button to
 * GiftActivity.btnCode.
 */
package com.bs.doostino.app.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnCodeClick extends DebouncingOnClickListener {
	public final GiftActivity activity;

	public BtnCodeClick(GiftActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View v) {
		activity.btnCode();
	}
}
