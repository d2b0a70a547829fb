/*
 * Lists subscription packages, each with a title, an icon picked from the package's SKU or id, and
 * a radio button that mirrors the package's selected flag. The adapter and its holders share the
 * packages list. A click on a row or its radio clears every flag, sets the clicked package's flag,
 * stores that package in selectedPackage and redraws all rows. After a click, exactly one package
 * is checked.
 */
package com.bs.doostino.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.doostino.app.model.PackageResponse.Package;
import com.std.doostino.app.R;

import java.util.List;

public final class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {

	/**
	 * The caller's list itself is stored, so selection flags set here are visible to whoever
	 * passed it in.
	 */
	public final List<Package> packages;
	/**
	 * Stays null until the first click on a row or radio.
	 */
	public Package selectedPackage;

	public SubscriptionAdapter(Context context, List<Package> packages_) {
		packages = packages_;
		((Activity) context).getLayoutInflater();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		ViewHolder viewHolder = holder;

		Package _pack = packages.get(position);
		viewHolder.txtTitle.setText(_pack.getTitle());

		// The checks run in order and compare the SKU in lower case. A SKU containing both "gold"
		// and "view" therefore gets the gold icon.
		if (_pack.getSkuId().toLowerCase().contains("gold")) {
			viewHolder.imgIcon.setImageResource(2131231094);
		} else if (_pack.getSkuId().toLowerCase().contains("view")) {
			viewHolder.imgIcon.setImageResource(R.drawable.viewer);
		} else if (_pack.get_id().equals("608d5fe801746607ea8b4934")) {
			viewHolder.imgIcon.setImageResource(R.drawable.debug);
		} else if (_pack.getSkuId().toLowerCase().contains("donate")) {
			viewHolder.imgIcon.setImageResource(R.drawable.donate);
		} else {
			viewHolder.imgIcon.setImageResource(R.drawable.vip_card);
		}

		// The checked state comes only from the model flag, so the full redraw after a click shows
		// the new selection on every row.
		viewHolder.radioSelected.setChecked(_pack.isSelected());
	}

	@Override
	public ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.view_subscription_list_row, parent, false);
		return new ViewHolder(itemView);
	}

	@Override
	public int getItemCount() {
		return packages.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.txtTitle)
		TextView txtTitle;

		@BindView(R.id.imgIcon)
		ImageView imgIcon;

		@BindView(R.id.radioSelected)
		RadioButton radioSelected;

		@BindView(R.id.row)
		View row;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		// Selects only the clicked package
		@OnClick({R.id.row, R.id.radioSelected})
		public void row(View view) {
			// Every flag is cleared first so that only the clicked package stays selected.
			for (Package _package : packages) {
				_package.setSelected(false);
			}

			packages.get(getAdapterPosition()).setSelected(true);
			// Read before the redraw, which leaves the holder without a position until the next layout.
			selectedPackage = packages.get(getAdapterPosition());
			// Rebinds every row, which unchecks the radio that was selected before.
			SubscriptionAdapter.this.notifyDataSetChanged();
		}
	}

}
