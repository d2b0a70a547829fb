/*
 * Assigns OtherMyAppActivity's toolbar and RecyclerView from the root view, casting each to its
 * declared type and failing if either id is missing or of the wrong class. No listeners are
 * attached, so unbind has nothing to undo.
 */
package com.bs.doostino.app.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public class OtherMyAppActivity_ViewBinding implements Unbinder {
	public OtherMyAppActivity_ViewBinding(OtherMyAppActivity target, View view) {
		target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

	}

	@Override
	public void unbind() {
	}
}
