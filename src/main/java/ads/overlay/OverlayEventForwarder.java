/*
 * Forwards events to a target object that the two entry points cast differently: a(...) treats it
 * as o7_2, and onOverlayEvent treats it as zzw. a drops an empty first argument after logging
 * "_err"; otherwise it schedules a ws2 task through the target's f(). onOverlayEvent may store the
 * event's b() string on the overlay, then maps the event code a() either to a named overlay
 * callback or to a reset of the overlay's fields.
 */
package ads.overlay;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzw;
import com.google.android.gms.internal.ads.bu1;
import com.google.android.gms.internal.ads.uk_2;
import com.google.android.gms.internal.ads.ws2;

import java.util.HashMap;

import we.c3_2;
import we.g4_2;
import we.o7_2;
import we.u7_2;

public final class OverlayEventForwarder implements u7_2 {
    public final Object target;

    public OverlayEventForwarder(Object obj) {
        this.target = obj;
    }

    @Override // we.u7_2
    public final void a(String str, Bundle bundle) {
        // A null or empty first argument schedules nothing; the "_err" message is logged only when
        // the target's l is non-null.
        if (TextUtils.isEmpty(str)) {
            g4_2 service = ((o7_2) this.target).l;
            if (service != null) {
                c3_2 log = service.i;
                g4_2.j(log);
                log.g.b("_err", "AppId not known when logging event");
            }
            return;
        }
        ((o7_2) this.target).f().s(new ws2(this, str, bundle));
    }

    public final void onOverlayEvent(bu1 event) {
        zzw overlay = (zzw) target;
        // The b() string is copied to overlay.a only when it is non-empty and the uk_2.K9 value
        // read through zzba.zzc() is false.
        if (!TextUtils.isEmpty(event.b())) {
            if (!((Boolean) zzba.zzc().a(uk_2.K9)).booleanValue()) {
                overlay.a = event.b();
            }
        }
        // Codes 8152, 8153 and 8155 each fire one named callback with an empty map. 8157 clears a
        // and b and sets e to false without a callback. 8160 to 8162 report failure with the code
        // as text, so 8161 sends {"error": "8161"} to onLMDOverlayFailedToOpen. Any other code
        // does nothing.
        switch (event.a()) {
            case 8152:
                overlay.a("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                overlay.a("onLMDOverlayClicked", new HashMap());
                break;
            case 8155:
                overlay.a("onLMDOverlayClose", new HashMap());
                break;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap map = new HashMap();
                map.put("error", String.valueOf(event.a()));
                overlay.a("onLMDOverlayFailedToOpen", map);
                return;
            default:
                return;
        }
    }
}
