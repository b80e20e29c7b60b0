/*
 * Drives a compose screen for publishing a post made of text, emoji and picked images or videos,
 * or a shared item preview instead of the picture area. initWidget binds the views and then
 * initView wires the clicks. The class picker, gallery and camera icons and the chooser dialog's
 * rows only report string keys to interactiveListener, and the caller does the actual work. The
 * emoji icon toggles between the emoji panel and the soft keyboard, and touching the text box
 * closes the panel. Picker results come back through setMultiPickResultViewData or
 * setDataForPicselectView, and the caller reads the text with getEditContent.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.edittext.EmojiFilterEditText;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureSelectAdapter;
import com.luck.picture.lib.PictureSelectorView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class PublishDynamicActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.pic_select_view)
    PictureSelectorView picSelectView;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.et_content)
    EmojiFilterEditText etContent;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.emoji_relative)
    ExpressionView emojiRelative;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.rl_common)
    LinearLayout rlCommon;
    @BindView(R.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R.id.lv_img)
    ImageView lvImg;
    @BindView(R.id.tv_text)
    TextView tvText;

    @BindView(R.id.ll_mob)
    LinearLayout llMob;

    private static final String TAG = "{";

    private static final int MAXSELECTNUM = 30;// 图片最大选择数量
    private static final int COLUME = 3;// 列

    private String id;

    /**
     * Zero means the screen width has not been read yet, and resizeVideoSize fills it on first
     * use.
     */
    private int screenWidth = 0;
    /**
     * Replaced by the picker's own list when a successful result with code 188 arrives.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> needList = new ArrayList<>();

    /**
     * Built lazily on the first showDialog call and reused after that.
     */
    XXDialog showPicDialog = null;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        initView();
    }

    /**
     * Swaps the two content blocks: the preview card becomes visible and the picture-selection
     * area is hidden.
     */
    public void setMob(String id, String message, String url) {
        this.id = id;
        LoadingImgUtil.loadimg(url, lvImg, true);
        tvText.setText(message);
        llMob.setVisibility(View.VISIBLE);
        rlPic.setVisibility(View.GONE);
    }

    private void initView() {
        click(rlSelect, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("选择班级", null);
            }
        });
        // 设置拍照及视频输出路径
        picSelectView.setOutputCameraPath(Global.imgPath);
        picSelectView.setOutputVideoPath(Global.VIDEOPATH);
        // 设置登录类型
        picSelectView.setLoginType(Global.loginType);
        // 初始化图片选择器数据
        picSelectView.initData(getActivity(), PublishDynamicActivityDelegate.COLUME, PublishDynamicActivityDelegate.MAXSELECTNUM,
                DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30), new PictureSelectAdapter.OnItemShowPicClickListener() {
                    @Override
                    public void onClick() {
                        // A tap reported by the picker adapter opens the bottom chooser dialog for
                        // camera or album.
                        showDialog();
                    }
                });

        RxUtils.click(ivPic, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("选择图片", null);
            }
        });
        RxUtils.click(ivCamera, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("选择相机", null);
            }
        });
        RxUtils.click(ivFace, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // If the panel is showing, it is hidden and the keyboard is raised; otherwise the
                // keyboard is hidden before the panel appears. The icon drawable flips to match.
                if (emojiRelative.getVisibility() != View.GONE) {
                    ivFace.setImageResource(R.drawable.selector_keyboard_face);
                    emojiRelative.setVisibility(View.GONE);
                    CommonTools.showInput(etContent);
                } else {
                    ivFace.setImageResource(R.drawable.selector_keyboard_jianpan);
                    CommonTools.hideInput(etContent);
                    emojiRelative.setVisibility(View.VISIBLE);
                }
            }
        });

        // The edit text is passed so that emoji picked in the panel go into the post body.
        emojiRelative.initEmojiView(getActivity(), etContent, 1000);
        etContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (emojiRelative.getVisibility() != View.GONE) {
                    ivFace.setImageResource(R.drawable.selector_keyboard_face);
                    emojiRelative.setVisibility(View.GONE);
                }
                // Returning false leaves the touch unconsumed, so the edit text still handles
                // focus, the cursor and the keyboard.
                return false;
            }
        });
    }

    private void showDialog() {
        if (showPicDialog == null) {
            // convert attaches the click handlers once, when the dialog is built. Each handler
            // dismisses the dialog before reporting its key, except cancel, which only dismisses.
            showPicDialog = new XXDialog(getActivity(), R.layout.layout_space_choose_dialog) {
                @Override
                public void convert(DialogViewHolder holder) {
                    RxUtils.click(holder.getView(R.id.rl_cancel), new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            showPicDialog.dismiss();
                        }
                    });
                    RxUtils.click(holder.getView(R.id.rl_photo), new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            showPicDialog.dismiss();
                            interactiveListener.onInteractive("action_goto_photo", null);
                        }
                    });
                    RxUtils.click(holder.getView(R.id.rl_blum), new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            showPicDialog.dismiss();
                            interactiveListener.onInteractive("goto_open_blum", null);
                        }
                    });
                }
            };
        }

        // The bottom, full-width and cancelable settings are applied again on every show, on the
        // cached dialog as well.
        showPicDialog.fromBottom().fullWidth().setCancelAble(true).setCanceledOnTouchOutside(true);
        showPicDialog.showDialog();

    }

    public List<LocalMedia> setMultiPickResultViewData(int requestCode, int resultCode, Intent data) {
        // Every result goes to the picker first, whatever its code, so the picker's internal
        // selection stays current.
        picSelectView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片、视频选择结果回调
                case 188:
                    // On success with code 188, needList is cleared and selectList takes the
                    // picker's list. Every path returns the picker's current list, so only these
                    // field updates differ.
                    needList.clear();
                    selectList = picSelectView.getSelectList();
                    return selectList;
            }
        }
        return picSelectView.getSelectList();
    }

    public String getEditContent() {
        // Trimming makes text that is only whitespace come back as an empty string.
        return etContent.getText().toString().trim();
    }

    public void setClassName(String className) {
        // Null or empty names fall back to the placeholder prompt.
        if (!TextUtils.isEmpty(className)) {
            tvName.setText(className);
        } else {
            tvName.setText("请选择班级");
        }
    }

    /**
     * 调整视频尺寸
     */
    private void resizeVideoSize(LinearLayout.LayoutParams cLinearLayout) {
        if (screenWidth == 0) {
            screenWidth = DisplayUtils.getScreenWidth();
        }
        int width;
        int height;
        // Picks a target box from the screen width: up to 720 gives 160x284, up to 1080 gives
        // 240x427, and anything wider gives 360x640.
        if (screenWidth <= 720) {
            width = 160;
            height = 284;
        } else if (screenWidth <= 1080) {
            width = 240;
            height = 427;
        } else {
            width = 360;
            height = 640;
        }
        // Landscape params get the box's long side as their width, and the height is scaled to
        // keep the ratio, multiplying before dividing in integers. On a 1080-wide screen,
        // 1920x1080 becomes 427 by 1080*427/1920=240, and 1080x1920 becomes 240 by
        // 1920*240/1080=426. A zero width throws ArithmeticException.
        if (cLinearLayout.width > cLinearLayout.height) {
            cLinearLayout.height = cLinearLayout.height * height / cLinearLayout.width;
            cLinearLayout.width = height;
        } else {
            cLinearLayout.height = cLinearLayout.height * width / cLinearLayout.width;
            cLinearLayout.width = width;
        }

    }


    public void setDataForPicselectView(List<LocalMedia> selectList) {
        // Pushes a list supplied by the caller into the picker so that it redisplays that
        // selection.
        picSelectView.setDataForPicSelectView(selectList);
    }
}
