/*
 * View layer for the student-message screen; it only supplies the root layout resource to inflate.
 */
package com.daltaria.exue_parent.ui.myself.msg;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class StudentMsgDelegate extends BaseAppDelegate {
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_studentmsg;
    }
}
