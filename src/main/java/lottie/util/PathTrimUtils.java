package lottie.util;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import app.views.s_2;

import java.io.Closeable;

/**
 * Trims an Android Path to the part of its length between a start and an end fraction, shifted by
 * an offset and wrapped around the path's end. It reuses static PathMeasure and Path scratch
 * objects, so calls must come from one thread at a time. It also closes resources while dropping
 * checked exceptions, caches the display density, and estimates a matrix's scale.
 */
public final class PathTrimUtils {
    public static final PathMeasure pathMeasure = new PathMeasure();
    public static final Path segmentPath = new Path();
    public static final Path tempPath = new Path();
    public static final float[] pts = new float[4]; // two elements for each end
    public static final float halfSqrt2 = (float) (Math.sqrt(2) / 2);
    public static float density = -1;

    public static void trimPath(Path path, float startValue, float endValue, float offsetValue) {
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Start 1 with end 0 gives the full 0..length range after the swap below. That case, a
        // path shorter than one unit, and a span within 0.01 of the whole length all leave path
        // unchanged.
        if (startValue == 1f && endValue == 0f) {
            s_2.c();
            return;
        }
        if (length < 1f || Math.abs((endValue - startValue) - 1f) < .01) {
            s_2.c();
            return;
        }

        float newStart = length * startValue;
        float newEnd = length * endValue;

        // Reversed ends are swapped, so start 0.8 and end 0.2 on a length of 100 become 20..80.
        float absStart = Math.min(newStart, newEnd);
        float absEnd = Math.max(newStart, newEnd);
        float offset = length * offsetValue;
        absStart += offset;
        absEnd += offset;

        // If the trim path has rotated around the path, we need to shift it back.
        if (absStart >= length && absEnd >= length) {
            // floorMod works on truncated ints, so fractional lengths are dropped. Example: length
            // 100 with offset 1.5 turns 20..80 into 170..230, which wraps to 70 and 30.
            absStart = ValueUtils.floorMod(absStart, length);
            absEnd = ValueUtils.floorMod(absEnd, length);
        }

        if (absStart < 0) {
            absStart = ValueUtils.floorMod(absStart, length);
        }
        if (absEnd < 0) {
            absEnd = ValueUtils.floorMod(absEnd, length);
        }

        // Equal ends mean an empty trim, so the path is cleared instead of being left whole.
        if (absStart == absEnd) {
            path.reset();
            s_2.c();
            return;
        }

        // Continuing the example, 70..30 becomes -30..30, so the segment runs across the path's
        // end.
        if (absStart >= absEnd) {
            absStart -= length;
        }

        segmentPath.reset();
        pathMeasure.getSegment(absStart, absEnd, segmentPath, true);
        // getSegment clamps to 0..length, so the part past either end is added separately. For
        // 90..130 the piece 0..30 is appended. For -30..30 the piece 70..100 is appended.
        if (absEnd > length) {
            tempPath.reset();
            pathMeasure.getSegment(0, absEnd % length, tempPath, true);
            segmentPath.addPath(tempPath);
        } else if (absStart < 0) {
            tempPath.reset();
            pathMeasure.getSegment(length + absStart, length, tempPath, true);
            segmentPath.addPath(tempPath);
        }

        path.set(segmentPath);
        s_2.c();
    }

    /**
     * A null closeable is ignored, runtime exceptions from close still propagate, and only checked
     * exceptions are dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    public static float getDensity() {
        // The value -1 means the density has not been read yet; the system density is fetched once
        // and then cached.
        if (density == -1) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }

        return density;
    }

    /**
     * Maps the origin and the point (√2/2, √2/2), a vector of length 1, and returns the mapped
     * length, so a uniform scale of 3 returns 3.
     */
    public static float measureScale(Matrix matrix) {
        pts[0] = 0;
        pts[1] = 0;
        pts[2] = pts[3] = halfSqrt2;
        matrix.mapPoints(pts);
        return (float) Math.hypot(pts[2] - pts[0], pts[3] - pts[1]);
    }
}
