/*
 * Connects the toolbar, refresh layout, empty view, progress bar and list of AdminReportActivity
 * to their views by id under a root view, and later clears them. Only empty is left uncast,
 * because its field is a plain View.
 */
package com.bs.doostino.app.activity.admin.report;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewUtils;

import butterknife.Unbinder;

import com.std.doostino.app.R;

public class AdminReportActivity_ViewBinding implements Unbinder {
    private AdminReportActivity target;

    public AdminReportActivity_ViewBinding(AdminReportActivity target, View source) {
        // Keeping the activity reference lets unbind reach the same fields after construction.
        this.target = target;
        target.toolbar = ViewUtils.castView(ViewUtils.findRequiredView(R.id.toolbar, source, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = ViewUtils.castView(ViewUtils.findRequiredView(R.id.refreshLayout, source, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.empty = ViewUtils.findRequiredView(R.id.empty, source, "field 'empty'");
        target.progressBar = ViewUtils.castView(ViewUtils.findRequiredView(R.id.progressBar, source, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = ViewUtils.castView(ViewUtils.findRequiredView(R.id.recyclerView, source, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AdminReportActivity target = this.target;
        // A repeated unbind returns quietly, because target was set to null on the first call.
        if (target == null) {
            return;
        }
        this.target = null;
        target.toolbar = null;
        target.refreshLayout = null;
        target.empty = null;
        target.progressBar = null;
        target.recyclerView = null;
    }
}
