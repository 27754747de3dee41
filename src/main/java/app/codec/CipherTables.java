package app.codec;

public final class CipherTables {
    public static final Object lock = new Object();
    public static int firstIndex = 0;
    public static int secondIndex = 0;
    public static int thirdIndex = 0;

    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int tmp = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = tmp;
        }
    }

    // Round function over the four 256-entry substitution tables
    public static int tableLookup(int value) {
        int[][] tables = CipherKeys.active.sBoxes;
        return (((tables[0][(value >>> 24) & 0xFF] + tables[1][(value >>> 16) & 0xFF])
                ^ tables[2][(value >>> 8) & 0xFF])
                + tables[3][value & 0xFF]);
    }
}
