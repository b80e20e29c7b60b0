/*
 * Binds the personal profile screen, fills its rows from a PersonalInforData, and forwards each
 * row tap to interactiveListener as a string key, leaving the caller to do the actual work.
 * Province data and profile data may arrive in either order, and whichever comes second finds the
 * saved province, city and district indices that preset the area picker when it is first built. A
 * confirmed area choice goes out in a Bundle under "complete", and its label is kept for
 * setAreaText. The avatar dialog and the area picker are each built once and then reused.
 */
package com.daltaria.exue_parent.ui.myself.personal.delegate;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.AreaPickerView;
import com.bigkoo.pickerview.model.City;
import com.bigkoo.pickerview.model.District;
import com.bigkoo.pickerview.model.Province;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.model.BindThirdAccountData;
import com.daltaria.exue_parent.model.PersonalInforData;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.kymjs.themvp.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PersonalProfileActivitiyDelegate extends BaseAppDelegate {

    @BindView(com.daltaria.xiaoxin.R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.icon)
    RectImageView icon;
    @BindView(com.daltaria.xiaoxin.R.id.ll_all)
    LinearLayout llAll;
    @BindView(com.daltaria.xiaoxin.R.id.rl_name)
    RelativeLayout rlName;
    @BindView(com.daltaria.xiaoxin.R.id.rl_accountPw)
    RelativeLayout rlAccountPw;
    @BindView(com.daltaria.xiaoxin.R.id.rl_area)
    RelativeLayout rlArea;
    @BindView(com.daltaria.xiaoxin.R.id.rl_payPw)
    RelativeLayout rlPayPw;
    @BindView(com.daltaria.xiaoxin.R.id.rl_qrCode)
    RelativeLayout rlQrCode;
    @BindView(com.daltaria.xiaoxin.R.id.rl_id)
    RelativeLayout rlId;
    @BindView(com.daltaria.xiaoxin.R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(com.daltaria.xiaoxin.R.id.rl_third_account)
    RelativeLayout rlThirdAccount;

    @BindView(com.daltaria.im.R.id.tv_name)
    TextView tvName;
    @BindView(com.daltaria.xiaoxin.R.id.tv_id)
    TextView tvId;
    @BindView(com.daltaria.xiaoxin.R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.daltaria.xiaoxin.R.id.tv_are)
    TextView tvAre;
    @BindView(com.daltaria.xiaoxin.R.id.tv_third_account)
    TextView tvThirdAccount;
    @BindView(com.daltaria.xiaoxin.R.id.iv_next)
    ImageView ivNext;
    @BindView(com.daltaria.xiaoxin.R.id.iv_name_next)
    ImageView ivNameNext;
    @BindView(com.daltaria.xiaoxin.R.id.iv_phone_next)
    ImageView ivPhoneNext;
    @BindView(com.daltaria.xiaoxin.R.id.label_phone)
    TextView labelPhone;

    /**
     * Built lazily on the first showHeadDialog call and kept, so its click wiring runs only once.
     */
    XXDialog xxDialog = null;

    private List<LocalMedia> selectList = new ArrayList<>();//选择的照片

    /**
     * Starts as an empty list so the isEmpty checks in initView and showAreaSelectDialog work
     * before setProvices is called.
     */
    private List<Province> provinces = new ArrayList<Province>();

    /**
     * Positions in provinces, in that province's cities and in that city's districts that match
     * the saved profile area; they stay 0 until getAreaFirstIndex finds a match and are read only
     * when the picker is first built.
     */
    private int provinceDefaultProIndex = 0;
    private int cityDefaultProIndex = 0;
    private int areaDefaultProIndex = 0;

    /**
     * name holds the full "province-city-district" label of the last valid picker choice, area
     * only "province-city", and the uuids are that choice's ids.
     */
    private String name = "", area = "";
    private String puuid = "",cuuid = "",quuid="";
    /**
     * Stays null until initView runs; setProvices checks it to know whether the area indices can
     * be computed yet.
     */
    private PersonalInforData personalData = null;

    @Override
    public int getRootLayoutId() {
        return com.daltaria.xiaoxin.R.layout.activity_personpro;
    }

    @Override
    public void initWidget() {
        // Binding must happen before any view field is touched, including those in the loginType
        // branch below.
        ButterKnife.bind(this,getRootView());
        // When loginType is 0 the phone label reads as the parent's phone, and the name and phone
        // arrow icons get zero width and margin; the rows keep their click handlers.
        if(Global.loginType==0){
            labelPhone.setText("家长手机号");
            ViewGroup.MarginLayoutParams param=(ViewGroup.MarginLayoutParams) ivNameNext.getLayoutParams();
            param.leftMargin=0;
            param.width=0;
            ViewGroup.MarginLayoutParams param2=(ViewGroup.MarginLayoutParams) ivPhoneNext.getLayoutParams();
            param2.leftMargin=0;
            param2.width=0;
        }
        initEvent();
    }

    public void initView(PersonalInforData data) {
        this.personalData = data;
        LoadingImgUtil.loadimg(data.pic, icon, true);
        tvName.setText(data.username);
        tvId.setText(data.exueCode);
        tvPhone.setText(data.phone);
        // Only provinceName is tested; when it is set the label joins all three names with "-",
        // giving for example A-B-C.
        if(StringUtils.isEmpty(data.provinceName)){
            tvAre.setText("请选择");
        }else {
            tvAre.setText(data.provinceName+"-"+data.cityName+"-"+data.areaName);
        }
        // Indices are computed here only when province data arrived first; otherwise setProvices
        // computes them.
        if(provinces!=null&&!provinces.isEmpty()){
            getAreaFirstIndex();
        }
    }

    /**
     * A null or empty list shows the bind prompt, and a single binding shows its converted
     * platform name. With several, each name goes into a fixed slot: weixin first, qq second, any
     * other platform third.
     */
    public void showThirdAccount(List<BindThirdAccountData> datas){
        if(datas == null || datas.isEmpty()){
            tvThirdAccount.setText("去绑定");
        }else if(datas.size() == 1){
            tvThirdAccount.setText(String.format("已绑定%s",StringUtils.convertChinesePlatform(datas.get(0).sThirdSign)));
        }else {
            // Unused slots hold one space so the replace chain below can strip them together with
            // their separators.
            String strings[] = {" "," "," "};
            // A later entry for an already filled slot overwrites the earlier one, so at most
            // three names appear.
            for(BindThirdAccountData data:datas){
                String name = StringUtils.convertChinesePlatform(data.sThirdSign);
                if("qq".equals(data.sThirdSign)){
                    strings[1] = name;
                }else if("weixin".equals(data.sThirdSign)){
                    strings[0] = name;
                }else {
                    strings[2] = name;
                }
            }
            // Trace: weixin and qq give [W, Q, " "], which joins to "W、Q、 ", and the "、 " replace
            // leaves "W、Q". qq plus another gives " 、Q、O", and the " 、" replace leaves "Q、O".
            // weixin plus another gives "W、 、O", and the first replace leaves "W、O".
            String ret = TextUtils.join("、",strings).replace("、 、","、").replace(" 、","").replace("、 ","");
            tvThirdAccount.setText(String.format("已绑定%s",ret));
        }
    }

    private void initEvent() {
        // Each row sends only a key with null data, so whatever handles interactiveListener must
        // match these exact spellings.
        click(rlHead, o -> interactiveListener.onInteractive("head", null));
        click(rlName, o -> interactiveListener.onInteractive("name", null));
        click(rlAccountPw, o -> interactiveListener.onInteractive("acountpassword", null));
        click(rlQrCode, o -> interactiveListener.onInteractive("qcode", null));
        click(rlArea, o->interactiveListener.onInteractive("area",null));
        click(rlPayPw,o->interactiveListener.onInteractive("paypassword",null));
        click(rlPhone,o->interactiveListener.onInteractive("modifyphoneNumber",null));
        click(rlThirdAccount,o->interactiveListener.onInteractive("action_third_account_list",null));
    }

    public void setHead(String imgUrl) {
        LoadingImgUtil.loadimg(imgUrl, icon, true);
    }

    /**
     * The dialog is created on the first call, and its bottom, full-width and cancel options are
     * reapplied on every show. Three rows report an action key, and the cancel row only dismisses.
     */
    public void showHeadDialog(Context mContext) {
        if (xxDialog == null) {
            xxDialog = new XXDialog(mContext, com.daltaria.xiaoxin.R.layout.dialog_myself_head) {
                @Override
                public void convert(DialogViewHolder holder) {
                    RxUtils.click(holder.getView(com.daltaria.xiaoxin.R.id.rl_chakan),o ->{
                        interactiveListener.onInteractive("查看大图", null);
                    });
                    RxUtils.click(holder.getView(com.daltaria.xiaoxin.R.id.rl_select),o->{
                        interactiveListener.onInteractive("从相册中选择图片", null);
                    });
                    RxUtils.click(holder.getView(com.daltaria.xiaoxin.R.id.rl_photo),o->{
                        interactiveListener.onInteractive("拍照", null);
                    });
                    RxUtils.click(holder.getView(com.daltaria.xiaoxin.R.id.rl_cancel),o->{
                        // Reads the field, which is already assigned by the time a click can
                        // arrive because the dialog is shown only after construction.
                        xxDialog.dismiss();
                    });
                }
            };
        }
        xxDialog.fromBottom().fullWidth().setCancelAble(true).setCanceledOnTouchOutside(true);
        xxDialog.showDialog();
    }

    public void disDialog() {
        // Does nothing if the dialog was never created.
        if (xxDialog != null) {
            xxDialog.dismiss();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void darkenBackground(Float bgcolor) {
        // The alpha is written to the whole window's attributes, and FLAG_DIM_BEHIND is added;
        // neither is reset in this method.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgcolor;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Replaces the list wholesale and recomputes the indices only once profile data exists.
     */
    public void setProvices(List<Province> provices) {
        this.provinces = provices;
        if(personalData!=null){
            getAreaFirstIndex();
        }
    }

    /**
     * Needs both personalData and provinces to be non-null. Names are matched with exact equals,
     * and each level is searched only inside the entry chosen at the level above.
     */
    private void getAreaFirstIndex() {
        if(!StringUtils.isEmpty(personalData.provinceName))
        {
            // If no province name matches, the index keeps its earlier value, which is 0 at first,
            // so the city search runs inside that province.
            for(int i=0;i<provinces.size();i++){
                if(provinces.get(i).name.equals(personalData.provinceName))
                {
                    provinceDefaultProIndex = i;
                    break;
                }
            }
            // This check and the one for cities keep a leftover index from an earlier, longer list
            // from going out of range.
            if(provinceDefaultProIndex<provinces.size())
            {
                List<City> cities = provinces.get(provinceDefaultProIndex).city;
                if(cities!=null)
                {
                    for(int i=0;i<cities.size();i++){
                        if(cities.get(i).name.equals(personalData.cityName))
                        {
                            cityDefaultProIndex = i;
                            break;
                        }
                    }
                    if(cityDefaultProIndex<cities.size())
                    {
                        List<District> areas = cities.get(cityDefaultProIndex).area;
                        if(areas!=null)
                        {
                            for(int i=0;i<areas.size();i++){
                                if(areas.get(i).name.equals(personalData.areaName))
                                {
                                    areaDefaultProIndex = i;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    private AreaPickerView areaPickerView;

    /**
     * Does nothing until province data is loaded. The picker is built once, so the default indices
     * apply only if they were computed before the first show; later shows keep whatever the picker
     * itself last held.
     */
    public void showAreaSelectDialog() {
        if (!provinces.isEmpty()) {
            if (areaPickerView == null) {
                areaPickerView = new AreaPickerView.Builder(getActivity(), areaSelectListener)
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .setContentTextSize(20)
                        .setTitleText("")
                        .setCancelColor(Color.parseColor("#157efb"))
                        .setSubmitColor(Color.parseColor("#157efb"))
                        .setSubmitText(getActivity().getString(com.daltaria.xiaoxin.R.string.complete))
                        .setTitleBgColor(ContextCompat.getColor(getActivity(),com.daltaria.xiaoxin.R.color.light_white9))
                        .setSelectOptions(provinceDefaultProIndex,cityDefaultProIndex,areaDefaultProIndex)
                        .build();
                areaPickerView.setPicker(provinces);
            }
            areaPickerView.show();
        }

    }

    /**
     * All three indices must be in range for their own level. For example, (1,0,2) is accepted
     * only if province 1 exists, has a city 0, and that city has at least three districts.
     */
    private AreaPickerView.OnOptionsSelectListener areaSelectListener = (options1, options2, options3, v) -> {
        boolean isSlect = true;
        if(options1 > -1 &&options1< provinces.size() && options2 > -1 && options2 < provinces.get(options1).city.size()
                && options3 > -1 && options3 < provinces.get(options1).city.get(options2).area.size()){
            isSlect = true;
        }else {
            isSlect = false;
        }
        if(isSlect){
            Province province =provinces.get(options1);
            City city = provinces.get(options1).city.get(options2);
            District district = provinces.get(options1).city.get(options2).area.get(options3);
            // Kept so that setAreaText can show this choice after the caller handles "complete".
            name = province.getName()+"-"+city.getName()+"-"+district.getName();
            area= province.getName()+"-"+city.getName();
            puuid = province.getId();
            cuuid = city.getId();
            quuid = district.getId();
            // The keys pname/province, cname/city and qname/distinct each pair carries the same
            // name twice, and area carries the province-city prefix.
            Bundle bundle = new Bundle();
            bundle.putString("puuid",puuid);
            bundle.putString("cuuid",cuuid);
            bundle.putString("quuid",quuid);
            bundle.putString("pname",province.getName());
            bundle.putString("cname",city.getName());
            bundle.putString("qname",district.getName());
            bundle.putString("area",area);
            bundle.putString("province",province.getName());
            bundle.putString("city",city.getName());
            bundle.putString("distinct",district.getName());
            interactiveListener.onInteractive("complete",bundle);
        }else {
            // An out-of-range choice only shows a toast; the earlier label and stored ids stay as
            // they were.
            ToastUtils.showToast("当前选择有误，请重新选择");
        }

    };

    public void setAreaText(){
        // name stays empty until a valid picker choice sets it, so until then the label is left
        // unchanged.
        if(!TextUtils.isEmpty(name)){
            tvAre.setText(name);
        }
    }

    /***
     * 设置姓名
     */
    public void setTextName(String name){
        // Null or empty input leaves the current text in place.
        if(!TextUtils.isEmpty(name)){
            tvName.setText(name);
        }
    }

    /***
     * 设置手机号码
     */
    public void setPhoneNumber(String phone){
        // Null or empty input keeps the phone number already shown.
        if(!TextUtils.isEmpty(phone)){
            tvPhone.setText(phone);
        }
    }
}
