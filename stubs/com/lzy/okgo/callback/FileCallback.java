// Stand-in for OkGo 3.x's com.lzy.okgo.callback.FileCallback: writes the answer body to
// destFileDir/destFileName, reporting downloadProgress on the main thread. A failed download
// leaves no partial file.
package com.lzy.okgo.callback;

import com.lzy.okgo.adapter.DefaultCall;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private static final long PROGRESS_INTERVAL_MS = 300;

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // Only the URL path names the file here; OkGo tries the Content-Disposition header first
        // and generates a name when none is found.
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            String path = response.request().url().encodedPath();
            name = path.substring(path.lastIndexOf('/') + 1);
        }
        // A null dir leaves the file relative to the working directory; OkGo defaults to a
        // download folder on external storage.
        File dir = destFileDir == null ? null : new File(destFileDir);
        if (dir != null && !dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        long total = body.contentLength();
        long current = 0;
        long lastReport = 0;
        boolean done = false;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                current += read;
                long now = System.currentTimeMillis();
                if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                    lastReport = now;
                    report(file, current, total);
                }
            }
            out.flush();
            done = true;
        } finally {
            if (!done) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
        report(file, current, total < 0 ? current : total);
        return file;
    }

    private void report(File file, long current, long total) {
        final Progress progress = new Progress();
        progress.filePath = file.getAbsolutePath();
        progress.fileName = file.getName();
        progress.currentSize = current;
        progress.totalSize = total;
        progress.fraction = total > 0 ? (float) current / total : 0f;
        DefaultCall.runOnMain(() -> downloadProgress(progress));
    }
}
