/*
 * Acts as the presenter for the test screen while also being the activity that owns the view
 * delegate. It keeps one list of strings and, three seconds after a refresh or load request,
 * either empties it or appends three items, then hands the whole list to the delegate. checkData
 * shows a fixed text through the delegate's error toast.
 */
package com.daltaria.exue_parent.ui.testmvp;

import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.exue_parent.inject.MainMvpBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TestMvpActivity extends MainMvpBaseActivity<TestMvpDelegate>  implements TestActivityContract.Presenter{
  public static final String EXTRA_ADINFO = "adinfo";
  public static final String ACTION_OPENHTML = "action_openhtml";
  public static final String ACTION_GOTOMAINACTIVITY = "action_gotomainactivity";
  /**
   * initCustomTopbar adds nine "0" entries; each load then appends three, so two loads give 15
   * entries, while a refresh clears it to 0.
   */
  List<String> list = new ArrayList<>();
  @Override
  protected void initCustomTopbar() {
    viewDelegate.showError("出错了");
    list.add("0");
    list.add("0");
    list.add("0");
    list.add("0");
    list.add("0");
    list.add("0");
    list.add("0");
    list.add("0");
    list.add("0");
  }

  @Override
  protected void injectActivity() {
  }

  @Override
  protected void initEventAndData() {
  }

  @Override
  public void getData(int paging, String type) {

  }

  @Override
  public void checkData() {
      String result = "1111";
      viewDelegate.showError(result);
  }

  @Override
  public void deleteMsg(int paging) {
  }

  @Override
  public void onrefrish(int page,int row) {

    // page and row are ignored here; the list is cleared only when the posted task runs, not when
    // the call arrives.
    UIHandler.getInstance().postDelayed(new Runnable() {
      @Override
      public void run() {
        list.clear();
        viewDelegate.setRecycleViewData(list);
      }
    },3000L);
  }

  @Override
  public void onLoad(int page,int row) {
    // Appends rather than replaces, so repeated loads keep growing the same list that the delegate
    // receives.
    UIHandler.getInstance().postDelayed(new Runnable() {
      @Override
      public void run() {
        list.add("11");
        list.add("22");
        list.add("33");
        viewDelegate.setRecycleViewData(list);
      }
    },3000L);
  }

  @Override
  protected Class<TestMvpDelegate> getDelegateClass() {
    return TestMvpDelegate.class;
  }
}
