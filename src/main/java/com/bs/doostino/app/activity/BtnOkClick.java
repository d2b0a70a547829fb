/*
 * Debounced click listener that forwards presses of the OK button to
 * EmailVerificationActivity.btnOk, attached by its view binding.
 */
package com.bs.doostino.app.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnOkClick extends DebouncingOnClickListener {
	public final EmailVerificationActivity activity;

	public BtnOkClick(EmailVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View v) {
		activity.btnOk();
	}
}
