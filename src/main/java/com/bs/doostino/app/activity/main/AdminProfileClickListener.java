/*
 * Sends a click on the imgAdminProfile view to MainActivity.AdminProfile, with the ButterKnife
 * base class ignoring a click that closely follows another.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AdminProfileClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public AdminProfileClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.AdminProfile();
  }
}
