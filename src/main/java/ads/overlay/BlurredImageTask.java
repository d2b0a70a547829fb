/*
 * Background task that looks up a bitmap by the key in adOverlay.b.zzo.zzf, using the object
 * returned by zzt.zzu(), and may blur it with RenderScript before wrapping it in a BitmapDrawable.
 * The blur flag and radius come from the same zzj options, in zzd and zze. The drawable is posted
 * inside a zzi that also holds this task. When the lookup yields no bitmap, nothing is posted.
 */
package ads.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.internal.overlay.zzi;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzby;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;

public final class BlurredImageTask extends zzb {

    public final zzl overlay;

    public BlurredImageTask(zzl adOverlay) {
        super();
        this.overlay = adOverlay;
    }

    @Override // com.google.android.gms.ads.internal.util.zzb
    public final void zza() {
        zzby imageCache = zzt.zzu();
        zzl adOverlay = this.overlay;
        // A null bitmap ends the task here, so no drawable reaches the overlay in that case.
        Bitmap bitmap = imageCache.zza(adOverlay.b.zzo.zzf);
        if (bitmap != null) {
            zzt.zzp();
            zzj options = adOverlay.b.zzo;
            boolean blurEnabled = options.zzd;
            float radius = options.zze;
            Context context = adOverlay.a;
            BitmapDrawable bitmapDrawable;
            // Blur only when enabled and the radius lies in (0, 25]
            if (blurEnabled && !(radius <= 0.0f) && !(radius > 25.0f)) {
                try {
                    // Scaling to the bitmap's own width and height leaves its size unchanged; the
                    // blurred pixels end up in the bitmap from createBitmap, not in the source.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    Bitmap blurred = Bitmap.createBitmap(scaled);
                    RenderScript renderScript = RenderScript.create(context);
                    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    Allocation input = Allocation.createFromBitmap(renderScript, scaled);
                    Allocation output = Allocation.createFromBitmap(renderScript, blurred);
                    // ScriptIntrinsicBlur accepts only radii above 0 and up to 25, which is why
                    // the guard exists: for example, 12.5 is blurred, while 30 or 0 skip straight
                    // to the plain drawable.
                    blur.setRadius(radius);
                    blur.setInput(input);
                    // forEach runs the blur from the input allocation into the output allocation;
                    // copyTo then writes those pixels back into the blurred bitmap.
                    blur.forEach(output);
                    output.copyTo(blurred);
                    bitmapDrawable = new BitmapDrawable(context.getResources(), blurred);
                } catch (RuntimeException e) {
                    // If any RenderScript step throws a RuntimeException, the code falls back to
                    // the unblurred source, so a drawable is still posted.
                    bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            } else {
                bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
            }
            // Both branches reach this post, so every found bitmap produces exactly one zzi task.
            com.google.android.gms.ads.internal.util.zzt.zza.post(new zzi(this, bitmapDrawable));
        }
    }
}
