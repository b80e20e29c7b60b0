/*
 * Adds three helpers to DelegateActivity screens. showPageState toggles a full-screen "no data"
 * overlay that is added on first use. showTipsDialog offers a button that opens this app's system
 * settings page. An optional MyHandler has its pending messages dropped in onDestroy; mHandler is
 * left for subclasses to set.
 */
package com.daltaria.modellibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Base of every screen but the start screen (see DelegateActivity), with a "no data" page state,
 * the permission tips dialog and a handler that doesn't keep the screen alive.
 */
public abstract class BaseActivity<T extends BaseAppDelegate> extends DelegateActivity<T> {

    /**
     * 页面状态：暂无数据
     */
    public static final int PAGE_STATE_NO_DATA = 9;

    /**
     * May stay null; onDestroy checks it before clearing queued messages.
     */
    protected MyHandler mHandler;

    private TextView pageStateView;

    /**
     * 页面状态：PAGE_STATE_NO_DATA 显示"暂无数据", 其他状态显示正常内容
     */
    public void showPageState(int state) {
        if (pageStateView == null) {
            // The overlay goes into the inherited contentLayout, or into the window's content
            // frame when that is null. It is created on the first call only, so later calls just
            // toggle its visibility.
            ViewGroup parent = contentLayout != null ? contentLayout : (ViewGroup) findViewById(android.R.id.content);
            pageStateView = new TextView(this);
            pageStateView.setGravity(Gravity.CENTER);
            pageStateView.setBackgroundColor(Color.WHITE);
            pageStateView.setText(R.string.base_page_no_data);
            // Clickable, so touches on the overlay do not reach the content underneath.
            pageStateView.setClickable(true);
            parent.addView(pageStateView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        pageStateView.setVisibility(state == PAGE_STATE_NO_DATA ? View.VISIBLE : View.GONE);
    }

    /**
     * 权限被拒绝时的提示：可去设置中打开权限
     */
    public void showTipsDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.base_tips_title)
                .setMessage(R.string.base_tips_permission)
                .setNegativeButton(R.string.base_tips_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.base_tips_settings, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: URI makes the settings screen open for this app specifically.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Removing all callbacks and messages stops queued work from running against a
            // destroyed screen.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Handler that does not keep its activity alive: handleMessage refreshes {@code activity} from
     * a weak reference (null once the activity is gone).
     */
    public static class MyHandler extends Handler {
        private final WeakReference<Activity> activityReference;
        protected Activity activity;

        public MyHandler(Activity activity) {
            this.activityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Overriders that call super get activity refreshed here, and see null once the screen
            // has been collected.
            activity = activityReference.get();
        }
    }
}
