/*
 * Writes to Android's log with every tag prefixed by "unknown:", and reports only WARN and higher
 * levels as enabled.
 */
package app.logging;

import android.util.Log;

public final class LogPrinter {

   public static final LogPrinter instance = new LogPrinter();

   public boolean isLevelEnabled(int logLevel) {
      // Android levels rise from VERBOSE to ASSERT, so ERROR passes this check and DEBUG fails it.
      return Log.WARN <= logLevel;
   }

   public static void printLog(int logLevel, String tag, String message) {
      Log.println(logLevel, "unknown:" + tag, message);
   }

   public static void printLogWithCause(int level, String logTag, String message, Throwable throwable) {
      logTag = "unknown:" + logTag;
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(message);
      stringBuilder.append('\n');
      if (throwable == null) {
         // A null throwable adds nothing after the newline, so the text still ends with '\n'.
         message = "";
      } else {
         message = Log.getStackTraceString(throwable);
      }
      stringBuilder.append(message);
      Log.println(level, logTag, stringBuilder.toString());
   }

}
