/*
 * Shows a pageable, searchable grid of users, loading each page from one of several server search
 * calls picked by the SearchType extra. Typing is debounced for 500 ms, then resets to page 1 and
 * calls loadResults, which picks the request and the title from searchType. Responses go through
 * handleSearchResponse, which replaces the list on page 1, appends on later pages and clears
 * hasMore when a page comes back empty. Paging state, searchType and the custom filter fields are
 * public and are handed to helper listeners and callbacks built with this activity. VIP users get
 * a bottom-sheet filter that writes its choices into the activity's intent and reruns the search
 * as the custom type.
 */
package com.bs.doostino.app.activity.search;

import app.dialogs.builder.CallbackEvent;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialogs.builder.DialogCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.BaseActivity;
import com.bs.doostino.app.activity.MultiActionClickListener;
import com.bs.doostino.app.adapter.SearchListAdapter;
import com.bs.doostino.app.model.SearchResponse;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.myApplication;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanlenex.RadarViewC;
import com.std.doostino.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import n7.FilterSeekBarListener;
import n7.FilterState;

import app.adapter2.ItemAdapter;
import app.search.listeners.ClickDispatcher;
import app.search.listeners.OnUserClickListener;
import app.search.listeners.SearchRefreshRunnable;
import app.search.listeners.SearchResponseCallback;
import app.search.listeners.SearchScrollListener;
import app.search.listeners.ShopLauncherListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.ApiClient;

import app.dialogs.listeners.ViewUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.blocklist.ui.FilterClickListener;

/**
 * Views are bound by ButterKnife in onCreate, so no bound field may be used before
 * ButterKnife.bind has run.
 */
