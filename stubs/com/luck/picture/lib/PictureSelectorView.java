// Stand-in for PictureSelectorView of a modified copy of PictureSelector (com.luck.picture.lib; the
// served library has no such class); own code written from the app's callers. A grid of the chosen
// pictures with an add cell; adding opens PictureSelector for PictureConfig.CHOOSE_REQUEST and the
// host forwards onActivityResult, whose result replaces the chosen list.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorView extends FrameLayout {

    private final List<LocalMedia> selectList = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final PictureSelectAdapter adapter;
    private Activity activity;
    private int maxSelectNum = 9;
    private int chooseMode = PictureMimeType.ofAll();
    private int loginType;
    private String outputCameraPath;
    private String outputVideoPath;
    private PictureSelectAdapter.OnItemShowPicClickListener showPicClickListener;

    private final PictureSelectAdapter.OnAddPicClickListener onAddPicClickListener = () -> {
        if (activity == null) {
            return;
        }
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .setOutputCameraPath(outputCameraPath)
                .setOutputVideoPath(outputVideoPath)
                .setStyle(loginType)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    };

    public PictureSelectorView(Context context) {
        this(context, null);
    }

    public PictureSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new PictureSelectAdapter(selectList, () -> {
            if (showPicClickListener != null) {
                showPicClickListener.onClick();
            } else {
                onAddPicClickListener.onAddPicClick();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOutputCameraPath(String path) {
        outputCameraPath = path;
    }

    public void setOutputVideoPath(String path) {
        outputVideoPath = path;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setChooseMode(int chooseMode) {
        this.chooseMode = chooseMode;
    }

    /** Grid of {@code columns} columns, at most {@code max} pictures, {@code width} pixels wide. */
    public void initData(Activity activity, int columns, int max, int width) {
        initData(activity, columns, max, width, null);
    }

    public void initData(Activity activity, int columns, int max, int width,
                         PictureSelectAdapter.OnItemShowPicClickListener listener) {
        this.activity = activity;
        this.maxSelectNum = max;
        this.showPicClickListener = listener;
        int span = Math.max(1, columns);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), span));
        adapter.setMaxSelectNum(max);
        adapter.setCellSize(width > 0 ? width / span : 0);
        adapter.notifyDataSetChanged();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            setDataForPicSelectView(PictureSelector.obtainMultipleResult(data));
        }
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setDataForPicSelectView(List<LocalMedia> list) {
        if (list != selectList) {
            List<LocalMedia> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
            selectList.clear();
            for (LocalMedia media : copy) {
                if (selectList.size() < maxSelectNum) {
                    selectList.add(media);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public PictureSelectAdapter.OnAddPicClickListener getOnAddPicClickListener() {
        return onAddPicClickListener;
    }
}
