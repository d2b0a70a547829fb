/*
 * Attaches SplashActivity's handlers: the continue button gets a debounced click listener and a
 * long-click listener, and the law text gets a debounced click listener. Both views are kept so
 * that unbind can detach all three listeners.
 */
package com.bs.doostino.app.activity;

import android.view.View;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public final class SplashActivity_ViewBinding implements Unbinder {
	public final View btnContinueView;
	public final View txtLawView;

	public SplashActivity_ViewBinding(final SplashActivity target, View view) {
		// One view backs two handler methods, so both are named in the lookup's error description.
		View btnContinue = Utils.findRequiredView(view, R.id.btnContinue, "method 'btnContinue' and method 'btnContinueLongClick'");
		btnContinueView = btnContinue;
		btnContinue.setOnClickListener(new BtnContinueClick(target));
		btnContinue.setOnLongClickListener(new BtnContinueLongClick(target));

		View txtLaw = Utils.findRequiredView(view, R.id.txtLaw, "method 'txtLaw'");
		txtLawView = txtLaw;
		txtLaw.setOnClickListener(new TxtLawClick(target));
	}

	@Override
	public void unbind() {
		btnContinueView.setOnClickListener(null);
		btnContinueView.setOnLongClickListener(null);
		txtLawView.setOnClickListener(null);
	}
}
