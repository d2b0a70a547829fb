package com.bs.doostino.app.activity;

import android.view.View;

import viewbinding.ButtonClickListener;

/**
 * Routes clicks on the law text to SplashActivity.txtLaw.
 */
public final class TxtLawClick extends ButtonClickListener {
	public final SplashActivity activity;

	public TxtLawClick(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View v) {
		activity.txtLaw();
	}
}
