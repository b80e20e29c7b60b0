// Stand-in for Huawei HMS's com.huawei.hms.api.HuaweiApiClient (old API, not on Maven Central). There
// are no HMS services on this device, so connect() always fails with SERVICE_MISSING, reported to
// the failure listener on the main thread; the client never becomes connected.
package com.huawei.hms.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HuaweiApiClient {

    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final List<OnConnectionFailedListener> failedListeners;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HuaweiApiClient(Builder builder) {
        failedListeners = new ArrayList<>(builder.failedListeners);
    }

    public void connect() {
        handler.post(() -> {
            for (OnConnectionFailedListener listener : failedListeners) {
                listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            }
        });
    }

    public boolean isConnected() {
        return false;
    }

    public void disconnect() {
        handler.removeCallbacksAndMessages(null);
    }

    public static class Builder {

        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addApi(Api<?> api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            if (listener != null) {
                failedListeners.add(listener);
            }
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient(this);
        }
    }
}
