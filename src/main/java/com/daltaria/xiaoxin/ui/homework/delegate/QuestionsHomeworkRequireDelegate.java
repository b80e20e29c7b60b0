/*
 * Shows a homework's requirements, made of optional text, an optional voice clip and an optional
 * image grid. setData hides each part whose source field is empty and gives a 15dp top margin to
 * the first part left visible. When all three are empty, the requirement block is swapped for a
 * default view. initWidget must run first, because it binds the views setData uses.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.OutCourseCommitData;
import com.daltaria.xiaoxin.utils.VoiceUtils;

import io.reactivex.functions.Consumer;

/**
 * QuestionsHomeworkRequireDelegate
 *
 * @describe: 作业要求
 */

public class QuestionsHomeworkRequireDelegate extends BaseAppDelegate {
    @BindView(R.id.content)
    MTextView content;
    @BindView(R.id.voice_play)
    ImageView voicePlay;
    @BindView(R.id.duration_par)
    TextView durationPar;
    @BindView(R.id.ninegridLayout)
    NewNineGridlayout ninegridLayout;
    @BindView(R.id.ll_homework_require)
    LinearLayout llHomeworkRequire;
    @BindView(R.id.rl_voice_item)
    View rlVoiceItem;
    @BindView(R.id.homework_require)
    View homeworkRequire;
    @BindView(R.id.default_require)
    View defaultRequire;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        // The requirement link row is hidden and nothing here shows it again. The voice row stays
        // hidden until setData finds a clip.
        llHomeworkRequire.setVisibility(View.GONE);
        rlVoiceItem.setVisibility(View.GONE);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_question_homework_require;
    }

    public void setData(OutCourseCommitData.OutWorkBean homework) {
        if (StringUtils.isEmpty(homework.sContent)) {
            content.setVisibility(View.GONE);
        } else {
            content.setMText(homework.sContent);
        }

        if (StringUtils.isEmpty(homework.sVoice)) {
            rlVoiceItem.setVisibility(View.GONE);
        } else {
            rlVoiceItem.setVisibility(View.VISIBLE);
            // The play icon is passed along with the clip so VoiceUtils can act on it while
            // playing.
            click(rlVoiceItem, (Consumer<Object>) o -> VoiceUtils.playVoice(voicePlay, homework.sVoice));
            // voiceLength is followed by a "″" mark, so 12 shows "12″".
            durationPar.setText(String.format("%s″", homework.voiceLength));
        }

        if (StringUtils.isEmpty(homework.sImg)) {
            ninegridLayout.setVisibility(View.GONE);
        } else {
            // The grid is laid out for the screen width minus 60dp. Tapping an image opens the
            // full image viewer at the tapped index.
            ninegridLayout.showPic(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60), homework.sImg, index -> WatchImagesActivity.navToWatchImages(getActivity(), homework.sImg, index));
        }

        // This runs after the branches above so visibility already reflects the data. Only the
        // first visible part gets the margin: with no text but a voice clip, the voice row gets
        // it.
        if (content.getVisibility() == View.VISIBLE) {
            ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).topMargin = DisplayUtils.dip2px(15);
        } else if (rlVoiceItem.getVisibility() == View.VISIBLE) {
            ((ViewGroup.MarginLayoutParams) rlVoiceItem.getLayoutParams()).topMargin = DisplayUtils.dip2px(15);
        } else if (ninegridLayout.getVisibility() == View.VISIBLE) {
            ((ViewGroup.MarginLayoutParams) ninegridLayout.getLayoutParams()).topMargin = DisplayUtils.dip2px(15);
        }
        // Tests the same three fields directly rather than view visibility, so this swap happens
        // only when there is no text, no voice and no images.
        if (StringUtils.isEmpty(homework.sContent) && StringUtils.isEmpty(homework.sVoice) && StringUtils.isEmpty(homework.sImg)) {
            homeworkRequire.setVisibility(View.GONE);
            defaultRequire.setVisibility(View.VISIBLE);
        }
    }
}
