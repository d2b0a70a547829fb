package lottie.util;

import android.graphics.PointF;

import java.util.ArrayList;

import mathutil.MathUtils;
import u4.j_2;
import app.model.e_2;

public final class ValueUtils {
    public static float lerp(float from, float to, float progress) {
        return MathUtils.interpolate(to, from, progress, from);
    }

    public static float clamp(float value, float min, float max) {
        // If min is greater than max the result is min, because min is applied last.
        return Math.max(min, Math.min(max, value));
    }

    public static int floorMod(float val, float mod) {
        // Both inputs are truncated toward zero first, so floorMod(7.9, 3) computes 7 mod 3 = 1. A
        // mod below 1 makes m zero, and the division then throws ArithmeticException.
        int v = (int) val;
        int m = (int) mod;
        int div = v / m;
        boolean sameSigns = (v ^ m) >= 0;
        int mod2 = v % m;
        // When the signs differ and there is a remainder, the quotient is stepped down so the
        // result takes the divisor's sign. For -7 mod 3, div goes from -2 to -3 and the result is
        // 2.
        if (sameSigns || mod2 == 0) {
            return v - (div * m);
        }
        div--;
        return v - (div * m);
    }

    public static final PointF tmpPoint = new PointF();

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }
    public static void addKeyPathIfMatches(
            e_2 resolvedPath, int depth,
            ArrayList<e_2> accumulator, e_2 fullyResolvedTarget, j_2 target) {

        // Only when resolvedPath.a returns true for this depth and name is a new e_2 built:
        // fullyResolvedTarget plus the target's name, copied again, given target as b, and added
        // to accumulator.
        if (resolvedPath.a(depth, target.getName())) {
            String name = target.getName();
            e_2 newPath = new e_2(fullyResolvedTarget);
            newPath.a.add(name);
            e_2 resolved = new e_2(newPath);
            resolved.b = target;
            accumulator.add(resolved);
        }
    }
}
