/*
 * Detail screen for one item identified by the "identify" extra, in one of two modes set by
 * "extra_type": type 1 uses the e启 (xueba) endpoints and any other value the subject coach
 * endpoints. On start it loads the detail, the first page of comments and records a view. The
 * delegate then drives comment refresh, load-more, posting and deleting through onInteractive
 * action strings, all of which share the page counter. On back, if recording the view succeeded,
 * it returns RESULT_OK with the id to the caller that started it through startUi.
 */
package com.daltaria.exue_parent.ui.coach.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.SubjectCoachDetailData;
import com.daltaria.exue_parent.model.XueBaCommentData;
import com.daltaria.exue_parent.model.XueBaDetailData;
import com.daltaria.exue_parent.ui.coach.delegate.CoachContentDelegate;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;

import io.reactivex.Flowable;

public class CoachContentActivity extends MainBaseActivity<CoachContentDelegate> {

    /**
     * Action strings the delegate sends to onInteractive; FASONG is also the bundle key holding
     * the comment text to post.
     */
    public static final String FASONG = "FASONG";
    public static final String REFRESH = "refresh";
    public static final String LOODING = "LOODING";
    public static final String  DELETE= "Delete";

    /**
     * Request code startUi passes to startActivityForResult, so the caller can recognise the
     * result set in onBackPressed.
     */
    public static final int REQUEST_CODE = 101;

    public String pId;
    public int type;
    /**
     * Next page to request, starting at 1; a refresh resets it to 1 and it only advances after a
     * full page of rows comes back.
     */
    private int page = 1;
    private int rows = 10;
    private XueBaDetailData xueBaDetail;//详情
    private SubjectCoachDetailData subjectCoachDetail;//详情

    /**
     * Set only when the view-count request succeeds; onBackPressed uses it to decide whether to
     * return a result.
     */
    private boolean isUpdateVisitNum = false;//更新浏览量

