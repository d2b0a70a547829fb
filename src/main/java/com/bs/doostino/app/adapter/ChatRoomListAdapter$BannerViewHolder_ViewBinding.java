/*
 * Binds the banner holder's adView to the view that c_2.b returns for standardBanner, with no
 * class argument or c_2.a step; unbind has nothing to undo.
 */
package com.bs.doostino.app.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import m4.c_2;

public class ChatRoomListAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public ChatRoomListAdapter$BannerViewHolder_ViewBinding(
      ChatRoomListAdapter$BannerViewHolder target, View source) {
    target.adView = c_2.b(R.id.standardBanner, source, "field 'adView'");
  }

  @Override
  public void unbind() {
  }
}
