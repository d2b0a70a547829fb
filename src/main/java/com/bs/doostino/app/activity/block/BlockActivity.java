/*
 * Screen with tabs over a single RecyclerView. Tab positions 0 and 1 request pages of block
 * records from the API, and BlockedByUsersCallback and BlockedUsersCallback append them to
 * blockedUsers and call refreshBlockList. Position 2 loads spammers from SpamHelper and shows them
 * through refreshSpamList. Selecting a tab clears both lists and resets currentPage before
 * loading. The currentPage and loading fields are shared with the callbacks and
 * BlockScrollListener, and the callbacks clear loading and step currentPage back when a request
 * fails.
 */
package com.bs.doostino.app.activity.block;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.doostino.app.activity.spam.SpamListAdapter;
import com.bs.doostino.app.helper.SpamHelper;
import com.bs.doostino.app.model.BlockUser;
import com.bs.doostino.app.model.ChatHistory;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.std.doostino.app.R;

import app.network.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class BlockActivity extends AppCompatActivity {
	public static final int DEFAULT_TAB_INDEX = 0;
	/**
	 * The block adapter keeps this same list instance, so callbacks that append to it and then
	 * call refreshBlockList change the rows shown.
	 */
	public final ArrayList<BlockUser> blockedUsers = new ArrayList<>();
	@BindView(R.id.adLayout)
	ViewGroup adLayout;
	@BindView(R.id.empty)
	View empty;
	@BindView(R.id.progressBar)
	DotProgressBar progressBar;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.tabLayout)
	TabLayout tabLayout;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	public BlockListAdapter blockAdapter;
	public SpamListAdapter spamAdapter;
	/**
	 * Not final because the spam tab replaces it with the list from SpamHelper.getSpammers(), and
	 * refreshSpamList builds its adapter over whatever list this field holds at that moment.
	 */
	public List<ChatHistory.Sender> spamUsers = new ArrayList<>();
	/**
	 * Page number sent with the block API requests; it starts at 1 and is set back to 1 on every
	 * tab selection.
	 */
	public int currentPage = 1;
	public boolean loading = false;
	
	/**
	 * The first call, while blockAdapter is null, sets the layout manager and divider, creates the
	 * adapter over blockedUsers, and adds the scroll listener and the action listener. Later calls
	 * only reattach and notify. Both paths show the empty view when blockedUsers has no entries.
	 */
	public static void refreshBlockList(BlockActivity mActivity) {
		if (mActivity.blockAdapter == null) {
			LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
			mActivity.recyclerView.setLayoutManager(layoutManager);
			DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mActivity.recyclerView.getContext(), layoutManager.getOrientation());
			mActivity.recyclerView.addItemDecoration(dividerItemDecoration);
			mActivity.blockAdapter = new BlockListAdapter();
			mActivity.blockAdapter.context = mActivity;
			mActivity.blockAdapter.users = mActivity.blockedUsers;
			mActivity.getLayoutInflater();
			mActivity.recyclerView.setAdapter(mActivity.blockAdapter);
			// The scroll listener is added only when the adapter is first created, so repeated
			// refreshes do not stack extra listeners.
			mActivity.recyclerView.addOnScrollListener(new BlockScrollListener(mActivity));
			
			mActivity.blockAdapter.listener = new BlockListenerBinder(mActivity);
		}
		else {
			// Reattaching is needed because the spam tab may have put a SpamListAdapter on the
			// same RecyclerView.
			mActivity.recyclerView.setAdapter(mActivity.blockAdapter);
			mActivity.blockAdapter.notifyDataSetChanged();
		}
		mActivity.empty.setVisibility(mActivity.blockedUsers.size() == 0 ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * Each call builds a new SpamListAdapter over the current spamUsers rather than reusing the
	 * old one. It gives the adapter a SpamRemoveListener so row and avatar taps come back to this
	 * activity.
	 */
	public final void refreshSpamList() {
		if (spamAdapter != null) {
			spamAdapter = null;
		}
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
		recyclerView.addItemDecoration(dividerItemDecoration);
		spamAdapter = new SpamListAdapter(this, spamUsers);
		recyclerView.setAdapter(spamAdapter);
		spamAdapter.itemListener = new SpamRemoveListener(this);
		empty.setVisibility(spamUsers.size() == 0 ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_block);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public final void onClick(View view) {
				BlockActivity.this.onBackPressed();
			}
		});
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public final void onTabUnselected(TabLayout.Tab tab) {}
			
			@Override
			public final void onTabReselected(TabLayout.Tab tab) {}
			
			@Override
			public final void onTabSelected(TabLayout.Tab tab) {
				// Both lists are emptied and paging restarts before the new tab loads, so rows
				// from the previous tab never mix into the new one.
				blockedUsers.clear();
				spamUsers.clear();
				currentPage = 1;
				switch (tab.getPosition()) {
					case 0:
						ApiClient.getApiCalls(BlockActivity.this).UserBlockMe(currentPage)
							.enqueue(new BlockedByUsersCallback(BlockActivity.this));
						break;
					case 1:
						ApiClient.getApiCalls(BlockActivity.this).UserBlockGet(currentPage)
							.enqueue(new BlockedUsersCallback(BlockActivity.this));
						break;
					case 2:
						// The spam tab makes no network request; its list comes straight from
						// SpamHelper.
						spamUsers = SpamHelper.getSpammers();
						refreshSpamList();
						break;
					default:
						break;
				}
			}
		});
		// When extras are present, only a "tab" value of "blockme" selects tab 0 and starts a
		// request. Any other extras return without selecting a tab here. The request is enqueued
		// directly because select() on a tab that is already selected dispatches onTabReselected,
		// which does nothing.
		if (getIntent().getExtras() != null) {
			if ("blockme".equals(getIntent().getExtras().getString("tab"))) {
				tabLayout.getTabAt(0).select();
				ApiClient.getApiCalls(this).UserBlockMe(currentPage).enqueue(new BlockedByUsersCallback(this));
			}
			return;
		}
		// Without extras, selecting tab 1 fires onTabSelected, which clears the lists and requests
		// the first page of blocked users.
		tabLayout.getTabAt(1).select();
	}
}
