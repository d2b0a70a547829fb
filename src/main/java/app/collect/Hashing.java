/*
 * Scrambles hashCode (0 for null) by multiply, rotate left 15, multiply, keeping 32 bits.
 */
package app.collect;

import javax.annotation.CheckForNull;

public final class Hashing {
  public static int smear(@CheckForNull Object o) {
    long hash = o != null ? (long)o.hashCode() : 0;
    hash *= -862048943L;
    hash = Integer.rotateLeft((int)hash, 15);
    hash *= 461845907L;
    return (int)hash;
  }
}
