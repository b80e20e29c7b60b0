/*
 * Shows a pinyin-sorted friend list and sends a gift to the friend the user confirms.
 * initEventAndData reads the product, count, exchange id and give type from the launching intent
 * and builds the list, with a header item first. It also maps each first letter to the list index
 * where that letter's group starts. A "selectFriend" event carrying a FriendProfile opens a
 * confirmation dialog, and confirming posts the stored fields as JSON to sendGift. On success the
 * activity either broadcasts the count locally or sets result 101, then finishes.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate.ChooseFriendActivityDelegate;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.model.FriendshipInfo;
import com.tencent.qcloud.model.MsgHeaderData;
import com.tencent.qcloud.utils.PinyinComparatorList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 描述      :选择联系人
 */

public class ChooseFriendActivity extends MainBaseActivity<ChooseFriendActivityDelegate> {

    //样式标示
    private static final String TAG = "0";

    /**
     * Extra key under which the local broadcast carries the sent count, as the same string read
     * from the intent.
     */
    public static final String EXTRA_SEND_NUMBER = "sendNumber";


    //title
    private static final String TITLE = "选择联系人";
    //联系人数据
    private MsgHeaderData msgHeaderData = new MsgHeaderData();
    /**
     * Mixed list: index 0 is always msgHeaderData and every later element is a FriendProfile.
     */
    private List<Object> lists = new ArrayList<Object>(50);
    /**
     * Maps a first letter to the index in lists of the first friend with that letter; the index
     * includes the header offset.
     */
    private ArrayMap<String,Integer> lettes = new ArrayMap<String,Integer>(27);
    private PinyinComparatorList comparatorList = new PinyinComparatorList();
    //dialog
    private Dialog dialog = null;
    //商品id
    private String fProductId = "";
    //赠送数量
    private String sCount = "";
    //赠送用户ID
    private String fUserId = "";
    //礼物兑换ID
    private String pId = "";
    //赠送类型
    private String giveType = "";

    //rxbus
    public static final String ACTION_CONTACT = "selectFriend";
    @Override
    public void dealWithRxEvent(String taskName, Event event) {
        // Only ACTION_CONTACT is handled; any other task name is ignored.
        switch (taskName){
            case ACTION_CONTACT:
                if (event != null) {
                    // The event object is cast directly, so the sender must post a FriendProfile
                    // under this task name.
                    FriendProfile friendProfile = (FriendProfile) event.getObject();
                    showSendDialog(friendProfile);
                }
                break;
        }
    }

    /**
     * 显示赠送弹框
     */
    private void showSendDialog(FriendProfile friendProfile){
        // The cancel button gets a null listener, so only the confirm button leads on to the
        // request.
        CommonDialog.getInstance().createDialog(this,
                "温馨提示",
                "确定将礼物送给“"+friendProfile.getName()+"”么?",
                "取消", null,
                "确定", clickListener -> gotoSendConfirm(friendProfile)).show();
    }

    /**
     * 赠送礼物
     * @param friendProfile
     */
    private void gotoSendConfirm(FriendProfile friendProfile){
        // The recipient id is kept in a field because it is the only payload value not already set
        // by initEventAndData.
        fUserId = friendProfile.getIdentify();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fProductId",fProductId);
        jsonObject.put("sCount",sCount);
        jsonObject.put("fUserId",fUserId);
        jsonObject.put("pId",pId);
        jsonObject.put("giveType",giveType);
        String jsons = jsonObject.toJSONString();
        MainApiService.ParentIntegralShop.sendGift(ChooseFriendActivity.this,jsons)
                .subscribe(new NetworkSubscriber<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        // Only a give type of exactly "0" takes the broadcast path; any other
                        // value, including null from a missing extra, sets result 101 instead.
                        if("0".equals(giveType)){ //广播赠送数量
                            Intent intent2 = new Intent("com.juzi.exue.goto.sendGift");
                            intent2.putExtra(EXTRA_SEND_NUMBER, sCount);
                            // LocalBroadcastManager delivers only to receivers registered in this
                            // app's process.
                            LocalBroadcastManager.getInstance(ChooseFriendActivity.this).sendBroadcast(intent2);
                        }else{ //返回结果给上一页
                            ChooseFriendActivity.this.setResult(101);
                        }
                        ToastUtils.showSuccessToast("赠送成功");
                        // Both branches finish here, so the caller gets result 101 as soon as this
                        // screen closes.
                        finish();
                    }
                });
    }


    @Override
    protected void injectActivity() {
    }

    @Override
    protected Class<ChooseFriendActivityDelegate> getDelegateClass() {
        return ChooseFriendActivityDelegate.class;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        fProductId = intent.getStringExtra("fProductId");
        sCount = intent.getStringExtra("sCount");
        pId = intent.getStringExtra("pId");
        giveType = intent.getStringExtra("giveType");
        // Clearing first keeps repeated calls from stacking a second header and duplicate friends.
        lists.clear();
        List<FriendProfile> friends = FriendshipInfo.getInstance().getFriendsNoGroup();
        // The friends must be sorted before indexing, so that each letter's friends sit next to
        // each other.
        Collections.sort(friends, comparatorList);
        lists.add(msgHeaderData);
        // The header count is copied from the global value once, at build time.
        msgHeaderData.contactMsgCount = Global.newFriendMsgCount;
        lists.addAll(friends);
        lettes.clear();

        // 分组索引
        for (int i = 0; i < lists.size(); i++) {
            Object data = lists.get(i);

            if (data instanceof FriendProfile) {
                String c = ((FriendProfile) data).getFirstLetter();
                // Only the first hit for each letter is kept, which is the start of its group
                // because the list is sorted.
                if (!lettes.containsKey(c)){
                    lettes.put(c, i);
                }
            }

        }
        viewDelegate.setRecyclerViewData(lists, lettes);

    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle(TITLE)
                .setTitleColorResId(R.color.black)
                .setTopBarBackGround(R.color.white)
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(o -> onBackPressed());

    }

    @Override
    protected void setStatusBar() {
        // When dark status-bar mode can be applied the bar is made white; otherwise it falls back
        // to black.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(),true)) {
            StatusBarUtil.setColor(this, Color.WHITE,0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK,255);
        }
    }
}
