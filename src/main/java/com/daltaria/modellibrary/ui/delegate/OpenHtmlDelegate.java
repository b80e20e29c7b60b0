/*
 * Shows a page in an X5WebView with a top bar, a progress bar and an empty-state panel. initWidget
 * binds the views and builds the top bar. initView must run after it to attach the progress and
 * page-finish callbacks, and the finish callback reports the title and url through
 * "action_settitle". The hosting activity forwards save/restore, pause, resume, stop, destroy and
 * back presses to the webview. The title and right-image setters use the builder that initWidget
 * creates.
 */
package com.daltaria.modellibrary.ui.delegate;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.X5utils.X5WebView;
import com.daltaria.uilibrary.utils.TopBarBuilder;
import com.daltaria.xiaoxin.R;

import io.reactivex.functions.Consumer;

public class OpenHtmlDelegate extends BaseAppDelegate {

    /**
     * This is the progress value that counts as loaded; it matches the maximum set in
     * initProgressBar.
     */
    private static final int MAX_COUNT = 100;
    @BindView(R.id.imageView2)
    X5WebView webview;
    @BindView(R.id.linearLayout_one)
    LinearLayout noData;
    @BindView(R.id.account_card)
    ProgressBar progressBar1;
    @BindView(R.id.account_type)
    TextView tvMessage;
    @BindView(R.id.top_month)
    RelativeLayout topbar;

    private TopBarBuilder topBarBuilder;

    @Override
    public int getRootLayoutId() {
        return com.daltaria.modellibrary.R.layout.activity_open_html;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        topBarBuilder = new TopBarBuilder(topbar)
                .setTitleColorResId(com.daltaria.modellibrary.R.color.common_333333)
                .setLeftDeleteClickListener(com.daltaria.modellibrary.R.mipmap.icon_close_black, o -> {
                    // Close sets RESULT_OK before finishing so the caller receives an OK result,
                    // while the back arrow goes through the activity's onBackPressed instead.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                })
                .setBackgroundColor(Color.WHITE)
                .setLeftImageRes(com.daltaria.modellibrary.R.mipmap.icon_back_black)
                .setLeftClickListener(o -> getActivity().onBackPressed());
    }

    public void initView() {
        webview.setVerticalScrollBarEnabled(false);
        initProgressBar();
        // Progress 40 shows the bar at 40, and progress 100 hides it.
        webview.setOnProgressChangeListener(newProgress -> {
            progressBar1.setProgress(newProgress);
            if (null != progressBar1 && newProgress != MAX_COUNT) {
                progressBar1.setVisibility(View.VISIBLE);
            } else if (null != progressBar1) {
                progressBar1.setVisibility(View.GONE);
            }
        });
        // Runs on each finished page, passing the webview's title under "extra_title" and the
        // finished url under "extra_url" so the host can update its title.
        webview.setOnPageFinishListenter(url -> {
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", webview.getTitle());
            bundle.putString("extra_url", url);
            interactiveListener.onInteractive("action_settitle", bundle);
        });
    }

    private void initProgressBar() {
        progressBar1.setMax(100);
        progressBar1.setProgressDrawable(ContextCompat.getDrawable(getActivity(), com.daltaria.modellibrary.R.drawable.webview_progressbar_bg));
    }

    public void loadUlr(String url) {
        webview.loadUrl(url);
    }

    public String getUrl() {
        return webview.getUrl();
    }

    public void restoreState(Bundle savedInstanceState) {
        // A null bundle on first creation is skipped; a non-null one restores the state written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            webview.restoreState(savedInstanceState);
        }
    }

    public X5WebView getWebview() {
        return webview;
    }

    public void onSaveInstanceState(Bundle outState) {
        webview.saveState(outState);
    }

    public void onStop() {
        webview.stopLoading();
    }

    public void onPause() {
        webview.onPause();
    }

    public void onResume() {
        webview.onResume();
    }

    public void onDestory() {
        if (webview != null) {
            webview.destroy();
        }
    }

    /**
     * Returns false when the webview used the back press to step back in its history. Returns true
     * when there is no history, so the caller handles back itself.
     */
    public boolean onBackPressed() {
        boolean hasBack = true;
        if (webview.canGoBack()) {
            webview.goBack();
            hasBack = false;
        }
        return hasBack;
    }

    /**
     * Hides the page and the bar and shows the no-data panel with a removed-activity message;
     * setViewDownLine does the same with an offline message.
     */
    public void setViewDelete() {
        webview.setVisibility(View.GONE);
        progressBar1.setVisibility(View.GONE);
        tvMessage.setText("该活动已被删除");
        noData.setVisibility(View.VISIBLE);
    }

    public void setViewDownLine() {
        webview.setVisibility(View.GONE);
        progressBar1.setVisibility(View.GONE);
        tvMessage.setText("该活动已下线");
        noData.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        // topBarBuilder is only assigned in initWidget, so calling this earlier throws a
        // NullPointerException.
        topBarBuilder.setTitle(title);
    }

    public void setRightImageRes(int resId) {
        topBarBuilder.setRightImageRes(resId);
    }

    public void setRightImageClickListener(Consumer<Object> onNext) {
        topBarBuilder.setRightImageClickListener(onNext);
    }
}