public class SearchListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.adLayout)
    ViewGroup adLayout;
    @BindView(R.id.adLayoutBottom)
    ViewGroup adLayoutBottom;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.imgViewType)
    ImageView imgViewType;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.lottieView)
    LottieAnimationView lottieView;
    @BindView(R.id.floatFilter)
    View floatFilter;

    @BindView(R.id.radarView)
    RadarViewC radarView;
    @BindView(R.id.radarBack)
    ImageView radarBack;

    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    /**
     * Set from the SearchType extra in onCreate and switched to custom by the filter sheet;
     * loadResults branches on it to pick the request.
     */
    public String searchType;
    /**
     * Rebuilt by loadResults before each request and shown in txtTitle; updateTitleCount appends a
     * count to it for the online type.
     */
    public String title = "";
    /**
     * Used as the empty-size check in onCreate, as a listener code in the filter sheet and as the
     * zero delay for the first load.
     */
    public static final int ZERO = 0;
    public final String titleSuffix = "";

    /**
     * Reads the adapter's item count, raises it by a percentage setting for non-admin profiles,
     * and writes it into the toolbar title.
     */
    public static void updateTitleCount(SearchListActivity activity) {
        int count = activity.adapter.items.size();

        if (!PreferenceStore.getProfile(activity).isAdmin()) {
            // The percentage is applied in integer math as (setting * count) / 100; with 40 users
            // and a setting of 25 that is 40 + 10 = 50, and with 7 users it is 7 + 175 / 100 = 8.
            count += myApplication.Companion.getSettingInt("online_percent_increment") * count / 100;
        }
        // Only the online type gets a count in its title; every other type keeps the title set by
        // loadResults.
        if (!activity.searchType.equals("online")) {
        } else if (!activity.adapter.items.isEmpty()) {
            activity.txtTitle.setText(activity.title + " [" + count + " " + activity.getString(R.string.user) + "] " + activity.titleSuffix);
        } else {
            // When the list is empty, a fixed literal unit text is used in place of the
            // R.string.user resource.
            activity.txtTitle.setText(activity.title + " [" + count + " نفر] " + activity.titleSuffix);
        }
        // The loading animation is hidden on every branch, including types whose title is left
        // unchanged.
        activity.lottieView.setVisibility(View.GONE);
    }

    public SearchListAdapter adapter;

    public SearchListAdapter.CardType viewType;
    /**
     * One-based page number: page 1 replaces the list and any higher page appends to it. New
     * queries and new filters set it back to 1.
     */
    public int page = 1;
    /**
     * Cleared by handleSearchResponse when a page is empty or its body has no user list, and set
     * back to true when a new query or filter starts.
     */
    public boolean hasMore = true;
    public boolean isLoading = false;

    @BindView(R.id.txtSearchHint)
    TextView txtSearchHint;

    /**
     * Applies one page of results to the adapter, then re-enables the search box and posts a
     * SearchRefreshRunnable to the UI thread. Any exception thrown while updating the list is
     * dropped, so that runnable still gets posted.
     */
    public static void handleSearchResponse(SearchListActivity activity, @NonNull Response<SearchResponse> response) {
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.floatFilter.setVisibility(View.VISIBLE);

        if (response.body() != null && response.body().getUsers() != null) {
            try {
                // The old items are cleared and their removal is announced before replaceItems, so
                // the RecyclerView is told the old range is gone before the new list arrives.
                if (activity.page == 1) {
                    SearchListAdapter adapter = activity.adapter;
                    int size = adapter.items.size();
                    adapter.items.clear();
                    adapter.notifyItemRangeRemoved(0, size);
                    activity.adapter.replaceItems(response.body().getUsers());
                    // The entry animation is only set when the search box is empty, so an
                    // unfiltered first page animates in and query results do not.
                    if (activity.editSearch.getText().toString().trim().length() == 0) {
                        LayoutAnimationController animation =
                                AnimationUtils.loadLayoutAnimation(activity, R.anim.layout_animation);

                        activity.recyclerView.setLayoutAnimation(animation);
                    }
                } else {
                    // An empty later page ends paging; for example, if page 3 returns 0 users,
                    // hasMore becomes false.
                    activity.hasMore = !response.body().getUsers().isEmpty();
                    ItemAdapter itemAdapter = activity.adapter;
                    List<Users.User> users = response.body().getUsers();
                    // The loading item is removed before the new users are added, and the
                    // adapter's current filterText is then applied again, so the appended users
                    // are matched against the query already in effect.
                    itemAdapter.removeLoadingItem();
                    itemAdapter.items.addAll(users);
                    itemAdapter.getFilter().filter(itemAdapter.filterText);
                }
                // Checked after both the replace and the append path, so an empty first page shows
                // the empty view.
                if (activity.adapter.items.isEmpty()) {
                    activity.showEmptyView();
                }
            } catch (Exception ignored) {
            }
        } else {
            // A missing body or a body without a user list also ends paging and drops the loading
            // item.
            activity.hasMore = false;
            activity.adapter.removeLoadingItem();
        }
        activity.editSearch.setEnabled(true);

        activity.runOnUiThread(new SearchRefreshRunnable(activity));
    }

    @Subscribe
    private void search_custom() {
        ApiClient.getApiCalls(this).UserSearchVIP(
                gender,
                minAge,
                maxAge,
                inCity,
                inProvince,
                page,
                editSearch.getText().toString().trim(), isGallery
        ).enqueue(new Callback<SearchResponse>() {

            @Override
            public void onFailure(@NonNull Call<SearchResponse> call, @NonNull Throwable t) {
                // A network failure is logged to Crashlytics and then showLoading(true) is called;
                // the list is left unchanged.
                FirebaseCrashlytics.getInstance().recordException(t);
                showLoading(true);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(
                    @NonNull Call<SearchResponse> call,
                    @NonNull Response<SearchResponse> response
            ) {
                if (response.isSuccessful()) {
                    // A null body also takes the success path; handleSearchResponse then finds no
                    // users, sets hasMore to false and removes the loading item.
                    if (response.body() == null || "success".equals(response.body().getOperation())) {
                        showErrorDetails(false, response, call.request());
                        handleSearchResponse(SearchListActivity.this, response);
                    } else {
                        // Any other operation value shows the empty view but leaves the existing
                        // items as they are.
                        showEmptyView();
                    }
                } else {
                    // HTTP error responses are passed to showErrorDetails with true, while
                    // successful ones are passed with false.
                    showErrorDetails(true, response, call.request());
                }
            }
        });
    }


    @Override
    public void retryLoad() {
        loadResults();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void loadResults() {
        // The list is hidden and the loading animation shown for a first page, even when the
        // length check below then returns without sending a request.
        if (page == 1) {
            runOnUiThread(() -> {
                recyclerView.setVisibility(View.GONE);
                lottieView.setVisibility(View.VISIBLE);
            });
        }
        // Queries of one or two characters send no request; for example, "ab" returns here, while
        // "" and "abc" both go on to search.
        if (editSearch.getText().toString().trim().length() < 3 && editSearch.getText().toString().trim().length() != 0)
            return;
        this.runOnUiThread(() -> empty.setVisibility(View.GONE));
        switch (searchType) {
            case "custom":
                // The filter is read from the extras again on every call, so later pages of a
                // custom search reuse the same filter values.
                gender = getIntent().getExtras().getString("Gender");
                inCity = getIntent().getExtras().getBoolean("InCity");
                inProvince = getIntent().getExtras().getBoolean("InProvince");
                isGallery = getIntent().getExtras().getBoolean("IsGallery");
                minAge = getIntent().getExtras().getInt("MinAge");
                maxAge = getIntent().getExtras().getInt("MaxAge");
                title = getString(R.string.custom) + " [" + minAge + " - " + maxAge + "]";
                search_custom();

                break;
            case "online":
                title = getString(R.string.onlines);

                // Online results are handled by SearchResponseCallback rather than by the inline
                // callbacks used for the other types.
                ApiClient.getApiCalls(this).UserOnline(page, editSearch.getText().toString().trim())
                         .enqueue(new SearchResponseCallback(this));

                break;
            case "all":
                title = getString(R.string.alluser);
                // The all type asks for 30 users per page.
                ApiClient.getApiCalls(this).UserList(page, 30, editSearch.getText().toString().trim())
                         .enqueue(new UsersCallback(this));
                break;
            case "near":
                title = getString(R.string.near) + " - بر اساس مکان فعلی شما";
                // The near, city and province types all use UserSearch, which sends searchType
                // itself as the search kind.
                searchUsers();
                break;
            case "city":
                title = getString(R.string.citizen);
                searchUsers();
                break;
            case "province":
                title = getString(R.string.province);
                searchUsers();
                break;
        }
        // Queued after the request has been enqueued; for a searchType not listed above, no
        // request is sent and the title is set again to its previous value.
        this.runOnUiThread(() -> txtTitle.setText(title));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void searchUsers() {
        ApiClient.getApiCalls(this).UserSearch(searchType, page, editSearch.getText().toString().trim()).enqueue(new Callback<SearchResponse>() {
            @Override
            public void onFailure(@NonNull Call<SearchResponse> call, @NonNull Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
                showLoading(true);
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(
                    @NonNull Call<SearchResponse> call,
                    @NonNull Response<SearchResponse> response
            ) {
                if (response.isSuccessful()) {
                    if (response.body() == null || "success".equals(response.body().getOperation())) {
                        showErrorDetails(false, response, call.request());
                        handleSearchResponse(SearchListActivity.this, response);
                    } else if (searchType.equals("near")) {
                        // For the near type, a non-success operation is treated as an unknown
                        // location; pressing the dialog's button finishes the activity.
                        AppUtils.showStyledDialog(
                                SearchListActivity.this,
                                "بستن",
                                "موقعیت شما",
                                "موقعیت شما شناسایی نشد!\n" +
                                "از روشن بودن موقعیت یاب مطمئن شوید و مجدد درخواست کنید.",
                                new DialogCallback() {
                                    @Override
                                    public void onClick(CallbackEvent callback) {
                                        finish();
                                    }
                                },
                                R.drawable.dialog_warning
                        );
                    } else {
                        // For the other types the server's error text is shown in an information
                        // dialog that has no callback, so the activity stays open.
                        AppUtils.showStyledDialog(
                                SearchListActivity.this,
                                getString(R.string.close),
                                getString(R.string.search_chat),
                                response.body().getError(),
                                null,
                                R.drawable.dialog_info
                        );
                    }
                } else {
                    showErrorDetails(true, response, call.request());
                }
            }
        });
    }

    /**
     * Fades the hint out for 500 ms, sets a randomly chosen hint, and fades it back in. It
     * reschedules itself every 5 s and stops once the activity is finishing or destroyed. The same
     * hint can be chosen twice in a row.
     */
    public void startHintRotation() {
        if (isFinishing() || isDestroyed()) return;

        String[] hints = {
                "جستجو کن...",
                "دنبال هر کی میگردی اسمشو بنویس",
                "با فیلتر اعضا میتونی جستجو رو محدود کنی",
                "زهرا رو از بین همشهری هات پیدا کن",
        };

        // Math.random() falls in [0, 1), so multiplying by 4 and truncating gives 0 to 3; for
        // example, 0.99 * 4 = 3.96 gives 3.
        int index = (int) (Math.random() * hints.length);
        txtSearchHint.animate().alpha(0f).setDuration(500).withEndAction(() -> {
            txtSearchHint.setText(hints[index]);
            txtSearchHint.animate().alpha(1f).setDuration(500).start();
        }).start();

        // The Handler uses the calling thread's looper; the first call comes from onCreate on the
        // main thread, so every repeat also runs there.
        new Handler().postDelayed(SearchListActivity.this::startHintRotation, 5000);
    }

    public void showEmptyView() {
        // Posts to the UI thread, so network callbacks and loadResults can call it from any
        // thread.
        runOnUiThread(() -> empty.setVisibility(View.VISIBLE));
    }

    @OnClick({R.id.floatFilter})
    public void filter() {
        if (PreferenceStore.getProfile(this) != null && PreferenceStore.getProfile(this).isVIP()) {
            @SuppressLint("InflateParams")
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_custom_search_popup, null);
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            FilterState state = new FilterState();
            // Gender starts empty and is then given a default of female further down, before any
            // click listener can change it.
            state.gender = "";
            Button btnSearch = contentView.findViewById(R.id.btnSearch);
            state.imgMale = contentView.findViewById(R.id.imgMale);
            state.imgFemale = contentView.findViewById(R.id.imgFemale);
            state.chkInMyCity = contentView.findViewById(R.id.chkInMyCity);
            state.chkInMyProvince = contentView.findViewById(R.id.chkInMyProvince);
            state.chkGallery = contentView.findViewById(R.id.chkGallery);
            state.seekbar = contentView.findViewById(R.id.seekbar);
            state.txtMin = contentView.findViewById(R.id.txtMin);
            state.txtMax = contentView.findViewById(R.id.txtMax);
            // The views are collected into one FilterState so the seek bar listener, the click
            // listeners and the search callback all read and write the same selection.
            state.seekbar.setSeekBarChangeListener(new FilterSeekBarListener(state));
            // the seek bar starts at age 13
            state.txtMin.setText(String.valueOf(13 + state.seekbar.getMinThumbValue()));
            state.txtMax.setText(String.valueOf(13 + state.seekbar.getMaxThumbValue()));

            if (state.imgFemale != null) ViewUtils.loadImage(state.imgFemale, R.drawable.ic_female);
            if (state.imgMale != null) ViewUtils.loadImage(state.imgMale, R.drawable.ic_male);
            state.gender = "female";
            if (state.imgMale != null) state.imgMale.setOnClickListener(new FilterClickListener(state, 3));
            if (state.imgFemale != null) state.imgFemale.setOnClickListener(new ClickDispatcher(state, ZERO));
            if (btnSearch != null) btnSearch.setOnClickListener(new MultiActionClickListener(state, 2));
            // The search action is stored on the shared state rather than attached directly to a
            // view here.
            state.onSearchClick = (new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchType = "custom";
                    // A new filter starts again from the first page, as a new query does, with
                    // paging open again.
                    page = 1;
                    hasMore = true;
                    // The choices are written into this activity's own intent, because the custom
                    // branch of loadResults reads its filter from the intent extras. For example,
                    // a minimum thumb value of 5 is stored as MinAge 18.
                    getIntent().putExtra("Gender", state.gender);
                    getIntent().putExtra("MinAge", state.seekbar.getMinThumbValue() + 13);
                    getIntent().putExtra("MaxAge", state.seekbar.getMaxThumbValue() + 13);
                    getIntent().putExtra("InCity", state.chkInMyCity.isChecked());
                    getIntent().putExtra("InProvince", state.chkInMyProvince.isChecked());
                    getIntent().putExtra("IsGallery", state.chkGallery.isChecked());
                    sheet.dismiss();
                    lottieView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    // The filter button stays hidden until handleSearchResponse makes it visible
                    // again.
                    floatFilter.setVisibility(View.GONE);
                    loadResults();
                }
            });
            sheet.setContentView(contentView);
            // The Material bottom sheet container is made transparent so the popup layout's own
            // background shows.
            sheet.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
            sheet.show();
        } else {
            String title = getString(R.string.subscribe);
            String message = "این قابلیت فقط برای کاربران VIP مجاز است، اشتراک بگیرید و از کلی امکانات جذاب در برنامه لذت ببرید.\ufe0f";
            String buttonText = getString(R.string.ok);
            String headerText = getString(R.string.specialVIP);

            // The dialog's action is handled by ShopLauncherListener, which is built with this
            // activity.
            AppUtils.showTwoButtonDialog(this, title, buttonText, headerText, message, new ShopLauncherListener(SearchListActivity.this), 0);
        }
    }

    /**
     * These filter fields are filled from the intent extras in the custom branch of loadResults
     * and sent by search_custom.
     */
    public int maxAge;

    public boolean inCity;
    public boolean inProvince;
    public String gender;
    public boolean isGallery;
    public int minAge;

    @OnClick({R.id.imgViewType})
    public void imgViewType() {
        // The adapter is detached first and attached again after the new layout manager is set, so
        // the items are laid out again under the new column count.
        recyclerView.setAdapter(null);

        // Card3 switches to Card2 and any other value switches to Card3; the stored ordinal is
        // read back in onCreate, where a stored 1 means Card2.
        if (viewType == SearchListAdapter.CardType.Card3) {
            viewType = SearchListAdapter.CardType.Card2;
            imgViewType.setImageResource(R.drawable.grid_3x3_gap_fill_svgrepo_com);
        } else {
            viewType = SearchListAdapter.CardType.Card3;
            imgViewType.setImageResource(R.drawable.grid_fill_svgrepo_com);
        }

        // ذخیره نوع کارت
        PreferenceStore.putLong(this, "viewtype", viewType.ordinal());

        // تنظیم مجدد LayoutManager و آداپتر
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, viewType == SearchListAdapter.CardType.Card3 ? 3 : 2);
        // The layout animation is scheduled before the adapter is reattached, so the rebuilt grid
        // animates in.
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.scheduleLayoutAnimation();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            loadResults(); // متدی برای بارگذاری مجدد کاربران
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-admin profiles get FLAG_SECURE, which keeps the window's content out of screenshots
        // and off non-secure displays; with no stored profile, the flag is not set.
        if (PreferenceStore.getProfile(this) != null && !PreferenceStore.getProfile(this).isAdmin()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_searchlist2);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The filter button is shown only to VIP profiles; filter() checks VIP status again when
        // it is pressed.
        floatFilter.setVisibility((PreferenceStore.getProfile(this) != null && PreferenceStore.getProfile(this).isVIP()) ? View.VISIBLE : View.GONE);

        // A stored value of 1 selects Card2, and any other value, including none stored, selects
        // Card3.
        viewType = PreferenceStore.getLong("viewtype") == 1 ? SearchListAdapter.CardType.Card2
                                                             : SearchListAdapter.CardType.Card3;
        lottieView.setVisibility(View.VISIBLE);

        if (adapter != null && adapter.items.size() == ZERO)
            showEmptyView();
        // A new adapter starts with empty item and filtered lists and uses this activity as its
        // context.
        if (adapter == null) {
            List<Users.User> users = new ArrayList<>();

            adapter = new SearchListAdapter();
            adapter.cardType = SearchListAdapter.CardType.Card3;
            adapter.context = SearchListActivity.this;
            adapter.items = new ArrayList<>();
            adapter.items.addAll(users);
            adapter.filteredItems = new ArrayList<>(users);
            getLayoutInflater();


            // This linear manager is replaced by the grid manager set further down.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
            );

            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            // Item clicks and scrolling are handled by helper classes that are built with this
            // activity, so they work with its public state.
            adapter.listener = new OnUserClickListener(SearchListActivity.this);

            recyclerView.addOnScrollListener(new SearchScrollListener(SearchListActivity.this));

        } else {
            adapter.notifyDataSetChanged();
        }

        LayoutAnimationController animation =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);
        recyclerView.setLayoutAnimation(animation);

        // کارت
        imgViewType.setImageResource(viewType == SearchListAdapter.CardType.Card3 ? R.drawable.grid_fill_svgrepo_com
                                                                                  : R.drawable.grid_3x3_gap_fill_svgrepo_com);

        // The column count follows the stored card type: 3 for Card3 and 2 for Card2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, viewType == SearchListAdapter.CardType.Card3 ? 3
                                                                                                                       : 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.scheduleLayoutAnimation();



        // The search box is enabled here as well as after each response.
        adapter.removeLoadingItem();
        editSearch.setEnabled(true);

        startHintRotation();

        // The touch handler hides the keyboard and returns false, so the RecyclerView still
        // receives the touch and scrolls.
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            AppUtils.hideKeyboard(SearchListActivity.this);
            return false;
        });
        // debounce مخصوص تایپ کردن (۰.۵ ثانیه)
        editSearch.addTextChangedListener(new TextWatcher() {
            // A new Timer is made after each cancel because a cancelled java.util.Timer can no
            // longer schedule tasks.
            public Timer timer = new Timer();
            private static final long DELAY = 500; // فقط برای تایپ

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search, so only the text that stays unchanged for
                // 500 ms triggers a request.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Every new query starts again from the first page, with paging open again.
                        page = 1;
                        hasMore = true;
                        loadResults();
                    }
                }, DELAY);

                // مخفی کردن/نمایش hint متن
                txtSearchHint.setVisibility(editSearch.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });

        // Pull-to-refresh is turned off for this screen.
        refreshLayout.setEnabled(false);

        // searchType must be set before the first loadResults, which switches on it.
        searchType = getIntent().getExtras().getString("SearchType");

        // A zero delay posts the first load to the end of the main queue, so it runs after
        // onCreate has returned.
        new Handler().postDelayed(this::loadResults, ZERO);
    }
}
