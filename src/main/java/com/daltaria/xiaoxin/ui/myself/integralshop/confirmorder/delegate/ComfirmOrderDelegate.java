/*
 * Drives the points-shop confirm-order screen: setData fills the product, price and points views,
 * the area picker and text fields collect delivery details, and user actions go to the host
 * through interactiveListener as string keys ("selectarea", "pay", "complete", "payof_no_moeny",
 * "next"). initWidget must run first, because it binds every view field that setData and the
 * getters read. The last valid picker selection is kept in name, area, puuid, cuuid and quuid.
 * setDealWithOrder checks cuuid, and the id getters return these ids. setDealWithOrder checks the
 * form in a fixed order and picks the next step from the cash price.
 */
package com.daltaria.xiaoxin.ui.myself.integralshop.confirmorder.delegate;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.AreaPickerView;
import com.bigkoo.pickerview.model.City;
import com.bigkoo.pickerview.model.District;
import com.bigkoo.pickerview.model.Province;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.EditTextFilterUtils;
import com.daltaria.commonlibrary.utils.FloatUtil;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.xiaoxin.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ComfirmOrderDelegate extends BaseAppDelegate {
    @BindView(R.id.product_icon)
    ImageView productIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.score_number)
    TextView scoreNum;
    @BindView(R.id.score_money)
    TextView scoreMoney;
    @BindView(R.id.product_num)
    TextView productNum;
    @BindView(R.id.my_score_num)
    TextView myscoreNum;
    @BindView(R.id.sum_money)
    TextView sumMoney;
    @BindView(R.id.receive_name)
    EditText receiveName;
    @BindView(R.id.phone_number)
    EditText phoneNum;
    @BindView(R.id.rl_city)
    RelativeLayout relativeLayoutCity;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.street)
    EditText street;
    @BindView(R.id.note)
    EditText note;
    @BindView(R.id.sum_all_money)
    TextView sumAllMoney;
    @BindView(R.id.comfirmorder)
    Button comfirmorder;
    @BindView(R.id.score_name)
    TextView scoreName;
    @BindView(R.id.center)
    RelativeLayout center;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.my_score)
    RelativeLayout myScore;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.sum)
    RelativeLayout rlSum;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.detail_street)
    TextView detailStreet;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.my_note)
    TextView myNote;
    @BindView(R.id.mid)
    RelativeLayout mid;
    /**
     * Order values cached by setData; commdityNum and commdityIntegral also feed the points total
     * shown in myscoreNum.
     */
    private int commdityNum;
    private String commdityPic;
    private String commdityContent;
    private int commdityIntegral;
    private String commdityMoney;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Province tree read by the picker and by the bounds check in areaSelectListener; setProvices
     * replaces the reference.
     */
    private List<Province> provinces = new ArrayList<>();

    private AreaPickerView areaPickerView;
    private static final String SPACE = "";
    private static final String MID = "-";
    private static final String KEY_NAME = "name";
    private static final String KEY_PUUID = "puuid";
    private static final String KEY_CUUID = "cuuid";
    private static final String KEY_QUUID = "quuid";
    private static final String TIPS = "当前选择有误，请重新选择";
    private static final String NO_MONEY = "0.00";
    private static final int NUMBER_100 = 100;

    /**
     * Writes to bound views, so it needs initWidget to have run. A non-empty money is parsed with
     * Float.parseFloat, so a non-numeric string throws NumberFormatException.
     */
    public void setData(int chooseNum, String images, String productContent, int integral, String money) {
        commdityNum = chooseNum;
        commdityPic = images;
        commdityContent = productContent;
        commdityIntegral = integral;
        commdityMoney = money;
        productNum.setText(String.format("×%d", chooseNum));
        if (!StringUtils.isEmpty(commdityPic)) {
            LoadingImgUtil.loadimg(commdityPic, productIcon, false);
        } else {
            productIcon.setImageResource(R.mipmap.common_falseimg);
        }
        if (!StringUtils.isEmpty(commdityContent)) {
            productName.setText(commdityContent);
        } else {
            productName.setText(SPACE);
        }
        if (!StringUtils.isEmpty(money)) { //购买商品有现金价格信息
            // Unit cash price times quantity: money "12.5" with chooseNum 2 gives 25.0, which
            // String.valueOf turns into "25.0" before FloatUtil.dealwithDouble formats it.
            Float tempChooseNum = Float.parseFloat(money);
            String sum = FloatUtil.dealwithDouble(String.valueOf(tempChooseNum * chooseNum));
            // Exact string match: only "0.00" takes the points-only branch, while "0" or "0.0"
            // fall into the points-plus-cash branch.
            if (NO_MONEY.equals(money)) {//购买商品对应的积分，无现金
                scoreNum.setText(String.valueOf(commdityIntegral));
                scoreName.setText("积分");
                scoreMoney.setVisibility(View.GONE);
                rlSum.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
            } else {//购买商品对应有积分有现金
                scoreNum.setText(String.valueOf(commdityIntegral));
                scoreName.setText("积分 + ");
                scoreMoney.setText(money);
                scoreMoney.setVisibility(View.VISIBLE);
                sumMoney.setText(String.format("￥%s", sum));
                rlSum.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
            }
            // Both non-empty branches show the computed total here, the points-only one included.
            sumAllMoney.setText(String.format("￥%s", sum));
        } else {
            // With no cash price the total shows NO_MONEY without the ￥ prefix used above.
            sumAllMoney.setText(NO_MONEY);
            rlSum.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

        }
        // Points spent are quantity times per-item points, shown negated: 3 items at 200 points
        // give "-600". The product is int arithmetic and overflows for very large inputs.
        myscoreNum.setText(String.format(Locale.CHINA, "-%d", commdityNum * commdityIntegral));
    }

    @Override
    public void initWidget() {
        // Binding must come before initView, which sets filters and click handlers on bound views.
        ButterKnife.bind(this, getRootView());
        initView();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_comfirmorder;
    }

    private void initView() {
        // Limits handed to EditTextFilterUtils: 6 for the receiver name, 30 for street and note.
        EditTextFilterUtils.setEtFilter(receiveName, 6);
        EditTextFilterUtils.setEtFilter(street, 30);
        EditTextFilterUtils.setEtFilter(note, 30);

        // For any Global.loginType other than 2 the confirm button gets the color_ff6f26
        // background; for 2 it keeps the layout's own.
        if (Global.loginType != 2) {
            comfirmorder.setBackgroundResource(R.color.color_ff6f26);
        }
        // Neither handler acts locally; the host receives "selectarea" or "pay" with no extras and
        // decides what follows.
        click(relativeLayoutCity, v -> {
            interactiveListener.onInteractive("selectarea", null);
        });
        click(comfirmorder, v -> {
            interactiveListener.onInteractive("pay", null);
        });
    }


    /**
     * Stores the list reference as given; the picker receives it only when showAreaSelectDialog
     * first builds it.
     */
    public void setProvices(List<Province> list) {
        this.provinces = list;
    }

    /**
     * Blank text is ignored, so the previous city label stays.
     */
    public void setAreaText(String text) {
        if (!com.daltaria.uilibrary.tools.StringUtils.isEmpty(text)) {
            city.setText(text);
        }
    }

    /**
     * Initial wheel positions passed to the picker builder; nothing in this class changes them
     * from 0.
     */
    private int provinceDefaultProIndex = 0;
    private int cityDefaultProIndex = 0;
    private int areaDefaultProIndex = 0;

    /**
     * Closes the keyboard, then builds the picker once and reuses it, so a list set by setProvices
     * after the first build does not reach the picker.
     */
    public void showAreaSelectDialog() {

        dealWithSoftWindow();

        if (areaPickerView == null) {
            areaPickerView = new AreaPickerView.Builder(getActivity(), areaSelectListener)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setTitleText(SPACE)
                    .setCancelColor(Color.parseColor("#157efb"))
                    .setSubmitColor(Color.parseColor("#157efb"))
                    .setSubmitText(getActivity().getString(R.string.complete))
                    .setTitleBgColor(ContextCompat.getColor(getActivity(),
                            R.color.light_white9))
                    .setSelectOptions(provinceDefaultProIndex, cityDefaultProIndex, areaDefaultProIndex)
                    .build();
            areaPickerView.setPicker(provinces);
        }
        areaPickerView.show();
    }

    /**
     * Last valid selection: name joins province, city and district with MID, for example "P-C-D",
     * and area joins just province and city, for example "P-C". The ids keep their initial SPACE
     * value until a valid pick.
     */
    private String name = SPACE;
    private String area = SPACE;
    private String puuid = SPACE;
    private String cuuid = SPACE;
    private String quuid = SPACE;

    /**
     * Checks all three wheel indices against the current provinces before indexing, since an empty
     * city or district list leaves no valid index. For example, options2 = 0 with an empty city
     * list fails, only the TIPS toast shows, and the earlier selection fields stay unchanged.
     */
    private AreaPickerView.OnOptionsSelectListener areaSelectListener = (options1, options2, options3, v) -> {
        boolean isSlect = options1 > -1 && options1 < provinces.size()
                && options2 > -1 && options2 < provinces.get(options1).city.size()
                && options3 > -1 && options3 < provinces.get(options1).city.get(options2).area.size();
        if (isSlect) {
            Province province = provinces.get(options1);
            City city = provinces.get(options1).city.get(options2);
            District area1 = provinces.get(options1).city.get(options2).area.get(options3);
            name = province.getName() + MID + city.getName() + MID + area1.getName();
            area = province.getName() + MID + city.getName();

            puuid = province.getId();
            cuuid = city.getId();
            quuid = area1.getId();

            // Only the joined name reaches the host, under KEY_NAME; the ids are read later
            // through the getters.
            Bundle bundle = new Bundle();
            bundle.putString(KEY_NAME, name);
            interactiveListener.onInteractive("complete", bundle);
        } else {
            ToastUtils.showToast(TIPS);
        }
    };

    /**
     * Hides the keyboard from the focused view's window only when the input method is active and
     * some view has focus; otherwise it does nothing.
     */
    private void dealWithSoftWindow() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen = imm.isActive();
        View focus = getActivity().getCurrentFocus();
        if (isOpen && focus != null) {//隐藏
            imm.hideSoftInputFromWindow(focus
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Shows only the first failing message, checking in this order: receiver name, phone, area
     * choice (cuuid), street, then phone format. Because the empty-phone check runs first, an
     * empty number gets the contact prompt rather than the format prompt.
     */
    public void setDealWithOrder(String commdityMoney) {
        String receiverName = this.receiveName.getText().toString().trim();
        String tel = this.phoneNum.getText().toString().trim();
        String streetContent = this.street.getText().toString().trim();
        if (StringUtils.isEmpty(receiverName)) {
            ToastUtils.showToast("请输入收货人的姓名");
        } else if (StringUtils.isEmpty(tel)) {
            ToastUtils.showToast("请输入您的联系方式");
        } else if (StringUtils.isEmpty(cuuid)) {
            ToastUtils.showToast("请选择收货人地址");
        } else if (StringUtils.isEmpty(streetContent)) {
            ToastUtils.showToast("请输入详细地址");
        } else if (!StringUtils.isMobileRight(tel)) {
            ToastUtils.showToast("请输入正确的手机号");
        } else {
            Logger.e("commdityMoney==" + commdityMoney);
            // Same exact "0.00" match as setData: points-only orders send "payof_no_moeny", and
            // every other value sends "next".
            if (NO_MONEY.equals(commdityMoney)) {//购买商品对应的积分，无现金
                interactiveListener.onInteractive("payof_no_moeny", null);
            } else {
                interactiveListener.onInteractive("next", null);
            }
        }
    }

    /**
     * Text getters read the current field content, trimmed, at call time.
     */
    public String getReceiveName() {
        return receiveName.getText().toString().trim();
    }

    public String getPhoneNumber() {
        return phoneNum.getText().toString().trim();
    }

    /**
     * The id getters return the ids from the last valid picker selection.
     */
    public String getProviceId() {
        return puuid;
    }

    public String getCityId() {
        return cuuid;
    }

    public String getAreaId() {
        return quuid;
    }

    public String getAddress() {
        return street.getText().toString().trim();
    }

    public String getNote() {
        return note.getText().toString().trim();
    }
}
