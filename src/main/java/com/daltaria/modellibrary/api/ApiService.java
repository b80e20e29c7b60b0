/*
 * Builds the shared OkGo HTTP setup and the request templates the rest of the module uses. init
 * stores the debug flag and then installs a client from getOkHttpClient, so it must run before any
 * request is sent. The POST, GET and upload builders all start from OkGo, add the clientType
 * header from getClientType, and return the request unsent. getClientType reads Global.loginType
 * on every call. The nested UpLoad class adds a JSON converter to the upload builders and turns
 * them into Flowables tied to an activity's lifecycle.
 */
package com.daltaria.modellibrary.api;

import android.app.Application;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.BaseFragment;
import com.daltaria.modellibrary.SplashBaseActivity;
import com.daltaria.modellibrary.model.UpLoadData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.FlowableBody;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public class ApiService {

    public static final String HADER_CLIENTTYPE = "clientType";
    private static boolean isDebug = false;

    /**
     * isDebug is assigned first because getOkHttpClient reads it to choose the log detail and
     * whether to add the Stetho interceptor. The client installed here always carries the token
     * interceptor.
     */
    public static void init(Application application, boolean isdebug) {
        isDebug = isdebug;
        OkGo.getInstance().init(application)  //必须调用初始化
                .setOkHttpClient(getOkHttpClient(true))
                .setRetryCount(3); //设置超时重连次数
    }

    /**
     * Each call builds a new client with logging first, then the optional token interceptor, then
     * the debug-only network interceptor. Read, write and connect timeouts are 60000 ms each, that
     * is 60 seconds. Passing false gives a client whose responses are never checked for token
     * expiry.
     */
    public static OkHttpClient getOkHttpClient(boolean needTokenInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();


        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("okGo");
        loggingInterceptor.setColorLevel(Level.INFO);                                         //log颜色级别，决定了log在控制台显示的颜色
        // Full request and response bodies are printed only in debug. In release the interceptor
        // stays in the chain but prints nothing.
        loggingInterceptor.setPrintLevel(isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);                  //log打印级别，决定了log显示的详细程度
        builder.addInterceptor(loggingInterceptor);
        if (needTokenInterceptor) {
            builder.addInterceptor(new TokenInterceptor());
        }
        if (isDebug) {
            //拦截Request
            builder.addNetworkInterceptor(new StethoInterceptor());
        }


        builder.readTimeout(60000 , TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000 , TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000 , TimeUnit.MILLISECONDS);
        OkHttpClient okHttpClient = builder.build();


        return okHttpClient;
    }

    /**
     * 获取clientType
     */
    public static String getClientType(){
        // Maps Global.loginType to the header value: 2 gives "2:2", 1 gives "2:3" and 0 gives
        // "2:4". Any other value, for example 5 or -1, falls through to "2:1".
        if (Global.loginType == 2) {
            return "2:2";
        } else if(Global.loginType == 1){
            return "2:3";
        }else if(Global.loginType == 0){
            return "2:4";
        }

        return "2:1";

    }


    /**
     * Returns an unsent JSON POST whose body is content as given; T only fixes the response type
     * the caller's converter must produce. A null activity skips the AccessToken and Uid headers,
     * but the clientType header is always set.
     */
    public static <T> PostRequest<ResponseData<T>> basePostRequest(String path , String content , BaseActivity baseActivity) {
        PostRequest<ResponseData<T>> postRequest = OkGo.<ResponseData<T>>post(path);
        if(baseActivity != null){
            postRequest.headers("AccessToken",baseActivity.token);
            postRequest.headers("Uid",baseActivity.uid);
        }
        postRequest.headers(HADER_CLIENTTYPE,getClientType());
        postRequest.upJson(content);
        return postRequest;
    }



    /**
     * Same as the activity overload, but reads token and uid from a fragment. A null fragment
     * likewise skips only those two headers.
     */
    public static <T> PostRequest<ResponseData<T>> basePostRequest(String path , String content , BaseFragment baseFragment) {
        PostRequest<ResponseData<T>> postRequest = OkGo.<ResponseData<T>>post(path);
        if(baseFragment != null){
            postRequest.headers("AccessToken",baseFragment.token);
            postRequest.headers("Uid",baseFragment.uid);
        }
        postRequest.headers(HADER_CLIENTTYPE,getClientType());
        postRequest.upJson(content);
        return postRequest;
    }


    public static <T> PostRequest<ResponseData<T>> basePostRequest(String path , String content , SplashBaseActivity baseActivity) {
        PostRequest<ResponseData<T>> postRequest = OkGo.<ResponseData<T>>post(path);
        if(baseActivity != null){
            postRequest.headers("Uid",baseActivity.uid).headers("AccessToken",baseActivity.token);
        }
        postRequest.headers(HADER_CLIENTTYPE,getClientType());
        postRequest.upJson(content);
        return postRequest;
    }

    /**
     * Builds a multipart upload of one file under the part name "file". The File is made from the
     * path without any check that it exists. The only header set is clientType, with no
     * AccessToken or Uid. The module value follows the same loginType split as the batch upload
     * below.
     */
    public static <T> PostRequest<ResponseData<T>> uploadFile(String absolutePath) {
        PostRequest<ResponseData<T>> params = OkGo.<ResponseData<T>>post(Global.upLoad + "cos/upload").params("file", new File(absolutePath));
        if (Global.loginType == 2) {
            params.params("module", "exuetea/android");
        } else {
            params.params("module", "exuepar/android");
        }
        params.headers(HADER_CLIENTTYPE,getClientType());
        return params;
    }

    /**
     * Each path becomes a File in the same order, and all are sent under the single part name
     * "files". The module and clientType values are set as in uploadFile.
     */
    public static <T> PostRequest<ResponseData<T>> uploadMoreFile(List<String> absolutePaths) {
        PostRequest<ResponseData<T>> post = OkGo.<ResponseData<T>>post(Global.upLoad + "cos/upload/batch");
        List<File> objects = new ArrayList<>();
        for (int i = 0; i < absolutePaths.size(); i++) {
            objects.add(new File(absolutePaths.get(i)));
        }
        post.addFileParams("files", objects);

        /**
         * 根据身份定位module 老师：exuetea/android
         *                      家长：exuepar/android
         */
        if (Global.loginType == 2) {
            post.params("module", "exuetea/android");
        } else {
            post.params("module", "exuepar/android");
        }
        post.headers(HADER_CLIENTTYPE,getClientType());

        return post;
    }


    /**
     * Posts crash logs to the same batch endpoint, with the array wrapped as a list. It uses
     * log-specific module folders and sets showOriginName to true.
     */
    public static <T> PostRequest<ResponseData<T>> uploadCrashFiles(File[] crashFiles) {
        PostRequest<ResponseData<T>> post = OkGo.<ResponseData<T>>post(Global.upLoad + "cos/upload/batch");
        post.addFileParams("files", Arrays.asList(crashFiles));

        /**
         * 根据身份定位module 老师：exuecloudtea/androidLog
         *                      家长：exueparcloud/androidLog
         */
        if (Global.loginType == 2) {
            post.params("module", "exuecloudtea/androidLog");
        } else {
            post.params("module", "exueparcloud/androidLog");
        }

        post.params("showOriginName", true);
        post.headers(HADER_CLIENTTYPE,getClientType());


        return post;
    }

    /**
     * Unlike the POST builders, this one has no null check, so baseActivity must be non-null
     * because its uid and token are read directly.
     */
    protected static <T> GetRequest<ResponseData<T>> baseGetRequest(String path , BaseActivity baseActivity) {
        GetRequest<ResponseData<T>> getRequest = OkGo.<ResponseData<T>>get(path);
        getRequest.headers("Uid",baseActivity.uid).headers("AccessToken",baseActivity.token);
        getRequest.headers(HADER_CLIENTTYPE,getClientType());
        return getRequest;
    }

    /**
     * Each method attaches a JsonConverter declared as an empty anonymous subclass, which keeps
     * its full generic type in the class signature. It then adapts the request so the Flowable
     * emits the parsed body. Finally it composes rxSchedulerHelper and bindUntilEvent(DESTROY), so
     * the stream ends when the activity is destroyed.
     */
    public static class UpLoad {
        public static Flowable<ResponseData<UpLoadData>> upLoad(BaseActivity baseActivity, String absolutePath) {
            PostRequest<ResponseData<UpLoadData>> request = ApiService.<UpLoadData>uploadFile(absolutePath)
                    .converter(new JsonConverter<ResponseData<UpLoadData>>() {
                    });
            return request.adapt(new FlowableBody<ResponseData<UpLoadData>>()).compose(RxUtils.rxSchedulerHelper(baseActivity)).compose(baseActivity.bindUntilEvent(ActivityEvent.DESTROY));
        }


        public static Flowable<ResponseData<List<UpLoadData>>> upMoreLoad(BaseActivity activity, List<String> list, boolean dialog) {
            PostRequest<ResponseData<List<UpLoadData>>> request = ApiService.<List<UpLoadData>>uploadMoreFile(list)
                    .converter(new JsonConverter<ResponseData<List<UpLoadData>>>() {
                    });
            // dialog decides what rxSchedulerHelper receives: the activity when true, null when
            // false.
            return request.adapt(new FlowableBody<ResponseData<List<UpLoadData>>>()).compose(RxUtils.rxSchedulerHelper( dialog ? activity : null ))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<List<UpLoadData>>> upCrashFileLoad(BaseActivity activity, File[] crashFiles) {
            PostRequest<ResponseData<List<UpLoadData>>> request = ApiService.<List<UpLoadData>>uploadCrashFiles(crashFiles)
                    .converter(new JsonConverter<ResponseData<List<UpLoadData>>>() {
                    });
            // rxSchedulerHelper always gets null here, while the activity is still used for the
            // DESTROY binding.
            return request.adapt(new FlowableBody<ResponseData<List<UpLoadData>>>()).compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }
}
