// Stand-in for Log4a (me.pqpo.librarylog4a, not served here): one log line as interceptors see and change it.
package me.pqpo.librarylog4a;

public class LogData {
    public int logLevel;
    public String tag;
    public String msg;

    public LogData(int logLevel, String tag, String msg) {
        this.logLevel = logLevel;
        this.tag = tag;
        this.msg = msg;
    }
}
