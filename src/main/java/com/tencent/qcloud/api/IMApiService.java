/*
 * Builds POST requests for the IM-related backend endpoints and returns each as a Flowable of a
 * typed ResponseData. Each endpoint picks its URL from Global.loginType: 2 selects the teacher
 * base URL and a teach/ path, and any other value selects the parent base URL and a family/ path,
 * with getRedPoint also splitting 1 from the rest. Most endpoints take headers and the JSON body
 * from basePostRequest, attach a JsonConverter for the response type, adapt to a Flowable with
 * FlowableBody, apply RxUtils.rxSchedulerHelper and end with the activity's DESTROY binding.
 * getSign, getRedPoint and getUserByPhones each leave out part of that chain.
 */
package com.tencent.qcloud.api;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.api.ApiService;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.FlowableBody;
import com.tencent.qcloud.model.ClazzMem;
import com.tencent.qcloud.model.FriendDetail;
import com.tencent.qcloud.model.RedPointTime;
import com.tencent.qcloud.model.SignData;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;

import java.util.List;

public class IMApiService {
    public static <T> PostRequest<ResponseData<T>> basePostRequest(String url, String json, BaseActivity activity) {
        // Shared setup: the token and user id headers come from the activity only when one is
        // given, while the clientType header and the JSON body are always set.
        PostRequest<ResponseData<T>> postRequest = OkGo.post(url);
        if (activity != null) {
            postRequest.headers("AccessToken", activity.token);
            postRequest.headers("Uid", activity.uid);
        }
        postRequest.headers("clientType", ApiService.getClientType());
        postRequest.upJson(json);
        return postRequest;
    }

    /**
     * 获取腾讯IMSDK签名
     */
    public static Flowable<ResponseData<SignData>> getSign(String token, String uid) {
        String url;
        // Token and uid come in as arguments rather than from an activity, so this request builds
        // its own headers instead of using basePostRequest.
        if (2 == Global.loginType) {
            url = Global.TeaUrlApi + "teach/userinfo/getSign";
        } else {
            url = Global.ParUrlApi + "family/user/getSign";
        }

        PostRequest<ResponseData<SignData>> postRequest = OkGo.<ResponseData<SignData>>post(url)
                .headers("AccessToken", token)
                .headers("clientType", ApiService.getClientType())
                .headers("Uid", uid)
                .converter(new JsonConverter<ResponseData<SignData>>() {
                });
        JSONObject jsonObject = new JSONObject();
        // A body is attached only for loginType 0 (type "4") or 1 (type "1"); for any other value
        // the request goes out with no JSON body.
        if (Global.loginType == 0) {
            jsonObject.put("type", "4");
            postRequest.upJson(jsonObject.toString());
        } else if (Global.loginType == 1) {
            jsonObject.put("type", "1");
            postRequest.upJson(jsonObject.toString());
        }
        // With no activity involved, the scheduler helper gets null and no lifecycle binding is
        // applied.
        return postRequest.adapt(new FlowableBody<ResponseData<SignData>>())
                .compose(RxUtils.rxSchedulerHelper(null));
    }

