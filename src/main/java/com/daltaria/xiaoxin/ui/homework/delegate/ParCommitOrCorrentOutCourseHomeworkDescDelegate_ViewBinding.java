/*
 * Links each view field of the homework detail delegate to the view with the matching id inside a
 * given source view, and clears those links again. The constructor must run before the delegate
 * touches any field. After unbind, every bound field is null again, so the delegate must not use
 * its views after that.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;

public class ParCommitOrCorrentOutCourseHomeworkDescDelegate_ViewBinding implements Unbinder {
  /**
   * Holds the delegate until unbind; null marks that the bindings have already been cleared.
   */
  private ParCommitOrCorrentOutCourseHomeworkDescDelegate target;

  /**
   * Each required lookup fails with an error if the id is missing from source or the view is not
   * of the given type. The quoted string names the field in that error message.
   */
  @UiThread
  public ParCommitOrCorrentOutCourseHomeworkDescDelegate_ViewBinding(
      ParCommitOrCorrentOutCourseHomeworkDescDelegate target, View source) {
    this.target = target;

    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", MTextView.class);
    target.stuNinegrid = Utils.findRequiredViewAsType(source, R.id.stu_ninegrid, "field 'stuNinegrid'", NewNineGridlayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RectImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.starLabel = Utils.findRequiredViewAsType(source, R.id.star_label, "field 'starLabel'", TextView.class);
    target.commentLabel = Utils.findRequiredViewAsType(source, R.id.comment_label, "field 'commentLabel'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.llMyAnswer = Utils.findRequiredViewAsType(source, R.id.ll_my_answer, "field 'llMyAnswer'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
    target.llHomeworkRequire = Utils.findRequiredViewAsType(source, R.id.ll_homework_require, "field 'llHomeworkRequire'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MTextView.class);
    target.voicePlay = Utils.findRequiredViewAsType(source, R.id.voice_play, "field 'voicePlay'", ImageView.class);
    target.durationPar = Utils.findRequiredViewAsType(source, R.id.duration_par, "field 'durationPar'", TextView.class);
    target.ninegridLayout = Utils.findRequiredViewAsType(source, R.id.ninegridLayout, "field 'ninegridLayout'", NewNineGridlayout.class);
    target.voicePlayStu = Utils.findRequiredViewAsType(source, R.id.voice_play_stu, "field 'voicePlayStu'", ImageView.class);
    target.durationStu = Utils.findRequiredViewAsType(source, R.id.duration_stu, "field 'durationStu'", TextView.class);
    target.rlVoiceStu = Utils.findRequiredViewAsType(source, R.id.rl_voice_stu, "field 'rlVoiceStu'", RelativeLayout.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    // This field is declared as a plain View, so the view is looked up without a type check.
    target.rlVoiceItem = Utils.findRequiredView(source, R.id.rl_voice_item, "field 'rlVoiceItem'");
    target.stuRating = Utils.findRequiredViewAsType(source, R.id.stuRating, "field 'stuRating'", RatingBar.class);
    target.contentDelete = Utils.findRequiredViewAsType(source, R.id.content_delete, "field 'contentDelete'", LinearLayout.class);
  }

  /**
   * Can succeed only once per binding; the state check below rejects a second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the delegate reachable for nulling its fields after this.target is
    // cleared.
    ParCommitOrCorrentOutCourseHomeworkDescDelegate target = this.target;
    // A null target means unbind already ran, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the delegate's references to the view tree; any later setData or
    // initWidget visibility call would then hit a null field.
    target.answer = null;
    target.stuNinegrid = null;
    target.icon = null;
    target.name = null;
    target.llName = null;
    target.starLabel = null;
    target.commentLabel = null;
    target.commentContent = null;
    target.llMyAnswer = null;
    target.state = null;
    target.llHomeworkRequire = null;
    target.content = null;
    target.voicePlay = null;
    target.durationPar = null;
    target.ninegridLayout = null;
    target.voicePlayStu = null;
    target.durationStu = null;
    target.rlVoiceStu = null;
    target.rlComment = null;
    target.rlVoiceItem = null;
    target.stuRating = null;
    target.contentDelete = null;
  }
}
