/*
 * Reacts to a runtime permission result for a LikersFragment. If fine or coarse location is
 * granted, it sends a request built from fixed values through the fragment's locationClient and
 * passes the result to h0.i_2. If permissions are denied, it dismisses the fragment and shows a
 * toast.
 */
package app.dialogs.listeners

import android.widget.Toast
import com.std.doostino.app.R

class LocationPermissionCallback(val fragment: LikersFragment) : tb.d_2 {

    override fun a(runtimePermission: sb.b_2, accepted: ArrayList<*>) {
        val context = fragment.activityContext
        // The result is compared with 0, Android's PERMISSION_GRANTED; either permission alone is
        // enough.
        if ((s1.a_2
            .a(context, "android.permission.ACCESS_FINE_LOCATION") == 0)
            || s1.a_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
        ) {
            // locationClient must be set by now, or the !! throws NullPointerException.
            val client: com.google.android.gms.common.api.b_2 = (fragment.locationClient)!!
            val builder = nd.o_2.a_2()
            builder.b = true
            builder.a = le.d_2.a
            builder.d = 2414
            client.e(0, builder.a()).b(h0.i_2(fragment, 1))
        }
    }

    override fun b(
        runtimePermission: sb.b_2,
        denied: ArrayList<*>,
        foreverDenied: ArrayList<*>
    ) {
        fragment.dismiss()
        Toast.makeText(
            fragment.activityContext,
            R.string.to_get_location_must_approv_permission,
            Toast.LENGTH_SHORT
        ).show()
    }}
