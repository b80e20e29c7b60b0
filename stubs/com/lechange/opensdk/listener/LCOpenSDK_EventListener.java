// Stand-in for the LeChange (Dahua) OpenSDK (com.lechange.opensdk, a vendor camera cloud jar never
// published to Maven Central). Only the members the app calls; there is no camera behind it.
// Callbacks of a play window; every method does nothing unless overridden.
package com.lechange.opensdk.listener;

public class LCOpenSDK_EventListener {

    public enum Direction {
        Left, Right, Up, Down, LeftUp, LeftDown, RightUp, RightDown
    }

    public enum ZoomType {
        ZOOM_IN, ZOOM_OUT
    }

    public void onPlayerResult(int windowId, String resultCode, int resultSource) {
    }

    public void onPlayBegan(int windowId) {
    }

    public void onStreamCallback(int windowId, byte[] data, int dataLen) {
    }

    public void onWindowLongPressBegin(int windowId, Direction direction, float x, float y) {
    }

    public void onWindowLongPressEnd(int windowId) {
    }

    public void onZooming(int windowId, float scale) {
    }

    public void onZoomEnd(int windowId, ZoomType zoomType) {
    }

    public boolean onSlipBegin(int windowId, Direction direction, float x, float y) {
        return false;
    }

    public void onSlipping(int windowId, Direction direction, float prex, float prey, float x, float y) {
    }

    public void onSlipEnd(int windowId, Direction direction, float x, float y) {
    }

    public void onWindowDBClick(int windowId, float x, float y) {
    }

    public void onControlClick(int windowId, float x, float y) {
    }
}
