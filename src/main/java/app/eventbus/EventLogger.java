/*
 * Defines a two-method logging contract, with a nested implementation that writes to standard
 * output.
 */
package app.eventbus;

import java.io.PrintStream;
import java.util.logging.Level;

public interface EventLogger {

    void log(Level level, String s);

    void logWithThrowable(Level level, String s, Throwable throwable);

    final class ConsoleLogger implements EventLogger {

        @Override
        public void log(Level level, String s) {
            // Output looks like "[WARNING] message", using the Level's toString.
            System.out.println("[" + level + "] " + s);
        }

        @Override
        public void logWithThrowable(Level level, String s, Throwable throwable) {
            PrintStream out = System.out;
            out.println("[" + level + "] " + s);
            // The stack trace goes to the same stream, straight after the message line.
            throwable.printStackTrace(out);
        }
    }
}
