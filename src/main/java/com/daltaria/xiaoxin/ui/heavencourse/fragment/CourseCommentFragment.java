/*
 * Fragment for course comments that ties itself to CourseCommentFragmentDelegate through
 * getDelegateClass. Its injection, common-load and lazy-load hooks are empty, so it does no work
 * of its own beyond naming its delegate.
 */
package com.daltaria.xiaoxin.ui.heavencourse.fragment;

import android.view.View;

import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.ui.heavencourse.delegate.CourseCommentFragmentDelegate;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenCourseComment;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentFragment extends MainBaseFragment<CourseCommentFragmentDelegate> {

    /**
     * Public tag constants. This class itself reads neither them nor commentList.
     */
    public static final String UPDATAADAPTER="updataAdapter";
    public static final String GOTOMORE="gotomore";
    private List<HeavenCourseComment> commentList = new ArrayList<>();

    @Override
    protected void injectFragment() {

    }

    @Override
    public void commonLoad(View rootView) {

    }

    @Override
    protected Class getDelegateClass() {
        return CourseCommentFragmentDelegate.class;
    }

    @Override
    public void lazyLoadData(View rootView) {

    }

}
