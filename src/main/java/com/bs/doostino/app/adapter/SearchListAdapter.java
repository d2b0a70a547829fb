/*
 * Shows search results as user cards in a RecyclerView, reading User objects from the inherited
 * items list by position. onCreateViewHolder inflates a loading row for view type -2 and a user
 * card for any other type. onBindViewHolder fills user cards through UserViewHolder.bind and hides
 * the ad layout of banner holders. A tap on a card or its avatar hides the keyboard and hands the
 * chosen user to the click listener half a second later. Long presses let an admin delete an
 * avatar (Card3 only) or reset a name through queued API calls whose callbacks get the user and
 * the row position.
 */
package com.bs.doostino.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import app.search.listeners.AvatarDeleteCallback;
import app.search.listeners.NameSetCallback;
import app.search.listeners.OnUserClickListener;
import app.search.listeners.UserClickRunnable;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.model.Users.AvatarSize;
import com.bs.doostino.app.model.Users.User;
import com.bs.doostino.app.viewholder.LoadingViewHolder;
import com.bumptech.glide.Glide;
import com.github.mmin18.widget.RealtimeBlurView;
import com.std.doostino.app.R;

import app.images.ImageLoader;

import java.util.Locale;

import app.network.ApiClient;

/**
 * Adapter for search result cards; items holds User objects at the positions bound by onBindViewHolder.
 */
public final class SearchListAdapter extends ItemAdapter {

	/**
	 * Every handler does nothing while this is null. Each handler casts it to OnUserClickListener
	 * to reach its activity, and any exception from that is caught inside the handler.
	 */
	public ItemClickListener listener;

	/**
	 * Declares no methods. Handlers cast the listener to OnUserClickListener to reach the
	 * activity.
	 */
	public interface ItemClickListener {

	}

	/**
	 * Card3 turns on the avatar long press delete. getItemViewType reports Card2's ordinal, 1, for
	 * every row.
	 */
	public enum CardType {
		Card3, Card2
	}

	/**
	 * Read by bind to load the stored profile for the admin check on the purchase icon.
	 */
	public Context context;

	/**
	 * Compared only against Card3, in imgAvatarLongClick.
	 */
	public CardType cardType;

	/**
	 * Any exception from the cast or from bind is printed, and bind stops at that point. The
	 * recycled row may then keep some values from its previous use.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Log.i("onBindViewHolder", "pos:" + position + " type:" + holder);
		if (holder instanceof UserViewHolder) {
			UserViewHolder viewHolder = (UserViewHolder) holder;
			try {
				viewHolder.bind((User) items.get(position));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (holder instanceof BannerViewHolder) {
			BannerViewHolder viewHolder = (BannerViewHolder) holder;
			// Banner rows are hidden whenever they are bound.
			viewHolder.adlayout.setVisibility(View.GONE);
		}

	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Log.i("onCreateViewHolder", "viewtype:" + viewType);

		// -2 is the view type of the loading row
		if (viewType == -2) {
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.view_loading_progress, parent, false);
			LoadingViewHolder loadingViewHolder = new LoadingViewHolder(itemView);
			return loadingViewHolder;
		} else {
			// Every other view type, including the ordinal 1 that getItemViewType returns, gets a
			// user card.
			View itemView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.view_user_list_card, parent, false);
			UserViewHolder userViewHolder = new UserViewHolder(itemView);
			return userViewHolder;
		}

	}

	/**
	 * Every position reports Card2's ordinal, so the -2 loading branch in onCreateViewHolder is not reached through
	 * this method.
	 */
	@Override
	public int getItemViewType(int position) {
		return CardType.Card2.ordinal();
	}

	/**
	 * The id is the position, so an id follows a row slot rather than a user when items move.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	public class BannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		@BindView(R.id.adLayout)
		ViewGroup adlayout;

		protected BannerViewHolder() {
			super(null);

		}

		@Override
		public void onClick(View view) {

		}
	}

	public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		@BindView(R.id.txtName)
		TextView txtName;

		@BindView(R.id.txtDistance)
		TextView txtDistance;

		@BindView(R.id.blurview)
		RealtimeBlurView blurview;

		@BindView(R.id.txtStatus)
		TextView txtStatus;

		@BindView(R.id.txtOnline)
		TextView txtOnline;

		@BindView(R.id.imgAvatar)
		ImageView imgAvatar;

		@BindView(R.id.imgVIP)
		ImageView imgVIP;

		@BindView(R.id.imgBlock)
		ImageView imgBlock;

		@BindView(R.id.imgVerified)
		ImageView imgVerified;

		@BindView(R.id.imgPin)
		ImageView imgPin;

		@BindView(R.id.imgHasBuy)
		ImageView imgHasBuy;

		/**
		 * Captured from the layout before any bind, so bind can restore it on a recycled row whose
		 * icon was replaced by the golden star image.
		 */
		private final Drawable verifiedIcon;

		public UserViewHolder(View itemView) {
			super(itemView);
			// Binding must run before imgVerified is read, because the field stays null until
			// ButterKnife fills it.
			ButterKnife.bind(this, itemView);
			verifiedIcon = imgVerified.getDrawable();

			// The whole card is clickable. Taps on the avatar go to the avatar's own listener,
			// which is attached by the binding.
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// A null listener drops the click. Any failure in the lookup, the cast or the keyboard
			// call is caught, and the click is dropped too.
			if (listener != null) {
				try {
					User user = (User) items.get(getAdapterPosition());
					OnUserClickListener _listener = (OnUserClickListener) listener;
					AppUtils.hideKeyboard(_listener.activity);
					// The user is resolved now, but the listener is only called 500 ms later,
					// after the keyboard is asked to hide. Handler() uses the looper of the
					// calling thread, which is the UI thread for click events.
					new Handler().postDelayed(new UserClickRunnable(_listener, user), 500);
				} catch (Exception ignored) {
				}
			}
		}

