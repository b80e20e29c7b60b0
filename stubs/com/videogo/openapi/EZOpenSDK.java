// Stand-in for the EZVIZ open SDK (com.videogo, a vendor camera cloud; not on Maven Central). Only the
// members the app calls; there is no camera behind it.
package com.videogo.openapi;

public class EZOpenSDK {

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private String accessToken;

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) {
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }
}
