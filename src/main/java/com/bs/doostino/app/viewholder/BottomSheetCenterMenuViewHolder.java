/*
 * Shows a plain text menu row in a bottom sheet. The bound item is the title string itself. The
 * title is centred once in the constructor, and the icon view of the shared menu-item layout is
 * hidden on every bind.
 */
package com.bs.doostino.app.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.std.doostino.app.R;

import holder.BaseViewHolder;

public class BottomSheetCenterMenuViewHolder extends BaseViewHolder {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.imgIcon)
    ImageView imgIcon;

    public BottomSheetCenterMenuViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_bottomsheet_menu_item_view);
        ButterKnife.a(this.itemView, this);
        txtTitle.setGravity(Gravity.CENTER);
    }

    @Override
    public final void bind(Object data) {
        // Any item that is not a String throws ClassCastException.
        txtTitle.setText((String) data);
        imgIcon.setVisibility(View.GONE);
    }

}
