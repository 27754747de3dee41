// Stand-in for Log4a (me.pqpo.librarylog4a, not served here): a Logger that hands each line to every appender.
package me.pqpo.librarylog4a.logger;

import java.util.ArrayList;
import java.util.List;

import me.pqpo.librarylog4a.Logger;
import me.pqpo.librarylog4a.appender.Appender;

public class AppenderLogger implements Logger {
    private final List<Appender> appenders = new ArrayList<>();

    @Override
    public void println(int level, String tag, String msg) {
        for (Appender appender : appenders) {
            appender.append(level, tag, msg);
        }
    }

    @Override
    public void flush() {
        for (Appender appender : appenders) {
            appender.flush();
        }
    }

    @Override
    public void release() {
        for (Appender appender : appenders) {
            appender.release();
        }
    }

    public static class Builder {
        private final AppenderLogger logger = new AppenderLogger();

        public Builder addAppender(Appender appender) {
            logger.appenders.add(appender);
            return this;
        }

        public AppenderLogger create() {
            return logger;
        }
    }
}
