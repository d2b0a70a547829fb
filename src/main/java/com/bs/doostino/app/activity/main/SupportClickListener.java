package com.bs.doostino.app.activity.main;

import android.view.View;

import m4.ButtonClickListener;

/**
 * Forwards a click to MainActivity.support.
 */
public final class SupportClickListener extends ButtonClickListener {
  public final MainActivity activity;

  public SupportClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onButtonClick(View view) {
    this.activity.support();
  }
}
