// Stand-in for florent37 runtime-permission (com.github.florent37:runtime-permission, not served): asks through a headless fragment.
package com.github.florent37.runtimepermission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.florent37.runtimepermission.callbacks.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the user for a set of runtime permissions and tells a PermissionListener the result.
 * Permissions already held are accepted at once, without asking.
 */
public class RuntimePermission {

    private static final String TAG = "RuntimePermission";
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private PermissionListener listener;

    private RuntimePermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static RuntimePermission askPermission(FragmentActivity activity, String... permissions) {
        return new RuntimePermission(activity).request(Arrays.asList(permissions));
    }

    public RuntimePermission request(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void ask(PermissionListener listener) {
        this.listener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // Given no permissions, this stub reports an empty accepted list at once. The library
        // instead asks for every permission the manifest declares.
        if (missing.isEmpty()) {
            listener.onAccepted(this, new ArrayList<>(permissions));
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.owner = this;
        fragment.missing = missing.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    void onResult(String[] asked, int[] results) {
        List<String> accepted = new ArrayList<>(permissions);
        List<String> denied = new ArrayList<>();
        List<String> foreverDenied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) continue;
            accepted.remove(asked[i]);
            denied.add(asked[i]);
            // Denied with no rationale to show means "don't ask again" was chosen.
            if (!activity.shouldShowRequestPermissionRationale(asked[i])) foreverDenied.add(asked[i]);
        }
        if (denied.isEmpty()) listener.onAccepted(this, accepted);
        else listener.onDenied(this, denied, foreverDenied);
    }

    /** Holds the system permission dialog's result for one request, then removes itself. */
    public static class PermissionFragment extends Fragment {

        RuntimePermission owner;
        String[] missing;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (owner == null) {
                // Recreated without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (owner != null) owner.onResult(permissions, grantResults);
        }
    }
}
