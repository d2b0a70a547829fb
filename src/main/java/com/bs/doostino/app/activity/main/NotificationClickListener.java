/*
 * Calls MainActivity.imgNotification for a click on the imgNotification view, letting the
 * ButterKnife debouncing base discard clicks arriving back to back.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NotificationClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public NotificationClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.imgNotification();
  }
}
