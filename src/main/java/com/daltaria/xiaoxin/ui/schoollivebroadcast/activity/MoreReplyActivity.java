/*
 * Lists the replies under one comment, paged by the base list activity, and lets the user post a
 * new reply. initEventAndData reads the Comment from the intent, fills the header, sets the role,
 * puts fCommentId into otherParames and calls initData. getInitUrl then chooses the teacher or
 * family reply-page URL. A sent reply is put at the top of mlist. onBackPressed posts mlist on the
 * bus as "updateitemdata" so the previous screen can update that comment.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.base.BaseRecycleViewListActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate.MoreReplyActivityDelegate;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.Comment;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.RepliesBean;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.RepliesData;
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更多回复
 */
public class MoreReplyActivity extends BaseRecycleViewListActivity<MoreReplyActivityDelegate, BaseListData<RepliesBean>> {
    /**
     * Intent extra key; the value is read back as a Serializable Comment.
     */
    public static final String CURRENTCOMMENT = "MoreReplyActivity.Comment";
    /**
     * Action the delegate sends to post a reply; the text comes in args under CONTENT.
     */
    public static final String SEND = "send";
    public static final String CONTENT = "MoreReplyActivity.content";

    public Comment currentComment;
    /**
     * False until initEventAndData sets it; it chooses the teacher or family endpoints.
     */
    boolean isTeacher;
    @Inject
    PublicPreference publicPreference;
    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;

    @Override
    public void onInteractive(String actionName, Bundle args) {
        // The base handler runs first, so its own list actions are still handled.
        super.onInteractive(actionName, args);
        switch (actionName) {
            case SEND://发送
                String conent = args.getString(CONTENT);
                // The reply is attached to the opened comment's pId and signed with the user name
                // stored in userPreference.
                saveLiveReply(currentComment.pId, conent, userPreference.getUserName());
                break;

        }
    }


    /**
     * 新增回复
     */
    private void saveLiveReply(String fCommentId, String sContent, String sReplyName) {
        JSONObject param = new JSONObject();
        try {
            param.put("fCommentId", fCommentId);
            param.put("sContent", sContent);
            param.put("sReplyName", sReplyName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MainApiService.Elive.saveLiveReply(this, param.toString(), isTeacher).subscribe(new NetworkSubscriber<RepliesBean>() {
            @Override
            protected void onSuccess(RepliesBean repliesBean) {
                // The server's returned reply goes in at index 0, so the newest shows first, and
                // the list is bound again. The input hint is then reset to 说点什么吧.
                mlist.add(0, repliesBean);
                viewDelegate.setDataForList(mlist);
                viewDelegate.setHint("说点什么吧", false);

            }
        });
    }

    @Override
    public String getInitUrl() {
        String initUrl = "";
        // isTeacher has to be set before this is asked for; initEventAndData sets it before
        // calling initData.
        if (isTeacher) {
            initUrl = MainApiService.Elive.PAGELIVEREPLYURL;
        } else {
            initUrl = MainApiService.Elive.FAMILYPAGELIVEREPLYURL;
        }
        return initUrl;
    }

    @Override
    public JsonConverter<ResponseData<BaseListData<RepliesBean>>> getJsonConverter() {
        // The empty body creates an anonymous subclass, so the full generic type
        // ResponseData<BaseListData<RepliesBean>> is kept in its superclass signature at runtime.
        return new JsonConverter<ResponseData<BaseListData<RepliesBean>>>() {
        };
    }

    /**
     * Init, refresh and load-more errors are all ignored here.
     */
    @Override
    public void initError(String code, String errorMsg, Throwable e) {

    }

    @Override
    public void refrishError(String code, String errorMsg, Throwable e) {

    }

    @Override
    public void loadMoreError(String code, String errorMsg, Throwable e) {

    }

    @Override
    protected void initEventAndData() {
        // The intent must carry extras, or getExtras() returns null and this line throws.
        currentComment = (Comment) getIntent().getExtras().getSerializable(CURRENTCOMMENT);
        if (currentComment != null) {
            viewDelegate.setHeardData(currentComment);
        }
        if (Global.loginType == 2) {//老师
            isTeacher = true;
        } else {//家长
            isTeacher = false;
        }
        // Put into the inherited otherParames before initData runs, so the comment id is in place
        // for the first page load.
        otherParames.put("fCommentId", currentComment.pId);
        initData();

    }

    /**
     * 获取评论下的回复列表
     *
     * @param fCommentId
     */
    private void getPageLiveReply(String fCommentId, String page, String rows) {
        JSONObject param = new JSONObject();
        try {
            param.put("fCommentId", fCommentId);
            param.put("page", page);
            param.put("rows", rows);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MainApiService.Elive.getPageLiveReply(this, param.toString(), isTeacher).subscribe(new NetworkSubscriber<RepliesData>() {
            @Override
            protected void onSuccess(RepliesData s) {

            }
        });
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("更多回复").setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.white)).setRightTextColor(R.color.common_333333)
                .setTitleColorResId(R.color.common_333333)
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(v -> onBackPressed());
    }

    /**
     * 获取评论详情
     */
    private void getLiveCommentDetailById(String commentId) {
        MainApiService.Elive.getLiveCommentById(this, commentId, isTeacher).subscribe(new NetworkSubscriber<Comment>() {
            @Override
            protected void onSuccess(Comment s) {
                Logger.json("获取评论详情" + s.sContent);
            }
        });
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class getDelegateClass() {
        return MoreReplyActivityDelegate.class;
    }

    @Override
    public void onBackPressed() {
        // The whole current list, including replies added on this screen, is sent before the
        // activity closes.
        Event event = new Event("updateitemdata");
        event.object = mlist;
        RxBus.getDefault().post(event);
        super.onBackPressed();
    }

    @Override
    protected void setStatusBar() {
        // The result is ignored here; the bar is always made white.
        StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
    }
}
