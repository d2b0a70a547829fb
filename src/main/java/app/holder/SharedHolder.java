/*
 * Holds a single nullable static reference of its own type, which is null until assigned.
 */
package app.holder;

import javax.annotation.Nullable;

/**
 * Generic singleton holder.
 */
public final class SharedHolder {
  @Nullable
  public static SharedHolder instance;
}
