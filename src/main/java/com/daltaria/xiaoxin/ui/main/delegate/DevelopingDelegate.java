/*
 * Supplies only a root layout, the placeholder layout_nulldevelop, and adds no widgets or
 * behaviour.
 */
package com.daltaria.xiaoxin.ui.main.delegate;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class DevelopingDelegate extends BaseAppDelegate{
    @Override
    public int getRootLayoutId() {
        return R.layout.layout_nulldevelop;
    }
}
