// Stand-in for Log4a (me.pqpo.librarylog4a, not served here): writes formatted lines to the log file
// through a buffer file (the library's crash-safe cache): lines go to the buffer file at once, and its
// content moves to the end of the log file when it reaches the buffer size, on flush and on release;
// a buffer left over from the last run moves on start. Compression is not done (the app asks none).
package me.pqpo.librarylog4a.appender;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.pqpo.librarylog4a.formatter.DateFileFormatter;
import me.pqpo.librarylog4a.formatter.Formatter;
import me.pqpo.librarylog4a.interceptor.Interceptor;

public class FileAppender extends AbsAppender {
    private final File logFile;
    private final File bufferFile;
    private final int bufferSize;
    private final Formatter formatter;
    private OutputStream buffer;

    private FileAppender(Builder builder) {
        logFile = new File(builder.logFilePath);
        bufferFile = builder.bufferFilePath != null ? new File(builder.bufferFilePath)
                : new File(builder.context.getFilesDir(), ".log4aCache");
        bufferSize = builder.bufferSize;
        formatter = builder.formatter != null ? builder.formatter : new DateFileFormatter();
        flush();
    }

    @Override
    protected synchronized void doAppend(int level, String tag, String msg) {
        try {
            buffer.write(formatter.format(level, tag, msg).getBytes(StandardCharsets.UTF_8));
            buffer.flush();
        } catch (IOException e) {
            Log.w("Log4a", "cannot write the log buffer " + bufferFile, e);
        }
        if (bufferFile.length() >= bufferSize) {
            flush();
        }
    }

    @Override
    public synchronized void flush() {
        try {
            if (buffer != null) {
                buffer.close();
            }
            if (bufferFile.length() > 0) {
                try (OutputStream out = new FileOutputStream(logFile, true)) {
                    Files.copy(bufferFile.toPath(), out);
                }
            }
            buffer = new FileOutputStream(bufferFile, false);
        } catch (IOException e) {
            Log.w("Log4a", "cannot move the log buffer to " + logFile, e);
        }
    }

    @Override
    public synchronized void release() {
        flush();
        try {
            buffer.close();
        } catch (IOException ignored) {
        }
    }

    public static class Builder {
        private final Context context;
        private String logFilePath;
        private String bufferFilePath;
        private int bufferSize = 4096;
        private Formatter formatter;
        private int level;
        private final java.util.List<Interceptor> interceptors = new java.util.ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLogFilePath(String path) {
            logFilePath = path;
            return this;
        }

        public Builder setBufferFilePath(String path) {
            bufferFilePath = path;
            return this;
        }

        public Builder setBufferSize(int size) {
            bufferSize = size;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder setCompress(boolean compress) {
            return this;
        }

        public FileAppender create() {
            FileAppender appender = new FileAppender(this);
            appender.setLevel(level);
            for (Interceptor interceptor : interceptors) {
                appender.addInterceptor(interceptor);
            }
            return appender;
        }
    }
}
