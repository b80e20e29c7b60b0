/*
 * Supplies the screen's data from two sources: the ids of a user's classes, read through
 * ClazzManager from a local DAO session, and the growth types posted to the family trajectory
 * allType endpoint, returned as a Flowable bound to the activity's lifecycle.
 */
package com.daltaria.exue_parent.ui.testmvp;

import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.exue_parent.ui.main.model.GrowthAllType;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.api.ApiService;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.FlowableBody;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class TestModelImpl implements TestActivityContract.Model {

    @Override
    public List<String> getAllStudent(DaoSession daoSession, String uid) {
        List<Clazz> userAllClass = ClazzManager.getUserAllClass(daoSession, uid);

        List<String> classList = new ArrayList<>();
        // Keeps only each class's id, in the order ClazzManager returns the classes, with any
        // duplicates left as they are.
        for (Clazz clazz : userAllClass) {
            classList.add(clazz.classId);
        }

        return classList;
    }

    @Override
    public Flowable<ResponseData<List<GrowthAllType>>> getAllType(BaseActivity activity, String parentId,boolean needLoading) {
        // The response is parsed by JsonConverter into a ResponseData holding a GrowthAllType
        // list. needLoading only picks the argument to rxSchedulerHelper, the activity when true
        // and null when false, and the last compose ends the stream when the activity reaches
        // DESTROY.
        return ((PostRequest<ResponseData<List<GrowthAllType>>>) ApiService.basePostRequest(Global.ParUrlApi + "family/trajectory/allType", parentId, activity).converter(new JsonConverter<ResponseData<List<GrowthAllType>>>() {
        }))
                .adapt(new FlowableBody<ResponseData<List<GrowthAllType>>>())
                .compose(needLoading ? RxUtils.<ResponseData<List<GrowthAllType>>>rxSchedulerHelper(activity) : RxUtils.<ResponseData<List<GrowthAllType>>>rxSchedulerHelper(null))
                .compose(activity.<ResponseData<List<GrowthAllType>>>bindUntilEvent(ActivityEvent.DESTROY));
    }
}
