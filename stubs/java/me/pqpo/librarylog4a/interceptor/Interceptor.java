// Stand-in for Log4a (me.pqpo.librarylog4a, not served here): sees (and may change) each line before an
// appender writes it; false drops the line.
package me.pqpo.librarylog4a.interceptor;

import me.pqpo.librarylog4a.LogData;

public interface Interceptor {
    boolean intercept(LogData logData);
}
