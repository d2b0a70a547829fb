/*
 * Debounced click listener that forwards taps on the law text to SplashActivity.txtLaw;
 * SplashActivity_ViewBinding attaches it.
 */
package com.bs.doostino.app.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TxtLawClick extends DebouncingOnClickListener {
	public final SplashActivity activity;

	public TxtLawClick(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View v) {
		activity.txtLaw();
	}
}
