/*
 * Assigns LocationActivity's toolbar and progress layout from the root view. No listeners are
 * attached, so unbind has nothing to clear.
 */
package com.bs.doostino.app.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public class LocationActivity_ViewBinding implements Unbinder {
	@Override
	public void unbind() {
	}

	public LocationActivity_ViewBinding(LocationActivity target, View view) {
		target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		// The progress layout is kept as a plain View, so no cast is applied.
		target.progressLayout = Utils.findRequiredView(view, R.id.progressLayout, "field 'progressLayout'");
	}
}
