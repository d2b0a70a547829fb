/*
 * Long-click listener that calls SplashActivity.btnContinueLongClick and returns true, so the long
 * press counts as handled.
 */
package com.bs.doostino.app.activity;

import android.view.View;

public final class BtnContinueLongClick implements View.OnLongClickListener {
	public final SplashActivity activity;

	public BtnContinueLongClick(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View v) {
		activity.btnContinueLongClick();
		return true;
	}
}
