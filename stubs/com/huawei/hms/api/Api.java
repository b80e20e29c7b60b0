// Stand-in for Huawei HMS's com.huawei.hms.api.Api (old HuaweiApiClient API, not on Maven Central):
// names an HMS service a client can add.
package com.huawei.hms.api;

public class Api<O> {

    public interface ApiOptions {
    }

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getApiName() {
        return name;
    }
}
