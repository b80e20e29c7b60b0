/*
 * A test activity that hosts MsgFragment alone, without the app's main screen. Injection is
 * skipped and the toolbar is hidden. initEventAndData adds the fragment over the window content
 * and commits it at once. The fragment's unread count and dot flag arrive through showMsgCount and
 * are kept in public fields for tests to read.
 */
package com.tencent.qcloud;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.tencent.qcloud.chat.fragment.MsgFragment;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.interfaces.OnActivityShowMsgCountListener;

/**
 * Test host of the message tab: a plain screen of this module holding MsgFragment as the main
 * screen does, recording the unread count the tab reports.
 */
public class MsgHostActivity extends MainBaseActivity<MsgHostActivity.HostDelegate> implements OnActivityShowMsgCountListener {

    /**
     * Set in initEventAndData, and null before that runs.
     */
    public MsgFragment fragment;
    /**
     * Stays -1 until showMsgCount is first called, so a test can tell a count that was never
     * reported from a reported count of 0.
     */
    public int msgCount = -1;
    public boolean showDot;

    public static class HostDelegate extends BaseAppDelegate {
        @Override
        public int getRootLayoutId() {
            // Only a root layout for the base class; the fragment goes into android.R.id.content,
            // not into a view of this layout.
            return com.daltaria.im.R.layout.layout_no_contact;
        }
    }

    @Override
    protected Class<HostDelegate> getDelegateClass() {
        return HostDelegate.class;
    }

    @Override
    protected void injectActivity() {
    }

    @Override
    protected boolean isShowToolBar() {
        return false;
    }

    @Override
    protected void initCustomTopbar() {
    }

    @Override
    protected void initEventAndData() {
        fragment = new MsgFragment();
        // commitNow attaches the fragment synchronously, so its views exist as soon as the
        // activity has been set up.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Override
    public void showMsgCount(int count, boolean isShowDot) {
        msgCount = count;
        showDot = isShowDot;
    }

    @Override
    public void setSystemInteractiveMsgCount(int systemMsgNum, int topMode) {
    }
}
