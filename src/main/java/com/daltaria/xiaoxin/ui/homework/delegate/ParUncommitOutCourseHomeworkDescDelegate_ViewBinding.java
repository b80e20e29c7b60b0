/*
 * Attaches each view of ParUncommitOutCourseHomeworkDescDelegate's layout to its field by id in
 * the constructor, and detaches all of them in unbind. Every lookup throws if the id is absent or
 * the view has another class, naming the field in the message, so the layout must contain all 28
 * ids. The delegate's fields stay null until this constructor runs and are null again after
 * unbind, which may be called only once.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.edittext.MyEditTextView;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.uilibrary.progressbar.RecordCircleProgressButton;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.PictureSelectorView;

public class ParUncommitOutCourseHomeworkDescDelegate_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null value is what makes a repeated unbind
     * fail.
     */
    private ParUncommitOutCourseHomeworkDescDelegate target;

    @UiThread
    public ParUncommitOutCourseHomeworkDescDelegate_ViewBinding(ParUncommitOutCourseHomeworkDescDelegate target, View source) {
        this.target = target;

        target.llHomeworkRequire = Utils.findRequiredViewAsType(source, R.id.ll_homework_require, "field 'llHomeworkRequire'", LinearLayout.class);
        // content is the emoji package's MTextView, so the view at this id must be that class or a
        // subclass, not a plain TextView.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MTextView.class);
        target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", ImageView.class);
        target.durationPar = Utils.findRequiredViewAsType(source, R.id.duration_par, "field 'durationPar'", TextView.class);
        target.ninegridLayout = Utils.findRequiredViewAsType(source, R.id.ninegridLayout, "field 'ninegridLayout'", NewNineGridlayout.class);
        // Here input must be the library's MyEditTextView, while the publish screen binds the same
        // id as a plain EditText. Each layout has to match its own binding.
        target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", MyEditTextView.class);
        target.actionVoice = Utils.findRequiredViewAsType(source, R.id.action_voice, "field 'actionVoice'", ImageView.class);
        target.voicePlayStu = Utils.findRequiredViewAsType(source, R.id.voice_play_stu, "field 'voicePlayStu'", ImageView.class);
        target.durationParStu = Utils.findRequiredViewAsType(source, R.id.duration_par_stu, "field 'durationParStu'", TextView.class);
        target.deleteVoice = Utils.findRequiredViewAsType(source, R.id.delete_voice, "field 'deleteVoice'", ImageView.class);
        target.llStuRecordedVoice = Utils.findRequiredViewAsType(source, R.id.ll_stu_recorded_voice, "field 'llStuRecordedVoice'", LinearLayout.class);
        // picSelectView comes from the external picture-selector library, and the check accepts
        // only that class or a subclass.
        target.picSelectView = Utils.findRequiredViewAsType(source, R.id.pic_select_view, "field 'picSelectView'", PictureSelectorView.class);
        target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RecordCircleProgressButton.class);
        target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.rlRecordVoice = Utils.findRequiredViewAsType(source, R.id.rl_record_voice, "field 'rlRecordVoice'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        // rlVoiceItem and contentDelete are taken as plain View, so any view class at those ids
        // passes.
        target.rlVoiceItem = Utils.findRequiredView(source, R.id.rl_voice_item, "field 'rlVoiceItem'");
        target.rlStuVoice = Utils.findRequiredViewAsType(source, R.id.rl_stu_voice, "field 'rlStuVoice'", RelativeLayout.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
        target.emojiRelative = Utils.findRequiredViewAsType(source, R.id.emoji_relative, "field 'emojiRelative'", ExpressionView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.llOperateContainer = Utils.findRequiredViewAsType(source, R.id.ll_operate_container, "field 'llOperateContainer'", LinearLayout.class);
        target.contentDelete = Utils.findRequiredView(source, R.id.content_delete, "field 'contentDelete'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ParUncommitOutCourseHomeworkDescDelegate target = this.target;
        // A second unbind throws IllegalStateException instead of nulling fields on a delegate
        // that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields, so the lines below work through the
        // local copy.
        this.target = null;

        // Every field set in the constructor is nulled here, one for one. A new binding needs its
        // own line in both places, or the delegate keeps a reference to that view after unbind.
        target.llHomeworkRequire = null;
        target.content = null;
        target.voicePlay = null;
        target.durationPar = null;
        target.ninegridLayout = null;
        target.input = null;
        target.actionVoice = null;
        target.voicePlayStu = null;
        target.durationParStu = null;
        target.deleteVoice = null;
        target.llStuRecordedVoice = null;
        target.picSelectView = null;
        target.reset = null;
        target.progress = null;
        target.sure = null;
        target.time = null;
        target.rlRecordVoice = null;
        target.rlContent = null;
        target.rlVoiceItem = null;
        target.rlStuVoice = null;
        target.ivPic = null;
        target.ivCamera = null;
        target.ivFace = null;
        target.emojiRelative = null;
        target.rlBottom = null;
        target.scrollView = null;
        target.llOperateContainer = null;
        target.contentDelete = null;
    }
}
