/*
 * Declares no widgets and reports 0 as its root layout id.
 */
package com.tencent.qcloud.chat.delegate;

import com.daltaria.modellibrary.BaseAppDelegate;

public class GroupManageMessageDelegate extends BaseAppDelegate {
    @Override
    public int getRootLayoutId() {
        return 0;
    }
}
