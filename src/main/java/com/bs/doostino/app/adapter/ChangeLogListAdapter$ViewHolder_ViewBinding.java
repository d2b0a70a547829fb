/*
 * Fills the change-log holder's text field from the row view: the view found under txtText goes
 * through c_2.b, then c_2.a with the field label and the TextView class.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import m4.c_2;

public class ChangeLogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChangeLogListAdapter$ViewHolder_ViewBinding(ChangeLogListAdapter$ViewHolder target,
      View source) {
    target.txtText = c_2.a(
        c_2.b(R.id.txtText, source, "field 'txtText'"), R.id.txtText,
        "field 'txtText'", TextView.class);
  }

  /**
   * Nothing to release, since no listener is attached at binding.
   */
  @Override
  public void unbind() {
  }
}
