/*
 * Static logging facade: each level method turns the tag object into a string, sends the message
 * to the optional VckLogProxy and, while printing is enabled, also to android.util.Log. The two
 * outputs are independent, so the proxy still gets messages when printing is off, and logcat still
 * gets them when no proxy is set. The varargs overloads first join their parts with ", ". The
 * Throwable overload flattens a stack trace into one error message. diting sends events to the
 * proxy only.
 */
package com.quariria.nokeeu.key.components.implementation.log;

import android.text.TextUtils;
import android.util.Log;

import com.quariria.nokeeu.key.compat.stone.VckLogProxy;

import java.lang.reflect.InvocationTargetException;

public class LogUtils {

    /**
     * Defaults to true, so output reaches logcat until setLogPrintEnable(false) is called.
     */
    private static boolean logPrintEnable = true;
    /**
     * Null until setLogProxy is called; every logging method checks it before forwarding.
     */
    private static VckLogProxy logProxy = null;

    // 5个等级：VERBOSE < DEBUG < INFO < WARN < ERROR
    private static final int LEVEL_VERBOSE = 1;
    private static final int LEVEL_DEBUG = 2;
    private static final int LEVEL_INFO = 3;
    private static final int LEVEL_WARN = 4;
    private static final int LEVEL_ERROR = 5;

    /**
     * Used when the tag is null, when it resolves to an empty string, or when parsing the tag
     * throws.
     */
    private static final String DEFAULT_TAG = "quariria_log";

    public static void d(Object tag, String message) {
        String logTag = getTagString(tag);
        if (logProxy != null) {
            logProxy.d(logTag, message);
        }
        if (logPrintEnable) {
            Log.d(logTag, message);
        }
    }

    /**
     * A single String argument binds to the non-varargs d(Object, String), so this form runs only
     * for zero or several messages or an explicit array.
     */
    public static void d(Object tag, String...messages) {
        String logTag = getTagString(tag);
        String message = jointMessages(messages);
        if (logProxy != null) {
            logProxy.d(logTag, message);
        }
        if (logPrintEnable) {
            Log.d(logTag, message);
        }
    }

    /**
     * Never printed to logcat, and silently dropped when no proxy is set.
     */
    public static void diting(int eventId, String msg) {
        if (null != logProxy) {
            logProxy.ditingEvent(eventId, msg);
        }
    }

    public static void e(Object tag, String message) {
        String logTag = getTagString(tag);
        if (logProxy != null) {
            logProxy.e(logTag, message);
        }
        if (logPrintEnable) {
            Log.e(logTag, message);
        }
    }

    /**
     * A null throwable is ignored. The text is the message, or a fixed fallback when the message
     * is empty, then toString of the throwable, then one line per stack frame, sent through
     * e(Object, String). A non-Exception throwable such as an Error gets no toString line.
     */
    public static void e(Object tag, Throwable throwable) {
        if (null == throwable) {
            return;
        }

        try {
            StringBuilder builder = new StringBuilder();
            builder.append(TextUtils.isEmpty(throwable.getMessage()) ? "发生了异常" : throwable.getMessage()).append("\n");

            StackTraceElement[] elements = null;
            // For reflection failures the wrapped target's frames and text are used. A null target
            // would throw here and be handled by the catch below.
            if (InvocationTargetException.class.isAssignableFrom(throwable.getClass())) {
                Throwable targetException = ((InvocationTargetException) throwable).getTargetException();
                elements = targetException.getStackTrace();
                builder.append(targetException.toString()).append("\n");
            } else if (throwable instanceof Exception) {
                Exception exception = (Exception) throwable;
                elements = exception.getStackTrace();
                builder.append(exception.toString()).append("\n");
            } else {
                elements = throwable.getStackTrace();
            }

            if (null != elements) {
                for (StackTraceElement element : elements) {
                    // Each frame becomes a line like "Class = Foo , Line=42 , Method=bar".
                    builder.append("Class = " + element.getClassName()
                            + " , Line=" + element.getLineNumber()
                            + " , Method=" + element.getMethodName())
                            .append("\n");
                }
            }

            e(tag, builder.toString());
        } catch (Exception e) {
            // If formatting fails, the failure goes to printStackTrace and nothing reaches the
            // proxy or logcat.
            e.printStackTrace();
        }
    }

    /**
     * Strings are used as is, and Class objects give their simple name. Any other object gives its
     * runtime class name with the package and any $-suffix removed, so an instance of
     * com.x.Outer$Inner gives "Outer".
     */
    private static String getTagString(Object tag) {
        String tagString = null;

        try {
            if (tag instanceof String) {
                tagString = tag.toString();
            } else if (tag instanceof Class) {
                // Anonymous classes have an empty simple name, so they fall back to DEFAULT_TAG at
                // the end.
                tagString = ((Class) tag).getSimpleName();
            } else if (null != tag) {
                // 解析类名
                String[] nameString = tag.getClass().getName().split("\\.");
                tagString = nameString[nameString.length - 1];
                String[] split = tagString.split("\\$");
                tagString = split[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
            tagString = DEFAULT_TAG;
        }

        return TextUtils.isEmpty(tagString) ? DEFAULT_TAG : tagString;
    }

    public static void i(Object tag, String message) {
        String logTag = getTagString(tag);
        if (logProxy != null) {
            logProxy.i(logTag, message);
        }
        if (logPrintEnable) {
            Log.i(logTag, message);
        }
    }

    public static void i(Object tag, String...messages) {
        String logTag = getTagString(tag);
        String message = jointMessages(messages);
        if (logProxy != null) {
            logProxy.i(logTag, message);
        }
        if (logPrintEnable) {
            Log.i(logTag, message);
        }
    }

    /**
     * Each part is prefixed with ", " and the first two characters are then dropped: ["a", "b"]
     * builds ", a, b" and returns "a, b". A null element is appended as "null".
     */
    private static String jointMessages(String...messages) {
        if (null == messages || messages.length == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (String message : messages) {
            builder.append(", ").append(message);
        }

        // A single empty part leaves the length at exactly 2, so ", " is returned unchanged.
        return builder.length() > 2 ? builder.substring(2) : builder.toString();
    }

    public static void setLogPrintEnable(boolean logPrintEnable) {
        LogUtils.logPrintEnable = logPrintEnable;
    }

    public static void setLogProxy(VckLogProxy logProxy) {
        LogUtils.logProxy = logProxy;
    }

    public static void v(Object tag, String message) {
        String logTag = getTagString(tag);
        if (logProxy != null) {
            logProxy.v(logTag, message);
        }
        if (logPrintEnable) {
            Log.v(logTag, message);
        }
    }

    public static void w(Object tag, String message) {
        String logTag = getTagString(tag);
        if (logProxy != null) {
            logProxy.w(logTag, message);
        }
        if (logPrintEnable) {
            Log.w(logTag, message);
        }
    }
}
