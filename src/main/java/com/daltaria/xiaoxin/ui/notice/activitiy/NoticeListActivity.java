package com.daltaria.xiaoxin.ui.notice.activitiy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.notice.delegate.NoticeListActivityDelegate;
import com.daltaria.xiaoxin.ui.notice.model.NoticeListData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ***************************
 * Function : 全部通知
 * ***************************
 */
public class NoticeListActivity extends MainBaseActivity<NoticeListActivityDelegate> {
    private static final String TITLE = "通知列表";

    public static final String ACTION_BACK = "gotoBack";
    public static final String ACTION_LOADMORE = "loadmore";
    public static final String ACTION_REFRESH = "refresh";
    public static final String ACTION_DEL = "gotodelete";
    public static final String ACTION_READ = "haveread";
    public static final String ACTION_TITLE = "topbarTitle";
    public static final String ACTION_EVENT_CLICK = "action_item_click";

    public static final String PAGE = "page";
    public static final String ROWS = "rows";
    public static final String PID = "pId";

    private int page = 1;
    private XXDialog xxDialog = null;

    @Inject
    UserPreference userPreference;
    @Inject
    DaoSession daoSession;
    private String schoolId = "";
    private String schoolName = "";
    private List<String> shoolNameList = new ArrayList<>();
    private List<String> shoolIdList = new ArrayList<>();

    @Override
    public void dealWithRxEvent(String tag, Event event) {
        switch (tag) {
            case ACTION_EVENT_CLICK:
                if (event != null) {
                    Bundle bundle = (Bundle) event.getObject();
                    this.schoolId = bundle.getString("shoolId");
                    gotoUpData(this.schoolId);
                }
                break;
            case ACTION_DEL:
                if (event != null) {
                    NoticeListData.ListBean item = (NoticeListData.ListBean) event.getObject();
                    showDelDialog(item);
                }
                break;
            case ACTION_READ:
                if (event != null) {
                    NoticeListData.ListBean item = (NoticeListData.ListBean) event.getObject();
                    dealWithRead(item);
                }
                break;
            default:
                break;

        }
    }

