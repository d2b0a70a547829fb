/*
 * Single-method callback type; BarcodeDetector holds its options as one.
 */
package app.encoding;

public interface ResultCallback {
  void onResult(ResultListener resultListener);
}
