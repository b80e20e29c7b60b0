/*
 * Buffers formatted log lines in memory and writes them in batches to a per-app text file in the
 * app's files directory. a(Context) must run first: it creates the buffers and the file path, and
 * until it sets l every logging call does nothing. Each a(level, tag, msg) call forwards the
 * message to the native logger, formats one line and appends it to the cache e. Once e passes the
 * threshold c, it schedules one flush task through v.a() that appends the cache to the file held
 * by the nested writer a. The lock n guards e, c, f and g across the logging thread, the flush
 * task and a(boolean), which hands the cached text and the file to y.a.
 */
package com.tencent.bugly.imsdk.proguard;

import android.content.Context;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志缓存，相当一个简单的写缓存，在达到一定阈值后会把日志写到文件并把缓存清空
 */
public final class x {
    // application context
    private static Context j = null;

    // app id and file name suffix used to build the log file path
    private static String h = null;
    private static String i = null;

    // log file path
    private static String k = null;

    // whether initialization has run
    private static boolean l = false;

    // log file the cache is flushed to
    private static a g = null;
    // process id written into every line
    private static int m = 0;
    /**
     * Formats the timestamp that opens each line; if the static block fails to build it, each line
     * falls back to Date.toString().
     */
    private static SimpleDateFormat b = null;

    // whether logging is enabled
    public static boolean a = true;

    // cache size that triggers a flush
    private static int c = 5 * 1024;

    // buffer for building a single line
    private static StringBuilder d = null;

    // lines not yet written to the file
    private static StringBuilder e = null;

    // whether a flush task is pending
    private static boolean f = false;
    /**
     * Lock taken by the logging path, the flush task, a(int) and a(boolean) for every access to e,
     * c, f and g.
     */
    private static Object n = new Object();

    static {
        try {
            b = new SimpleDateFormat("MM-dd HH:mm:ss");
        } catch (Throwable ignored) {
        }
    }

    private static boolean b(String level, String tag, String msg) {
        // Returns true only when the native side accepted the line; when the info lookup yields
        // null or its C field is null, nothing is forwarded and the result stays false.
        boolean result = false;
        try {
            com.tencent.bugly.imsdk.crashreport.common.info.a info = com.tencent.bugly.imsdk.crashreport.common.info.a.b();
            if (info == null) {
                return result;
            }
            if (info.C != null) {
                result = info.C.appendLogToNative(level, tag, msg);
            }
        } catch (Throwable ite) {
            // The stack trace is printed only when w.a returns false for the caught throwable.
            if (!w.a(ite)) {
                ite.printStackTrace();
            }
        }
        return result;
    }

    public synchronized static void a(Context context) {
        // Runs once; a null context, disabled logging or a second call leaves the state untouched.
        if ((!l) && (context != null) && (a)) {
            try {
                e = new StringBuilder(0);
                d = new StringBuilder(0);

                j = context;

                com.tencent.bugly.imsdk.crashreport.common.info.a info = com.tencent.bugly.imsdk.crashreport.common.info.a.a(j);

                h = info.d;

                // With an empty suffix and, say, an app id of 123, the path becomes
                // <filesDir>/buglylog_123_.txt.
                i = "";

                k = new StringBuilder().append(j
                        .getFilesDir().getPath()).append("/buglylog_").append(h)
                        .append("_")
                        .append(i)
                        .append(".txt").toString();

                m = Process.myPid();
            } catch (Throwable ignored) {

            }
            // Set after the try block, so setup that throws still marks the class initialized and
            // a(Context) will not retry it.
            l = true;
        }
    }

    public static void a(int size) {
        synchronized (n) {
            // Clamped to 0..10240 characters: -5 becomes 0 and 20000 becomes 10240; with 0, every
            // logged line triggers a flush.
            c = size;
            if (size < 0) {
                c = 0;
            } else if (size > 10240) {
                c = 10240;
            }
        }
    }

    public static void a(String level, String tag, Throwable throwable) {
        // A null throwable logs nothing; a null message becomes an empty string, so the line holds
        // just a newline followed by the trace text from y.b.
        if (throwable != null) {
            String tmpMessage = throwable.getMessage();
            if (tmpMessage == null) {
                tmpMessage = "";
            }
            a(level, tag, new StringBuilder().append(tmpMessage).append("\n").append(y.b(throwable)).toString());
        }
    }

