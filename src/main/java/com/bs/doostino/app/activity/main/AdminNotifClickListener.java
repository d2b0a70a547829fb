/*
 * Runs MainActivity.imgAdminNotif for a click on the imgAdminNotif view bound in
 * MainActivity_ViewBinding; rapid repeat clicks are dropped by the base class.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdminNotifClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public AdminNotifClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.imgAdminNotif();
  }
}
