/*
 * Binds each view field of ScoreDetailActivityDelegate by looking up its id in the source view,
 * after the parent binding has filled the base-class fields. unbind reverses this: it nulls the
 * same fields and then lets the parent clear its own.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.mall.delegate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.daltaria.uilibrary.recycler.BaseWrapRecyclerView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.base.BaseListDelegate_ViewBinding;
import com.velnonex.pullrefreshlayout.PullRefreshLayout;

public class ScoreDetailActivityDelegate_ViewBinding extends BaseListDelegate_ViewBinding {
    /**
     * Kept only until unbind. A null value marks the bindings as already cleared.
     */
    private ScoreDetailActivityDelegate target;

    @UiThread
    public ScoreDetailActivityDelegate_ViewBinding(ScoreDetailActivityDelegate target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error, so every id here must exist in the delegate's
        // root layout.
        target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tvDayNumber'", TextView.class);
        target.tvSocre = Utils.findRequiredViewAsType(source, R.id.tv_socre, "field 'tvSocre'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", BaseWrapRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", PullRefreshLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", RelativeLayout.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        target.nullContent = Utils.findRequiredViewAsType(source, R.id.null_content, "field 'nullContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ScoreDetailActivityDelegate target = this.target;
        // A second unbind call fails fast instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDayNumber = null;
        target.tvSocre = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.back = null;
        target.rule = null;
        target.rlHead = null;
        target.llBg = null;
        target.nullContent = null;

        // Parent fields are cleared last, mirroring the constructor, which binds them first.
        super.unbind();
    }
}
