/*
 * Bottom comment bar that owns its EditText (etContent) and a four-column grid of chosen pictures.
 * It has two states: inputHiddenState collapses the text area and labels the button 评论, and
 * inputShowState opens it and labels it 发送; onClick reads that label to decide whether a tap opens
 * input or checks the text. picList is shared with ChoosePicAdapter, which reports count changes
 * back through changePicSize so the badge and list are redrawn. initBottomContentEditView must run
 * before setPicNumber, picture callbacks or typing, since it creates the adapter and attaches the
 * counter and filters.
 */
package com.daltaria.xiaoxin.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.utils.EmojiFilter;
import com.daltaria.xiaoxin.R;

import java.util.ArrayList;
import java.util.List;

public class BottomContentWithPicsEditView extends LinearLayout implements View.OnClickListener, ChoosePicAdapter.PicSizeChangeListener {
    /**
     * Switches the button to the 发送 label in common_00af5b and shows the text area; onClick tests
     * the label text, so these strings must match the ones there.
     */
    public void inputShowState(){
        tvSend.setText("发送");
        tvSend.setTextColor(getResources().getColor(R.color.common_00af5b));
        ll_etcontent.setVisibility(VISIBLE);
    }
    /**
     * Collapses only while the emoji panel is GONE, so the text area stays open while emoji are
     * being picked; it then restores the 评论 label in common_333333.
     */
    public void inputHiddenState(){
        if(emojiRelative.getVisibility()==GONE){
            tvSend.setText("评论");
            tvSend.setTextColor(getResources().getColor(R.color.common_333333));
            ll_etcontent.setVisibility(GONE);
        }

    }
    ImageView ivChoosePic;
    ImageView ivChooseEmoji;
    TextView tvCenterNumber;
    TextView tv_total_number;
    TextView tvSend;
    /**
     * Found in initView, but its counter and filters only exist after initBottomContentEditView.
     */
    public EditText etContent;

    RecyclerView picRecyclerView;
    RelativeLayout rlBottomEdit;
    RelativeLayout rlChooseBar;
    RelativeLayout rl_choose_bar;
    RelativeLayout ll_etcontent;
    MsgView picNumber;

    Activity mContext;

    public ExpressionView emojiRelative;

    int maxPic;
    int totalNumber;
    Activity currentActivity;
    private ChoosePicAdapter choosePicAdapter;
    /**
     * List given to ChoosePicAdapter's constructor; it is cleared and refilled in place, never
     * reassigned.
     */
    private List<String> picList = new ArrayList<>();
    public static interface BottomClickListener {
        /**
         * Declared to receive the typed text and the picture list.
         */
        void clickSend(String content, List<String> picList);
    }

    public BottomClickListener bottomClickListener;

    public BottomContentWithPicsEditView(Context context) {
        super(context);
        initView(context);
    }

