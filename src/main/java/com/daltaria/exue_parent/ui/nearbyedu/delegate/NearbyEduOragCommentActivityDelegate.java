/*
 * Runs a rating screen with three choices that exclude each other, good, middle and bad, plus a
 * comment box capped at 300 characters with a live counter. initWidget binds the views, selects
 * good as the default and then wires the counter watcher. A click on any of the three row layouts
 * goes through onViewClicked to one setter. That setter stores 0, 1 or 2 in commentStatus, marks
 * its own icon and label as selected, and clears the other two pairs.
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

public class NearbyEduOragCommentActivityDelegate extends BaseAppDelegate {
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
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(com.daltaria.im.R.id.space)
    Space space;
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
     * Holds 0 for good, 1 for middle and 2 for bad; the three setters are the only writers, and it
     * starts at 0 to match the default selection made in initWidget.
     */
    private int commentStatus = 0;

    @Override
    public int getRootLayoutId() {
        return R.layout.nearby_activity_comment;
    }

    @Override
    public void initWidget() {
        // Binding must come first because setGoodClickState and initView dereference the bound
        // fields, which stay null until this call.
        ButterKnife.bind(this, getRootView());
        setGoodClickState();

        initView();

    }

    private void initView() {
        // The 300 limit here and the "/300" text in the counter must change together; typing
        // "hello" shows "5/300".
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
                if (s != null) {
                    // Clearing the field shows "0/300"; otherwise the count is the String length
                    // of the current text.
                    if (TextUtils.isEmpty(s.toString())) {
                        tvCount.setText("0/300");
                    } else {
                        tvCount.setText(s.toString().length() + "/300");
                    }
                }
            }
        });
    }

    /**
     * One handler serves all three rows; the middle row's id comes from the com.daltaria.im R
     * class, so the switch matches that constant and not this module's R.
     */
    @OnClick({com.daltaria.im.R.id.ll_middle, R.id.ll_good, R.id.ll_bad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.daltaria.im.R.id.ll_middle:
                setMiddleClickState();
                break;
            case R.id.ll_good:
                setGoodClickState();
                break;
            case R.id.ll_bad:
                setBadClickState();
                break;
        }
    }


    /**
     * Public and also called from initWidget, so a fresh screen always opens with good selected
     * and commentStatus at 0.
     */
    public void setGoodClickState() {
        commentStatus = 0;
        tvGood.setSelected(true);
        ivGood.setSelected(true);

        tvMiddle.setSelected(false);
        ivMiddle.setSelected(false);

        tvBad.setSelected(false);
        ivBad.setSelected(false);

    }


    public void setMiddleClickState() {
        commentStatus = 1;
        tvMiddle.setSelected(true);
        ivMiddle.setSelected(true);

        tvGood.setSelected(false);
        ivGood.setSelected(false);

        tvBad.setSelected(false);
        ivBad.setSelected(false);
    }

    public void setBadClickState() {
        commentStatus = 2;
        tvBad.setSelected(true);
        ivBad.setSelected(true);

        tvGood.setSelected(false);
        ivGood.setSelected(false);

        tvMiddle.setSelected(false);
        ivMiddle.setSelected(false);
    }


}
