/*
 * Logs each uncaught exception under the tag CrashHandler, with the activity's simple class name
 * as the message, before passing it on.
 */
package crash;

import android.app.Activity;
import android.util.Log;

/**
 * Logs an uncaught exception with the screen it happened on, then hands it to the handler that
 * was installed before, so the process ends as it would have.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
	private final Activity activity;
	/**
	 * Captured at construction, so this handler must be built before it is installed as the
	 * default; if it is built afterwards, it forwards to itself.
	 */
	private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

	public CrashHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		Log.e("CrashHandler", activity.getClass().getSimpleName(), throwable);
		if (previous != null) previous.uncaughtException(thread, throwable);
	}
}
