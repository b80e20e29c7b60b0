/*
 * Connects each annotated view field of ThirdAppDescDelegate to its view in the inflated layout,
 * and disconnects them again. The constructor looks up all eleven fields in source by ID.
 * findRequiredViewAsType throws if a view is absent or of the wrong type, and its message names
 * the quoted field. unbind nulls every field and its own target reference so the delegate stops
 * holding views. The IDs, drawn from several R classes, must stay in step with the delegate's
 * @BindView annotations.
 */
package com.daltaria.exue_parent.ui.myself.thirdapp.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.imageview.RectImageView;
import com.kymjs.themvp.R;

public class ThirdAppDescDelegate_ViewBinding implements Unbinder {
    private ThirdAppDescDelegate target;

    @UiThread
    public ThirdAppDescDelegate_ViewBinding(ThirdAppDescDelegate target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RectImageView.class);
        target.title = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.title, "field 'title'", TextView.class);
        target.downloadCount = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.download_count, "field 'downloadCount'", TextView.class);
        // The delegate's R.id.download resolves through its import of com.daltaria.im.R, so this
        // lookup uses that class too. Changing either side alone would bind a different or missing
        // view.
        target.download = Utils.findRequiredViewAsType(source, com.daltaria.im.R.id.download, "field 'download'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.introduce = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.introduce, "field 'introduce'", TextView.class);
        target.tvProducer = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_producer, "field 'tvProducer'", TextView.class);
        target.tvUpdatetime = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_updatetime, "field 'tvUpdatetime'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvCompatible = Utils.findRequiredViewAsType(source, com.daltaria.xiaoxin.R.id.tv_compatible, "field 'tvCompatible'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdAppDescDelegate target = this.target;
        // A null target marks the binding as already cleared, so a second unbind call fails
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.downloadCount = null;
        target.download = null;
        target.recycler = null;
        target.introduce = null;
        target.tvProducer = null;
        target.tvUpdatetime = null;
        target.tvVersion = null;
        target.tvSize = null;
        target.tvCompatible = null;
    }
}
