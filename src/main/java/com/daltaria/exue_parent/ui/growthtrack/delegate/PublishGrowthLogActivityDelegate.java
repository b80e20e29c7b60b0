/*
 * Runs the screen for writing a growth-log entry. It binds the layout's views and wires clicks to
 * string events sent through interactiveListener to the host. It also switches the text field
 * between the soft keyboard and an emoji panel. Picked media comes in through
 * setMultiPickResultViewData, which passes the activity result to the picture selector and reads
 * its list back. The host reads the text with getEditContent and sets the class-name and address
 * labels. initWidget must run first, because every view field stays null until ButterKnife binds
 * it.
 */
package com.daltaria.exue_parent.ui.growthtrack.delegate;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.luck.picture.lib.PictureSelectorView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublishGrowthLogActivityDelegate extends BaseAppDelegate {

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(com.daltaria.xiaoxin.R.id.pic_select_view)
    PictureSelectorView picSelectView;

    @BindView(com.daltaria.xiaoxin.R.id.rl_common)
    RelativeLayout rlCommon;
    @BindView(com.daltaria.xiaoxin.R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(com.daltaria.xiaoxin.R.id.rl_select_address)
    RelativeLayout rlSelectAddress;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.daltaria.xiaoxin.R.id.tv_address_name)
    TextView tvAddressName;

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(com.daltaria.xiaoxin.R.id.iv_camera)
    ImageView ivCamera;
    @BindView(com.daltaria.xiaoxin.R.id.iv_face)
    ImageView ivFace;

    @BindView(R.id.emoji_relative)
    ExpressionView emojiRelative;

    private static final String TAG = "{";

    private static final int COLUME = 3;
    private static final int MAXSELECTNUM = 9;

    /**
     * Zero means the screen has not been measured yet; resizeVideoSize fills it on its first call
     * and reuses it afterwards.
     */
    private int screenWidth = 0;
    /**
     * Replaced only when a RESULT_OK result with request code 188 arrives; other results leave it
     * unchanged.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    @Override
    public int getRootLayoutId() {
        return com.daltaria.xiaoxin.R.layout.activity_publish_growth_log;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding has to come after super.initWidget, so the root view exists, and before
        // initView, whose listeners use the bound fields.
        ButterKnife.bind(this,getRootView());
        initView();
    }

    private void initView() {
        click(rlSelect, aVoid -> {
            interactiveListener.onInteractive("选择班级",null);
        });

        // 图片选择器初始化设置
        picSelectView.setOutputCameraPath(Global.imgPath);
        picSelectView.setOutputVideoPath(Global.VIDEOPATH);
        picSelectView.setLoginType(Global.loginType);
        // The add-picture callback first requests storage, photo and audio permissions, and only
        // from the permission callback triggers the selector's own add-picture action.
        picSelectView.initData(getActivity(), COLUME, MAXSELECTNUM,
                DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30),
                () -> PermissionUtils.requestExternalPhotoAudioPermission(getActivity(),
                        getActivity().rxPermissions , aBoolean ->
                                picSelectView.getOnAddPicClickListener().onAddPicClick()));

        RxUtils.click(ivPic, aVoid -> interactiveListener.onInteractive("PublishGrowthLogActivity.选择图片", null));
        RxUtils.click(ivCamera, aVoid -> interactiveListener.onInteractive("PublishGrowthLogActivity.选择相机", null));

        // When the emoji panel is showing, it is hidden and the keyboard is raised. Otherwise the
        // keyboard is hidden before the panel is shown. The icon swaps to match each state.
        RxUtils.click(ivFace, aVoid -> {
            if (emojiRelative.getVisibility() != View.GONE){
                ivFace.setBackgroundResource(com.daltaria.xiaoxin.R.drawable.selector_keyboard_face);
                emojiRelative.setVisibility(View.GONE);
                CommonTools.showInput(etContent);
            } else {
                ivFace.setBackgroundResource(com.daltaria.xiaoxin.R.drawable.selector_keyboard_jianpan);
                CommonTools.hideInput(etContent);
                emojiRelative.setVisibility(View.VISIBLE);
            }
        });

        RxUtils.click(rlSelectAddress, aVoid -> interactiveListener.onInteractive("PublishGrowthLogActivity.gotochooseaddress", null));

        emojiRelative.initEmojiView(getActivity(),etContent,500);
        etContent.setOnTouchListener((view, event) -> {
            // 按下输入框时收起表情面板并弹出键盘
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Acts only while the panel is showing, so a tap with the keyboard already up does
                // nothing extra.
                if(emojiRelative.getVisibility() != View.GONE){
                    emojiRelative.setVisibility(View.GONE);
                    CommonTools.showInput(etContent);
                }
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles focus and
            // cursor placement itself.
            return false;
        });
    }

    // 得到所选的图片
    public List<LocalMedia> setMultiPickResultViewData(int requestCode, int resultCode, Intent data){
        // The selector gets the result first, so getSelectList below already holds the new pick.
        // For example, RESULT_OK with requestCode 188 stores the list in selectList. Any other
        // code, or a cancelled result, returns the selector's list without updating the field.
        picSelectView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case 188:
                    selectList = picSelectView.getSelectList();
        			return selectList;
                default:
                    break;
            }
        }
        return picSelectView.getSelectList();
    }

    public String getEditContent(){
        // Trimmed, so input made only of whitespace comes back as an empty string.
        return etContent.getText().toString().trim();
    }

    public void setCLassName(String nickName){
        // A null or empty name is ignored, and the label keeps its previous text.
        if (!TextUtils.isEmpty(nickName)){
            tvName.setText(nickName);
        }
    }

    /**
     * Scales a width/height pair to a target size chosen from the screen width, keeping the aspect
     * ratio. params.width must be nonzero because it is the divisor.
     */
    private void resizeVideoSize(LinearLayout.LayoutParams params) {

        if (screenWidth == 0)
            screenWidth = DisplayUtils.getScreenWidth();

        int B_L_width;
        int B_L_height;

        // 根据屏幕宽度选取目标尺寸
        if (screenWidth <= 720) {
            B_L_width = 160;
            B_L_height = 284;
        } else if (screenWidth <= 1080) {
            B_L_width = 240;
            B_L_height = 427;
        } else {
            B_L_width = 360;
            B_L_height = 640;
        }

        // 按原比例缩放：横向时宽度取较大值，否则取较小值
        if (params.width > params.height) {
            params.height = params.height * B_L_height / params.width;
            params.width = B_L_height;
        } else {
            params.height = params.height * B_L_width / params.width;
            params.width = B_L_width;
        }
    }

    public void setAddress(String address){
        // Unlike setCLassName, there is no empty check, so passing null or an empty string clears
        // the label.
        tvAddressName.setText(address);
    }
}
