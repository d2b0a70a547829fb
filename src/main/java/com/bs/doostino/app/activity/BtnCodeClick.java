package com.bs.doostino.app.activity;

import android.view.View;

import viewbinding.ButtonClickListener;

/**
 * Routes clicks on btnCode to GiftActivity.btnCode.
 */
public final class BtnCodeClick extends ButtonClickListener {
	public final GiftActivity activity;

	public BtnCodeClick(GiftActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View v) {
		activity.btnCode();
	}
}
