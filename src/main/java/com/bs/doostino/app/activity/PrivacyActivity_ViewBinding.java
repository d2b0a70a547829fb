/*
 * Assigns PrivacyActivity's toolbar from the root view, failing if that id is missing or is not a
 * Toolbar; unbind has no listeners to remove.
 */
package com.bs.doostino.app.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public class PrivacyActivity_ViewBinding implements Unbinder {
	public PrivacyActivity_ViewBinding(PrivacyActivity target, View view) {
		target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
	}

	@Override
	public void unbind() {
	}
}
