/*
 * All the binding happens once, in the constructor. Each required view is looked up in source and
 * given a debouncing click listener that calls the ProfileActivity method of the same name. unbind
 * only clears the target field, and a second call throws.
 */
package com.bs.doostino.app.activity.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.std.doostino.app.R;

/**
 * Wires the profile screen's @OnClick methods to their views, as ButterKnife.bind finds it.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
	private ProfileActivity target;

	public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
		this.target = target;
		// findRequiredView throws when the id is not in source and names the method in its
		// message, so a layout missing one of these views fails at binding, not on a click.
		// DebouncingOnClickListener drops a click that comes right after another, so a quick
		// double tap calls target once.
		Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.imgBack();
			}
		});
		Utils.findRequiredView(source, R.id.imgEdit, "method 'imgEdit'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.imgEdit();
			}
		});
		Utils.findRequiredView(source, R.id.imgPendingClose, "method 'imgPendingClose'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.imgPendingClose();
			}
		});
		Utils.findRequiredView(source, R.id.imgRemoveAvatar, "method 'imgRemoveAvatar'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.imgRemoveAvatar();
			}
		});
		Utils.findRequiredView(source, R.id.imgWizard, "method 'imgWizard'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.imgWizard();
			}
		});
		Utils.findRequiredView(source, R.id.imgSmallAvatar, "method 'imgSmallAvatar'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.imgSmallAvatar();
			}
		});
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;
	}
}
