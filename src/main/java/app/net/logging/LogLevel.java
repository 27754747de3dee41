/*
 * Logging detail levels from none to full body; allLevels builds a fresh array per call.
 */
package app.net.logging;

public enum LogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY;

    public static LogLevel[] allLevels() {
        return new LogLevel[]{NONE, BASIC, HEADERS, BODY};
    }

    private LogLevel() {
    }
}
