package com.bs.doostino.app.activity.spam;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.Utils;

import butterknife.Unbinder;

import com.std.doostino.app.R;

public class SpamActivity_ViewBinding implements Unbinder {
	public SpamActivity_ViewBinding(SpamActivity spamActivity, View view) {
		// Each required view is looked up by id and cast to the field's type, so a layout missing
		// one of these ids fails when the activity binds.
		spamActivity.toolbar = Utils.a(Utils.b(R.id.toolbar, view, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		spamActivity.empty = Utils.b(R.id.empty, view, "field 'empty'");
		spamActivity.recyclerView = Utils.a(Utils.b(R.id.recyclerView, view, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		spamActivity.adLayout = Utils.a(Utils.b(R.id.adLayout, view, "field 'adLayout'"), R.id.adLayout, "field 'adLayout'", ViewGroup.class);
	}
}
