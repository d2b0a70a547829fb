/*
 * Fills in the title and icon fields of a BottomSheetCenterMenuViewHolder by looking each view up
 * by id and casting it. Unlike the other bindings, it keeps no holder, so unbind does nothing and
 * the holder's fields stay set.
 */
package com.bs.doostino.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import binding.BindingUtils;

public class BottomSheetCenterMenuViewHolder_ViewBinding implements Unbinder {
    public BottomSheetCenterMenuViewHolder_ViewBinding(BottomSheetCenterMenuViewHolder target, View source) {
        target.txtTitle = BindingUtils.castView(BindingUtils.findRequiredView(R.id.txtTitle, source, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.imgIcon = BindingUtils.castView(BindingUtils.findRequiredView(R.id.imgIcon, source, "field 'imgIcon'"), R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
