/*
 * Shows the details of a question homework that has not been finished yet. initWidget must run
 * first: it binds the layout's views into the fields and sends a start-answer event to
 * interactiveListener when the button is tapped. setData then fills the voice, text and image
 * areas from the first list entry, and either the requirement view or a default placeholder.
 * showContentDelete can be called on its own to reveal a deleted-content notice.
 */
package com.daltaria.xiaoxin.ui.homework.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.daltaria.xiaoxin.model.ParQuestionHomeworkDescData;
import com.daltaria.xiaoxin.utils.VoiceUtils;

/**
 * Description：未完成
 */
public class ParQuestionHomeworkNotFinishDescDelegate extends BaseAppDelegate {

    //作业内容
    @BindView(R.id.ll_homework_content)
    LinearLayout llHomeworkContent;
    @BindView(R.id.content)
                    MTextView content;
    @BindView(R.id.voice_play)
                    ImageView voicePlay;
    @BindView(R.id.duration_par)
                    TextView durationPar;
    @BindView(R.id.rl_voice_item)
                    RelativeLayout rlVoiceItem;
    @BindView(R.id.ninegridLayout)
                    NewNineGridlayout ninegridLayout;

    //作业要求
    @BindView(R.id.ll_homework_require)
    LinearLayout llHomeworkRequire;
    @BindView(R.id.course)
                    TextView course;
    @BindView(R.id.count)
                    TextView count;
    @BindView(R.id.start_answer)
                    TextView startAnswer;

    @BindView(R.id.homework_require_view)
                    View homeworkRequireView;
    @BindView(R.id.fl_default_require)
                    View defaultRequire;

    @BindView(R.id.ll_content_container)
                    LinearLayout llContentContainer;
    @BindView(R.id.content_delete)
                    LinearLayout contentDelete;


    @BindView(R.id.scrollview)
                    ScrollView scrollview;
    @BindView(R.id.answer)
                    FrameLayout  answer;
    @Override
    public int getRootLayoutId() {
        return R.layout.activity_par_questionhomework_notfinish_desc;
    }
    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());

        // A tap passes the "action_start_answer" key with null data to interactiveListener, so the
        // owner of the listener decides what starting an answer does.
        click(startAnswer,v-> interactiveListener.onInteractive("action_start_answer", null));
    }

    public void setData(ParQuestionHomeworkDescData homeworkDescData) {

        // These two are made visible before the empty check, so a null or empty page still shows
        // them, with the other views left as the layout defines them.
        scrollview.setVisibility(View.VISIBLE);
        answer.setVisibility(View.VISIBLE);
        if (homeworkDescData.page == null
                || homeworkDescData.page.list == null
                || homeworkDescData.page.list.isEmpty()) {
            return;
        }
        // Only the first entry supplies content, voice, images and chapter name; the other entries
        // only add to the count.
        final ParQuestionHomeworkDescData.PageBean.ListBean listBean = homeworkDescData.page.list.get(0);

        if(StringUtils.isEmpty(listBean.voice)){
            rlVoiceItem.setVisibility(View.GONE);
        }else{
            // The length is shown with a seconds mark, so a voiceLength of 12 reads "12″".
            durationPar.setText(String.format("%s″", listBean.voiceLength));
            // The listener holds listBean, and the icon view goes to VoiceUtils together with the
            // voice value.
            click(rlVoiceItem,v-> VoiceUtils.playVoice(voicePlay,listBean.voice));
        }

        if (!StringUtils.isEmpty(listBean.content)) {
            content.setMText(listBean.content);
        } else {
            content.setVisibility(View.GONE);
        }

        if(!StringUtils.isEmpty(listBean.sImg)){
            // The grid gets the screen width minus 60dp converted to pixels. A tap on a picture
            // opens the image viewer with the same sImg value and the tapped position.
            ninegridLayout.showPic(
                    DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60),
                    listBean.sImg,
                    position -> WatchImagesActivity.navToWatchImages(
                            getActivity(), listBean.sImg, position));
        }else{
            ninegridLayout.setVisibility(View.GONE);
        }

        // The placeholder appears only when content, images and voice are all empty. Otherwise the
        // requirement view is shown and the container's top margin is set to zero.
        if (StringUtils.isEmpty(listBean.content) &&
                StringUtils.isEmpty(listBean.sImg) &&
                    StringUtils.isEmpty(listBean.voice)) {
            defaultRequire.setVisibility(View.VISIBLE);
        } else {
            homeworkRequireView.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams)llContentContainer.getLayoutParams()).topMargin = 0;
        }

        this.course.setText(listBean.chapterName);

        // This is the number of list entries, so a page with three entries shows "3".
        this.count.setText(String.valueOf(homeworkDescData.page.list.size()));
    }

    /**
     * Nothing in this class hides the notice again once it is shown.
     */
    public void showContentDelete(){
        contentDelete.setVisibility(View.VISIBLE);
    }
}
