package com.bs.doostino.app.activity.block;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.std.doostino.app.R;

public class BlockActivity_ViewBinding implements Unbinder
{
    public BlockActivity_ViewBinding(final BlockActivity target, final View view) {
        target.toolbar = m4.c_2.a(m4.c_2.b(R.id.toolbar, view, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // empty is declared as a plain View, so it is bound without a cast type.
        target.empty = m4.c_2.b(R.id.empty, view, "field 'empty'");
        target.tabLayout = m4.c_2.a(m4.c_2.b(R.id.tabLayout, view, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.progressBar = m4.c_2.a(m4.c_2.b(R.id.progressBar, view, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", DotProgressBar.class);
        target.recyclerView = m4.c_2.a(m4.c_2.b(R.id.recyclerView, view, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.adLayout = m4.c_2.a(m4.c_2.b(R.id.adLayout, view, "field 'adLayout'"), R.id.adLayout, "field 'adLayout'", ViewGroup.class);
    }
}
