// Stand-in for OkGo 3.x's call implementation: runs a com.lzy.okgo.request.base.Request through
// okhttp3 with the retry count, checks the HTTP status, applies the converter and wraps the result
// in a com.lzy.okgo.model.Response. Callbacks are delivered on the main thread.
package com.lzy.okgo.adapter;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

public class DefaultCall<T> implements Call<T> {

    private final Request<T, ? extends Request> request;
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;
    private boolean executed;

    public DefaultCall(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @Override
    public Response<T> execute() throws Exception {
        return run(request.getConverter());
    }

    @Override
    public void execute(final Callback<T> callback) {
        callback.onStart(request);
        OkGo.getInstance().getExecutor().execute(() -> {
            final Response<T> response = run(callback);
            runOnMain(() -> {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            });
        });
    }

    private Response<T> run(Converter<T> converter) {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        OkGo.getInstance().addRunning(this);
        okhttp3.Response raw = null;
        try {
            raw = rawExecute();
            // Any status outside 200–299 ends here as an error, and no converter runs. OkGo 3.x
            // itself turns only 404 and 5xx into errors and runs the converter on the body for
            // other codes, such as 401 or 403.
            if (!raw.isSuccessful()) {
                return Response.error(new HttpException(raw), rawCall, raw);
            }
            if (converter == null) {
                throw new IllegalStateException("converter == null");
            }
            T body = converter.convertResponse(raw);
            return Response.success(body, rawCall, raw);
        } catch (Throwable e) {
            return Response.error(e, rawCall, raw);
        } finally {
            if (raw != null) {
                raw.close();
            }
            OkGo.getInstance().removeRunning(this);
        }
    }

    /** Tries once plus the retry count when the connection fails (not on HTTP errors). */
    private okhttp3.Response rawExecute() throws IOException {
        okhttp3.Request okRequest = request.generateRequest();
        int retries = request.getRetryCount();
        IOException last = null;
        for (int attempt = 0; attempt <= retries; attempt++) {
            if (canceled) {
                break;
            }
            rawCall = request.getClient().newCall(okRequest);
            try {
                return rawCall.execute();
            } catch (IOException e) {
                last = e;
            }
        }
        if (last == null || canceled) {
            last = new IOException("Canceled");
        }
        throw last;
    }

    public static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call call = rawCall;
        if (call != null) {
            call.cancel();
        }
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @Override
    public Call<T> clone() {
        return new DefaultCall<>(request);
    }

    @Override
    public Request getRequest() {
        return request;
    }
}
