/*
 * Marker interface extending IPresent with no members of its own.
 */
package com.daltaria.exue_parent.ui.testmvp;

import com.kymjs.themvp.presenter.IPresent;

public interface TestPresentMvp extends IPresent {
}
