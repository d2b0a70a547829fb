/*
 * Finds the toolbar in the inflated settings layout, casts it to Toolbar and assigns it to the
 * activity's field, and throws an exception if the view is missing or of another type.
 */
package com.bs.doostino.app.activity.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    target.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The bindings are never released.
  }

 }
