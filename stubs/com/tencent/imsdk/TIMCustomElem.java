// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), which is not served in this form: the IM
// service cannot be reached, so this plain replacement keeps everything in memory (see IMStandInStore).
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];
    private String desc = "";

    public TIMCustomElem() {
        type = TIMElemType.Custom;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
