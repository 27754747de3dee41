package app.codec;

public final class BlockRoundCipher {
    // Feistel block transform; with encrypt == false the subkeys are used in reverse order
    public static void encryptBlock(int left,
                                    int right,
                                    boolean encrypt,
                                    int rounds,
                                    int[] subKeys,
                                    int[][] tables,
                                    int[] out) {

        if (!encrypt) {
            reverse(subKeys);
        }

        for (int i = 0; i < rounds; i++) {
            int temp = left ^ subKeys[i];
            int f1 = tables[0][(temp >>> 24)] + tables[1][(temp >>> 16) & 0xFF];
            int f2 = (tables[2][(temp >>> 8) & 0xFF] ^ f1) + tables[3][temp & 0xFF];
            right ^= f2;

            int swap = temp;
            left = right;
            right = swap;
        }

        int tmp = left;
        left = right ^ subKeys[subKeys.length - 1];
        right = tmp ^ subKeys[subKeys.length - 2];

        if (!encrypt) {
            reverse(subKeys);
        }

        out[0] = left;
        out[1] = right;
    }

    public static void reverse(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int t = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = t;
        }
    }
}
