/*
 * Builds the app's HTTP calls to its teacher and family back ends as RxJava Flowables, grouped by
 * feature into static nested classes. Each method picks an endpoint URL, under Global.TeaUrlApi
 * for teachers and Global.ParUrlApi for families, from either Global.loginType (through isTeacher)
 * or a boolean the caller passes. Most methods then hand the URL and a JSON string to the
 * inherited basePostRequest or baseGetRequest. The request is given a JsonConverter for the
 * expected ResponseData type and adapted by FlowableBody into a Flowable of the parsed body. Most
 * methods then compose RxUtils.rxSchedulerHelper and an RxLifecycle binding that ends the stream
 * at the activity's DESTROY event. The only shared state is the static Global fields, read either
 * at call time or, for the URL constants in HeavenCourse, Elive and StudyAnalysis, once when that
 * nested class is first loaded.
 */
package com.daltaria.xiaoxin.api;

import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.SplashBaseActivity;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.model.AccountData;
import com.daltaria.xiaoxin.model.AccountDetailData;
import com.daltaria.xiaoxin.model.AccountDetailTeachData;
import com.daltaria.xiaoxin.model.AccountTeachData;
import com.daltaria.xiaoxin.model.AccountUserData;
import com.daltaria.xiaoxin.model.AdvertisementData;
import com.daltaria.xiaoxin.model.ChapterData;
import com.daltaria.xiaoxin.model.ClassScoreData;
import com.daltaria.xiaoxin.model.CommidityDetailData;
import com.daltaria.xiaoxin.model.CommodityandGiftData;
import com.daltaria.xiaoxin.model.DynamicInforData;
import com.daltaria.xiaoxin.model.EveryCard;
import com.daltaria.xiaoxin.model.ExamDetailData;
import com.daltaria.xiaoxin.model.ExamListData;
import com.daltaria.xiaoxin.model.FamilyInfoData;
import com.daltaria.xiaoxin.model.FixedSubjectInfo;
import com.daltaria.xiaoxin.model.IdentifyingCodeData;
import com.daltaria.xiaoxin.model.IntegralData;
import com.daltaria.xiaoxin.model.Material;
import com.daltaria.xiaoxin.model.MentionListData;
import com.daltaria.xiaoxin.model.MySpaceData;
import com.daltaria.xiaoxin.model.OutCourseCommitData;
import com.daltaria.xiaoxin.model.ParHomeworkData;
import com.daltaria.xiaoxin.model.ParOutCourseHomeworkDetail;
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;
import com.daltaria.xiaoxin.model.ParSingleQuestionHomeworkDescData;
import com.daltaria.xiaoxin.model.ParSubjectBean;
import com.daltaria.xiaoxin.model.RedPacketTeachData;
import com.daltaria.xiaoxin.model.SanJieHeData;
import com.daltaria.xiaoxin.model.SelectBankCardData;
import com.daltaria.xiaoxin.model.SignActionData;
import com.daltaria.xiaoxin.model.SignData;
import com.daltaria.xiaoxin.model.SimpleData;
import com.daltaria.xiaoxin.model.SingleQuestionhomeworkAnswerDesc;
import com.daltaria.xiaoxin.model.TeaHomeworkData;
import com.daltaria.xiaoxin.model.TeaMaterial;
import com.daltaria.xiaoxin.model.TeaQHStudentSIngleSubjectDesc;
import com.daltaria.xiaoxin.model.TeaQuestionHomeworkDescData;
import com.daltaria.xiaoxin.model.TeaQuestionHomeworkStudentAnswerListData;
import com.daltaria.xiaoxin.model.TeacherQuestionData;
import com.daltaria.xiaoxin.model.UnCommitStudentData;
import com.daltaria.xiaoxin.model.UserBankCardData;
import com.daltaria.xiaoxin.model.VersionData;
import com.daltaria.xiaoxin.model.XunZhangData;
import com.daltaria.xiaoxin.ui.heavencourse.model.CourseDetailData;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenComment;
import com.daltaria.xiaoxin.ui.learningstatus.model.KnowledgeInfo;
import com.daltaria.xiaoxin.ui.learningstatus.model.StudentAnalysis;
import com.daltaria.xiaoxin.ui.learningstatus.model.StudentKnowledge;
import com.daltaria.xiaoxin.ui.learningstatus.model.SubjectConstantInfo;
import com.daltaria.xiaoxin.ui.learningstatus.model.TeachStudentAnalysis;
import com.daltaria.xiaoxin.ui.learningstatus.model.TeachStudentTag;
import com.daltaria.xiaoxin.ui.msg.model.SystemMsg;
import com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.model.ConfirmOrderData;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.MyChangeGiftData;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.OrderInforData;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.ShopOrderInforData;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.model.TodayTaskData;
import com.daltaria.xiaoxin.ui.myspace.model.ClassListData;
import com.daltaria.xiaoxin.ui.myspace.model.DetailsHTMLData;
import com.daltaria.xiaoxin.ui.myspace.model.GoverHeadData;
import com.daltaria.xiaoxin.ui.myspace.model.GoverInforData;
import com.daltaria.xiaoxin.ui.myspace.model.MySelfGiftData;
import com.daltaria.xiaoxin.ui.myspace.model.NoMySelfGiftData;
import com.daltaria.xiaoxin.ui.myspace.model.SelfReceivedGiftInforData;
import com.daltaria.xiaoxin.ui.myspace.model.SpaceShopData;
import com.daltaria.xiaoxin.ui.notice.model.DetailsInforData;
import com.daltaria.xiaoxin.ui.notice.model.NoticeListData;
import com.daltaria.xiaoxin.ui.onecardsolution.JavaBean.OneCardData;
import com.daltaria.xiaoxin.ui.onecardsolution.JavaBean.OneCardList;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ClassLiveArea;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.Comment;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.CommentData;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.DaHuaImageBean;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.DeviceAreaInfo;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.IsOpenService;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.RepliesBean;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.RepliesData;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.FlowableBody;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Extending ApiService gives every nested class direct access to the inherited static helpers
 * basePostRequest and baseGetRequest and to getClientType. The outer class declares no fields,
 * only isTeacher and the feature groups below, so adding an endpoint means adding a static method
 * to the matching group.
 */
public class MainApiService extends ApiService {

    /**
     * Methods that call this, rather than taking a boolean, read Global.loginType at the moment
     * they run, so the endpoint follows whoever is logged in then. Only the value 2 counts as
     * teacher. Values 0 and 1 both fall to the family side here, and only a few methods below tell
     * them apart.
     */
    public static boolean isTeacher(){
        return Global.loginType == 2;
    }

    /**
     * 用户信息
     */
    public static class Login{

        /**
         * Sends the caller's JSON string to the family or teacher loginInfo endpoint and emits the
         * server's ResponseData<String>. It passes null to rxSchedulerHelper instead of the
         * activity, which is the same choice the flag-driven methods below make when their display
         * flag is false.
         */
        public static Flowable<ResponseData<String>> saveLoginInfo(BaseActivity activity, String  data){
            // The family URL is the default and the teacher branch overwrites it. Keep this order,
            // default first and override second, or a teacher login would post to the family
            // server.
            String url = Global.ParUrlApi +"family/user/loginInfo";

            if(isTeacher()){
                url = Global.TeaUrlApi +"teach/userinfo/loginInfo";
            }

            // The same chain appears in nearly every method. converter sets how the body is
            // parsed, and the empty braces create an anonymous JsonConverter subclass, so the full
            // generic type is kept in the class signature where reflection can read it. adapt
            // wraps the request in a FlowableBody that emits the parsed body. The two compose
            // calls add the scheduler helper and then an RxLifecycle binding that completes the
            // stream when the activity reaches DESTROY.
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

    }

    /**
     * 设置-版本信息
     */
    public static class Setting{

        /**
         * Unlike most role switches here, this one trusts the caller's isParent flag and not
         * Global.loginType, so a teacher session can still query the family version endpoint. The
         * teacher URL is the default and isParent replaces it, the reverse of the usual order.
         */
        public static Flowable<ResponseData<VersionData>> getVersion(BaseActivity activity, String data, boolean isParent){
            String url = Global.TeaUrlApi +"teach/appversion/getCurrentVersion";

            if(isParent){
                url = Global.ParUrlApi +"family/common/getCurrentVersion";
            }

            // The JSON body is sent unchanged, so the version fields the server expects must
            // already be in data.
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<VersionData>>(){})
                    .adapt(new FlowableBody<ResponseData<VersionData>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }


    /**
     * 空间
     */
    public static class Space{

        /**
         * 空间-广告
         */
        public static Flowable<ResponseData<AdvertisementData>> getSpaceTopAdvert(BaseActivity activity){
            // No data parameter exists, so an empty string goes out as the body and the call
            // carries no request fields. Only the role taken from isTeacher decides which advert
            // list comes back.
            String url = Global.ParUrlApi + "family/advert/getSpaceTopAdvert";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/advert/getSpaceTopAdvert";
            }
            // rxSchedulerHelper gets null, so this banner load is treated like the non-display
            // variants elsewhere in this class.
            return basePostRequest(url, "", activity)
                    .converter(new JsonConverter<ResponseData<AdvertisementData>>(){})
                    .adapt(new FlowableBody<ResponseData<AdvertisementData>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }


    /**
     * 一卡通
     */
    public static class OneCard{

