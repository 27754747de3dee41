// Stand-in for Log4a (me.pqpo.librarylog4a, not served here): where Log4a sends each line.
package me.pqpo.librarylog4a;

public interface Logger {
    void println(int level, String tag, String msg);

    void flush();

    void release();
}
