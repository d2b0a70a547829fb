/*
 * Calls MainActivity.AdminAvatar when its view is clicked; the debouncing superclass invokes
 * doClick only for a click not arriving right after another.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdminAvatarClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public AdminAvatarClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.AdminAvatar();
  }
}
