/*
 * Time source where implementers supply nowNanos. now converts that to milliseconds by truncation,
 * so 1,999,999 ns gives 1.
 */
package app.time;

import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.ThreadSafe;

import annotations.TimeSourceAnnotation;

@ThreadSafe
public interface Clock {
  @TimeSourceAnnotation default long now() {
    return TimeUnit.NANOSECONDS.toMillis(nowNanos());
  }

  @TimeSourceAnnotation long nowNanos();
}
