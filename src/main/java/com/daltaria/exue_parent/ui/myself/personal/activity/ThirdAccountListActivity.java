/*
 * Shows a fixed list of three social platforms (weixin, qq, sina), marks the ones the user has
 * already bound, and lets a tap bind or unbind one through the Umeng SDK and the server. The bound
 * accounts arrive in the "extra_message" intent extra. initData merges them into the display rows,
 * and they are updated in place as bind and unbind calls succeed. Row taps arrive as Rx events in
 * dealWithRxEvent, which calls bindThirdAccount or, after a confirmation dialog,
 * unbindThirdAccount. On back, the updated bound list goes back to the caller under the same extra
 * key.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.api.SuccessConsumer;
import com.daltaria.commonlibrary.api.ThreadHandlerFunc;
import com.daltaria.commonlibrary.api.ThrowableConsumer;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.BindThirdAccountData;
import com.daltaria.exue_parent.ui.myself.personal.delegate.ThirdAccountListDelegate;
import com.daltaria.library.umeng.UmengUtils;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Comment：社交账户绑定
 */

public class ThirdAccountListActivity extends MainBaseActivity<ThirdAccountListDelegate> {

    /**
     * Action name matched in dealWithRxEvent; events with any other action are ignored here.
     */
    public static final String ACTION_BIND_UNBIND_THIRD_ACCOUNT = "action_bind_unbind_third_account";

    /**
     * Replaced by the intent extra in initEventAndData. This is the list that grows on bind,
     * shrinks on unbind and is returned in onBackPressed.
     */
    private ArrayList<BindThirdAccountData> accountDatas = new ArrayList<>(5);   //已绑定的第三方账户
    /**
     * Display rows, one per supported platform, handed to the delegate. A row counts as bound when
     * its fThirdId is non-empty.
     */
    private List<BindThirdAccountData> dataList = new ArrayList<>(5);

    @Inject
    UserPreference userPreference;

    @Inject
    PublicPreference publicPreference;
    @Override
    protected void initEventAndData() {
        // Must run before initData, which iterates this list to mark the bound rows.
        accountDatas = getIntent().getParcelableArrayListExtra("extra_message");
        initData();
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if(ACTION_BIND_UNBIND_THIRD_ACCOUNT.equals(action)){
            // The event carries the row object itself, so writing its fields below changes what
            // the list shows once the delegate is notified.
            final BindThirdAccountData accountData = (BindThirdAccountData) event.getObject();

            // An empty third-party id means the row is not bound yet, so a tap starts binding.
            // Otherwise the user must confirm before unbinding.
            if(StringUtils.isEmpty(accountData.fThirdId)){
                bindThirdAccount(accountData);
            }else{
                CommonDialog.getInstance().createDialog(
                        this,
                        getString(com.daltaria.library.R.string.common_kindly_reminder),
                        "是否解除"+ StringUtils.convertChinesePlatform(accountData.sThirdSign) + "绑定？",
                        "取消",
                        null,
                        "解除绑定",
                        v -> unbindThirdAccount(accountData)
                ).show();
            }
        }
    }

