/*
 * Loading strategy; NativeLoader.loadLibrary returns its boolean result unchanged.
 */
package app.nativeload;

public interface NativeLoaderDelegate {
  boolean loadLibrary(String libName);
}
