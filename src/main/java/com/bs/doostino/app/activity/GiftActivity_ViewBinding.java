/*
 * Assigns GiftActivity's toolbar and invite-code field from the root view and routes taps on the
 * code button to btnCode through a debounced BtnCodeClick.
 */
package com.bs.doostino.app.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public class GiftActivity_ViewBinding implements Unbinder {
	public GiftActivity_ViewBinding(GiftActivity target, View view) {
		target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.editInviteCode = Utils.castView(Utils.findRequiredView(view, R.id.editInviteCode, "field 'editInviteCode'"), R.id.editInviteCode, "field 'editInviteCode'", EditText.class);
		// The button has no field in the activity, so the binding keeps it in btnCodeView for
		// unbind to clear the listener.
		View btnCode = Utils.findRequiredView(view, R.id.btnCode, "method 'btnCode'");
		btnCodeView = btnCode;
		btnCode.setOnClickListener(new BtnCodeClick(target));

	}
	public final View btnCodeView;

	@Override
	public void unbind() {
		btnCodeView.setOnClickListener(null);
	}
}
