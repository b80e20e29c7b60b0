/*
 * Binds the test layout's image, pull-to-refresh list and text field, and forwards user actions to
 * the presenter: a tap on the image calls checkData, and pulling to refresh or load passes the
 * list's page and row to onrefrish or onLoad. Errors appear as toasts, and setRecycleViewData
 * passes the presenter's list on to the recycler.
 */
package com.daltaria.exue_parent.ui.testmvp;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.edittext.MyEditTextView;
import com.daltaria.uilibrary.recycler.PullRefreshRecycleView;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.List;

public class TestMvpDelegate extends BaseAppDelegate<TestActivityContract.Presenter> implements TestActivityContract.View {
  List<String> list = new ArrayList<>();
  @BindView(R.id.iv_img)
  ImageView ivImg;
  @BindView(R.id.recycle)
  PullRefreshRecycleView recycle;
  @BindView(R.id.et_text)
  MyEditTextView etText;

  @Override
  public int getRootLayoutId() {
    return R.layout.activity_test_mvp;
  }

  @Override
  public void initWidget() {
    // Must run before the listeners below are attached, since the bound view fields stay null
    // until ButterKnife fills them.
    ButterKnife.bind(this,getRootView());
    ivImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        present.checkData();
      }
    });

    // Starts from the delegate's own empty list; each item's text is written into the solar_day
    // view of the month item layout.
    recycle.setAdaper(R.layout.item_month_layout, list, new PullRefreshRecycleView.PullRefreshListener<String>() {

      @Override
      public void convert(BaseAdapterHelper helper, String item, int position) {
        helper.setText(R.id.solar_day, item);
      }

      @Override
      public void OnRefreshListener(int page,int row) {
        present.onrefrish(page,row);
      }

      @Override
      public void OnLoadingListener(int page, int row) {
        present.onLoad(page,row);
      }
    });

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void refreshUI(String data) {

  }

  @Override
  public void showError(String errorMsg) {
    ToastUtils.showToast(errorMsg);
  }

  public void setRecycleViewData(List<String> datas){
    recycle.setRecycleViewData(datas);
  }
}
