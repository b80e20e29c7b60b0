/*
 * Full-screen picture viewer. It splits its url string, hands the list and the start position to
 * WatchImagesTitleDelegate, and keeps the static currentImageUrl in step with the page on screen.
 * The delegate reports taps as ACTION_CLOSE and page changes as ACTION_PAGE through onInteractive;
 * the local broadcast ACTION_FINISH_SELF also finishes the viewer. updateCurrent sets
 * currentImageUrl, and onDestroy clears it.
 */
package com.daltaria.modellibrary.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.modellibrary.ui.delegate.WatchImagesTitleDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows pictures full screen. urls is one String: a single url or a ';'-joined list (empty
 * parts are skipped). The local broadcast ACTION_FINISH_SELF (sent when a shown chat picture is
 * revoked) closes the viewer.
 */
public class WatchImagesActivity extends BaseActivity<WatchImagesTitleDelegate> {

    public static final String ACTION_FINISH_SELF = "com.daltaria.modellibrary.action_finish_self";
    private static final String EXTRA_URLS = "extra_urls";
    private static final String EXTRA_POSITION = "extra_position";
    private static final String EXTRA_HIDE_NUMBER = "extra_hide_number";
    private static final String EXTRA_NET_IMAGE = "extra_net_image";

    /** The url of the picture on screen, or null when no viewer is open. */
    public static String currentImageUrl;

    /**
     * Replaced in initEventAndData; updateCurrent indexes into it with the pager's position.
     */
    private List<String> urls = new ArrayList<>();

    public static void navToWatchImages(Context context, String urls, int position) {
        navToWatchImages(context, urls, position, false, true);
    }

    /** hideNumber: one picture such as an avatar, shown without the counter. */
    public static void navToWatchImages(Context context, String urls, int position, boolean hideNumber) {
        navToWatchImages(context, urls, position, hideNumber, true);
    }

    /** isNetImage: false for a picture still on the device (a chat image being sent). */
    public static void navToWatchImages(Context context, String urls, int position, boolean hideNumber, boolean isNetImage) {
        Intent intent = new Intent(context, WatchImagesActivity.class);
        intent.putExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_HIDE_NUMBER, hideNumber);
        intent.putExtra(EXTRA_NET_IMAGE, isNetImage);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Example: "a.jpg; ;b.jpg;" gives [a.jpg, b.jpg], each part trimmed; null gives an empty list,
     * not null.
     */
    static List<String> splitUrls(String urls) {
        List<String> list = new ArrayList<>();
        if (urls == null) {
            return list;
        }
        for (String url : Arrays.asList(urls.split(";"))) {
            if (!url.trim().isEmpty()) {
                list.add(url.trim());
            }
        }
        return list;
    }

    @Override
    protected Class<WatchImagesTitleDelegate> getDelegateClass() {
        return WatchImagesTitleDelegate.class;
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void injectActivity() {
    }

    @Override
    protected void initCustomTopbar() {
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, Color.BLACK, 0xff);
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        urls = splitUrls(intent.getStringExtra(EXTRA_URLS));
        int position = intent.getIntExtra(EXTRA_POSITION, 0);
        // The delegate clamps an out-of-range position to 0 and hides the counter for a single
        // picture.
        viewDelegate.setImages(urls, position, intent.getBooleanExtra(EXTRA_HIDE_NUMBER, false));
        updateCurrent();
    }

    private void updateCurrent() {
        int index = viewDelegate.getCurrentItem();
        // Example: with 3 urls and page 1, it stores the second url. With no urls, the pager
        // reports 0, which fails the bound check, so null is stored.
        currentImageUrl = index >= 0 && index < urls.size() ? urls.get(index) : null;
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        if (WatchImagesTitleDelegate.ACTION_CLOSE.equals(action)) {
            finish();
        } else if (WatchImagesTitleDelegate.ACTION_PAGE.equals(action)) {
            // Page changes keep currentImageUrl pointing at the picture now shown.
            updateCurrent();
        }
    }

    @Override
    public List<String> getLocalBroadcastAction() {
        // A fresh list holding the one action that dealWithBroadcastAction handles.
        List<String> actions = new ArrayList<>();
        actions.add(ACTION_FINISH_SELF);
        return actions;
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        if (ACTION_FINISH_SELF.equals(intent.getAction())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is static and shared by every instance, so whichever viewer is destroyed
        // resets it to null.
        currentImageUrl = null;
        super.onDestroy();
    }
}
