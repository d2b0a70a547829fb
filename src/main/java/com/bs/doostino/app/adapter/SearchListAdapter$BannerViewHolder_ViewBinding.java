/*
 * Connects a BannerViewHolder to its layout: the constructor finds the required adLayout view
 * inside source, casts it to ViewGroup and stores it in the holder's adlayout field.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.std.doostino.app.R;

public class SearchListAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  public SearchListAdapter$BannerViewHolder_ViewBinding(SearchListAdapter.BannerViewHolder target,
      View source) {
    target.adlayout = Utils.castView(Utils.findRequiredView(source, R.id.adLayout, "field 'adlayout'"), R.id.adLayout, "field 'adlayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
