/*
 * Delegate for the publish-question screen, laying out a text box, an image picker, a bottom input
 * bar and a row of reward choices. initWidget binds the views and sets up the picker and the
 * bottom bar, handing the bar the same content EditText. onViewClicked opens or closes the soft
 * keyboard and writes the chosen reward amount into tvJiFengNumber. The host activity forwards
 * activity results to setMultiPickResultViewData so the picker can update its images.
 */
package com.daltaria.xiaoxin.ui.askandanswer.delegate;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.layout.ResizeRelativeLayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.widget.BottomContentEditView;
import com.luck.picture.lib.PictureSelectorView;

public class PublishAskAndAnswerDelegate extends BaseAppDelegate {
    private static final int BIGGER = 1;
    private static final int SMALLER = 2;


    @BindView(R.id.bottom_edit_view)
    BottomContentEditView bottomEditView;
    @BindView(R.id.activity_publish_ask_and_answer)
    ResizeRelativeLayout activityPublishAskAndAnswer;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.pic_select_view)
    PictureSelectorView picSelectView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_xuan_shang)
    LinearLayout llXuanShang;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_50)
    TextView tv50;
    @BindView(R.id.tv_100)
    TextView tv100;
    @BindView(R.id.tv_500)
    TextView tv500;
    @BindView(R.id.tv_ji_feng_number)
    TextView tvJiFengNumber;

    @Override
    public int getRootLayoutId() {
        return R.layout.main_activity_publish_ask_and_answer;
    }

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());

        picSelectView.initData(getActivity(), 3, 9,300);
        bottomEditView.initBottomContentEditView(getActivity(), etContent, 300, 9);
        bottomEditView.hideTvSend();

        //高度变小表示键盘弹出
        activityPublishAskAndAnswer.setOnResizeListener((w,h,oldw,oldh)->{
            int change = BIGGER;
            if(h<oldh){
                change = SMALLER;
            }
        });


    }

    /**
     * One handler serves all the listed ids. ll_bottom is bound here but has no case, so tapping
     * it falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_10, R.id.tv_50,R.id.tv_500,R.id.tv_100, R.id.et_content,R.id.rl_main,R.id.ll_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the background closes both the keyboard and the expression panel; tapping
            // the text box only reopens the keyboard.
            case R.id.rl_main:
                CommonTools.hideInput(etContent);
                bottomEditView.hideExpressionView();
                break;
            case R.id.et_content:
                CommonTools.showInput(etContent);
                break;
            // Each reward option writes its fixed amount as text, for example tapping tv_50 shows
            // "50"; the last tap wins.
            case R.id.tv_500:
                tvJiFengNumber.setText("500");
                break;
            case R.id.tv_100:
                tvJiFengNumber.setText("100");
                break;
            case R.id.tv_50:
                tvJiFengNumber.setText("50");
                break;
            case R.id.tv_10:
                tvJiFengNumber.setText("10");
                break;
        }
    }


    /**
     * The picker needs the activity's onActivityResult arguments passed through unchanged so it
     * can match its own request codes.
     */
    public void setMultiPickResultViewData(int requestCode, int resultCode, Intent data) {
        picSelectView.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        }
    }

}
