/*
 * Looks up each @BindView field of SpamActivity in the inflated view and assigns it, casting where
 * the field type needs it. findRequiredView throws if the layout lacks an id.
 */
package com.bs.doostino.app.activity.spam;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.std.doostino.app.R;

public class SpamActivity_ViewBinding implements Unbinder {
	public SpamActivity_ViewBinding(SpamActivity spamActivity, View view) {
		spamActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		// empty is declared as a plain View, so its lookup needs no cast.
		spamActivity.empty = Utils.findRequiredView(view, R.id.empty, "field 'empty'");
		spamActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		spamActivity.adLayout = Utils.castView(Utils.findRequiredView(view, R.id.adLayout, "field 'adLayout'"), R.id.adLayout, "field 'adLayout'", ViewGroup.class);
	}

	@Override
	public void unbind() {
	}
}
