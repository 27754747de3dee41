// Stand-in for Log4a (me.pqpo.librarylog4a, not served here): "<date> <level letter>/<tag>: <msg>" per line.
package me.pqpo.librarylog4a.formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFileFormatter implements Formatter {
    private static final String LEVELS = "VDIWEA";
    private final SimpleDateFormat dateFormat;

    public DateFileFormatter() {
        this("MM-dd HH:mm:ss");
    }

    public DateFileFormatter(String pattern) {
        dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
    }

    @Override
    public synchronized String format(int level, String tag, String msg) {
        char letter = level >= 2 && level <= 7 ? LEVELS.charAt(level - 2) : '?';
        return dateFormat.format(new Date()) + " " + letter + "/" + tag + ": " + msg + "\n";
    }
}
