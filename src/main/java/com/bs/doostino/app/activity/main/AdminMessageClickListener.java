/*
 * Debounced click forwarder that runs MainActivity.AdminMessage; MainActivity_ViewBinding attaches
 * it to the imgAdminMessage view, and the base class filters rapid repeats.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdminMessageClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public AdminMessageClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.AdminMessage();
  }
}
