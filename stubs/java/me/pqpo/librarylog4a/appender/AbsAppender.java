// Stand-in for Log4a (me.pqpo.librarylog4a, not served here): an appender with a minimum level and
// interceptors; lines that pass are written by doAppend.
package me.pqpo.librarylog4a.appender;

import java.util.ArrayList;
import java.util.List;

import me.pqpo.librarylog4a.LogData;
import me.pqpo.librarylog4a.interceptor.Interceptor;

public abstract class AbsAppender implements Appender {
    private final List<Interceptor> interceptors = new ArrayList<>();
    private int level;

    public void setLevel(int level) {
        this.level = level;
    }

    public void addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    @Override
    public void append(int level, String tag, String msg) {
        if (level < this.level) {
            return;
        }
        LogData data = new LogData(level, tag, msg);
        for (Interceptor interceptor : interceptors) {
            if (!interceptor.intercept(data)) {
                return;
            }
        }
        doAppend(data.logLevel, data.tag, data.msg);
    }

    protected abstract void doAppend(int level, String tag, String msg);

    @Override
    public void flush() {
    }

    @Override
    public void release() {
    }
}
