// Stand-in for Huawei HMS's com.huawei.hms.support.api.push.TokenResult: wraps a TokenResp.
package com.huawei.hms.support.api.push;

import com.huawei.hms.support.api.entity.push.TokenResp;

public class TokenResult {

    private final TokenResp tokenResp;

    public TokenResult(TokenResp tokenResp) {
        this.tokenResp = tokenResp;
    }

    public TokenResp getTokenRes() {
        return tokenResp;
    }
}
