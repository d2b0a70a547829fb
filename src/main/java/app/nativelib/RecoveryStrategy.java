/*
 * Contract for a single recovery attempt after a native library fails to link.
 */
package app.nativelib;

import com.facebook.soloader.v_2;

public interface RecoveryStrategy {
    boolean recover(UnsatisfiedLinkError e, v_2[] sources);
}
