package app.codec.stream;

public class NativeLoader {
    public static int state;
    public static int flag;

    static {
        flag = 1;
        System.loadLibrary("");
        int temp = state + 8 - 1;
        flag = temp % 128;
        int cd = temp % 2;
    }
}
