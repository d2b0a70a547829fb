/*
 * onCreate registers the permission launcher and this EventBus subscriber before any request goes
 * out, then starts the chain at checkCloneApp, which leads on to checkVersion. The SettingLoaded
 * event that AppSettingsCallback posts after fetchAppSettings calls onSettingLoaded. That method
 * either signs in with a stored token or shows btnContinue. btnContinue may first ask for the
 * notification permission, and submitSocialToken then chooses between the profile, the sign-up
 * wizard and the block dialog.
 */
package com.bs.doostino.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bs.doostino.app.AppSettingsCallback;
import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.profile.ProfileStepActivity;
import com.bs.doostino.app.event.SettingLoaded;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.SocialSignupResponse;
import com.bs.doostino.app.model.Token;
import com.std.doostino.app.R;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.Locale;
import java.util.TimeZone;

import app.dialogs.listeners.UserAgentBuilder;
import app.network.ApiClient;
import butterknife.ButterKnife;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher screen: the clone check, the version check, the app settings, then sign-in by this
 * device's id and the way on to the main screen or, for a new user, the sign-up wizard.
 */
public class SplashActivity extends BaseActivity {
	public static int DEFAULT_INDEX;

	/** Denials of the notification permission so far; the second one goes on without it. */
	public int retryCount;

	public ActivityResultLauncher<String> permissionLauncher;

	/** The support conversation's messages, once support has answered this device. */
	public MessagesListAdapter<ChatHistory> messageAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ButterKnife.bind(this);
		// registerForActivityResult must run before the activity is started, which is why it sits
		// in onCreate. The grant result goes to SplashPermissionCallback.
		permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
				new SplashPermissionCallback(this));
		// Registered here and unregistered in onDestroy, so SettingLoaded reaches this screen for
		// its whole life.
		EventBus.getDefault().register(this);
		checkCloneApp();
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * A copy of the app run by a cloner lives under another user (999) or inside the cloner's own
	 * data folder; it may not go on until it is the installed app itself.
	 */
	public void checkCloneApp() {
		String path = getFilesDir().getPath();
		// Counts dots by removing them and comparing the lengths. For a package a.b.c (2 dots) the
		// normal files dir /data/user/0/a.b.c/files also has 2 dots; a path that also holds the
		// cloner's own dotted name has more.
		int dots = path.length() - path.replace(".", "").length();
		int packageDots = getPackageName().length() - getPackageName().replace(".", "").length();
		if (path.contains("/999/") || dots > packageDots) {
			AppUtils.showStyledDialog(this, getString(R.string.retry), getString(R.string.clone_app),
					getString(R.string.clone_app_message), new NavigationAction(this, 0), R.drawable.dialog_warning);
			// Returns without calling checkVersion, so nothing further loads from here.
			return;
		}
		checkVersion();
	}

	public void checkVersion() {
		// The call is asynchronous: this method returns at once and VersionCheckCallback carries
		// on with the answer.
		ApiClient.getApiCalls(this).VersionCheck(getString(R.string.api_key)).enqueue(new VersionCheckCallback(this));
	}

	@Override
	public void retryLoad() {
		// A retry starts again at the version check; the clone check is not repeated.
		checkVersion();
	}

	public void fetchAppSettings() {
		ApiClient.getApiCalls(this).AppSettings().enqueue(new AppSettingsCallback());
	}

	/** With the settings in, a signed-in device goes on at once; others sign in with btnContinue. */
	@Subscribe
	public void onSettingLoaded(SettingLoaded event) {
		// The support conversation is requested only when a lastSupportMessageId is stored. It
		// runs alongside the sign-in below rather than before it.
		if (!PreferenceStore.getString("lastSupportMessageId").isEmpty())
			ApiClient.getApiCalls(this).ServiceSupport(AppUtils.getDeviceId(this), 1).enqueue(new SupportMessageCallback(this));
		Token token = PreferenceStore.getToken(this);
		if (token != null) {
			ApiClient.getApiCalls(this).profileAuth("Bearer " + token.getToken()).enqueue(new ProfileFetchCallback(this, token));
		} else {
			// Without a token no request is sent; the button is shown and sign-in waits for it to
			// be pressed.
			findViewById(R.id.btnContinue).setVisibility(View.VISIBLE);
		}
	}

	public void btnContinue() {
		// POST_NOTIFICATIONS exists from API 33. On API 32, or once the permission is granted,
		// sign-in starts at once unless pendingRequest is set.
		if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this,
				Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
			// This branch does not call submitSocialToken; the answer goes to
			// SplashPermissionCallback.
			permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
		} else if (pendingRequest == null) {
			submitSocialToken();
		}
	}

	/** The reviewers' sign-in: view_dialog_login, checked by SplashLoginClickListener. */
	public void btnContinueLongClick() {
		View view = getLayoutInflater().inflate(R.layout.view_dialog_login, null);
		new MaterialDialog.Builder(this).customView(view, true).show();
		view.findViewById(R.id.btnLogin).setOnClickListener(new SplashLoginClickListener(
				(EditText) view.findViewById(R.id.editEmail), (EditText) view.findViewById(R.id.editPassword), this));
	}

	public void txtLaw() {
		startActivity(new Intent(this, PrivacyActivity.class));
	}

	/**
	 * Signs this device in. A known device gets its token and goes on to its profile; a new one
	 * gets none and signs up in the wizard; a blocked one is offered the unblock package.
	 */
	public void submitSocialToken() {
		// The time zone id is lowercased, so Europe/London is sent as europe/london. The two empty
		// strings fill the second and third parameters.
		ApiClient.getApiCalls(this).SocialToken(AppUtils.getDeviceId(this), "", "",
				UserAgentBuilder.buildUserAgent(this), getString(R.string.api_key),
				TimeZone.getDefault().getID().toLowerCase(Locale.getDefault())).enqueue(new Callback<SocialSignupResponse>() {
			@Override
			public void onResponse(Call<SocialSignupResponse> call, Response<SocialSignupResponse> response) {
				SocialSignupResponse body = response.body();
				// An HTTP error or an empty body goes to showErrorDetails before the operation is
				// looked at.
				if (!response.isSuccessful() || body == null) {
					showErrorDetails(true, response, call.request());
				} else if ("success".equals(body.getOperation())) {
					if (body.getToken() != null) {
						ApiClient.getApiCalls(SplashActivity.this).profileAuth("Bearer " + body.getToken().getToken())
								.enqueue(new ProfileFetchCallback(SplashActivity.this, body.getToken()));
					} else {
						startActivity(new Intent(SplashActivity.this, ProfileStepActivity.class));
						// finish removes the splash, so going back from the wizard does not return
						// to it.
						finish();
					}
				} else if ("temporary".equals(body.getFailType()) || "permanent".equals(body.getFailType())) {
					AppUtils.showPositiveNegativeDialog(SplashActivity.this, getString(R.string.pay_block_fine), getString(R.string.close),
							getString(R.string.blocked), body.getError(), new SplashUnblockAction(SplashActivity.this, body.getFailType()),
							null, R.drawable.dialog_warning);
				} else {
					AppUtils.showCloseDialog(SplashActivity.this, body.getError(), R.drawable.dialog_warning);
				}
			}

			@Override
			public void onFailure(Call<SocialSignupResponse> call, Throwable t) {
				// A transport failure only calls showLoading(true) and shows no error dialog,
				// unlike the HTTP failure above.
				showLoading(true);
			}
		});
	}
}
