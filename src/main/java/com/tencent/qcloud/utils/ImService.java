/*
 * Opens a user's detail page, by business user ID and user type or by IM ID. It shows a toast
 * instead when the ID is empty or belongs to the logged-in user.
 */
package com.tencent.qcloud.utils;

import android.app.Activity;

import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.im.R;
import com.tencent.qcloud.chat.activity.FriendDetailActivity;
import com.tencent.qcloud.model.UserInfo;

public class ImService {
    /**
     * @description:通过userId跳转到个人详情
     */
    public static void gotoUserDetail(Activity context,String userId,String userType){
        if(StringUtils.isEmpty(userId)) {
            ToastUtils.showToast(R.string.tofail);
            return;
        }
        // The target is treated as yourself only when both the ID and the user type match. The
        // same ID with a different type still opens the detail page.
        if(userId.equals(UserInfo.getInstance().getUserId())&&CommonTools.getCurrentUserType().equals(userType)){
            ToastUtils.showToast(R.string.is_yourself);
        }else {
            FriendDetailActivity.navToProfile(context,userId,userType);
        }
    }
    /**
     * @description:通过Im的userId跳转到个人详情
     */
    public static void gotoUserDetailByImId(Activity context,String imId){
        if(StringUtils.isEmpty(imId)) {
            ToastUtils.showToast(R.string.tofail);
            return;
        }
        // Here the IM ID is compared with UserInfo.getId(), not with getUserId() as in
        // gotoUserDetail.
        if(imId.equals(UserInfo.getInstance().getId())){
            ToastUtils.showToast(R.string.is_yourself);
        }else {
            FriendDetailActivity.navToProfileByImId(context,imId);
        }
    }
}
