/*
 * Runs the signed-in user's home screen. onCreate binds the layout, shows the stored profile at
 * once and asks the server for a fresh one, registers on the EventBus, then builds the tabs, the
 * drawer and the start-up tasks in that order. Static tab indices set while building the tabs are
 * read by other classes, and public fields such as binding, pendingFlag, searchDialog and
 * storyMenuItem are shared with the listener and callback objects that receive this activity.
 * Server calls go through ApiClient with Retrofit callbacks. The start-up chain runs the
 * push-token and group tasks, then an optional subscription offer, then the tour.
 */
package com.bs.doostino.app.activity.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import android.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.event.BroadcastEvent;
import com.bs.doostino.app.event.GameRequestEvent;
import com.bs.doostino.app.event.LoadProfileEvent;
import com.bs.doostino.app.activity.admin.settings.AdminSettingActivity;
import com.bs.doostino.app.activity.block.BlockActivity;
import com.bs.doostino.app.activity.search.SearchListActivity;
import com.bs.doostino.app.activity.setting.SettingActivity;
import com.bs.doostino.app.event.SocketConnected;
import com.bs.doostino.app.event.SocketDisconnected;
import com.bs.doostino.app.event.UserCreditEvent;
import com.bs.doostino.app.model.NoticeResponse;
import com.bs.doostino.app.model.SearchRandomResponse;
import com.bs.doostino.app.model.StatusResponse;
import com.bs.doostino.app.model.SupportMessageResponse;
import com.bs.doostino.app.myApplication;
import com.bs.doostino.app.model.Users;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.skydoves.balloon.Balloon;
import com.std.doostino.app.R;

import java.util.ArrayList;
import java.util.List;

import app.account.LikeAndViewFragment;
import app.adapter.FragmentListAdapter;
import app.chat.fragment.MainFragment;
import com.bs.doostino.app.activity.privatechats.UserPrivateChatFragment;
import app.chat.UiEventHandler;
import app.call.CallsFragment;
import app.dialogs.builder.CallbackEvent;
import app.layout.binding.ActivityMainBinding;
import app.dialogs.ChatDialog;
import app.dialogs.listeners.BottomSheetDismissClickListener;
import app.listeners.AcceptChessRequestAction;
import app.listeners.AdminPasswordLongClickListener;
import app.listeners.ChoiceClickListener;
import app.listeners.ExitGroupCallback;
import app.listeners.FirstPackageCallback;
import app.listeners.GiftCallback;
import app.listeners.MainDrawerListener;
import app.listeners.MainTapTargetListener;
import app.listeners.PagerAttachListener;
import app.listeners.PasswordVisibilityClickListener;
import app.listeners.PermissionClickListener;
import app.listeners.SearchFilterClickListener;
import app.listeners.SwitchingCallback;
import app.profile.ProfilePopup;
import app.listeners.AdminNotifyClickListener;
import app.listeners.ProfileCallback;
import app.listeners.ProfileLongClickListener;
import app.listeners.RejectChessRequestAction;
import app.listeners.StoriesCountCallback;
import app.listeners.SubscribeDialogCallback;
import app.listeners.SwitchClickListener;
import app.listeners.TabSelectedListener;
import app.listeners.UpgradeCallback;
import app.network.ApiClient;
import app.notifications.NoticeFragment;
import butterknife.ButterKnife;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: the signed-in user's name and credit, the tabs and their pager, the drawer and
 * the admin panel for admins.
 */
public class MainActivity extends AppCompatActivity {
	/**
	 * Index of the notices page, read from the page list's size in setupTabs (1 with the current
	 * order); static, so it holds the value from the most recently built screen.
	 */
	public static int noticeTabIndex;
	/**
	 * Index of the chats page, the last of the five (4 with the current order), also set in
	 * setupTabs.
	 */
	public static int chatTab;
	/** The likes-and-views page: notifications, likers and visitors. */
	private int likesTab;