        /**
         * 查询卡号
         */
        public static Flowable<ResponseData<OneCardData>> findCardNumber(BaseActivity activity, String url, String data){
            // The base address comes from the caller, not from Global, so the one-card service can
            // live on a separate host. The path is appended with a leading slash: a url of X
            // becomes X/findCardNumber, so X should not end in a slash. Note that the parameter
            // order here is (activity, url, data) while the other OneCard methods take (activity,
            // data, url); both are Strings, so swapping them still compiles.
            String remoteUrl = url + "/findCardNumber";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<OneCardData>>(){})
                    .adapt(new FlowableBody<ResponseData<OneCardData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 消费流水
         */
        public static Flowable<ResponseData<BaseListData<OneCardList>>> getFlowingWater(BaseActivity activity, String data, String url){
            // The consumption list is paged by whatever fields the caller puts in data, and the
            // result is parsed into BaseListData<OneCardList>. Example: a url of X becomes
            // X/findConsumptionListByPage.
            String remoteUrl = url + "/findConsumptionListByPage";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<BaseListData<OneCardList>>>(){})
                    .adapt(new FlowableBody<ResponseData<BaseListData<OneCardList>>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 充值记录
         */
        public static Flowable<ResponseData<BaseListData<OneCardList>>> getRecharge(BaseActivity activity, String data, String url){
            // Same shape as getFlowingWater, but it hits findRechargeListByPage and also returns a
            // BaseListData<OneCardList> page. It has no scheduler helper either.
            String remoteUrl = url + "/findRechargeListByPage";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<BaseListData<OneCardList>>>(){})
                    .adapt(new FlowableBody<ResponseData<BaseListData<OneCardList>>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 充值
         */
        public static Flowable<ResponseData<String>> recharge(BaseActivity activity, String data, String url){
            // Posts to X/thirdPay/preReward for a base url of X and returns the server's string
            // payload inside ResponseData<String>. The caller must handle threading because no
            // scheduler helper is composed.
            String remoteUrl = url + "/thirdPay/preReward";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }


    /**
     * 系统消息
     */
    public static class ParSystemMsg{

        /**
         * A three-way endpoint choice on Global.loginType. A value of 2 goes to the teacher
         * pageSystemMessage and 0 goes to family listSystemMessageData. Any other value keeps the
         * first assignment. Example: loginType 1 matches neither branch, so the URL stays
         * ParUrlApi + "family/parentMessage/pageSystemMessage".
         */
        public static Flowable<ResponseData<SystemMsg>> getSystemMsgList(BaseActivity activity, String data, boolean isDiaplay){
            String url = Global.ParUrlApi + "family/parentMessage/pageSystemMessage";
            if(2 == Global.loginType){
                url = Global.TeaUrlApi + "teach/systemMessage/pageSystemMessage";
            }else if(Global.loginType == 0){
                url = Global.ParUrlApi +"family/message/listSystemMessageData";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SystemMsg>>(){})
                    .adapt(new FlowableBody<ResponseData<SystemMsg>>())
                    .compose(isDiaplay ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Mirrors getSystemMsgList for interactive messages and uses the same loginType split. A
         * value of 2 picks the teacher page, 0 picks family listInteractiveMessageData, and every
         * other value picks family pageInteractiveMessage. Both methods parse into SystemMsg, so
         * one model serves both lists.
         */
        public static Flowable<ResponseData<SystemMsg>> getInteractiveMsgList(BaseActivity activity, String data, boolean isDiaplay){
            String url = Global.ParUrlApi + "family/parentMessage/pageInteractiveMessage";
            if(2 == Global.loginType){
                url = Global.TeaUrlApi + "teach/interactiveMessage/pageInteractiveMessage";
            }else if(Global.loginType == 0){
                url = Global.ParUrlApi +"family/message/listInteractiveMessageData";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SystemMsg>>(){})
                    .adapt(new FlowableBody<ResponseData<SystemMsg>>())
                    .compose(isDiaplay ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * 作业
     */
    public static class Homework{

        /**
         * A teacher-only lookup that returns the bare adapted Flowable. It has neither
         * rxSchedulerHelper nor the DESTROY binding, so threading and disposal are left to whoever
         * subscribes.
         */
        public static Flowable<ResponseData<List<FixedSubjectInfo>>> getSubjectConstantInfo(BaseActivity activity, String data){
            String url = Global.TeaUrlApi + "teach/homework/getSubjectConstantInfo";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<FixedSubjectInfo>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<FixedSubjectInfo>>>());
        }

        /**
         * Same bare chain and the same List<FixedSubjectInfo> result type as
         * getSubjectConstantInfo, but it posts to getArrangeHomeworkClass. Callers must dispose
         * the subscription themselves, because no lifecycle binding ends it.
         */
        public static Flowable<ResponseData<List<FixedSubjectInfo>>> getArrangeHomeworkClass(BaseActivity activity, String data){
            String url = Global.TeaUrlApi + "teach/homework/getArrangeHomeworkClass";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<FixedSubjectInfo>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<FixedSubjectInfo>>>());
        }

        /**
         * The third bare lookup in this group, also parsed as List<FixedSubjectInfo>. The three
         * differ only in the endpoint path after teach/homework/.
         */
        public static Flowable<ResponseData<List<FixedSubjectInfo>>> getArrangeHomeworkSubject(BaseActivity activity, String data){
            String url = Global.TeaUrlApi + "teach/homework/getArrangeHomeworkSubject";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<FixedSubjectInfo>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<FixedSubjectInfo>>>());
        }

        /**
         * 查询布置作业
         */
        public static Flowable<ResponseData<TeaHomeworkData>> selectTeachHomeworkList(BaseActivity activity, String data){
            // Returns the teacher's assigned-homework list as TeaHomeworkData. It is bound to the
            // activity's DESTROY, but no scheduler helper is applied.
            String url = Global.TeaUrlApi + "teach/homework/selectTeachHomeworkList";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<TeaHomeworkData>>(){})
                    .adapt(new FlowableBody<ResponseData<TeaHomeworkData>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 上课外课作业-作业完成情况
         */
        public static Flowable<ResponseData<OutCourseCommitData>> getOutCourseCommitList(BaseActivity activity, String data){
            // This method and getTeaQuestionHomeworkDesc post to the same
            // teach/workDetail/listHomeWorkDetail endpoint. They differ only in the type the
            // response is parsed into, so the method to call depends on which model's fields the
            // screen reads.
            String url = Global.TeaUrlApi + "teach/workDetail/listHomeWorkDetail";
            return basePostRequest(url, data ,activity)
                    .converter(new JsonConverter<ResponseData<OutCourseCommitData>>(){})
                    .adapt(new FlowableBody<ResponseData<OutCourseCommitData>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 上课外课作业-作业学生详情
         */
        public static Flowable<ResponseData<TeaQuestionHomeworkDescData>> getTeaQuestionHomeworkDesc(BaseActivity activity, String data){
            // Same URL and body as getOutCourseCommitList, parsed into TeaQuestionHomeworkDescData
            // instead. A field missing from that model is not filled in when parsing.
            String url = Global.TeaUrlApi + "teach/workDetail/listHomeWorkDetail";
            return basePostRequest(url, data ,activity)
                    .converter(new JsonConverter<ResponseData<TeaQuestionHomeworkDescData>>(){})
                    .adapt(new FlowableBody<ResponseData<TeaQuestionHomeworkDescData>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 作业完成情况(习题册）
         */
        public static Flowable<ResponseData<OutCourseCommitData.OutWorkBean>> getWork(BaseActivity activity, String data) {
            // Gets one work's completion data as the nested OutCourseCommitData.OutWorkBean type.
            // It is one of the few Homework calls that also passes the activity to
            // rxSchedulerHelper.
            String url = Global.TeaUrlApi + "teach/workDetail/getWork";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<OutCourseCommitData.OutWorkBean>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<OutCourseCommitData.OutWorkBean>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 作业完成情况（服务端阅卷）
         */
        public static Flowable<ResponseData<TeaQuestionHomeworkStudentAnswerListData>> getStudentAnswerById(BaseActivity activity, String data){
            // Loads student answers for server-marked work as
            // TeaQuestionHomeworkStudentAnswerListData. Both the scheduler helper, with the
            // activity, and the DESTROY binding are applied.
            String url = Global.TeaUrlApi + "teach/workDetail/getAnswerById";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<TeaQuestionHomeworkStudentAnswerListData>>(){})
                    .adapt(new FlowableBody<ResponseData<TeaQuestionHomeworkStudentAnswerListData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 作业完成情况与习题册（未提交学生列表）
         */
        public static Flowable<ResponseData<List<UnCommitStudentData>>> getUnStudentList(BaseActivity activity, String data){
            // Returns students who have not submitted, as a list. An empty list is a normal result
            // and is parsed like any other. No scheduler helper is applied.
            String url = Global.TeaUrlApi + "teach/workDetail/getUnStudentList";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<UnCommitStudentData>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<UnCommitStudentData>>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }



        /**
         * 修改作业完成情况的判断情况
         */
        public static Flowable<ResponseData<String>> updateCorrectState(BaseActivity activity, String data){
            // Sends a changed correctness judgement and gets back only a string payload. The
            // activity goes to rxSchedulerHelper so the update is tied to the current screen's
            // handling.
            String url = Global.TeaUrlApi + "teach/workDetail/updateCorrectState";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取班级详情
         */
        public static Flowable<ResponseData<List<UnCommitStudentData>>> getClassDetail(BaseActivity activity, String data){
            // Shares the List<UnCommitStudentData> result type with getUnStudentList but reads
            // getClassDetail, so both screens can bind the same row model.
            String url = Global.TeaUrlApi + "teach/workDetail/getClassDetail";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<UnCommitStudentData>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<UnCommitStudentData>>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取单道题的学生作答情况
         */
        public static Flowable<ResponseData<SingleQuestionhomeworkAnswerDesc>> getQuestionAnswerDescById(BaseActivity activity, String data){
            // Fetches how students answered one question, parsed as
            // SingleQuestionhomeworkAnswerDesc. It is bound to DESTROY only.
            String url = Global.TeaUrlApi + "teach/workDetail/getQuestionById";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SingleQuestionhomeworkAnswerDesc>>(){})
                    .adapt(new FlowableBody<ResponseData<SingleQuestionhomeworkAnswerDesc>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取题目解析
         */
        public static Flowable<ResponseData<String>> getQuestionSoluation(BaseActivity activity, String data){
            // Unlike most calls here, this one sets its own AccessToken header on the request
            // before the converter is attached. The analysis text arrives as a plain string inside
            // ResponseData<String>.
            String url = Global.TeaUrlApi + "teach/workDetail/getQuestionSoluation";
            return basePostRequest(url, data, activity)
                    .headers("AccessToken", "YOUR_ACCESS_TOKEN")
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }


        /**
         * 获取该作业上传的材料列表
         */
        public static Flowable<ResponseData<List<Material>>> queryAllAddedTextbookInfo(BaseActivity activity, String data){
            // Lists the materials added to a homework. The query key must be inside data, because
            // the URL carries no identifiers.
            String url = Global.TeaUrlApi + "teach/homework/queryAllAddedTextbookInfo";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<Material>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<Material>>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取章节信息
         */
        public static Flowable<ResponseData<List<ChapterData>>> getChapterInfo(BaseActivity activity, String data){
            // Chapter lookup that composes rxSchedulerHelper with the activity and the DESTROY
            // binding.
            String  url = Global.TeaUrlApi + "teach/homework/getChapterInfo";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<ChapterData>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<ChapterData>>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 根据章节id获取题型信息
         */
        public static Flowable<ResponseData<TeacherQuestionData>> getQuestionInfo(BaseActivity activity, String data, boolean isShowDialog){
            // isShowDialog picks activity or null as the single argument to rxSchedulerHelper.
            // This is the compact form of the two-call ternary used in ParSystemMsg, with the same
            // effect.
            String  url = Global.TeaUrlApi + "teach/homework/getQuestionInfo";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<TeacherQuestionData>>(){})
                    .adapt(new FlowableBody<ResponseData<TeacherQuestionData>>())
                    .compose(RxUtils.rxSchedulerHelper(isShowDialog ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取单次作业的学生信息
         */
        public static Flowable<ResponseData<TeaQHStudentSIngleSubjectDesc>> getWrongList(BaseActivity activity, String data){
            // Like getQuestionSoluation, this sets its own AccessToken header before parsing into
            // TeaQHStudentSIngleSubjectDesc. It has no scheduler helper.
            String  url = Global.TeaUrlApi + "teach/workDetail/getWrongList";
            return basePostRequest(url, data, activity)
                    .headers("AccessToken", "YOUR_ACCESS_TOKEN")
                    .converter(new JsonConverter<ResponseData<TeaQHStudentSIngleSubjectDesc>>(){})
                    .adapt(new FlowableBody<ResponseData<TeaQHStudentSIngleSubjectDesc>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 发布作业
         */
        public static Flowable<ResponseData<String>> saveTeachHomework(BaseActivity activity, String data) {
            // Publishes a homework from the JSON in data. Only the DESTROY binding is composed, so
            // the caller's subscription decides the threads.
            String  url = Global.TeaUrlApi + "teach/homework/saveTeachHomework";
            return  basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 发布作业时获取积分
         */
        public static Flowable<ResponseData<Long>> getAwardForPublishJobs(BaseActivity activity, String data) {
            // Returns the points awarded for publishing as a Long inside ResponseData. The stream
            // is bare, with no scheduler or lifecycle transformer, so it can be chained after
            // saveTeachHomework by the caller.
            String  url = Global.TeaUrlApi + "teach/integral/getAwardForPublishJobs";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<Long>>(){})
                    .adapt(new FlowableBody<ResponseData<Long>>());
        }

        /**
         * 一键领取额外积分
         */
        public static Flowable<ResponseData<String>> claimExtraInteral(BaseActivity activity, String data){
            // Claims extra points and passes null to rxSchedulerHelper, so the claim uses the
            // non-display variant.
            String  url = Global.TeaUrlApi + "teach/integral/claimExtraInteral";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 作业-习题册-删除
         */
        public static Flowable<ResponseData<String>> deleteTeachHomework(BaseActivity activity, String data) {
            // Deletes a teacher homework named in data and returns the server's string reply. It
            // is bound to DESTROY only.
            String  url = Global.TeaUrlApi + "teach/homework/deleteTeachHomework";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }



    /**
     * Account-security calls whose endpoint follows the login role through isTeacher.
     */
    public static class PersonalInfor{

        /**
         * 修改密码-手机号认证
         */
        public static Flowable<ResponseData<String>> vertifyPassWord(BaseActivity activity, String data){
            // Checks the password against the family or teacher endpoint, chosen by
            // Global.loginType at call time. The activity goes to rxSchedulerHelper.
            String  url = Global.ParUrlApi + "family/mine/verifyPassword";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/personal/verifyPassword";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 修改密码-修改手机号
         */
        public static Flowable<ResponseData<String>> modifyPhoneNumber(BaseActivity activity, String data){
            // Same role switch as vertifyPassWord, held in a variable named urls. Family is the
            // default and teacher overrides it, so a loginType of 0 or 1 both reach
            // family/mine/updateUserPhone.
            String urls = Global.ParUrlApi +"family/mine/updateUserPhone";
            if(isTeacher()){
                 urls = Global.TeaUrlApi +"teach/personal/updateUserPhone";
            }
            return basePostRequest(urls, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

    }


    /**
     * 通知
     */
    public static class Notice{

        /**
         * 发布通知
         */
        public static Flowable<ResponseData<String>> publishNotice(BaseActivity activity, String data, boolean isDisPaly){
            // Teacher-only publish, with no role check. A family session calling it would still
            // hit the teacher server. isDisPaly picks the activity or null for rxSchedulerHelper.
            String urls = Global.TeaUrlApi+"teach/classNotice/saveClassNotice";
            return basePostRequest(urls, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(isDisPaly ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取列表
         */
        public static Flowable<ResponseData<NoticeListData>> getNoticeList(BaseActivity activity, String data, boolean isDisPaly){
            // The default here is the teacher URL, and a non-teacher login replaces it. This is
            // the inverse of most methods, but the result is the same: loginType 2 goes to the
            // teacher server and every other value goes to the family server.
            String urls = Global.TeaUrlApi+"teach/classNotice/pageClassNotice";
            if(!isTeacher()){
                urls =  Global.ParUrlApi+"family/classNotice/pageClassNotice";
            }
            return basePostRequest(urls, data, activity)
                    .converter(new JsonConverter<ResponseData<NoticeListData>>(){})
                    .adapt(new FlowableBody<ResponseData<NoticeListData>>())
                    .compose(isDisPaly ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 删除通知
         */
        public static Flowable<ResponseData<String>> deletNotice(BaseActivity activity, String data, boolean isDisPaly) {
            // Deletes a notice through the teacher endpoint only and returns a string reply.
            // isDisPaly decides whether the activity reaches rxSchedulerHelper.
            String  url = Global.TeaUrlApi + "teach/classNotice/deleteClassNotice";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(isDisPaly ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 查看已读未读
         */
        public static Flowable<ResponseData<DetailsInforData>> queryReadAndUnRead(BaseActivity activity, String data, boolean isDisPaly) {
            // Lists which parents have or have not read a notice, parsed into DetailsInforData.
            // The endpoint is teacher-only.
            String  url = Global.TeaUrlApi + "teach/classNotice/listParent";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<DetailsInforData>>(){})
                    .adapt(new FlowableBody<ResponseData<DetailsInforData>>())
                    .compose(isDisPaly ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 标识已读
         */
        public static Flowable<ResponseData<String>> clickRead(BaseActivity activity, String data, boolean isDisPaly){
            // Marks a notice as read. Families use saveParentNewsMap and teachers use
            // saveTeacherNewsMap, chosen by isTeacher at call time.
            String url = Global.ParUrlApi + "family/classNotice/saveParentNewsMap";
            if (isTeacher()){
                url = Global.TeaUrlApi + "teach/classNotice/saveTeacherNewsMap";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(isDisPaly ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

    }


    /**
     *  教学材料
     */
    public static class TeachMaterial{

        /**
         * 新增老师添加的教学材料
         */
        public static Flowable<ResponseData<String>> saveteachUploadMaterial(BaseActivity activity, String data) {
            // Saves teacher-uploaded material described in data. The activity is passed to
            // rxSchedulerHelper and the stream ends at DESTROY.
            String url = Global.TeaUrlApi + "teach/homework/saveteachUploadMaterial";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 查询老师添加的教学材料
         */
        public static Flowable<ResponseData<TeaMaterial>> selectTeachUploadMaterialList(BaseActivity activity, String data, boolean isShowDialog) {
            // Lists uploaded materials as TeaMaterial. isShowDialog selects the activity or null
            // for rxSchedulerHelper.
            String url = Global.TeaUrlApi + "teach/homework/selectTeachUploadMaterialList";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<TeaMaterial>>(){})
                    .adapt(new FlowableBody<ResponseData<TeaMaterial>>())
                    .compose(RxUtils.rxSchedulerHelper(isShowDialog ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 删除老师上传的教学材料
         */
        public static Flowable<ResponseData<String>> deleteTeachUploadMaterial(BaseActivity activity, String data) {
            // Deletes an uploaded material and follows the same chain as saveteachUploadMaterial.
            String url = Global.TeaUrlApi + "teach/homework/deleteTeachUploadMaterial";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     *  家庭作业家长
     */
    public static class ParHomework {

        /**
         * 查询习题册列表
         */
        public static Flowable<ResponseData<ParSubjectBean>> listSubjectAllData(BaseActivity activity, String data) {
            // The parent-side homework calls all use Global.ParUrlApi without a role check. This
            // first one loads the subject list as ParSubjectBean and is bound to DESTROY only.
            String url =  Global.ParUrlApi + "family/assignment/listSubjectAllData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ParSubjectBean>>(){})
                    .adapt(new FlowableBody<ResponseData<ParSubjectBean>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }


        /**
         * 查询已布置作业列表
         */
        public static Flowable<ResponseData<ParHomeworkData>> listAssignmentData(BaseActivity activity, String data){
            // Lists assigned homework for the family as ParHomeworkData. It has no scheduler
            // helper, so the caller handles threading.
            String url =  Global.ParUrlApi + "family/assignment/listAssignmentData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ParHomeworkData>>(){})
                    .adapt(new FlowableBody<ResponseData<ParHomeworkData>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 提交作业获取单科目信息
         */
        public static Flowable<ResponseData<ParQuestionHomeworkDescData>> listSubjectData(BaseActivity activity, String data){
            // Loads one subject's questions before submission, parsed into
            // ParQuestionHomeworkDescData. The same type is used by listLiftingRecordData and
            // mentionListResult.
            String  url = Global.ParUrlApi + "family/assignment/listSubjectData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ParQuestionHomeworkDescData>>(){})
                    .adapt(new FlowableBody<ResponseData<ParQuestionHomeworkDescData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 提交习题册作业
         */
        public static Flowable<ResponseData<String>> saveAssignmentData(BaseActivity activity, String data){
            // Submits workbook answers. commitMention below posts to this same saveAssignmentData
            // endpoint, so the two differ only in the body each caller builds.
            String url = Global.ParUrlApi + "family/assignment/saveAssignmentData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 已提交单科目详情
         */
        public static Flowable<ResponseData<ParSingleQuestionHomeworkDescData>> listTitleAnswerData(BaseActivity activity, String data){
            // Reads a submitted subject's per-question answers as
            // ParSingleQuestionHomeworkDescData. It is bound to DESTROY only.
            String url = Global.ParUrlApi + "family/assignment/listTitleAnswerData";
            return basePostRequest(url ,data, activity)
                    .converter(new JsonConverter<ResponseData<ParSingleQuestionHomeworkDescData>>(){})
                    .adapt(new FlowableBody<ResponseData<ParSingleQuestionHomeworkDescData>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 已提交评语
         */
        public static Flowable<ResponseData<SimpleData>> listTopicAnalysisData(BaseActivity activity, String data){
            // Fetches the comment on submitted work, parsed into SimpleData, with no scheduler
            // helper.
            String url = Global.ParUrlApi + "family/assignment/listTopicAnalysisData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SimpleData>>(){})
                    .adapt(new FlowableBody<ResponseData<SimpleData>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 上课外课作业-学生提交详情
         */
        public static Flowable<ResponseData<ParOutCourseHomeworkDetail>> getOutCourseDetail(BaseActivity activity, String data) {
            // Loads one out-of-class homework submission detail. The activity goes to
            // rxSchedulerHelper.
            String url = Global.ParUrlApi + "family/assignment/detail";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ParOutCourseHomeworkDetail>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<ParOutCourseHomeworkDetail>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 提交上课外课作业
         */
        public static Flowable<ResponseData<String>> addAnswer(BaseActivity activity, String data){
            // Submits an out-of-class homework answer from the JSON in data and returns a string
            // reply.
            String url = Global.ParUrlApi + "family/assignment/addAnswer";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }


        /**
         * 提高题目列表
         */
        public static Flowable<ResponseData<MentionListData>> getMentionList(BaseActivity activity, String data) {
            // Requests family/assignment/listLiftingSubjectData and parses it as MentionListData.
            // mentionListResult calls the same path but parses it as ParQuestionHomeworkDescData.
            String url = Global.ParUrlApi + "family/assignment/listLiftingSubjectData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<MentionListData>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<MentionListData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 提交习题册获取题目
         */
        public static Flowable<ResponseData<ParQuestionHomeworkDescData>> listLiftingRecordData(BaseActivity activity,String data){
            // Loads the question records for the lifting workbook into the same model that
            // listSubjectData uses, so one screen can render both.
            String url = Global.ParUrlApi +"family/assignment/listLiftingRecordData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ParQuestionHomeworkDescData>>(){})
                    .adapt(new FlowableBody<ResponseData<ParQuestionHomeworkDescData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 习题车-已提交列表
         */
        public static Flowable<ResponseData<ParQuestionHomeworkDescData>> mentionListResult(BaseActivity activity, String  data){
            // Same endpoint as getMentionList with a different target type. Choose this one when
            // the caller reads ParQuestionHomeworkDescData fields.
            String url =  Global.ParUrlApi +"family/assignment/listLiftingSubjectData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ParQuestionHomeworkDescData>>(){})
                    .adapt(new FlowableBody<ResponseData<ParQuestionHomeworkDescData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 提交习题车列表
         */
        public static Flowable<ResponseData<String>> commitMention(BaseActivity activity, String data){
            // Posts to saveAssignmentData exactly as saveAssignmentData does. It is kept as a
            // separate name for the lifting-cart submit path.
            String url =Global.ParUrlApi + "family/assignment/saveAssignmentData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }


    /**
     * 三结合配置
     */
    public static class SanJieHe{
        /**
         * Fetches configuration entries as a list of SanJieHeData. The role comes from isTeacher,
         * and rxSchedulerHelper gets null.
         */
        public static Flowable<ResponseData<List<SanJieHeData>>> getParentUrl(BaseActivity activity, String data){
            String url = Global.ParUrlApi + "family/user/getConfig";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/userinfo/getConfig";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<SanJieHeData>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<SanJieHeData>>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }


    /**
     * 家长个人信息相关
     */
    public static class Family{
        /**
         * Family-only profile lookup, parsed into FamilyInfoData. The activity is passed to
         * rxSchedulerHelper.
         */
        public static Flowable<ResponseData<FamilyInfoData>> getFamilyInfo(BaseActivity activity, String data){
            String url = Global.ParUrlApi + "family/mine/queryFamilyInfo";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<FamilyInfoData>>(){})
                    .adapt(new FlowableBody<ResponseData<FamilyInfoData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    public static class IntegralShop{

        /**
         * Lists shop orders for the current role. isplay decides whether the activity or null
         * reaches rxSchedulerHelper.
         */
        public static Flowable<ResponseData<OrderInforData>> getOrderList(BaseActivity activity, String data, boolean isplay) {
            String url = Global.ParUrlApi + "family/integralMall/listShopOrderByCode";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/integralMall/listShopOrderByCode";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<OrderInforData>>(){})
                    .adapt(new FlowableBody<ResponseData<OrderInforData>>())
                    .compose(RxUtils.rxSchedulerHelper(isplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<ShopOrderInforData>> getOrderInfor(BaseActivity activity, String data) {
            // The path keeps its trailing slash and nothing is appended to it here, so the order
            // being asked for must travel in the JSON body.
            String url = Global.ParUrlApi + "family/integralMall/getShopOrderInfo/";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/integralMall/getShopOrderInfo/";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ShopOrderInforData>>(){})
                    .adapt(new FlowableBody<ResponseData<ShopOrderInforData>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Records an advert click for the current role. rxSchedulerHelper gets null and the stream
         * ends with the activity.
         */
        public static Flowable<ResponseData<String>> bannerClick(BaseActivity activity, String data) {
            String url = Global.ParUrlApi + "family/advert/updateAdvertClick";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/advert/updateAdvertClick";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * Hits the same updateAdvertClick endpoint with the same chain as bannerClick. It differs
         * only in taking a SplashBaseActivity, whose bindUntilEvent then scopes the stream.
         */
        public static Flowable<ResponseData<String>> spalshClick(SplashBaseActivity activity, String data){
            String url = Global.ParUrlApi + "family/advert/updateAdvertClick";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/advert/updateAdvertClick";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Exchanges goods and returns ConfirmOrderData. The role switch picks
         * family/goods/exchange or teach/goods/exchange.
         */
        public static Flowable<ResponseData<ConfirmOrderData>> confrimOrderInfor(BaseActivity activity, String data) {
            String url = Global.ParUrlApi + "family/goods/exchange";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/goods/exchange";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ConfirmOrderData>>(){})
                    .adapt(new FlowableBody<ResponseData<ConfirmOrderData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));

        }
    }

    /**
     * 家长语音验证码
     */
    public static class FamilyYuYin{

        /**
         * Requests a voice captcha from the family registration endpoint, with the JSON body
         * carrying the target.
         */
        public static Flowable<ResponseData<IdentifyingCodeData>> getAudioCaptcha(BaseActivity activity, String data){
            String url = Global.ParUrlApi +"family/user/register/getAudioCaptcha";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<IdentifyingCodeData>>(){})
                    .adapt(new FlowableBody<ResponseData<IdentifyingCodeData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * A GET whose parameters are put into the path as-is. Example: phoneNumber P and flag 1
         * give ParUrlApi + "family/user/register/getPhoneCodeInRegister/P/1". No body is sent, so
         * there is no data parameter.
         */
        public static Flowable<ResponseData<IdentifyingCodeData>> getPhoneCodeInRegister(BaseActivity activity, String phoneNumber, int flag){
            String url = Global.ParUrlApi + "family/user/register/getPhoneCodeInRegister/"+phoneNumber+"/"+flag;
            return baseGetRequest(url, activity)
                    .converter(new JsonConverter<ResponseData<IdentifyingCodeData>>(){})
                    .adapt(new FlowableBody<ResponseData<IdentifyingCodeData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * 教师语音验证码
     */
    public static class TeachYuYin{

        /**
         * The teacher counterpart of the family voice captcha, posting to
         * teach/userinfo/getAudioCaptcha.
         */
        public static Flowable<ResponseData<IdentifyingCodeData>> getAudioCaptcha(BaseActivity activity, String data){
            String url =  Global.TeaUrlApi + "teach/userinfo/getAudioCaptcha";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<IdentifyingCodeData>>(){})
                    .adapt(new FlowableBody<ResponseData<IdentifyingCodeData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Sends a teacher verification code and parses the reply into the same IdentifyingCodeData
         * model as the captcha calls.
         */
        public static Flowable<ResponseData<IdentifyingCodeData>> sendIdentifyingCode(BaseActivity activity, String data){
            String url = Global.TeaUrlApi +"teach/userinfo/sendIdentifyingCode";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<IdentifyingCodeData>>(){})
                    .adapt(new FlowableBody<ResponseData<IdentifyingCodeData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * 云课堂
     */
    public static class HeavenCourse{

        /**
         * These public static fields are computed once, when HeavenCourse is first loaded, from
         * the Global URLs at that moment. If Global.TeaUrlApi or Global.ParUrlApi is set later,
         * they keep the old value. They are not final, so any code can also reassign them.
         */
        public static String TEACHURL = Global.TeaUrlApi +"teach/airClass";
        public static String PARENTURL = Global.ParUrlApi +"family/airClass";

        /**
         * Full page-course URLs built the same way and frozen at class load like TEACHURL and
         * PARENTURL.
         */
        public static String ALLCOURSETEACHER = Global.TeaUrlApi +"teach/airClass/pageCourseDetail";
        public static String ALLCOURSEPARENT = Global.ParUrlApi +"family/airClass/pageCourseDetail";

        /**
         * 获取课程详情
         */
        public static Flowable<ResponseData<CourseDetailData>> getCourseDetail(BaseActivity activity, String data, boolean isTeacher, String Id,boolean isDisplay){
            // The role comes from the isTeacher parameter, not Global.loginType. Only the teacher
            // path carries Id. Example: Id 7 with isTeacher true gives TEACHURL +
            // "/getCourseDetail/7". The family path ignores Id, so its course key must be in data.
            String url;
            if (isTeacher) {
                url = TEACHURL +"/getCourseDetail"+"/"+Id;
            }else {
                url = PARENTURL +"/getCourseDetail";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<CourseDetailData>>(){})
                    .adapt(new FlowableBody<ResponseData<CourseDetailData>>())
                    .compose(isDisplay ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 发布评论
         */
        public static Flowable<ResponseData<HeavenComment>> saveCourseComment(BaseActivity activity, String type, String data){
            // Here the role comes from isTeacher(), not a parameter, and only the family path
            // appends type. Example: type 2 on a family login gives PARENTURL +
            // "/saveCourseComment/2", while a teacher login drops type entirely.
            String url;
            if (isTeacher()){
                url = TEACHURL +"/saveCourseComment";
            }else {
                url = PARENTURL +"/saveCourseComment"+"/"+type;
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<HeavenComment>>(){})
                    .adapt(new FlowableBody<ResponseData<HeavenComment>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 删除评论
         */
        public static Flowable<ResponseData<String>> removeCourseComment(BaseActivity activity, String commentId,  String data){
            // Splits three ways on Global.loginType. A value of 0 adds user type 4, 1 adds user
            // type 1, and 2 uses the teacher URL with no type segment. Example: loginType 0 and
            // commentId c give PARENTURL + "/removeCourseComment/4/c". typeUser is only read
            // inside the branch that assigns it.
            String url = "";
            String typeUser;
            if (Global.loginType == 0){
                typeUser = "4";
                url = PARENTURL +"/removeCourseComment"+"/"+typeUser+"/"+commentId;
            }else if (Global.loginType == 1){
                typeUser = "1";
                url = PARENTURL +"/removeCourseComment"+"/"+typeUser+"/"+commentId;
            }else if (Global.loginType == 2){
                url = TEACHURL +"/removeCourseComment"+"/"+commentId;
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 更新观看次数
         */
        public static Flowable<ResponseData<String>> updateWatchTimes(BaseActivity activity, String detailId, String data){
            // Same three-way split as removeCourseComment, with detailId as the last path segment.
            // Example: loginType 1 and detailId d give PARENTURL + "/updateWatchTimes/1/d".
            // rxSchedulerHelper gets null.
            String url = "";
            String typeUser;
            if (Global.loginType == 0){
                typeUser = "4";
                url = PARENTURL +"/updateWatchTimes"+"/"+typeUser+"/"+detailId;
            }else if (Global.loginType == 1){
                typeUser = "1";
                url = PARENTURL +"/updateWatchTimes"+"/"+typeUser+"/"+detailId;
            }else if (Global.loginType == 2){
                url = TEACHURL +"/updateWatchTimes"+"/"+detailId;
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * The iTeacher flag picks TEACHURL or PARENTURL, and "/pageCourseComment" is appended to
         * whichever is picked. Comments come back as a BaseListData<HeavenComment> page.
         */
        public static Flowable<ResponseData<BaseListData<HeavenComment>>> pageCourseComment(BaseActivity activity, String data, boolean iTeacher){
            String url = (iTeacher ? TEACHURL : PARENTURL)+"/pageCourseComment";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<BaseListData<HeavenComment>>>(){})
                    .adapt(new FlowableBody<ResponseData<BaseListData<HeavenComment>>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Same role and type rules as updateWatchTimes. A loginType of 2 gives TEACHURL +
         * "/saveCourseSign/" + detailId, and loginType 0 gives PARENTURL + "/saveCourseSign/4/" +
         * detailId. The activity goes to rxSchedulerHelper.
         */
        public static Flowable<ResponseData<String>> saveCourseSign(BaseActivity activity, String detailId, String data){
            String url = "";
            String typeUser;
            if (Global.loginType == 0){
                typeUser = "4";
                url = PARENTURL +"/saveCourseSign"+"/"+typeUser+"/"+detailId;
            }else if(Global.loginType == 1){
                typeUser = "1";
                url = PARENTURL +"/saveCourseSign"+"/"+typeUser+"/"+detailId;
            }else if (Global.loginType == 2){
                url = TEACHURL +"/saveCourseSign"+"/"+detailId;
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * The flag picks the prefix and the path is shared. This uses the frozen airClass
         * prefixes, while Elive.getListUserIncrements builds the same path under the increment
         * prefixes.
         */
        public static Flowable<ResponseData<List<ServiceItem>>> listUserIncrements(BaseActivity activity, String data, boolean isteacher){
            String url = (isteacher ? TEACHURL : PARENTURL)+"/listUserIncrements";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<ServiceItem>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<ServiceItem>>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Family-only, always under PARENTURL. needDialog sends the activity or null to
         * rxSchedulerHelper.
         */
        public static Flowable<ResponseData<BaseListData<EveryCard>>> pageCardCoupons(BaseActivity activity, String data, boolean needDialog){
            String url = PARENTURL +"/pageCardCoupons";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<BaseListData<EveryCard>>>(){})
                    .adapt(new FlowableBody<ResponseData<BaseListData<EveryCard>>>())
                    .compose(RxUtils.rxSchedulerHelper(needDialog ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }


        /**
         * Builds its URL from Global.ParUrlApi at call time rather than from PARENTURL, so it
         * follows later changes to Global even though its neighbours do not.
         */
        public static Flowable<ResponseData<BaseListData<EveryCard>>> pageMyCardCoupons(BaseActivity activity, String data, boolean needDialog){
            String url = Global.ParUrlApi +"family/coupon/pageCouponByUserId";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<BaseListData<EveryCard>>>(){})
                    .adapt(new FlowableBody<ResponseData<BaseListData<EveryCard>>>())
                    .compose(RxUtils.rxSchedulerHelper(needDialog ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Adds a coupon to the user from data and returns a string reply. The activity goes to
         * rxSchedulerHelper.
         */
        public static Flowable<ResponseData<String>> addCouponForUser(BaseActivity activity, String data){
            String url = Global.ParUrlApi +"family/coupon/addCouponForUser";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Checks coupons against the family airClass endpoint, and needDialog selects the activity
         * or null.
         */
        public static Flowable<ResponseData<String>> checkCardCoupons(BaseActivity activity, String data, boolean needDialog){
            String url =  PARENTURL + "/checkCardCoupons";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(needDialog ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * 校园直播
     */
    public static class Elive {
        /**
         * Base prefixes for live-broadcast calls. Like HeavenCourse's constants, they are captured
         * from Global once at class load and are public and reassignable.
         */
        public static String teaurl = Global.TeaUrlApi + "teach/increment";
        public static String parenturl = Global.ParUrlApi + "family/increment";

        /**
         * Complete page-reply URLs frozen at class load. getPageLiveReply builds the same path
         * from teaurl or parenturl instead.
         */
        public static String PAGELIVEREPLYURL = Global.TeaUrlApi + "teach/increment/pageLiveReply";
        public static String FAMILYPAGELIVEREPLYURL = Global.ParUrlApi + "family/increment/pageLiveReply";

        /**
         * 获取校园直播详情
         */
        public static Flowable<ResponseData<List<ClassLiveArea>>> getListClasses(BaseActivity activity, String data, boolean isTeach){
            // The isTeach flag picks the prefix. Example: a family call becomes parenturl +
            // "/listClasses". The classes come back as a list, and rxSchedulerHelper gets null.
            String url = isTeach ? teaurl : parenturl;
            //最后访问地址
            String remoteUrl = url + "/listClasses";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<List<ClassLiveArea>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<ClassLiveArea>>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<DeviceAreaInfo>> getDeviceInfoClasses(BaseActivity activity, String data,
                                                                               boolean isTeacher, boolean needDiaolog){
            // Lists live devices under the chosen prefix. needDiaolog decides whether the activity
            // or null goes to rxSchedulerHelper.
            String url = isTeacher ? teaurl : parenturl;
            //最后访问地址
            String remoteUrl = url + "/listLiveDevice";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<DeviceAreaInfo>>(){})
                    .adapt(new FlowableBody<ResponseData<DeviceAreaInfo>>())
                    .compose(needDiaolog ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取留言信息
         */
        public static Flowable<ResponseData<CommentData>> getPageLiveComment(BaseActivity activity, String data, boolean isFlush, boolean isTeacher){
            // Pages live comments into CommentData. The prefix comes from isTeacher and
            // rxSchedulerHelper gets null.
            String url = isTeacher ? teaurl : parenturl;
            //最后访问地址
            String remoteUrl = url + "/pageLiveComment";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<CommentData>>(){})
                    .adapt(new FlowableBody<ResponseData<CommentData>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * 获取学校云端权限
         */
        public static Flowable<ResponseData<List<ServiceItem>>> getListUserIncrements(BaseActivity activity, String data, boolean isteacher){
            // Lists the services enabled for the user under the increment prefix. The activity
            // goes to rxSchedulerHelper.
            String url = isteacher ? teaurl : parenturl;
            //最后访问地址
            String remoteUrl =url + "/listUserIncrements";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<List<ServiceItem>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<ServiceItem>>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 校园直播权限
         */
        public static Flowable<ResponseData<IsOpenService>> getSchoolIncrementIsDredge(BaseActivity activity, String schoolId, String data, boolean isTeacher){
            String url = isTeacher ? teaurl : parenturl;
            // schoolId becomes the last path segment. Example: schoolId S gives teaurl +
            // "/getIncrementIsDredge/S" for a teacher.
            final String remoteUrl = url + "/getIncrementIsDredge" + "/" + schoolId;
            // This chain has no bindUntilEvent, so the stream does not end at the activity's
            // DESTROY. The subscriber must dispose it.
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<IsOpenService>>(){})
                    .adapt(new FlowableBody<ResponseData<IsOpenService>>())
                    .compose(RxUtils.rxSchedulerHelper(null));
        }

        /**
         * 获取班级云端权限
         */
        public static Flowable<ResponseData<IsOpenService>> getClassIncrementIsDredge(BaseActivity activity, String classclassType, String classid, String data, boolean isTeacher){
            String url = isTeacher ? teaurl : parenturl;
            // Two segments are added in order, classclassType then classid. Example: type T and id
            // C give the prefix + "/getIncrementIsDredge/T/C". This variant keeps the DESTROY
            // binding.
            final String remoteUrl = url +"/getIncrementIsDredge" + "/" + classclassType + "/" + classid;
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<IsOpenService>>(){})
                    .adapt(new FlowableBody<ResponseData<IsOpenService>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取大华摄像头的状态
         */
        public static Flowable<ResponseData<DaHuaImageBean>> getDaHuaIsLive(BaseActivity activity, String deviceId, String data, boolean isTeacher){
            String url = isTeacher ? teaurl : parenturl;
            // deviceId goes into the path after getLiveViewDaHuaOnlineDevice, and the device
            // status is parsed into DaHuaImageBean. rxSchedulerHelper gets null.
            final String remoteUrl =  url +"/getLiveViewDaHuaOnlineDevice"+ "/"+ deviceId;
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<DaHuaImageBean>>(){})
                    .adapt(new FlowableBody<ResponseData<DaHuaImageBean>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Posts a new live comment and gets the saved Comment back. The activity goes to
         * rxSchedulerHelper.
         */
        public static Flowable<ResponseData<Comment>> saveLiveComment(BaseActivity activity, String  data, boolean isTeacher) {
            String url = isTeacher ? teaurl : parenturl;
            final String remoteUrl = url + "/saveLiveComment";

            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<Comment>>() {})
                    .adapt(new FlowableBody<ResponseData<Comment>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Posts a reply and parses the stored reply as RepliesBean. It uses the same
         * activity-bound chain as saveLiveComment.
         */
        public static Flowable<ResponseData<RepliesBean>> saveLiveReply(BaseActivity activity,  String  data, boolean isTeacher) {
            String url = isTeacher ? teaurl : parenturl;
            final String remoteUrl =url + "/saveLiveReply";

            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<RepliesBean>>() {})
                    .adapt(new FlowableBody<ResponseData<RepliesBean>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<Comment>> getLiveCommentById(BaseActivity activity, String commentId, boolean isTeacher) {
            String url = isTeacher ? teaurl : parenturl;
            final String remoteUrl =url + "/getLiveComment" + "/" + commentId;
            // commentId travels in the path and the body is an empty string, so nothing else is
            // sent.
            return basePostRequest(remoteUrl, "", activity)
                    .converter(new JsonConverter<ResponseData<Comment>>() {})
                    .adapt(new FlowableBody<ResponseData<Comment>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Pages replies into RepliesData. The URL is rebuilt from the chosen prefix, not taken
         * from PAGELIVEREPLYURL or FAMILYPAGELIVEREPLYURL.
         */
        public static Flowable<ResponseData<RepliesData>> getPageLiveReply(BaseActivity activity, String  data, boolean isTeacher) {
            String url = isTeacher ? teaurl : parenturl;
            final String remoteUrl =url + "/pageLiveReply";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<RepliesData>>() {})
                    .adapt(new FlowableBody<ResponseData<RepliesData>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Pays for a service from the JSON in data and returns a string reply. rxSchedulerHelper
         * gets null here, unlike payUserIncrementByCard.
         */
        public static Flowable<ResponseData<String>> payUserIncrement(BaseActivity activity, String  data, boolean isTeacher) {
            String url = isTeacher ? teaurl : parenturl;
            final String remoteUrl =url + "/payUserIncrement";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));

        }

        /**
         * The card payment variant, identical except for the path and passing the activity to
         * rxSchedulerHelper.
         */
        public static Flowable<ResponseData<String>> payUserIncrementByCard(BaseActivity activity,  String data, boolean isTeacher) {
            String url = isTeacher ? teaurl : parenturl;
            final String remoteUrl =url + "/payUserIncrementByCard";
            return basePostRequest(remoteUrl, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<List<ServiceItem>>> listUserIncrementsAll(BaseActivity activity,  String  data, boolean isTeacher){
            String url;
            // The two roles use different paths: teachers get teaurl + "/listUserIncrements" while
            // families get parenturl + "/listUserIncrementsAll". Both parse into a list of
            // ServiceItem.
            if (isTeacher){
                url = teaurl +"/listUserIncrements";
            }else {
                url = parenturl +"/listUserIncrementsAll";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<ServiceItem>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<ServiceItem>>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }


    }


    /**
     * Family-side exam calls, with no role check.
     */
    public static class FamilyExam{

        /**
         * Reads one student's scores through the family score endpoint, parsed into
         * ExamDetailData.
         */
        public static Flowable<ResponseData<ExamDetailData>> getStudentScores(BaseActivity activity, String data){
            String url = Global.ParUrlApi +"family/score/student/stundetScores";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ExamDetailData>>(){})
                    .adapt(new FlowableBody<ResponseData<ExamDetailData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Pages the exams for a class. isShowDialog selects the activity or null for
         * rxSchedulerHelper.
         */
        public static Flowable<ResponseData<ExamListData>> getClassExams(BaseActivity activity, String data, boolean isShowDialog){
            String url = Global.ParUrlApi + "family/score/student/pageExams";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ExamListData>>(){})
                    .adapt(new FlowableBody<ResponseData<ExamListData>>())
                    .compose(RxUtils.rxSchedulerHelper(isShowDialog ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * Despite the class name, every method here switches to the teacher server when isTeacher() is
     * true. The pairs with and without a display flag differ in which transformers they compose.
     */
    public static class ParentIntegralShop{

        /**
         * A bare Flowable with no scheduler helper and no lifecycle binding. getUserSignInfoPerson
         * is the same request with both added.
         */
        public static Flowable<ResponseData<SignData>> getUserSignInfo(BaseActivity activity, String data){
            String  url = Global.ParUrlApi +"family/integral/getUserSignInfo";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/integral/getUserSignInfo";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SignData>>(){})
                    .adapt(new FlowableBody<ResponseData<SignData>>());
        }
        /**
         * Same endpoint as getUserSignInfo. isplay decides whether the activity reaches
         * rxSchedulerHelper, and the stream ends at DESTROY.
         */
        public static Flowable<ResponseData<SignData>> getUserSignInfoPerson(BaseActivity activity, String data, boolean isplay){
            String  url = Global.ParUrlApi +"family/integral/getUserSignInfo";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/integral/getUserSignInfo";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SignData>>(){})
                    .adapt(new FlowableBody<ResponseData<SignData>>())
                    .compose(RxUtils.rxSchedulerHelper(isplay ? activity: null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }


        /**
         * The return statement follows the if's closing brace on the same line, so it runs for
         * both roles and is not part of the teacher branch.
         */
        public static Flowable<ResponseData<SignActionData>> userSign(BaseActivity activity, String data) {
            String  url = Global.ParUrlApi +"family/integral/signIn";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/integral/signIn";
            }    return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SignActionData>>(){})
                    .adapt(new FlowableBody<ResponseData<SignActionData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * The same sign-in request as userSign, but left bare, so the caller adds any scheduling
         * and disposal.
         */
        public static Flowable<ResponseData<SignActionData>> userSignfromPerson(BaseActivity activity, String data) {
            String  url = Global.ParUrlApi +"family/integral/signIn";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/integral/signIn";
            }    return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SignActionData>>(){})
                    .adapt(new FlowableBody<ResponseData<SignActionData>>());
        }

        /**
         * Reads the account balance and returns a bare stream. getUserSoceDetail hits the same
         * endpoint with transformers.
         */
        public static Flowable<ResponseData<IntegralData>> getUserIntegralDetail(BaseActivity activity, String data) {
            String  url = Global.ParUrlApi +"family/payUserAccount/getPayUserAccountInfo";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/payUserAccount/getPayUserAccountInfo";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<IntegralData>>(){})
                    .adapt(new FlowableBody<ResponseData<IntegralData>>());
        }

        /**
         * Lists the user's account items as a list of XunZhangData, with no transformers composed.
         */
        public static Flowable<ResponseData<List<XunZhangData>>> getXunZhang(BaseActivity activity, String data) {
            String  url = Global.ParUrlApi +"family/integralMall/listPayUserAccountInfo";
            if(isTeacher()){
                url =Global.TeaUrlApi+"teach/integralMall/listPayUserAccountInfo";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<List<XunZhangData>>>(){})
                    .adapt(new FlowableBody<ResponseData<List<XunZhangData>>>());
        }

        /**
         * Pages shop items into CommodityandGiftData as a bare stream. getGiftList is the same
         * request with the display flag and binding added.
         */
        public static Flowable<ResponseData<CommodityandGiftData>> getGiftorCommodity(BaseActivity activity, String data) {
            String  url = Global.ParUrlApi +"family/integralMall/pagePayUserAccountInfo";
            if(isTeacher()){
                url =Global.TeaUrlApi+"teach/integralMall/pagePayUserAccountInfo";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<CommodityandGiftData>>(){})
                    .adapt(new FlowableBody<ResponseData<CommodityandGiftData>>());
        }

        /**
         * Reads one item's detail. The activity goes to rxSchedulerHelper.
         */
        public static Flowable<ResponseData<CommidityDetailData>> getCommodityDetail(BaseActivity activity, String data) {
            String  url = Global.ParUrlApi +"family/integralMall/getInfo";
            if(isTeacher()){
                url =Global.TeaUrlApi+"teach/integralMall/getInfo";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<CommidityDetailData>>(){})
                    .adapt(new FlowableBody<ResponseData<CommidityDetailData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Exchanges an item and returns a string reply. It uses the role switch and the
         * activity-bound chain.
         */
        public static Flowable<ResponseData<String>> getExchangeGift(BaseActivity activity, String data) {
            String  url = Global.ParUrlApi +"family/integralMall/exchange";
            if(isTeacher()){
                url =Global.TeaUrlApi+"teach/integralMall/exchange";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Pages the user's exchanged gifts. isDisplay selects the activity or null.
         */
        public static Flowable<ResponseData<MyChangeGiftData>> getMyGift(BaseActivity activity, String data, boolean isDisplay) {
            String  url = Global.ParUrlApi +"family/integralMall/pageShopUserGift";
            if(isTeacher()){
                url =Global.TeaUrlApi+"teach/integralMall/pageShopUserGift";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<MyChangeGiftData>>(){})
                    .adapt(new FlowableBody<ResponseData<MyChangeGiftData>>())
                    .compose(RxUtils.rxSchedulerHelper(isDisplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Converts a gift back to points through exchangeIntegral for the current role.
         */
        public static Flowable<ResponseData<String>> giftChangeScore(BaseActivity activity, String data) {
            String  url = Global.ParUrlApi +"family/integralMall/exchangeIntegral";
            if(isTeacher()){
                url =Global.TeaUrlApi+"teach/integralMall/exchangeIntegral";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Gives points through giveIntegral. The role is read from Global.loginType when the
         * method runs.
         */
        public static Flowable<ResponseData<String>> sendGift(BaseActivity activity, String data) {
            String  url = Global.ParUrlApi +"family/integralMall/giveIntegral";
            if(isTeacher()){
                url =Global.TeaUrlApi+"teach/integralMall/giveIntegral";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Same balance endpoint as getUserIntegralDetail. isDislay chooses whether the activity
         * reaches rxSchedulerHelper, and DESTROY ends the stream.
         */
        public static Flowable<ResponseData<IntegralData>> getUserSoceDetail(BaseActivity activity, String data, boolean isDislay) {
            String  url = Global.ParUrlApi +"family/payUserAccount/getPayUserAccountInfo";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/payUserAccount/getPayUserAccountInfo";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<IntegralData>>(){})
                    .adapt(new FlowableBody<ResponseData<IntegralData>>())
                    .compose(RxUtils.rxSchedulerHelper(isDislay ? activity: null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }


        /**
         * Teacher-only with no role check. Today's task records come from
         * teach/integralMall/listRecord, and rxSchedulerHelper gets null.
         */
        public static Flowable<ResponseData<TodayTaskData>> toadyTask(BaseActivity activity, String data) {
            String  url = Global.TeaUrlApi+"teach/integralMall/listRecord";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<TodayTaskData>>(){})
                    .adapt(new FlowableBody<ResponseData<TodayTaskData>>())
                    .compose(RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
        /**
         * Same pagePayUserAccountInfo request as getGiftorCommodity, here with the display flag
         * and the DESTROY binding.
         */
        public static Flowable<ResponseData<CommodityandGiftData>> getGiftList(BaseActivity activity, String data, boolean isDisplay) {
            String  url = Global.ParUrlApi +"family/integralMall/pagePayUserAccountInfo";
            if(isTeacher()){
                url =Global.TeaUrlApi+"teach/integralMall/pagePayUserAccountInfo";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<CommodityandGiftData>>(){})
                    .adapt(new FlowableBody<ResponseData<CommodityandGiftData>>())
                    .compose(RxUtils.rxSchedulerHelper(isDisplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * 教师积分商城
     */
    public static class TeachIntegralShop{

        /**
         * Posts to the same teacher sign-info endpoint as ParentIntegralShop.getUserSignInfo but
         * never checks the role, and returns a bare stream.
         */
        public static Flowable<ResponseData<SignData>> getUserSignInfo(BaseActivity activity, String data){
            String url = Global.TeaUrlApi + "teach/integral/getUserSignInfo";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SignData>>(){})
                    .adapt(new FlowableBody<ResponseData<SignData>>());
        }

        /**
         * Hits teach/integral/signIn like the parent class's userSign but parses the payload as a
         * String, not SignActionData.
         */
        public static Flowable<ResponseData<String>> userSign(BaseActivity activity, String data){
            String url = Global.TeaUrlApi + "teach/integral/signIn";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Even in the teacher class, this checks isTeacher() and uses the family listShopAdvert
         * path for other logins. The returned stream is bare.
         */
        public static Flowable<ResponseData<AdvertisementData>> getIntegralBanner(BaseActivity activity, String data){
            String url = Global.ParUrlApi + "family/advert/listShopAdvert";
            if(isTeacher()){
                url = Global.TeaUrlApi + "teach/advert/listShopAdvert";
            }
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<AdvertisementData>>(){})
                    .adapt(new FlowableBody<ResponseData<AdvertisementData>>());
        }
    }

    /**
     * Teacher wallet and bank-card calls, all on Global.TeaUrlApi with no role check.
     */
    public static class TeachAccount {

        /**
         * A GET with no body. The activity goes to both rxSchedulerHelper and the DESTROY binding.
         */
        public static Flowable<ResponseData<AccountTeachData>> getSocreMoney(BaseActivity activity) {
            String url = Global.TeaUrlApi + "teach/pay/getUserAccountInfo";
            return baseGetRequest(url, activity)
                    .converter(new JsonConverter<ResponseData<AccountTeachData>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<AccountTeachData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Same GET as getSocreMoney but returned bare, for callers that compose their own
         * transformers.
         */
        public static Flowable<ResponseData<AccountTeachData>> getAccountMoney(BaseActivity activity) {
            String url = Global.TeaUrlApi + "teach/pay/getUserAccountInfo";
            return baseGetRequest(url, activity)
                    .converter(new JsonConverter<ResponseData<AccountTeachData>>() {})
                    .adapt(new FlowableBody<ResponseData<AccountTeachData>>());
        }

        public static Flowable<ResponseData<AccountDetailTeachData>> getAccountInfo(BaseActivity activity, int page, String data, boolean isplay) {
            // The page number and a fixed page size of 10 are path segments. Example: page 3 gives
            // TeaUrlApi + "teach/pay/listPayCashDetail/3/10". To change the page size, edit this
            // literal.
            String url = Global.TeaUrlApi + "teach/pay/listPayCashDetail/" + page + "/10";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<AccountDetailTeachData>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<AccountDetailTeachData>>())
                    .compose(RxUtils.rxSchedulerHelper(isplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<RedPacketTeachData>> getRedPacket(BaseActivity activity, String data, int pagenumber, int type, boolean isplay) {
            // Three path segments: the page, a fixed size of 10, then type. Example: pagenumber 2
            // and type 1 give ".../teach/bonus/getBonusInfo/2/10/1".
            String url = Global.TeaUrlApi + "teach/bonus/getBonusInfo/" + pagenumber + "/10/" + type;
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<RedPacketTeachData>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<RedPacketTeachData>>())
                    .compose(RxUtils.rxSchedulerHelper(isplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Claims a red packet from the details in data. The activity goes to rxSchedulerHelper.
         */
        public static Flowable<ResponseData<String>> getGetRedPacket(BaseActivity activity, String data) {
            String url = Global.TeaUrlApi + "teach/bonus/drawBonus";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Requests a withdrawal from the JSON in data, through teach/pay/userWithdrawals.
         */
        public static Flowable<ResponseData<String>> getCash(BaseActivity activity, String data) {
            String url = Global.TeaUrlApi + "teach/pay/userWithdrawals";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Lists the teacher's saved bank cards with a GET and no body.
         */
        public static Flowable<ResponseData<List<UserBankCardData>>> getUserBankCard(BaseActivity activity) {
            String url = Global.TeaUrlApi + "teach/pay/listPayUserBankCard";
            return baseGetRequest(url, activity)
                    .converter(new JsonConverter<ResponseData<List<UserBankCardData>>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<List<UserBankCardData>>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Saves a new card from the JSON in data and returns a string reply.
         */
        public static Flowable<ResponseData<String>> addBankCard(BaseActivity activity, String data) {
            String url = Global.TeaUrlApi + "teach/pay/saveUserBankCardInfo";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<String>> deleteBankCard(BaseActivity activity, String pId) {
            // pId is appended as a query value without encoding, so it must already be URL-safe.
            // Example: pId 5 gives ".../removeUserBankCard?pId=5". The parent version puts the id
            // in the path instead.
            String url = Global.TeaUrlApi + "teach/pay/removeUserBankCard?pId=" + pId;
            return baseGetRequest(url, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<List<SelectBankCardData>>> getAllBankCard(BaseActivity activity, int status) {
            // status goes into the query string. Example: status 1 gives
            // ".../listPayDicBank?status=1". The int needs no encoding.
            String url = Global.TeaUrlApi + "teach/pay/listPayDicBank?status=" + status;
            return baseGetRequest(url, activity)
                    .converter(new JsonConverter<ResponseData<List<SelectBankCardData>>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<List<SelectBankCardData>>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Reads teacher user data as AccountUserData and returns a bare stream.
         * getIsSetPasswordTeacher adds the transformers.
         */
        public static Flowable<ResponseData<AccountUserData>> getIsSetPassword(BaseActivity activity, String data) {
            String url = Global.TeaUrlApi + "teach/userinfo/getTeachUserData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<AccountUserData>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<AccountUserData>>());
        }

        /**
         * Same request as getIsSetPassword. isPaly picks the activity or null, and DESTROY ends
         * the stream.
         */
        public static Flowable<ResponseData<AccountUserData>> getIsSetPasswordTeacher(BaseActivity activity, String data, boolean isPaly) {
            String url = Global.TeaUrlApi + "teach/userinfo/getTeachUserData";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<AccountUserData>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<AccountUserData>>())
                    .compose(RxUtils.rxSchedulerHelper(isPaly ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * Family wallet calls, all on Global.ParUrlApi with no role check.
     */
    public static class ParentAccount {
        /**
         * A POST with a body, unlike the teacher GET. It composes the DESTROY binding but no
         * scheduler helper.
         */
        public static Flowable<ResponseData<AccountData>> getAccountMoney(BaseActivity activity, String data) {
            String url = Global.ParUrlApi + "family/account/getUserAccountInfo";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<AccountData>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<AccountData>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<AccountDetailData>> getAccountInfo(BaseActivity activity, int page, String data, boolean isplay) {
            // The page and a fixed size of 10 form the path. Example: page 1 gives ParUrlApi +
            // "family/cash/getUserCashDetail/1/10".
            String url = Global.ParUrlApi + "family/cash/getUserCashDetail/" + page + "/10";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<AccountDetailData>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<AccountDetailData>>())
                    .compose(RxUtils.rxSchedulerHelper(isplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Submits a family withdrawal through family/withdraw/cashIn. The activity goes to
         * rxSchedulerHelper.
         */
        public static Flowable<ResponseData<String>> getCash(BaseActivity activity, String data) {
            String url = Global.ParUrlApi + "family/withdraw/cashIn";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Lists the user's cards with a GET. The activity-bound chain matches the teacher version.
         */
        public static Flowable<ResponseData<List<UserBankCardData>>> getUserBankCard(BaseActivity activity) {
            String url = Global.ParUrlApi + "family/bank/listBankCardsByUser";
            return baseGetRequest(url, activity)
                    .converter(new JsonConverter<ResponseData<List<UserBankCardData>>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<List<UserBankCardData>>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Saves a card from data through family/bank/saveBankCard.
         */
        public static Flowable<ResponseData<String>> addBankCard(BaseActivity activity, String data) {
            String url = Global.ParUrlApi + "family/bank/saveBankCard";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<String>> deleteBankCard(BaseActivity activity, String pId) {
            // Here pId is a path segment, not a query value. Example: pId 5 gives
            // ".../family/bank/removeBankCardByUser/5".
            String url = Global.ParUrlApi + "family/bank/removeBankCardByUser/" + pId;
            return baseGetRequest(url, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * A GET that takes no status argument, unlike TeachAccount.getAllBankCard.
         */
        public static Flowable<ResponseData<List<SelectBankCardData>>> getAllBankCard(BaseActivity activity) {
            String url = Global.ParUrlApi + "family/bank/listBankCards";
            return baseGetRequest(url, activity)
                    .converter(new JsonConverter<ResponseData<List<SelectBankCardData>>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<List<SelectBankCardData>>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * Checks whether a payment password exists. The result is only a string payload in a bare
         * stream.
         */
        public static Flowable<ResponseData<String>> getIsSetPassword(BaseActivity activity, String data) {
            String url = Global.ParUrlApi + "family/withdraw/checkPayPassword";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<String>>());
        }

        /**
         * Same checkPayPassword request as getIsSetPassword, with the isplay-selected scheduler
         * argument and the DESTROY binding.
         */
        public static Flowable<ResponseData<String>> getIsSetPasswordParent(BaseActivity activity, String data, boolean isplay) {
            String url = Global.ParUrlApi + "family/withdraw/checkPayPassword";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(isplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

    }

    /**
     * Teacher exam calls on Global.TeaUrlApi, with each URL held in a final local.
     */
    public static class TeachScore{

        /**
         * 获取班级考试列表
         */
        public static Flowable<ResponseData<ExamListData>> getClassExams(BaseActivity activity, String data, boolean isShowDialog){
            // Pages class exams into ExamListData, the same model FamilyExam.getClassExams uses.
            // isShowDialog picks the activity or null.
            final String url = Global.TeaUrlApi+"teach/score/pageExams";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ExamListData>>(){})
                    .adapt(new FlowableBody<ResponseData<ExamListData>>())
                    .compose(RxUtils.rxSchedulerHelper(isShowDialog ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取班级考试详情
         */
        public static Flowable<ResponseData<ClassScoreData>> getClassScores(BaseActivity activity, String data){
            // Pages class scores into ClassScoreData. The activity goes to rxSchedulerHelper.
            final String url = Global.TeaUrlApi+"teach/score/pageClassScores";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ClassScoreData>>(){})
                    .adapt(new FlowableBody<ResponseData<ClassScoreData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 获取个人考试详情
         */
        public static Flowable<ResponseData<ExamDetailData>> getStudentScores(BaseActivity activity, String data){
            // Teacher view of one student's scores, parsed into the same ExamDetailData as the
            // family call.
            final String url = Global.TeaUrlApi+"teach/score/stundetScores";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ExamDetailData>>(){})
                    .adapt(new FlowableBody<ResponseData<ExamDetailData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
    }

    /**
     * Space feed calls choose the role inline with isTeacher() in a ternary, and paged ones put
     * the page and a fixed size of 10 into the path with a trailing slash.
     */
    public static class MySpace{

        public static Flowable<ResponseData<MySpaceData>> getMySpaceHead(BaseActivity activity, String data, int page, boolean isplay){
            // Example: page 1 on a teacher login gives TeaUrlApi + "teach/space/info/1/10/". A
            // family login gives ParUrlApi + "family/space/info/1/10/".
            String url = isTeacher() ? Global.TeaUrlApi + "teach/space/info/"+page+"/10/" :  Global.ParUrlApi +"family/space/info/"+page+"/10/";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<MySpaceData>>(){})
                    .adapt(new FlowableBody<ResponseData<MySpaceData>>())
                    .compose(RxUtils.rxSchedulerHelper(isplay ? activity: null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<DynamicInforData>> getDynamicInfor(BaseActivity activity, String data, int page, boolean isDisplay) {
            // Same paging layout as getMySpaceHead, with reviewInfoDetail as the segment.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/reviewInfoDetail/"+page+"/10/" : Global.ParUrlApi+"family/space/reviewInfoDetail/"+page+"/10/";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<DynamicInforData>>(){})
                    .adapt(new FlowableBody<ResponseData<DynamicInforData>>())
                    .compose(RxUtils.rxSchedulerHelper(isDisplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<String>> clickAdmire(BaseActivity activity, String data, boolean isDisplay) {
            // Sends a like. isDisplay decides whether the activity or null reaches
            // rxSchedulerHelper.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/giveAdmire" :  Global.ParUrlApi+"family/space/giveAdmire";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(isDisplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<String>> commentSpace(BaseActivity activity, String data, boolean isDispaly) {
            // Posts a comment through the getReview path and returns a string reply.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/getReview" :  Global.ParUrlApi+"family/space/getReview";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(isDispaly ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<String>> deleComment(BaseActivity activity, String data) {
            // Deletes a comment through getDelete. The activity goes to rxSchedulerHelper.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/getDelete" :  Global.ParUrlApi+"family/space/getDelete";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<GoverHeadData>> getGoverHead(BaseActivity activity, String data, int page, boolean isDisplay) {
            // Pages official activities. Example: page 2 gives
            // ".../space/officialActivityList/2/10/" under the chosen role.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/officialActivityList/"+page+"/10/" :  Global.ParUrlApi+"family/space/officialActivityList/"+page+"/10/";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<GoverHeadData>>(){})
                    .adapt(new FlowableBody<ResponseData<GoverHeadData>>())
                    .compose(RxUtils.rxSchedulerHelper(isDisplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<String>> publishDynamic(BaseActivity activity, String data, boolean isDisplay) {
            // Publishes a post from the JSON in data. The display flag chooses the scheduler
            // argument.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/publishDynamic" :  Global.ParUrlApi+"family/space/publishDynamic";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(isDisplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<ClassListData>> getClassList(BaseActivity activity, String data) {
            // Lists classes for the space screen as ClassListData.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/getClassList" :  Global.ParUrlApi+"family/space/getClassList";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<ClassListData>>(){})
                    .adapt(new FlowableBody<ResponseData<ClassListData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * This call needs no activity. It builds the request directly with OkGo.post, so it
         * applies no scheduler helper and no lifecycle binding, and the caller supplies the access
         * token.
         */
        public static Flowable<ResponseData<GoverInforData>> getGoverInfor(String accessToken, String data) {
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/getOfficialActivityDetail" :  Global.ParUrlApi+"family/space/getOfficialActivityDetail";
            PostRequest<ResponseData<GoverInforData>> request = OkGo.post(url);
            // The caller's token and the client type from ApiService are set by hand here, since
            // basePostRequest is not used.
            request.headers("AccessToken", accessToken);
            request.headers("clientType", ApiService.getClientType());
            // upJson sends data as the JSON request body, then the usual converter and
            // FlowableBody adapter produce the stream.
            return request.upJson(data)
                    .converter(new JsonConverter<ResponseData<GoverInforData>>(){})
                    .adapt(new FlowableBody<ResponseData<GoverInforData>>());
        }

        public static Flowable<ResponseData<SelfReceivedGiftInforData>> getGiftInfor(BaseActivity activity, String data, int page, boolean isdisplay) {
            // The ternary !isdisplay ? null : activity passes the same argument as isdisplay ?
            // activity : null. There is no DESTROY binding, so the subscriber must dispose the
            // stream.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/getGiftInfo/"+page+"/10/" :  Global.ParUrlApi+"family/space/getGiftInfo/"+page+"/10/";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SelfReceivedGiftInforData>>(){})
                    .adapt(new FlowableBody<ResponseData<SelfReceivedGiftInforData>>())
                    .compose(RxUtils.rxSchedulerHelper(!isdisplay ? null : activity));
        }

        public static Flowable<ResponseData<MySelfGiftData>> getMySelfGiftInfor(BaseActivity activity, String data, int page, boolean isdisplay) {
            // Pages the user's own gifts. Like getGiftInfor, it has no lifecycle binding.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/getMyGiftList/"+page+"/10/" :  Global.ParUrlApi+"family/space/getMyGiftList/"+page+"/10/";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<MySelfGiftData>>(){})
                    .adapt(new FlowableBody<ResponseData<MySelfGiftData>>())
                    .compose(RxUtils.rxSchedulerHelper(!isdisplay ? null : activity));
        }

        public static Flowable<ResponseData<SpaceShopData>> spaceShopInfor(BaseActivity activity, String data, int page, boolean isdisplay) {
            // Pages shop items. The display flag picks the scheduler argument and DESTROY ends the
            // stream.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/getShopList/"+page+"/10/" :  Global.ParUrlApi+"family/space/getShopList/"+page+"/10/";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<SpaceShopData>>(){})
                    .adapt(new FlowableBody<ResponseData<SpaceShopData>>())
                    .compose(RxUtils.rxSchedulerHelper(isdisplay ? activity : null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<String>> sendGift(BaseActivity activity, String data) {
            // Gives a gift through giveGift. The activity goes to rxSchedulerHelper, but no
            // lifecycle binding is composed.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/giveGift" :  Global.ParUrlApi+"family/space/giveGift";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity));
        }

        public static Flowable<ResponseData<NoMySelfGiftData>> getNoMySlefGiftInfor(BaseActivity activity, String data, int page, boolean isdisplay) {
            // Pages another user's gift list through getShopListByOther, with no DESTROY binding.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/getShopListByOther/"+page+"/10/" :  Global.ParUrlApi+"family/space/getShopListByOther/"+page+"/10/";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<NoMySelfGiftData>>(){})
                    .adapt(new FlowableBody<ResponseData<NoMySelfGiftData>>())
                    .compose(RxUtils.rxSchedulerHelper(!isdisplay ? null : activity));
        }

        public static Flowable<ResponseData<DetailsHTMLData>> getOfficialActivityDetailForHtml(BaseActivity activity, String data) {
            // The two roles use different path names: teachers get
            // getOfficialActivityDetailForHtml while families get getOfficialActivityDetail, the
            // same path getGoverInfor uses. Both are parsed here as DetailsHTMLData.
            String url = isTeacher() ? Global.TeaUrlApi+"teach/space/getOfficialActivityDetailForHtml" :  Global.ParUrlApi+"family/space/getOfficialActivityDetail";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<DetailsHTMLData>>(){})
                    .adapt(new FlowableBody<ResponseData<DetailsHTMLData>>())
                    .compose(RxUtils.rxSchedulerHelper(activity));
        }
    }


    /**
     * 学习情况分析
     */
    public static class StudyAnalysis{
        /**
         * Both fields copy the Global base URLs when StudyAnalysis is loaded and keep those values
         * afterwards. Each method joins them with a path that begins with a slash.
         */
        public static String parentUrl = Global.ParUrlApi;
        public static String teacherUrl = Global.TeaUrlApi;
        /**
         * A precomputed URL equal to what getRrecord builds at call time from the same frozen
         * parentUrl.
         */
        public static String IMPROVERECORDURL = parentUrl +"/family/learningAnalysis/liftingRrecord";


        /**
         * 点击提高按钮
         */
        public static Flowable<ResponseData<String>> getRrecord(BaseActivity activity, String data){
            // Sends the lifting-record trigger and returns a string reply. The activity goes to
            // rxSchedulerHelper.
            String url = parentUrl +"/family/learningAnalysis/liftingRrecord";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<String>>(){})
                    .adapt(new FlowableBody<ResponseData<String>>())
                    .compose(RxUtils.rxSchedulerHelper(activity))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 家长知识点详情查询
         */
        public static Flowable<ResponseData<KnowledgeInfo>> getKnowledgeInfo(BaseActivity activity,String data, boolean isDispaly){
            // Queries family knowledge-point detail. isDispaly picks the activity or null for
            // rxSchedulerHelper.
            String url = parentUrl +"/family/learningAnalysis/getKnowledgeInfo";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<KnowledgeInfo>>(){})
                    .adapt(new FlowableBody<ResponseData<KnowledgeInfo>>())
                    .compose(isDispaly ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 家长学习记录
         */
        public static Flowable<ResponseData<StudentAnalysis>> getStudentAnalysis(BaseActivity activity, String data){
            // Loads the family learning record as StudentAnalysis. It is bound to DESTROY and has
            // no scheduler helper.
            String url = parentUrl +"/family/learningAnalysis/getStudentAnalysis";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<StudentAnalysis>>(){})
                    .adapt(new FlowableBody<ResponseData<StudentAnalysis>>())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        /**
         * 家长知识点
         */
        public static Flowable<ResponseData<BaseListData<StudentKnowledge>>> getStudentKnowledge(BaseActivity activity, String data, boolean isDispaly){
            // Pages family knowledge points into BaseListData<StudentKnowledge>. The display flag
            // chooses the scheduler argument.
            String url = parentUrl +"/family/learningAnalysis/getStudentKnowledge";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<BaseListData<StudentKnowledge>>>(){})
                    .adapt(new FlowableBody<ResponseData<BaseListData<StudentKnowledge>>>())
                    .compose(isDispaly ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));

        }

        public static Flowable<ResponseData<List<SubjectConstantInfo>>> getSubjectConstantInfo(BaseActivity activity, String date, boolean isDispaly) {
            // Posts to the same teacher getSubjectConstantInfo path as
            // Homework.getSubjectConstantInfo, but parses the reply as a list of
            // SubjectConstantInfo and composes both transformers.
            String url = teacherUrl + "/teach/homework/getSubjectConstantInfo";
            return basePostRequest(url, date, activity)
                    .converter(new JsonConverter<ResponseData<List<SubjectConstantInfo>>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<List<SubjectConstantInfo>>>())
                    .compose(isDispaly ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<TeachStudentAnalysis>> selectTeachStudentAnalysis(BaseActivity activity, String data, boolean isDispaly) {
            // Teacher analysis of students, parsed into TeachStudentAnalysis. isDispaly selects
            // the activity or null.
            String url = teacherUrl + "/teach/homework/selectTeachStudentAnalysis";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<TeachStudentAnalysis>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<TeachStudentAnalysis>>())
                    .compose(isDispaly ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

        public static Flowable<ResponseData<BaseListData<TeachStudentTag>>> selectTeachStudentTag(BaseActivity activity, String data, boolean isDisplay) {
            // Pages student tags into BaseListData<TeachStudentTag> under the teacher prefix.
            // isDisplay picks the scheduler argument and DESTROY ends the stream.
            String url = teacherUrl + "/teach/homework/selectTeachStudentTag";
            return basePostRequest(url, data, activity)
                    .converter(new JsonConverter<ResponseData<BaseListData<TeachStudentTag>>>() {
                    })
                    .adapt(new FlowableBody<ResponseData<BaseListData<TeachStudentTag>>>())
                    .compose(isDisplay ? RxUtils.rxSchedulerHelper(activity) : RxUtils.rxSchedulerHelper(null))
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }

    }

}
