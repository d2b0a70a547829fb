/*
 * Holds the single text view of a change-log row, which the matching view binding fills by its id.
 */
package com.bs.doostino.app.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.std.doostino.app.R;

class ChangeLogListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtText) TextView txtText;

    protected ChangeLogListAdapter$ViewHolder() {
        super(null);
    }
}
