/*
 * Supplies the root layout, activity_codelogin, for the screen built by ConfirmLoginActiviity.
 */
package com.daltaria.exue_parent.ui.myself.qcode.delegate;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class ConfirmLoginActivityDelegate extends BaseAppDelegate{
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_codelogin;
    }
}
