/*
 * Calls MainActivity.AdminStats for clicks on the imgAdminStats view; a click that follows another
 * too quickly never reaches doClick because of the base class.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdminStatsClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public AdminStatsClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.AdminStats();
  }
}
