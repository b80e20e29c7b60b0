/*
 * Checks successful HTTP responses for an expired-token status. When it finds one, it logs in
 * again with stored credentials, hands the new token to the open screens and replays the request.
 * intercept reads a copy of the body, looks for the status codes and calls getNewToken, which runs
 * a blocking login and stores the returned token. If that yields an empty string, the first
 * response is passed on unchanged. A separate maintenance status sends a local broadcast carrying
 * a path from the response instead of retrying.
 */
package com.daltaria.modellibrary.api;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.base.BaseAppInterface;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.DeviceUtils;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.BaseFragment;
import com.daltaria.modellibrary.SplashBaseActivity;
import com.daltaria.modellibrary.model.FamilyLoginData;
import com.daltaria.modellibrary.model.ServerMaintainData;
import com.daltaria.modellibrary.model.TeachLoginData;
import com.daltaria.modellibrary.model.VerifyOrThirdLoginResult;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Stack;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * Added by ApiService.getOkHttpClient when its flag is true, after the logging interceptor.
 */
public class TokenInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();//oldToken

        // The request is sent first and token handling only reacts to the response, so each
        // expired-token case costs one extra round trip.
        okhttp3.Response response = chain.proceed(originalRequest);
        ResponseBody responseBody = response.body();
        // Failed HTTP statuses and responses without a body pass through untouched. The status
        // codes are looked for only in successful responses.
        if (responseBody != null && response.isSuccessful()) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            MediaType contentType = responseBody.contentType();
            // The charset defaults to UTF-8 and is replaced by the one named in the Content-Type
            // header when present.
            Charset charset = Util.UTF_8;
            if (contentType != null) {
                charset = contentType.charset(Util.UTF_8);
            }

            // Reading from a clone leaves the buffered bytes in place, so whoever consumes the
            // returned response still gets the whole body.
            Buffer buffer = source.buffer().clone();
            String bodyString = buffer.readString(charset);
            if (!StringUtils.isEmpty(bodyString)) {
                // Matching is on the raw text, so the key and number must appear exactly as
                // "status":4001 (or 4002, 4005), with no space after the colon.
                if (bodyString.contains("\"status\":4001") || bodyString.contains("\"status\":4002") || bodyString.contains("\"status\":4005")) {
                    String newToken = getNewToken();
                    // An empty token means the re-login failed, so the original response goes back
                    // to the caller with its body still intact.
                    if (StringUtils.isEmpty(newToken)) {
                        return response;
                    }
                    // Every activity in the stack gets the new token. For BaseActivity instances,
                    // so does each BaseFragment their fragment manager currently holds, so
                    // requests built later by basePostRequest carry the new token.
                    Stack<Activity> mActivityStack = AppManager.getInstance().getmActivityStack();
                    for (Activity activity : mActivityStack) {
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).token = newToken;
                            List<Fragment> fragments = ((BaseActivity) activity).getSupportFragmentManager().getFragments();
                            if (fragments != null && !fragments.isEmpty()) {
                                for (Fragment fragment : fragments) {
                                    if(fragment instanceof BaseFragment){
                                        ((BaseFragment)fragment).token = newToken;
                                    }
                                }
                            }

                        } else if (activity instanceof SplashBaseActivity) {
                            ((SplashBaseActivity) activity).token = newToken;
                        }
                    }
                    // Only the AccessToken header is replaced; Uid and the other headers of the
                    // original request are kept.
                    Request request = originalRequest.newBuilder()
                            .header("AccessToken", newToken)
                            .build();
                    // The first response is closed before the retry so its connection is released.
                    // chain.proceed continues from this interceptor onward, so the retried
                    // response is not inspected here again.
                    response.close();
                    return chain.proceed(request);
                } else if (bodyString.contains("\"status\":5050")){
                    //服务器维护中

                    Activity top = AppManager.getInstance().getTopActivity();
                    // Without a top activity there is no context for the broadcast manager, so the
                    // notice is dropped. The body is parsed only in this case, and its
                    // content.path becomes the extra.
                    if(top != null){
                        ResponseData<ServerMaintainData> serverMaintainData = JSON.parseObject(bodyString, new TypeReference<ResponseData<ServerMaintainData>>() {
                        });
                        Intent i = new Intent("com.daltaria.exue.action_server_maintain");
                        i.putExtra("extra_url" , serverMaintainData.content.path);
                        LocalBroadcastManager.getInstance(top).sendBroadcast(i);
                    }
                }

            }
        }
        return response;

    }


    /**
     * Logs in again synchronously on the calling thread, using the credentials kept in the user
     * preferences. On success the token is also stored in the public preferences and returned. A
     * non-200 status, null content or a thrown exception all end in the empty string at the
     * bottom.
     */
    private String getNewToken() {
        BaseAppInterface baseApplicationLike = (BaseAppInterface) Global.application;
        UserPreference userpreference = baseApplicationLike.getUserPreference();
        PublicPreference publicPreference = baseApplicationLike.getPublicPreference();
        JSONObject jsonObject = new JSONObject();
        int loginType = Global.loginType;
        if(loginType == 2){
            //教师
            try {
                jsonObject.put("username", userpreference.getPhoneNo());
                jsonObject.put("password", userpreference.getPassword());
                com.lzy.okgo.model.Response<ResponseData<TeachLoginData>> body = OkGo.<ResponseData<TeachLoginData>>post(Global.TeaUrlApi + "teach/userinfo/doLogin")
                        .headers(ApiService.HADER_CLIENTTYPE, ApiService.getClientType())
                        .upJson(jsonObject)
                        .converter(new JsonConverter<ResponseData<TeachLoginData>>() {
                        }).adapt().execute();
                // All four checks must pass: a response object, an HTTP success, a parsed body and
                // a status equal to the string "200".
                if (body != null && body.isSuccessful() && body.body() != null) {
                    if ("200".equals(body.body().status)) {
                        TeachLoginData content = body.body().content;
                        if(content != null){
                            publicPreference.storeToken(content.accessToken);
                            return content.accessToken;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            //家长
            try {
                // The parent path depends on the last login method saved in the public
                // preferences. Flag 0 uses account and password, while 1 and 2 use the third-party
                // endpoint.
                int currentLoginFlag = publicPreference.getLoginType();
                if(currentLoginFlag == 0){
                    //账号密码登录
                    jsonObject.put("username",userpreference.getLoginAccount());
                    jsonObject.put("password",userpreference.getPassword());
                    com.lzy.okgo.model.Response<ResponseData<FamilyLoginData>> body =
                            OkGo.<ResponseData<FamilyLoginData>>post(Global.ParUrlApi + "family/user/register/login")
                                    .headers(ApiService.HADER_CLIENTTYPE, ApiService.getClientType())
                                    .upJson(jsonObject)
                                    .converter(new JsonConverter<ResponseData<FamilyLoginData>>() {
                                    }).adapt().execute();
                    if (body != null && body.isSuccessful() && body.body() != null) {
                        if ("200".equals(body.body().status)) {
                            FamilyLoginData content = body.body().content;
                            if(content != null){
                                publicPreference.storeToken(content.token);
                                return content.token;
                            }
                        }
                    }
                }else {
                    //验证码登录 或者 第三方登录
                    if(currentLoginFlag == 1){
                        //验证码登录
                        jsonObject.put("loginFlag", "1");
                        jsonObject.put("phone", userpreference.getLoginAccount());
                        jsonObject.put("deviceType", DeviceUtils.getDeviceType());
                        jsonObject.put("captcha", "");
                        jsonObject.put("registrationId", "");
                        jsonObject.put("loginType", "2");
                        jsonObject.put("thirdId", "");
                        jsonObject.put("pic", "");
                        jsonObject.put("username", "");
                        jsonObject.put("thirdSign", "");
                    }else if(currentLoginFlag == 2){
                        //第三方登陆
                        jsonObject.put("loginFlag", "2");
                        jsonObject.put("phone", "");
                        jsonObject.put("deviceType", DeviceUtils.getDeviceType());
                        jsonObject.put("captcha", "");
                        jsonObject.put("registrationId", "");
                        jsonObject.put("loginType", "");
                        // The third-party login is rebuilt from the account id, avatar, name and
                        // type saved in the public preferences.
                        jsonObject.put("thirdId", publicPreference.getThirdAccountUserId());
                        jsonObject.put("pic", publicPreference.getThirdAccountUserHead());
                        jsonObject.put("username", publicPreference.getThirdAccountUserName());
                        jsonObject.put("thirdSign", publicPreference.getThirdAccountUserType());
                    }

                    // For a flag other than 0, 1 or 2, neither branch fills the object, so an
                    // empty JSON object is posted here.
                    com.lzy.okgo.model.Response<ResponseData<VerifyOrThirdLoginResult>> body =
                            OkGo.<ResponseData<VerifyOrThirdLoginResult>>post(Global.ParUrlApi + "family/user/register/third/login")
                                    .headers(ApiService.HADER_CLIENTTYPE, ApiService.getClientType())
                                    .upJson(jsonObject)
                                    .converter(new JsonConverter<ResponseData<VerifyOrThirdLoginResult>>() {
                                    }).adapt().execute();
                    if (body != null && body.isSuccessful() && body.body() != null) {
                        if ("200".equals(body.body().status)) {
                            VerifyOrThirdLoginResult content = body.body().content;
                            if(content != null){
                                publicPreference.storeToken(content.token);
                                return content.token;
                            }
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on every failure path; intercept treats this empty string as a failed refresh.
        return "";
    }
}
