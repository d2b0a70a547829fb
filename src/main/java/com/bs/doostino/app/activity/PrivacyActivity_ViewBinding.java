package com.bs.doostino.app.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import viewbinding.ViewFinder;

/**
 * Binds only the toolbar for PrivacyActivity. A missing id fails during binding.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
	public PrivacyActivity_ViewBinding(PrivacyActivity target, View view) {
		target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, view, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
	}
}
