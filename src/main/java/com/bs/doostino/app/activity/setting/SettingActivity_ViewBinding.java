package com.bs.doostino.app.activity.setting;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import m4.c_2;

/**
 * Binds the toolbar only; unbind releases nothing.
 */
public class SettingActivity_ViewBinding implements Unbinder {

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    target.toolbar = (Toolbar) c_2.a(c_2.b(R.id.toolbar, source, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // The bindings are never released.
  }

 }
