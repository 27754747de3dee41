/*
 * Immutable two ints and a label; getCount moves the shared static counter and mixState along,
 * then returns count or throws ArithmeticException.
 */
package app.data.values;

public class Slot {
    public static int mixState;
    public static int counter = 1;
    public final int base;
    public final int count;
    public final String label;

    public Slot(int base, int count, String label) {
        this.base = base;
        this.count = count;
        this.label = label;
    }

    public int getCount() {
        // Obfuscator counter arithmetic; an even step ends in an exception.
        int mixed = ((counter & 55) << 1) + (counter ^ 55);
        mixState = mixed % 128;
        int parity = mixed % 2;
        int value = count;
        int state = mixState;
        int next = ((state ^ 21) + ((state & 21) << 1)) % 128;
        counter = next;
        if (!((next % 2 == 0))) {
            return value;
        }
        try {
            int trap = 65 / 0;
            return value;
        } catch (Throwable error) {
            throw error;
        }
    }
}
