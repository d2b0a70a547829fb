/*
 * Connects the five views of AdminAvatarsActivity to its fields, looking each one up by id under
 * the root view and then clearing them again. Every field except empty is cast to its declared
 * widget type; empty keeps the plain View that the lookup returns.
 */
package com.bs.doostino.app.activity.admin;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewUtils;

import butterknife.Unbinder;

import com.std.doostino.app.R;

public class AdminAvatarsActivity_ViewBinding implements Unbinder {
    private AdminAvatarsActivity target;

    public AdminAvatarsActivity_ViewBinding(AdminAvatarsActivity target, View source) {
        // The activity is kept here so that unbind can later null the same fields.
        this.target = target;
        target.toolbar = ViewUtils.castView(ViewUtils.findRequiredView(R.id.toolbar, source, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.empty = ViewUtils.findRequiredView(R.id.empty, source, "field 'empty'");
        target.progressBar = ViewUtils.castView(ViewUtils.findRequiredView(R.id.progressBar, source, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = ViewUtils.castView(ViewUtils.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = ViewUtils.castView(ViewUtils.findRequiredView(R.id.refreshLayout, source, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AdminAvatarsActivity target = this.target;
        // If unbind is called a second time, target is already null and the method returns without
        // doing anything.
        if (target == null) {
            return;
        }
        // The reference is dropped before the fields are cleared, so any later unbind call stops
        // at the null check above.
        this.target = null;
        target.toolbar = null;
        target.empty = null;
        target.progressBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
