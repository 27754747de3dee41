package app.codec.stream;

import java.io.BufferedInputStream;
import java.io.IOException;

public final class HashCodec {
    public static int position;
    public static int mark = 1;

    public static long mix(long data, int n, long mask, char c) {
        int current = position;
        int step = (current & 0x31) + (current | 0x31);
        int next = step % 128;
        mark = next;
        long res;
        if (step % 2 == 0) {
            res = data >> n ^ c ^ mask;
        } else {
            res = (data << n ^ c) & mask;
        }
        next += 65;
        position = next % 128;
        if (next % 2 == 0) {
            return res;
        }
        try {
            int d = 45 / 0;
            return res;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static long hashString(String s) {
        int current = position;
        int step = (current ^ 5) + ((current & 5) << 1);
        mark = step % 128;
        long hash = 0L;
        nonNull: {
            if (step % 2 == 0) {
                int check;
                try {
                    int d = 42 / 0;
                    check = s == null ? 88 : 35;
                } catch (Throwable e) {
                    throw e;
                }
                if (check == 35) {
                    break nonNull;
                }
            } else if (s != null) {
                break nonNull;
            }
            int next = (current & 1) + (current | 1);
            mark = next % 128;
            if (next % 2 != 0) {
                return 0L;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i = 0;
        while (i < s.length()) {
            int probe = mark + 104 - 1;
            position = probe % 128;
            char ch;
            if (probe % 2 == 0) {
                ch = s.charAt(i);
                i++;
            } else {
                ch = s.charAt(i);
                i = ((i | 0xd4) << 1) - (i ^ 0xd4) - 113 - 1;
            }
            hash = hashStep(hash, ch);
        }
        return hash;
    }

    // Returns the 1-based index of the first target matching the running hash, 0 if none
    public static int scanStream(BufferedInputStream stream, long[] targets) {
        int start = mark + 94 - 1;
        position = start % 128;
        int mq = start % 2;
        long hash = 0L;
        while (true) {
            int c;
            try {
                c = stream.read();
            } catch (IOException ex) {
                FlagState.resetSlot();
                break;
            }
            if (c == -1) {
                break;
            }
            int current = mark;
            int step = ((current | 0x7d) << 1) - (current ^ 0x7d);
            position = step % 128;
            int r = step % 2;
            if (r != 0) {
                hash = mix(hash, 4, 1073741823L, (char) c);
            } else {
                hash = mix(hash, 5, 1073741823L, (char) c);
            }
            for (int i = 0; i < targets.length; i++) {
                int probeBase = mark;
                int probe = ((probeBase | 0x4d) << 1) - (probeBase ^ 0x4d);
                int pos = probe % 128;
                position = pos;
                int pr = probe % 2;
                if (hash == targets[i]) {
                    pos += 22;
                    int done = pos - 1;
                    mark = done % 128;
                    int pppp = done % 2;
                    return (i & 1) + (i | 1);
                }
            }
        }
        int current = position;
        int tail = ((current | 0x6b) << 1) - (current ^ 0x6b);
        mark = tail % 128;
        if (tail % 2 != 0) {
            return 0;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns the 1-based index of the first target matching the running hash, 0 if none
    public static int findMatch(String s, int n, long mask, long[] targets) {
        int step = position + 5;
        int current = step % 128;
        mark = current;
        if (step % 2 != 0) {
            if (s == null) {
                int next = (current & 0x3f) + (current | 0x3f);
                int pos = position = next % 128;
                int nextParity = next % 2;
                int last = pos + 120 - 1;
                mark = last % 128;
                int lastParity = last % 2;
                return 0;
            }
            current += 113;
            position = current % 128;
            int cd = current % 2;
            int index = 0;
            long hash = 0L;
            while (true) {
                if (index >= s.length()) {
                    return 0;
                }
                int pos = position;
                int probe = (pos & 0x59) + (pos | 0x59);
                mark = probe % 128;
                int target;
                if (probe % 2 == 0) {
                    char ch = s.charAt(index);
                    index += 95;
                    hash = mix(hash, n, mask, ch);
                    target = 1;
                } else {
                    char ch = s.charAt(index);
                    index++;
                    hash = mix(hash, n, mask, ch);
                    target = 0;
                }
                while (true) {
                    if (target >= targets.length) {
                        int skip = position + 75;
                        mark = skip % 128;
                        int skipParity = skip % 2;
                        break;
                    }
                    int base = mark;
                    int check = base + 103;
                    position = check % 128;
                    compare: {
                        if (check % 2 == 0) {
                            if (hash != targets[target]) {
                                break compare;
                            }
                        } else {
                            long expected = targets[target];
                            int equal;
                            try {
                                int d = 62 / 0;
                                equal = hash == expected ? 1 : 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (equal == 0) {
                                break compare;
                            }
                        }
                        int result = ((target | 1) << 1) - (target ^ 1);
                        base += 30;
                        int done = base - 1;
                        position = done % 128;
                        int doneParity = done % 2;
                        return result;
                    }
                    target++;
                }
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static long hashStep(long value, char c) {
        int current = mark;
        int step = ((current | 0x39) << 1) - (current ^ 0x39);
        position = step % 128;
        int parity = step % 2;
        int next = current + 39;
        position = next % 128;
        int nextParity = next % 2;
        return value << 5 ^ (~0x7ffffffL & value) >> 27 ^ c;
    }
}
