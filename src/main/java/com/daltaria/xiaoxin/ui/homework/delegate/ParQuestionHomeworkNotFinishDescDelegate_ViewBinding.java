/*
 * Finds each view the delegate needs in the given root and assigns it to the matching field.
 * unbind sets those fields back to null. The constructor fills all sixteen fields at once; unbind
 * clears the same set and can succeed only once per binding.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;

public class ParQuestionHomeworkNotFinishDescDelegate_ViewBinding implements Unbinder {
    private ParQuestionHomeworkNotFinishDescDelegate target;

    @UiThread
    public ParQuestionHomeworkNotFinishDescDelegate_ViewBinding(ParQuestionHomeworkNotFinishDescDelegate target, View source) {
        this.target = target;


        target.llHomeworkContent = Utils.findRequiredViewAsType(source, R.id.ll_homework_content, "field 'llHomeworkContent'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MTextView.class);
        target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", ImageView.class);
        target.durationPar = Utils.findRequiredViewAsType(source, R.id.duration_par, "field 'durationPar'", TextView.class);
        target.rlVoiceItem = Utils.findRequiredViewAsType(source, R.id.rl_voice_item, "field 'rlVoiceItem'", RelativeLayout.class);
        target.ninegridLayout = Utils.findRequiredViewAsType(source, R.id.ninegridLayout, "field 'ninegridLayout'", NewNineGridlayout.class);
        target.llHomeworkRequire = Utils.findRequiredViewAsType(source, R.id.ll_homework_require, "field 'llHomeworkRequire'", LinearLayout.class);
        target.course = Utils.findRequiredViewAsType(source, R.id.course, "field 'course'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.startAnswer = Utils.findRequiredViewAsType(source, R.id.start_answer, "field 'startAnswer'", TextView.class);
        // These two fields are declared as plain View, so they are found without a type check.
        target.homeworkRequireView = Utils.findRequiredView(source, R.id.homework_require_view, "field 'homeworkRequireView'");
        target.defaultRequire = Utils.findRequiredView(source, R.id.fl_default_require, "field 'defaultRequire'");
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.contentDelete = Utils.findRequiredViewAsType(source, R.id.content_delete, "field 'contentDelete'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
        target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ParQuestionHomeworkNotFinishDescDelegate target = this.target;
        // A second call finds target already null and throws, so a double unbind shows up at once
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the guard above works even though the
        // local copy is still used below.
        this.target = null;

        // After this, every bound field of the delegate is null. setData, showContentDelete or a
        // click listener that runs afterwards would then get a NullPointerException.
        target.llHomeworkContent = null;
        target.content = null;
        target.voicePlay = null;
        target.durationPar = null;
        target.rlVoiceItem = null;
        target.ninegridLayout = null;
        target.llHomeworkRequire = null;
        target.course = null;
        target.count = null;
        target.startAnswer = null;
        target.homeworkRequireView = null;
        target.defaultRequire = null;
        target.llContentContainer = null;
        target.contentDelete = null;
        target.scrollview = null;
        target.answer = null;
    }
}
