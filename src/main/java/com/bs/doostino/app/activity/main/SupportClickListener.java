/*
 * Sends a click on the support view to MainActivity.support; its debouncing superclass lets
 * doClick run only for a click not right after another.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SupportClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public SupportClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.support();
  }
}
