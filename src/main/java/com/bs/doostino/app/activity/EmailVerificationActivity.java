/*
 * Shows a toolbar screen with a verification code field whose rules come from annotations: it must
 * not be empty and must have at least six characters. Pressing OK collects every annotated field
 * and validates only the visible ones. It then sorts the failures and reports only the first: as
 * an inline error on a text view, or as a toast otherwise.
 */
package com.bs.doostino.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.std.doostino.app.R;

import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import validation.FailureComparator;
import validation.FieldFinder;
import validation.FieldValidator;

public class EmailVerificationActivity extends AppCompatActivity {


	@BindView(R.id.toolbar)
	Toolbar toolbar;
	/**
	 * An empty field breaks both rules; the order values rank the resulting failures when btnOk
	 * sorts them.
	 */
	@BindView(R.id.editCode)
	@NotEmpty(messageId = R.string.code_empty, order = 1)
	@MinLength(value = 6, messageId = R.string.code_min_length, order = 2)
	EditText editCode;
	@BindView(R.id.btnOk)
	Button btnOk;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email_verification);
		// Binding has to follow setContentView, since the toolbar, field and button are looked up
		// in that layout.
		ButterKnife.bind(this);


		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		// Set here just as in the other toolbar screens.
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	@OnClick(R.id.btnOk)
	public void btnOk() {
		// The whole pass holds the lock on the FieldValidator class, so it never overlaps other
		// code synchronizing on that class.
		synchronized (FieldValidator.class) {
			ArrayList<FieldValidator.ValidationFailure> failures = new ArrayList<>();
			ArrayList<View> validViews = new ArrayList<>();
			for (Map.Entry<View, FieldValidator.FieldInfo> entry : FieldFinder.findFields(this).entrySet()) {
				FieldValidator.FieldInfo info = entry.getValue();
				View field = entry.getKey();
				// hidden fields are skipped
				if (field.getVisibility() != View.GONE && field.getVisibility() != View.INVISIBLE) {
					FieldValidator.ValidationFailure failure = FieldValidator.validateField(this, this, info, field);
					if (failure != null) {
						failures.add(failure);
						continue;
					}
					// Only fields that passed reach this line, because a failing field jumps ahead
					// with continue.
					validViews.add(field);
				}
			}
			// FailureComparator decides which failure is shown, because only the first entry is
			// reported.
			Collections.sort(failures, new FailureComparator());
			List<FieldValidator.ValidationFailure> sortedFailures = Collections.unmodifiableList(failures);
			Collections.unmodifiableList(validViews);
			if (sortedFailures.size() > 0) {
				FieldValidator.ValidationFailure first = sortedFailures.get(0);
				// Focus moves to the failing field before the message appears.
				first.view.requestFocus();
				View failedView = first.view;
				boolean isTextView = failedView instanceof TextView;
				String message = first.message;
				// EditText is a TextView, so the code field shows the message inline; other views
				// fall back to a short toast.
				if (isTextView) {
					((TextView) failedView).setError(message);
				} else {
					Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
				}
			}
		}

	}

}
