/*
 * When openMap is true, a tap opens the shown profile's location in a map app through a geo: URI
 * and then closes the popup. When openMap is false, the tap does nothing.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bs.doostino.app.model.Users;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class OpenMapClickListener implements View.OnClickListener {

    public final boolean openMap;

    public final ProfilePopup fragment;

    public OpenMapClickListener(boolean openMap, ProfilePopup fragment) {
        this.openMap = openMap;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ProfilePopup fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if(this.openMap) {
            Users.User profile = fragment.profile;
            Intrinsics.checkNotNull(profile);
            // Locale.ENGLISH keeps '.' as the decimal mark on every device locale. With x 35.7 and
            // y 51.4, the URI reads geo:35.700000,51.400000?z=18&q=35.700000,51.400000 followed by
            // the name in brackets.
            String uri = String.format(Locale.ENGLISH, "geo:%f,%f?z=%d&q=%f,%f (%s)", profile.getLocation().getX(), profile.getLocation().getY(), 18, profile.getLocation().getX(), profile.getLocation().getY(), profile.getName());
            Intrinsics.checkNotNullExpressionValue(uri, "format(...)");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            Context context = fragment.getContext();
            // With no context the intent is not started, but the popup is still dismissed.
            if (context != null) {
                context.startActivity(intent);
            }
            fragment.dismiss();
        }
    }
}
