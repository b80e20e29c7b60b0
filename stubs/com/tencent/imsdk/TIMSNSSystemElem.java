// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), which is not served in this form: the IM
// service cannot be reached, so this plain replacement keeps everything in memory (see IMStandInStore).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMSNSSystemElem extends TIMElem {
    private final TIMSNSSystemType subType;
    private final List<TIMSNSChangeInfo> changeInfoList = new ArrayList<>();

    public TIMSNSSystemElem(TIMSNSSystemType subType, List<TIMSNSChangeInfo> changes) {
        type = TIMElemType.SNSTips;
        this.subType = subType;
        if (changes != null) {
            changeInfoList.addAll(changes);
        }
    }

    public TIMSNSSystemType getSubType() {
        return subType;
    }

    public List<TIMSNSChangeInfo> getChangeInfoList() {
        return changeInfoList;
    }
}
