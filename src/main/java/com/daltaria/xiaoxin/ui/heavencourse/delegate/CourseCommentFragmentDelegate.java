/*
 * Shows course comments in a vertical recycler list. initWidget binds the views and sets a linear
 * layout manager, so it must run before setDataForList. setDataForList then builds
 * MyCourseCommentAdapter rows from the course comment data.
 */
package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.recycler.WrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.heavencourse.adapter.MyCourseCommentAdapter;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenComment;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenCourseComment;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentFragmentDelegate extends BaseAppDelegate{


    @BindView(R.id.activity_all_course)
    RelativeLayout activityAllCourse;
    @BindView(R.id.rv_list)
    WrapRecyclerView rvList;
    /**
     * Holds the adapter from the latest setDataForList call.
     */
    MyCourseCommentAdapter myCourseCommentAdapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_all_course;
    }

    @Override
    public void initWidget() {
        // rvList is null until this bind runs, so the layout manager can only be set after it.
        ButterKnife.bind(this, getRootView());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
    /**
     * The adapter shows HeavenComment rows, so each course comment is copied into one. Each call
     * sets a new adapter.
     */
    public void setDataForList(List<HeavenCourseComment> heavenCourseComments) {
        List<HeavenComment> comments = new ArrayList<>();
        // An empty list produces an adapter with no rows. A null list throws in the for-each loop.
        for (HeavenCourseComment c : heavenCourseComments) {
            HeavenComment comment = new HeavenComment();
            comment.pId = c.p_id;
            comment.fUserId = c.f_user_id;
            comment.imgUrl = c.url;
            comment.sUserName = c.userName;
            comment.sXiaoxinCode = c.s_xiaoxin_code;
            comment.sCreateTime = c.s_create_time;
            comment.sCommentContent = c.s_comment_content;
            comment.sReplyName = c.s_reply_name;
            comment.fReplyId = c.f_reply_id;
            comment.sReplyTime = c.s_reply_time;
            comment.sReplyContent = c.s_reply_content;
            comments.add(comment);
        }
        myCourseCommentAdapter = new MyCourseCommentAdapter(getActivity(), comments);
        rvList.setAdapter(myCourseCommentAdapter);
    }

    /**
     * Takes a list but changes no state.
     */
    public void updateAdapter(List<HeavenCourseComment> dates) {

    }
}
