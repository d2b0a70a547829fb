package com.bs.doostino.app.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import viewbinding.ViewFinder;

/**
 * Binds the toolbar and progressLayout for LocationActivity. progressLayout needs no cast because
 * it stays a plain View.
 */
public class LocationActivity_ViewBinding implements Unbinder {
	public LocationActivity_ViewBinding(LocationActivity target, View view) {
		target.toolbar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, view, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.progressLayout = ViewFinder.findRequiredView(R.id.progressLayout, view, "field 'progressLayout'");
	}
}
