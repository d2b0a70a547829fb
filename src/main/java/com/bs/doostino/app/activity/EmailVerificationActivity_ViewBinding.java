package com.bs.doostino.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import viewbinding.ViewFinder;

/**
 * Binds the views and the OK click for EmailVerificationActivity. A missing view id fails when
 * findRequiredView is called.
 */
public class EmailVerificationActivity_ViewBinding implements Unbinder {
	public final View btnOkView;

	public EmailVerificationActivity_ViewBinding(final EmailVerificationActivity target, View view) {
		target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, view, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.editCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.editCode, view, "field 'editCode'"), R.id.editCode, "field 'editCode'", EditText.class);
		// The description names both the field and the method, because this one view serves both.
		View btnOk = ViewFinder.findRequiredView(R.id.btnOk, view, "field 'btnOk' and method 'btnOk'");
		target.btnOk = ViewFinder.castView(btnOk, R.id.btnOk, "field 'btnOk'", Button.class);
		// The view is kept so the listener can be cleared later.
		btnOkView = btnOk;
		btnOkView.setOnClickListener(new BtnOkClick(target));



	}
}
