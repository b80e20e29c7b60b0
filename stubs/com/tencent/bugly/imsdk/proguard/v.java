// Stand-in for the Bugly task runner bundled in the Tencent IM SDK 3.x: runs tasks one after another
// on a background thread.
package com.tencent.bugly.imsdk.proguard;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class v {

    private static final v INSTANCE = new v();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "BuglyThread");
        t.setDaemon(true);
        return t;
    });

    private v() {
    }

    public static v a() {
        return INSTANCE;
    }

    /** Queues the task; false when it could not be queued. */
    public boolean a(Runnable task) {
        if (task == null) {
            return false;
        }
        try {
            executor.execute(task);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }
}
