/*
 * Immutable value pairing two ints with a name list and an alias list. Each getter reads or writes
 * the static mixState and counter, shared by every instance, so one call changes what later
 * getters compute. getAliases is the getter that writes mixState, which getNames and getCount then
 * read.
 */
package app.data.values;

import java.util.List;

public class NameBundle {
    public static int counter = 1;
    public static int mixState;
    public final int base;
    public final int count;
    public final List<String> aliases;
    public final List<String> names;

    public NameBundle(int base, int count, List<String> names, List<String> aliases) {
        this.base = base;
        this.count = count;
        this.names = names;
        this.aliases = aliases;
    }

    public List<String> getNames() {
        // Obfuscator counter arithmetic; an even step ends in an exception.
        int state = mixState;
        counter = (state + 73) % 128;
        int parity = (state + 73) % 2;
        List<String> list = names;
        counter = ((state + 83) % 128);
        // Any odd mixState makes state + 83 even and throws; at the default 0 the check sees 83,
        // leaves counter at 83 and returns names.
        if (((state + 83) % 2 == 0)) {
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        return list;
    }

    /**
     * Never throws; returns count and leaves counter at (mixState + 17) % 128.
     */
    public int getCount() {
        int state = mixState;
        int first = state + 73;
        counter = first % 128;
        int parity = first % 2;
        int value = count;
        int second = state + 17;
        counter = second % 128;
        int secondParity = second % 2;
        return value;
    }

    public List<String> getAliases() {
        // Starts from counter rather than mixState: at the default 1, next is 74 (even, so no
        // throw), mixState becomes 74, counter becomes 105 and the odd 105 returns aliases.
        int next = counter + 73;
        int state = next % 128;
        mixState = state;
        if (!(next % 2 == 0)) {
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        List<String> list = aliases;
        counter = ((state + 31) % 128);
        if (((state + 31) % 2 != 0)) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }
}
