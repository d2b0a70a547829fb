/*
 * Adapts the senders list to view_user_list_row rows. Each row shows the sender's name, the date
 * they were added formatted by ChartHelper, and an avatar loaded from the server, or a gender icon
 * when there is no picture. Taps on a row or on its avatar go to itemListener, which SpamActivity
 * sets to a SpamActionListener right after creating the adapter.
 */
package com.bs.doostino.app.activity.spam;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.model.ChatHistory;
import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

import app.images.ChartHelper;
import app.images.ImageLoader;

import java.util.GregorianCalendar;
import java.util.List;

public final class SpamListAdapter extends RecyclerView.Adapter<SpamListAdapter.ViewHolder> {
	public final Context context;
	/**
	 * Must be set before any row tap, because onClick calls it without a null check, while
	 * imgAvatar checks for null.
	 */
	public SpamItemListener itemListener;
	public final List<ChatHistory.Sender> senders;

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		@BindView(R.id.blurview)
		RealtimeBlurView blurview;
		@BindView(R.id.btnMessage)
		Button btnMessage;
		@BindView(R.id.imgAvatar)
		ImageView imgAvatar;
		@BindView(R.id.imgBlock)
		ImageView imgBlock;
		@BindView(R.id.txtName)
		TextView txtName;
		@BindView(R.id.txtOnline)
		TextView txtOnline;
		@BindView(R.id.txtStatus)
		TextView txtStatus;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			// The holder itself listens for taps on the whole row view.
			view.setOnClickListener(this);
		}

		@OnClick(R.id.imgAvatar)
		public void imgAvatar() {
			SpamListAdapter spamListAdapter = SpamListAdapter.this;
			// The position comes from getAdapterPosition(), and an exception thrown while notifying the listener is
			// swallowed; no click is reported for senders without a picture.
			ChatHistory.Sender sender = spamListAdapter.senders.get(getAdapterPosition());
			try {
				if (spamListAdapter.itemListener == null || sender == null || sender.getPicture() == null) {
					return;
				}
				spamListAdapter.itemListener.onAvatarClick(sender.get_id());
			} catch (Exception unused) {
			}
		}

		@Override // android.view.View.OnClickListener
		public final void onClick(View view) {
			SpamListAdapter spamListAdapter = SpamListAdapter.this;
			ChatHistory.Sender sender = spamListAdapter.senders.get(getAdapterPosition());
			// Passes the position at tap time, which SpamActionListener later uses for
			// notifyItemRemoved.
			spamListAdapter.itemListener.onItemClick(sender, getAdapterPosition());
		}
	}

	public SpamListAdapter(Context context, List<ChatHistory.Sender> list) {
		this.context = context;
		this.senders = list;
		((Activity) context).getLayoutInflater();
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final int getItemCount() {
		List<ChatHistory.Sender> list = this.senders;
		// A null list counts as empty.
		if (list == null) {
			return 0;
		}
		return list.size();
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final long getItemId(int i) {
		// The position doubles as the id, so an item's id shifts when an earlier item is removed.
		return i;
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final void onBindViewHolder(ViewHolder viewHolder, int i) {
		ChatHistory.Sender sender = this.senders.get(i);
		// getAddedDate is taken as epoch milliseconds and passed through a GregorianCalendar into
		// ChartHelper for display.
		GregorianCalendar gregorianCalendar = new GregorianCalendar();
		gregorianCalendar.setTimeInMillis(sender.getAddedDate());
		ChartHelper persianDate = new ChartHelper(0);
		persianDate.setDate(gregorianCalendar);
		viewHolder.txtName.setText(sender.getName());
		viewHolder.txtStatus.setText("در تاریخ: " + persianDate.formatted());
		// Hidden on every bind, so a recycled row never shows them in this list.
		viewHolder.blurview.setVisibility(View.GONE);
		viewHolder.txtOnline.setVisibility(View.GONE);
		if (sender.getPicture() == null) {
			// Any gender other than exactly "male", including different casing or a null gender,
			// gets the female icon.
			Integer avatarId = "male".equals(sender.getGender()) ? R.drawable.ic_male : R.drawable.ic_female;
			ImageView imageView = viewHolder.imgAvatar;
			ImageLoader.loadAvatar(avatarId, imageView, AppUtils.dpToPx(imageView.getContext(), 50));
			return;
		}
		// The picture value is appended to the server string resource to build the image address.
		// Both branches size the avatar to 50dp converted to pixels.
		String picture = this.context.getResources().getString(R.string.server) + sender.getPicture();
		ImageView imageView2 = viewHolder.imgAvatar;
		ImageLoader.loadAvatar(picture, imageView2, AppUtils.dpToPx(imageView2.getContext(), 50));
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
		// attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
		// still gives the row layout params that suit it.
		return new ViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.view_user_list_row, recyclerView, false));
	}

	/**
	 * Implemented by SpamActionListener. onAvatarClick receives the sender's id, and onItemClick
	 * receives the sender with its adapter position.
	 */
	public interface SpamItemListener {
		void onAvatarClick(String str);

		void onItemClick(ChatHistory.Sender sender, int i);
	}
}
