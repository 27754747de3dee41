package app.codec;

public final class LockHolder {
    public static final Object lock = new Object();
    public static int value = 0;
}
