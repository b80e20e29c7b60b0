// Stand-in for the Bugly utilities bundled in the Tencent IM SDK 3.x: the stack trace of a throwable
// as text, and the bytes of a log file followed by the still cached log text.
package com.tencent.bugly.imsdk.proguard;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;

public final class y {

    private y() {
    }

    public static String b(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** The file's bytes (if any) followed by the text as UTF-8; null when both are empty. */
    public static byte[] a(File file, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException ignored) {
            }
        }
        if (text != null) {
            byte[] bytes = text.getBytes(Charset.forName("UTF-8"));
            out.write(bytes, 0, bytes.length);
        }
        return out.size() == 0 ? null : out.toByteArray();
    }
}
