/*
 * Connects the views of an inflated layout to the fields of a DynamicBodyActivityDelegate and
 * later disconnects them. The constructor looks up each view by id in the given source view and
 * stores it in the matching field. unbind clears every one of those fields so the delegate stops
 * holding the view tree. An instance serves one bind and one unbind: the stored target is what
 * unbind clears, and it is nulled on the first call.
 */
package com.daltaria.xiaoxin.ui.myspace.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class DynamicBodyActivityDelegate_ViewBinding implements Unbinder {
    private DynamicBodyActivityDelegate target;

    /**
     * All lookups run in the constructor, so the delegate's fields are filled as soon as this
     * object exists, and the source must contain all 33 ids. Each findRequiredViewAsType call
     * finds the view by id under source and casts it to the given class. If the id is missing or
     * the view has another type, it throws, and the quoted field name in the message points at the
     * failing binding.
     */
    @UiThread
    public DynamicBodyActivityDelegate_ViewBinding(DynamicBodyActivityDelegate target, View source) {
        this.target = target;

        target.ivWrite = Utils.findRequiredViewAsType(source, R.id.iv_write, "field 'ivWrite'", ImageView.class);
        target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        target.tvSay = Utils.findRequiredViewAsType(source, R.id.tv_say, "field 'tvSay'", TextView.class);
        // The field types follow the class arguments, not the name prefixes: rlBottom here and
        // rlHead below are LinearLayouts, and comment is a TextView.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RectImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.nineGridLayout = Utils.findRequiredViewAsType(source, R.id.Nine_gridLayout, "field 'nineGridLayout'", NewNineGridlayout.class);
        target.llNine = Utils.findRequiredViewAsType(source, R.id.ll_nine, "field 'llNine'", LinearLayout.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
        target.rlZan = Utils.findRequiredViewAsType(source, R.id.rl_zan, "field 'rlZan'", RelativeLayout.class);
        target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
        target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", LinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        // line is taken with findRequiredView and no cast, so any View type under that id is
        // accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.pullrefresh = Utils.findRequiredViewAsType(source, R.id.pullrefresh, "field 'pullrefresh'", PullRefreshLayout.class);
        target.coorLayout = Utils.findRequiredViewAsType(source, R.id.coorLayout, "field 'coorLayout'", CoordinatorLayout.class);
        target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llMob = Utils.findRequiredViewAsType(source, R.id.ll_mob, "field 'llMob'", LinearLayout.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.tvQsy = Utils.findRequiredViewAsType(source, R.id.tv_qsy, "field 'tvQsy'", TextView.class);
        target.nullContent = Utils.findRequiredViewAsType(source, R.id.null_content, "field 'nullContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicBodyActivityDelegate target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so this binding no longer refers to the delegate;
        // the local copy is what nulls the fields below.
        this.target = null;

        target.ivWrite = null;
        target.ivZan = null;
        target.ivGift = null;
        target.tvSay = null;
        target.rlBottom = null;
        target.llBottom = null;
        target.icon = null;
        target.tvName = null;
        target.tvTime = null;
        target.rlOne = null;
        target.tvContent = null;
        target.ivVideoPic = null;
        target.rlVideo = null;
        target.nineGridLayout = null;
        target.llNine = null;
        target.tvZan = null;
        target.rlZan = null;
        target.tvGift = null;
        target.rlGift = null;
        target.rlHead = null;
        target.tvComment = null;
        target.comment = null;
        target.rlComment = null;
        target.line = null;
        target.recyclerview = null;
        target.pullrefresh = null;
        target.coorLayout = null;
        target.lvImg = null;
        target.tvTitle = null;
        target.llMob = null;
        target.llNodata = null;
        target.tvQsy = null;
        target.nullContent = null;
    }
}