	/**
	 * Set in onCreate right after setContentView; every view method here writes through it, so
	 * nothing may run before that line.
	 */
	public ActivityMainBinding binding;
	/**
	 * Mirrors the last profile passed to setProfileUser, changing together with the admin panel's
	 * visibility.
	 */
	public boolean isAdmin;
	private Users.User profileUser;
	public final Handler uiHandler = new Handler(Looper.getMainLooper());
	public MenuItem storyMenuItem;
	public String searchType = "";
	/**
	 * Read once in startTasks; true there skips the subscription offer and goes straight to
	 * resumeAfterDialog.
	 */
	public boolean storeAdsChecked;
	/**
	 * Guards requestFreeCoins: set true when a free-coin request starts, and further requests are
	 * refused until it is set false again, which this class itself never does.
	 */
	public boolean pendingFlag;
	/** The wait dialog of a free-coin request. */
	public CallbackEvent searchDialog;

	/** The custom search's filters: gender, age range and same city or province. */
	public static final class SearchFilterPanel {
		/**
		 * The views are looked up in showSearchFilter, and the whole panel is handed to the click
		 * listeners, so they share this one object's state.
		 */
		public View femaleIcon;
		public View maleIcon;
		public String selectedGender;
		public RangeSeekBar ageRange;
		public CompoundButton cityRadio;
		public CompoundButton provinceRadio;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The binding is made from the drawer root that setContentView has just inflated;
		// setProfileUser and the setup methods below write through it, so this must come first.
		binding = ActivityMainBinding.bind(findViewById(R.id.drawer_layout));
		ButterKnife.bind(this);
		// A profile saved by an earlier run fills name, credit and admin panel before the server
		// answers; with none saved, setProfileUser is skipped here.
		Users.User stored = PreferenceStore.getProfile(this);
		if (stored != null) {
			setProfileUser(stored);
		}
		// The profile is fetched anew on every create, and the answer goes to a ProfileCallback
		// that gets this activity.
		ApiClient.getApiCalls(this).profile().enqueue(new ProfileCallback(this));
		// The bar starts from the application's socketOpen flag, because the connect and
		// disconnect events only report changes posted after registration.
		showSocketConnection(myApplication.socketOpen);
		// Registered here and unregistered in onDestroy, so subscribers also run while the screen
		// is in the background; BroadcastEvent checks the lifecycle state itself for that reason.
		EventBus.getDefault().register(this);
		setupTabs();
		setupDrawer();
		startTasks();
	}

	/**
	 * Unregistering matches the registration in onCreate; without it EventBus would keep
	 * delivering to, and holding, the destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * ThreadMode.MAIN delivers on the UI thread, which the view change in showSocketConnection
	 * needs.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void SocketConnected(SocketConnected event) {
		showSocketConnection(true);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void SocketDisconnected(SocketDisconnected event) {
		showSocketConnection(false);
	}

	/** The realtime channel's state: a "connecting" bar while it is down. */
	private void showSocketConnection(boolean open) {
		// GONE rather than INVISIBLE, so the bar takes no space while the channel is open.
		findViewById(R.id.txtSocketConnection).setVisibility(open ? View.GONE : View.VISIBLE);
	}

	public Users.User getProfileUser() {
		return profileUser;
	}

	/** Keeps the signed-in user's profile, for this screen and for the others that read it. */
	public void setProfileUser(Users.User user) {
		profileUser = user;
		// Saved before the views are filled, so the PreferenceStore.getProfile reads in
		// BroadcastEvent, startTasks and checkGoldenOffer see this user.
		PreferenceStore.saveProfile(user);
		binding.txtName.setText(user.getName());
		binding.txtCredit.setText(AppUtils.formatNumber(user.getCredit()));
		isAdmin = user.isAdmin();
		// Only an admin profile shows the panel, and each call sets it again, so a later non-admin
		// profile hides it.
		binding.adminPanel.setVisibility(user.isAdmin() ? View.VISIBLE : View.GONE);
	}

	public void imgmenu() {
		// Opens the drawer from its start edge, the left one in left-to-right layouts.
		binding.rootView.openDrawer(GravityCompat.START);
	}

