/*
 * Binds the loading row's progress indicator: the constructor finds the loading_progress view in
 * source, casts it to ProgressBar and stores it in the target's DotProgressBar field, and Butter
 * Knife's Utils throws if the view is missing.
 */
package com.bs.doostino.app.viewholder;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public final class LoadingViewHolder_ViewBinding implements Unbinder {
  public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
    target.DotProgressBar = Utils.castView(
        Utils.findRequiredView(source, R.id.loading_progress, "field 'DotProgressBar'"),
        R.id.loading_progress, "field 'DotProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
