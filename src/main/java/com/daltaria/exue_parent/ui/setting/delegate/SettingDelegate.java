/*
 * Settings screen view that binds its rows and turns each tap into a string action sent to
 * interactiveListener with a null bundle. The listener must decide what each action means, such as
 * opening a page or logging out. When Global.loginType is 0, the two teacher rows are hidden. The
 * owner updates the version text, version red dot and cache size through the three setters, and
 * these only work after initWidget has bound the views.
 */
package com.daltaria.exue_parent.ui.setting.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.xiaoxin.R;

public class SettingDelegate extends BaseAppDelegate {

    @BindView(R.id.rl_function)
    RelativeLayout rlFunction;
    @BindView(R.id.rl_new_message)
    RelativeLayout rlNewMessage;
    @BindView(R.id.exit)
    TextView exit;
    @BindView(R.id.red_point)
    ImageView redPoint;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvCache)
    TextView tvCache;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_to_teacher)
    RelativeLayout rlToTeacher;
    @BindView(R.id.rl_to_teacherNew)
    RelativeLayout rlToTeacherNew;
    @BindView(R.id.rl_personal)
    RelativeLayout rlPersonal;
    @BindView(R.id.rl_message_notice)
    RelativeLayout rlMessageNotice;
    @BindView(R.id.rl_account_safe)
    RelativeLayout rlAccountSafe;
    @BindView(R.id.rl_common)
    RelativeLayout rlCommon;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    public void initWidget() {
        super.initWidget();
        ButterKnife.bind(this, getRootView());
        // Hidden rows are GONE, so they take no taps even though their click handlers are still
        // attached below.
        if (Global.loginType == 0) {
            rlToTeacher.setVisibility(View.GONE);
            rlToTeacherNew.setVisibility(View.GONE);
        }

        // Action strings mix naming styles, such as "SettingActivity_ABOUT",
        // "SETTINGACTIVITY_TOTEACHER" and "Setting_Acctount_Safety". The listener must match each
        // one exactly, spelling included, or the tap does nothing.
        RxUtils.click(rlAbout,o -> interactiveListener.onInteractive("SettingActivity_ABOUT", null));
        RxUtils.click(rlFunction,o -> interactiveListener.onInteractive("SettingActivity_FUNCTION", null));

        RxUtils.click(rlGuide,o -> interactiveListener.onInteractive("SettingActivity_GUIDE", null));
        RxUtils.click(rlHelp,o -> interactiveListener.onInteractive("SettingActivity_HELP", null));
        RxUtils.click(rlNewMessage,o -> interactiveListener.onInteractive("SettingActivity_NEW_MESSAGE", null));
        RxUtils.click(rlVersion,o -> interactiveListener.onInteractive("SettingActivity_VERSION", null));
        RxUtils.click(rlCache,o -> interactiveListener.onInteractive("SettingActivity_CACHE", null));

        RxUtils.click(exit,o -> interactiveListener.onInteractive("SettingActivity_EXIT", null));
        RxUtils.click(rlToTeacher,o -> interactiveListener.onInteractive("SETTINGACTIVITY_TOTEACHER", null));
        RxUtils.click(rlAccountSafe,o -> interactiveListener.onInteractive("Setting_Acctount_Safety", null));
        RxUtils.click(rlPersonal,o -> interactiveListener.onInteractive("Setting_Personsal", null));
        RxUtils.click(rlMessageNotice,o -> interactiveListener.onInteractive("Setting_News_Notice", null));
        RxUtils.click(rlCommon,o -> interactiveListener.onInteractive("Setting_Common", null));

        // Both teacher rows send different actions, so the listener can handle them apart even
        // though they hide together.
        RxUtils.click(rlToTeacherNew, o -> interactiveListener.onInteractive("Setting_e_teacher", null));
    }

    /**
     * GONE instead of INVISIBLE, so the dot takes no space in the row when it is hidden.
     */
    public void setVersionRedPointVisible(boolean visible) {
        redPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setVersionText(String value) {
        tvVersion.setText(value);
    }

    /**
     * The text is shown exactly as passed in, so the caller must format the size and its unit.
     */
    public void setCacheSize(String value) {
        tvCache.setText(value);
    }
}
