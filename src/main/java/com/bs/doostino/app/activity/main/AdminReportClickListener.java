/*
 * Invokes MainActivity.AdmiReport for a click on the imgAdminReport view; the debouncing
 * superclass lets doClick run only for clicks not arriving back to back.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdminReportClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public AdminReportClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.AdmiReport();
  }
}
