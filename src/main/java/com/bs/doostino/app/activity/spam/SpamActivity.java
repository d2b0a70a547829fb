/*
 * Shows the stored spammer list. onCreate binds the views, sets up the toolbar with an up button
 * that goes back, loads the senders from SpamHelper and calls refreshList. On its first call
 * refreshList builds the layout manager, the divider, the adapter and its SpamActionListener, and
 * on later calls it only notifies the adapter, so the adapter keeps the list it was created with.
 */
package com.bs.doostino.app.activity.spam;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.doostino.app.helper.SpamHelper;
import com.bs.doostino.app.model.ChatHistory;
import com.std.doostino.app.R;

import java.util.ArrayList;
import java.util.List;

public class SpamActivity extends AppCompatActivity {

	@BindView(R.id.adLayout)
	ViewGroup adLayout;

	@BindView(R.id.empty)
	View empty;

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	public SpamListAdapter spamAdapter;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	/**
	 * Replaced in onCreate before the first refreshList, and the adapter keeps the list it
	 * receives then, so assigning a new list afterwards would not reach the adapter.
	 */
	public List<ChatHistory.Sender> senders = new ArrayList<>();

	public final void refreshList() {
		if (this.spamAdapter == null) {
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
			this.recyclerView.setLayoutManager(linearLayoutManager);
			this.recyclerView.addItemDecoration(new DividerItemDecoration(this.recyclerView.getContext(), linearLayoutManager.getOrientation()));
			SpamListAdapter spamListAdapter = new SpamListAdapter(this, this.senders);
			this.spamAdapter = spamListAdapter;
			this.recyclerView.setAdapter(spamListAdapter);
			this.spamAdapter.itemListener = new SpamActionListener(this);
		} else {
			this.spamAdapter.notifyDataSetChanged();
		}
		// The empty view shows only when there are no senders.
		this.empty.setVisibility(this.senders.size() == 0 ? View.VISIBLE : View.GONE);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_spam);
		// Fills the @BindView fields, so it has to run after setContentView and before toolbar or
		// recyclerView are used.
		ButterKnife.bind(this);
		setSupportActionBar(this.toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public final void onClick(View view) {
				SpamActivity.this.onBackPressed();
			}
		});
		this.senders = SpamHelper.getSpammers();
		refreshList();
	}
}
