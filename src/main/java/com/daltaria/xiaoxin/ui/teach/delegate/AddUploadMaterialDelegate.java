/*
 * Sets up a picker for adding pictures and videos as upload material. Once the root view is bound,
 * the picker gets its output paths, login type and width, and each tap on its add item first goes
 * through a storage, photo and audio permission request. The hosting screen passes its activity
 * result to setMultiPickResultViewData, which forwards it to the picker and returns the current
 * selection. The screen also sets the unit label through setUnitContentData.
 */
package com.daltaria.xiaoxin.ui.teach.delegate;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureSelectAdapter;
import com.luck.picture.lib.PictureSelectorView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class AddUploadMaterialDelegate extends BaseAppDelegate {
    @BindView(R.id.pic_select_view)
    PictureSelectorView picselect;
    @BindView(R.id.unit_content)
    TextView unitContent;


    @Override
    public int getRootLayoutId() {
        return R.layout.activity_uploadmaterial_pic;
    }

    @Override
    public void initWidget() {
        // Binding must come before initview, because initview uses the injected picker view right
        // away.
        ButterKnife.bind(this, getRootView());
        initview();
    }


    private void initview() {
        picselect.setOutputCameraPath(Global.imgPath);
        picselect.setOutputVideoPath(Global.VIDEOPATH);
        picselect.setLoginType(Global.loginType);
        // The width passed is the screen width minus 30dp, converted to pixels for the current
        // density.
        picselect.initData(getActivity(), 3, 9, DisplayUtils.getScreenWidth() - DisplayUtils
                .dip2px(30.0F), new PictureSelectAdapter
                .OnItemShowPicClickListener() {
            @Override
            public void onClick() {
                //申请权限后再执行添加图片
                PermissionUtils.requestExternalPhotoAudioPermission(getActivity(),getActivity().rxPermissions, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // This runs from the permission helper's callback, so the picker's own add
                        // action follows the permission request rather than the tap itself.
                        picselect
                                .getOnAddPicClickListener().onAddPicClick();
                    }
                });
            }
        });
    }

    public void setUnitContentData(String content) {
        unitContent.setText(content);
    }

    public List<LocalMedia> setMultiPickResultViewData(int requestCode, int resultCode, Intent data) {
        // The picker sees every result first, whatever its code, so it can update its own state.
        // The selection is returned only for RESULT_OK with request code 188; any other case gets
        // a new empty list, never null.
        picselect.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    return picselect.getSelectList();

            }
        }
        return new ArrayList<LocalMedia>();
    }

}
