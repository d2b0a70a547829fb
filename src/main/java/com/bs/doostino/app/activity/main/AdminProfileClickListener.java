package com.bs.doostino.app.activity.main;

import android.view.View;

import m4.ButtonClickListener;

/**
 * Forwards a click to MainActivity.AdminProfile.
 */
public final class AdminProfileClickListener extends ButtonClickListener {
  public final MainActivity activity;

  public AdminProfileClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onButtonClick(View view) {
    this.activity.AdminProfile();
  }
}
