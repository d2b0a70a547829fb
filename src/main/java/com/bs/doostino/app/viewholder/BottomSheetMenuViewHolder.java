/*
 * Shows one BottomSheetMenu.Item in a bottom-sheet row. It uses the same layout as the centred
 * variant but leaves the title's gravity as laid out. The item's title and icon are copied into
 * the row, and the title colour shows whether the item is enabled. The icon view is hidden when
 * the item has no icon.
 */
package com.bs.doostino.app.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bottomsheet.BottomSheetMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.std.doostino.app.R;

import holder.BaseViewHolder;

public class BottomSheetMenuViewHolder extends BaseViewHolder {

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.imgIcon)
    ImageView imgIcon;

    public BottomSheetMenuViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_bottomsheet_menu_item_view);
        ButterKnife.a(this.itemView, this);
    }

    @Override
    public final void bind(Object data) {

        BottomSheetMenu.Item item = (BottomSheetMenu.Item) data;

        txtTitle.setText(item.title);
        // Both values are ARGB colour ints: opaque black for enabled items, and black with alpha
        // 0x88 for disabled ones.
        txtTitle.setTextColor(item.enabled ? -16777216 : -2013265920);
        imgIcon.setImageDrawable(item.icon);
        // Views are reused across rows, so visibility is set on every bind, not only when hiding.
        imgIcon.setVisibility(item.icon == null ? View.GONE : View.VISIBLE);

    }

}
