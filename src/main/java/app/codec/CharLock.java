package app.codec;

public final class CharLock {
    public static final Object lock = new Object();
    public static int index = 0;
    public static char lastChar = 0;
}
