/*
 * Immutable value of two ints and two strings; getCount first updates the static counter from the
 * static mixState, both shared by every instance, then returns count or throws.
 */
package app.data.values;

public class Marker {
    public static int mixState;
    public static int counter = 1;
    public final int base;
    public final int count;
    public final String label;
    public final String tag;

    public Marker(int base, int count, String label, String tag) {
        this.base = base;
        this.count = count;
        this.label = label;
        this.tag = tag;
    }

    public int getCount() {
        // Obfuscator counter arithmetic; an even step ends in an exception.
        int state = mixState;
        // (state & 123) + (state | 123) equals state + 123; with mixState at its default 0, mixed
        // is 123, counter becomes 123 and the odd result returns count.
        int mixed = (state & 123) + (state | 123);
        counter = mixed % 128;
        if ((mixed % 2 == 0 ? 50 : 72) == 72) {
            return count;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }
}
