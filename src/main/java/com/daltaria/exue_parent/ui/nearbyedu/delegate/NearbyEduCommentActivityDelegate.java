/*
 * Drives the comment form: a text box capped at 300 characters with a live counter, and three
 * ratings (good, middle, bad) that act as a single choice. Each rating method marks its own icon
 * and label selected, clears the other two pairs and stores 0, 1 or 2 in commentStatus, so exactly
 * one rating is highlighted after any call. initWidget binds the views, selects good as the
 * default and then sets up the text box.
 */
package com.daltaria.exue_parent.ui.nearbyedu.delegate;

import android.support.v4.widget.Space;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;

public class NearbyEduCommentActivityDelegate extends BaseAppDelegate{
    @Override
    public int getRootLayoutId() {
        return R.layout.nearby_activity_comment;
    }

    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(com.daltaria.im.R.id.space)
    Space space;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    @BindView(com.daltaria.im.R.id.ll_middle)
    LinearLayout llMiddle;
    @BindView(R.id.ll_bad)
    LinearLayout llBad;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.iv_middle)
    ImageView ivMiddle;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.iv_bad)
    ImageView ivBad;
    @BindView(R.id.tv_bad)
    TextView tvBad;

    /**
     * 评论状态(0好评，1中评，2差评)
     */
    private int commentStatus = 0;

    @Override
    public void initWidget() {
        // Binding must come before setGoodClickState, which touches six bound views that stay null
        // until then.
        ButterKnife.bind(this,getRootView());
        setGoodClickState();
        initView();
    }

    private void initView(){
        // The filter cuts typed or pasted text at 300 characters, so the counter never goes past
        // "300/300".
        etComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "hello" shows "5/300", and clearing the box shows "0/300".
                if(s!=null){
                    if(TextUtils.isEmpty(s.toString())){
                        tvCount.setText("0/300");
                    }else {
                        tvCount.setText(s.toString().length()+"/300");
                    }

                }
            }
        });
    }

    /**
     * ll_middle comes from com.daltaria.im.R, so its case label must use that same R or the click
     * will not match.
     */
    @OnClick({R.id.ll_good,com.daltaria.im.R.id.ll_middle,R.id.ll_bad})
    public void onViewClicked(View view){
        // An id outside the three cases matches nothing, and the tap is ignored.
        switch (view.getId()){
            case R.id.ll_good:
                setGoodClickState();
                break;
            case com.daltaria.im.R.id.ll_middle:
                setMiddleClickState();
                break;
            case R.id.ll_bad:
                setBadClickState();
                break;
        }
    }

    /**
     * 好评
     */
    public void setGoodClickState(){
        commentStatus = 0;
        // Selected state is set on both the label and the icon of every pair, so the two always
        // change together.
        tvGood.setSelected(true);
        ivGood.setSelected(true);
        tvMiddle.setSelected(false);
        ivMiddle.setSelected(false);
        tvBad.setSelected(false);
        ivBad.setSelected(false);

    }

    /**
     * 中评
     */
    public void setMiddleClickState(){
        commentStatus = 1;
        tvMiddle.setSelected(true);
        ivMiddle.setSelected(true);
        tvGood.setSelected(false);
        ivGood.setSelected(false);
        tvBad.setSelected(false);
        ivBad.setSelected(false);

    }

    /**
     * 差评
     */
    public void setBadClickState(){
        commentStatus = 2;
        tvBad.setSelected(true);
        ivBad.setSelected(true);
        tvGood.setSelected(false);
        ivGood.setSelected(false);
        tvMiddle.setSelected(false);
        ivMiddle.setSelected(false);

    }
}
