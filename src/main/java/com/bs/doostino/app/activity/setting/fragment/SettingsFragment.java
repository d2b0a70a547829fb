/*
 * Builds the settings screen from the setting XML, then adds one checkbox per chat room parsed
 * from a stored JSON list. While the fragment is resumed it listens for shared-preference changes.
 * Chat-room toggles post ChatRoomRefresh, the new-user option goes through a VIP check, and a
 * language change restarts the app from SplashActivity. The ignoreChanges flag makes the handler
 * return early during onResume and while applyVipPreference writes a value back, so those writes
 * do not re-enter the handler.
 */
package com.bs.doostino.app.activity.setting.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.Log;

import com.bs.doostino.app.AppUtils;
import com.bs.doostino.app.PreferenceStore;
import com.bs.doostino.app.activity.SplashActivity;
import com.bs.doostino.app.preference.CheckBoxPreference;
import com.bs.doostino.app.preference.PreferenceCategory;
import com.bs.doostino.app.event.ChatRoomRefresh;
import com.bs.doostino.app.event.NewUserChangedEvent;
import com.bs.doostino.app.model.ChatRoom;
import com.bs.doostino.app.myApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.std.doostino.app.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class SettingsFragment extends PreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    public SharedPreferences sharedPreferences;
    public PreferenceScreen rootPreferences;

    /**
     * Starts as true, so changes are ignored until onResume finishes registering the listener.
     */
    public boolean ignoreChanges = true;

    /**
     * For a VIP user, this posts NewUserChangedEvent only when vipCheck is non-null. For any other
     * user, it stores the given value, sets the custom checkbox's switch to match, and shows a
     * two-button dialog whose ShopOpenListener callback opens the shop.
     */
    public final void applyVipPreference(String key, Boolean value, VipCheck vipCheck) {

        if (PreferenceStore.getProfile(getActivity())
                .isVIP()) {

            if (vipCheck != null)
                EventBus.getDefault()
                        .post(new NewUserChangedEvent());
        } else {

            // The flag is raised so that the change notification from this write returns early
            // instead of running the VIP check again.
            ignoreChanges = true;
            sharedPreferences
                    .edit()
                    .putBoolean(key, value)
                    .apply();

            ((CheckBoxPreference) rootPreferences.findPreference(key)).switchView
                    .setChecked(value);

            ignoreChanges = false;

            AppUtils.showTwoButtonDialog(getActivity(),
                    getString(R.string.subscribe),
                    getString(R.string.ok),
                    getString(R.string.specialVIP),
                    "\u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0641\u0642\u0637 \u0628\u0631\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 VIP \u0645\u062c\u0627\u0632 \u0627\u0633\u062a\u060c \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u06cc\u0631\u06cc\u062f \u0648 \u0627\u0632 \u06a9\u0644\u06cc \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u062c\u0630\u0627\u0628 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0644\u0630\u062a \u0628\u0628\u0631\u06cc\u062f.\ufe0f",
                    new ShopOpenListener(this),
                    0
            );
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.setting);

        // The root screen is kept so that applyVipPreference can later find the checkbox by its
        // key.
        rootPreferences = (PreferenceScreen) findPreference("root_preferences");

        sharedPreferences = getPreferenceManager().getSharedPreferences();

        PreferenceGroup chatroomPrefCategory = (PreferenceCategory) findPreference
                ("chatroomCategory");

        List<ChatRoom> chatRooms = new ArrayList<>();

        // When the stored JSON is empty, no chat-room checkboxes are added.
        String json = PreferenceStore.getString("chatgroup");
        if (!json.isEmpty()) {
            // convert json to List<ChatRoom>
            Type listType = new TypeToken<List<ChatRoom>>() {
            }.getType();
            chatRooms = new Gson().fromJson(json, listType);

            for (ChatRoom c : chatRooms) {

                final CheckBoxPreference pref = new CheckBoxPreference(getActivity());

                // The "chatroom-" prefix matches the startsWith test in onSharedPreferenceChanged,
                // so toggling this box posts ChatRoomRefresh.
                pref.setKey("chatroom-" + c.get_id());
                pref.setTitle("\u0646\u0645\u0627\u06cc\u0634 " + c.getTopic());
                String key = "chatroom-" + c.get_id();
                Context context = myApplication.appContext;
                // A room with no stored value starts checked. If the application context is not
                // yet set, the box starts unchecked.
                pref.setChecked(context == null ? false
                        : PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true));

                chatroomPrefCategory.addPreference(pref);
            }
        }


    }


    @Override
    public void onResume() {

        super.onResume();

        // The flag stays raised until the listener is registered, so none of the calls below acts
        // on its key.
        ignoreChanges = true;

        onSharedPreferenceChanged(sharedPreferences, "show_newmessage_as_notif");
        onSharedPreferenceChanged(sharedPreferences, "show_new_message_popup_notif");
        onSharedPreferenceChanged(sharedPreferences, "show_online_notif");
        onSharedPreferenceChanged(sharedPreferences, "notif_name");
        onSharedPreferenceChanged(sharedPreferences, "notif_sound");
        onSharedPreferenceChanged(sharedPreferences, "notif_volume");
        onSharedPreferenceChanged(sharedPreferences, "shownewuser");
        onSharedPreferenceChanged(sharedPreferences, "language");
        onSharedPreferenceChanged(sharedPreferences, "showpublicgroup");
        onSharedPreferenceChanged(sharedPreferences, "show_profile_view_notif");
        onSharedPreferenceChanged(sharedPreferences, "like_profile_view_notif");

        sharedPreferences.registerOnSharedPreferenceChangeListener(this);

        ignoreChanges = false;
    }

    @Override
    public void onPause() {

        super.onPause();

        // Unregistering here pairs with the registration in onResume, so changes made while the
        // fragment is paused are not handled.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {


        // This returns while onResume runs or while applyVipPreference writes its own value.
        if (ignoreChanges)
            return;

        Log.d("onSharedPreference", key);

        if (key.equals("shownewuser")) {

            // The new-user option always passes true and a VipCheck, so a VIP user posts
            // NewUserChangedEvent.
            applyVipPreference(key, true, new VipCheck());

        } else if (key.startsWith("chatroom-")) {

            EventBus.getDefault().post(new ChatRoomRefresh());

        } else if (key.equals("shownewuser")) {

            applyVipPreference(key, !sharedPreferences.getBoolean(key, false), null);

        }

        // This test is separate from the chain above, so the language key is checked after the
        // other branches.
        if (key.equals("language")) {

            Intent intent = new Intent(getActivity(), SplashActivity.class);
            getActivity().startActivity(intent);
            // finishAffinity closes every activity in this task, so the app runs again from the
            // splash screen.
            getActivity().finishAffinity();
        }
    }
}
