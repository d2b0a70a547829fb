/*
 * Stores the app-row holder it serves and, for each click the debouncing base class passes on to
 * doClick, calls that holder's btnInstall with the clicked view.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards install button clicks to the holder.
public final class OtherMyAppListAdapter$ViewHolder_ViewBinding$BtnInstallListener extends DebouncingOnClickListener {
  public final OtherMyAppListAdapter.ViewHolder holder;

  public OtherMyAppListAdapter$ViewHolder_ViewBinding$BtnInstallListener(OtherMyAppListAdapter.ViewHolder holder_) {
    this.holder = holder_;
  }

  @Override
  public final void doClick(View view) {
    this.holder.btnInstall(view);
  }
}
