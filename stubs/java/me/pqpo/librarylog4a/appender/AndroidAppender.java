// Stand-in for Log4a (me.pqpo.librarylog4a, not served here): writes to android.util.Log, in pieces of at
// most 4000 characters (logcat cuts longer lines).
package me.pqpo.librarylog4a.appender;

import android.util.Log;

import me.pqpo.librarylog4a.interceptor.Interceptor;

public class AndroidAppender extends AbsAppender {
    private static final int MAX_LENGTH = 4000;

    @Override
    protected void doAppend(int level, String tag, String msg) {
        for (int start = 0; start < msg.length() || start == 0; start += MAX_LENGTH) {
            Log.println(level, tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }

    public static class Builder {
        private final AndroidAppender appender = new AndroidAppender();

        public Builder setLevel(int level) {
            appender.setLevel(level);
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            appender.addInterceptor(interceptor);
            return this;
        }

        public AndroidAppender create() {
            return appender;
        }
    }
}
