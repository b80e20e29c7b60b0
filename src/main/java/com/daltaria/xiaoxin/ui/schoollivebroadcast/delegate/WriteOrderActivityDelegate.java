/*
 * Backs an order-writing screen. After binding its views, it reports taps on the card row, the fa
 * piao row and the submit text to the interactive listener, and it shows a horizontal row of time
 * choices built from PayModel items. The owning screen fills the header, date, amount and tip
 * views through the setters and supplies the time list through setDataForTimeAdapter. Taps on a
 * time item are posted as an RxBus event instead of going to the listener. The highlight only
 * moves when some handler updates each item's isSelect and passes the list back in.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.delegate;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.itemdecoration.RightSpacesItemDecoration;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.PayModel;

import java.util.List;

public class WriteOrderActivityDelegate extends BaseAppDelegate {

    /**
     * Created on the first setDataForTimeAdapter call and null until then.
     */
    TimeRecyclerAdapter adapter;
    @BindView(R.id.iv_head_pic)
    RectImageView ivHeadPic;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.tv_card_money)
    TextView tvCardMoney;
    @BindView(R.id.tv_deduce_card_money)
    TextView tvDeduceCardMoney;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.tv_commmit_order)
    TextView tvCommmitOrder;
    @BindView(R.id.ll_choose_fa_piao)
    LinearLayout llChooseFaPiao;
    @BindView(R.id.ll_choose_card)
    LinearLayout llChooseCard;
    @BindView(R.id.ll_deduce)
    LinearLayout llDeduce;
    @BindView(R.id.tv_mouth_year)
    TextView tv_mouth_year;

    @Override
    public int getRootLayoutId() {
        return R.layout.activity_write_order;
    }

    @Override
    public void initWidget() {
        // Must run before the click registrations and the layout manager call, which use the bound
        // fields.
        ButterKnife.bind(this, getRootView());
        click(llChooseCard, aVoid -> {
            interactiveListener.onInteractive("WriteOrderActivity.choosecard", null);
        });
        click(llChooseFaPiao, aVoid -> {
            interactiveListener.onInteractive("WriteOrderActivity.choosefapiao", null);
        });
        click(tvCommmitOrder, aVoid -> {
            interactiveListener.onInteractive("WriteOrderActivity.commmitorder", null);
        });
        // Uses a horizontal, non-reversed layout so the time items form one scrollable row.
        rvTime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void setHearPic(String hearPic) {
        LoadingImgUtil.loadimg(hearPic, ivHeadPic, true);
    }

    public void setData(String className, String serviceName) {
        tvClassName.setText(className);
        tvServiceName.setText(serviceName);
    }

    public void setFaPiao(String s) {
        tvFapiao.setText(s);
    }

    public void setCardMoney(String money) {
        tvCardMoney.setText(money);
    }

    public void setDeduceCardMoney(String deduceCardMoney) {
        tvDeduceCardMoney.setText(deduceCardMoney);
    }

    /**
     * Takes a SpannableStringBuilder, so any styling spans the caller builds into the amount are
     * kept in the text view.
     */
    public void setOrderMoney(SpannableStringBuilder orderMoney) {
        tvOrderMoney.setText(orderMoney);
    }

    public void setRealMoney(String realMoney) {
        tvRealMoney.setText(realMoney);
    }

    public void getRealMoney() {
        tvRealMoney.getText();
    }

    /**
     * The first call builds the adapter and adds the spacing decoration of 10 once. Later calls
     * only replace the data, so repeated refreshes do not stack extra decorations.
     */
    public void setDataForTimeAdapter(List<PayModel> payModels) {
        if (adapter == null) {
            adapter = new TimeRecyclerAdapter(payModels);
            rvTime.addItemDecoration(new RightSpacesItemDecoration(10));
            rvTime.setAdapter(adapter);
        } else {
            adapter.replaceAll(payModels);
        }
    }

    public void setTime(String time) {
        tvDate.setText(time);
    }

    public void setmouthoryear(String s) {
        tv_mouth_year.setText(s);
    }

    public void setTip(String message) {
        tvTip.setText(message);
    }

    /**
     * Renders each PayModel as a single time text whose look follows item.isSelect.
     */
    class TimeRecyclerAdapter extends CommonRecyclerAdapter<PayModel> {

        public TimeRecyclerAdapter(List<PayModel> data) {
            super(getActivity(), R.layout.time_item, data);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, PayModel item, int position) {
            TextView time = helper.getView(R.id.time);
            // Selected items get the filled orange background with white text, and the rest get
            // the stroked background with dark text. Both branches set background and color
            // because rows are reused and would otherwise keep the previous item's style.
            if (item.isSelect) {
                time.setBackgroundResource(R.drawable.shape_corners_2_solid_orange);
                time.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            } else {
                time.setBackgroundResource(R.drawable.shape_corners_2_strock_2);
                time.setTextColor(ContextCompat.getColor(mContext,R.color.common_333333));
            }
            time.setText(item.name);
            // Posts the item and its position to RxBus instead of calling the interactive
            // listener. The position is the one captured when this row was last bound.
            click(time, aVoid -> {
                RxBus rxBus = RxBus.getDefault();
                Event event = new Event("WriteOrderActivity.clicktime");
                event.object = item;
                event.position = position;
                rxBus.post(event);
            });
        }
    }
}
