package app.codec;

public final class CharPermuter {
    public static final Object lock = new Object();
    public static int firstCounter = 0;
    public static int secondCounter = 0;

    // Moves up to four chars whose key bit equals targetBit to the front, the rest after them
    public static char[] permute(long key, char[] chars, int targetBit) {
        int secondPart = 4;
        int firstPart = 0;
        char[] result = new char[chars.length];
        for (int index = 0; index < chars.length; index++) {
            if (((key >>> index) & 1L) == targetBit && firstPart < 4) {
                result[firstPart] = chars[index];
            } else {
                if (secondPart < chars.length) {
                    result[secondPart] = chars[index];
                    secondPart++;
                    continue;
                } else {
                    result[firstPart] = chars[index];
                }
            }
            firstPart++;
        }
        return result;
    }
}
