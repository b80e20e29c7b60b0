/*
 * Shows the chapters of a teacher's current textbook so that one can be picked for uploading
 * material. initEventAndData asks for every textbook the teacher has added at the current school,
 * picks the one with useType "1" (or else the first), and chains a chapter request for it. The
 * shared subscriber then shows the textbook name, subject and chapter list. An empty textbook list
 * is signalled with a "null_teach_unit" error, which the subscriber turns into the add-textbook
 * view. Choosing a chapter arrives as an Rx event that opens AddUploadMaterialActivity, and
 * results from the textbook manager and add screens reload the chapters.
 */
package com.daltaria.xiaoxin.ui.teach.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ChapterData;
import com.daltaria.xiaoxin.model.Material;
import com.daltaria.xiaoxin.ui.teach.delegate.UploadMaterialDelegate;

import java.util.List;

import javax.inject.Inject;

public class UploadMaterialActivity extends MainBaseActivity<UploadMaterialDelegate> {

    public static final String ACTION_GOTOADDMATERIAL = "gotoaddmaterial";
    public static final String ACTION_GOTOMANAGER = "gotomanager";
    private static final String TITLE_UPLOADMATERIAL = "选择教材";
    /**
     * Package-private so the same-package injector can assign it; it is needed before
     * initEventAndData reads the school id.
     */
    @Inject
    UserPreference userPreference;
    private String currentSchoolId = "";
    /**
     * The two request codes tell onActivityResult which screen returned.
     */
    private final int REQUESTCODE_CHANGE_MATERIAL = 10;
    private final int REQUESTCODE_ADD_MATERIAL = 20;
    /**
     * Set by the initial load or by a change result, then passed on to the manager screen and to
     * AddUploadMaterialActivity.
     */
    private Material currentMaterial;

    @Override
    protected void initEventAndData() {
        currentSchoolId = userPreference.getCurrentSchoolId();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("schoolId", currentSchoolId);
        jsonObject.put("teacherId", uid);
        jsonObject.put("subjectId", "");
        MainApiService.Homework.queryAllAddedTextbookInfo(this,
                jsonObject.toString()).flatMap(materialResponseData -> {
            if("200".equals(materialResponseData.status)) {
                // The "null_teach_unit" message is a sentinel that dealHttpException matches
                // exactly to show the add-textbook view instead of a toast.
                if (materialResponseData.content == null || materialResponseData.content.isEmpty()) {
                    throw new Exception("null_teach_unit");
                }
                // The first textbook with useType "1" wins, because of the break.
                for(Material material : materialResponseData.content) {
                    //获得当前使用教材
                    if("1".equals(material.useType)) {
                        currentMaterial = material;
                        break;
                    }
                }
                if (currentMaterial == null) {
                    currentMaterial = materialResponseData.content.get(0);
                }
                JSONObject bridge = new JSONObject();
                bridge.put("materialId", currentMaterial.materialId);
                // The chapter request replaces the textbook response, so onSuccess receives
                // chapters rather than textbooks.
                return MainApiService.Homework.getChapterInfo(this, bridge.toString());
            }
            throw new Exception(getString(R.string.fail_to_request));
        }).compose(RxUtils.rxSchedulerHelper(this)).subscribe(subscriber);
    }

    /**
     * Shared by the initial load and by the reload after a textbook change, so both update the
     * header and list the same way.
     */
    private NetworkSubscriber<List<ChapterData>> subscriber = new NetworkSubscriber<List<ChapterData>>() {
        @Override
        protected void onSuccess(List<ChapterData> data) {
            viewDelegate.setMaterialNameAndType(currentMaterial.materialName, currentMaterial.subjectName);
            viewDelegate.setData(data);
        }

        @Override
        protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
             // Only the sentinel message shows the add view; every other error shows the generic
             // failure toast. Both paths return true.
             if(e != null && "null_teach_unit".equals(e.getMessage())) {
                viewDelegate.showAddMaterial();
                return true;
            }
            ToastUtils.showToast(R.string.fail_to_request);
            return true;
        }
    };

    @Override
    public void onInteractive(String key, Bundle bundle) {
        switch (key) {
            case ACTION_GOTOMANAGER:
                try {
                    // The target class is looked up by name at runtime. If it cannot be found, the
                    // exception is printed and no screen opens.
                    Intent intent = new Intent(this, Class.forName("com.daltaria.exue_comprehensive.ui.myself.teachsetting.actiivty.AllMaterialActivity"));
                    intent.putExtra("AllMaterialActivity.currentType", currentMaterial);
                    intent.putExtra("isNeedAdd",true);
                    startActivityForResult(intent, REQUESTCODE_CHANGE_MATERIAL);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case ACTION_GOTOADDMATERIAL:
                try {
                    // Launched for a result so that a successful add can trigger a full reload in
                    // onActivityResult.
                    Intent intent = new Intent(this, Class.forName("com.daltaria.exue_comprehensive.ui.myself.teachsetting.actiivty.AddTeachingMaterialActivity"));
                    startActivityForResult(intent, REQUESTCODE_ADD_MATERIAL);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        switch (action) {
            // The same constant is reused as an Rx event action. The event object must be a
            // ChapterData, or the cast throws ClassCastException.
            case ACTION_GOTOADDMATERIAL:
                AddUploadMaterialActivity.navToAddUploadMaterial(this, (ChapterData) event.getObject(), currentMaterial);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For example, the manager returns RESULT_OK with a "material" extra, and only the
        // chapters are reloaded for it. If the extra is missing, currentMaterial becomes null and
        // nothing is requested.
        if (requestCode == REQUESTCODE_CHANGE_MATERIAL && resultCode == Activity.RESULT_OK) {
            currentMaterial = (Material) data.getSerializableExtra("material");
            if (currentMaterial != null) {
                JSONObject bridge = new JSONObject();
                bridge.put("materialId", currentMaterial.materialId);
                MainApiService.Homework.getChapterInfo(this, bridge.toString())
                        .compose(RxUtils.rxSchedulerHelper(this)).subscribe(subscriber);
            }
        } else if (requestCode == REQUESTCODE_ADD_MATERIAL && resultCode == 111) {
            initEventAndData();
        }
    }

    @Override
    protected void initCustomTopbar() {
        // Gives this screen a white top bar with a back button that calls onBackPressed.
        topBarBuilder.setTitleAndColor(TITLE_UPLOADMATERIAL, ContextCompat.getColor(this, R.color.common_333333))
                .setBackgroundColor(Color.WHITE)
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(v -> onBackPressed());
    }

    @Override
    protected void setStatusBar() {
        // As on the upload screen, a white, transparent-alpha bar is used when dark text is
        // available.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            // 不支持深色文字时使用黑色状态栏
            StatusBarUtil.setColor(this, Color.BLACK, 0xff);
        }
    }

    @Override
    protected Class<UploadMaterialDelegate> getDelegateClass() {
        return UploadMaterialDelegate.class;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }
}
