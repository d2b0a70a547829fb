package com.bs.doostino.app.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import viewbinding.ViewFinder;

/**
 * Binds the toolbar, the invite code field and the btnCode click for GiftActivity.
 */
public class GiftActivity_ViewBinding implements Unbinder {
	public GiftActivity_ViewBinding(GiftActivity target, View view) {
		target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, view, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.editInviteCode = ViewFinder.castView(ViewFinder.findRequiredView(R.id.editInviteCode, view, "field 'editInviteCode'"), R.id.editInviteCode, "field 'editInviteCode'", EditText.class);
		// btnCode has only a click method and no field, so it is kept here rather than on the
		// target.
		View btnCode = ViewFinder.findRequiredView(R.id.btnCode, view, "method 'btnCode'");
		btnCodeView = btnCode;
		btnCode.setOnClickListener(new BtnCodeClick(target));

	}
	public final View btnCodeView;

}
