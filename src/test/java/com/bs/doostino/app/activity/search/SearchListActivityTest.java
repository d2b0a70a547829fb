/*
 * Drives SearchListActivity under Robolectric against a local server whose accounts the tests
 * create directly through StandInServer.state. The helpers follow one path. person adds an
 * account, open builds the activity for a SearchType and waits for its first items, type sets the
 * search text and waits past the debounce, settle waits out any further page, and names lays out
 * the RecyclerView so its cards can be read. Each test signs up its own user before opening the
 * activity and gives its accounts their own name prefix, such as Pgx or Vipx, so that its typed
 * searches pick out its own accounts.
 */
package com.bs.doostino.app.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.model.Users;
import com.google.gson.JsonObject;
import com.std.doostino.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.adapter2.ItemAdapter;
import app.profile.ProfilePopup;
import app.network.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import server.StandInServer;

/** The people lists: all, by name with paging, online, near, city, the VIP filter, columns, admin edits. */
@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    /** A user as another device made it: name, gender, age and "province\tcity". */
    private static JsonObject person(String name, String gender, int age, String city) {
        // Each account gets a random UUID, so calling this twice with the same name still makes
        // two accounts. The profile object is returned so the admin test can add to it and later
        // read the server's edits back from it.
        JsonObject profile = StandInServer.state.addAccount(UUID.randomUUID().toString(), name, 0).profile;
        profile.addProperty("gender", gender);
        profile.addProperty("age", age);
        // A null city leaves the property out instead of storing a JSON null.
        if (city != null) profile.addProperty("city", city);
        return profile;
    }

    private static SearchListActivity open(String type) throws Exception {
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                new Intent().putExtra("SearchType", type)).setup().get();
        // The wait ends on the first item or when the activity finishes itself, so a screen that
        // closes instead of loading does not hang the test.
        TestApp.waitFor(() -> !activity.adapter.items.isEmpty() || activity.isFinishing());
        settle();
        return activity;
    }

    /** Waits until no further page is on its way (a short list asks for the next page at once). */
    private static void settle() throws Exception {
        // The first wait covers a page already on its way. The 300 ms sleep gives a follow-up
        // request time to set bannerPending again, and the second wait lets that request finish.
        // Without the sleep, the method could return between two pages.
        TestApp.waitFor(() -> !ItemAdapter.bannerPending);
        Thread.sleep(300);
        TestApp.waitFor(() -> !ItemAdapter.bannerPending);
    }

    /** The names on the list's cards, laid out first. */
    private static List<String> names(SearchListActivity activity) {
        RecyclerView list = activity.recyclerView;
        // Robolectric does no real layout. Measuring, then laying out into a 1000 by 100000 pixel
        // area, makes the RecyclerView bind a child for every card that fits, and getChildCount
        // then counts those children in display order.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        return names;
    }

    /** Types a name and waits for its first page (or the empty view). */
    private static void type(SearchListActivity activity, String text) throws Exception {
        activity.editSearch.setText(text);
        // The search starts 500 ms after the last key.
        Thread.sleep(600);
        // Because && binds tighter than ||, the wait ends on the empty view, or on a non-empty
        // list whose every item is a Users.User with the typed text in its name. This keeps the
        // previous query's items from ending the wait early.
        TestApp.waitFor(() -> activity.empty.isShown() || !activity.adapter.items.isEmpty()
                && activity.adapter.items.stream().allMatch(user -> user instanceof Users.User && ((Users.User) user).getName().contains(text)));
        settle();
    }

    @Test
    public void listsEveryoneThenByNameAPageAtATime() throws Exception {
        // The 35 matching accounts make one full page of 30 and a second page of 5. Zed is made
        // last, and the assertion below expects it first on the unfiltered list.
        for (int i = 0; i < 35; i++) person("Pgx" + i, "female", 20, null);
        person("Zed", "male", 20, null);
        TestApp.signUp("search-all", "male", "Reza");
        SearchListActivity activity = open("all");
        assertEquals("همه کاربران", activity.txtTitle.getText().toString());
        assertEquals("Zed", ((Users.User) activity.adapter.items.get(0)).getName());

        // Three letters ask the server again from page 1, 30 a page; the end of the list loads page 2.
        type(activity, "Pgx");
        // Scrolling to the last of the first 30 items triggers page 2, so the list grows to 30 + 5
        // = 35. Pgx0, made first, ends up at index 34.
        activity.recyclerView.scrollToPosition(activity.adapter.items.size() - 1);
        TestApp.waitFor(() -> activity.adapter.items.size() == 35 && !ItemAdapter.bannerPending);
        assertTrue(activity.page >= 2);
        assertEquals("Pgx0", ((Users.User) activity.adapter.items.get(34)).getName());

        // No account's name contains this text, so the search ends on the empty view.
        type(activity, "Pgx-nobody");
        assertTrue(activity.empty.isShown());
    }

    @Test
    public void aNewQueryPagesAgainAfterTheLastOneReachedItsEnd() throws Exception {
        // Each prefix has 35 accounts, so each query fills exactly two pages.
        for (int i = 0; i < 35; i++) {
            person("Endx" + i, "female", 20, null);
            person("Newx" + i, "male", 20, null);
        }
        TestApp.signUp("search-again", "male", "Reza");
        SearchListActivity activity = open("all");
        type(activity, "Endx");
        // On to the end of the list and past it, where the server has no third page.
        activity.recyclerView.scrollToPosition(activity.adapter.items.size() - 1);
        TestApp.waitFor(() -> activity.adapter.items.size() == 35 && !ItemAdapter.bannerPending);
        // Scrolling to the end again asks for a third page, which has nothing, and that clears
        // hasMore. The Newx query must still reach 35 items afterward, so starting a new query has
        // to turn paging back on.
        activity.recyclerView.scrollToPosition(34);
        TestApp.waitFor(() -> !activity.hasMore);

        type(activity, "Newx");
        activity.recyclerView.scrollToPosition(activity.adapter.items.size() - 1);
        TestApp.waitFor(() -> activity.adapter.items.size() == 35 && !ItemAdapter.bannerPending);
    }

    @Test
    public void aCitySearchTheServerFailsShowsTheError() throws Exception {
        TestApp.signUp("search-down", "male", "Reza");
        // Every request to /user/search/city answers with status 500.
        TestApp.answer("/user/search/city", reply -> new MockResponse().setResponseCode(500));
        SearchListActivity activity = Robolectric.buildActivity(SearchListActivity.class,
                new Intent().putExtra("SearchType", "city")).setup().get();
        // The list never gets items, so the test waits on the error container and does not use
        // open().
        TestApp.waitFor(() -> activity.errorContainer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theHintsStopOnAScreenThatATurnMadeAgain() throws Exception {
        TestApp.signUp("search-turned", "male", "Reza");
        ActivityController<SearchListActivity> controller = Robolectric.buildActivity(SearchListActivity.class,
                new Intent().putExtra("SearchType", "all")).setup();
        SearchListActivity old = controller.get();
        // The turn destroys the screen without finishing it, and makes a new one.
        controller.recreate();
        old.txtSearchHint.setText("-");
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("-", old.txtSearchHint.getText().toString());
    }

    @Test
    public void aCardOpensItsProfileOnceAtATime() throws Exception {
        person("Prfx Sara", "female", 25, null);
        TestApp.signUp("search-profile", "male", "Reza");
        SearchListActivity activity = open("all");
        type(activity, "Prfx");
        // Lays out the list so that child 0 exists to be clicked.
        names(activity);
        activity.recyclerView.getChildAt(0).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProfilePopup);
        // isLoading stays true while the popup is open. Dismissing the popup and idling the looper
        // must clear it again.
        assertTrue(activity.isLoading);
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isLoading);
    }

    @Test
    public void onlineListsConnectedUsersAndCountsThem() throws Exception {
        // Mina signs up through the API for her own token and opens a socket with it, which makes
        // her connected. Onlx Away never opens a socket, so only Mina should be listed.
        String token = TestApp.api().SocialSignUp("search-online-2", "female", "22", "Onlx Mina",
                null, null, null, null, null, null, null, null).execute().body().getToken().getToken();
        new OkHttpClient().newWebSocket(new Request.Builder().url(ApiClient.serverUrl + "socket")
                .header("Authorization", "Bearer " + token).build(), new WebSocketListener() {});
        person("Onlx Away", "female", 22, null);
        TestApp.signUp("search-online", "male", "Reza");
        SearchListActivity activity = open("online");
        type(activity, "Onlx");
        // The typed search's reply counts the list in the title.
        TestApp.waitFor(() -> activity.txtTitle.getText().toString().equals("کاربران آنلاین [1 نفر] "));
        assertEquals(List.of("Onlx Mina"), names(activity));
    }

    @Test
    public void nearNeedsALocationAndCityMatchesTheUsersCity() throws Exception {
        // The city value is "province\tcity". The two accounts share a province but have different
        // cities.
        person("Ctyx Sara", "female", 25, "\tتهران\tتهران");
        person("Ctyx Nima", "male", 25, "تهران\tری");
        TestApp.signUp("search-city", "male", "Reza");
        SearchListActivity near = Robolectric.buildActivity(SearchListActivity.class,
                new Intent().putExtra("SearchType", "near")).setup().get();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Confirming the dialog that the near list shows closes the screen.
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
        assertTrue(near.isFinishing());

        // Only the signed-in user's city is set; every other field is null.
        ApiClient.apiCalls.profileSet(null, null, null, "تهران\tتهران", null, null, null, null, null, null, null, null).execute();
        SearchListActivity city = open("city");
        type(city, "Ctyx");
        // The city list matches the user's city exactly, while the province list below also takes
        // Nima, who has the same province.
        assertEquals(List.of("Ctyx Sara"), names(city));
        SearchListActivity province = open("province");
        type(province, "Ctyx");
        assertEquals(List.of("Ctyx Nima", "Ctyx Sara"), names(province));
    }

    @Test
    public void theFilterIsForVipOnlyAndSearchesByGender() throws Exception {
        person("Vipx Sara", "female", 25, null);
        person("Vipx Nima", "male", 30, null);
        Users.User me = TestApp.signUp("search-vip", "male", "Reza");
        SearchListActivity activity = open("all");
        // Without a subscription, the filter opens a dialog whose confirm button starts
        // ShopActivity.
        activity.floatFilter.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The server records a remove_ads subscription, and the refreshed profile is saved locally
        // so the app sees the user as VIP.
        StandInServer.state.subscribe(me.getId(), "remove_ads");
        PreferenceStore.saveProfile(ApiClient.apiCalls.profile().execute().body().getUser());
        type(activity, "Vipx");
        activity.floatFilter.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        // Picking the male icon and searching leaves only Nima out of the two Vipx accounts.
        sheet.findViewById(R.id.imgMale).performClick();
        sheet.findViewById(R.id.btnSearch).performClick();
        TestApp.waitFor(() -> activity.adapter.items.size() == 1);
        assertEquals(List.of("Vipx Nima"), names(activity));
        assertEquals("جستجوی سفارشی [13 - 113]", activity.txtTitle.getText().toString());
    }

    @Test
    public void switchesColumnsAndAdminsEditCards() throws Exception {
        JsonObject shown = person("Admx Sara", "female", 25, null);
        shown.addProperty("avatar", "avatars/sara.jpg");
        TestApp.signUp("search-admin", "male", "Reza");
        // Setting the admin password and then calling UserSetAdmin with it makes the user an
        // admin. The saved profile carries that change into the app.
        StandInServer.state.setAdminPassword("search-pass");
        ApiClient.apiCalls.UserSetAdmin("search-pass", true).execute();
        PreferenceStore.saveProfile(ApiClient.apiCalls.profile().execute().body().getUser());
        SearchListActivity activity = open("all");
        type(activity, "Admx");

        // The grid starts with 3 columns. One click on imgViewType switches it to 2 and stores 1
        // under "viewtype".
        assertEquals(3, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        activity.imgViewType.performClick();
        assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(1, PreferenceStore.getLong("viewtype"));

        names(activity);
        // Long clicks on the avatar and on the name make the server drop the avatar and rename the
        // account. The waits check the profile object on the server and then the adapter's first
        // item.
        activity.recyclerView.getChildAt(0).findViewById(R.id.imgAvatar).performLongClick();
        activity.recyclerView.getChildAt(0).findViewById(R.id.txtName).performLongClick();
        TestApp.waitFor(() -> !shown.has("avatar") && shown.get("name").getAsString().equals("کاربر"));
        TestApp.waitFor(() -> "کاربر".equals(((Users.User) activity.adapter.items.get(0)).getName()));
    }
}
