/*
 * Declares an exit step that reports completion through OnFinishListener's single callback.
 */
package com.daltaria.commonlibrary.base;

public interface BaseActivityInterface {

    void clearAliasAndTagsExit(OnFinishListener finish);


    public interface OnFinishListener {
        void onFinish();
    }
}
