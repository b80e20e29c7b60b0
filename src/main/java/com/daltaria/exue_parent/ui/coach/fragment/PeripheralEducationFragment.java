/*
 * Fragment that only binds itself to PeripheralEducationFragmentDelegate through getDelegateClass,
 * with an empty injectFragment, so no dependencies are injected here.
 */
package com.daltaria.exue_parent.ui.coach.fragment;

import com.daltaria.exue_parent.inject.MainBaseFragment;
import com.daltaria.exue_parent.ui.coach.delegate.PeripheralEducationFragmentDelegate;

public class PeripheralEducationFragment extends MainBaseFragment<PeripheralEducationFragmentDelegate> {
    @Override
    protected void injectFragment() {

    }

    @Override
    protected Class<PeripheralEducationFragmentDelegate> getDelegateClass() {
        return PeripheralEducationFragmentDelegate.class;
    }
}
