/*
 * Attached by MainActivity_ViewBinding to the imgAdminZenleRen view. The ButterKnife debouncing
 * base class drops any click that arrives too soon after another, so doClick never sees it.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to MainActivity.imgAdminZenleRen.
 */
public final class AdminZenleRenClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public AdminZenleRenClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.imgAdminZenleRen();
  }
}
