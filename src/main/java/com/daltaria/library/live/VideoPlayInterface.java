/*
 * Common start, stop and release contract for the video players.
 */
package com.daltaria.library.live;

public interface VideoPlayInterface {

    void startPlay(final String accessToken, final String deviceId, final int camerno, LivePlayResult livePlayResult);

    void stopPlay();

    void releasePlay();

}
