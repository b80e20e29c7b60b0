/*
 * Lets a teacher pick images or one video for a chapter and upload them as teaching material.
 * onActivityResult sorts the picker's results into imgUrls or videoPath. onResume then makes the
 * top-bar upload button clickable only when something is chosen, and that button calls upload.
 * upload sends the local files first, turns the returned file records into a fileList, and posts
 * it with the book, chapter, school, subject, unit and user ids in a second request. On success it
 * broadcasts a reload action, closes UploadMaterialActivity and finishes itself.
 */
package com.daltaria.xiaoxin.ui.teach.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.commonlibrary.utils.VideoUtils;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.model.UpLoadData;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.ChapterData;
import com.daltaria.xiaoxin.model.Material;
import com.daltaria.xiaoxin.ui.teach.delegate.AddUploadMaterialDelegate;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddUploadMaterialActivity extends MainBaseActivity<AddUploadMaterialDelegate> {

    private static final String EXTRA_CHAPTER = "extra_chapter";

    private static final String EXTRA_MATERIAL = "extra_material";

    private static final String UPLOADPIC = "上传";

    /**
     * Package-private so the injector class in the same package can assign it; upload reads the
     * current school id from it.
     */
    @Inject
    UserPreference userPreference;
    /**
     * chapter and currentMaterial come from the launch intent and supply the chapter, unit, book
     * and subject ids that upload sends.
     */
    private ChapterData chapter;
    private Material currentMaterial;
    /**
     * Local paths of the chosen images, either compressed or original. The capacity of 10 only
     * sizes the list; more entries still fit.
     */
    private List<String> imgUrls = new ArrayList<>(10);
    /**
     * An empty string means no video is chosen. Only one video path is kept, so a later video in
     * the same pick overwrites an earlier one.
     */
    private String videoPath = "";

    /**
     * The chapter travels as a Parcelable and the material as a Serializable, so initEventAndData
     * must read them back with the matching getters.
     */
    public static void navToAddUploadMaterial(Context context, ChapterData chapter, Material material) {
        Intent intent = new Intent(context, AddUploadMaterialActivity.class);
        intent.putExtra(EXTRA_CHAPTER, chapter);
        intent.putExtra(EXTRA_MATERIAL, material);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        // Both extras must be present before upload runs, because upload dereferences chapter and
        // currentMaterial. Without a chapter, the next line throws NullPointerException.
        chapter = getIntent().getParcelableExtra(EXTRA_CHAPTER);
        currentMaterial = (Material) getIntent().getSerializableExtra(EXTRA_MATERIAL);
        viewDelegate.setUnitContentData(chapter.chapterName);
    }

    /**
     * Shared by both upload branches, so images and video finish the same way.
     */
    private NetworkSubscriber<String> subscriber = new NetworkSubscriber<String>() {
        @Override
        protected void onSuccess(String o) {
            // Other screens can listen for this action to refresh their material lists after the
            // save succeeds.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                    new Intent("com.daltaria.xiaoxin.ui.teach.activity.UploadMaterialActivity.reload_data"));
            // Asks AppManager to close the chapter list as well, so finishing this screen does not
            // return to it.
            AppManager.getInstance().killActivity(UploadMaterialActivity.class);
            finish();
        }
    };

    private void upload() {

        // Images take priority. When a pick yields both images and a video, only the images are
        // uploaded and videoPath is ignored.
        if(!imgUrls.isEmpty()) {
            ApiService.UpLoad.upMoreLoad(this, imgUrls, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(listResponseData -> {
                        // Any response other than status "200", or a null one, is turned into an
                        // error by the throw below and reaches the subscriber's error handling.
                        if (listResponseData != null && "200".equals(listResponseData.status)) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("bookId", currentMaterial.materialId);
                            jsonObject.put("chapterId", chapter.chapterId);
                            jsonObject.put("schoolId", userPreference.getCurrentSchoolId());
                            jsonObject.put("subjectId", currentMaterial.subjectId);
                            // The same uid goes into both teacherId and userId.
                            jsonObject.put("teacherId", uid);
                            jsonObject.put("unitId", chapter.unitId);
                            jsonObject.put("userId", uid);

                            List<UpLoadData> upLoadDatas = listResponseData.content;
                            // One FileListBean per uploaded file, kept in the order the response
                            // lists them.
                            List<FileListBean> fileListBeen = new ArrayList<>(upLoadDatas.size());
                            for (UpLoadData upLoadData : upLoadDatas) {
                                FileListBean fileListBean = new FileListBean();
                                fileListBean.filePath = upLoadData.accessUrl;
                                fileListBean.fileSize = upLoadData.fileSize;
                                fileListBean.fileName = upLoadData.fileName;
                                // fileType is the text after the last dot. For "notes.pdf", i is 5
                                // and the result is "pdf"; for "a.b.mp4" it is "mp4". A name with
                                // no dot gives i = -1, so substring(0) returns the whole name.
                                int i = upLoadData.fileName.lastIndexOf(".");
                                fileListBean.fileType = upLoadData.fileName.substring(i + 1);
                                fileListBeen.add(fileListBean);
                            }
                            // JSON.toJSON turns the bean list into a JSON array, so fileList is
                            // nested as an array rather than as a quoted string.
                            jsonObject.put("fileList", JSON.toJSON(fileListBeen));

                            // Inside the lambda, this is still the activity. The save request
                            // replaces the upload result as the item the subscriber receives.
                            return MainApiService.TeachMaterial.saveteachUploadMaterial(this, jsonObject.toString());
                        }

                        throw new Exception(getString(R.string.fail_to_request));
                    })
                    .compose(RxUtils.rxSchedulerHelper(this))
                    .subscribe(subscriber);
        } else {
            // A first-frame image is extracted from the local video and uploaded alongside it as a
            // thumbnail.
            String videoFirstImage = VideoUtils.getVideoFirstImage(videoPath);

            // The order matters: index 0 is the thumbnail and index 1 is the video, and the
            // response is read back by those same positions.
            List<String> videoList = new ArrayList<>(2);
            videoList.add(videoFirstImage);
            videoList.add(videoPath);
            ApiService.UpLoad.upMoreLoad(this, videoList, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(listResponseData -> {
                        if (listResponseData != null && "200".equals(listResponseData.status)) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("bookId", currentMaterial.materialId);
                            jsonObject.put("chapterId", chapter.chapterId);
                            jsonObject.put("schoolId", userPreference.getCurrentSchoolId());
                            jsonObject.put("subjectId", currentMaterial.subjectId);
                            jsonObject.put("teacherId", uid);
                            jsonObject.put("unitId", chapter.unitId);
                            jsonObject.put("userId", uid);

                            List<UpLoadData> upLoadDatas = listResponseData.content;
                            List<FileListBean> fileListBeen = new ArrayList<>(upLoadDatas.size());
                            FileListBean fileListBean = new FileListBean();
                            // Reads entry 1 as the video itself. This relies on the response
                            // listing at least two files in the order they were sent.
                            UpLoadData upLoadData = upLoadDatas.get(1);
                            fileListBean.filePath = upLoadData.accessUrl;
                            fileListBean.fileSize = upLoadData.fileSize;
                            fileListBean.fileName = upLoadData.fileName;
                            int i = upLoadData.fileName.lastIndexOf(".");
                            fileListBean.fileType = upLoadData.fileName.substring(i + 1);

                            // Only the thumbnail's URL is kept, in videoImg; the thumbnail is not
                            // sent as its own fileList entry.
                            fileListBean.videoImg = upLoadDatas.get(0).accessUrl;

                            // Width and height are read from the local file on the io thread and
                            // stored as the strings the map returns.
                            ArrayMap<String, String> videoRealSize = VideoUtils.getVideoRealSize(videoPath);
                            fileListBean.videoHeight = videoRealSize.get("height");
                            fileListBean.videoWith = videoRealSize.get("width");

                            fileListBeen.add(fileListBean);
                            jsonObject.put("fileList", JSON.toJSON(fileListBeen));
                            return MainApiService.TeachMaterial.saveteachUploadMaterial(this, jsonObject.toString());
                        }

                        throw new Exception(getString(R.string.fail_to_request));
                    })
                    .compose(RxUtils.rxSchedulerHelper(this))
                    .subscribe(subscriber);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The delegate updates the picked-media view and returns the chosen items.
        List<LocalMedia> localMedias = viewDelegate.setMultiPickResultViewData(requestCode, resultCode, data);
        // Clearing first makes each pick replace the previous selection instead of adding to it.
        imgUrls.clear();
        videoPath = "";
        for(LocalMedia localMedia : localMedias) {
            // A positive duration marks the item as a video; every other item is treated as an
            // image.
            if (localMedia.getDuration() > 0) {
                videoPath = localMedia.getPath();
            } else if(localMedia.isCompressed()) {
                imgUrls.add(localMedia.getCompressPath());
            } else {
                imgUrls.add(localMedia.getPath());
            }
        }

    }

    private void setRightButtonClickable() {
        // For example, no images and videoPath "" give false, so the button stays unclickable and
        // uses the grey colour.
        boolean selectedVideoOrImage = !imgUrls.isEmpty() || !StringUtils.isEmpty(videoPath);
        topBarBuilder.getTitle_right_layout().setClickable(selectedVideoOrImage);
        topBarBuilder.setRightTextColor(selectedVideoOrImage ? R.color.common_333333 : R.color.common_999999);
    }

    /**
     * When returning from the picker, onActivityResult runs before onResume, so the button state
     * here already reflects the new selection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setRightButtonClickable();
    }

    @Override
    protected void initCustomTopbar() {
        // The right button is bound to upload; setRightButtonClickable controls whether it can be
        // tapped.
        topBarBuilder.setLeftImageRes(R.mipmap.icon_common_back)
                .setLeftClickListener(v -> onBackPressed())
                .setRightText(UPLOADPIC, 14f)
                .setTitle("选择素材")
                .setBackgroundColor(Color.WHITE)
                .setTitleColorResId(R.color.common_333333).setRightButtonClickListener(v -> upload());
    }

    @Override
    protected Class<AddUploadMaterialDelegate> getDelegateClass() {
        return AddUploadMaterialDelegate.class;
    }

    @Override
    protected void setStatusBar() {
        // If dark status-bar text is supported, the bar is white with alpha 0.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            // 不支持深色文字时使用黑色状态栏
            StatusBarUtil.setColor(this, Color.BLACK, 0xff);
        }
    }

    /**
     * The shape of each fileList entry. Fields default to "", so image entries serialize the three
     * video fields as empty strings rather than omitting them.
     */
    public class FileListBean {
        public String fileName = "";
        public String filePath = "";
        public String fileSize = "";
        public String fileType = "";

        public String videoImg = "";
        /**
         * Holds the width value from getVideoRealSize, under this field name as it stands.
         */
        public String videoWith = "";
        public String videoHeight = "";
    }

    @Override
    protected void injectActivity() {
        // Assigns userPreference; it stays null until this runs.
        getActivityComponent().inject(this);
    }
}
