/*
 * Binds each ServiceItem into an e_live_service row, setting icon, title, status text, charge
 * label, remaining time, the open or renew button and up to three daily time windows. Rendering
 * first splits on currentType: "elive" rows show class or public-area entries with their time
 * windows, and any other value shows a school-level row with the time block hidden. In the "elive"
 * path, Global.loginType picks the icon set and decides whether pay and status details appear at
 * all. The button's click handler is bound again on every update and uses item.renew to either
 * show a toast or post an RxBus event so the screen can start the open flow. setCurrentType must
 * be called before any row is bound, because onUpdate calls currentType.equals.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.ServiceItem;

import java.util.List;

/**
 * @描述 直播服务界面的适配器
 */
public class LiveServiceAdapter extends CommonRecyclerAdapter<ServiceItem> {

    /**
     * Colours resolved once per adapter from mContext: blackLight greys the text of rows whose
     * service has not started, and lightBlack is used for started and expired rows.
     */
    private int blackLight = ContextCompat.getColor(mContext, R.color.black_light);
    private int lightBlack = ContextCompat.getColor(mContext, R.color.light_black1);

    /**
     * These view fields are assigned by LiveServiceAdapter_ViewBinding and set back to null by its
     * unbind, while onUpdate reaches its views through the helper.
     */
    @BindView(R.id.iv_head_pic)
    RectImageView ivHeadPic;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.tv_charge_type)
    TextView tvChargeType;
    @BindView(R.id.tv_kai_tong)
    TextView tvKaiTong;
    @BindView(R.id.tv_open_time_one)
    TextView tvOpenTimeOne;
    @BindView(R.id.tv_open_time_two)
    TextView tvOpenTimeTwo;
    @BindView(R.id.tv_open_time_three)
    TextView tvOpenTimeThree;

    /**
     * Selects the rendering mode for rows bound after this call: "elive" picks the live-broadcast
     * layout, and any other string picks the school-level one.
     */
    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    public String currentType;
    public LiveServiceAdapter(Context context, List<ServiceItem> datas) {
        super(context, R.layout.e_live_service, datas);
    }

    /**
     * Codes are plain strings compared with equals, and the same digit is reused across fields:
     * "0" is checked against both renew and remainTime, and "1" against both renew and classType.
     */
    public static final String NUMBER0 = "0";
    public static final String PUBLICAREA = "1";// 公共区域

    //收费类型
    public static final String FREE = "0";// 免费
    /**
     * Codes for item.payType. In the summary branches, a value matching none of them leaves the
     * charge label empty.
     */
    public static final String MONTHPAY = "1";// 月缴
    public static final String YEARPAY = "2";// 年缴

    //开通副标题
    public static final String SCHOOLNOTARRIVE = "2";//  开通时间未到，学校或班级未开通
    /**
     * Codes for item.sStatus: "2" is matched as not yet open and "1" as open, and every other
     * value, "0" included, falls to the expired branch.
     */
    public static final String SCHOOLOPEN = "1";// 学校或班级开通中
    public static final String SCHOOLNOTOPEN = "0";// 服务到期，尚未续费
    public static final String CLASSAREA = "0";   //  班级
    public static final String CLASSNOTOPEN = "2";//  服务未开启
    public static final String CLASSOPEN = "1";   //  服务开启

    @Override
    public void onUpdate(BaseAdapterHelper helper, ServiceItem item, int position) {

        // The listener captures this pass's item and position. A renew of "0" shows a toast worded
        // by currentType, "1" posts the open event, "2" shows a not-yet-time toast, and any other
        // value does nothing.
        RxUtils.click(helper.getView(R.id.tv_kai_tong), o -> {

            if (NUMBER0.equals(item.renew)) {
                if (currentType.equals("elive")) {
                    ToastUtils.showToast("该学校尚未开通直播服务");
                } else {
                    ToastUtils.showToast("该学校尚未开通空中课堂服务");
                }
            } else if (PUBLICAREA.equals(item.renew)) {
                // Posts only for a position within 0..size-1. The event carries the position and
                // the item so a subscriber of "LiveServiceActivity.clickopen" can act on that row.
                if (position < mData.size() && position > -1) {
                    Event event = new Event("LiveServiceActivity.clickopen");
                    event.position = position;
                    event.object = item;
                    RxBus.getDefault().post(event);
                }
            } else if (SCHOOLNOTARRIVE.equals(item.renew)) {
                ToastUtils.showToast("该学校直播服务尚未到开通时间");
            }
        });
        if (currentType.equals("elive")) {
            // classType "1" marks a public-area row, which gets the school icon and a title such
            // as "Class(School)"; other rows get the class icon and the bare class name. loginType
            // 2 selects the tea icon set, and any other value the par set.
            if (PUBLICAREA.equals(item.classType)) {
                if (Global.loginType == 2) {
                    helper.setImageResource(R.id.iv_head_pic, R.mipmap.common_tea_school_icon);
                } else {
                    helper.setImageResource(R.id.iv_head_pic, R.mipmap.common_par_school_icon);
                }
                helper.setText(R.id.tv_class_name, item.className + "(" + item.schoolName + ")");
            } else {
                if (Global.loginType == 2) {
                    helper.setImageResource(R.id.iv_head_pic, R.mipmap.common_tea_class_icon);
                } else {
                    helper.setImageResource(R.id.iv_head_pic, R.mipmap.common_par_class_icon);
                }
                helper.setText(R.id.tv_class_name, item.className);
            }

            // Only loginType 1 sees the charge type, status text and open or renew button; every
            // other login type drops to the permanent free summary below.
            if (Global.loginType == 1) {
                String payType = "";
                if (FREE.equals(item.payType)) {
                    payType = "免费";
                } else if (MONTHPAY.equals(item.payType)) {
                    payType = "月收";
                } else if (YEARPAY.equals(item.payType)) {
                    payType = "年收";
                }
                helper.setText(R.id.tv_charge_type, payType);

                // Not-yet-open state: the button reads 开通 in the orange style and all text is
                // greyed with blackLight. A free public-area row instead hides the button, shows
                // the bottom spacer and the remaining days, and tells the user that opening
                // another class of the school lets them watch for free.
                if (SCHOOLNOTARRIVE.equals(item.sStatus)) {    // 服务未开启

                    helper.setVisible(R.id.tv_kai_tong, true);
                    helper.setText(R.id.tv_leave_time, "未开通");
                    helper.setText(R.id.tv_open_time_one, "未开通");
                    helper.setText(R.id.tv_kai_tong, "开通");
                    helper.setTextColor(R.id.tv_leave_time, blackLight);
                    helper.setTextColor(R.id.tv_open_time_one, blackLight);
                    helper.setTextColor(R.id.tv_open_time_two, blackLight);
                    helper.setTextColor(R.id.tv_open_time_three, blackLight);
                    helper.setTextColor(R.id.tv_charge_type, blackLight);

                    if (PUBLICAREA.equals(item.classType)) {    // 公共区域
                        if (FREE.equals(item.payType)) {
                            helper.setText(R.id.tv_detail, "开通该校其它任意班级后可免费观看");
                            helper.setText(R.id.tv_leave_time, "还有" + item.remainTime + "天");
                            helper.setVisible(R.id.tv_kai_tong, false);
                            helper.setVisible(R.id.bottm_space, true);
                        } else {
                            helper.setText(R.id.tv_detail, "您尚未开通该校的直播服务");
                            helper.setVisible(R.id.tv_kai_tong, true);
                            helper.setVisible(R.id.bottm_space, false);
                        }
                    } else {
                        helper.setText(R.id.tv_detail, "您尚未开通该班级直播服务");
                    }

                    TextView openView = (TextView) helper.getView(R.id.tv_kai_tong);
                    openView.setBackgroundResource(R.drawable.btn_normal_selector_bg_orange);
                    openView.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                } else if (SCHOOLOPEN.equals(item.sStatus)) {  // 服务开启

                    if (PUBLICAREA.equals(item.classType)) {    // 公共区域
                        helper.setText(R.id.tv_detail, "您已开通公共区域直播服务");
                    } else {
                        helper.setText(R.id.tv_detail, "您已开通该班级直播服务");
                    }

                    // Open state first shows the button and remaining days in lightBlack; the
                    // payType branch then refines the labels, and the button finally reads 续费 in
                    // the white style.
                    helper.setVisible(R.id.tv_kai_tong, true);
                    helper.setVisible(R.id.bottm_space, false);
                    helper.setText(R.id.tv_leave_time, "还有" + item.remainTime + "天");
                    helper.setTextColor(R.id.tv_charge_type, lightBlack);
                    helper.setTextColor(R.id.tv_open_time_one, lightBlack);
                    helper.setTextColor(R.id.tv_open_time_two, lightBlack);
                    helper.setTextColor(R.id.tv_open_time_three, lightBlack);
                    helper.setTextColor(R.id.tv_leave_time, lightBlack);

                    if (MONTHPAY.equals(item.payType)) {
                        helper.setText(R.id.tv_charge_type, "月收");
                    } else if (YEARPAY.equals(item.payType)) {
                        helper.setText(R.id.tv_charge_type, "年收");
                    } else if (FREE.equals(item.payType)) {
                        // Example: a free public-area row with remainTime "0" replaces the opened
                        // message with the open-another-class hint. Every free row hides the
                        // button and shows the bottom spacer.
                        if (PUBLICAREA.equals(item.classType)) {    // 公共区域
                            if (NUMBER0.equals(item.remainTime)) {
                                helper.setText(R.id.tv_detail, "开通该校其他任意班级后可免费观看");
                            } else {
                                helper.setText(R.id.tv_detail, "您已开通公共区域直播服务");
                            }
                        } else {
                            helper.setText(R.id.tv_detail, "您已开通该班级直播服务");
                        }
                        helper.setText(R.id.tv_charge_type, "免费");
                        helper.setText(R.id.tv_leave_time, "还有" + item.remainTime + "天");
                        helper.setVisible(R.id.tv_kai_tong, false);
                        helper.setVisible(R.id.bottm_space, true);
                    } else {
                        // A payType outside the three codes puts the remaining-days phrase into
                        // the charge label instead of a pay name.
                        helper.setText(R.id.tv_charge_type, "还有" + item.remainTime + "天");
                    }
                    helper.setText(R.id.tv_kai_tong, "续费");
                    TextView openView = (TextView) helper.getView(R.id.tv_kai_tong);
                    openView.setBackgroundResource(R.drawable.btn_normal_selector_bg_white);
                    openView.setTextColor(ContextCompat.getColor(mContext, R.color.common_666666));

                } else { // 服务到期，尚未续费

                    // Expired state: the remaining time is forced to 0 days whatever remainTime
                    // holds. Month and year rows keep the renew button, other pay codes show 免费,
                    // and only a public-area row with remainTime "0" hides the button.
                    helper.setVisible(R.id.tv_kai_tong, true);

                    if (PUBLICAREA.equals(item.classType)) {    // 公共区域
                        helper.setText(R.id.tv_detail, "您开通的公共区域直播服务已过期");
                    } else {
                        helper.setText(R.id.tv_detail, "您开通的该班级直播服务已过期");
                    }

                    helper.setText(R.id.tv_leave_time, "还有0天");
                    helper.setTextColor(R.id.tv_charge_type, lightBlack);
                    helper.setTextColor(R.id.tv_open_time_one, lightBlack);
                    helper.setTextColor(R.id.tv_open_time_two, lightBlack);
                    helper.setTextColor(R.id.tv_open_time_three, lightBlack);
                    helper.setTextColor(R.id.tv_leave_time, lightBlack);

                    if (MONTHPAY.equals(item.payType)) {
                        helper.setText(R.id.tv_charge_type, "月收");
                        helper.setVisible(R.id.tv_kai_tong, true);
                        helper.setVisible(R.id.bottm_space, false);
                    } else if (YEARPAY.equals(item.payType)) {
                        helper.setText(R.id.tv_charge_type, "年收");
                        helper.setVisible(R.id.tv_kai_tong, true);
                        helper.setVisible(R.id.bottm_space, false);
                    } else {
                        if (PUBLICAREA.equals(item.classType)) {// 公共区域

                            if (NUMBER0.equals(item.remainTime)) {
                                helper.setText(R.id.tv_detail, "开通该校其它任意班级后可免费观看");
                                helper.setVisible(R.id.tv_kai_tong, false);
                                helper.setVisible(R.id.bottm_space, true);
                            }
                        }
                        helper.setText(R.id.tv_charge_type, "免费");
                    }
                    //当服务到期时,按钮显示为续费
                    helper.setText(R.id.tv_kai_tong, "续费");
                    TextView openView = (TextView) helper.getView(R.id.tv_kai_tong);
                    openView.setBackgroundResource(R.drawable.btn_normal_selector_bg_white);
                    openView.setTextColor(ContextCompat.getColor(mContext, R.color.common_666666));
                }

            } else {
                // Login types other than 1 see every row as free and permanent, with no button and
                // the bottom spacer shown.
                helper.setText(R.id.tv_charge_type, "免费");
                helper.setText(R.id.tv_leave_time, "永久");
                helper.setVisible(R.id.tv_kai_tong, false);
                helper.setVisible(R.id.bottm_space, true);
                if (PUBLICAREA.equals(item.classType)) {
                    helper.setText(R.id.tv_detail, "您已开通公共区域直播服务");
                } else {
                    helper.setText(R.id.tv_detail, "您已开通该校任意班级直播服务");
                }
            }

            // Up to three daily windows come from item.rule, which must be non-null. Each window
            // shows only when both its start and end are non-null, and each time string must have
            // at least five characters for substring(0, 5). For example, "08:30:00" to "10:00:00"
            // reads "08:30~10:00", and an end of "00:00:00" is shown as 24:00, as in
            // "18:00~24:00".
            helper.setVisible(R.id.ll_time, true);
            ServiceItem.TimePeriod openPeriod = item.rule;
            //tv_open_time_one
            if (null != openPeriod.openStartTimeFirst && null != openPeriod.openEndTimeFirst) {
                helper.setVisible(R.id.tv_open_time_one, true);
                if ("00:00:00".equals(openPeriod.openEndTimeFirst)) {
                    helper.setText(R.id.tv_open_time_one, openPeriod.openStartTimeFirst.substring(0, 5) + "~24:00");
                } else {
                    helper.setText(R.id.tv_open_time_one, openPeriod.openStartTimeFirst.substring(0, 5) + "~" + openPeriod.openEndTimeFirst.substring(0, 5));
                }
            } else {
                helper.setVisible(R.id.tv_open_time_one, false);
            }

            //tv_open_time_two
            if (null != openPeriod.openStartTimeSecond && null != openPeriod.openEndTimeSecond) {
                helper.setVisible(R.id.tv_open_time_two, true);
                if ("00:00:00".equals(openPeriod.openEndTimeSecond)) {
                    helper.setText(R.id.tv_open_time_two, openPeriod.openStartTimeSecond.substring(0, 5) + "~24:00");
                } else {
                    helper.setText(R.id.tv_open_time_two, openPeriod.openStartTimeSecond.substring(0, 5) + "~" + openPeriod.openEndTimeSecond.substring(0, 5));
                }
            } else {
                helper.setVisible(R.id.tv_open_time_two, false);
            }

            //tv_open_time_three
            if (null != openPeriod.openStartTimeThird && null != openPeriod.openEndTimeThird) {
                helper.setVisible(R.id.tv_open_time_three, true);
                if ("00:00:00".equals(openPeriod.openEndTimeThird)) {
                    helper.setText(R.id.tv_open_time_three, openPeriod.openStartTimeThird.substring(0, 5) + "~24:00");
                } else {
                    helper.setText(R.id.tv_open_time_three, openPeriod.openStartTimeThird.substring(0, 5) + "~" + openPeriod.openEndTimeThird.substring(0, 5));
                }
            } else {
                helper.setVisible(R.id.tv_open_time_three, false);
            }
        } else {//空中课堂
            // School-level mode: only the school name is shown, the time block is hidden, and
            // remainTime is first written raw. The open and expired branches replace it with a
            // days phrase, so only the not-yet-open branch keeps the raw value.
            if (Global.loginType == 2) {
                helper.setImageResource(R.id.iv_head_pic, R.mipmap.common_tea_school_icon);
            } else {
                helper.setImageResource(R.id.iv_head_pic, R.mipmap.common_par_school_icon);
            }
            helper.setText(R.id.tv_class_name, item.schoolName);

            helper.setVisible(R.id.ll_time, false);
            String payType = "";
            if (FREE.equals(item.payType)) {
                payType = "免费";
            } else if (MONTHPAY.equals(item.payType)) {
                payType = "月收";
            } else if (YEARPAY.equals(item.payType)) {
                payType = "年收";
            }
            helper.setText(R.id.tv_charge_type, payType);
            helper.setText(R.id.tv_leave_time, item.remainTime);
            if (SCHOOLNOTARRIVE.equals(item.sStatus)) {    // 服务未开启
                helper.setText(R.id.tv_detail, "您尚未开通空中课堂服务");
                helper.setVisible(R.id.tv_kai_tong, true);
                helper.setVisible(R.id.bottm_space, false);
                helper.setText(R.id.tv_kai_tong, "开通");
                TextView openView = (TextView) helper.getView(R.id.tv_kai_tong);
                openView.setBackgroundResource(R.drawable.btn_normal_selector_bg_orange);
                openView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else if (SCHOOLOPEN.equals(item.sStatus)) {  // 服务开启
                helper.setText(R.id.tv_detail, "您已开通该学校的空中课堂服务");
                helper.setText(R.id.tv_leave_time, "还有" + item.remainTime + "天");
                helper.setText(R.id.tv_kai_tong, "续费");
                TextView openView = (TextView) helper.getView(R.id.tv_kai_tong);
                openView.setBackgroundResource(R.drawable.btn_normal_selector_bg_white);
                openView.setTextColor(ContextCompat.getColor(mContext, R.color.common_666666));
            } else {
                helper.setText(R.id.tv_detail, "您开通的空中课堂服务已过期");
                helper.setText(R.id.tv_leave_time, "还有0天");
                helper.setText(R.id.tv_kai_tong, "续费");
                TextView openView = (TextView) helper.getView(R.id.tv_kai_tong);
                openView.setBackgroundResource(R.drawable.btn_normal_selector_bg_white);
                openView.setTextColor(ContextCompat.getColor(mContext, R.color.common_666666));
            }
        }
    }
}
