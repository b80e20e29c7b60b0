/*
 * Shows a quantity picker for a gift that costs score points per unit, keeping the chosen number
 * within stock and pricing it against the user's points. The constructor stores the inputs and
 * runs init. Init inflates the layout, binds the views, reads the starting number from the
 * EditText and prices it through jiSuan. After that, typing goes through a TextWatcher and the
 * plus and minus icons go through setNnmber, which writes back into the EditText and so re-enters
 * the watcher. Confirm hands type and number to the registered listener.
 */
package com.daltaria.xiaoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.tools.StringUtils;
import com.daltaria.xiaoxin.R;

public class DialogSelectNumber extends Dialog {

    @BindView(R.id.dialog_select_root)
    RelativeLayout dialogSelectRoot;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.icon)
    RectImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    private Context context;

    /**
     * Must be set before confirm is tapped, because OnClick calls it directly.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }


    /**
     * Current quantity, mirrored in etNumber and read by jiSuan and by the confirm callback.
     */
    private int number;
    private int type;//    0去兑换    1 去充值
    private String imgUrl;
    private String name;
    private int score;   //礼品积分
    /**
     * A value of -1 turns off the balance check: jiSuan then shows the total and keeps type at 0.
     */
    private int userScore;   //用户的积分
    private int stock;   //库存数量

    private String scene;//积分文字前缀


    public DialogSelectNumber(Context context, String imgUrl,
                              String name, int score, int userScore,int stock
    ,String scene) {
        super(context);
        this.context = context;
        this.imgUrl = imgUrl;
        this.name = name;
        this.score = score;
        this.userScore = userScore;
        this.stock = stock;
        this.scene = scene;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplies before dividing in int arithmetic, so a 1080-pixel screen gives 864.
        lp.width = DisplayUtils.getScreenWidth() * 4 / 5;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lp);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    private void init() {

        // Inflating in the constructor rather than onCreate makes the bound views usable as soon
        // as the dialog is constructed, before show.
        setContentView(R.layout.dialog_select_gift_exchange);
        ButterKnife.bind(this, getWindow().getDecorView().findViewById(R.id.dialog_select_root));
        // Any login type other than 2 switches to the orange add icon and confirm background; type
        // 2 keeps the layout's defaults.
        if (Global.loginType != 2) {

            ivAdd.setBackgroundResource(R.mipmap.icon_add_orange);
            btnConfirm.setBackgroundResource(R.drawable.btn_normal_selector_bg_orange);
        }
        // The starting quantity is whatever integer the layout puts in et_number.
        number = Integer.parseInt(etNumber.getText().toString().trim());

        LoadingImgUtil.loadimg(imgUrl, ivImg, false);
        tvName.setText(name);
        jiSuan();

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(etNumber.getText().toString().trim())) {

                    number = Integer.parseInt(etNumber.getText().toString().trim());

                    if (number <= stock) {
                        // Zero or negative input becomes 1 when stock is at least 1. The setText
                        // call re-enters this watcher, which then takes the number == 1 branch.
                        if (number <= 0) {
                            ivReduce.setImageResource(R.mipmap.icon_reduce);
                            if (stock >= 1) etNumber.setText("1");
                            number = Integer.parseInt(etNumber.getText().toString().trim());
                        } else if(number == 1){
                            ivReduce.setImageResource(R.mipmap.icon_reduce);
                        }else if (Global.loginType == 1) {
                            ivReduce.setImageResource(R.mipmap.icon_reduce_parent);
                        }else {
                            ivReduce.setImageResource(R.mipmap.icon_reduce_blue);
                        }
                        jiSuan();
                    } else {
                        // Clamps over-stock input to stock, and the setText re-enters this
                        // watcher, which then prices the clamped value; with stock 5, typing 8
                        // shows 5 and a toast.
                        etNumber.setText("" + stock);
                        ToastUtils.showToast("该商品库存为"+stock);
                    }
                } else {
                    // Empty text leaves number at its last value, so confirm still sends that
                    // earlier quantity.
                    tvScore.setText("请输入数量");
                }
            }
        });
    }


    /**
     * 设置数量
     *
     * @param Type 1为增  0为减
     */
    private void setNnmber(int Type) {
        // Plus only steps up when number is at least 1 and below stock; with stock 3 and number 3
        // it shows a toast and changes nothing.
        if (Type == 1) {
            if (number < stock) {
                if (number >= 1) {
                    number++;
                }
            } else {
                ToastUtils.showToast("该商品库存为"+stock);
            }
        } else {
            // Minus stops at 1 and never goes lower.
            if (number <= stock)
                if (number > 1) {
                    number--;
                }
        }
        // Prices first, then setText fires the watcher, which parses the same value and prices it
        // again.
        jiSuan();
        etNumber.setText("" + number);
    }


    /**
     * Multiplies number by score in int arithmetic. With score 50, number 3 and userScore 120, the
     * total of 150 exceeds 120, so the label reports the shortage and type becomes 1.
     */
    private void jiSuan() {
        /**
         * 计算积分
         */
        if (userScore != -1) {
            if ((number * score) > userScore) {
                tvScore.setText("积分不足,无法兑换");
                type = 1;
                btnConfirm.setText("去充值");
            } else {
                tvScore.setText(scene + (number * score) + "积分");
                type = 0;//0去兑换
                btnConfirm.setText("确认");
            }
        } else {
            tvScore.setText(scene + (number * score) + "积分");
            type = 0;//0去兑换
            btnConfirm.setText("确认");
        }
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm, R.id.iv_add, R.id.iv_reduce})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnConfirm:
                // Sends type and number as jiSuan last left them.
                onClickListener.getType(type,number);
                dismiss();
                break;
            case R.id.iv_reduce:
                setNnmber(0);
                break;
            case R.id.iv_add:
                setNnmber(1);
                break;
        }
    }

    public interface  OnClickListener{
        void getType(int Type,int number);
    }
}
