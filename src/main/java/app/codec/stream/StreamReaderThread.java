package app.codec.stream;

import app.codec.LockHolderJ;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class StreamReaderThread extends Thread {

    public final BufferedReader reader;
    public final StringBuilder output;
    public static int cursor = 1;
    public static int lastIndex;
    public static char[] keyChars;
    
    public StreamReaderThread(InputStream inputStream) {
        this.reader = new BufferedReader(new InputStreamReader(inputStream));
        this.output = new StringBuilder();
    }
    
    public String getOutput() {
        int step = cursor + 95;
        lastIndex = step % 128;
        int parity = step % 2;
        String outStr = output.toString();
        int next = lastIndex + 115;
        cursor = next % 128;
        if ((next % 2 == 0 ? 22 : 19) != 22) {
            return outStr;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void run() {
        while (true) {
            try {
                String line = reader.readLine();
                if (line == null) {
                    reader.close();
                    return;
                }
                output.append(line + decodeText(false, "", new int[] {}));
            } catch (IOException e) {
                return;
            }
            int step = cursor + 85;
            lastIndex = step % 128;
            int parity = step % 2;
        }
    }

    public static String decodeText(boolean reverse, String maskText, int[] offsets) throws UnsupportedEncodingException {
        byte[] mask = maskText != null ? maskText.getBytes("ISO-8859-1") : null;
        synchronized (LockHolderJ.lock) {
            int keyOffset = offsets[0];
            int len = offsets[1];
            int shift = offsets[2];
            int segSplit = offsets[3];

            char[] src = keyChars;
            char[] result = new char[len];
            System.arraycopy(src, keyOffset, result, 0, len);

            if (mask != null) {
                char[] tmp = new char[len];
                for (LockHolderJ.counter = 0; LockHolderJ.counter < len; LockHolderJ.counter++) {
                    if (mask[LockHolderJ.counter] == 1) {
                        tmp[LockHolderJ.counter] = (char) (result[LockHolderJ.counter] * 2 + 1 - (LockHolderJ.counter == 0 ? 0 : tmp[LockHolderJ.counter - 1]));
                    } else {
                        tmp[LockHolderJ.counter] = (char) (result[LockHolderJ.counter] * 2 - (LockHolderJ.counter == 0 ? 0 : tmp[LockHolderJ.counter - 1]));
                    }
                }
                result = tmp;
            }
            if (segSplit > 0) {
                char[] part1 = new char[len];
                System.arraycopy(result, 0, part1, 0, len);
                System.arraycopy(part1, 0, result, len - segSplit, segSplit);
                System.arraycopy(part1, segSplit, result, 0, len - segSplit);
            }
            if (reverse) {
                char[] rev = new char[len];
                for (LockHolderJ.counter = 0; LockHolderJ.counter < len; LockHolderJ.counter++)
                    rev[LockHolderJ.counter] = result[len - LockHolderJ.counter - 1];
                result = rev;
            }
            if (shift > 0) {
                for (LockHolderJ.counter = 0; LockHolderJ.counter < len; LockHolderJ.counter++)
                    result[LockHolderJ.counter] -= offsets[2];
            }
            return new String(result);
        }
    }

    static {
        keyChars = new char[] { '\u0005' };
    }
}
