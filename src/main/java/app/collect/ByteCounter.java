package app.collect;

import java.io.OutputStream;

/**
 * An OutputStream that discards its data and only counts the bytes written to it.
 */
public final class ByteCounter extends OutputStream {
    public long byteCount;

    @Override
    public final void write(int i) {
        byteCount += 1;
    }

    @Override
    public final void write(byte[] bytes) {
        byteCount += bytes.length;
    }

    @Override
    public final void write(byte[] bytes, int off, int len) {
        // The (off + len) < 0 check catches int overflow when off + len wraps past
        // Integer.MAX_VALUE.
        if (off < 0 || off > bytes.length || len < 0 || (off + len) > bytes.length || (off + len) < 0) {
            throw new IndexOutOfBoundsException();
        }
        byteCount += len;
    }
}
