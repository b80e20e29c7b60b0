/*
 * Attaches the 24 views of PublishHomeworkDelegate's layout to the delegate's fields in the
 * constructor and releases them in unbind. The lookups are required: an absent id, or a view not
 * of the requested class, ends construction with an exception that quotes the field description,
 * so every id listed here has to exist in the layout the delegate uses. After unbind the fields
 * read null and the binding cannot be reused.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.progressbar.RecordCircleProgressButton;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureSelectorView;

public class PublishHomeworkDelegate_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind. A null value marks the binding as
     * released.
     */
    private PublishHomeworkDelegate target;

    @UiThread
    public PublishHomeworkDelegate_ViewBinding(PublishHomeworkDelegate target, View source) {
        this.target = target;

        // input is bound as a plain EditText, so any EditText subclass in the layout passes the
        // type check.
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
        target.actionVoice = Utils.findRequiredViewAsType(source, R.id.action_voice, "field 'actionVoice'", ImageView.class);
        // picSelectView must be the picture-selector library's view or a subclass, or the lookup
        // throws.
        target.picSelectView = Utils.findRequiredViewAsType(source, R.id.pic_select_view, "field 'picSelectView'", PictureSelectorView.class);
        target.rlChooseClass = Utils.findRequiredViewAsType(source, R.id.rl_choose_class, "field 'rlChooseClass'", RelativeLayout.class);
        target.rlChooseExamination = Utils.findRequiredViewAsType(source, R.id.rl_choose_examination, "field 'rlChooseExamination'", RelativeLayout.class);
        target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RecordCircleProgressButton.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.rlRecordVoice = Utils.findRequiredViewAsType(source, R.id.rl_record_voice, "field 'rlRecordVoice'", RelativeLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
        target.durationPar = Utils.findRequiredViewAsType(source, R.id.duration_par, "field 'durationPar'", TextView.class);
        target.rlVoicePar = Utils.findRequiredViewAsType(source, R.id.rl_voice_par, "field 'rlVoicePar'", RelativeLayout.class);
        target.deleteVoice = Utils.findRequiredViewAsType(source, R.id.delete_voice, "field 'deleteVoice'", ImageView.class);
        target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", ImageView.class);
        target.selectedClass = Utils.findRequiredViewAsType(source, R.id.selected_class, "field 'selectedClass'", TextView.class);
        target.selectSubject = Utils.findRequiredViewAsType(source, R.id.select_subject, "field 'selectSubject'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
        target.emojiRelative = Utils.findRequiredViewAsType(source, R.id.emoji_relative, "field 'emojiRelative'", ExpressionView.class);
        target.llOperateContainer = Utils.findRequiredViewAsType(source, R.id.ll_operate_container, "field 'llOperateContainer'", LinearLayout.class);
        // line is bound without a type, so its class is never checked.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishHomeworkDelegate target = this.target;
        // Guards against unbinding twice, which throws instead of touching a released delegate.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound, and a field added to the
        // constructor needs a matching line here so the view is not held after unbind.
        target.input = null;
        target.actionVoice = null;
        target.picSelectView = null;
        target.rlChooseClass = null;
        target.rlChooseExamination = null;
        target.reset = null;
        target.progress = null;
        target.sure = null;
        target.time = null;
        target.rlRecordVoice = null;
        target.llContent = null;
        target.llVoice = null;
        target.durationPar = null;
        target.rlVoicePar = null;
        target.deleteVoice = null;
        target.voicePlay = null;
        target.selectedClass = null;
        target.selectSubject = null;
        target.ivPic = null;
        target.ivCamera = null;
        target.ivFace = null;
        target.emojiRelative = null;
        target.llOperateContainer = null;
        target.line = null;
    }
}
