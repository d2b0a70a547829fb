/*
 * Fills in the icon and title fields of a BottomSheetMenuViewHolder by looking each view up by id
 * and casting it. The holder is stored so unbind can null those fields later. Unbind clears the
 * stored holder first, so a second call returns without touching anything.
 */
package com.bs.doostino.app.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.std.doostino.app.R;

import binding.BindingUtils;

public class BottomSheetMenuViewHolder_ViewBinding implements Unbinder {
    private BottomSheetMenuViewHolder target;

    public BottomSheetMenuViewHolder_ViewBinding(BottomSheetMenuViewHolder _target, View source) {
        this.target = _target;
        _target.imgIcon = BindingUtils.castView(BindingUtils.findRequiredView(R.id.imgIcon, source, "field 'imgIcon'"), R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        _target.txtTitle = BindingUtils.castView(BindingUtils.findRequiredView(R.id.txtTitle, source, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomSheetMenuViewHolder _target = this.target;
        // Returns quietly on a repeat call, where the apps binding throws IllegalStateException.
        if (_target == null) {
            return;
        }
        this.target = null;
        _target.imgIcon = null;
        _target.txtTitle = null;
    }
}
