/*
 * Routes a click on the imgAdminSetting view to MainActivity.AdminSetting, after the ButterKnife
 * debouncing base has filtered out a click coming right after another.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdminSettingClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public AdminSettingClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.AdminSetting();
  }
}
