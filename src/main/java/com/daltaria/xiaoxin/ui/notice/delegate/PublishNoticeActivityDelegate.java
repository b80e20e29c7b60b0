/*
 * Drives the screen for writing a notice. It binds the layout's views, sets up a nine-image picker
 * and an emoji panel tied to the text field, and reports user actions to the host through
 * interactiveListener as string keys. The host calls back in: setMultiPickResultViewData with
 * activity results, setClassName after a class is picked, setEmoji when the emoji action arrives,
 * and getEditContent when publishing. initWidget must run before any of these, since it binds the
 * views they use.
 */
package com.daltaria.xiaoxin.ui.notice.delegate;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureSelectorView;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublishNoticeActivityDelegate extends BaseAppDelegate {
    /**
     * Last image selection reported by the picker; it is replaced, not merged, on each successful
     * pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @BindView(R.id.rl_common)
    RelativeLayout rlCommon;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.pic_select_view)
    PictureSelectorView picSelectView;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    //表情
    @BindView(R.id.emoji_relative)
    ExpressionView emojiRelative;
    @BindView(R.id.fance_layout_line)
    ImageView fanceLayoutLine;

    private final static int COLUME = 3;// 每行显示个数
    private final static int MAXSELECTNUM = 9;// 图片的最大选择数量

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_publish_notice;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must come before initView, which dereferences every bound field.
        ButterKnife.bind(this, getRootView());

        initView();
    }

    private void initView() {

        picSelectView.setOutputCameraPath(Global.imgPath);
        picSelectView.setOutputVideoPath(Global.VIDEOPATH);
        picSelectView.setLoginType(Global.loginType);
        picSelectView.setChooseMode(PictureMimeType.ofImage());
        // The picker shows 3 columns, holds at most 9 images and is laid out in the screen width
        // less 30dp. Tapping the add tile first requests external photo permission, and only once
        // that is granted runs the picker's own add flow.
        picSelectView.initData(getActivity(), COLUME, MAXSELECTNUM, DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30), () -> PermissionUtils.requestExternalPhotoPermission(getActivity(), getActivity().rxPermissions, o -> {
            picSelectView.getOnAddPicClickListener().onAddPicClick();
        }));
        emojiRelative.initEmojiView(getActivity(), etContent, 1200);

        // Every edit, including the current text emitted on subscribe, is forwarded as
        // action_text_change.
        RxTextView.textChanges(etContent).subscribe(charSequence -> interactiveListener.onInteractive("action_text_change", null));
        // Tapping the field while the emoji panel is open closes the panel and brings back the
        // keyboard. Returning false leaves the touch for the EditText to handle as usual, such as
        // focus and cursor placement.
        etContent.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_DOWN && emojiRelative.getVisibility() != View.GONE){
                emojiRelative.setVisibility(View.GONE);
                CommonTools.showInput(etContent);
            }
            return false;
        });

        // Each button only emits a named action key; the host decides what to open.
        RxUtils.click(ivPic, o -> interactiveListener.onInteractive("选择图片", null));
        RxUtils.click(ivCamera, o -> interactiveListener.onInteractive("选择相机", null));
        RxUtils.click(ivFace, o -> interactiveListener.onInteractive("选择emoji", null));
        RxUtils.click(rlSelect, o -> interactiveListener.onInteractive("选择班级", null));

    }

    /**
     * 设置图片
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public List<LocalMedia> setMultiPickResultViewData(int requestCode, int resultCode, Intent data){
        // Every result goes to the picker first so it can update its own grid, including results
        // this method does not return.
        picSelectView.onActivityResult(requestCode, resultCode, data);
        // Returns the new selection only for a successful pick request. A cancelled result or
        // another request code gives null, so callers must check for null.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = picSelectView.getSelectList();
                    return selectList;
            }
        }
        return null;
    }


    public String getEditContent() {
        // Trimmed, so text made only of spaces comes back empty.
        return etContent.getText().toString().trim();
    }


    public void setClassName(String nickName) {
        // A null or empty name falls back to the placeholder prompt asking the user to choose a
        // class.
        if(!TextUtils.isEmpty(nickName)){
            tvName.setText(nickName);
        }else {
            tvName.setText("请选择班级");
        }
    }

    /**
     * Toggles between the emoji panel and the soft keyboard so that only one of them shows at a
     * time.
     */
    public void setEmoji(){
        if(emojiRelative.getVisibility() != View.GONE){
            emojiRelative.setVisibility( View.GONE);
            CommonTools.showInput(etContent);
        }else{
            // The keyboard is hidden before the panel appears so the two don't stack.
            CommonTools.hideInput(etContent);
            emojiRelative.setVisibility(View.VISIBLE);
        }
    }
}
