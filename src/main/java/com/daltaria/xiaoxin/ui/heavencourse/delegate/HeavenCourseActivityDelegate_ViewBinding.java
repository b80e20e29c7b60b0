/*
 * Binds the views of the course screen's layout into fields of HeavenCourseActivityDelegate and
 * later releases them. The constructor looks up each id under the given source view and stores it
 * in the matching target field. unbind clears the same fields and drops the target, so it can run
 * only once per binding. The field list in unbind has to stay in step with the constructor's list.
 */
package com.daltaria.xiaoxin.ui.heavencourse.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.layout.ResizeRelativeLayout;
import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.widget.CustomInsetsFrameLayout;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class HeavenCourseActivityDelegate_ViewBinding implements Unbinder {
    /**
     * Delegate that receives the views. The constructor sets it and unbind nulls it, and unbind
     * uses that null as its already-unbound marker.
     */
    private HeavenCourseActivityDelegate target;

    /**
     * Must run on the UI thread. Every lookup here is required: ButterKnife's Utils throws an
     * IllegalStateException naming the quoted field if an id is not found under source. The typed
     * lookups also fail if the view is not of the given class. So the layout passed as source must
     * contain all 34 ids below.
     */
    @UiThread
    public HeavenCourseActivityDelegate_ViewBinding(HeavenCourseActivityDelegate target, View source) {
        this.target = target;

        // Each quoted string is used only in the error message for a failed lookup. The class
        // argument decides what type the stored view is cast to.
        target.rlDahua = Utils.findRequiredViewAsType(source, R.id.rl_dahua, "field 'rlDahua'", RelativeLayout.class);
        target.realplaySv = Utils.findRequiredViewAsType(source, R.id.realplay_sv, "field 'realplaySv'", SurfaceView.class);
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.tvServiceinfo = Utils.findRequiredViewAsType(source, R.id.tv_serviceinfo, "field 'tvServiceinfo'", TextView.class);
        target.rlOpenservice = Utils.findRequiredViewAsType(source, R.id.rl_openservice, "field 'rlOpenservice'", RelativeLayout.class);
        // Untyped lookup: the field receives the plain View, so no class check is made for this
        // id.
        target.halfoftransparentBg = Utils.findRequiredView(source, R.id.halfoftransparent_bg, "field 'halfoftransparentBg'");
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.rihtArrow = Utils.findRequiredViewAsType(source, R.id.riht_arrow, "field 'rihtArrow'", ImageView.class);
        target.rlVideobottom = Utils.findRequiredViewAsType(source, R.id.rl_videobottom, "field 'rlVideobottom'", RelativeLayout.class);
        target.fullscreenButton = Utils.findRequiredViewAsType(source, R.id.fullscreen_button, "field 'fullscreenButton'", ImageView.class);
        target.mRealPlayPlayRl = Utils.findRequiredViewAsType(source, R.id.mRealPlayPlayRl, "field 'mRealPlayPlayRl'", RelativeLayout.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
        // ivLive, and ivBofangNumber on the next line, are bound as TextView, so the layout must
        // declare a TextView or a subclass for these ids.
        target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", TextView.class);
        target.ivBofangNumber = Utils.findRequiredViewAsType(source, R.id.iv_bofang_number, "field 'ivBofangNumber'", TextView.class);
        target.tvTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_time_length, "field 'tvTimeLength'", TextView.class);
        target.ivTixngIcon = Utils.findRequiredViewAsType(source, R.id.iv_tixng_icon, "field 'ivTixngIcon'", ImageView.class);
        target.tvDiffTip = Utils.findRequiredViewAsType(source, R.id.tv_diff_tip, "field 'tvDiffTip'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
        // rvList and refreshLayout use library classes, so the layout must declare
        // BaseWrapRecyclerView and PullRefreshLayout, or subclasses of them, for these ids.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", BaseWrapRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.fanceImangeBtn = Utils.findRequiredViewAsType(source, R.id.fance_imange_btn, "field 'fanceImangeBtn'", ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.llFan = Utils.findRequiredViewAsType(source, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
        target.btnMsgSend = Utils.findRequiredViewAsType(source, R.id.btn_msg_send, "field 'btnMsgSend'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.fanceImangeLayout = Utils.findRequiredViewAsType(source, R.id.fance_imange_layout, "field 'fanceImangeLayout'", RelativeLayout.class);
        target.fanceLayoutLine = Utils.findRequiredViewAsType(source, R.id.fance_layout_line, "field 'fanceLayoutLine'", ImageView.class);
        target.emojiRelative = Utils.findRequiredViewAsType(source, R.id.emoji_relative, "field 'emojiRelative'", ExpressionView.class);
        target.rlBottomEdit = Utils.findRequiredViewAsType(source, R.id.rl_bottom_edit, "field 'rlBottomEdit'", LinearLayout.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ResizeRelativeLayout.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.title_bar_layout, "field 'titleBarLayout'", CustomInsetsFrameLayout.class);
        target.llDiffTip = Utils.findRequiredViewAsType(source, R.id.ll_diff_tip, "field 'llDiffTip'", LinearLayout.class);
    }

    /**
     * Overrides of unbind must call this version, as CallSuper requires. A second call on the same
     * binding throws, because the first call cleared the target.
     */
    @Override
    @CallSuper
    public void unbind() {
        HeavenCourseActivityDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes any later call fail at the check above. The
        // local copy is still used below.
        this.target = null;

        // Nulling each field lets the views, and the context they hold, be collected while the
        // delegate itself lives on. Every field set in the constructor is cleared here.
        target.rlDahua = null;
        target.realplaySv = null;
        target.ivDefault = null;
        target.tvServiceinfo = null;
        target.rlOpenservice = null;
        target.halfoftransparentBg = null;
        target.ivPlay = null;
        target.rihtArrow = null;
        target.rlVideobottom = null;
        target.fullscreenButton = null;
        target.mRealPlayPlayRl = null;
        target.tvCourseName = null;
        target.tvPlayTime = null;
        target.ivLive = null;
        target.ivBofangNumber = null;
        target.tvTimeLength = null;
        target.ivTixngIcon = null;
        target.tvDiffTip = null;
        target.topView = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.etContent = null;
        target.fanceImangeBtn = null;
        target.iv_back = null;
        target.llFan = null;
        target.btnMsgSend = null;
        target.tv_tip = null;
        target.fanceImangeLayout = null;
        target.fanceLayoutLine = null;
        target.emojiRelative = null;
        target.rlBottomEdit = null;
        target.main = null;
        target.titleBarLayout = null;
        target.llDiffTip = null;
    }
}
