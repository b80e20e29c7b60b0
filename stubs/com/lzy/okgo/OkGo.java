// Stand-in for OkGo 3.x (com.lzy.okgo.OkGo), which Maven Central does not serve. A small working
// replacement written from the app's calls: it keeps one okhttp3 client and a retry count, builds
// GET/POST requests, and cancels running calls by tag.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;
    private int retryCount = 3;
    // calls that are running now, so that cancelTag can reach them whatever client they use
    private final List<com.lzy.okgo.adapter.Call<?>> running = new ArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "OkGo");
        t.setDaemon(true);
        return t;
    });

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public OkGo setRetryCount(int count) {
        retryCount = Math.max(0, count);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** Runs the work of execute(Callback) off the caller's thread. */
    public ExecutorService getExecutor() {
        return executor;
    }

    public void addRunning(com.lzy.okgo.adapter.Call<?> call) {
        synchronized (running) {
            running.add(call);
        }
    }

    public void removeRunning(com.lzy.okgo.adapter.Call<?> call) {
        synchronized (running) {
            running.remove(call);
        }
    }

    /** Cancels the running calls whose request was given this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        List<com.lzy.okgo.adapter.Call<?>> matching = new ArrayList<>();
        synchronized (running) {
            for (com.lzy.okgo.adapter.Call<?> call : running) {
                if (tag.equals(call.getRequest().getTag())) {
                    matching.add(call);
                }
            }
        }
        for (com.lzy.okgo.adapter.Call<?> call : matching) {
            call.cancel();
        }
    }
}
