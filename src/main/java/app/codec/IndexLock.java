package app.codec;

public final class IndexLock {
    public static final Object lock = new Object();
    public static int count = 0;
}
