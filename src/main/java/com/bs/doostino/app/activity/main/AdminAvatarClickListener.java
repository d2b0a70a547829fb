package com.bs.doostino.app.activity.main;

import android.view.View;

import m4.ButtonClickListener;

/**
 * Forwards a click to MainActivity.AdminAvatar.
 */
public final class AdminAvatarClickListener extends ButtonClickListener {
  public final MainActivity activity;

  public AdminAvatarClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onButtonClick(View view) {
    this.activity.AdminAvatar();
  }
}
