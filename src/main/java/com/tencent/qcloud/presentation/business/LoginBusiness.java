package com.tencent.qcloud.presentation.business;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * IM sign-in and sign-out. Signing in is done by MessageService with the sig from the backend.
 */
public class LoginBusiness {

    private LoginBusiness() {
    }

    /**
     * Signs the current user out of IM; the callback gets an error when nobody is signed in.
     */
    public static void logout(TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }
}
