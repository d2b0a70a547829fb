/*
 * Robolectric tests of SettingsFragment inside SettingActivity, reading back what each switch
 * stores in the default SharedPreferences. The test object is an EventBus subscriber that collects
 * ChatRoomRefresh and NewUserChangedEvent in order of arrival. open signs a user up, stores one
 * chat group and registers for events, then builds the activity. It waits until a chosen
 * preference row is bound, because a switch exists only on a row on screen. The tall h2000dp
 * screen puts every row on screen at once; one test shrinks the screen to force scrolling and row
 * reuse.
 */
package com.bs.doostino.app.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.TestApp;
import com.bs.doostino.app.activity.SplashActivity;
import com.bs.doostino.app.activity.setting.fragment.SettingsFragment;
import com.bs.doostino.app.activity.setting.preference.SliderPreference;
import com.bs.doostino.app.activity.setting.preference.SpinnerPreference;
import com.bs.doostino.app.activity.shop.ShopActivity;
import com.bs.doostino.app.event.ChatRoomRefresh;
import com.bs.doostino.app.event.NewUserChangedEvent;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.preference.CheckBoxPreference;
import com.std.doostino.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.network.ApiClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

/** The settings: notification switches, a switch per group, sound and volume, new users for VIP, language. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingActivityTest {
    /**
     * Filled by the two subscribers in the order posted; the tests read only index 0.
     */
    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(ChatRoomRefresh event) {
        events.add(event);
    }

    @Subscribe
    public void on(NewUserChangedEvent event) {
        events.add(event);
    }

    @After
    public void unregister() {
        // Registration happens in open, so each test must call open before this runs.
        EventBus.getDefault().unregister(this);
    }

    private SettingActivity activity;

    private SettingsFragment open(String name) throws Exception {
        return open(name, "chatroom-g1");
    }

    /** Opens the settings and waits until the switch of shownKey is on the screen. */
    private SettingsFragment open(String name, String shownKey) throws Exception {
        Users.User user = TestApp.signUp("setting-" + name, "female", name);
        // The stored group list has one group, g1. It yields a switch keyed "chatroom-g1" and
        // titled with its topic, "نمایش Poets".
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "chatgroup", "[{\"_id\":\"g1\",\"topic\":\"Poets\"}]");
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingsFragment fragment = (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.settingcontainer);
        // switchView stays null until the list binds the row, and it is read here from outside the
        // main thread's layout.
        TestApp.waitFor(() -> ((CheckBoxPreference) fragment.findPreference(shownKey)).switchView != null);
        return fragment;
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void switchesAreStoredAndEachGroupHasOne() throws Exception {
        SettingsFragment fragment = open("Mahsa");
        ((CheckBoxPreference) fragment.findPreference("show_online_notif")).switchView.performClick();
        // Switches default to on, so after a single tap false is stored.
        assertFalse(prefs().getBoolean("show_online_notif", true));

        CheckBoxPreference group = (CheckBoxPreference) fragment.findPreference("chatroom-g1");
        assertEquals("نمایش Poets", group.getTitle().toString());
        group.switchView.performClick();
        assertFalse(prefs().getBoolean("chatroom-g1", true));
        // A group's switch also posts ChatRoomRefresh, and it is the first event of this test.
        assertTrue(events.get(0) instanceof ChatRoomRefresh);
    }

    @Test
    @Config(qualifiers = "h480dp")
    public void aRowReusedWhileScrollingLeavesTheOtherSwitchsValueAlone() throws Exception {
        // The group at the bottom is hidden, every other switch is on.
        prefs().edit().putBoolean("chatroom-g1", false).commit();
        // This key is on screen at 480dp, so open can return; the group's row at the bottom is not
        // yet bound.
        SettingsFragment fragment = open("Parisa", "show_newmessage_as_notif");
        CheckBoxPreference group = (CheckBoxPreference) fragment.findPreference("chatroom-g1");
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // The list hands a row scrolled off the top to the group's switch.
        for (int i = 0; i < 50 && group.switchView == null; i++) {
            // Scrolls in 100-pixel steps, at most 50, until the group's row is bound. The empty
            // wait between steps lets the list rebind before the next check.
            list.scrollListBy(100);
            TestApp.waitFor(() -> true);
        }
        assertFalse(group.switchView.isChecked());
        // Only the group's key is stored as false. Binding a reused row must not write the
        // previous switch's state into another key.
        assertEquals(List.of("chatroom-g1"), prefs().getAll().entrySet().stream()
                .filter(stored -> Boolean.FALSE.equals(stored.getValue())).map(Map.Entry::getKey).collect(Collectors.toList()));
    }

    @Test
    public void soundAndVolumeAreStored() throws Exception {
        SettingsFragment fragment = open("Mina");
        // The first choice is selected already; the list offers the others.
        ((SpinnerPreference) fragment.findPreference("notif_name")).spinner.getListView().performItemClick(null, 0, 0);
        // Index 0 of the offered list is stored as "bell.mp3".
        assertEquals("bell.mp3", prefs().getString("notif_name", ""));
        ((SliderPreference) fragment.findPreference("notif_volume")).slider.setValue(8);
        // The slider's value is stored as a float under notif_volume, so 8 reads back as 8.0.
        assertEquals(8f, prefs().getFloat("notif_volume", 0), 0);
    }

    @Test
    public void newUsersStayShownUnlessVipAndLanguageRestarts() throws Exception {
        SettingsFragment fragment = open("Nazanin");
        CheckBoxPreference newUsers = (CheckBoxPreference) fragment.findPreference("shownewuser");
        newUsers.switchView.performClick();
        // For a user without VIP, the tap shows the shop dialog instead of turning the switch off.
        // The stored value stays true and the switch stays checked.
        assertTrue(prefs().getBoolean("shownewuser", false));
        assertTrue(newUsers.switchView.isChecked());
        ShadowDialog.getLatestDialog().findViewById(com.syriza.dialog.R.id.tvok).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The server adds the subscription, and saving the fresh profile lets the app see VIP.
        // After that, the same tap turns the switch off and posts NewUserChangedEvent.
        StandInServer.state.subscribe(PreferenceStore.getProfile(activity).getId(), "remove_ads");
        PreferenceStore.saveProfile(ApiClient.apiCalls.profile().execute().body().getUser());
        newUsers.switchView.performClick();
        assertFalse(prefs().getBoolean("shownewuser", true));
        assertTrue(events.get(0) instanceof NewUserChangedEvent);

        ((ListPreference) fragment.findPreference("language")).setValue("en");
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
