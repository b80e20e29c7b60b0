// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), which is not served in this form: the IM
// service cannot be reached, so this plain replacement keeps everything in memory (see IMStandInStore).
package com.tencent.imsdk;

public class TIMFaceElem extends TIMElem {
    private int index;
    private byte[] data;

    public TIMFaceElem() {
        type = TIMElemType.Face;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
