/*
 * Hosts the settings screen. It inflates the layout, binds the toolbar with ButterKnife, and makes
 * the toolbar the action bar with an up arrow and no title. It then places a SettingsFragment in
 * the settings container. The bind call must come after setContentView, because the views are
 * looked up in the inflated layout.
 */
package com.bs.doostino.app.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.doostino.app.activity.setting.fragment.SettingsFragment;
import com.std.doostino.app.R;

public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Tapping the up arrow behaves the same as the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The platform fragment manager is used because SettingsFragment extends
        // android.preference.PreferenceFragment, which is not a support-library fragment.
        getFragmentManager().beginTransaction()
                .replace(R.id.settingcontainer, new SettingsFragment())
                .commit();
    }


}