    private void dealWithRead(NoticeListData.ListBean item) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fNewsId", item.pId);
        MainApiService.Notice.clickRead(this, jsonObject.toJSONString(), false).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                item.isRead = "1";
                viewDelegate.notifyItemChanged(item);
            }
        });
    }

    private void showDelDialog(NoticeListData.ListBean item) {
        xxDialog = new XXDialog(this, R.layout.layout_dialog_notice_item) {
            @Override
            public void convert(DialogViewHolder holder) {
                RxUtils.click(holder.getView(R.id.rl_chakan), aVoid -> gotoShowDetail(item));
                RxUtils.click(holder.getView(R.id.rl_delete), aVoid -> dealWithDelNotice(item));
            }
        };
        xxDialog.fromBottom().fullWidth().setCanceledOnTouchOutside(true).setCancelAble(true).showDialog();
    }

    final void dealWithDelNotice(NoticeListData.ListBean item) {
        xxDialog.dismiss();
        CommonDialog.getInstance()
                .createDialog(this,
                        getString(R.string.common_kindly_reminder),
                        "确定删除该通知吗？",
                        getString(R.string.cancel),
                        null,
                        getString(R.string.common_makesure),
                        view -> {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("pId", item.pId);
                            String param = jsonObject.toJSONString();
                            MainApiService.Notice.deletNotice(this, param, false).subscribe(new NetworkSubscriber<String>() {
                                @Override
                                protected void onSuccess(String o) {
                                    ToastUtils.showSuccessToast("删除成功");
                                    viewDelegate.removeItem(item);

                                }
                            });

                        })
                .show();
    }

    final void gotoShowDetail(NoticeListData.ListBean item) {
        xxDialog.dismiss();
        DetailsInforActivity.startActivity(this, item.pId);
    }


    @Override
    public void onInteractive(String tag, Bundle bundle) {
        switch (tag) {
            case ACTION_REFRESH:
                //刷新
                this.page = 1;
                gotoRefresh();
                break;
            case ACTION_LOADMORE:
                //加载更多
                gotoLoadMoreData();
                break;
            case ACTION_BACK:
                onBackPressed();
                break;
            case ACTION_TITLE:
                showShoolListPopup();
                break;

        }
    }

    private void showShoolListPopup() {
        viewDelegate.setTopBarPopup(shoolNameList, shoolIdList);
    }

    private void gotoLoadMoreData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE, this.page);
        jsonObject.put(ROWS, "10");
        if (Global.loginType == 2) {
            jsonObject.put("fSchoolId", this.schoolId);
        } else if (Global.loginType == 1) {
            jsonObject.put("schoolId", this.schoolId);
        }
        String jsonString = jsonObject.toJSONString();
        MainApiService.Notice.getNoticeList(this, jsonString, false)
                .subscribe(new NetworkSubscriber<NoticeListData>() {
                    @Override
                    protected void onSuccess(NoticeListData noticeListData) {
                        if (noticeListData != null && noticeListData.list != null && noticeListData.list.size() > 0) {
                            boolean hasMore = noticeListData.list.size() >= 10;
                            if (noticeListData.list.size() < 10) {
                                noticeListData.list.add(new NoticeListData.ListBean());
                            }
                            viewDelegate.notifyItemRangeInserted(noticeListData.list);
                            viewDelegate.setLoadMore(hasMore);
                            page = noticeListData.pagination.page;
                            page++;
                        } else {
                            viewDelegate.setLoadMore(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.completeRefrishOrLoadMore(ACTION_LOADMORE);
                    }
                });
    }

    private void gotoRefresh() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE, this.page);
        jsonObject.put(ROWS, "10");
        if (Global.loginType == 2) {
            jsonObject.put("fSchoolId", this.schoolId);
        } else if (Global.loginType == 1) {
            jsonObject.put("schoolId", this.schoolId);
        }
        String jsonString = jsonObject.toJSONString();
        MainApiService.Notice.getNoticeList(this, jsonString, false)
                .subscribe(new NetworkSubscriber<NoticeListData>() {
                    @Override
                    protected void onSuccess(NoticeListData noticeListData) {
                        if (noticeListData != null && noticeListData.list != null && noticeListData.list.size() > 0) {
                            boolean hasMore = noticeListData.list.size() >= 10;
                            if (noticeListData.list.size() < 10) {
                                noticeListData.list.add(new NoticeListData.ListBean());
                            }
                            viewDelegate.setRecyclerViewData(noticeListData.list);
                            viewDelegate.setLoadMore(hasMore);
                            page = noticeListData.pagination.page;
                            page++;
                        } else {
                            viewDelegate.setNoData();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        viewDelegate.completeRefrishOrLoadMore(ACTION_REFRESH);
                    }

                    @Override
                    protected boolean dealHttpException(String errorCode, String errorMsg, Throwable throwable) {
                        viewDelegate.setNoData();
                        return super.dealHttpException(errorCode, errorMsg, throwable);
                    }
                });
    }

    @Override
    protected void initEventAndData() {
        this.schoolId = userPreference.getCurrentSchoolId();
        this.schoolName = userPreference.getCurrentSchoolName();
        if (Global.loginType == 1) {
            this.shoolNameList.clear();
            this.shoolIdList.clear();
            List<Child> shoolList = ChildManager.getUserAllSchoolByUid(daoSession, uid);
            for (int i = 0; i < shoolList.size(); i++) {
                String shoolName = shoolList.get(i).schoolName;
                String shoolId = shoolList.get(i).schoolId;
                this.shoolNameList.add(shoolName);
                this.shoolIdList.add(shoolId);
            }
            if (this.shoolNameList.size() > 0 && this.shoolNameList.size() == 1) {
                viewDelegate.setTopBarTitle(true, this.schoolName);
            } else if (this.shoolNameList.size() > 0 && this.shoolNameList.size() > 1) {
                viewDelegate.setTopBarTitle(false, this.schoolName);
            }
        } else {
            viewDelegate.setTeacherTitle();
        }

        gotoUpData(this.schoolId);

        Intent gesIntent = new Intent("com.daltaria.exue.clear_notice_redpoint");
        LocalBroadcastManager.getInstance(this).sendBroadcast(gesIntent);
    }

    @Override
    protected void initCustomTopbar() {

    }

    private void gotoUpData(String schoolId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(PAGE, "1");
        jsonObject.put(ROWS, "10");
        if (Global.loginType == 2) {
            jsonObject.put("fSchoolId", schoolId);
        } else if (Global.loginType == 1) {
            jsonObject.put("schoolId", schoolId);
        }
        String jsonString = jsonObject.toJSONString();
        MainApiService.Notice.getNoticeList(this, jsonString, true)
                .subscribe(new NetworkSubscriber<NoticeListData>() {
                    @Override
                    protected void onSuccess(NoticeListData noticeListData) {
                        if (noticeListData != null && noticeListData.list != null && noticeListData.list.size() > 0) {
                            boolean hasMore = noticeListData.list.size() >= 10;
                            if (noticeListData.list.size() < 10) {
                                noticeListData.list.add(new NoticeListData.ListBean());
                            }
                            viewDelegate.setRecyclerViewData(noticeListData.list);
                            viewDelegate.setLoadMore(hasMore);
                            page = noticeListData.pagination.page;
                            page++;
                        } else {
                            viewDelegate.setNoData();
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String errorCode, String errorMsg, Throwable throwable) {
                        viewDelegate.setNoData();
                        return super.dealHttpException(errorCode, errorMsg, throwable);
                    }
                });
    }

    @Override
    protected Class<NoticeListActivityDelegate> getDelegateClass() {
        return NoticeListActivityDelegate.class;
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    //状态栏
    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 0XFF);
        }
    }


    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }
}
