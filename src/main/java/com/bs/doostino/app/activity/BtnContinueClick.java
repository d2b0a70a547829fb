/*
 * Debounced click listener that calls SplashActivity.btnContinue; SplashActivity_ViewBinding
 * attaches it to the continue button.
 */
package com.bs.doostino.app.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnContinueClick extends DebouncingOnClickListener {
	public final SplashActivity activity;

	public BtnContinueClick(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View v) {
		activity.btnContinue();
	}
}