    public BottomContentWithPicsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomContentWithPicsEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Inflates the pictures layout into this view; etContent is found on this view rather than on
     * the inflated one, which is the same tree because inflate attached it here. rl_choose_bar
     * gets a click so tapping the bar opens input.
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.main_bottom_content_edit_with_pics_layout, this);
        rl_choose_bar = (RelativeLayout) view.findViewById(R.id.rl_choose_bar);
        ll_etcontent = (RelativeLayout) view.findViewById(R.id.ll_etcontent);
        ivChoosePic = (ImageView) view.findViewById(R.id.iv_choose_pic);
        ivChooseEmoji = (ImageView) view.findViewById(R.id.iv_choose_emoji);
        emojiRelative = (ExpressionView) view.findViewById(R.id.emoji_relative);
        tvCenterNumber = (TextView) view.findViewById(R.id.tv_center_number);
        tv_total_number = (TextView) view.findViewById(R.id.tv_total_number);
        tvSend = (TextView) view.findViewById(R.id.tv_send);
        picNumber = (MsgView) view.findViewById(R.id.pic_number);
        etContent = (EditText) findViewById(R.id.et_content);
        ivChooseEmoji.setOnClickListener(this);
        ivChoosePic.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        rl_choose_bar.setOnClickListener(this);
        picRecyclerView= (RecyclerView) view.findViewById(R.id.rv_pic_images);

    }

    /**
     * Updates the badge like updatePics, then empties picList and redraws the grid; it uses the
     * adapter made in initBottomContentEditView, so it must run after that.
     */
    public void setPicNumber(int number) {
        if (number == 0) {
            picNumber.setVisibility(GONE);
        } else {
            picNumber.setVisibility(VISIBLE);
            picNumber.setText(number + "");
        }
        picList.clear();
        choosePicAdapter.notifyDataSetChanged();
    }

    /**
     * Badge-only update: 0 hides it, any other count such as 2 shows "2"; picList is left alone.
     */
    public void updatePics(int number){
        if (number == 0) {
            picNumber.setVisibility(GONE);
        } else {
            picNumber.setVisibility(VISIBLE);
            picNumber.setText(number + "");
        }
    }
    /**
     * The counter is split across two views: tv_total_number shows "/" plus the limit, e.g.
     * "/200", and tvCenterNumber the current length, starting at "0". The adapter is built over
     * picList and laid out four per row, so six pictures fill one row and half the next.
     */
    public void initBottomContentEditView(Activity context, int length, int picsLength) {
        mContext = context;
        currentActivity = context;
        maxPic = picsLength;
        emojiRelative.initEmojiView(context, etContent, length);
        totalNumber = length;
        tv_total_number.setText("/"+String.valueOf(totalNumber));
        tvCenterNumber.setText("0");
        etContent.addTextChangedListener(new MyTextWatcher());
        etContent.setOnTouchListener(new MyOnTouchListener());
        // EmojiFilter runs before LengthFilter, which trims to length; setFilters drops any
        // filters set on etContent earlier.
        etContent.setFilters(new InputFilter[]{new EmojiFilter(context), new InputFilter.LengthFilter(length)});
        // On ACTION_DOWN an open panel is closed and the keyboard shown; returning false lets
        // etContent still take focus.
        etContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (emojiRelative.getVisibility() != View.GONE) {
                        emojiRelative.setVisibility(View.GONE);
                        CommonTools.showInput(etContent);
                    }
                }
                return false;
            }
        });
        choosePicAdapter = new ChoosePicAdapter(context, picList);
        choosePicAdapter.setPicSizeChangeListener(this);
        picRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        picRecyclerView.setAdapter(choosePicAdapter);
    }


    /**
     * Called by the adapter with the new count: updates the badge, then copies the adapter's
     * current data into picList so both hold the same pictures before the redraw.
     */
    @Override
    public void changePicSize(int number) {
        updatePics(number);
        picList.clear();
        picList.addAll(choosePicAdapter.getData());
        choosePicAdapter.notifyDataSetChanged();
    }

    private void initEmoji() {
    }

    public void setEmoijVisiable(boolean visiable) {
    }


    private void dealWithEdit() {
    }

    /**
     * For tv_send, a tap while labelled 评论 only raises the keyboard and switches to 发送; in the 发送
     * state TextUtils.isEmpty counts only zero-length text as empty, so whitespace passes and
     * empty text shows the 请输入内容 toast. rl_choose_bar always closes the panel and enters the input
     * state. The emoji icon swaps panel and keyboard.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                if(tvSend.getText().equals("评论")){
                    CommonTools.showInput(etContent);
                    tvSend.setText("发送");
                    tvSend.setTextColor(getResources().getColor(R.color.common_00af5b));
                }else {
                    if(TextUtils.isEmpty(etContent.getText())){
                        ToastUtils.showToast("请输入内容");
                    }else {
                        if(bottomClickListener!=null){
                        }
                    }

                }
                break;
            case R.id.rl_choose_bar:
                emojiRelative.setVisibility(GONE);
                CommonTools.showInput(etContent);
                inputShowState();
                break;
            case R.id.iv_choose_emoji:
                if (emojiRelative.getVisibility() != View.GONE) {
                    emojiRelative.setVisibility(View.GONE);
                    CommonTools.showInput(etContent);
                } else {
                    CommonTools.hideInput(etContent);
                    emojiRelative.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_choose_pic:
                break;
        }

    }

    /**
     * Pushes picList into the adapter with replaceAll and sets the badge from its size; only with
     * at least one picture does it open the input state and keyboard, so returning with none
     * leaves the bar unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        choosePicAdapter.replaceAll(picList);
        choosePicAdapter.notifyDataSetChanged();
        updatePics(picList.size());
        if(picList.size()>0){
            inputShowState();
            CommonTools.showInput(etContent);
        }
    }


    /**
     * Hides an open panel and raises the keyboard on ACTION_DOWN, returning false so etContent
     * still handles the touch.
     */
    private class MyOnTouchListener implements
            OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (emojiRelative.getVisibility() != View.GONE) {
                    emojiRelative.setVisibility(View.GONE);
                    CommonTools.showInput(etContent);
                }
            }
            return false;
        }

    }

    /**
     * Writes only the length, since the limit already sits in tv_total_number; 15 characters shows
     * "15" beside "/200".
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //跟随在onTextChanged方法之后执行
            tvCenterNumber.
                    setText(etContent.getText().length() + "");
        }
    }

    public BottomClickListener getBottomClickListener() {
        return bottomClickListener;
    }

    public void setBottomClickListener(BottomClickListener bottomClickListener) {
        this.bottomClickListener = bottomClickListener;
    }

    /**
     * Hides the panel without raising the keyboard and without changing the button label.
     */
    public void hideExpressionView() {
        emojiRelative.setVisibility(GONE);
    }

    /**
     * Hides the send button with GONE; inputShowState and inputHiddenState change its text but
     * never its visibility.
     */
    public void hideTvSend() {
        tvSend.setVisibility(GONE);
    }
}
