/*
 * ResultListener holding a delivery Receiver and a fresh PendingBuffer; construction also calls
 * ThreadGuard.check.
 */
package app.encoding;

import delivery.Receiver;

public final class ResultSink implements ResultListener {
  public PendingBuffer pending = new PendingBuffer();
  public final Receiver sink;

  public ResultSink(Receiver sink) {
    this.sink = sink;
    ThreadGuard.check();
  }
}
