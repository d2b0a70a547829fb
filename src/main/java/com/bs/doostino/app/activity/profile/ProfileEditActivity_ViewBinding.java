/*
 * The constructor does all the wiring: debouncing click listeners on ten views, long-click
 * listeners on btnSave and btnDisable, and a touch listener on editAbout. Each one calls the
 * ProfileEditActivity method of the same name. That gives btnSave and btnDisable both a click
 * handler and a long-click handler. unbind clears only the target field and throws if it is called
 * twice.
 */
package com.bs.doostino.app.activity.profile;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.std.doostino.app.R;

/**
 * Wires the edit screen's @OnClick, @OnLongClick and @OnTouch methods to their views, as
 * ButterKnife.bind finds it.
 */
public class ProfileEditActivity_ViewBinding implements Unbinder {
	private ProfileEditActivity target;

	/**
	 * The lint suppression covers the touch listener on editAbout, which is set here with no
	 * performClick call.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
		this.target = target;
		Utils.findRequiredView(source, R.id.txtCredit, "method 'txtCredit'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.txtCredit();
			}
		});
		Utils.findRequiredView(source, R.id.btnSave, "method 'btnSave'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnSave();
			}
		});
		Utils.findRequiredView(source, R.id.btnDeleteAvatar, "method 'btnDeleteAvatar'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnDeleteAvatar();
			}
		});
		Utils.findRequiredView(source, R.id.btnDelete, "method 'btnDelete'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnDelete();
			}
		});
		Utils.findRequiredView(source, R.id.btnVerify, "method 'btnVerify'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnVerify();
			}
		});
		Utils.findRequiredView(source, R.id.chkGhost, "method 'chkGhost'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.chkGhost();
			}
		});
		Utils.findRequiredView(source, R.id.btnDisable, "method 'btnDisable'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnDisable();
			}
		});
		Utils.findRequiredView(source, R.id.btnLocation, "method 'btnLocation'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.btnLocation();
			}
		});
		Utils.findRequiredView(source, R.id.imgAvatar, "method 'imgAvatar'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.imgAvatar();
			}
		});
		Utils.findRequiredView(source, R.id.imgWizard, "method 'imgWizard'").setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.imgWizard();
			}
		});
		// Returning true consumes the long press, so the view delivers no click for it; the
		// debounced btnSave click runs only on a short tap.
		Utils.findRequiredView(source, R.id.btnSave, "method 'btnSaveLongCLick'").setOnLongClickListener(p0 -> {
			target.btnSaveLongCLick();
			return true;
		});
		// The same holds for btnDisable: a long press calls btnDisableLong and not btnDisable.
		Utils.findRequiredView(source, R.id.btnDisable, "method 'btnDisableLong'").setOnLongClickListener(p0 -> {
			target.btnDisableLong();
			return true;
		});
		// The activity's editAbout supplies the return value, so it decides whether a touch is
		// consumed or goes on to the text field's own handling.
		Utils.findRequiredView(source, R.id.editAbout, "method 'editAbout'").setOnTouchListener((p0, p1) -> target.editAbout(p0, p1));
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;
	}
}
