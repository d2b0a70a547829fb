/*
 * Decodes a bitmap from an open file descriptor with optional decode options, possibly returning
 * null.
 */
package graphics.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

import javax.annotation.Nullable;

public interface BitmapDecoder {
    @Nullable
    Bitmap decode(FileDescriptor fd, @Nullable BitmapFactory.Options options);
}
