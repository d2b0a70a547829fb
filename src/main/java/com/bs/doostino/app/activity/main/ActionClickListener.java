/*
 * Forwards a click on its view to MainActivity.imgAction through ButterKnife's debouncing base,
 * which drops a click that follows another too closely.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ActionClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public ActionClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.imgAction();
  }
}
