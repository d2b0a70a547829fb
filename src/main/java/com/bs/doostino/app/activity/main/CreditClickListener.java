/*
 * Runs MainActivity.txtCredit when the txtCredit view is clicked, as wired in
 * MainActivity_ViewBinding; the base class drops rapid repeat clicks.
 */
package com.bs.doostino.app.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CreditClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public CreditClickListener(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    this.activity.txtCredit();
  }
}
