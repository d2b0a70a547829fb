/*
 * Turns a decoded animated image into a drawable by assembling a backend, a frame cache, a
 * renderer, an optional scheduler and a frame loader, with each choice read from supplier fields
 * at call time. Callers are expected to check a() first, because b() casts its argument without
 * testing it. The assembled bitmap backend is passed twice into a wrapper that also takes the
 * clock and scheduled executor, and that wrapper becomes the returned drawable.
 */
package animation.factory;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import cm.d0_2;

import com.facebook.common.time.RealtimeSinceBootClock;

import ha.k_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import o8.f_2;
import o8.g_2;

import oa.e_2;

import q8.j_2;

import s9.i_2;

public final class AnimatedDrawableFactory implements na.a_2 {
  public final da.b_2 backendFactory;
  public final ScheduledExecutorService scheduledExecutor;
  public final ExecutorService executor;
  public final x8.a_2 clock;
  public final ga.b_2 frameCache;

  public final k_2<l8.c_2, e_2> bitmapCache;
  public final j_2<Integer> frameDisplayMode;
  public final j_2<Integer> cacheSize;

  public final j_2<Boolean> animationEnabled;
  public final j_2<Integer> minFrames;
  public final j_2<Boolean> useMissedFrames;
  public final j_2<Integer> maxFrames;

  /**
   * The raw-typed suppliers are cast to typed fields without checks, so a supplier yielding the
   * wrong type fails only where its get() result is unboxed or used.
   */
  public AnimatedDrawableFactory(
      AnimatedBackendFactory backendProvider,
      g_2 scheduledExecutorService,
      f_2 executorService,
      RealtimeSinceBootClock clock,
      ga.b_2 frameCache,
      k_2 bitmapCache,
      a2.d_2 frameDisplayMode,
      a2.e_2 cacheSize,
      q8.k_2 animationEnabled,
      q8.k_2 useMissedFrames,
      q8.k_2 minFrames,
      q8.k_2 maxFrames) {
    backendFactory = backendProvider;
    this.scheduledExecutor = scheduledExecutorService;
    this.executor = executorService;
    this.clock = clock;
    this.frameCache = frameCache;
    this.bitmapCache = bitmapCache;
    this.frameDisplayMode = frameDisplayMode;
    this.cacheSize = cacheSize;
    this.animationEnabled = (j_2<Boolean>) (j_2) animationEnabled;
    this.minFrames = (j_2<Integer>) (j_2) minFrames;
    this.useMissedFrames = (j_2<Boolean>) (j_2) useMissedFrames;
    this.maxFrames = (j_2<Integer>) (j_2) maxFrames;
  }

  @Override public final boolean a(e_2 image) {
    return image instanceof oa.c_2;
  }

  /**
   * The image result is read twice under the image's own lock; the first read only supplies the
   * animated image whose bitmap config is taken.
   */
  @Override public final Drawable b(e_2 image) {
    oa.c_2 closeableImage = (oa.c_2) image;
    q9.d_2 limiter;
    ba.c_2 animatedImage;
    synchronized (closeableImage) {
      ba.e_2 currentResult = closeableImage.d;
      limiter = null;
      if (currentResult == null) {
        animatedImage = null;
      } else {
        animatedImage = currentResult.a;
      }
    }
    ba.e_2 imageResult;
    synchronized (closeableImage) {
      imageResult = closeableImage.d;
    }
    // null check on the image result
    imageResult.getClass();

    // A null config here falls back to ARGB_8888 when the scheduler is built.
    Bitmap.Config bitmapConfig;
    if (animatedImage != null) {
      bitmapConfig = animatedImage.n();
    } else {
      bitmapConfig = null;
    }

    ba.c_2 resultImage = imageResult.a;
    // The bounds span the whole image from the origin; a 320 by 240 image gives Rect(0, 0, 320,
    // 240).
    final Rect bounds = new Rect(0, 0, resultImage.getWidth(), resultImage.getHeight());
    final da.a_2 backend = backendFactory.a(imageResult, bounds);
    final t9.a_2 info = new t9.a_2(backend);

    o9.b_2 imageCache;
    // Modes 1 and 2 share a cache keyed by the image result's hash code and differ only in the
    // boolean given to p9.b_2. Mode 3 uses p9.c_2 with a set to -1, and any other value, including
    // 0, uses d0_2.
    switch (frameDisplayMode.get()) {
      case 1:
        imageCache = new p9.b_2(
            new da.d_2(
                new p9.a_2(imageResult.hashCode(), false),
                bitmapCache
            ), true
        );
        break;
      case 2:
        imageCache = new p9.b_2(
            new da.d_2(
                new p9.a_2(imageResult.hashCode(), false),
                bitmapCache
            ), false
        );
        break;
      case 3: {
        p9.c_2 lastFrameCache = new p9.c_2();
        imageCache = lastFrameCache;
        lastFrameCache.a = -1;
        break;
      }
      default:
        imageCache = new d0_2();
    }
    t9.b_2 renderer = new t9.b_2(imageCache, backend, animationEnabled.get());
    int size = cacheSize.get().intValue();
    q9.c_2 frameScheduler;
    // A positive size creates both the limiter and the scheduler; with a size of 0 or less both
    // stay null.
    if (size > 0) {
      limiter = new q9.d_2(size);
      frameScheduler = new q9.c_2(frameCache, renderer,
          bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig, executor);
    } else {
      frameScheduler = null;
    }

    // With animation disabled the loader is the limiter, so it is null whenever the cache size is
    // not positive; size 0 with animation off gives a null loader.
    q9.a_2 loader =
        animationEnabled.get().booleanValue() ? new q9.g_2(
            imageResult.b, info, renderer, new i_2(frameCache,
            minFrames.get().intValue(), maxFrames.get().intValue()), useMissedFrames.get().booleanValue())
            : limiter;

    o9.a_2 bitmapBackend = new o9.a_2(frameCache, imageCache, info, renderer,
        animationEnabled.get().booleanValue(), loader, frameScheduler);

    n9.c_2 resetBackend = new n9.c_2<>(bitmapBackend, bitmapBackend, clock, scheduledExecutor);

    return new u9.a_2(resetBackend);
  }
}
