// Stand-in for ML Kit's detector interface (com.google.mlkit:vision-interfaces, not on Maven Central).
package com.google.mlkit.vision.interfaces;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;

/**
 * Finds things in an image; the result of type T arrives through the returned task's listeners.
 */
public interface Detector<T> extends Closeable {

    Task<T> process(InputImage image);

    @Override
    void close();
}
