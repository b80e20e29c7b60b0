/*
 * Lazily creates one process-wide cached thread pool and passes runnables to it; a cached pool
 * starts a new thread whenever none is idle, with no upper bound.
 */
package com.daltaria.commonlibrary.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pool for background work.
 */
public class ThreadExecutorManager {

    /**
     * Volatile so the double-checked lock publishes a fully built instance.
     */
    private static volatile ThreadExecutorManager instance;

    private final ExecutorService executorService;

    private ThreadExecutorManager() {
        executorService = Executors.newCachedThreadPool();
    }

    public static ThreadExecutorManager getInstance() {
        if (instance == null) {
            synchronized (ThreadExecutorManager.class) {
                if (instance == null) {
                    instance = new ThreadExecutorManager();
                }
            }
        }
        return instance;
    }

    public void runInThreadPool(Runnable runnable) {
        // Returns at once; an exception thrown by the runnable does not reach the caller.
        executorService.execute(runnable);
    }
}
