/*
 * Wires three shared objects (PublicPreference, UserPreference and DaoSession) taken from an
 * ApplicationComponent into the fields of many screen classes. A caller first gets a Builder,
 * supplies the ApplicationComponent, then calls build, which runs initialize exactly once.
 * initialize makes three providers that call the application component on every get, then creates
 * one members injector per screen from the subset of providers that screen needs. Each inject
 * overload passes the given screen instance to its own injector. Two screens,
 * HeavenCourseServiceActivity and SafeAttendanceActivity, go to a no-op injector instead, so
 * nothing is set on them.
 */
package com.daltaria.xiaoxin.injector.component;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.utils.PublicPreference;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.injector.component.ApplicationComponent;
import com.daltaria.modellibrary.injector.module.ActivityModule;
import com.daltaria.xiaoxin.ui.heavencourse.activity.AllCourseActivity;
import com.daltaria.xiaoxin.ui.heavencourse.activity.AllCourseActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.heavencourse.activity.HeavenCourseActivity;
import com.daltaria.xiaoxin.ui.heavencourse.activity.HeavenCourseActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.heavencourse.activity.HeavenCourseServiceActivity;
import com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectClassActivity;
import com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectClassActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectTeachUnitActivity;
import com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectTeachUnitActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.homework.activity.ParCommitOrCorrentOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParCommitOrCorrentOutCourseHomeworkDescActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionHomeworkNotFinishDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionHomeworkNotFinishDescActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescMentionActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParQuestionsHomeworkDescMentionActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.homework.activity.ParUncommitOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.ParUncommitOutCourseHomeworkDescActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.homework.activity.PublishHomeworkActivity;
import com.daltaria.xiaoxin.ui.homework.activity.PublishHomeworkActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionsHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.QuestionsHomeworkDescActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.homework.activity.TeaOutCourseHomeworkDescActivity;
import com.daltaria.xiaoxin.ui.homework.activity.TeaOutCourseHomeworkDescActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ImproveRecordActivity;
import com.daltaria.xiaoxin.ui.learningstatus.activity.ImproveRecordActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.msg.activity.InteractiveMsgActivity;
import com.daltaria.xiaoxin.ui.msg.activity.InteractiveMsgActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.msg.activity.SystemMsgActivity;
import com.daltaria.xiaoxin.ui.msg.activity.SystemMsgActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.activity.CardCouponActivity;
import com.daltaria.xiaoxin.ui.myself.account.cardcoupon.activity.CardCouponActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.myself.account.getcash.activity.GetCashActivity;
import com.daltaria.xiaoxin.ui.myself.account.getcash.activity.GetCashActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.activity.ComfirmOrderActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.activity.ComfirmOrderActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ScoreRechargeActivity;
import com.daltaria.xiaoxin.ui.myself.integralshop.mall.activity.ScoreRechargeActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.ModifyPhoneNumberActivity;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.ModifyPhoneNumberActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.ModifyPhoneVerfityActivity;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.ModifyPhoneVerfityActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.MyPhoneNumberActivity;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.MyPhoneNumberActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.myspace.activity.GovermentActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.GovermentActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.myspace.activity.PublishDynamicActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.PublishDynamicActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.myspace.activity.SelectClassActivity;
import com.daltaria.xiaoxin.ui.myspace.activity.SelectClassActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.notice.activitiy.NoticeListActivity;
import com.daltaria.xiaoxin.ui.notice.activitiy.NoticeListActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.notice.activitiy.PublishNoticeActivity;
import com.daltaria.xiaoxin.ui.notice.activitiy.PublishNoticeActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.onecardsolution.activity.OneCardActivity;
import com.daltaria.xiaoxin.ui.onecardsolution.activity.OneCardActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.onecardsolution.activity.RechargeActivity;
import com.daltaria.xiaoxin.ui.onecardsolution.activity.RechargeActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.safeattendance.activity.SafeAttendanceActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.BillActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.BillActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.ELiveActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.ELiveActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.LiveServiceActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.LiveServiceActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.MoreReplyActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.MoreReplyActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.PayActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.PayActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.WriteOrderActivity;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.activity.WriteOrderActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.score.activity.ExamListActivity;
import com.daltaria.xiaoxin.ui.score.activity.ExamListActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.teach.activity.AddUploadMaterialActivity;
import com.daltaria.xiaoxin.ui.teach.activity.AddUploadMaterialActivity_MembersInjector;
import com.daltaria.xiaoxin.ui.teach.activity.UploadMaterialActivity;
import com.daltaria.xiaoxin.ui.teach.activity.UploadMaterialActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Provider for PublicPreference. Only the screens whose injectors take all three providers
   * receive it, such as the live broadcast screens, the course screens, ModifyPhoneNumberActivity
   * and ImproveRecordActivity.
   */
  private Provider<PublicPreference> publicpreferenceProvider;

  /**
   * Provider for UserPreference and the most widely shared of the three. Every injector created in
   * initialize takes it except those for ComfirmOrderActivity and QuestionsHomeworkDescActivity,
   * which take only the DaoSession provider.
   */
  private Provider<UserPreference> userpreferenceProvider;

  /**
   * Provider for DaoSession. It goes to all the three-argument injectors and to several
   * two-argument ones, and it is the only dependency of ComfirmOrderActivity and
   * QuestionsHomeworkDescActivity.
   */
  private Provider<DaoSession> daosessionProvider;

  /**
   * There is one injector field per screen class that has members to fill. Each is assigned once
   * in initialize and afterwards only read by the matching inject overload. Screens served by the
   * no-op injector have no field here.
   */
  private MembersInjector<ELiveActivity> eLiveActivityMembersInjector;

  private MembersInjector<BillActivity> billActivityMembersInjector;

  private MembersInjector<LiveServiceActivity> liveServiceActivityMembersInjector;

  private MembersInjector<MoreReplyActivity> moreReplyActivityMembersInjector;

  private MembersInjector<PayActivity> payActivityMembersInjector;

  private MembersInjector<WriteOrderActivity> writeOrderActivityMembersInjector;

  private MembersInjector<ComfirmOrderActivity> comfirmOrderActivityMembersInjector;

  private MembersInjector<GetCashActivity> getCashActivityMembersInjector;

  private MembersInjector<SelectClassActivity> selectClassActivityMembersInjector;

  private MembersInjector<PublishDynamicActivity> publishDynamicActivityMembersInjector;

  private MembersInjector<ExamListActivity> examListActivityMembersInjector;

  private MembersInjector<AllCourseActivity> allCourseActivityMembersInjector;

  private MembersInjector<HeavenCourseActivity> heavenCourseActivityMembersInjector;

  private MembersInjector<CardCouponActivity> cardCouponActivityMembersInjector;

  private MembersInjector<HomeworkSelectClassActivity> homeworkSelectClassActivityMembersInjector;

  private MembersInjector<ScoreRechargeActivity> scoreRechargeActivityMembersInjector;

  private MembersInjector<GovermentActivity> govermentActivityMembersInjector;

  private MembersInjector<TeaOutCourseHomeworkDescActivity> teaOutCourseHomeworkDescActivityMembersInjector;

  private MembersInjector<HomeworkSelectTeachUnitActivity> homeworkSelectTeachUnitActivityMembersInjector;

  private MembersInjector<ParUncommitOutCourseHomeworkDescActivity>
      parUncommitOutCourseHomeworkDescActivityMembersInjector;

  private MembersInjector<ParCommitOrCorrentOutCourseHomeworkDescActivity>
      parCommitOrCorrentOutCourseHomeworkDescActivityMembersInjector;

  private MembersInjector<PublishHomeworkActivity> publishHomeworkActivityMembersInjector;

  private MembersInjector<MyPhoneNumberActivity> myPhoneNumberActivityMembersInjector;

  private MembersInjector<SystemMsgActivity> systemMsgActivityMembersInjector;

  private MembersInjector<ModifyPhoneVerfityActivity> modifyPhoneVerfityActivityMembersInjector;

  private MembersInjector<InteractiveMsgActivity> interactiveMsgActivityMembersInjector;

  private MembersInjector<ModifyPhoneNumberActivity> modifyPhoneNumberActivityMembersInjector;

  /**
   * This injector is for the SelectClassActivity in the notice package. The simple name
   * SelectClassActivity is already imported from the myspace package, so this type must be written
   * fully qualified, and the field takes the suffix 2 to keep it apart from
   * selectClassActivityMembersInjector.
   */
  private MembersInjector<com.daltaria.xiaoxin.ui.notice.activitiy.SelectClassActivity>
      selectClassActivityMembersInjector2;

  private MembersInjector<UploadMaterialActivity> uploadMaterialActivityMembersInjector;

  private MembersInjector<AddUploadMaterialActivity> addUploadMaterialActivityMembersInjector;

  private MembersInjector<ImproveRecordActivity> improveRecordActivityMembersInjector;

  private MembersInjector<NoticeListActivity> noticeListActivityMembersInjector;

  private MembersInjector<OneCardActivity> oneCardActivityMembersInjector;

  private MembersInjector<ParQuestionHomeworkNotFinishDescActivity>
      parQuestionHomeworkNotFinishDescActivityMembersInjector;

  private MembersInjector<ParQuestionsHomeworkDescActivity>
      parQuestionsHomeworkDescActivityMembersInjector;

  private MembersInjector<QuestionsHomeworkDescActivity>
      questionsHomeworkDescActivityMembersInjector;

  private MembersInjector<PublishNoticeActivity> publishNoticeActivityMembersInjector;

  private MembersInjector<ParQuestionsHomeworkDescMentionActivity>
      parQuestionsHomeworkDescMentionActivityMembersInjector;

  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;

  /**
   * Only build reaches this constructor, and build has already thrown if no ApplicationComponent
   * was set. The assert runs only when JVM assertions are enabled, so it is not a runtime guard by
   * itself.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers. applicationComponent must be given to the returned Builder before
   * build is called, or build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three provider fields must be assigned before any injector is created. Each create call
   * reads the provider fields at that moment, so moving an injector line above the providers would
   * hand it null.
   */
  private void initialize(final Builder builder) {
    // The provider is an anonymous Factory that keeps no value of its own. Each get goes back to
    // the application component, so whether screens share one PublicPreference instance depends
    // wholly on what the application component returns.
    this.publicpreferenceProvider =
        new Factory<PublicPreference>() {
          // The reference is copied from the builder when this provider is created. If
          // applicationComponent is called on the same Builder again after build, this component
          // still uses the earlier ApplicationComponent.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PublicPreference get() {
            // A null from the application component fails here with a NullPointerException
            // carrying this message. That happens when a screen is injected, not when build runs,
            // so a missing binding shows up only on the first inject that needs it.
            return Preconditions.checkNotNull(
                applicationComponent.publicpreference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userpreferenceProvider =
        new Factory<UserPreference>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public UserPreference get() {
            return Preconditions.checkNotNull(
                applicationComponent.userpreference(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.daosessionProvider =
        new Factory<DaoSession>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public DaoSession get() {
            return Preconditions.checkNotNull(
                applicationComponent.daosession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // ELiveActivity through WriteOrderActivity all get the same three providers, passed in the
    // order public, user, dao. Any change to one of these screens' injected fields must keep the
    // create argument list in step with that order.
    this.eLiveActivityMembersInjector =
        ELiveActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.billActivityMembersInjector =
        BillActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.liveServiceActivityMembersInjector =
        LiveServiceActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.moreReplyActivityMembersInjector =
        MoreReplyActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.payActivityMembersInjector =
        PayActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.writeOrderActivityMembersInjector =
        WriteOrderActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    // This screen takes only the DaoSession provider. It receives no preferences at all.
    this.comfirmOrderActivityMembersInjector =
        ComfirmOrderActivity_MembersInjector.create(daosessionProvider);

    // GetCashActivity takes only the UserPreference provider. The same single-provider form recurs
    // for many screens below, such as ScoreRechargeActivity, GovermentActivity and
    // RechargeActivity.
    this.getCashActivityMembersInjector =
        GetCashActivity_MembersInjector.create(userpreferenceProvider);

    this.selectClassActivityMembersInjector =
        SelectClassActivity_MembersInjector.create(userpreferenceProvider);

    this.publishDynamicActivityMembersInjector =
        PublishDynamicActivity_MembersInjector.create(userpreferenceProvider, daosessionProvider);

    // Here the DaoSession provider is passed before the UserPreference provider, the reverse of
    // PublishDynamicActivity just above. HomeworkSelectClassActivity uses the same reversed order.
    // The order given must match each injector's own create parameters, because both arguments are
    // Providers and swapping them would not fail at compile time only if the types lined up.
    this.examListActivityMembersInjector =
        ExamListActivity_MembersInjector.create(daosessionProvider, userpreferenceProvider);

    this.allCourseActivityMembersInjector =
        AllCourseActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.heavenCourseActivityMembersInjector =
        HeavenCourseActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.cardCouponActivityMembersInjector =
        CardCouponActivity_MembersInjector.create(userpreferenceProvider, daosessionProvider);

    this.homeworkSelectClassActivityMembersInjector =
        HomeworkSelectClassActivity_MembersInjector.create(
            daosessionProvider, userpreferenceProvider);

    this.scoreRechargeActivityMembersInjector =
        ScoreRechargeActivity_MembersInjector.create(userpreferenceProvider);

    this.govermentActivityMembersInjector =
        GovermentActivity_MembersInjector.create(userpreferenceProvider);

    this.teaOutCourseHomeworkDescActivityMembersInjector =
        TeaOutCourseHomeworkDescActivity_MembersInjector.create(
            userpreferenceProvider, daosessionProvider);

    this.homeworkSelectTeachUnitActivityMembersInjector =
        HomeworkSelectTeachUnitActivity_MembersInjector.create(userpreferenceProvider);

    this.parUncommitOutCourseHomeworkDescActivityMembersInjector =
        ParUncommitOutCourseHomeworkDescActivity_MembersInjector.create(userpreferenceProvider);

    this.parCommitOrCorrentOutCourseHomeworkDescActivityMembersInjector =
        ParCommitOrCorrentOutCourseHomeworkDescActivity_MembersInjector.create(
            userpreferenceProvider);

    this.publishHomeworkActivityMembersInjector =
        PublishHomeworkActivity_MembersInjector.create(userpreferenceProvider, daosessionProvider);

    this.myPhoneNumberActivityMembersInjector =
        MyPhoneNumberActivity_MembersInjector.create(userpreferenceProvider);

    this.systemMsgActivityMembersInjector =
        SystemMsgActivity_MembersInjector.create(userpreferenceProvider, daosessionProvider);

    this.modifyPhoneVerfityActivityMembersInjector =
        ModifyPhoneVerfityActivity_MembersInjector.create(userpreferenceProvider);

    this.interactiveMsgActivityMembersInjector =
        InteractiveMsgActivity_MembersInjector.create(userpreferenceProvider, daosessionProvider);

    this.modifyPhoneNumberActivityMembersInjector =
        ModifyPhoneNumberActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    // This create is fully qualified for the same name clash as its field. The myspace
    // SelectClassActivity injector above takes only user preferences, while this notice-package
    // one takes user preferences and the DaoSession.
    this.selectClassActivityMembersInjector2 =
        com.daltaria.xiaoxin.ui.notice.activitiy.SelectClassActivity_MembersInjector.create(
            userpreferenceProvider, daosessionProvider);

    this.uploadMaterialActivityMembersInjector =
        UploadMaterialActivity_MembersInjector.create(userpreferenceProvider);

    this.addUploadMaterialActivityMembersInjector =
        AddUploadMaterialActivity_MembersInjector.create(userpreferenceProvider);

    this.improveRecordActivityMembersInjector =
        ImproveRecordActivity_MembersInjector.create(
            publicpreferenceProvider, userpreferenceProvider, daosessionProvider);

    this.noticeListActivityMembersInjector =
        NoticeListActivity_MembersInjector.create(userpreferenceProvider, daosessionProvider);

    this.oneCardActivityMembersInjector =
        OneCardActivity_MembersInjector.create(userpreferenceProvider);

    this.parQuestionHomeworkNotFinishDescActivityMembersInjector =
        ParQuestionHomeworkNotFinishDescActivity_MembersInjector.create(userpreferenceProvider);

    this.parQuestionsHomeworkDescActivityMembersInjector =
        ParQuestionsHomeworkDescActivity_MembersInjector.create(userpreferenceProvider);

    // Like ComfirmOrderActivity, this screen gets only the DaoSession.
    // QuestionsHomeworkDescActivity and ComfirmOrderActivity are the two injectors here without
    // the UserPreference provider.
    this.questionsHomeworkDescActivityMembersInjector =
        QuestionsHomeworkDescActivity_MembersInjector.create(daosessionProvider);

    this.publishNoticeActivityMembersInjector =
        PublishNoticeActivity_MembersInjector.create(userpreferenceProvider, daosessionProvider);

    this.parQuestionsHomeworkDescMentionActivityMembersInjector =
        ParQuestionsHomeworkDescMentionActivity_MembersInjector.create(userpreferenceProvider);

    // This is the last assignment. Once initialize returns, every injector field is non-null, and
    // every inject overload that reads a field can run.
    this.rechargeActivityMembersInjector =
        RechargeActivity_MembersInjector.create(userpreferenceProvider);
  }

  /**
   * Every inject overload hands the instance to its own injector. Each call asks the providers
   * again, so injecting the same activity twice makes fresh get calls on the application component
   * rather than reusing earlier values.
   */
  @Override
  public void inject(ELiveActivity eLiveActivity) {
    eLiveActivityMembersInjector.injectMembers(eLiveActivity);
  }

  @Override
  public void inject(BillActivity billActivity) {
    billActivityMembersInjector.injectMembers(billActivity);
  }

  @Override
  public void inject(LiveServiceActivity liveServiceActivity) {
    liveServiceActivityMembersInjector.injectMembers(liveServiceActivity);
  }

  @Override
  public void inject(MoreReplyActivity moreReplyActivity) {
    moreReplyActivityMembersInjector.injectMembers(moreReplyActivity);
  }

  @Override
  public void inject(PayActivity payActivity) {
    payActivityMembersInjector.injectMembers(payActivity);
  }

  @Override
  public void inject(WriteOrderActivity writeOrderActivity) {
    writeOrderActivityMembersInjector.injectMembers(writeOrderActivity);
  }

  @Override
  public void inject(ComfirmOrderActivity comfirmOrderActivity) {
    comfirmOrderActivityMembersInjector.injectMembers(comfirmOrderActivity);
  }

  @Override
  public void inject(GetCashActivity getCashActivity) {
    getCashActivityMembersInjector.injectMembers(getCashActivity);
  }

  @Override
  public void inject(SelectClassActivity selectClassActivity) {
    selectClassActivityMembersInjector.injectMembers(selectClassActivity);
  }

  @Override
  public void inject(PublishDynamicActivity publishDynamicActivity) {
    publishDynamicActivityMembersInjector.injectMembers(publishDynamicActivity);
  }

  @Override
  public void inject(ExamListActivity examListActivity) {
    examListActivityMembersInjector.injectMembers(examListActivity);
  }

  @Override
  public void inject(AllCourseActivity allCourseActivity) {
    allCourseActivityMembersInjector.injectMembers(allCourseActivity);
  }

  @Override
  public void inject(HeavenCourseActivity heavenCourseActivity) {
    heavenCourseActivityMembersInjector.injectMembers(heavenCourseActivity);
  }

  /**
   * HeavenCourseServiceActivity has no injector field. The no-op injector from MembersInjectors
   * leaves the instance unchanged, so this call only satisfies the ActivityComponent method.
   */
  @Override
  public void inject(HeavenCourseServiceActivity heavenCourseServiceActivity) {
    MembersInjectors.<HeavenCourseServiceActivity>noOp().injectMembers(heavenCourseServiceActivity);
  }

  @Override
  public void inject(CardCouponActivity cardCouponActivity) {
    cardCouponActivityMembersInjector.injectMembers(cardCouponActivity);
  }

  @Override
  public void inject(HomeworkSelectClassActivity homeworkSelectClassActivity) {
    homeworkSelectClassActivityMembersInjector.injectMembers(homeworkSelectClassActivity);
  }

  @Override
  public void inject(ScoreRechargeActivity scoreRechargeActivity) {
    scoreRechargeActivityMembersInjector.injectMembers(scoreRechargeActivity);
  }

  @Override
  public void inject(GovermentActivity govermentActivity) {
    govermentActivityMembersInjector.injectMembers(govermentActivity);
  }

  @Override
  public void inject(TeaOutCourseHomeworkDescActivity teaOutCourseHomeworkDescActivity) {
    teaOutCourseHomeworkDescActivityMembersInjector.injectMembers(teaOutCourseHomeworkDescActivity);
  }

  @Override
  public void inject(HomeworkSelectTeachUnitActivity homeworkSelectTeachUnitActivity) {
    homeworkSelectTeachUnitActivityMembersInjector.injectMembers(homeworkSelectTeachUnitActivity);
  }

  @Override
  public void inject(ParUncommitOutCourseHomeworkDescActivity parUncommitOutCourseHomeworkDescActivity) {
    parUncommitOutCourseHomeworkDescActivityMembersInjector.injectMembers(parUncommitOutCourseHomeworkDescActivity);
  }

  @Override
  public void inject(ParCommitOrCorrentOutCourseHomeworkDescActivity parCommitOrCorrentOutCourseHomeworkDescActivity) {
    parCommitOrCorrentOutCourseHomeworkDescActivityMembersInjector.injectMembers(parCommitOrCorrentOutCourseHomeworkDescActivity);
  }

  @Override
  public void inject(PublishHomeworkActivity publishHomeworkActivity) {
    publishHomeworkActivityMembersInjector.injectMembers(publishHomeworkActivity);
  }

  @Override
  public void inject(MyPhoneNumberActivity myPhoneNumberActivity) {
    myPhoneNumberActivityMembersInjector.injectMembers(myPhoneNumberActivity);
  }

  @Override
  public void inject(SystemMsgActivity systemMsgActivity) {
    systemMsgActivityMembersInjector.injectMembers(systemMsgActivity);
  }

  @Override
  public void inject(ModifyPhoneVerfityActivity modifyPhoneVerfityActivity) {
    modifyPhoneVerfityActivityMembersInjector.injectMembers(modifyPhoneVerfityActivity);
  }

  @Override
  public void inject(InteractiveMsgActivity interactiveMsgActivity) {
    interactiveMsgActivityMembersInjector.injectMembers(interactiveMsgActivity);
  }

  @Override
  public void inject(ModifyPhoneNumberActivity modifyPhoneNumberActivity) {
    modifyPhoneNumberActivityMembersInjector.injectMembers(modifyPhoneNumberActivity);
  }

  /**
   * Overloads are chosen by the static type of the argument. A reference typed as the myspace
   * SelectClassActivity goes to the earlier overload and its user-preference-only injector, even
   * if the intent is the notice screen.
   */
  @Override
  public void inject(com.daltaria.xiaoxin.ui.notice.activitiy.SelectClassActivity selectClassActivity) {
    selectClassActivityMembersInjector2.injectMembers(selectClassActivity);
  }

  @Override
  public void inject(UploadMaterialActivity uploadMaterialActivity) {
    uploadMaterialActivityMembersInjector.injectMembers(uploadMaterialActivity);
  }

  @Override
  public void inject(AddUploadMaterialActivity addUploadMaterialActivity) {
    addUploadMaterialActivityMembersInjector.injectMembers(addUploadMaterialActivity);
  }

  @Override
  public void inject(ImproveRecordActivity improveRecordActivity) {
    improveRecordActivityMembersInjector.injectMembers(improveRecordActivity);
  }

  @Override
  public void inject(NoticeListActivity noticeListActivity) {
    noticeListActivityMembersInjector.injectMembers(noticeListActivity);
  }

  @Override
  public void inject(OneCardActivity oneCardActivity) {
    oneCardActivityMembersInjector.injectMembers(oneCardActivity);
  }

  /**
   * SafeAttendanceActivity also goes through the no-op injector and gets none of the three
   * dependencies.
   */
  @Override
  public void inject(SafeAttendanceActivity safeAttendanceActivity) {
    MembersInjectors.<SafeAttendanceActivity>noOp().injectMembers(safeAttendanceActivity);
  }

  @Override
  public void inject(ParQuestionHomeworkNotFinishDescActivity parQuestionHomeworkNotFinishDescActivity) {
    parQuestionHomeworkNotFinishDescActivityMembersInjector.injectMembers(parQuestionHomeworkNotFinishDescActivity);
  }

  @Override
  public void inject(ParQuestionsHomeworkDescActivity parQuestionsHomeworkDescActivity) {
    parQuestionsHomeworkDescActivityMembersInjector.injectMembers(parQuestionsHomeworkDescActivity);
  }

  @Override
  public void inject(QuestionsHomeworkDescActivity questionsHomeworkDescActivity) {
    questionsHomeworkDescActivityMembersInjector.injectMembers(questionsHomeworkDescActivity);
  }

  @Override
  public void inject(PublishNoticeActivity publishNoticeActivity) {
    publishNoticeActivityMembersInjector.injectMembers(publishNoticeActivity);
  }

  @Override
  public void inject(ParQuestionsHomeworkDescMentionActivity parQuestionsHomeworkDescMentionActivity) {
    parQuestionsHomeworkDescMentionActivityMembersInjector.injectMembers(parQuestionsHomeworkDescMentionActivity);
  }

  /**
   * This follows the same forwarding pattern as the overloads above. Only the parameter name
   * differs.
   */
  @Override
  public void inject(RechargeActivity activity) {
    rechargeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The Builder collects the single required input, the ApplicationComponent, and turns it into a
   * component. It holds no other state.
   */
  public static final class Builder {
    /**
     * This field stays null until applicationComponent is called. build checks it, and initialize
     * copies it into each provider.
     */
    private ApplicationComponent applicationComponent;

    /**
     * The constructor is private, so builder() is the only way to obtain an instance.
     */
    private Builder() {}

    /**
     * build validates and constructs. A missing ApplicationComponent throws IllegalStateException,
     * and the message is built from the canonical class name.
     */
    public ActivityComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call makes a new component with its own providers and injectors. The Builder
      // keeps its ApplicationComponent, so calling build twice yields two independent components
      // over the same application component.
      return new DaggerActivityComponent(this);
    }

    /**
     * Only checks that activityModule is non-null and then returns. Nothing from the module is
     * stored, so passing one does not change what build produces. A null argument still throws
     * NullPointerException.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here, before build is reached. A second call
     * replaces the earlier value for any later build call, but not for components already built.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
