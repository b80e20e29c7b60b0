/*
 * Builds the parent app's HTTP calls as RxJava Flowables, with one static factory per server
 * endpoint, grouped into nested classes by screen area. Every factory except the push upload
 * starts from the inherited basePostRequest or baseGetRequest, using Global.ParUrlApi plus a
 * relative path. Each then sets a JsonConverter typed to the expected ResponseData shape and
 * adapts the request through okrx2's FlowableBody. Factories differ only in what they compose
 * afterwards: rxSchedulerHelper given the activity or null, a DESTROY lifecycle binding, or a
 * HandleFuc map that unwraps the payload. No state is shared, so a caller must subscribe to send a
 * request and must add any composition a factory leaves out.
 */
package com.daltaria.exue_parent.api;

import com.daltaria.commonlibrary.api.HandleFuc;
import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.exue_parent.model.BindThirdAccountData;
import com.daltaria.exue_parent.model.BusTrackData;
import com.daltaria.exue_parent.model.CheckClassCodeData;
import com.daltaria.exue_parent.model.CoachBannerData;
import com.daltaria.exue_parent.model.CoachBannerData2;
import com.daltaria.exue_parent.model.PersonalInforData;
import com.daltaria.exue_parent.model.RecipesData;
import com.daltaria.exue_parent.model.RelationShipData;
import com.daltaria.exue_parent.model.SchoolData;
import com.daltaria.exue_parent.model.SubjectCoachDetailData;
import com.daltaria.exue_parent.model.ThirdAppData;
import com.daltaria.exue_parent.model.XueBaAndSubjectCoachData;
import com.daltaria.exue_parent.model.XueBaAndSubjectCoachSearchData;
import com.daltaria.exue_parent.model.XueBaCommentData;
import com.daltaria.exue_parent.model.XueBaDetailData;
import com.daltaria.exue_parent.model.XuebaListData;
import com.daltaria.exue_parent.ui.growthtrack.model.AllSubjectType;
import com.daltaria.exue_parent.ui.growthtrack.model.GrowthPathModel;
import com.daltaria.exue_parent.ui.growthtrack.model.PagerReport;
import com.daltaria.exue_parent.ui.main.model.ChildClass;
import com.daltaria.exue_parent.ui.main.model.ChildInfo;
import com.daltaria.exue_parent.ui.main.model.GrowthAllType;
import com.daltaria.exue_parent.ui.main.model.RelationChild;
import com.daltaria.exue_parent.ui.splash.activity.SplashActivity;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.SplashBaseActivity;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.model.FamilyLoginData;
import com.daltaria.modellibrary.model.VerifyOrThirdLoginResult;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.model.AdInfo;
import com.daltaria.xiaoxin.model.FamilyInfoData;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.FlowableBody;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts only as a namespace: it declares no fields and no instance methods, and the nested classes
 * call the inherited request builders from static methods, so those builders are static and
 * nothing here needs an instance.
 */
public class ParentApiService extends ApiService {
    
    /**
     * 用户的登录等操作
     */
    public static class Login {
        /**
         * 用户登录
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<FamilyLoginData>> login(BaseActivity activity, String requestBody) {
            // Posts the caller's JSON body to the login path. The empty anonymous JsonConverter
            // subclass keeps ResponseData<FamilyLoginData> in its generic superclass, which
            // erasure would otherwise drop. The cast restores the typed PostRequest so that adapt
            // yields a typed Flowable. Unlike resetPassword, no rxSchedulerHelper is composed, so
            // the subscriber must add whatever that helper would. The DESTROY binding ends the
            // stream once the activity is destroyed.
            return ((PostRequest<ResponseData<FamilyLoginData>>) basePostRequest(Global.ParUrlApi +
                    "family/user/register/login", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<FamilyLoginData>>() {

                    })).adapt(new FlowableBody<ResponseData<FamilyLoginData>>())
                    .compose(activity.<ResponseData<FamilyLoginData>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Same path and body as login, for screens extending SplashBaseActivity instead of
         * BaseActivity; Java picks the overload-like variant by the method name the caller uses.
         */
        public static Flowable<ResponseData<FamilyLoginData>> splashLogin(SplashBaseActivity activity, String requestBody) {
            // Nothing is composed after adapt: there is no lifecycle binding and no helper, so the
            // subscription outlives the screen unless the caller disposes it or binds it itself.
            return ((PostRequest<ResponseData<FamilyLoginData>>) basePostRequest(Global.ParUrlApi +
                    "family/user/register/login", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<FamilyLoginData>>() {

                    })).adapt(new FlowableBody<ResponseData<FamilyLoginData>>());
        }

