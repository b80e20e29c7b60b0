/*
 * Shows a web page in a delegate-driven screen, configured by intent extras that the static nav
 * helpers pack and initEventAndData unpacks. For the government-info type with a content ID, the
 * page URL, share title and picture come from a network call, and the page loads only when the
 * returned status allows it; otherwise the passed URL loads directly. When sharing is on, the
 * share icon sends a local broadcast and opens a cached bottom dialog. The dialog offers two
 * WeixinShare targets, a browser option and, depending on a background database query that sets
 * isShowDynamic, a "dynamic" entry. Lifecycle and back-press events are forwarded to the delegate,
 * and an optional advert ID is reported as a banner click.
 */
package com.daltaria.modellibrary.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.library.wxapi.WeixinShare;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.R;
import com.daltaria.modellibrary.api.BannerApi;
import com.daltaria.modellibrary.model.GoverInforData;
import com.daltaria.modellibrary.ui.delegate.OpenHtmlDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * html容器
 */
public class OpenHtmlActivity extends BaseActivity<OpenHtmlDelegate> {

    /**
     * Extra keys written by the nav helpers and read back in initEventAndData; HTML_URL and
     * EXTRA_URL hold the same key string.
     */
    public static final String HTML_URL = "extra_url";
    public static final String HTML_ID = "extra_ID";
    public static final String HTML_TOPBAR_TITLE = "extra_topbar_title";
    public static final String HTML_SHARE_TITLE = "extra_share_title";
    public static final String HTML_DESC = "extra_desc";
    public static final String HTML_PICURL = "extra_picurl";
    public static final String HTML_ISSHARE = "extra_isShare";
    /**
     * Request code used for every startActivityForResult launch here; callers get RESULT_OK only
     * when the delegate accepts a back press.
     */
    public static final int REQUEST_CODE = 0x00003db;
    public static final String HTML_TYPE = "extra_type";

    /**
     * Status values from GoverInforData: "-1" shows the deleted view, "0" shows the offline view,
     * and any other status loads the page.
     */
    private static final String DEFAULT_DELETE = "-1";
    private static final String DEFAULT_DOWNLINE = "0";

    /**
     * HTML_TYPE value that sends initEventAndData down the government-info path; it is also passed
     * on as the share type.
     */
    private static final int DEFAULT_GOVERMENT_TYPE = 10;
    private static final int DEFAULT_SPACE_TOP = 6;

    /**
     * Filled from extras; the government path overwrites htmlUrl, shareTitle and picUrl with
     * server values, and the share dialog reads them at click time.
     */
    String htmlUrl = "";
    private String userType = "";
    private String topbarTitle = "";

    String shareTitle = "";
    String desc = "";
    String picUrl = "";

    String contentId = "";

    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String ACTION_SETTITLE = "action_settitle";

    public static final String HTML_ADVERTID = "extra_advertId";
    private String advertId = "";

    /**
     * Reads 0 when HTML_TYPE is absent, so only navToOpenHtmlYuanType can select the government
     * path.
     */
    private int type = 0;
    /**
     * 跳转网页页面
     *
     * @param activity
     * @param topbarTitle 标题  -- 名称
     * @param shareTitle  分享标题 -- 名称
     * @param desc        描述
     * @param htmUrl      url
     * @param picUrl      图片
     */
    public static void navToOpenHtml(Activity activity, String topbarTitle, String shareTitle, String desc, String htmUrl, String picUrl) {
        // Passes canShare false, so the screen opens without a share icon.
        navToOpenHtml(activity, topbarTitle, shareTitle, desc, htmUrl, picUrl, false);
    }

    /**
     * 跳转网页页面
     *
     * @param activity
     * @param topbarTitle 标题  -- 名称
     * @param shareTitle  分享标题 -- 名称
     * @param desc        描述
     * @param htmUrl      url
     * @param picUrl      图片
     * @param canShare    是否可分享
     */
    public static void navToOpenHtml(Activity activity, String topbarTitle, String shareTitle, String desc, String htmUrl, String picUrl, boolean canShare) {
        // Passes an empty ID and advertId and sets no HTML_TYPE, so type reads 0 and both the
        // government path and the banner-click report are skipped.
        navToOpenHtmlYuan(activity, "", topbarTitle, shareTitle, desc, htmUrl, picUrl, canShare, "");
    }


