/*
 * Single-method contract: implementers resolve themselves into a Payload.
 */
package app.collect;

public interface Event {
  Payload resolve();
}
