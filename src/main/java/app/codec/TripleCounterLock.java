package app.codec;

public final class TripleCounterLock {
    public static final Object lock = new Object();
    public static int first = 0;
    public static int second = 0;
    public static int third = 0;
}
