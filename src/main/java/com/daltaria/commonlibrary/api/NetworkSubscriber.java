package com.daltaria.commonlibrary.api;

import android.content.Intent;

import com.daltaria.commonlibrary.R;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * Subscriber of a server call. Status "200" goes to onSuccess; every other answer and every
 * failure goes to dealHttpException(code, errorMsg, e), whose default cancels the loading dialog
 * and applies the app's rules:
 * <ul>
 * <li>no network (code "-1000") and time-outs / refused connections: a toast;</li>
 * <li>"5050" server maintenance: no toast (TokenInterceptor has sent the maintenance broadcast);</li>
 * <li>4001 / 4002 / 4005 (the token could not be renewed by TokenInterceptor): sign in again;</li>
 * <li>anything else: the server's errorMsg (or the exception message) as a toast.</li>
 * </ul>
 * Exceptions thrown along the chain (HandleFuc and friends) carry the errorMsg, or "5050", as
 * their message; they arrive with an empty code.
 */
public abstract class NetworkSubscriber<T> implements Subscriber<ResponseData<T>> {

    public static final String ACTION_SERVER_MAINTAIN = "com.daltaria.exue.action_server_maintain";
    public static final String EXTRA_URL = "extra_url";

    /**
     * The timeStamp of the last answer (server time).
     */
    public String currentTimeStemp;

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(ResponseData<T> response) {
        if (response == null) {
            dealHttpException("", "", null);
            return;
        }
        currentTimeStemp = response.timeStamp;
        if (HandleFuc.STATUS_SUCCESS.equals(response.status)) {
            onSuccess(response.content);
        } else {
            dealHttpException(response.status, response.errorMsg, null);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (Global.application != null && !NetworkUtils.isNetworkAvailable(Global.application)) {
            dealHttpException(HandleFuc.NO_NETWORK, getString(R.string.common_useless_network), e);
        } else if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
            dealHttpException("", getString(R.string.common_network_weak), e);
        } else if (e != null && HandleFuc.STATUS_SERVER_MAINTAIN.equals(e.getMessage())) {
            dealHttpException(HandleFuc.STATUS_SERVER_MAINTAIN, "", e);
        } else {
            dealHttpException("", e == null ? "" : e.getMessage(), e);
        }
    }

    /**
     * Closes the loading dialog when the call is done.
     */
    @Override
    public void onComplete() {
        DialogManager.getInstance().cancelDialog();
    }

    protected abstract void onSuccess(T data);

    /**
     * The default handling of a failed call; overriding it replaces that handling.
     *
     * @return true when handled
     */
    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
        DialogManager.getInstance().cancelDialog();
        if (HandleFuc.STATUS_SERVER_MAINTAIN.equals(code)) {
            // the maintenance screen follows TokenInterceptor's broadcast
            return true;
        }
        if (isReLoginCode(code)) {
            reLogin(errorMsg);
            return true;
        }
        if (!StringUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg);
        }
        return true;
    }

    public static boolean isReLoginCode(String code) {
        return "4001".equals(code) || "4002".equals(code) || "4005".equals(code);
    }

    /**
     * The stored sign-in no longer works: automatic sign-in is switched off, every screen closes
     * and the sign-in screen opens.
     */
    private void reLogin(String errorMsg) {
        if (!StringUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg);
        }
        if (Global.application == null) {
            return;
        }
        new PublicPreference(Global.application).storeAutoLogin(0);
        AppManager.getInstance().AppExit(Global.application);
        if (!StringUtils.isEmpty(Global.loginActivity)) {
            try {
                Intent intent = new Intent(Global.application, Class.forName(Global.loginActivity));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Global.application.startActivity(intent);
            } catch (ClassNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    private static String getString(int resId) {
        return Global.application == null ? "" : Global.application.getString(resId);
    }
}