    public static void startUi(BaseActivity activity, String identify, int type) {
        Intent intent = new Intent();
        intent.setClass(activity,CoachContentActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("extra_type", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {
        pId = getIntent().getStringExtra("identify");
        // The default is the field's current value, which is 0 here, so a missing extra selects
        // the coach mode.
        type= getIntent().getIntExtra("extra_type", type);
        if (type==1){
            xinXi();
            getEPinglun(true);
        }else {
            fDXinxi();
            getFDPinglun(true);
        }

        // Sent whether or not the detail and comment loads succeed.
        updateVisitNum();
    }


    private void updateVisitNum(){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pId",pId);

        Flowable<ResponseData<String>> flowable;
        // Both endpoints take the same body containing only pId; type only picks which one.
        if (type==1){
            flowable =ParentApiService.Coach.xuebaClick(this,jsonObject.toString());

        }else {
            flowable =ParentApiService.Coach.subjectCoachClick(this,jsonObject.toString());

        }
        flowable.subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String countData) {

                // The response body is not used; only success matters.
                isUpdateVisitNum=true;
            }
        });
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    protected void initCustomTopbar() {
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected Class<CoachContentDelegate> getDelegateClass() {
        return CoachContentDelegate.class;
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        // Actions not listed here are ignored.
        switch (action) {
            case FASONG:
                if (type==1) {
                    fabu(bundle.getString(FASONG));
                }else {
                    fDfabu(bundle.getString(FASONG));
                }
                break;
            case REFRESH:
                if (type==1) {
                    getEPinglun(true);
                }else {
                    getFDPinglun(true);
                }
                break;
            case LOODING:
                if (type==1) {
                    getEPinglun(false);
                }else {
                    getFDPinglun(false);
                }
                break;
            case DELETE:
                // The DELETE bundle carries the comment author's uid and the comment's pid.
                isDelete(bundle.getString("uid"),bundle.getString("pid"));
                break;
        }

    }

    /**
     * e启详情
     *
     */
    public void xinXi() {
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pId", pId);
        // The request body carries only pId; the result is rendered first and then kept in
        // xueBaDetail.
        ParentApiService.Coach.getXueBaDetail(this, jsonObject.toString()).subscribe(new NetworkSubscriber<XueBaDetailData>() {
            @Override
            protected void onSuccess(XueBaDetailData xueBaDetailData) {
                viewDelegate.initView(xueBaDetailData);
                // Kept after rendering. xueBaDetail and subjectCoachDetail hold the last loaded
                // detail for type 1 and for other types.
                xueBaDetail=xueBaDetailData;
            }
        });
    }

    /**
     * 辅导详情
     */
    public void fDXinxi(){
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pId",pId);
        ParentApiService.Coach.getsubjectCoachDetail(this, jsonObject.toString()).subscribe(new NetworkSubscriber<SubjectCoachDetailData>() {
            @Override
            protected void onSuccess(SubjectCoachDetailData subjectCoachDetailData) {
                viewDelegate.initView(subjectCoachDetailData);
                subjectCoachDetail=subjectCoachDetailData;
            }
        });
    }

    /**
     * e启评论
     */

    public void getEPinglun(boolean b) {
        // A refresh restarts from page 1; load-more reuses the page left by the previous
        // successful call.
        if (b) {
            page = 1;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("scholarId", pId);
        jsonObject.put("page", page);
        jsonObject.put("rows", rows);
        ParentApiService.Coach.xuebaCommentSearch(this, jsonObject.toString()).subscribe(new NetworkSubscriber<XueBaCommentData>() {
            @Override
            protected void onSuccess(XueBaCommentData xueBaCommentDatas) {
                // With rows = 10, a page of 10 comments advances page from 1 to 2 so load-more
                // continues; a page of 4 tells the delegate to hide load-more and leaves page
                // unchanged. A null list renders nothing and does not advance page.
                if (xueBaCommentDatas.list != null) {
                    viewDelegate.pinglun(xueBaCommentDatas,b);
                    if (xueBaCommentDatas.list.size() == rows) {
                        page++;
                    } else {
                        viewDelegate.isShowLooding(false);
                    }
                }

            }

            @Override
            public void onComplete() {
                // Runs after either outcome's stream end so the delegate stops the matching
                // refresh or load-more indicator.
                if(b)
                    viewDelegate.completeRefrishOrLoadMore(REFRESH);
                else
                    viewDelegate.completeRefrishOrLoadMore(LOODING);
            }
        });
    }

    public void getFDPinglun(boolean b){
        if (b) {
            page = 1;
        }
        JSONObject jsonObject=new JSONObject();
        // Same paging as getEPinglun, but coach comments are keyed by guidanceId instead of
        // scholarId.
        jsonObject.put("guidanceId",pId);
        jsonObject.put("page",page);
        jsonObject.put("rows",rows);
        ParentApiService.Coach.subjectCoachCommentSearch(this, jsonObject.toString()).subscribe(new NetworkSubscriber<XueBaCommentData>() {
            @Override
            protected void onSuccess(XueBaCommentData xueBaCommentDatas) {
                if(xueBaCommentDatas.list != null){
                    viewDelegate.pinglun(xueBaCommentDatas,b);
                    if (xueBaCommentDatas.list.size()==rows){
                        page++;
                    }else {
                        viewDelegate.isShowLooding(false);
                    }
                }
            }
            @Override
            public void onComplete() {
                if(b)
                    viewDelegate.completeRefrishOrLoadMore(REFRESH);
                else
                    viewDelegate.completeRefrishOrLoadMore(LOODING);
            }
        });
    }

    /**
     * e启发布
     */
    private void fabu(String content){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("scholarId", pId);
        jsonObject.put("content", content);
        ParentApiService.Coach.xuebaComment(this, jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {

                // Reloads comments from page 1 so the new comment shows, then clears the input
                // field.
                getEPinglun(true);
                viewDelegate.deleteEdit();
            }
        });
    }
    /**
     * 辅导发布
     */

    private void fDfabu(String content){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("guidanceId", pId);
        jsonObject.put("content", content);
        ParentApiService.Coach.subjectCoachComment(this, jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {

                // Same as fabu but for coach comments: reload from page 1, then clear the input.
                getFDPinglun(true);
                viewDelegate.deleteEdit();
            }

        });
    }

    /**
     * e启删除
     */
    public void exDelete(String pid){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pId",pid);
        ParentApiService.Coach.exDeleteComment(this,jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                // After deleting, the comment list is reloaded from page 1.
                getEPinglun(true);
            }
        });
    }

    /**
     * 辅导删除
     */
    public void fdDelete(String pid){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("pId",pid);
        ParentApiService.Coach.fdDeleteComment(this,jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                getFDPinglun(true);
            }
        });
    }


    /**
     * 判断删除
     */
    public void isDelete(String s, String pid) {
        // Deletion is offered only when the comment's uid equals this activity's inherited uid;
        // otherwise the tap does nothing. s is dereferenced, so it must not be null.
        if (s.equals(uid)) {
            CommonDialog commonDialog = CommonDialog.getInstance();
            commonDialog.createDialog(CoachContentActivity.this, "提示", "确定删除该评论吗?", "取消", null, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Type 1 deletes through the e启 endpoint and type 2 through the coach
                    // endpoint; any other type, such as 0 from a missing extra, does nothing on
                    // confirm.
                    if (type==1) {
                        exDelete(pid);
                    }else if(type==2){
                        fdDelete(pid);
                    }
                }
            }).show();
        }
    }
    @Override
    public void onBackPressed() {
        // When backActivity returns true the press is consumed and the screen stays open; only
        // otherwise is the result set and the activity finished.
        if (!viewDelegate.backActivity()) {
            if (isUpdateVisitNum){
                Intent intent = new Intent();
                intent.putExtra("identify", pId);
                // The result is set before super.onBackPressed so it reaches the caller when the
                // activity finishes.
                setResult(RESULT_OK, intent);
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the delegate's video whenever the screen leaves the foreground.
        viewDelegate.videoPause();
    }
}
