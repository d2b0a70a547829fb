/*
 * Shows a list of apps in a RecyclerView, one inflated row per entry, with name, description and
 * icon taken from each OtherMyApp. A tap on a row's install button passes through the debouncing
 * listener to the holder. If a listener is set, the holder reads the app at its adapter position
 * and starts the activity built by IntentUtils.createAppIntent from that app's id on the
 * listener's activity. Callers set apps before rows are shown and may leave listener null, in
 * which case install taps do nothing.
 */
package com.bs.doostino.app.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.doostino.app.activity.OtherMyAppListener;
import com.bs.doostino.app.model.OtherMyApp;
import com.std.doostino.app.R;

import java.util.List;

import util.IntentUtils;

public final class OtherMyAppListAdapter extends RecyclerView.Adapter<OtherMyAppListAdapter.ViewHolder> {
    /**
     * Must be an OtherMyAppListener whenever it is non-null at click time, since btnInstall casts
     * it to reach its activity.
     */
    public OtherMyAppListAdapter.OnInstallListener listener;

    public List<OtherMyApp> apps;

    @Override
    public final OtherMyAppListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_other_my_app_list_row, parent, false);

        return new OtherMyAppListAdapter.ViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before apps is set.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public final void onBindViewHolder(OtherMyAppListAdapter.ViewHolder holder, int position) {
        OtherMyApp app = apps.get(position);
        holder.txtName.setText(app.getName());
        holder.txtDesc.setText(app.getDesc());
        holder.imgIcon.setImageResource(app.getIconres());
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than app identity.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName) TextView txtName;
        @BindView(R.id.txtDesc) TextView txtDesc;
        @BindView(R.id.imgIcon) ImageView imgIcon;
        @BindView(R.id.cardView) CardView cardView;
        @BindView(R.id.btnInstall) Button btnInstall;

        /**
         * Binds the row's fields and the install click at construction, so every holder is ready
         * before onBindViewHolder runs.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.btnInstall)
        public void btnInstall(View view) {
            if (listener != null) {
                // The position is read at click time, so the app matches the row's current place
                // in the list.
                OtherMyApp app = apps.get(getAdapterPosition());
                OtherMyAppListener appListener = (OtherMyAppListener) listener;
                Intent intent = IntentUtils.createAppIntent("" + app.getId());
                appListener.activity.startActivity(intent);
            }
        }
    }

    public interface OnInstallListener {
    }
}
