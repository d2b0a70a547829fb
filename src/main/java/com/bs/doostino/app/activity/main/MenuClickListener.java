/*
 * Forwards a click on the imgmenu view to MainActivity.imgmenu; the debouncing base skips a click
 * that closely follows another.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MenuClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public MenuClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.imgmenu();
  }
}
