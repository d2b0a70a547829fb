package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import m4.c_2;

/**
 * Binds the app row fields and sets the install button's click listener.
 */
public class OtherMyAppListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public final View installView;

  public OtherMyAppListAdapter$ViewHolder_ViewBinding(OtherMyAppListAdapter.ViewHolder target,
      View source) {
    target.txtName = c_2.a(
        c_2.b(R.id.txtName, source, "field 'txtName'"), R.id.txtName,
        "field 'txtName'", TextView.class);
    target.txtDesc = c_2.a(
        c_2.b(R.id.txtDesc, source, "field 'txtDesc'"), R.id.txtDesc,
        "field 'txtDesc'", TextView.class);
    target.imgIcon = c_2.a(
        c_2.b(R.id.imgIcon, source, "field 'imgIcon'"), R.id.imgIcon,
        "field 'imgIcon'", ImageView.class);
    target.cardView = c_2.a(
        c_2.b(R.id.cardView, source, "field 'cardView'"), R.id.cardView,
        "field 'cardView'", CardView.class);
    // The button is looked up once and used for both the field and the listener, so both always
    // point at the same view.
    View view = c_2.b(R.id.btnInstall, source, "field 'btnInstall' and method 'btnInstall'");
    target.btnInstall = c_2.a(view, R.id.btnInstall, "field 'btnInstall'", Button.class);
    this.installView = view;
    view.setOnClickListener(new OtherMyAppListAdapter$ViewHolder_ViewBinding$BtnInstallListener(target));
  }
}
