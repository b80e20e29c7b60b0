/*
 * Groups the three roles of one model-view-presenter screen: the model reads class ids from a
 * local DAO session and fetches growth types over the network, the view shows loading, data and
 * errors, and the presenter takes data, delete and paging requests.
 */
package com.daltaria.exue_parent.ui.testmvp;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.exue_parent.ui.main.model.GrowthAllType;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.BaseModel;
import com.kymjs.themvp.presenter.IPresent;
import com.kymjs.themvp.view.IDelegate;

import io.reactivex.Flowable;

import java.util.List;

public interface TestActivityContract {

  interface Model extends BaseModel{
    List<String> getAllStudent(DaoSession daoSession, String id);

    Flowable<ResponseData<List<GrowthAllType>>> getAllType(BaseActivity base, String id,boolean needLoading);
  }

  interface View extends IDelegate<Presenter>{
    void showLoading();

    void refreshUI(String data);

    void showError(String errorMsg);
  }

  interface Presenter extends IPresent{
    void getData(int paging, String type);

    void checkData();

    void deleteMsg(int paging);

    /**
     * Takes the page and row counts that the view's pull-to-refresh list reports.
     */
    void onrefrish(int page,int row);
    void onLoad(int page,int row);
  }

}
