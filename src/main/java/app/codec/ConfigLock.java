package app.codec;

public final class ConfigLock {
    public static final Object lock = new Object();
    public static int alpha = 0;
    public static int beta = 0;
    public static byte gamma = 0;
    public static char delta;
    public static char epsilon;
}
