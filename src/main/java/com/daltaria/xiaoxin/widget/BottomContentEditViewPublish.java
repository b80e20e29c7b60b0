/*
 * Bottom input bar for publishing that inflates the same layout as the plain bottom bar and
 * attaches itself to an EditText the caller owns. initBottomContentEditView installs an emoji
 * filter and a length limit on that EditText, starts a "typed/limit" counter kept current by a
 * TextWatcher, and links the emoji panel to it. Tapping the emoji icon alternates between the
 * ExpressionView panel and the soft keyboard, while a touch on the EditText closes the panel and
 * reopens the keyboard. A tap on send is passed on to the BottomClickListener if one has been set.
 */
package com.daltaria.xiaoxin.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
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
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.utils.EmojiFilter;
import com.daltaria.xiaoxin.R;

public class BottomContentEditViewPublish extends LinearLayout implements View.OnClickListener {
    ImageView ivChoosePic;
    ImageView ivChooseEmoji;
    TextView tvCenterNumber;
    TextView tvSend;
    EditText outEditText;

    RecyclerView picRecyclerView;
    RelativeLayout rlBottomEdit;
    RelativeLayout rlChooseBar;
    MsgView picNumber;

    private Context mContext;


    ExpressionView emojiRelative;

    int maxPic;
    /**
     * Limit given to initBottomContentEditView; it is the LengthFilter maximum and the number
     * after the slash in the counter.
     */
    int totalNumber;
    Activity currentActivity;

    /**
     * Argument-free send callback; the listener gets the text from the EditText it supplied
     * itself.
     */
    public static interface BottomClickListener {
        void clickSend();
    }

    public BottomClickListener bottomClickListener;

    public BottomContentEditViewPublish(Context context) {
        super(context);
        initView(context);
    }

    public BottomContentEditViewPublish(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomContentEditViewPublish(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Runs from all three constructors, so the child views exist before any public method; passing
     * this as root attaches the inflated layout to this view, and the badge starts hidden.
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.main_bottom_content_edit_layout, this);
        ivChoosePic = (ImageView) view.findViewById(R.id.iv_choose_pic);
        ivChooseEmoji = (ImageView) view.findViewById(R.id.iv_choose_emoji);
        emojiRelative = (ExpressionView) view.findViewById(R.id.emoji_relative);
        tvCenterNumber = (TextView) view.findViewById(R.id.tv_center_number);
        tvSend = (TextView) view.findViewById(R.id.tv_send);
        picNumber = (MsgView) view.findViewById(R.id.pic_number);
        setPicNumber(0);
        ivChooseEmoji.setOnClickListener(this);
        ivChoosePic.setOnClickListener(this);
        tvSend.setOnClickListener(this);
    }

    /**
     * A count of 0 hides the badge; any other count, even a negative one, is written out as text,
     * so 5 shows "5".
     */
    public void setPicNumber(int number) {
        if (number == 0) {
            picNumber.setVisibility(GONE);
        } else {
            picNumber.setVisibility(VISIBLE);
            picNumber.setText(number + "");
        }

    }

    /**
     * Must come before typing or the emoji icon, since outEditText is null until here. With length
     * 200 the counter reads "0/200" at first; repeat calls add further TextWatchers.
     */
    public void initBottomContentEditView(Activity context, EditText editText, int length, int picsLength) {
        this.mContext = context;
        this.outEditText = editText;
        this.currentActivity = context;
        this.maxPic = picsLength;
        emojiRelative.initEmojiView(context, editText, length);
        totalNumber = length;

        tvCenterNumber.setText("0/" + totalNumber);
        outEditText.addTextChangedListener(new MyTextWatcher());
        outEditText.setOnTouchListener(new MyOnTouchListener());
        // Filters run in array order: EmojiFilter first, then LengthFilter trims to length; any
        // filters set earlier on the EditText are dropped.
        outEditText.setFilters(new InputFilter[]{new EmojiFilter(context), new InputFilter.LengthFilter(length)});
        // On ACTION_DOWN, if the panel is not GONE it is hidden and the keyboard raised; returning
        // false keeps the EditText's own touch handling.
        outEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (emojiRelative.getVisibility() != View.GONE) {
                        emojiRelative.setVisibility(View.GONE);
                        CommonTools.showInput(outEditText);
                    }
                }
                return false;
            }
        });

    }

    private void initEmoji() {
    }

    public void setEmoijVisiable(boolean visiable) {
    }


    private void dealWithEdit() {
    }

    /**
     * The emoji branch treats VISIBLE and INVISIBLE alike as open: it closes the panel and shows
     * the keyboard, or hides the keyboard before showing the panel. Send is ignored when no
     * listener is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                if (bottomClickListener != null) {
                    bottomClickListener.clickSend();
                }
                break;
            case R.id.iv_choose_emoji:
                if (emojiRelative.getVisibility() != View.GONE) {
                    emojiRelative.setVisibility(View.GONE);
                    CommonTools.showInput(outEditText);
                } else {
                    CommonTools.hideInput(outEditText);
                    emojiRelative.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_choose_pic:
                break;
        }

    }


    /**
     * Closes the panel and shows the keyboard on ACTION_DOWN, returning false so the EditText
     * still receives the touch.
     */
    private class MyOnTouchListener implements
            OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (emojiRelative.getVisibility() != View.GONE) {
                    emojiRelative.setVisibility(View.GONE);
                    CommonTools.showInput(outEditText);
                }
            }
            return false;
        }

    }

    /**
     * Refreshes the counter after each change, e.g. 30 characters with a limit of 200 gives
     * "30/200".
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
            tvCenterNumber.setText(outEditText.getText().length() + "/" + totalNumber);
        }
    }

    public BottomClickListener getBottomClickListener() {
        return bottomClickListener;
    }

    public void setBottomClickListener(BottomClickListener bottomClickListener) {
        this.bottomClickListener = bottomClickListener;
    }

    /**
     * Hides the panel without touching the keyboard.
     */
    public void hideExpressionView() {
        emojiRelative.setVisibility(GONE);
    }

    /**
     * Hides the send button with GONE so it frees its space; it is not shown again anywhere in
     * this class.
     */
    public void hideTvSend() {
        tvSend.setVisibility(GONE);
    }
}
