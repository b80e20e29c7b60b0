/*
 * Sends two requests whose URL depends on the login type. isTeacher is true only when
 * Global.loginType is 2, which picks the teacher base URL and path; any other value picks the
 * parent ones.
 */
package com.daltaria.modellibrary.api;

import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.model.GoverInforData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.FlowableBody;

import io.reactivex.Flowable;

public class BannerApi extends ApiService {
    public static boolean isTeacher() {
        return Global.loginType == 2;
    }

    public static class Banner {
        /**
         * Reuses the activity overload of basePostRequest, so a null activity sends no token
         * headers. Unlike the upload streams, this Flowable is not bound to an activity lifecycle.
         */
        public static Flowable<ResponseData<String>> bannerClick(BaseActivity activity, String content) {
            String path = isTeacher() ? Global.TeaUrlApi + "teach/advert/updateAdvertClick" : Global.ParUrlApi + "family/advert/updateAdvertClick";
            return ApiService.<String>basePostRequest(path, content, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {
                    }).adapt(new FlowableBody<ResponseData<String>>()).compose(RxUtils.rxSchedulerHelper(null));

        }
    }

    public static class GovermentInfor {
        /**
         * Builds the request by hand from the given access token, so no Uid header is sent. It
         * then adds clientType and the JSON body, and converts and adapts the request like the
         * other calls.
         */
        public static Flowable<ResponseData<GoverInforData>> getGoverInfor(String accesstoken, String content) {
            String path = isTeacher() ? Global.TeaUrlApi + "teach/space/getOfficialActivityDetail" : Global.ParUrlApi + "family/space/getOfficialActivityDetail";
            PostRequest<ResponseData<GoverInforData>> postRequest = OkGo.<ResponseData<GoverInforData>>post(path);
            postRequest.headers("AccessToken", accesstoken);
            postRequest.headers(ApiService.HADER_CLIENTTYPE, getClientType());
            return postRequest
                    .upJson(content)
                    .converter(new JsonConverter<ResponseData<GoverInforData>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<GoverInforData>>())
                    .compose(RxUtils.rxSchedulerHelper(null));

        }
    }

}
