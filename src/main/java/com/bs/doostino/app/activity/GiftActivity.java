/*
 * Lets the user submit an invite code, which the code button sends as an asynchronous profileSet
 * call. When the HTTP response is successful and the body's operation is "success", it posts a
 * LoadProfileEvent and shows a success dialog. Any other operation shows the server's error text
 * in a warning dialog. Network failures are only recorded to Crashlytics.
 */
package com.bs.doostino.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.event.LoadProfileEvent;
import com.bs.doostino.app.model.StatusResponse;
import com.std.doostino.app.R;

import app.network.ApiClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftActivity extends AppCompatActivity {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.editInviteCode)
	EditText editInviteCode;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gift);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	@OnClick(R.id.btnCode)
	public void btnCode() {

    	// The text is sent exactly as entered, with no trimming or length check.
    	String code = editInviteCode.getText().toString();

		Call<StatusResponse> call = (ApiClient.getApiCalls(this)).profileSet(code);
		call.enqueue(new Callback<StatusResponse>() {
			@Override
			public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
				// An unsuccessful HTTP response shows no dialog; only a successful body is
				// inspected.
				if (response.isSuccessful()) {

					if (response.body().getOperation().equals("success")) {
						EventBus.getDefault().post(new LoadProfileEvent());
						AppUtils.showIconDialog(R.drawable.dialog_success,
							GiftActivity.this,
							getString(R.string.continuee),
							getString(R.string.saved));
					} else {
						AppUtils.showIconDialog(R.drawable.dialog_warning,
							GiftActivity.this,
							getString(R.string.close),
							response.body().getError());
					}
				}
			}

			@Override
			public void onFailure(Call<StatusResponse> call, Throwable t) {
				FirebaseCrashlytics.getInstance().recordException(t);
			}
		});
	}


}
