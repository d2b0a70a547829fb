/*
 * RuntimePermission reports the outcome of the location request here. onAccepted starts a single
 * high-accuracy update that reaches LocationActivity's locationCallback on the main looper.
 * onDenied handles a temporary and a permanent refusal the same way.
 */
package com.bs.doostino.app.activity;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.widget.Toast;

import com.github.florent37.runtimepermission.RuntimePermission;
import com.github.florent37.runtimepermission.callbacks.PermissionListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.std.doostino.app.R;

import java.util.List;

/**
 * Once location may be read, asks for one fresh fix, which LocationActivity's callback receives;
 * a refusal closes the screen with a hint.
 */
public final class LocationPermissionListener implements PermissionListener {
	public final LocationActivity activity;

	public LocationPermissionListener(LocationActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("MissingPermission")
	@Override
	public void onAccepted(RuntimePermission runtimePermission, List<String> accepted) {
		// An interval of 0 together with setMaxUpdates(1) delivers the first fix as soon as it is
		// available. The request then ends by itself, so no removeLocationUpdates call is needed.
		LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0).setMaxUpdates(1).build();
		activity.locationClient.requestLocationUpdates(request, activity.locationCallback, Looper.getMainLooper());
	}

	@Override
	public void onDenied(RuntimePermission runtimePermission, List<String> denied, List<String> foreverDenied) {
		Toast.makeText(activity, R.string.to_get_location_must_approv_permission, Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
