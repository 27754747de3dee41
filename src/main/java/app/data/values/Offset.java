/*
 * Immutable pair of ints whose getCount advances the shared static counter and mixState before it
 * returns count or throws.
 */
package app.data.values;

public class Offset {
    public static int mixState;
    public static int counter = 1;
    public final int base;
    public final int count;

    public Offset(int base, int count) {
        this.base = base;
        this.count = count;
    }

    public int getCount() {
        // Obfuscator counter arithmetic; an odd step ends in an exception.
        int state = counter;
        // (state | 15) + (state & 15) equals state + 15; from counter 1, mixed is 16, mixState is
        // 16, the even result returns count and counter becomes 65.
        int mixed = (state | 15) + (state & 15);
        mixState = mixed % 128;
        if ((mixed % 2 != 0 ? 1 : 0) == 0) {
            int value = count;
            counter = ((mixState + 49) % 128);
            int parity = (mixState + 49) % 2;
            return value;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }
}
