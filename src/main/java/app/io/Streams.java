/*
 * Skips an exact number of bytes from a buffered stream, and stops quietly at end of stream
 * instead of failing.
 */
package app.io;

import java.io.IOException;

import app.buffers.BufferInputStream;
import app.util.Checks;

public final class Streams {
    /**
     * A count of zero returns at once, and a negative count fails the argument check. If the
     * stream ends early, the method returns with no signal to the caller.
     */
    public static void skipFully(BufferInputStream stream, long count) throws IOException {
        Checks.checkArgument(count >= 0);
        while (count > 0) {
            long skip = stream.skip(count);
            if (skip <= 0) {
                // skip() made no progress: read a single byte to tell end of stream apart
                if (stream.read() == -1) {
                    return;
                }
                skip = 1;
            }
            // Example: with count 10, skip gives 4 and then 0; the fallback read brings count to
            // 5, and the loop tries skip again.
            count -= skip;
        }
    }
}
