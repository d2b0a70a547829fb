/*
 * Binds EmailVerificationActivity's toolbar, code field and OK button from the root view and
 * attaches a BtnOkClick listener. findRequiredView throws if any id is missing. The button is kept
 * so that unbind can remove its listener.
 */
package com.bs.doostino.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public class EmailVerificationActivity_ViewBinding implements Unbinder {
	public final View btnOkView;

	public EmailVerificationActivity_ViewBinding(final EmailVerificationActivity target, View view) {
		target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.editCode = Utils.castView(Utils.findRequiredView(view, R.id.editCode, "field 'editCode'"), R.id.editCode, "field 'editCode'", EditText.class);
		// The description names both the field and the method, because this one view backs both.
		View btnOk = Utils.findRequiredView(view, R.id.btnOk, "field 'btnOk' and method 'btnOk'");
		target.btnOk = Utils.castView(btnOk, R.id.btnOk, "field 'btnOk'", Button.class);
		btnOkView = btnOk;
		btnOkView.setOnClickListener(new BtnOkClick(target));



	}

	@Override
	public void unbind() {
		btnOkView.setOnClickListener(null);
	}
}
