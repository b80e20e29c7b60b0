/*
 * Shows the chapters of the textbook the teacher currently uses and opens question selection for
 * the chapter they pick. initEventAndData fetches every textbook the teacher has added for the
 * current school, keeps the first one whose useType is "1", and chains a chapter request for it.
 * That chain and onActivityResult both feed the shared subscriber, which shows the material name
 * and its chapters. A missing textbook travels as an exception with the NULL_TEACH_UNIT message
 * and makes the delegate show an add-material prompt. currentMaterial is the shared state: it must
 * be set before onSuccess runs or a chapter is picked.
 */
package com.daltaria.xiaoxin.ui.homework.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ChapterData;
import com.daltaria.xiaoxin.model.Material;
import com.daltaria.xiaoxin.ui.homework.delegate.HomeworkSelectTeachUnitDelegate;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class HomeworkSelectTeachUnitActivity extends MainBaseActivity<HomeworkSelectTeachUnitDelegate> {

    /**
     * Interactive action from the delegate that opens the add-textbook screen.
     */
    public static final String ACTION_ADD_MATERIALS = "action_add_material";
    /**
     * Interactive action that opens the textbook list so the teacher can switch material.
     */
    public static final String ACTION_CHANGE_MATERIALS = "action_change_material";
    /**
     * Used as an exception message to tell "no material added or in use" apart from a failed request in
     * dealHttpException.
     */
    public static final String NULL_TEACH_UNIT = "null_teach_unit";
    /**
     * Rx event whose Event carries the chosen ChapterData.
     */
    public static final String ACTION_SELECT_EXAM = "com.daltaria.xiaoxin.ui.homework.activity.HomeworkSelectTeachUnitActivity.action_select_exam";
    /**
     * Rx event that reruns the whole textbook and chapter load.
     */
    public static final String UPDATEMATERIAL = "TeachSettingActivity.updatematerial";

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<HomeworkSelectTeachUnitDelegate> getDelegateClass() {
        return HomeworkSelectTeachUnitDelegate.class;
    }

    @Inject
    UserPreference userPreference;

    /**
     * Request code checked in onActivityResult to recognise the result of a material change.
     */
    private final int REQUESTCODE_CHANGE_MATERIAL = 10;
    private final int REQUESTCODE_ADD_MATERIAL = 20;


    private String currentSchoolId = "";

    /**
     * The material the chapters belong to. It is set inside the flatMap or from a change result,
     * and read by the subscriber, the chapter-pick event and the change screen.
     */
    private Material currentMaterial;

    @Override
    protected void initEventAndData() {

        currentSchoolId = userPreference.getCurrentSchoolId();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("schoolId", currentSchoolId);
        jsonObject.put("teacherId", uid);
        jsonObject.put("subjectId", "");

        MainApiService.Homework.queryAllAddedTextbookInfo(this, jsonObject.toString()).flatMap(new Function<ResponseData<List<Material>>, Publisher<ResponseData<List<ChapterData>>>>() {
            @Override
            public Publisher<ResponseData<List<ChapterData>>> apply(@NonNull ResponseData<List<Material>> listResponseData) throws Exception {
                // A non-"200" status becomes an exception with the failure text, which
                // dealHttpException turns into a toast.
                if (!"200".equals(listResponseData.status)) {
                    throw new Exception(getString(R.string.fail_to_request));
                }

                if (listResponseData.content == null || listResponseData.content.isEmpty()) {
                    throw new Exception(NULL_TEACH_UNIT);
                }

                // Cleared first so that a reload never keeps the material from an earlier load.
                // With materials whose useType is "0", "1", "1", the second one wins.
                currentMaterial = null;
                for (Material material : listResponseData.content) {
                    if ("1".equals(material.useType)) {
                        currentMaterial = material;
                        break;
                    }
                }
                if (currentMaterial == null) {
                    throw new Exception(NULL_TEACH_UNIT);
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("materialId", currentMaterial.materialId);
                // The returned chapter request replaces the textbook stream, and the compose below
                // applies rxSchedulerHelper to the whole chain.
                return MainApiService.Homework.getChapterInfo(HomeworkSelectTeachUnitActivity.this, jsonObject.toString());
            }
        }).compose(RxUtils.<ResponseData<List<ChapterData>>>rxSchedulerHelper(this)).subscribe(subscriber);
    }

    /**
     * Shared by the initial chain and by onActivityResult, so both paths render results the same
     * way.
     */
    private NetworkSubscriber<List<ChapterData>> subscriber = new NetworkSubscriber<List<ChapterData>>() {
        @Override
        protected void onSuccess(List<ChapterData> chapterDatas) {
            viewDelegate.setMaterialName(currentMaterial.materialName);
            viewDelegate.setData(chapterDatas);
        }

        @Override
        protected boolean dealHttpException(String order, String message, Throwable e) {
            // The message string is the only thing that separates "no textbook" from other
            // failures; both branches return true.
            if (e != null && NULL_TEACH_UNIT.equals(e.getMessage())) {
                viewDelegate.showAddMaterial();
            } else {
                ToastUtils.showToast(R.string.fail_to_request);
            }
            return true;
        }
    };

    @Override
    public void onInteractive(String action, Bundle bundle) {
        if (ACTION_CHANGE_MATERIALS.equals(action)) {
            try {
                // The target screen is looked up by class name at runtime; if the class cannot be
                // found, the exception is only printed and no screen opens.
                Intent intent = new Intent(HomeworkSelectTeachUnitActivity.this, Class.forName("com.daltaria.exue_comprehensive.ui.myself.teachsetting.actiivty.AllMaterialActivity"));
                // Passes the material in use and isNeedAdd so the list screen can show it; the
                // chosen material comes back under "material".
                intent.putExtra("AllMaterialActivity.currentType", currentMaterial);
                intent.putExtra("isNeedAdd", true);
                startActivityForResult(intent, REQUESTCODE_CHANGE_MATERIAL);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else if (ACTION_ADD_MATERIALS.equals(action)) {
            try {
                // Started without expecting a result; this screen only refreshes when an
                // UPDATEMATERIAL event arrives.
                Intent intent = new Intent(HomeworkSelectTeachUnitActivity.this, Class.forName("com.daltaria.exue_comprehensive.ui.myself.teachsetting.actiivty.AddTeachingMaterialActivity"));
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void dealWithRxEvent(String action, Event data) {
        if (ACTION_SELECT_EXAM.equals(action)) {
            ChapterData chapterData = (ChapterData) data.object;
            // Subject and material come from currentMaterial, and the chapter comes from the
            // event.
            HomeworkSelectExaminationActivity.navToHomeworkSelectExamination(this, currentMaterial.subjectId, currentMaterial.materialId, chapterData.chapterId, chapterData.chapterName);
        } else if (UPDATEMATERIAL.equals(action)) {
            // Reruns the textbook query and the useType selection from scratch.
            initEventAndData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful material change is handled. A null "material" extra leaves
        // currentMaterial null and triggers no chapter request.
        if (requestCode == REQUESTCODE_CHANGE_MATERIAL && resultCode == Activity.RESULT_OK) {
            currentMaterial = (Material) data.getSerializableExtra("material");
            if (currentMaterial != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("materialId", currentMaterial.materialId);
                MainApiService.Homework.getChapterInfo(HomeworkSelectTeachUnitActivity.this, jsonObject.toString()).compose(RxUtils.<ResponseData<List<ChapterData>>>rxSchedulerHelper(HomeworkSelectTeachUnitActivity.this)).subscribe(subscriber);
            }
        }


    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle(R.string.choose_subject_unit)
                .setLeftImageRes(R.mipmap.icon_msg_back)
                .setTitleColor(ContextCompat.getColor(this, R.color.common_333333))
                .setLeftClickListener(v -> onBackPressed())
                .setBackgroundColor(Color.WHITE);
    }


    @Override
    protected void setStatusBar() {
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }
}
