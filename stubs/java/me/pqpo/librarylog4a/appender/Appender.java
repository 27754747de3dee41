// Stand-in for Log4a (me.pqpo.librarylog4a, not served here): one destination of the log lines.
package me.pqpo.librarylog4a.appender;

public interface Appender {
    void append(int level, String tag, String msg);

    void flush();

    void release();
}
