/*
 * A RelativeLayout for an ad overlay that passes touches to a zzau tracker, built from the
 * activity and the first string and then given the other two strings through zzo and zzn, unless
 * touch tracking is disabled.
 */
package ads.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.util.zzau;

public final class AdOverlayLayout extends RelativeLayout {

    public final zzau touchTracker;
    /**
     * Defaults to false, so tracking is on; setting it true stops touches reaching the tracker.
     */
    public boolean touchTrackingDisabled;

    public AdOverlayLayout(Activity activity, String str, String str2, String str3) {
        super(activity);
        zzau tracker = new zzau(activity, str);
        this.touchTracker = tracker;
        tracker.zzo(str2);
        this.touchTracker.zzn(str3);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Touches are only observed: false is returned either way, so children still receive the
        // whole gesture.
        if (!this.touchTrackingDisabled) {
            this.touchTracker.zzm(motionEvent);
            return false;
        }
        return false;
    }
}
