/*
 * Passes a click on the imgAdminUsersBlock view to MainActivity.AdmnUsersBlock; its debouncing
 * superclass skips doClick for a click landing right after another one.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdminUsersBlockClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public AdminUsersBlockClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.AdmnUsersBlock();
  }
}
