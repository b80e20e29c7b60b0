/*
 * Supplies only the fragment_peripheral_education layout as its root view and adds no bound
 * widgets or behavior.
 */
package com.daltaria.exue_parent.ui.coach.delegate;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class PeripheralEducationFragmentDelegate extends BaseAppDelegate {
    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_peripheral_education;
    }
}
