/*
 * Process-wide holder for the delegate that loads native libraries: init stores it once, and
 * loadLibrary forwards each call to it.
 */
package app.nativeload;

public final class NativeLoader {
    public static NativeLoaderDelegate delegate;

    public static void init(NativeLoaderDelegate delegate) {
        // Once initialized, later init calls return silently. The throw below happens only if
        // another thread set the delegate between the two locked checks. Passing null leaves the
        // loader uninitialized.
        boolean isInitialized;
        synchronized (NativeLoader.class) {
            isInitialized = NativeLoader.delegate != null;
        }
        if (isInitialized) return;

        synchronized (NativeLoader.class) {
            if (NativeLoader.delegate != null) {
                throw new IllegalStateException("Cannot re-initialize NativeLoader.");
            }

            NativeLoader.delegate = delegate;
        }
    }

    public static boolean loadLibrary(String libName) {
        NativeLoaderDelegate delegate;
        synchronized (NativeLoader.class) {
            delegate = NativeLoader.delegate;
            if (null == delegate) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }

        // The delegate is called outside the lock, so concurrent loads do not wait on each other
        // here.
        return delegate.loadLibrary(libName);
    }

}