    /**
     * 根据X学码和手机号查询用户
     */
    public static Flowable<ResponseData<List<FriendDetail>>> getUserByExuecodeAndPhone(BaseActivity activity, String json) {
        String url;
        if (2 == Global.loginType) {
            url = Global.TeaUrlApi + "teach/userinfo/getUserByExuecodeAndPhone";
        } else {
            url = Global.ParUrlApi + "family/user/getUserByExuecodeAndPhone";
        }
        // The chain ends with activity.bindUntilEvent, so a null activity throws here even though
        // basePostRequest accepts one; the request is dropped once the activity is destroyed.
        return IMApiService.<List<FriendDetail>>basePostRequest(url, json, activity)
                .converter(new JsonConverter<ResponseData<List<FriendDetail>>>() {
                })
                .adapt(new FlowableBody<>())
                .compose(RxUtils.rxSchedulerHelper(activity))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * 根据UserID查询用户
     */
    public static Flowable<ResponseData<List<FriendDetail>>> getUserInfoByUserId(BaseActivity activity, String json) {
        String url;
        if (2 == Global.loginType) {
            url = Global.TeaUrlApi + "teach/userinfo/getUserInfoByUserId";
        } else {
            url = Global.ParUrlApi + "family/user/getUserInfoByUserId";
        }
        // Same chain as getUserByExuecodeAndPhone; only the endpoint differs.
        return IMApiService.<List<FriendDetail>>basePostRequest(url, json, activity)
                .converter(new JsonConverter<ResponseData<List<FriendDetail>>>() {
                })
                .adapt(new FlowableBody<>())
                .compose(RxUtils.rxSchedulerHelper(activity))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * 查询群主
     */
    public static Flowable<ResponseData<List<ClazzMem>>> getImGrouper(BaseActivity activity, String json) {
        String url = "";
        if (2 == Global.loginType) {
            url = Global.TeaUrlApi + "teach/group/listImGrouper";
        } else {
            url = Global.ParUrlApi + "family/group/listImGrouper";
        }
        // The response is parsed as a list of ClazzMem entries rather than FriendDetail.
        return IMApiService.<List<ClazzMem>>basePostRequest(url, json, activity)
                .converter(new JsonConverter<ResponseData<List<ClazzMem>>>() {
                })
                .adapt(new FlowableBody<>())
                .compose(RxUtils.rxSchedulerHelper(activity))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * 完全禁言
     */
    public static Flowable<ResponseData<String>> setForbid(BaseActivity activity, String json) {
        String url = "";
        if (2 == Global.loginType) {
            url = Global.TeaUrlApi + "teach/group/forbid";
        } else {
            url = Global.ParUrlApi + "family/group/forbid";
        }
        // The response data is read as a plain String.
        return IMApiService.<String>basePostRequest(url, json, activity)
                .converter(new JsonConverter<ResponseData<String>>() {
                })
                .adapt(new FlowableBody<>())
                .compose(RxUtils.rxSchedulerHelper(activity))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * 未读消息
     */
    public static Flowable<ResponseData<RedPointTime>> getRedPoint(BaseActivity activity, String json) {
        String url = "";
        // Three-way choice: 2 goes to teacher messages, 1 to family/parentMessage, and any other
        // value to family/message.
        if (2 == Global.loginType) {
            url = Global.TeaUrlApi + "teach/message/hasNewMessage";
        } else if (1 == Global.loginType) {
            url = Global.ParUrlApi + "family/parentMessage/hasNewMessage";
        } else {
            url = Global.ParUrlApi + "family/message/hasNewMessage";
        }
        // This is the only activity-taking endpoint without a DESTROY binding, and the scheduler
        // helper gets null, so a null activity is accepted and the request is not tied to the
        // activity's lifecycle.
        return IMApiService.<RedPointTime>basePostRequest(url, json, activity)
                .converter(new JsonConverter<ResponseData<RedPointTime>>() {
                })
                .adapt(new FlowableBody<>())
                .compose(RxUtils.rxSchedulerHelper(null));


    }

    public static Flowable<ResponseData<FriendDetail>> getUserByImId(BaseActivity activity, String json) {
        String url = "";
        if (2 == Global.loginType) {
            url = Global.TeaUrlApi + "teach/group/getUserByImId";
        } else {
            url = Global.ParUrlApi + "family/group/getUserByImId";
        }
        // Returns a single FriendDetail rather than a list, unlike the other user lookups.
        return IMApiService.<FriendDetail>basePostRequest(url, json, activity)
                .converter(new JsonConverter<ResponseData<FriendDetail>>() {
                })
                .adapt(new FlowableBody<>())
                .compose(RxUtils.rxSchedulerHelper(activity))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * 根据手机号查询是否存在
     */
    public static Flowable<ResponseData<List<FriendDetail>>> getUserByPhones(BaseActivity activity, String json) {
        String url = "";
        if (2 == Global.loginType) {
            url = Global.TeaUrlApi + "teach/userinfo/getUserByPhones";
        } else {
            url = Global.ParUrlApi + "family/user/getUserByPhones";
        }
        // RxUtils.rxSchedulerHelper is not applied here, unlike the sibling lookups; the DESTROY
        // binding still needs a non-null activity.
        return IMApiService.<List<FriendDetail>>basePostRequest(url, json, activity)
                .converter(new JsonConverter<ResponseData<List<FriendDetail>>>() {
                })
                .adapt(new FlowableBody<>())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * 修改群聊名称
     */
    public static Flowable<ResponseData<String>> updateClassName(BaseActivity activity, String json) {
        String url = "";
        // The teacher and parent paths differ beyond their prefix: teach/group versus
        // family/class.
        if (2 == Global.loginType) {
            url = Global.TeaUrlApi + "teach/group/updateClassName";
        } else {
            url = Global.ParUrlApi + "family/class/updateClassName";
        }
        // Passes null to the scheduler helper instead of the activity, while still binding to the
        // activity's destroy event.
        return IMApiService.<String>basePostRequest(url, json, activity)
                .converter(new JsonConverter<ResponseData<String>>() {
                })
                .adapt(new FlowableBody<>())
                .compose(RxUtils.rxSchedulerHelper(null))
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));

    }
}
