// Stand-in for Huawei HMS's com.huawei.hms.support.api.entity.push.TokenResp: the answer to a token request.
package com.huawei.hms.support.api.entity.push;

public class TokenResp {

    private final int retCode;

    public TokenResp(int retCode) {
        this.retCode = retCode;
    }

    public int getRetCode() {
        return retCode;
    }
}
