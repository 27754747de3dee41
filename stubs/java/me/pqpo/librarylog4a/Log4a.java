// Stand-in for Log4a (me.pqpo.librarylog4a, not served here), called members only: the static front that
// hands each line to the installed Logger, or to android.util.Log while none is set.
package me.pqpo.librarylog4a;

import android.util.Log;

public class Log4a {
    private static Logger logger;

    public static void setLogger(Logger logger) {
        Log4a.logger = logger;
    }

    public static void v(String tag, String msg) {
        println(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, tr == null ? msg : msg + "\n" + Log.getStackTraceString(tr));
    }

    public static void e(String tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, tr == null ? msg : msg + "\n" + Log.getStackTraceString(tr));
    }

    public static void println(int level, String tag, String msg) {
        if (logger == null) {
            Log.println(level, tag, msg);
        } else {
            logger.println(level, tag, msg);
        }
    }

    public static void flush() {
        if (logger != null) {
            logger.flush();
        }
    }

    public static void release() {
        if (logger != null) {
            logger.release();
        }
    }
}
