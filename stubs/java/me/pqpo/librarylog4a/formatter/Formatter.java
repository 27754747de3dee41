// Stand-in for Log4a (me.pqpo.librarylog4a, not served here): turns a line into the text a file gets.
package me.pqpo.librarylog4a.formatter;

public interface Formatter {
    String format(int level, String tag, String msg);
}
