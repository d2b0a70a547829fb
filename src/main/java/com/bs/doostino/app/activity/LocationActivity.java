/*
 * Sets up a location screen: after the toolbar, it gets a fused location client and checks whether
 * GPS or network location is switched on. If neither is, a dialog offers to open the system
 * location settings or to close the screen. Otherwise it asks for fine and coarse permission and
 * hands the answer to LocationPermissionListener. When locationCallback later gets a result, it
 * stores the newest fix and shows a dialog whose buttons run LocationSaveAction or
 * LocationCloseAction.
 */
package com.bs.doostino.app.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.doostino.app.AppUtils;
import com.github.florent37.runtimepermission.RuntimePermission;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.std.doostino.app.R;

import java.util.Arrays;
import java.util.List;

import app.dialogs.builder.CallbackEvent;
import app.dialogs.builder.DialogCallback;
import ui.DefaultDialogListener;

public class LocationActivity extends AppCompatActivity {

	public static final int DEFAULT_CODE = 0;
	@BindView(R.id.progressLayout)
	View progressLayout;
	public FusedLocationProviderClient locationClient;
	/**
	 * Set by locationCallback to the last location of a result, or to null when that result is
	 * empty.
	 */
	public Location currentLocation;
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location);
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


		locationClient = LocationServices.getFusedLocationProviderClient(this);
		LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// check that gps or network location is enabled
		if (!(manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
			// The first callback leaves this activity open while settings are shown; the second
			// finishes it.
			AppUtils.showMultiButtonDialog(LocationActivity.this, "\u0628\u0631\u0648 \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a", getString(R.string.close), getString(R.string.detect_location), null, getString(R.string.error_in_access_location_permission), null, new DialogCallback() {
				@Override
				public void onClick(CallbackEvent event) {
					// Opens the location source settings screen in system settings.
					Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
					startActivity(intent);
				}
			}, new DialogCallback() {
				@Override
				public void onClick(CallbackEvent event) {
					finish();
				}
			}, null, 0, null);
		} else {
			// Both permissions are requested in one prompt, and the outcome goes to
			// LocationPermissionListener along with this activity.
			RuntimePermission permission = RuntimePermission.askPermission(this);
			permission.request(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
			permission.ask(new LocationPermissionListener(LocationActivity.this));
		}

	}

	/**
	 * Shows save and cancel buttons that run LocationSaveAction and LocationCloseAction on the
	 * given activity, with the success icon.
	 */
	public static void showSaveLocationDialog(LocationActivity activity) {
		AppUtils.showMultiButtonDialog(activity, activity.getString(R.string.save), activity.getString(R.string.cancel), null, activity.getString(R.string.detect_location), activity.getString(R.string.Location_detected_save_it), null, new LocationSaveAction(activity), new LocationCloseAction(activity), new DefaultDialogListener(), R.drawable.dialog_success, null);
	}

	public final LocationCallback locationCallback = new LocationCallback() {
		@Override
		public final void onLocationResult(LocationResult locationResult) {
			List<Location> locations = locationResult.getLocations();
			// LocationResult lists fixes oldest first, so a batch of three takes index 2; an empty
			// batch stores null, and the dialog still appears.
			Location loc = (locations.size() == 0) ? null : locations.get(locations.size() - 1);
			currentLocation = loc;
			showSaveLocationDialog(LocationActivity.this);


		}
	};
}
