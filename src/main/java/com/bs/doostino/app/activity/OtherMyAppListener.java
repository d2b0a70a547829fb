/*
 * Install listener for OtherMyAppListAdapter that only stores the OtherMyAppActivity it was
 * created for and declares no methods of its own.
 */
package com.bs.doostino.app.activity;

import com.bs.doostino.app.adapter.OtherMyAppListAdapter.OnInstallListener;

public final class OtherMyAppListener implements OnInstallListener {
    public final OtherMyAppActivity activity;

    public OtherMyAppListener(OtherMyAppActivity otherMyAppActivity) {
        this.activity = otherMyAppActivity;
    }
}
