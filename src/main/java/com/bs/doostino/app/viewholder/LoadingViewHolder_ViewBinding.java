package com.bs.doostino.app.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import m4.ViewFinder;

/**
 * Binds the loading row's progress view by id; a missing or wrongly typed view fails here, when
 * the holder is created, not later.
 */
public final class LoadingViewHolder_ViewBinding implements Unbinder {
  public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
    target.DotProgressBar = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.loading_progress, source, "field 'DotProgressBar'"),
        R.id.loading_progress, "field 'DotProgressBar'", ProgressBar.class);
  }
}