        /**
         * 重置密码
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> resetPassword(BaseActivity activity, String requestBody) {
            // The usual chain order is build, convert, adapt, rxSchedulerHelper with the activity,
            // then the DESTROY binding last. Because the binding comes last, its takeUntil cancels
            // every upstream step when the activity is destroyed.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi +
                    "family/user/register/resetPassword", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 校验班级码
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<ArrayList<CheckClassCodeData>>> checkClassCode(BaseActivity activity, String requestBody) {
            // Decoded as ArrayList rather than List, so the converter type, the cast and the
            // declared return type must all name ArrayList or the chain does not compile.
            return ((PostRequest<ResponseData<ArrayList<CheckClassCodeData>>>) basePostRequest(Global.ParUrlApi +
                    "family/user/register/checkClassCode", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<ArrayList<CheckClassCodeData>>>() {

                    })).adapt(new FlowableBody<ResponseData<ArrayList<CheckClassCodeData>>>())
                    .compose(RxUtils.<ResponseData<ArrayList<CheckClassCodeData>>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<ArrayList<CheckClassCodeData>>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 注册
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> register(BaseActivity activity, String requestBody) {
            // Registration returns a String payload inside ResponseData; no HandleFuc map is
            // applied, so checking the response code is left to the subscriber.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi +
                    "family/user/register", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取关系列表
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<List<RelationShipData>>> getRelationship(BaseActivity activity) {
            // The only GET among these factories: baseGetRequest takes no body, so there is no
            // requestBody parameter and the cast is to GetRequest. Only the DESTROY binding is
            // composed, with no helper.
            return ((GetRequest<ResponseData<List<RelationShipData>>>) baseGetRequest(Global.ParUrlApi +
                    "family/common/listRelationship", activity)
                    .converter(new JsonConverter<ResponseData<List<RelationShipData>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<RelationShipData>>>())
                    .compose(activity.<ResponseData<List<RelationShipData>>>bindUntilEvent(ActivityEvent.DESTROY));
        }


        /**
         * 获取学生信息
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> getStudentInfo(BaseActivity activity, String requestBody) {
            // The payload is typed as String, so any structure it carries must be read by the
            // caller; the helper gets the activity and the stream ends on DESTROY.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi +
                    "family/user/register/getStudentInfo", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取splash界面广告图
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<AdInfo>> getAdsData(SplashActivity activity, String requestBody) {
            // Takes a SplashActivity, yet gives rxSchedulerHelper null instead of the activity;
            // the stream still ends on that activity's DESTROY event.
            return ((PostRequest<ResponseData<AdInfo>>) basePostRequest(Global.ParUrlApi +
                    "family/advert/getFullScreenAdvert", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<AdInfo>>() {

                    })).adapt(new FlowableBody<ResponseData<AdInfo>>())
                    .compose(RxUtils.<ResponseData<AdInfo>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<AdInfo>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 校验第三方用户
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<VerifyOrThirdLoginResult>> verifyOrThirdLogin(BaseActivity activity, String requestBody) {
            // Posts to the third/login path and returns the wrapped VerifyOrThirdLoginResult; like
            // login, it composes no helper, only the DESTROY binding.
            return ((PostRequest<ResponseData<VerifyOrThirdLoginResult>>) basePostRequest(Global.ParUrlApi +
                    "family/user/register/third/login", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<VerifyOrThirdLoginResult>>() {

                    })).adapt(new FlowableBody<ResponseData<VerifyOrThirdLoginResult>>())
                    .compose(activity.<ResponseData<VerifyOrThirdLoginResult>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 校验第三方用户
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<VerifyOrThirdLoginResult>> verifyOrThirdLogin(SplashActivity activity, String requestBody) {
            // Chosen by overload resolution when the argument's static type is SplashActivity; it
            // sends the same request and binds to the same DESTROY event as the BaseActivity form.
            return ((PostRequest<ResponseData<VerifyOrThirdLoginResult>>) basePostRequest(Global.ParUrlApi +
                    "family/user/register/third/login", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<VerifyOrThirdLoginResult>>() {

                    })).adapt(new FlowableBody<ResponseData<VerifyOrThirdLoginResult>>())
                    .compose(activity.<ResponseData<VerifyOrThirdLoginResult>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 第三方用户绑定手机号
         *
         * @param activity
         * @return
         */
        public static Flowable<VerifyOrThirdLoginResult> bindPhoneForUser(BaseActivity activity, String requestBody) {
            // Unlike the other login calls, this maps through HandleFuc, turning
            // Flowable<ResponseData<VerifyOrThirdLoginResult>> into
            // Flowable<VerifyOrThirdLoginResult>. The map comes before the lifecycle binding, so
            // bindUntilEvent is typed on the unwrapped result. HandleFuc decides how a non-success
            // response is reported.
            return ((PostRequest<ResponseData<VerifyOrThirdLoginResult>>) basePostRequest(Global.ParUrlApi
                    + "family/user/bindPhoneForUser", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<VerifyOrThirdLoginResult>>() {

                    })).adapt(new FlowableBody<ResponseData<VerifyOrThirdLoginResult>>())
                    .map(new HandleFuc<VerifyOrThirdLoginResult>())
                    .compose(activity.<VerifyOrThirdLoginResult>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * 绑定第三方账号
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> bindThirdAccount(BaseActivity activity, String requestBody, boolean needDialog) {
            // needDialog picks the helper argument: true passes the activity and false passes
            // null. For example, bindThirdAccount(a, body, false) composes
            // rxSchedulerHelper(null). Both branches yield the same transformer type, which lets
            // the ternary sit inside compose.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/user/bindThirdAccount", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(needDialog ? RxUtils.<ResponseData<String>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<String>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * 第三方用户解绑
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> unBindThirdAccount(BaseActivity activity, String requestBody) {
            // Composes no helper, although bindThirdAccount does, so the returned stream carries
            // only the DESTROY binding.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/user/unBindThirdAccount", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * 第三方用户绑定列表
         *
         * @param activity
         * @return
         */
        public static Flowable<List<BindThirdAccountData>> listBindThirdAccount(BaseActivity activity, String requestBody) {
            // Unwraps the list with HandleFuc and adds neither a lifecycle binding nor a helper.
            // The activity is used only to build the request, so the caller must manage the
            // subscription.
            return ((PostRequest<ResponseData<List<BindThirdAccountData>>>) basePostRequest(Global.ParUrlApi
                    + "family/user/listBindThirdAccount", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<BindThirdAccountData>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<BindThirdAccountData>>>())
                    .map(new HandleFuc<List<BindThirdAccountData>>());

        }


    }


    /**
     * 消息通知的界面
     */
    public static class Notification {
    }

    /**
     * 作业
     */
    public static class Homework {
    }

    /**
     * 安全和时光的界面
     */
    public static class ReportSafety {

    }

    /**
     * 支付界面
     */
    public static class Payment {


    }

    // 用户信息的编辑、更改等界面
    public static class Personal {

        /**
         * 获取个人信息
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<PersonalInforData>> getInfor(BaseActivity activity, String requestBody) {
            // Nothing is composed after adapt, so this stream has neither the helper nor a
            // lifecycle binding, and the caller decides both.
            return ((PostRequest<ResponseData<PersonalInforData>>) basePostRequest(Global.ParUrlApi
                    + "/family/mine/queryPersonal", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<PersonalInforData>>() {

                    })).adapt(new FlowableBody<ResponseData<PersonalInforData>>());

        }

        /**
         * 修改头像
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> modifyPic(BaseActivity activity, String requestBody, boolean isdispaly) {
            // isdispaly plays the same role as needDialog elsewhere: true hands the activity to
            // rxSchedulerHelper and false hands it null. The DESTROY binding applies in both
            // cases.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "/family/mine/modifyPic", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(isdispaly ? RxUtils.<ResponseData<String>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<String>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * 修改用户名
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> modifyName(BaseActivity activity, String requestBody) {
            // Fixed chain in which the helper always receives the activity; callers cannot opt out
            // as they can with modifyPic.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "/family/mine/modifyUsername", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * 修改登陆密码
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> modifyPw(BaseActivity activity, String requestBody) {
            // Same chain as modifyName against the login-password path; the body is the caller's
            // JSON string and is not checked here.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "/family/mine/modifyLoginPassword", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * 修改支付密码
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> modifyPayPw(BaseActivity activity, String requestBody) {
            // Identical chain to modifyPw with only the path changed, so an edit to one chain does
            // not carry over to the other.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "/family/mine/modifyPayPassword", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * 修改地址
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> modifyArea(BaseActivity activity, String requestBody) {
            // The method name modifyArea differs from the path segment modifyAddress, so trace
            // server errors by the path.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "/family/mine/modifyAddress", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));

        }


        /**
         * 开通服务
         *
         * @param activity
         * @param requestBody
         * @param isShow
         * @return
         */
        public static Flowable<ResponseData<List<ServiceItem>>> openService(BaseActivity activity, String requestBody, boolean isShow) {
            // Reads ServiceItem entries from a keepPeace listing path. isShow chooses the activity
            // or null for rxSchedulerHelper, and the DESTROY binding applies in both branches.
            return ((PostRequest<ResponseData<List<ServiceItem>>>) basePostRequest(Global.ParUrlApi
                    + "family/keepPeace/listUserIncrements", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<ServiceItem>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<ServiceItem>>>())
                    .compose(isShow ? RxUtils.<ResponseData<List<ServiceItem>>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<List<ServiceItem>>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<List<ServiceItem>>>bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * 班级家庭、老师
     */
    public static class Family {
        /**
         * 获取班级家庭信息
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<FamilyInfoData>> getFamilyInfo(BaseActivity activity, String requestBody) {
            // Single-object response; the helper always receives the activity and the stream ends
            // on DESTROY.
            return ((PostRequest<ResponseData<FamilyInfoData>>) basePostRequest(Global.ParUrlApi
                    + "family/mine/queryFamilyInfo", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<FamilyInfoData>>() {

                    })).adapt(new FlowableBody<ResponseData<FamilyInfoData>>())
                    .compose(RxUtils.<ResponseData<FamilyInfoData>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<FamilyInfoData>>bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * 设置界面
     */
    public static class Setting {

        /**
         * 获取第三方应用
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<List<ThirdAppData>>> getApkInfo(BaseActivity activity, String requestBody) {
            // The only factory built on basePostRequest that also sets a header itself: an
            // AccessToken header with a fixed literal, added before the converter. The rest of the
            // chain matches modifyName.
            return ((PostRequest<ResponseData<List<ThirdAppData>>>) basePostRequest(Global.ParUrlApi +
                    "family/user/getApkInfo", requestBody, activity)
                    .headers("AccessToken", "YOUR_ACCESS_TOKEN")
                    .converter(new JsonConverter<ResponseData<List<ThirdAppData>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<ThirdAppData>>>())
                    .compose(RxUtils.<ResponseData<List<ThirdAppData>>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<List<ThirdAppData>>>bindUntilEvent(ActivityEvent.DESTROY));

        }

    }

    /**
     * 教务
     */
    public static class NearbyEdu {


    }

    /**
     * 学生绑定类
     */
    public static class Child {
        /**
         * 获取孩子信息
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<List<ChildInfo>>> queryChildByParent(BaseActivity activity, String requestBody) {
            // Returns the child list with only the DESTROY binding composed; no helper runs.
            return ((PostRequest<ResponseData<List<ChildInfo>>>) basePostRequest(Global.ParUrlApi
                    + "family/mine/queryChildByParent", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<ChildInfo>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<ChildInfo>>>())
                    .compose(activity.<ResponseData<List<ChildInfo>>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取孩子信息
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<List<ChildInfo>>> queryChildByParent(SplashBaseActivity activity, String requestBody) {
            // Splash form of the same request with nothing composed, so it is not tied to any
            // activity lifecycle.
            return ((PostRequest<ResponseData<List<ChildInfo>>>) basePostRequest(Global.ParUrlApi
                    + "family/mine/queryChildByParent", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<ChildInfo>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<ChildInfo>>>());
        }

        /**
         * 添加宝贝
         *
         * @param activity
         * @return
         */
        public static Flowable<String> addChild(BaseActivity activity, String requestBody) {
            // Unwraps the String payload through a HandleFuc constructed with true; what that flag
            // changes is defined inside HandleFuc. The caller receives a Flowable<String> bound to
            // DESTROY.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "/family/mine/addChild", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .map(new HandleFuc<String>(true))
                    .compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * 添加宝贝获取班级
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<List<ChildClass>>> getStudentClass(SplashBaseActivity activity, String requestBody) {
            // Splash form returning the bare adapted stream. The BaseActivity form below sends the
            // identical request, so a path change must be made in both.
            return ((PostRequest<ResponseData<List<ChildClass>>>) basePostRequest(Global.ParUrlApi
                    + "family/mine/getStudentClass", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<ChildClass>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<ChildClass>>>());
        }

        /**
         * 添加宝贝获取班级
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<List<ChildClass>>> getStudentClass(BaseActivity activity, String requestBody) {
            // Same as the splash form, with no lifecycle binding even though BaseActivity offers
            // bindUntilEvent.
            return ((PostRequest<ResponseData<List<ChildClass>>>) basePostRequest(Global.ParUrlApi
                    + "family/mine/getStudentClass", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<ChildClass>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<ChildClass>>>());
        }

        /**
         * Posts to the register-scope listStudentByPhone path and returns RelationChild entries.
         */
        public static Flowable<ResponseData<List<RelationChild>>> listStudentByPhone(BaseActivity activity, String requestBody) {
            // Nothing is composed after adapt, so subscribing, scheduling and disposing are the
            // caller's concern.
            return ((PostRequest<ResponseData<List<RelationChild>>>) basePostRequest(Global.ParUrlApi
                    + "family/user/register/listStudentByPhone", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<RelationChild>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<RelationChild>>>());
        }

        /**
         * Posts to the bindChild path and returns the wrapped String, bound to DESTROY with no
         * helper.
         */
        public static Flowable<ResponseData<String>> bindChild(BaseActivity activity, String requestBody) {
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/user/bindChild", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));
        }

    }

    /**
     * Most factories here come in pairs with identical chains whose paths differ only in the
     * scholar or guidance segment: click counts, home lists, details, comments, comment pages,
     * paged lists and comment removal. The combined search and the two advert calls stand alone.
     */
    public static class Coach {

        /**
         * 学霸点击数加1
         *
         * @param activity
         * @return
         */
        // family/scholar/updateVisitNum
        public static Flowable<ResponseData<String>> xuebaClick(BaseActivity activity, String requestBody) {
            // The helper gets null rather than the activity, and the DESTROY binding disposes the
            // stream if the activity is destroyed before the response arrives.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/scholar/updateVisitNum", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 学科辅导点击数加1
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> subjectCoachClick(BaseActivity activity, String requestBody) {
            // Guidance counterpart of xuebaClick, with the same null helper argument and DESTROY
            // binding.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/guidance/updateVisitNum", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 首页学霸列表
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<List<XueBaAndSubjectCoachData>>> xuebaHomePage(BaseActivity activity, String requestBody) {
            // Home-page list with nothing composed; because no lifecycle binding is applied, the
            // caller must dispose it.
            return ((PostRequest<ResponseData<List<XueBaAndSubjectCoachData>>>) basePostRequest(Global.ParUrlApi
                    + "family/scholar/listForHomePage", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<XueBaAndSubjectCoachData>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<XueBaAndSubjectCoachData>>>());
        }

        /**
         * 首页学科辅导列表
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<List<XueBaAndSubjectCoachData>>> subjectCoachHomePage(BaseActivity activity, String requestBody) {
            // Guidance counterpart of xuebaHomePage; both decode into the same
            // XueBaAndSubjectCoachData type.
            return ((PostRequest<ResponseData<List<XueBaAndSubjectCoachData>>>) basePostRequest(Global.ParUrlApi
                    + "family/guidance/listForHomePage", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<XueBaAndSubjectCoachData>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<XueBaAndSubjectCoachData>>>());
        }

        /**
         * 获取学霸详情
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<XueBaDetailData>> getXueBaDetail(BaseActivity activity, String requestBody) {
            // Detail fetch in which the helper gets the activity, followed by a DESTROY binding.
            return ((PostRequest<ResponseData<XueBaDetailData>>) basePostRequest(Global.ParUrlApi
                    + "family/scholar/getScholarDetail", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<XueBaDetailData>>() {

                    })).adapt(new FlowableBody<ResponseData<XueBaDetailData>>())
                    .compose(RxUtils.<ResponseData<XueBaDetailData>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<XueBaDetailData>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取学科辅导详情
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<SubjectCoachDetailData>> getsubjectCoachDetail(BaseActivity activity, String requestBody) {
            // Guidance detail posts to getGuidanceDetail, whereas the scholar form uses
            // getScholarDetail; the chains are otherwise the same.
            return ((PostRequest<ResponseData<SubjectCoachDetailData>>) basePostRequest(Global.ParUrlApi
                    + "family/guidance/getGuidanceDetail", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<SubjectCoachDetailData>>() {

                    })).adapt(new FlowableBody<ResponseData<SubjectCoachDetailData>>())
                    .compose(RxUtils.<ResponseData<SubjectCoachDetailData>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<SubjectCoachDetailData>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 学霸评论
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> xuebaComment(BaseActivity activity, String requestBody) {
            // Saves a comment on the scholar path; the payload is a String and no HandleFuc map
            // checks it.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/scholar/saveComment", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 学科辅导评论
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<String>> subjectCoachComment(BaseActivity activity, String requestBody) {
            // Guidance counterpart of xuebaComment, with the same helper and binding.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/guidance/saveComment", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 学霸评论列表
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<XueBaCommentData>> xuebaCommentSearch(BaseActivity activity, String requestBody) {
            // Paged comment listing on the pageComment path, decoded into XueBaCommentData.
            // Nothing is composed, so each paging screen decides the helper and the lifecycle
            // binding.
            return ((PostRequest<ResponseData<XueBaCommentData>>) basePostRequest(Global.ParUrlApi
                    + "family/scholar/pageComment", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<XueBaCommentData>>() {

                    })).adapt(new FlowableBody<ResponseData<XueBaCommentData>>());
        }

        /**
         * 学科辅导评论列表
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<XueBaCommentData>> subjectCoachCommentSearch(BaseActivity activity, String requestBody) {
            // Guidance comments decode into the same XueBaCommentData type as scholar comments.
            return ((PostRequest<ResponseData<XueBaCommentData>>) basePostRequest(Global.ParUrlApi
                    + "family/guidance/pageComment", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<XueBaCommentData>>() {

                    })).adapt(new FlowableBody<ResponseData<XueBaCommentData>>());
        }

        /**
         * fuzzySearch
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<XueBaAndSubjectCoachSearchData>> xueBaAndSubjectCoachSearch(BaseActivity activity, String requestBody) {
            // A single search call covers both kinds through one combined path and one result
            // type, with the helper given the activity and a DESTROY binding.
            return ((PostRequest<ResponseData<XueBaAndSubjectCoachSearchData>>) basePostRequest(Global.ParUrlApi
                    + "family/scholar/guidance/listForSearch", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<XueBaAndSubjectCoachSearchData>>() {

                    })).adapt(new FlowableBody<ResponseData<XueBaAndSubjectCoachSearchData>>())
                    .compose(RxUtils.<ResponseData<XueBaAndSubjectCoachSearchData>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<XueBaAndSubjectCoachSearchData>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取学霸列表
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<XuebaListData>> pageScholar(BaseActivity activity, String requestBody) {
            // Paged scholar list decoded into XuebaListData, with nothing composed.
            return ((PostRequest<ResponseData<XuebaListData>>) basePostRequest(Global.ParUrlApi
                    + "family/scholar/pageScholar", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<XuebaListData>>() {

                    })).adapt(new FlowableBody<ResponseData<XuebaListData>>());
        }

        /**
         * 获取学科辅导列表
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<XuebaListData>> pageGuidance(BaseActivity activity, String requestBody) {
            // Guidance list decoded into the same XuebaListData type as pageScholar.
            return ((PostRequest<ResponseData<XuebaListData>>) basePostRequest(Global.ParUrlApi
                    + "family/guidance/pageGuidance", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<XuebaListData>>() {

                    })).adapt(new FlowableBody<ResponseData<XuebaListData>>());
        }

        //系统广告列表
        public static Flowable<ResponseData<List<CoachBannerData>>> listCourseWork(BaseActivity activity, String requestBody) {
            // Advert list from the listCourseWorkByStudent path. The helper gets null and the
            // stream is bound to DESTROY.
            return ((PostRequest<ResponseData<List<CoachBannerData>>>) basePostRequest(Global.ParUrlApi
                    + "family/advert/listCourseWorkByStudent", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<CoachBannerData>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<CoachBannerData>>>())
                    .compose(RxUtils.<ResponseData<List<CoachBannerData>>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<List<CoachBannerData>>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        //轮播广告
        public static Flowable<ResponseData<CoachBannerData2>> getCarouselByParent(BaseActivity activity, String requestBody) {
            // Carousel adverts arrive as one CoachBannerData2 object rather than a list, with the
            // same null helper and DESTROY binding as listCourseWork.
            return ((PostRequest<ResponseData<CoachBannerData2>>) basePostRequest(Global.ParUrlApi
                    + "family/advert/getCarouselByParent", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<CoachBannerData2>>() {

                    })).adapt(new FlowableBody<ResponseData<CoachBannerData2>>())
                    .compose(RxUtils.<ResponseData<CoachBannerData2>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<CoachBannerData2>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        //删除学霸评论
        public static Flowable<ResponseData<String>> exDeleteComment(BaseActivity activity, String requestBody) {
            // Posts to the scholar removeSelfComment path with nothing composed after adapt.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/scholar/removeSelfComment", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>());
        }

        //删除辅导评论
        public static Flowable<ResponseData<String>> fdDeleteComment(BaseActivity activity, String requestBody) {
            // Guidance counterpart of exDeleteComment, also with nothing composed.
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/guidance/removeSelfComment", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>());
        }

    }

    /**
     * Each factory here takes needDialog and composes rxSchedulerHelper with the activity when it
     * is true or null when it is false, then adds the DESTROY binding. All of them post to
     * family/trajectory paths.
     */
    public static class GrowthTrack {
        /**
         * 获取日报
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<PagerReport>> reportDaily(BaseActivity activity, String requestBody, boolean needDialog) {
            // Decodes into PagerReport. For example, reportDaily(a, body, true) passes a to the
            // helper, and reportDaily(a, body, false) passes null.
            return ((PostRequest<ResponseData<PagerReport>>) basePostRequest(Global.ParUrlApi
                    + "family/trajectory/reportDaily", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<PagerReport>>() {

                    })).adapt(new FlowableBody<ResponseData<PagerReport>>())
                    .compose(needDialog ? RxUtils.<ResponseData<PagerReport>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<PagerReport>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<PagerReport>>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * Same PagerReport type and chain as reportDaily; only the path differs.
         */
        public static Flowable<ResponseData<PagerReport>> reportWeekly(BaseActivity activity, String requestBody, boolean needDialog) {
            return ((PostRequest<ResponseData<PagerReport>>) basePostRequest(Global.ParUrlApi
                    + "family/trajectory/reportWeekly", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<PagerReport>>() {

                    })).adapt(new FlowableBody<ResponseData<PagerReport>>())
                    .compose(needDialog ? RxUtils.<ResponseData<PagerReport>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<PagerReport>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<PagerReport>>bindUntilEvent(ActivityEvent.DESTROY));

        }
        
        /**
         * Posts to addGrowthLog; the String payload is not checked here, so the subscriber must
         * inspect the response code.
         */
        public static Flowable<ResponseData<String>> addGrowthLog(BaseActivity activity, String requestBody, boolean needDialog) {
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/trajectory/addGrowthLog", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(needDialog ? RxUtils.<ResponseData<String>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<String>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * Returns AllSubjectType entries from the allSubject path.
         */
        public static Flowable<ResponseData<List<AllSubjectType>>> getAllSubject(BaseActivity activity, String requestBody, boolean needDialog) {
            return ((PostRequest<ResponseData<List<AllSubjectType>>>) basePostRequest(Global.ParUrlApi
                    + "family/trajectory/allSubject", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<AllSubjectType>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<AllSubjectType>>>())
                    .compose(needDialog ? RxUtils.<ResponseData<List<AllSubjectType>>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<List<AllSubjectType>>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<List<AllSubjectType>>>bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * The result is wrapped twice, with ResponseData around BaseListData around
         * GrowthPathModel. The converter's type argument must name the full nesting for the
         * payload to decode into it.
         */
        public static Flowable<ResponseData<BaseListData<GrowthPathModel>>> getListGrowthPath(BaseActivity activity, String requestBody, boolean needDialog) {
            return ((PostRequest<ResponseData<BaseListData<GrowthPathModel>>>) basePostRequest(Global.ParUrlApi
                    + "family/trajectory/listGrowthPath", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<BaseListData<GrowthPathModel>>>() {

                    })).adapt(new FlowableBody<ResponseData<BaseListData<GrowthPathModel>>>())
                    .compose(needDialog ? RxUtils.<ResponseData<BaseListData<GrowthPathModel>>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<BaseListData<GrowthPathModel>>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<BaseListData<GrowthPathModel>>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Returns GrowthAllType entries from the allType path; that model type comes from the main
         * UI package, not the growthtrack one.
         */
        public static Flowable<ResponseData<List<GrowthAllType>>> getAllType(BaseActivity activity, String requestBody, boolean needDialog) {
            return ((PostRequest<ResponseData<List<GrowthAllType>>>) basePostRequest(Global.ParUrlApi
                    + "family/trajectory/allType", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<List<GrowthAllType>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<GrowthAllType>>>())
                    .compose(needDialog ? RxUtils.<ResponseData<List<GrowthAllType>>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<List<GrowthAllType>>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<List<GrowthAllType>>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * The method name deleteLog maps to the deleteGrowthLog path.
         */
        public static Flowable<ResponseData<String>> deleteLog(BaseActivity activity, String requestBody, boolean needDialog) {
            return ((PostRequest<ResponseData<String>>) basePostRequest(Global.ParUrlApi
                    + "family/trajectory/deleteGrowthLog", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {

                    })).adapt(new FlowableBody<ResponseData<String>>())
                    .compose(needDialog ? RxUtils.<ResponseData<String>>rxSchedulerHelper(activity):RxUtils.<ResponseData<String>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<String>>bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取校车轨迹
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<BusTrackData>> shoolBusTrack(BaseActivity activity, String requestBody, boolean needDialog) {
            // Posts to the trajectory path listSchoolBusDetail; the result is a single
            // BusTrackData object.
            return ((PostRequest<ResponseData<BusTrackData>>) basePostRequest(Global.ParUrlApi
                    + "family/trajectory/listSchoolBusDetail", requestBody, activity)
                    .converter(new JsonConverter<ResponseData<BusTrackData>>() {

                    })).adapt(new FlowableBody<ResponseData<BusTrackData>>())
                    .compose(needDialog ? RxUtils.<ResponseData<BusTrackData>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<BusTrackData>>rxSchedulerHelper(null))
                    .compose(activity.<ResponseData<BusTrackData>>bindUntilEvent(ActivityEvent.DESTROY));
        }

    }

    /**
     * Holds a single recipe fetch.
     */
    public static class Recipes {

        // family/cookbook/getCookbookDetail
        public static Flowable<ResponseData<List<RecipesData>>> getRecipes(BaseActivity activity, String requestBody) {
            // Same steps as the other factories, spread over more lines: convert, cast, adapt, the
            // helper with the activity, then the DESTROY binding. The path matches the comment
            // above the method.
            return ((PostRequest<ResponseData<List<RecipesData>>>)
                    basePostRequest(Global.ParUrlApi + "family/cookbook/getCookbookDetail",
                            requestBody, activity)
                            .converter(new JsonConverter<ResponseData<List<RecipesData>>>() {
                            }))
                    .adapt(new FlowableBody<ResponseData<List<RecipesData>>>())
                    .compose(RxUtils.<ResponseData<List<RecipesData>>>rxSchedulerHelper(activity))
                    .compose(activity.<ResponseData<List<RecipesData>>>bindUntilEvent(ActivityEvent.DESTROY));

        }
    }

    /**
     * Posts to the same getStudentClassInfo path in both a BaseActivity form and a
     * SplashBaseActivity form.
     */
    public static class MyInfo {

        /**
         * 获取学生的学校及班级信息
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<List<SchoolData>>> getSchoolWithClassInfo(BaseActivity activity) {
            // Takes no body parameter and passes a constant body instead of one from the caller;
            // nothing is composed after adapt.
            return ((PostRequest<ResponseData<List<SchoolData>>>) basePostRequest(Global.ParUrlApi
                    + "family/class/getStudentClassInfo", "", activity)
                    .converter(new JsonConverter<ResponseData<List<SchoolData>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<SchoolData>>>());
        }

        /**
         * 获取学生的学校及班级信息
         *
         * @param activity
         * @return
         */
        public static Flowable<ResponseData<List<SchoolData>>> getSchoolWithClassInfo(SplashBaseActivity activity) {
            // Splash form with the identical request and an equally bare stream.
            return ((PostRequest<ResponseData<List<SchoolData>>>) basePostRequest(Global.ParUrlApi
                    + "family/class/getStudentClassInfo", "", activity)
                    .converter(new JsonConverter<ResponseData<List<SchoolData>>>() {

                    })).adapt(new FlowableBody<ResponseData<List<SchoolData>>>());
        }
    }

    /**
     * 推送
     */
    public static class Push {

        /**
         * 上传当前推送的registrationId
         *
         * @param requestBody
         * @return
         */
        public static Flowable<ResponseData<String>> uploadRegistrationId(String accessToken,
                                                                          String requestBody) {
            // Built with OkGo.post directly, bypassing basePostRequest, so this method attaches
            // its own headers. It needs no activity and can run outside any screen.
            PostRequest<ResponseData<String>> requestData =
                    (PostRequest<ResponseData<String>>) OkGo.<ResponseData<String>>post(Global.ParUrlApi + "family/user/updateUserRegistrationId");
            // upJson sends requestBody as a JSON body. AccessToken comes from the caller and
            // clientType from ApiService.getClientType(). The helper gets null and there is no
            // lifecycle binding, so the subscriber owns disposal.
            return requestData.upJson(requestBody)
                    .headers("AccessToken", accessToken)
                    .headers("clientType", ApiService.getClientType())
                    .converter(new JsonConverter<ResponseData<String>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.<ResponseData<String>>rxSchedulerHelper(null));
        }
    }

}
