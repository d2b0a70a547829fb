// Stand-in for florent37 runtime-permission's listener (com.github.florent37:runtime-permission, not served).
package com.github.florent37.runtimepermission.callbacks;

import com.github.florent37.runtimepermission.RuntimePermission;

import java.util.List;

/**
 * Told the outcome of a permission request: all accepted, or which were denied and which of those
 * the user denied for good.
 */
public interface PermissionListener {

    void onAccepted(RuntimePermission runtimePermission, List<String> accepted);

    void onDenied(RuntimePermission runtimePermission, List<String> denied, List<String> foreverDenied);
}
