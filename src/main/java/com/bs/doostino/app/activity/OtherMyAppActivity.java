/*
 * Shows a vertical list of two fixed entries under a toolbar whose back arrow closes the screen.
 * Each entry holds two identifiers and texts plus an icon drawable. The list is handed to
 * OtherMyAppListAdapter, and an OtherMyAppListener holding this activity becomes the adapter's
 * listener.
 */
package com.bs.doostino.app.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.doostino.app.adapter.OtherMyAppListAdapter;
import com.bs.doostino.app.model.OtherMyApp;
import com.std.doostino.app.R;

import java.util.ArrayList;

public class OtherMyAppActivity extends AppCompatActivity {
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_other_my_app);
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
		// The list is filled in code with fixed entries rather than loaded from elsewhere.
		ArrayList<OtherMyApp> apps = new ArrayList<>();

		// Each entry takes an identifier string, two text strings and an icon drawable; here the
		// second text is joined from two literals.
		OtherMyApp e = new OtherMyApp("com.fbpapp.ir.app", "\u0641\u0627\u0644\u0648\u0631 \u0628\u06af\u06cc\u0631 \u067e\u0644\u0627\u0633", "\u0627\u0641\u0632\u0627\u06cc\u0634 \u0641\u0627\u0644\u0648\u0631 \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645" + " \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 100 \u062f\u0631\u0635\u062f \u0627\u06cc\u0631\u0627\u0646\u06cc \u0648 \u0641\u0639\u0627\u0644", R.drawable.followerbegir_icon);
		apps.add(e);

		e = new OtherMyApp("com.impapp.ir.app", "\u0627\u06cc\u0646\u0633\u062a\u0627\u0645\u0627\u0631\u06a9\u062a", "\u0645\u0631\u062c\u0639 \u0627\u0641\u0632\u0627\u06cc\u0634 \u0641\u0627\u0644\u0648\u0631\u060c \u0644\u0627\u06cc\u06a9\u060c \u0648\u06cc\u0648 \u0648 \u06a9\u0627\u0645\u0646\u062a \u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645", R.drawable.instamarket_logo);
		apps.add(e);

		// A vertical, non-reversed layout stacks the items from top to bottom.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		OtherMyAppListAdapter adapter = new OtherMyAppListAdapter();
		adapter.apps = apps;
		getLayoutInflater();
		recyclerView.setAdapter(adapter);
		// The listener is assigned after the adapter is attached and holds this activity.
		adapter.listener = new OtherMyAppListener(this);

	}
}
