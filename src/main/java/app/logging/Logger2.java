/*
 * Static logging front end that checks the level with the shared LogPrinter before formatting and
 * writing, so a disabled level costs no String.format call. Under LogPrinter's threshold the warn
 * and error methods write, while the VERBOSE methods, including both request loggers, never do.
 * Formatting passes a null Locale, which applies no localization. The tag is a class's simple
 * name, a string from the caller, or the fixed "RequestLoggingListener".
 */
package app.logging;

import android.util.Log;

import app.logtag.LogTagSource;

public final class Logger2 {

   public static final LogPrinter logger = LogPrinter.instance;

   public static void warnWithCause(Exception cause, String format, Object... args) {
      if (logger.isLevelEnabled(Log.WARN)) {
         // The tag is always LogTagSource's simple name, whatever the caller, and warn checks the
         // level again.
         warn(LogTagSource.class, String.format(null, format, args), cause);
      }
   }

   public static void warn(Class<?> cls, String msg, Exception ex) {
      if (logger.isLevelEnabled(Log.WARN)) {
         logger.printLogWithCause(Log.WARN, cls.getSimpleName(), msg, ex);
      }
   }

   public static void warnFormat(Class<?> cls, String format, Object... args) {
      if (logger.isLevelEnabled(Log.WARN)) {
         logger.printLog(Log.WARN, cls.getSimpleName(), String.format(null, format, args));
      }
   }

   public static void error(Class<?> cls, String msg) {
      if (logger.isLevelEnabled(Log.ERROR)) {
         logger.printLog(Log.ERROR, cls.getSimpleName(), msg);
      }
   }

   public static void errorFormat(Class<?> cls, String format, Object... args) {
      if (logger.isLevelEnabled(Log.ERROR)) {
         logger.printLog(Log.ERROR, cls.getSimpleName(), String.format(null, format, args));
      }
   }

   public static void verbose(Class<?> cls, Object arg1, String format) {
      if (logger.isLevelEnabled(Log.VERBOSE)) {
         // The single argument is wrapped in an array so that an Object[] passed as arg1 is not
         // spread into separate format arguments.
         logger.printLog(Log.VERBOSE, cls.getSimpleName(), String.format(null, format, new Object[]{arg1}));
      }
   }

   public static void verboseWithArgs(Class<?> cls, String format, Object arg1, Object arg2) {
      if (logger.isLevelEnabled(Log.VERBOSE)) {
         logger.printLog(Log.VERBOSE, cls.getSimpleName(), String.format(null, format, new Object[]{arg1, arg2}));
      }
   }

   public static void verboseWithThreeArgs(Class<?> cls, String format, Object arg1, Object arg2, Object arg3) {
      if (logger.isLevelEnabled(Log.VERBOSE)) {
         String message = String.format(null, format, new Object[]{arg1, arg2, arg3});
         if (logger.isLevelEnabled(Log.VERBOSE)) {
            logger.printLog(Log.VERBOSE, cls.getSimpleName(), message);
         }
      }
   }

   public static void errorWithCause(String tag, String format, Throwable t) {
      if (logger.isLevelEnabled(Log.ERROR)) {
         // format is printed as given and is never run through String.format.
         logger.printLogWithCause(Log.ERROR, tag, format, t);
      }
   }

   public static void errorTagged(String tag, String format, Object... args) {
      if (logger.isLevelEnabled(Log.ERROR)) {
         logger.printLog(Log.ERROR, tag, String.format(null, format, args));
      }
   }

   public static void warnTagged(String tag, String format, Object... args) {
      if (logger.isLevelEnabled(Log.WARN)) {
         logger.printLog(Log.WARN, tag, String.format(null, format, args));
      }
   }

   public static void logRequestDetails(String format, Long timeout, Object url, Object method) {
      if (logger.isLevelEnabled(Log.VERBOSE)) {
         // The arguments fill the format in the order timeout, url, method.
         String message = String.format(null, format, new Object[]{timeout, url, method});
         logger.printLog(Log.VERBOSE, "RequestLoggingListener", message);
      }
   }

   public static void logRequest(String format, Object... args) {
      if (logger.isLevelEnabled(Log.VERBOSE)) {
         logger.printLog(Log.VERBOSE, "RequestLoggingListener", String.format(null, format, args));
      }
   }

   public static boolean isLoggable(int logLevel) {
      return logger.isLevelEnabled(logLevel);
   }
}
