/*
 * Declares the Dagger component that injects fields into the app's activities, with one overloaded
 * inject method per activity class. It depends on ApplicationComponent, so bindings that component
 * exposes sit alongside those from ActivityModule. It carries ActivityScope, so scoped bindings
 * are held once per component instance. MainBaseActivity builds one instance per activity, passing
 * in the application-wide component. Dagger picks the overload by the argument's static type, so
 * an activity needs its own method here to have its own fields injected.
 */
package com.daltaria.xiaoxin.injector.component;

import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.daltaria.modellibrary.injector.scope.ActivityScope;
import com.daltaria.xiaoxin.ui.heavencourse.activity.AllCourseActivity;
import com.daltaria.xiaoxin.ui.heavencourse.activity.HeavenCourseActivity;
import com.daltaria.xiaoxin.ui.heavencourse.activity.HeavenCourseServiceActivity;
import com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectClassActivity;
import com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectTeachUnitActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParCommitOrCorrentOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionHomeworkNotFinishDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescMentionActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParUncommitOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.PublishHomeworkActivity;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionsHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.TeaOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ImproveRecordActivity;
import com.daltaria.xiaoxin.ui.msg.activity.InteractiveMsgActivity;
import com.daltaria.xiaoxin.ui.msg.activity.SystemMsgActivity;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.activity.CardCouponActivity;
import com.daltaria.xiaoxin.ui.myself.account.getcash.activity.GetCashActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.activity.ComfirmOrderActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ScoreRechargeActivity;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.ModifyPhoneNumberActivity;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.ModifyPhoneVerfityActivity;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.MyPhoneNumberActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.GovermentActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.PublishDynamicActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.SelectClassActivity;
import com.daltaria.xiaoxin.ui.notice.activitiy.NoticeListActivity;
import com.daltaria.xiaoxin.ui.notice.activitiy.PublishNoticeActivity;
import com.daltaria.xiaoxin.ui.onecardsolution.activity.OneCardActivity;
import com.daltaria.xiaoxin.ui.onecardsolution.activity.RechargeActivity;
import com.daltaria.xiaoxin.ui.safeattendance.activity.SafeAttendanceActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.BillActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.ELiveActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.LiveServiceActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.MoreReplyActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.PayActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.WriteOrderActivity;
import com.daltaria.xiaoxin.ui.score.activity.ExamListActivity;
import com.daltaria.xiaoxin.ui.teach.activity.AddUploadMaterialActivity;
import com.daltaria.xiaoxin.ui.teach.activity.UploadMaterialActivity;

import dagger.Component;

/**
 * Bindings declared in ActivityModule must be unscoped or marked ActivityScope, or Dagger fails at
 * build time.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Activities from the heavencourse package.
     */
    void inject(AllCourseActivity activity);
    void inject(HeavenCourseActivity activity);
    void inject(HeavenCourseServiceActivity activity);

    /**
     * Class and teaching-unit pickers from the homework package.
     */
    void inject(HomeworkSelectClassActivity activity);
    void inject(HomeworkSelectTeachUnitActivity activity);

    /**
     * Homework detail and publishing screens; each class keeps its own overload, even for similar
     * screens, so its own fields are filled.
     */
    void inject(ParCommitOrCorrentOutCourseHomeworkDescActivity activity);
    void inject(ParQuestionHomeworkNotFinishDescActivity activity);
    void inject(ParQuestionsHomeworkDescActivity activity);
    void inject(ParQuestionsHomeworkDescMentionActivity activity);
    void inject(ParUncommitOutCourseHomeworkDescActivity activity);
    void inject(PublishHomeworkActivity activity);
    void inject(QuestionsHomeworkDescActivity activity);
    void inject(TeaOutCourseHomeworkDescActivity activity);

    /**
     * Activity from the learningstatus package.
     */
    void inject(ImproveRecordActivity activity);

    /**
     * Interactive and system message screens from the msg package.
     */
    void inject(InteractiveMsgActivity activity);
    void inject(SystemMsgActivity systemMsgActivity);

    /**
     * Screens under the myself package for cards and coupons, cash withdrawal, order confirmation
     * and score recharge.
     */
    void inject(CardCouponActivity cardCouponActivity);
    void inject(GetCashActivity getCashActivity);
    void inject(ComfirmOrderActivity comfirmOrderActivity);
    void inject(ScoreRechargeActivity scoreRechargeActivity);

    /**
     * Phone number viewing, verification and change screens.
     */
    void inject(ModifyPhoneNumberActivity modifyPhoneNumberActivity);
    void inject(ModifyPhoneVerfityActivity modifyPhoneVerfityActivity);
    void inject(MyPhoneNumberActivity myPhoneNumberActivity);

    /**
     * Activities from the myspace package; the imported SelectClassActivity is this package's
     * class.
     */
    void inject(GovermentActivity govermentActivity);
    void inject(PublishDynamicActivity publishDynamicActivity);
    void inject(SelectClassActivity selectClassActivity);

    void inject(NoticeListActivity noticeListActivity);
    void inject(PublishNoticeActivity publishNoticeActivity);
    /**
     * Named in full because a class with the same simple name is already imported from myspace;
     * this overload targets the one in the notice package.
     */
    void inject(com.daltaria.xiaoxin.ui.notice.activitiy.SelectClassActivity selectClassActivity);


    /**
     * Activities from the onecardsolution package.
     */
    void inject(OneCardActivity oneCardActivity);
    void inject(RechargeActivity rechargeActivity);

    /**
     * Safe-attendance screen, followed by the schoollivebroadcast activities.
     */
    void inject(SafeAttendanceActivity safeAttendanceActivity);
    void inject(BillActivity billActivity);
    void inject(ELiveActivity eLiveActivity);
    void inject(LiveServiceActivity liveServiceActivity);
    void inject(MoreReplyActivity moreReplyActivity);
    void inject(PayActivity payActivity);
    void inject(WriteOrderActivity writeOrderActivity);

    /**
     * Exam list from the score package and the material upload screens from the teach package.
     */
    void inject(ExamListActivity examListActivity);
    void inject(AddUploadMaterialActivity addUploadMaterialActivity);
    void inject(UploadMaterialActivity uploadMaterialActivity);
}