		/**
		 * Follows the same path as onClick for taps on the avatar itself, reached through the
		 * debounced listener that the binding attaches.
		 */
		@OnClick(R.id.imgAvatar)
		public void imgAvatar(View view) {
			try {
				if (listener != null) {
					User user = (User) items.get(getAdapterPosition());
					OnUserClickListener _listener = (OnUserClickListener) listener;
					AppUtils.hideKeyboard(_listener.activity);
					new Handler().postDelayed(new UserClickRunnable(_listener, user), 500);
				}

			} catch (Exception e) {
			}
		}

		// Admins can delete a user's avatar by long-pressing it (only in Card3 mode)
		@OnLongClick(R.id.imgAvatar)
		public void imgAvatarLongClick(View view) {
			try {
				// Both conditions must hold before the profile is checked. With Card2 or a null
				// listener the press is consumed and nothing happens.
				if (listener != null && cardType == CardType.Card3) {
					User user = (User) items.get(getAdapterPosition());
					int position = getAdapterPosition();
					SearchListActivity activity = ((OnUserClickListener) listener).activity;

					// The admin flag is read from the stored profile on every press, so a profile
					// change takes effect at once.
					if (PreferenceStore.getProfile(activity).isAdmin()) {
						// The request is queued rather than run inline. The callback receives the
						// user and the position read above.
						ApiClient.getApiCalls(activity).adminAvatarDelete(user.getId())
								.enqueue(new AvatarDeleteCallback(activity, user, position));
					}

				}

			} catch (Exception e) {
			}
		}

		// Admins can reset a user's name by long-pressing it
		@OnLongClick(R.id.txtName)
		public void nameLongClick(View view) {
			try {
				if (listener != null) {
					User user = (User) items.get(getAdapterPosition());
					int position = getAdapterPosition();
					OnUserClickListener onUserClickListener = (OnUserClickListener) listener;
					SearchListActivity activity = onUserClickListener.activity;

					// Non-admin presses are still consumed and do nothing.
					if (PreferenceStore.getProfile(activity).isAdmin()) {
						// The name is set to a fixed string, and the user's current about text is
						// sent back unchanged.
						ApiClient.getApiCalls(activity)
								.adminProfileNameSet(user.getId(), "کاربر", user.getAbout())
								.enqueue(new NameSetCallback(activity, user, position));
					}

				}

			} catch (Exception e) {
			}
		}

		/**
		 * Sets the state of every view on each call, including the hidden ones. Holders are
		 * recycled, so a view left untouched would keep the previous user's state.
		 */
		public void bind(User user) {

			txtName.setText(user.getName());

			txtOnline.setVisibility((user.getOnline().isStatus()) ? View.VISIBLE : View.GONE);

			// The golden star icon replaces the verified icon only when the flag is set; other
			// users get the layout's verified icon back.
			imgVerified.setVisibility((user.isVerified() || user.isGoldenStar()) ? View.VISIBLE : View.GONE);

			if (user.isGoldenStar()) {
				imgVerified.setImageResource(2131231094);
			} else {
				imgVerified.setImageDrawable(verifiedIcon);
			}

			// The purchase icon appears only when the signed-in profile is an admin and the user
			// has bought. In all other cases it is hidden.
			imgHasBuy.setVisibility((PreferenceStore.getProfile(context).isAdmin()) ? (user.getHasBuy() ? View.VISIBLE : View.GONE) : View.GONE);
			imgPin.setVisibility((user.hasViewSub()) ? View.VISIBLE : View.GONE);
			// The image depends on isActive, but the icon is shown only for restricted users, so
			// the image matters only for them.
			imgBlock.setImageResource(
					(user.isActive()) ? R.drawable.baseline_do_disturb_on_red_900_24dp : R.drawable.baseline_disabled_by_default_red_900_24dp);
			imgBlock.setVisibility((user.isRestrict()) ? View.VISIBLE : View.GONE);
			imgVIP.setVisibility((user.isVIP()) ? View.VISIBLE : View.GONE);

			user.getOnline().getLastSeen().replace("T", " ").replace("-", "/").replace("Z", "");
			// A null age gives an empty status. Otherwise the integer is printed with English
			// digits whatever the device locale: an age of 27 gives "27".
			txtStatus.setText(user.getAge() == null ? "" : String.format(Locale.ENGLISH, "%d", user.getAge().intValue()));

			// With no default avatar, a gender icon is shown: "male" gets the male icon and any
			// other value gets the female one. A null gender throws into the catch, which leaves
			// the cleared image.
			if (user.getAvatar(AvatarSize.Default) == null) {
				try {
					// Clearing first cancels any pending Glide load for this recycled view, so a
					// late response cannot overwrite the new image.
					Glide.with(imgAvatar.getContext()).clear(imgAvatar);
					imgAvatar.setImageResource((user.getGender().equals("male")) ? R.drawable.ic_male : R.drawable.ic_female);
				} catch (Exception e) {
				}
			} else {
				Glide.with(imgAvatar.getContext()).clear(imgAvatar);
				// 8 dp is converted to pixels for the current screen density before it is passed.
				ImageLoader.loadAvatar(user, imgAvatar,
						AppUtils.dpToPx(imgAvatar.getContext(), 8));
			}

			// The distance row is shown only when the user has a distance, and the view is reset
			// each time because holders are reused.
			if (user.getDistance() != null) {
				txtDistance.setVisibility(View.VISIBLE);
				txtDistance.setText(user.getDistance());
			} else {
				txtDistance.setVisibility(View.GONE);
			}

		}
	}


}
