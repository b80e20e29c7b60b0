/*
 * A delegate whose getRootLayoutId returns 0 and whose initWidget runs only the base setup,
 * binding no views.
 */
package com.daltaria.exue_parent.ui.setting.delegate;

import com.daltaria.modellibrary.BaseAppDelegate;

public class DownloadDelegate extends BaseAppDelegate {

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public void initWidget() {
        // Nothing follows the base call, so no fields or listeners are set up here.
        super.initWidget();

    }
}
