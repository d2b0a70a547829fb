package com.bs.doostino.app.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.admin.settings.AdminSettingActivity;
import com.bs.doostino.app.event.SocketConnected;
import com.bs.doostino.app.event.SocketDisconnected;
import com.bs.doostino.app.myApplication;
import com.bs.doostino.app.model.Users;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.innovattic.rangeseekbar.RangeSeekBar;
import com.std.doostino.app.R;

import app.layout.binding.ActivityMainBinding;
import app.listeners.AdminNotifyClickListener;
import app.listeners.ProfileCallback;
import app.network.ApiClient;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: the signed-in user's name and credit, the tabs and their pager, the drawer and
 * the admin panel for admins.
 */
public class MainActivity extends AppCompatActivity {
	public static int noticeTabIndex;
	public static int chatTab;

	public ActivityMainBinding binding;
	public boolean isAdmin;
	private Users.User profileUser;
	public final Handler uiHandler = new Handler(Looper.getMainLooper());
	public MenuItem storyMenuItem;
	public String searchType = "";
	public boolean storeAdsChecked;
	public boolean pendingFlag;

	/** The custom search's filters: gender, age range and same city or province. */
	public static final class SearchFilterPanel {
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
		binding = ActivityMainBinding.bind(findViewById(R.id.drawer_layout));
		ButterKnife.bind(this);
		Users.User stored = PreferenceStore.getProfile(this);
		if (stored != null) {
			setProfileUser(stored);
		}
		ApiClient.getApiCalls(this).profile().enqueue(new ProfileCallback(this));
		showSocketConnection(myApplication.socketOpen);
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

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
		findViewById(R.id.txtSocketConnection).setVisibility(open ? View.GONE : View.VISIBLE);
	}

	public Users.User getProfileUser() {
		return profileUser;
	}

	/** Keeps the signed-in user's profile, for this screen and for the others that read it. */
	public void setProfileUser(Users.User user) {
		profileUser = user;
		PreferenceStore.saveProfile(user);
		binding.txtName.setText(user.getName());
		binding.txtCredit.setText(AppUtils.formatNumber(user.getCredit()));
		binding.adminPanel.setVisibility(user.isAdmin() ? View.VISIBLE : View.GONE);
	}

	public void imgmenu() {
		binding.rootView.openDrawer(GravityCompat.START);
	}

	// The actions below are joined by the main-screen issue.
	public void support() {
	}

	public void AdminMessage() {
	}

	public void AdminAvatar() {
	}

	/** The admin broadcast: a message to every user, sent from a sheet. */
	public void imgAdminNotif() {
		BottomSheetDialog dialog = new BottomSheetDialog(this);
		dialog.setContentView(R.layout.dialog_bottomsheet_notification);
		TextView message = dialog.findViewById(R.id.editMessage);
		dialog.findViewById(R.id.btnSend).setOnClickListener(new AdminNotifyClickListener(message, this, dialog));
		dialog.show();
	}

	public void imgAdminZenleRen() {
	}

	public void AdmiReport() {
	}

	public void AdmnUsersBlock() {
	}

	public void AdminSetting() {
		startActivity(new Intent(this, AdminSettingActivity.class));
	}

	public void AdminProfile() {
	}

	public void AdminStats() {
	}

	public void imgNotification() {
	}

	public void imgAction() {
	}

	public void txtCredit() {
	}
}
