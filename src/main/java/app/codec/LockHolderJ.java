package app.codec;

public final class LockHolderJ {
    public static final Object lock = new Object();
    public static int counter = 0;
}
