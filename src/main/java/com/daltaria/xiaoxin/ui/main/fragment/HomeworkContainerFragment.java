/*
 * Hosts the homework section's two pages. When lazy loading, it picks the fragment pair by
 * Global.loginType and hands it to the delegate with the injected preference, DAO session and uid.
 * An action_pageselect interaction requests the teacher's classes and subjects, and the response
 * decides whether the delegate moves to page 1 or back to page 0. A return_to_home_work event also
 * moves it to page 0.
 */
package com.daltaria.xiaoxin.ui.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseFragment;
import com.daltaria.xiaoxin.model.FixedSubjectInfo;
import com.daltaria.xiaoxin.ui.main.delegate.HomeworkContainerFragmentDelegate;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class HomeworkContainerFragment extends MainBaseFragment<HomeworkContainerFragmentDelegate> {

  public static final String PAGESELECT = "action_pageselect";//切换到当前界面
  public static final String RETURNTOHOMEWORK = "return_to_home_work";//返回到作业界面

  /**
   * Holds the last non-null class list from the server; each response replaces the whole list
   * rather than merging into it.
   */
  private List<FixedSubjectInfo> mClassList = new ArrayList<>();
  @Inject UserPreference userPreference;
  @Inject DaoSession daoSession;

  @Override
  public void commonLoad(View view) {

  }

  @Override
  public void lazyLoadData(View rootView) {
    // loginType 2 gets HomeworkFragment and TeaLearningStatusFragment; any other value gets
    // ParHomeworkFragment and ParentLearningStatusFragment.
    if(Global.loginType == 2) {
      List<Fragment> fragmentList = Arrays.asList(new HomeworkFragment(), new TeaLearningStatusFragment());
      viewDelegate.setFragment(fragmentList, userPreference, daoSession, uid);
    }
    else{
      List<Fragment> fragmentList = Arrays.asList(new ParHomeworkFragment(), new ParentLearningStatusFragment());
      viewDelegate.setFragment(fragmentList, userPreference, daoSession, uid);
    }
  }

  @Override
  protected void injectFragment() {
    getFragmentComponent().inject(this);
  }

  @Override
  protected Class<HomeworkContainerFragmentDelegate> getDelegateClass() {
    return HomeworkContainerFragmentDelegate.class;
  }

  @Override
  public void dealWithRxEvent(String actionType, Event event) {
    // Base handling runs first; of the actions, only RETURNTOHOMEWORK is acted on here.
    super.dealWithRxEvent(actionType, event);

    if (actionType.equals(RETURNTOHOMEWORK)) {
      viewDelegate.setCurrentPageItem(0);
    }
  }

  @Override
  public void onInteractive(String action, Bundle bundle) {
    super.onInteractive(action, bundle);
    //更新学情中的科目列表
    if (PAGESELECT.equals(action)) {
      getSubjectAndClass(false);
    }

  }

  /**
   * 获取班级科目信息
   */
  private void getSubjectAndClass(boolean justupdate) {
    JSONObject json = new JSONObject();
    // The request body is a JSON object carrying the uid as teacherId and the current school id.
    json.put("teacherId", uid);
    json.put("schoolId", userPreference.getCurrentSchoolId());
    // Runs on the io scheduler, is disposed when the fragment is destroyed, and delivers on the
    // main thread, so onSuccess can touch viewDelegate.
    MainApiService.Homework
        .getArrangeHomeworkClass((BaseActivity) mContent, json.toString())
        .subscribeOn(Schedulers.io())
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new NetworkSubscriber<List<FixedSubjectInfo>>() {
          @Override
          protected void onSuccess(List<FixedSubjectInfo> classes) {
            // A null result changes nothing. An empty list shows a toast and returns to page 0. A
            // non-empty list moves to page 1 unless justupdate is true, in which case only the
            // stored list is refreshed.
            if (classes != null) {
              mClassList.clear();
              mClassList.addAll(classes);
              if (mClassList.size() > 0) {
                if (!justupdate) {
                  viewDelegate.setCurrentPageItem(1);
                }
              } else {
                ToastUtils.showToast("您没有发布过作业，没有学情哦~");
                viewDelegate.setCurrentPageItem(0);
              }
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

}
