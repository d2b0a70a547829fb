/*
 * Binds the block screen's views by looking up each required view id in the layout and casting it
 * into the matching BlockActivity field. findRequiredView fails with an exception if an id is
 * missing, and castView fails if the view has the wrong type. unbind does nothing, so the fields
 * keep their view references after unbinding.
 */
package com.bs.doostino.app.activity.block;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.std.doostino.app.R;

public class BlockActivity_ViewBinding implements Unbinder
{
    public BlockActivity_ViewBinding(final BlockActivity target, final View view) {
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The empty field is declared as a plain View, so it needs no cast.
        target.empty = Utils.findRequiredView(view, R.id.empty, "field 'empty'");
        target.tabLayout = Utils.castView(Utils.findRequiredView(view, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", DotProgressBar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.adLayout = Utils.castView(Utils.findRequiredView(view, R.id.adLayout, "field 'adLayout'"), R.id.adLayout, "field 'adLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