    /**
     * Fetches the user's profile from the platform, copies id, name and avatar into the row, and
     * posts them to the server. The row is added to accountDatas only after the server accepts it.
     */
    private void bindThirdAccount(final BindThirdAccountData accountData){
        // 未知平台不检查客户端是否安装
        boolean isInstalled = true;
        if("qq".equals(accountData.sThirdSign)){
            isInstalled = UmengUtils.isQQINstall(this);
        }else if("weixin".equals(accountData.sThirdSign)){
            isInstalled = UmengUtils.isWechatINstall(this);
        }else if("sina".equals(accountData.sThirdSign)){
            isInstalled = UmengUtils.isSinINstall(this);
        }

        // When the platform's client is reported as missing, nothing further happens and no
        // authorization is started.
        if(isInstalled){

            UMShareAPI.get(this).getPlatformInfo(this, getPlatform(accountData.sThirdSign), new UMAuthListener() {

                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
                    // Only three keys are read. Any key the platform does not return leaves the
                    // row's previous value in place.
                    for (String key : data.keySet()){
                        //各个平台获取到的字段有所区别
                        if("uid".equals(key)){
                            accountData.fThirdId = data.get(key);
                        }
                        if("name".equals(key)){
                            accountData.sUserName = data.get(key);
                        }
                        if("profile_image_url".equals(key)){
                            accountData.sPic = data.get(key);
                        }
                    }

                    // Request body for the bind endpoint; for example, a qq row produces thirdId,
                    // pic, username and thirdSign "qq".
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("thirdId", accountData.fThirdId);
                    jsonObject.put("pic", accountData.sPic);
                    jsonObject.put("username", accountData.sUserName);
                    jsonObject.put("thirdSign", accountData.sThirdSign);
                    ParentApiService.Login.bindThirdAccount(ThirdAccountListActivity.this, jsonObject.toJSONString(), false)
                            .subscribe(new NetworkSubscriber<String>() {
                                @Override
                                protected void onSuccess(String s) {
                                    ToastUtils.showSuccessToast("绑定成功");
                                    // The same row object is added, so accountDatas and dataList
                                    // share it and a later unbind can find it by sThirdSign.
                                    accountDatas.add(accountData);
                                    viewDelegate.notifyDataSetChanged();

                                }

                                @Override
                                protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                                    // Clearing the id puts the row back into the unbound state, so
                                    // the next tap tries binding again instead of asking to
                                    // unbind.
                                    accountData.fThirdId = "";
                                    return super.dealHttpException(code, errorMsg, e);
                                }
                            });
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    // Dismisses whatever dialog DialogManager currently holds when authorization
                    // fails or is cancelled.
                    DialogManager.getInstance().cancelDialog();
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    DialogManager.getInstance().cancelDialog();
                }
            });
        }
    }


    /**
     * Removes the local platform authorization first and asks the server to unbind only when that
     * completes. If deleteOauth errors or is cancelled, the server is not called.
     */
    private void unbindThirdAccount(final BindThirdAccountData accountData){
        UMShareAPI.get(this).deleteOauth(this, getPlatform(accountData.sThirdSign), new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> stringStringMap) {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("thirdId", accountData.fThirdId);

                DialogManager.getInstance().createLoadingDialog(
                        ThirdAccountListActivity.this,
                        getString(com.daltaria.xiaoxin.R.string.common_onloading)
                ).show();



                // The map step runs the preference updates before the result reaches the main
                // thread. bindUntilEvent drops the result once the activity is destroyed.
                ParentApiService.Login.unBindThirdAccount(
                        ThirdAccountListActivity.this,
                        jsonObject.toJSONString()
                ).compose(RxUtils.rxThreadHelper())
                        .map(new ThreadHandlerFunc<String, String>(true) {
                            @Override
                            public String onSuccess(String s) {
                                //如果当前登录方式是社交登录，并且第三应账号id一致，退回手机号登录
                                if(2 == publicPreference.getLoginType() && publicPreference.getThirdAccountUserId().equals(accountData.fThirdId)){
                                    publicPreference.storeLoginType(1);
                                    userPreference.storeLoginAccount(userPreference.getPhoneNo());
                                }
                                // The returned value is not used; the subscriber below only needs
                                // the success signal.
                                return "";
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ThirdAccountListActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new SuccessConsumer<String>() {

                            @Override
                            public void onSuccess(String json) {
                                ToastUtils.showSuccessToast("解绑成功");
                                // Resetting the id flips the row back to unbound in the shared
                                // dataList.
                                accountData.fThirdId = "";
                                for(BindThirdAccountData data : accountDatas){
                                    if(data.sThirdSign.equals(accountData.sThirdSign)){
                                        // Matching is by platform sign, so the removed entry can
                                        // be a different object from the row when it came from the
                                        // intent extra. The break stops iteration right after
                                        // removal, because continuing a for-each after removing
                                        // from an ArrayList throws
                                        // ConcurrentModificationException.
                                        accountDatas.remove(data);
                                        break;
                                    }
                                }

                                // The callback can arrive late, so the delegate is checked before
                                // use.
                                if(null != viewDelegate){
                                    viewDelegate.notifyDataSetChanged();
                                }
                            }
                        }, new ThrowableConsumer() {
                            @Override
                            public void onError(Throwable e) {
                            }
                        });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the Umeng SDK can complete the authorization flows started in
        // bindThirdAccount and unbindThirdAccount.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds rows in the fixed order weixin, qq, sina, then copies the id and user name from each
     * bound account with a matching sign. For example, a bound entry with sign "qq" fills only the
     * second row. The avatar is not copied.
     */
    private void initData() {
        BindThirdAccountData data = new BindThirdAccountData();
        data.sThirdSign = "weixin";
        dataList.add(data);

        data = new BindThirdAccountData();
        data.sThirdSign = "qq";
        dataList.add(data);

        data = new BindThirdAccountData();
        data.sThirdSign = "sina";
        dataList.add(data);

        for(BindThirdAccountData accountData : accountDatas){
            for(BindThirdAccountData thirdAccountData : dataList){
                if(accountData.sThirdSign.equals(thirdAccountData.sThirdSign)){
                    thirdAccountData.fThirdId = accountData.fThirdId;
                    thirdAccountData.sUserName = accountData.sUserName;
                    // Each bound account fills at most one row, the first one with its sign.
                    break;
                }
            }
        }

        viewDelegate.setRecyclerData(dataList);
    }

    /**
     * Anything other than "qq" or "weixin" maps to Sina, including unknown signs.
     */
    private SHARE_MEDIA getPlatform(String thirdAccount){
        if ("qq".equals(thirdAccount)) {
            return SHARE_MEDIA.QQ.toSnsPlatform().mPlatform;
        } else if ("weixin".equals(thirdAccount)) {
            return SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform;
        } else {
            return SHARE_MEDIA.SINA.toSnsPlatform().mPlatform;
        }
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller receives the list as changed by the binds and unbinds made on this screen.
        intent.putParcelableArrayListExtra("extra_message", accountDatas);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the Umeng SDK's release after the activity's own teardown.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setBackgroundColor(Color.WHITE)
                .setTitle("社交账号绑定")
                .setTitleColorResId(com.daltaria.xiaoxin.R.color.black)
                .setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black)
                .setLeftClickListener(o -> onBackPressed());
    }

    @Override
    protected void setStatusBar() {
        // If dark status-bar mode can be set, the bar is made white; otherwise a black bar is
        // used.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)){
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        }else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {
        // Requests injection of the @Inject fields userPreference and publicPreference, which
        // unbindThirdAccount reads.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<ThirdAccountListDelegate> getDelegateClass() {
        return ThirdAccountListDelegate.class;
    }
}
