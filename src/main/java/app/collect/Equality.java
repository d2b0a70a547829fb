/*
 * Null-safe equality: true for the same reference, including two nulls, otherwise a.equals(b).
 */
package app.collect;

import javax.annotation.CheckForNull;

public final class Equality {
  public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
    return a == b || a != null && a.equals(b);
  }
}