    /**
     * Packs every argument into extras under the HTML_* keys and starts this activity with
     * REQUEST_CODE so the caller can match the result.
     */
    public static void navToOpenHtmlYuan(Activity activity, String ID, String topbarTitle, String shareTitle, String desc, String htmUrl, String picUrl, boolean canShare, String advertId) {
        Bundle bundle = new Bundle();
        bundle.putString(HTML_ID, ID);
        bundle.putString(HTML_URL, htmUrl);
        bundle.putString(HTML_SHARE_TITLE, shareTitle);
        bundle.putString(HTML_TOPBAR_TITLE, topbarTitle);
        bundle.putString(HTML_DESC, desc);
        bundle.putString(HTML_PICURL, picUrl);
        bundle.putBoolean(HTML_ISSHARE, canShare);
        bundle.putString(HTML_ADVERTID, advertId);
        Intent intent = new Intent(activity, OpenHtmlActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * @param activity
     * @param ID
     * @param topbarTitle
     * @param shareTitle
     * @param desc
     * @param htmUrl
     * @param picUrl
     * @param advertId
     * @param canShare
     * @param htmlType
     */
    public static void navToOpenHtmlYuanType(Activity activity, String ID, String topbarTitle, String shareTitle, String desc,
                                             String htmUrl, String picUrl, String advertId, boolean canShare, int htmlType) {
        // Same extras as navToOpenHtmlYuan plus HTML_TYPE; note the parameter order differs, with
        // advertId before canShare.
        Bundle bundle = new Bundle();
        bundle.putString(HTML_ID, ID);
        bundle.putString(HTML_URL, htmUrl);
        bundle.putString(HTML_SHARE_TITLE, shareTitle);
        bundle.putString(HTML_TOPBAR_TITLE, topbarTitle);
        bundle.putString(HTML_DESC, desc);
        bundle.putString(HTML_PICURL, picUrl);
        bundle.putString(HTML_ADVERTID, advertId);
        bundle.putInt(HTML_TYPE, htmlType);
        bundle.putBoolean(HTML_ISSHARE, canShare);
        Intent intent = new Intent(activity, OpenHtmlActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    protected void injectActivity() {
    }

    @Override
    protected void initEventAndData() {
        // Missing string extras default to "", so the later isEmpty checks treat absent and empty
        // values alike.
        Bundle bundle = getIntent().getExtras();
        contentId = bundle.getString(HTML_ID, "");
        htmlUrl = bundle.getString(HTML_URL, "");
        topbarTitle = bundle.getString(HTML_TOPBAR_TITLE, "");
        shareTitle = bundle.getString(HTML_SHARE_TITLE, "");
        desc = bundle.getString(HTML_DESC, "");
        isCanShare = bundle.getBoolean(HTML_ISSHARE, false);
        picUrl = bundle.getString(HTML_PICURL, "");
        advertId = bundle.getString(HTML_ADVERTID, "");
        type = bundle.getInt(HTML_TYPE, 0);
        // An empty description is replaced by fixed default text, so shares always carry some
        // description.
        if (StringUtils.isEmpty(desc)) {
            desc = "知行园，为责任而生，为爱前行";
        }
        // This branch does not call initView or loadUrl itself; onSuccess does that only for a
        // live status. With type 10 and an empty ID, nothing loads at all.
        if (DEFAULT_GOVERMENT_TYPE == type) {
            // 处理    政务资讯页面
            if (!StringUtils.isEmpty(contentId)) {
                dealWithGovermentWeb();
            }

        } else {
            // Setting resource 0 clears the right-hand image, so no share entry is shown.
            if (!isCanShare) {
                viewDelegate.setRightImageRes(0);
            } else {
                dealWithShare(type);
            }

            viewDelegate.initView();
            loadUrl();
        }
        // The advert click is reported whichever branch ran above.
        if (!StringUtils.isEmpty(advertId)) {
            dealWithClickBaner(advertId);
        }
        // Runs last, so onInteractive can later replace the title only when this one is empty.
        viewDelegate.setTitle(topbarTitle);
    }

    /**
     * 加载网页
     */
    private void loadUrl() {
        // An empty URL leaves the web view unloaded.
        if (!StringUtils.isEmpty(htmlUrl)) {
            viewDelegate.loadUlr(htmlUrl);
        }
    }


    /**
     * Read only once, from the HTML_ISSHARE extra; the government path enables sharing without
     * consulting it.
     */
    private boolean isCanShare = false;

    /**
     * 处理  点击分享
     *
     * @param type 页面类型，为 6 时发布动态也带上 6，否则带 0
     */
    private void dealWithShare(int type) {
        // A tap first broadcasts the share event and then shows the dialog, with the page type
        // captured for the dynamic entry.
        viewDelegate.setRightImageRes(R.mipmap.activity_share);
        ((OpenHtmlDelegate) viewDelegate).setRightImageClickListener(v -> {
            dealWithClickShare();
            showSharePopupWindow(type);
        });
        // 在后台查询是否有班级或孩子，决定是否显示“动态”分享入口
        Flowable.create((FlowableOnSubscribe<Boolean>) emitter -> {
            BaseAppInterface baseAppInterface = (BaseAppInterface) Global.application;
            UserPreference userPreference = baseAppInterface.getUserPreference();
            DaoSession daoSession = baseAppInterface.getDaoSession();
            PublicPreference publicPreference = baseAppInterface.getPublicPreference();
            // Login type 2 checks the user's classes in the current school, type 1 checks the
            // user's children, and any other type leaves the flag unchanged.
            if (Global.loginType == 2) {
                List<Clazz> classList = ClazzManager.getClassBySchoolId(daoSession, publicPreference.getUid(), userPreference.getCurrentSchoolId());
                if (classList != null && !classList.isEmpty()) {
                    for (Clazz clazz : classList) {
                        // Only an entry with a non-empty ID counts, and the first one found ends
                        // the loop.
                        if (!StringUtils.isEmpty(clazz.classId)) {
                            isShowDynamic = true;
                            break;
                        }
                    }
                }
            } else if (Global.loginType == 1) {
                List<Child> childList = ChildManager.getAllChild(daoSession, publicPreference.getUid());
                if (childList != null && !childList.isEmpty()) {
                    for (Child child : childList) {
                        if (!StringUtils.isEmpty(child.userId)) {
                            isShowDynamic = true;
                            break;
                        }
                    }
                }
            }
            emitter.onNext(isShowDynamic);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(aBoolean -> {
        });
    }

    /**
     * 处理政务资讯页面类型
     */
    private void dealWithGovermentWeb() {
        // Maps the login type to creatorType: 2 gives "2", 1 gives "1", anything else gives "4";
        // the same value goes into the page URL.
        if (Global.loginType == 2) {
            userType = "2";
        } else if (Global.loginType == 1) {
            userType = "1";
        } else {
            userType = "4";
        }
        JSONObject json = new JSONObject();
        json.put("creatorType", userType);
        json.put("id", contentId);
        String jsonStr = json.toJSONString();
        // Binding to DESTROY keeps the callback from running after the activity is destroyed.
        BannerApi.GovermentInfor.getGoverInfor(token, jsonStr).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new NetworkSubscriber<GoverInforData>() {

            @Override
            protected void onSuccess(GoverInforData goverInforData) {
                // A null response leaves the screen untouched, with no page, share icon or status
                // view.
                if (goverInforData != null && viewDelegate != null) {
                    shareTitle = goverInforData.title;
                    picUrl = goverInforData.picture;
                    htmlUrl = goverInforData.htmlURL;
                    // For example, htmlURL "P", uid "U", userType "2" and contentId "9" give
                    // "P?userId=U&userType=2&id=9"; the plain htmlUrl is kept for the browser
                    // option.
                    String needUrl = htmlUrl + "?userId=" + uid + "&userType=" + userType + "&id=" + contentId;
                    if (DEFAULT_DELETE.equals(goverInforData.status)) {
                        ((OpenHtmlDelegate) viewDelegate).setRightImageRes(0);
                        ((OpenHtmlDelegate) viewDelegate).setViewDelete();
                    } else if (DEFAULT_DOWNLINE.equals(goverInforData.status)) {
                        ((OpenHtmlDelegate) viewDelegate).setRightImageRes(0);
                        ((OpenHtmlDelegate) viewDelegate).setViewDownLine();
                    } else {
                        // Sharing is switched on here with type 10, which the dynamic entry sends
                        // on as type 0.
                        viewDelegate.initView();
                        dealWithShare(DEFAULT_GOVERMENT_TYPE);
                        if (!StringUtils.isEmpty(htmlUrl)) {
                            viewDelegate.loadUlr(needUrl);
                        }
                    }
                }
            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                return true;
            }
        });
    }

    /**
     * Sends the content ID and the current share title to local receivers in this process before
     * the share dialog opens.
     */
    private void dealWithClickShare() {
        Intent intent = new Intent();
        intent.setAction("action_share_goverinfor");
        intent.putExtra("contentID", contentId);
        intent.putExtra("contentTitle", shareTitle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Reports the advert ID as JSON; the response is ignored.
     */
    private void dealWithClickBaner(String id) {
        JSONObject json = new JSONObject();
        json.put("advertId", id);
        String jsonStr = json.toJSONString();

        BannerApi.Banner.bannerClick(this, jsonStr).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {

            }

            @Override
            protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                return true;
            }
        });
    }


    @Override
    public void onInteractive(String action, Bundle bundle) {
        // A title from the page applies only when no title was passed in the extras.
        if (ACTION_SETTITLE.equals(action) && StringUtils.isEmpty(topbarTitle)) {
            viewDelegate.setTitle(bundle.getString(EXTRA_TITLE));
        }
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initCustomTopbar() {

    }

    /**
     * Cached across share taps so the dialog is built at most twice, per the rebuild rule below.
     */
    XXDialog dialog = null;

    //分享的動態
    volatile boolean isShowDynamic = false;
    /**
     * Records whether the cached dialog was built with the dynamic entry enabled.
     */
    private boolean dialogWithDynamic = false;

    /**
     * @param type 页面类型，为 6 时发布动态也带上 6
     */
    private void showSharePopupWindow(int type) {
        // The dialog is built once, and built again if the background query has since enabled the
        // "dynamic" entry.
        final boolean showDynamic = isShowDynamic;
        // For example, a first tap while the query is still running sees false and builds without
        // the entry; once the flag turns true, the next tap rebuilds once, and later taps reuse
        // that dialog.
        if (dialog == null || (showDynamic && !dialogWithDynamic)) {
            dialogWithDynamic = showDynamic;
            dialog = new XXDialog(this, R.layout.layout_article_share_popup) {
                @Override
                public void convert(DialogViewHolder holder) {
                    // Both WeixinShare options share the delegate's current URL, while the browser
                    // option opens htmlUrl.
                    RxUtils.click(holder.getView(R.id.weixin), v -> {
                        WeixinShare.share(0, ((OpenHtmlDelegate) viewDelegate).getUrl(), shareTitle, picUrl, desc);
                        dialog.dismiss();
                    });
                    RxUtils.click(holder.getView(R.id.friends), v -> {
                        WeixinShare.share(1, ((OpenHtmlDelegate) viewDelegate).getUrl(), shareTitle, picUrl, desc);
                        dialog.dismiss();
                    });
                    RxUtils.click(holder.getView(R.id.brower), v -> {
                        CommonTools.openUrlWithBrower(OpenHtmlActivity.this, htmlUrl);
                        dialog.dismiss();
                    });
                    // Login type 0 always hides the dynamic entry, whatever the query found.
                    if (Global.loginType == 0) {
                        holder.setViewGone(R.id.dynamic);
                    } else {
                        if (showDynamic) {
                            RxUtils.click(holder.getView(R.id.dynamic), v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", shareTitle);
                                bundle.putString("pic", picUrl);
                                bundle.putString("id", contentId);
                                bundle.putString("htmlUrl", htmlUrl);
                                // Type 6 is passed through; any other type, including 10, is sent
                                // as 0.
                                if (type == 6) {
                                    bundle.putInt("type", 6);
                                } else {
                                    bundle.putInt("type", 0);
                                }
                                // The publish screen is resolved by class name at runtime rather
                                // than referenced directly.
                                openActivity(Class.forName("com.daltaria.xiaoxin.ui.myspace.activity.PublishDynamicActivity"), bundle);
                                dialog.dismiss();
                            });
                        } else {
                            holder.setViewGone(R.id.dynamic);
                        }
                    }
                    // The back button only cancels the dialog, without sharing.
                    RxUtils.click(holder.getView(R.id.back), v -> {
                        cancelDialog();
                    });
                }
            }.fullWidth().fromBottom().setCancelAble(true).setCanceledOnTouchOutside(true);

        }
        dialog.showDialog();
    }


    @Override
    protected Class<OpenHtmlDelegate> getDelegateClass() {
        return OpenHtmlDelegate.class;
    }


    @Override
    protected void setStatusBar() {

        // When dark status-bar mode applies, the bar is set to white with alpha 0; otherwise it is
        // set to black with alpha 255.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, 0xffffffff, 0);
        } else {
            StatusBarUtil.setColor(this, 0xff000000, 255);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The delegate is used here without a null check, so it must exist once super.onCreate
        // returns.
        viewDelegate.restoreState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewDelegate != null) {
            viewDelegate.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewDelegate != null) {
            viewDelegate.onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewDelegate != null) {
            viewDelegate.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewDelegate != null) {
            viewDelegate.onResume();
        }
    }

    @Override
    protected void onDestroy() {

        // The delegate is torn down before super.onDestroy, while the activity is still intact.
        if (viewDelegate != null) {
            viewDelegate.onDestory();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (viewDelegate != null) {
            // The activity finishes with RESULT_OK only when the delegate returns true; otherwise
            // it stays open.
            if (viewDelegate.onBackPressed()) {
                setResult(RESULT_OK);
                super.onBackPressed();
            }
        }
    }
}
