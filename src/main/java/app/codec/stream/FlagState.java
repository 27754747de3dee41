package app.codec.stream;

import android.os.Process;
import android.util.TypedValue;
import app.codec.CharLock;

public final class FlagState {
    public static long bits;
    public static int level;
    public static char marker;
    public static int slotA;
    public static int slotB;

    public static void checkState() {
        new RuntimeException();
        int step = slotA + 107;
        slotB = step % 128;
        int pp = step % 2;
    }
    
    public static void resetSlot() {
        int step = slotA + 3;
        slotB = step % 128;
        if (step % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static int xorMix(int x, int y) {
        int step = slotB + 43;
        int current = slotA = step % 128;
        int kg = step % 2;
        int res = x ^ y;
        int next = current + 115;
        slotB = next % 128;
        if (next % 2 != 0) {
            return res;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void advanceSlotA() {
        int step = slotB + 39;
        slotA = step % 128;
        int parity = step % 2;
    }

    public static void advanceSlotB() {
        int step = slotB + 49;
        slotA = step % 128;
        int parity = step % 2;
    }

    public static void initState() {
        marker = '\u2962';
        bits = 0L;
        level = 0;
    }

    public static String decodeName(String key1,
                                    String key2,
                                    int shift,
                                    String encoded,
                                    char mode) {
        char[] data = encoded != null ? encoded.toCharArray() : null;
        char[] kk2 = key2 != null ? key2.toCharArray() : null;
        char[] kk1 = key1 != null ? key1.toCharArray() : null;
        synchronized (CharLock.lock) {
            char[] part1 = kk1.clone();
            char[] part2 = kk2.clone();
            part1[0] = (char) (mode ^ part1[0]);
            part2[2] = (char) (part2[2] + shift);
            int n = data.length;
            char[] out = new char[n];
            for (CharLock.index = 0; CharLock.index < n; CharLock.index++) {
                int idx1 = (CharLock.index + 2) % 4;
                int idx2 = (CharLock.index + 3) % 4;
                int val = (32718 * part1[CharLock.index % 4] + part2[idx1]) % 65535;
                int carry = (32718 * part1[idx2] + part2[idx1]) / 65535;
                part2[idx2] = (char) carry;
                CharLock.lastChar = (char) val;
                part1[idx2] = CharLock.lastChar;
                out[CharLock.index] = (char) (
                    ((part1[idx2] ^ (int) data[CharLock.index]) ^ bits) ^ level ^ marker
                );
            }
            return new String(out);
        }
    }

    static {
        slotB = 1;
        initState();
        float floater = TypedValue.complexToFloat(0);
        int yy = (floater > 0.0F ? 1 : (floater == 0.0F ? 0 : -1)) - 451461293;
        char key = (char) (-1 - Process.getGidForName(""));
        decodeName("", "", yy, "", key).intern();

        int step = slotA + 117;
        slotB = step % 128;
        int zz = step % 2;
    }
}
