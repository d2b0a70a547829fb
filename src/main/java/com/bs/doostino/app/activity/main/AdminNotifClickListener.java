package com.bs.doostino.app.activity.main;

import android.view.View;

import m4.ButtonClickListener;

/**
 * Forwards a click to MainActivity.imgAdminNotif.
 */
public final class AdminNotifClickListener extends ButtonClickListener {
  public final MainActivity activity;

  public AdminNotifClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onButtonClick(View view) {
    this.activity.imgAdminNotif();
  }
}