    public synchronized static void a(String level, String tag, String msg) {
        // Synchronized on the class so the single line buffer d is used by one caller at a time;
        // the cache itself is guarded separately by n.
        if ((l) && (a)) {
            b(level, tag, msg);

            long tId = Process.myTid();

            d.setLength(0);

            // Keeps only the last 30720 characters: a 40000-character message is cut to its
            // characters 9280 through 39999.
            if (msg.length() > 30720) {
                msg = msg
                        .substring(msg.length() - 30720);
            }

            Date nowDate = new Date();
            String nowDateStr = "";
            if (b != null) {
                nowDateStr = b.format(nowDate);
            } else {
                nowDateStr = nowDate.toString();
            }

            // Line layout is "MM-dd HH:mm:ss pid tid level tag: msg", then a \001 character and
            // CRLF.
            d.append(nowDateStr).append(" ").append(m).append(" ").append(tId)
                    .append(" ").append(level).append(" ")
                    .append(tag)
                    .append(": ").append(msg).append("\001")
                    .append("\r\n");

            final String line = d.toString();

            synchronized (n) {
                e.append(line);
                // Flag f keeps at most one flush task pending; lines keep collecting in e until
                // that task runs.
                if ((e.length() > c) && (!f)) {
                    f = true;
                    Runnable r = new Runnable() {
                        @Override
                        public final void run() {
                            synchronized (n) {
                                try {
                                    // The writer is created on the first flush; later flushes
                                    // delete and recreate the file when it is missing or when its
                                    // length plus the cache would exceed the writer's 30720 limit,
                                    // so the file holds only recent output.
                                    if (g == null) {
                                        g = new a(k);
                                    } else if ((g.b == null) || (g.b.length() + e.length() > g.e)) {
                                        g.a();
                                    }

                                    // When the writer cannot write, the cache is discarded except
                                    // for the line that triggered this task, which keeps memory
                                    // bounded.
                                    if (g.a) {
                                        g.a(e.toString());
                                        e.setLength(0);
                                    } else {
                                        e.setLength(0);
                                        e.append(line);
                                    }

                                    f = false;
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    };

                    // The task takes n itself when it runs, so the logging caller does not wait
                    // for file I/O.
                    v.a().a(r);
                }
            }
        }
    }

    public static byte[] a(boolean useSDCard) {
        byte[] result = null;
        // Returns null when logging is disabled, when there is neither cached text nor a usable
        // file, or when anything throws.
        if (!a) {
            return result;
        }

        synchronized (n) {
            try {
                File file = null;
                // The file goes to y.a only when the caller asks for it and the writer exists and
                // is still writable; otherwise only the in-memory cache is passed.
                if ((useSDCard) && (g != null)) {
                    if (g.a) {
                        file = g.b;
                    }
                }

                if (e.length() != 0 || file != null) {
                    result = y.a(file, e.toString());
                }
            } catch (Throwable ignored) {
            }
        }

        return result;
    }

    /**
     * Append-only writer for one log file path; its flag a turns false after any failed delete,
     * create or write and then blocks further writes.
     */
    public static final class a {
        /**
         * File handle, replaced on each recreate, and the path it is built from; a null or empty
         * path leaves both null.
         */
        private File b;
        private String c;
        // whether the file can be written
        private boolean a;
        // maximum file size before it is recreated
        private long e = 30720L;
        // bytes written so far
        private long d;

        /**
         * Only a non-empty path leads to creating the file, and the outcome of that recreate
         * becomes the writable flag.
         */
        public a(String filePath) {
            if ((filePath != null) && (!filePath.equals(""))) {
                c = filePath;
                a = a();
            }
        }

        // deletes and recreates the log file
        private synchronized boolean a() {
            // Returns true only when any old file was deleted and a new empty one created; on
            // failure it also clears the writable flag.
            boolean result = false;
            try {
                b = new File(c);

                if (b.exists()) {
                    boolean isDeleted = b.delete();
                    if (!isDeleted) {
                        a = false;
                        return result;
                    }
                }

                boolean isCreated = b.createNewFile();
                if (!isCreated) {
                    a = false;
                    return result;
                }
            } catch (Throwable ignored) {
                a = false;
                return result;
            }
            result = true;
            return result;
        }

        /**
         * Appends the UTF-8 bytes of text and adds their count to d; returns false without
         * touching the file when unwritable, and any write error disables the writer for good.
         */
        public final synchronized boolean a(String text) {
            boolean result = false;
            try {
                if (!a) {
                    return result;
                }

                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(b, true);

                    byte[] byteData = text.getBytes("UTF-8");
                    out.write(byteData);
                    out.flush();
                    out.close();
                    d += byteData.length;
                } catch (Throwable ignored) {
                    a = false;
                    return result;
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                result = true;
            } catch (Throwable ignored) {
            }
            return result;
        }
    }
}
