/*
 * Drives the general settings screen built from activity_common. It binds four clickable rows and
 * their labels, then forwards each row click as a string key to interactiveListener. The owner
 * fills the cache size and version text and toggles the version red dot through the public
 * setters. Those setters work only after initWidget has bound the views.
 */
package com.daltaria.exue_parent.ui.setting.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

/**
 * 功能：通用页面
 */
public class CommonDelegate extends BaseAppDelegate {
    @BindView(R.id.rl_function)
    RelativeLayout rlFunction;
    @BindView(R.id.arrow_cache)
    ImageView arrowCache;
    @BindView(R.id.tvCache)
    TextView tvCache;
    @BindView(R.id.rl_cache)
    RelativeLayout rlCache;
    @BindView(R.id.arrow_version)
    ImageView arrowVersion;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.red_point)
    ImageView redPoint;
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must come before initView, whose click handlers are attached to the bound rows.
        ButterKnife.bind(this, getRootView());

        initView();
    }

        /**
         * Each row posts its own key with a null payload, and the listener tells the four actions
         * apart by that key alone.
         */
        private void initView() {
            RxUtils.click(rlFunction, o -> interactiveListener.onInteractive("action_Function_introduction", null));

            RxUtils.click(rlCache, o -> interactiveListener.onInteractive("action_clear_cache", null));

            RxUtils.click(rlVersion, o -> interactiveListener.onInteractive("action_current_version_number", null));

            RxUtils.click(rlAbout, o -> interactiveListener.onInteractive("action_about_e_cloud", null));
        }

    /**
     * Shows the text exactly as given, so the caller does any size formatting.
     */
    public void setCacheSize(String fileSize) {
        tvCache.setText(fileSize);
    }

    public void setVersionRedPointVisible(boolean value) {
        // GONE rather than INVISIBLE, so the hidden dot takes no space in the row.
        redPoint.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setVersionText(String versionText) {
        tvVersion.setText(versionText);
    }
}
