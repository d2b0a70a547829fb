/*
 * Binds the five fields of an app-row holder through ButterKnife's Utils: findRequiredView looks
 * each view up by id and castView checks it against the field's type, both failing with the given
 * label in the message. The install button is also hooked to the holder's btnInstall through a
 * debouncing listener.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import butterknife.internal.Utils;

public class OtherMyAppListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the install button view that received the click listener.
   */
  public final View installView;

  public OtherMyAppListAdapter$ViewHolder_ViewBinding(OtherMyAppListAdapter.ViewHolder target,
      View source) {
    target.txtName = Utils.castView(
        Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName,
        "field 'txtName'", TextView.class);
    target.txtDesc = Utils.castView(
        Utils.findRequiredView(source, R.id.txtDesc, "field 'txtDesc'"), R.id.txtDesc,
        "field 'txtDesc'", TextView.class);
    target.imgIcon = Utils.castView(
        Utils.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'"), R.id.imgIcon,
        "field 'imgIcon'", ImageView.class);
    target.cardView = Utils.castView(
        Utils.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView,
        "field 'cardView'", CardView.class);
    // One lookup serves both the field and the click listener, so the label names both.
    View view = Utils.findRequiredView(source, R.id.btnInstall, "field 'btnInstall' and method 'btnInstall'");
    target.btnInstall = Utils.castView(view, R.id.btnInstall, "field 'btnInstall'", Button.class);
    this.installView = view;
    view.setOnClickListener(new OtherMyAppListAdapter$ViewHolder_ViewBinding$BtnInstallListener(target));
  }

  @Override
  public void unbind() {
  }
}