	/** The pages of the tabs; the pager opens on the last one. */
	private void setupTabs() {
		List<Fragment> pages = new ArrayList<>();
		List<String> titles = new ArrayList<>();
		pages.add(new CallsFragment());
		titles.add(getString(R.string.tab_calls));
		// Each index is taken from the list's size just before its page is added, so it stays
		// right if pages are reordered.
		noticeTabIndex = pages.size();
		pages.add(new NoticeFragment());
		titles.add(getString(R.string.tab_notices));
		pages.add(new UserPrivateChatFragment());
		titles.add(getString(R.string.private_requests_info));
		// With this order likesTab is 3 and chatTab is 4; imgNotification jumps to likesTab.
		likesTab = pages.size();
		pages.add(new LikeAndViewFragment());
		titles.add(getString(R.string.tab_likes_views));
		chatTab = pages.size();
		pages.add(new MainFragment());
		titles.add(getString(R.string.chats));
		TabLayout tabLayout = binding.content.tabLayout;
		// Tabs are added one per title in page order, so titles and pages must stay the same
		// length and order for index-based lookups to match.
		for (String title : titles) tabLayout.addTab(tabLayout.newTab().setText(title));
		// Its tab is selected with the last page, before the listener that clears a selected tab's badge.
		tabLayout.getTabAt(titles.size() - 1).select();
		binding.content.viewPager.setAdapter(new FragmentListAdapter(pages, this));
		// Keeps the tab row in step with swipes: a swipe to page 2 selects tab 2, and the
		// isSelected check avoids selecting a tab that is already on.
		binding.content.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
			@Override
			public void onPageSelected(int position) {
				TabLayout.Tab tab = tabLayout.getTabAt(position);
				if (tab != null && !tab.isSelected()) tab.select();
			}
		});
		tabLayout.addOnTabSelectedListener(new TabSelectedListener(this, binding.content));
		binding.content.viewPager.addOnAttachStateChangeListener(new PagerAttachListener(binding.content.viewPager, binding.content, pages));
		// The notices the user has not seen yet are counted on the notices tab.
		ApiClient.getApiCalls(this).Notice(1, true).enqueue(new Callback<NoticeResponse>() {
			@Override
			public void onResponse(Call<NoticeResponse> call, Response<NoticeResponse> response) {
				// The badge shows the size of the returned list, so 5 notices give 5 and an empty
				// list removes any badge; a failed or empty answer leaves the tab as it is.
				if (response.isSuccessful() && response.body() != null && response.body().getNotices() != null)
					updateTabBadge(noticeTabIndex, response.body().getNotices().size());
			}

			@Override
			public void onFailure(Call<NoticeResponse> call, Throwable t) {
			}
		});
	}

	/** Shows the count on the tab's badge; zero removes it. */
	public void updateTabBadge(int tabIndex, int count) {
		// An index out of range gives a null tab and nothing happens; a negative count removes the
		// badge just as zero does.
		TabLayout.Tab tab = binding.content.tabLayout.getTabAt(tabIndex);
		if (tab == null) return;
		if (count > 0) tab.getOrCreateBadge().setNumber(count);
		else tab.removeBadge();
	}

	/** The drawer: the user's name, its menu of screens, and the credit balloon each time it opens. */
	private void setupDrawer() {
		binding.rootView.addDrawerListener(new MainDrawerListener(this));
		// A click on the name and the profile and story menu items all go through
		// SwitchClickListener with case 0.
		binding.txtName.setOnClickListener(new SwitchClickListener(this, 0));
		binding.txtName.setOnLongClickListener(new ProfileLongClickListener(this));
		findViewById(R.id.support).setOnLongClickListener(new AdminPasswordLongClickListener(this));
		NavigationView menu = findViewById(R.id.nav_view_menu);
		storyMenuItem = menu.getMenu().findItem(R.id.mnuStory);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// The switch sits in the dark-mode item's action view and is checked when dark mode is
		// off, so checked means the light theme: a stored darkmode of true leaves it unchecked.
		CompoundButton dayNight = menu.getMenu().findItem(R.id.mnudarkmode).getActionView().findViewById(R.id.dayNightSwitch);
		dayNight.setChecked(!settings.getBoolean("darkmode", false));
		// UiEventHandler gets the same preferences and the new state on every change, including a
		// toggle made from the menu row below.
		dayNight.setOnCheckedChangeListener((button, checked) -> new UiEventHandler(settings).onThemeToggled(checked));
		menu.setNavigationItemSelectedListener(item -> {
			int id = item.getItemId();
			if (id == R.id.mnudarkmode) {
				// Tapping the row flips the switch, which fires the listener above; returning
				// false keeps the drawer open and the item unselected.
				dayNight.toggle();
				return false;
			}
			// Every other item closes the drawer before opening its screen; an id not listed only
			// closes it.
			binding.rootView.closeDrawer(GravityCompat.START);
			if (id == R.id.mnuprofile || id == R.id.mnuStory) {
				new SwitchClickListener(this, 0).onClick(null);
			} else if (id == R.id.mnushop) {
				startActivity(new Intent(this, ShopActivity.class));
			} else if (id == R.id.mnusetting) {
				startActivity(new Intent(this, SettingActivity.class));
			} else if (id == R.id.mnublock) {
				startActivity(new Intent(this, BlockActivity.class));
			} else if (id == R.id.mnugift) {
				requestFreeCoins();
			}
			// Returning true shows the tapped item as selected in the menu.
			return true;
		});
	}

	/**
	 * Runs on every return to this screen, so the story count reflects changes made on other
	 * screens.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The count of the user's own stories on the drawer's story item.
		ApiClient.getApiCalls(this).StoryMySelf().enqueue(new StoriesCountCallback(this));
	}

	/** Back closes the drawer; otherwise the user is asked before the app is left. */
	@Override
	public void onBackPressed() {
		// An open drawer takes priority: back only closes it, and the app stays open.
		if (binding.rootView.isDrawerOpen(GravityCompat.START)) {
			binding.rootView.closeDrawer(GravityCompat.START);
			return;
		}
		BottomSheetDialog dialog = new BottomSheetDialog(this);
		dialog.setContentView(R.layout.dialog_bottomsheet);
		dialog.findViewById(R.id.btnOk).setOnClickListener(new BottomSheetDismissClickListener(new PasswordVisibilityClickListener(this, 0), dialog));
		// Cancel only dismisses the sheet; leaving the screen goes through callSuperOnBackPressed
		// rather than this method.
		dialog.findViewById(R.id.btnCancel).setOnClickListener(view -> dialog.dismiss());
		dialog.show();
	}

	/**
	 * A static entry for other classes: it runs the framework's back handling directly, skipping
	 * the drawer check and the confirm sheet.
	 */
	public static void callSuperOnBackPressed(MainActivity activity) {
		activity.leave();
	}

	private void leave() {
		// super here reaches AppCompatActivity's onBackPressed, which the override above otherwise
		// hides from outside callers.
		super.onBackPressed();
	}

	/** The free coins: one request at a time, with a wait dialog until the answer comes. */
	private void requestFreeCoins() {
		// Taps made while a request is out return here at once.
		if (pendingFlag) return;
		pendingFlag = true;
		// The wait dialog is kept in the public searchDialog field, where objects given this
		// activity can reach it.
		searchDialog = AppUtils.showActionDialog(this, getString(R.string.free_coin), getString(R.string.please_wait), null, null, R.drawable.dialog_info);
		ApiClient.getApiCalls(this).Gift("free_coin").enqueue(new GiftCallback(this));
	}

	/** An invitation to chess from another user, to accept or turn down. */
	@Subscribe
	public void BroadcastEvent(BroadcastEvent event) {
		// Only the screen in front asks: a chat open over this one asks itself.
		if (!event.getValue().startsWith("requestChess,") || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
		// The JSON after the 13-character "requestChess," prefix is what Gson reads into a
		// GameRequestEvent.
		GameRequestEvent request = new Gson().fromJson(event.getValue().substring("requestChess,".length()), GameRequestEvent.class);
		// Invitations meant for another user are dropped: the stored profile's id must equal the
		// target id.
		if (!PreferenceStore.getProfile(this).getId().equals(request.getTargetUserId())) return;
		// @Subscribe without a thread mode runs on the posting thread, so the dialog is moved onto
		// the UI thread.
		runOnUiThread(() -> AppUtils.showPositiveNegativeDialog(this, getString(R.string.accept), getString(R.string.reject), request.getGameName(),
				getString(R.string.chess_invitation, request.getClientName()), new AcceptChessRequestAction(this, request),
				new RejectChessRequestAction(this, request), R.drawable.chess));
	}

	/** A balloon under the credit that says what the coins are for. */
	public static void showCreditBalloon(MainActivity activity) {
		// The balloon is tied to the activity's lifecycle and closes itself after 3000 ms.
		new Balloon.Builder(activity)
				.setText(activity.getString(R.string.credit_hint))
				.setTextColor(Color.WHITE)
				.setBackgroundColor(activity.getResources().getColor(R.color.GrayDark))
				.setPadding(8)
				.setAutoDismissDuration(3000L)
				.setLifecycleOwner(activity)
				.build()
				.showAlignBottom(activity.binding.txtCredit);
	}

	/** At start: the pending push token and group exit; the tour first, the subscription offer on later starts. */
	private void startTasks() {
		// The push token is sent only while UpgradeFCM is false and a non-empty token is stored.
		String fcm = PreferenceStore.getString("firebasetoken");
		if (!PreferenceStore.getBoolean("UpgradeFCM") && fcm != null && !fcm.isEmpty())
			ApiClient.getApiCalls(this).userFcm(fcm).enqueue(new UpgradeCallback(this));
		// A non-empty stored group name triggers DeleteChatRoom for it, handled by
		// ExitGroupCallback.
		String group = PreferenceStore.getString("exit_from_group");
		if (group != null && !group.isEmpty())
			ApiClient.getApiCalls(this).DeleteChatRoom(group).enqueue(new ExitGroupCallback(this));
		// Three cases skip the offer: the tour not yet seen, a VIP profile, or storeAdsChecked. A
		// non-VIP user on a later start gets the remove_ads subscription query, answered in
		// SubscribeDialogCallback.
		if (!PreferenceStore.getBoolean("tapraget_once_opened") || PreferenceStore.getProfile(this).isVIP() || storeAdsChecked)
			resumeAfterDialog();
		else
			ApiClient.getApiCalls(this).StorePackage("subscription", null, null, "true", "remove_ads", "new").enqueue(new SubscribeDialogCallback(this));
	}

	/** After the subscription offer: the golden star is offered to users who have none. */
	public void checkGoldenOffer() {
		// Users who already have the golden star get no dialog; the buy button asks for the golden
		// subscription package, handled by FirstPackageCallback.
		if (PreferenceStore.getProfile(this).isGoldenStar()) return;
		AppUtils.showTwoButtonDialog(this, getString(R.string.buy), getString(R.string.now_no), getString(R.string.golden_offer),
				getString(R.string.golden_offer_message), dialog -> ApiClient.getApiCalls(this)
						.StorePackage("subscription", null, null, "true", "golden", "new").enqueue(new FirstPackageCallback(this)), R.drawable.golden);
	}

	/** The start goes on after its dialogs: the tour of the screen, once. */
	public void resumeAfterDialog() {
		// This method only reads the flag, so the tour shows on each call for as long as it stays
		// false.
		if (PreferenceStore.getBoolean("tapraget_once_opened")) return;
		// The targets carry ids 1 to 4 in the order shown (search, notifications, credit, menu),
		// which lets the listener tell them apart.
		new TapTargetSequence(this).targets(
				TapTarget.forView(findViewById(R.id.imgAction), getString(R.string.search), getString(R.string.tour_search)).id(1),
				TapTarget.forView(findViewById(R.id.imgNotification), getString(R.string.notifications), getString(R.string.tour_notifications)).id(2),
				TapTarget.forView(binding.txtCredit, getString(R.string.shop), getString(R.string.credit_hint)).id(3),
				TapTarget.forView(findViewById(R.id.imgmenu), getString(R.string.menu), getString(R.string.tour_menu)).id(4))
				.listener(new MainTapTargetListener(this)).start();
	}

	/** Reads the user's profile again from the server. */
	public void refresh() {
		// The same call as in onCreate; LoadProfileEvent, UserCreditEvent and a successful
		// setUserAdmin all lead here.
		ApiClient.getApiCalls(this).profile().enqueue(new ProfileCallback(this));
	}

	/**
	 * Delivered on the posting thread, which is enough here because refresh only enqueues a
	 * Retrofit call.
	 */
	@Subscribe
	public void LoadProfileEvent(LoadProfileEvent event) {
		refresh();
	}

	/** The channel tells of a change of the user's credit: the profile is read again. */
	@Subscribe
	public void UserCreditEvent(UserCreditEvent event) {
		refresh();
	}

	/** A message to support from this device; the answer is shown at the next start. */
	public void support() {
		BottomSheetDialog dialog = new BottomSheetDialog(this);
		dialog.setContentView(R.layout.dialog_message_to_support);
		dialog.<TextView>findViewById(R.id.txtTitle).setText(R.string.support_hint);
		EditText message = dialog.findViewById(R.id.editMessage);
		dialog.findViewById(R.id.btnOk).setOnClickListener(view -> {
			// Blank or whitespace-only text is ignored, and the sheet stays open.
			if (message.getText().toString().trim().isEmpty()) return;
			// The device id is sent with the message, and the text goes as typed, without
			// trimming.
			ApiClient.getApiCalls(this).ServiceSupport(AppUtils.getDeviceId(this), message.getText().toString(), null)
					.enqueue(new Callback<SupportMessageResponse>() {
						@Override
						public void onResponse(Call<SupportMessageResponse> call, Response<SupportMessageResponse> response) {
							if (!response.isSuccessful() || response.body() == null) return;
							// The returned message id is stored for later starts; the sheet closes
							// only on a successful answer, so a failure leaves it open with the
							// text still in it.
							PreferenceStore.putString(MainActivity.this, "lastSupportMessageId", response.body().getMessageId());
							dialog.dismiss();
							AppUtils.showStyledDialog(MainActivity.this, getString(R.string.close), getString(R.string.sent), "", null, R.drawable.dialog_success);
						}

						@Override
						public void onFailure(Call<SupportMessageResponse> call, Throwable t) {
						}
					});
		});
		dialog.show();
	}

	/**
	 * These launchers back the admin panel's icons, and that panel is visible only while the last
	 * profile set was an admin.
	 */
	public void AdminMessage() {
		startActivity(new Intent(this, com.bs.doostino.app.activity.admin.AdminChatSupportActivity.class));
	}

	public void AdminAvatar() {
		startActivity(new Intent(this, com.bs.doostino.app.activity.admin.avatar.AdminAvatarsActivity.class));
	}

	/** The admin broadcast: a message to every user, sent from a sheet. */
	public void imgAdminNotif() {
		BottomSheetDialog dialog = new BottomSheetDialog(this);
		dialog.setContentView(R.layout.dialog_bottomsheet_notification);
		TextView message = dialog.findViewById(R.id.editMessage);
		// AdminNotifyClickListener gets the message field, the activity and the sheet, so sending
		// and closing happen there.
		dialog.findViewById(R.id.btnSend).setOnClickListener(new AdminNotifyClickListener(message, this, dialog));
		dialog.show();
	}

	public void imgAdminZenleRen() {
		startActivity(new Intent(this, com.bs.doostino.app.activity.admin.zenleren.ZenleRenActivity.class));
	}

	public void AdmiReport() {
		startActivity(new Intent(this, com.bs.doostino.app.activity.admin.report.AdminReportActivity.class));
	}

	public void AdmnUsersBlock() {
		startActivity(new Intent(this, com.bs.doostino.app.activity.admin.blocklist.AdminUsersBlockActivity.class));
	}

	public void AdminSetting() {
		startActivity(new Intent(this, AdminSettingActivity.class));
	}

	/** The panel's stories icon: story moderation. */
	public void AdminProfile() {
		startActivity(new Intent(this, com.bs.doostino.app.activity.admin.story.AdminStoriesActivity.class));
	}

	public void AdminStats() {
		startActivity(new Intent(this, com.bs.doostino.app.activity.admin.stats.AdminChartActivity.class));
	}

	/** The notifications button opens the likes-and-views page (notifications, likers, visitors). */
	public void imgNotification() {
		// false skips the smooth scroll and jumps straight to page 3, the likesTab index.
		binding.content.viewPager.setCurrentItem(likesTab, false);
	}

	/** The search menu: users near by, in the same city or province, or a search by the user's own filters. */
	public void imgAction() {
		ChatDialog menu = new ChatDialog();
		menu.setLayout(this, R.layout.view_chat_type_popup);
		menu.build();
		// Random search closes the menu before calling the server; the near, city and province
		// items do the same inside search().
		menu.findViewById(R.id.itemRandom).setOnClickListener(view -> {
			menu.dismiss();
			startRandomSearch();
		});
		menu.findViewById(R.id.itemNear).setOnClickListener(view -> search(menu, "near"));
		menu.findViewById(R.id.itemInCity).setOnClickListener(view -> search(menu, "city"));
		menu.findViewById(R.id.itemInProvince).setOnClickListener(view -> search(menu, "province"));
		menu.findViewById(R.id.itemCustom).setOnClickListener(view -> {
			menu.dismiss();
			showSearchFilter();
		});
		// Both this menu and the filter panel are anchored at the search icon with the same
		// arguments.
		menu.showAt(findViewById(R.id.imgAction), 2, 4);
	}

	/** A user the server picks at random, shown in the profile popup; with none found the user may search again. */
	public void startRandomSearch() {
		ApiClient.getApiCalls(this).UserSearchRandom().enqueue(new Callback<SearchRandomResponse>() {
			@Override
			public void onResponse(Call<SearchRandomResponse> call, Response<SearchRandomResponse> response) {
				// isFinishing stops a late answer from opening a popup or dialog on a screen that
				// is closing.
				if (!response.isSuccessful() || response.body() == null || isFinishing()) return;
				// A user in the answer opens ProfilePopup; otherwise the server's error text is
				// shown, with the retry button wired to SwitchingCallback case 0.
				if (response.body().getUser() != null) new ProfilePopup(MainActivity.this, response.body().getUser());
				else AppUtils.showPositiveNegativeDialog(MainActivity.this, getString(R.string.retry), getString(R.string.close), getString(R.string.random_search),
						response.body().getError(), new SwitchingCallback(MainActivity.this, 0), null, R.drawable.dialog_info);
			}

			@Override
			public void onFailure(Call<SearchRandomResponse> call, Throwable t) {
			}
		});
	}

	private void search(ChatDialog menu, String type) {
		menu.dismiss();
		// The type reaches SearchListActivity as the SearchType extra, always one of near, city or
		// province from the menu.
		startActivity(new Intent(this, SearchListActivity.class).putExtra("SearchType", type));
	}

	/** The custom search's panel: gender (female to start with), age range and same city or province. */
	private void showSearchFilter() {
		ChatDialog popup = new ChatDialog();
		popup.setLayout(this, R.layout.view_custom_search_popup);
		popup.build();
		SearchFilterPanel panel = new SearchFilterPanel();
		panel.femaleIcon = popup.findViewById(R.id.imgFemale);
		panel.maleIcon = popup.findViewById(R.id.imgMale);
		panel.ageRange = popup.findViewById(R.id.seekbar);
		panel.cityRadio = popup.findViewById(R.id.chkInMyCity);
		panel.provinceRadio = popup.findViewById(R.id.chkInMyProvince);
		// The female and male icons get different listener classes, each with case 0 and the
		// shared panel.
		panel.femaleIcon.setOnClickListener(new PermissionClickListener(this, 0, panel));
		panel.maleIcon.setOnClickListener(new ChoiceClickListener(this, 0, panel));
		// Runs the female listener now, so the panel opens in that state before the search button
		// is wired and shown.
		panel.femaleIcon.performClick();
		// SearchFilterClickListener holds the panel itself, so it sees the choices as they stand
		// when Search is pressed.
		popup.findViewById(R.id.btnSearch).setOnClickListener(new SearchFilterClickListener(popup, this, panel));
		popup.showAt(findViewById(R.id.imgAction), 2, 4);
	}

	/** Admin mode on, with the admin password (the server checks it), or off; the profile is read again after. */
	public void setUserAdmin(String password, boolean state) {
		ApiClient.getApiCalls(this).UserSetAdmin(password, state).enqueue(new Callback<StatusResponse>() {
			@Override
			public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
				if (!response.isSuccessful() || response.body() == null) return;
				// Only an operation of "success" refreshes; any other value shows the server's
				// error text, and putting the literal first sends a null operation to that branch.
				if ("success".equals(response.body().getOperation())) refresh();
				else AppUtils.showStyledDialog(MainActivity.this, getString(R.string.close), getString(R.string.error), response.body().getError(), null, R.drawable.dialog_error);
			}

			@Override
			public void onFailure(Call<StatusResponse> call, Throwable t) {
			}
		});
	}

	/** The credit opens the shop. */
	public void txtCredit() {
		startActivity(new Intent(this, ShopActivity.class));
	}
}
