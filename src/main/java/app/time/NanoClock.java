/*
 * Clock subtype that only redeclares nowNanos, keeping the default now.
 */
package app.time;

import javax.annotation.concurrent.ThreadSafe;

import annotations.TimeSourceAnnotation;

@ThreadSafe
public interface NanoClock extends Clock {
  @Override
  @TimeSourceAnnotation long nowNanos();
}
