/*
 * Finds the required row, title, icon and radio views of a subscription row and stores them in the
 * ViewHolder. Click listeners go on the row and radio views, and both call the holder's row
 * method. Those two views are kept in fields so that unbind can detach their listeners later.
 */
package com.bs.doostino.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.std.doostino.app.R;

public class SubscriptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public final View rowView;

  public final View radioView;

  public SubscriptionAdapter$ViewHolder_ViewBinding(SubscriptionAdapter.ViewHolder target,
      View source) {
    View view;
    target.row = Utils.findRequiredView(source, R.id.row, "field 'row' and method 'row'");
    // The row needs no cast because the holder field is a plain View.
    rowView = target.row;rowView.setOnClickListener(new SubscriptionAdapter$ViewHolder_ViewBinding$RowClickListener(target));
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'"), R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.radioSelected = Utils.castView(view=Utils.findRequiredView(source, R.id.radioSelected, "field 'radioSelected' and method 'row'"), R.id.radioSelected, "field 'radioSelected'", RadioButton.class);
    radioView = view;
    radioView.setOnClickListener(new SubscriptionAdapter$ViewHolder_ViewBinding$RadioClickListener(target));
  }

  @Override
  public void unbind() {
    // Removing both listeners stops later clicks from reaching the holder once it is unbound.
    rowView.setOnClickListener(null);
    radioView.setOnClickListener(null);
  }
}
