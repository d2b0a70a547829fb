/*
 * Gives activities a shared shell. onCreate applies the saved dark-mode flag, inflates a base
 * layout and keeps references to an error panel that holds a retry button, a progress bar and a
 * detail text. Both setContentView overrides then add a subclass's layout inside that base root,
 * so they only work after onCreate has run. A retry tap calls retryLoad, and showLoading and
 * showErrorDetails reset the button and progress bar pair.
 */
package com.bs.doostino.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.event.onActivityResultEvent;
import com.bs.doostino.app.model.Users;
import com.std.doostino.app.R;

import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import okhttp3.Request;
import app.dialogs.listeners.PaymentRequester;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {
	public ViewGroup errorContainer;
	public TextView extraText;

	public PaymentRequester pendingRequest = null;

	public View tryButton;
	public ProgressBar tryProgressBar;


	@Override
	public void setContentView(View view) {
		// Adds the view to the base root instead of replacing the content, so the error panel
		// stays on screen.
		ViewGroup container = findViewById(R.id.root);
		container.addView(view);


	}

	@Override
	public final void setContentView(int resId) {
		ViewGroup mainContainer = findViewById(R.id.root);
		mainContainer.addView(getLayoutInflater().inflate(resId, null));
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The flag defaults to false and sets the app-wide night mode before any layout is
		// inflated.
		boolean nightMode = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this).getBoolean("darkmode", false);
		AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);

		// Calls super directly, because this class's own overrides would look up the root
		// container before it exists.
		super.setContentView(R.layout.activity_base);
		errorContainer = findViewById(R.id.errorContainer);
		extraText = findViewById(R.id.txtExtra);
		tryButton = findViewById(R.id.btnTry);
		tryProgressBar = findViewById(R.id.tryProgressBar);
		// While hidden, the button takes no further taps; showLoading or showErrorDetails brings
		// it back.
		tryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tryButton.setVisibility(View.INVISIBLE);
				tryProgressBar.setVisibility(View.VISIBLE);
				retryLoad();
			}
		});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is rebroadcast as an event so subscribers elsewhere can handle it.
		EventBus.getDefault().post(new onActivityResultEvent(requestCode, resultCode, data));
	}

	//در فعالیتهایی که نیاز به لودینگ دارند باید رویداد هندلر میشود
	public void retryLoad() {

	}


	/**
	 * Toggles the error panel and puts the retry button back in place of the progress bar.
	 */
	public final void showLoading(Boolean visible) {
		errorContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
		tryButton.setVisibility(View.VISIBLE);
		tryProgressBar.setVisibility(View.GONE);
	}


	public final void showErrorDetails(Boolean visible, Response response, Request apiCall) {
		errorContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
		tryButton.setVisibility(View.VISIBLE);
		tryProgressBar.setVisibility(View.GONE);
		Users.User profile = PreferenceStore.getProfile(this);
		// Details appear only for an admin profile when a response exists; otherwise the extra
		// text is hidden.
		if (response != null && profile != null && profile.isAdmin()) {
			URL url;
			try {
				url = new URL(apiCall.url().toString());
			} catch (MalformedURLException e) {
				throw new RuntimeException(e);
			}
			String info = "url:" + url + "\n";
			info += "code: " + response.code() + "\n";
			info += "message:" + response.message() + "\n";
			try {
				// Retrofit's errorBody can be null; any exception here just leaves out the error
				// line.
				info += "error:" + response.errorBody().string();
			} catch (Exception ignored) {

			}
			extraText.setText(info);
			extraText.setVisibility(View.VISIBLE);
		} else {
			extraText.setVisibility(View.GONE);
		}
	}


}
