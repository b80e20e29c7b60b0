/*
 * Binds system notices from a list of SystemMsg.ListBean into RecyclerView rows, mapping each
 * messageType to a label, icon, title and action string, with a fallback that asks the user to
 * update for unrecognised types. A trailing item with an empty id is shown as a placeholder row
 * from the null_message layout and is not bound. For other rows showSystemMsgItem fills the views
 * inside a try block. It attaches a click that posts an Event with the action, the item and its
 * position on the RxBus, or clears the click when there is no action. setAllList refills the list
 * passed to the constructor in place.
 */
package com.daltaria.xiaoxin.ui.msg.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.SpanUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.msg.model.SystemMsg;

import java.util.List;
import java.util.Locale;

public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.SystemMsgViewHolder> {

    private final int NODATA = 0;

    private final int COMMON = 1;

    /**
     * Pixel sizes are computed once per adapter: 8dp extra title line spacing and 2dp of space
     * after the fallback's image.
     */
    private int dp8 = DisplayUtils.dip2px(8);

    private int dp2 = DisplayUtils.dip2px(2);

    /**
     * The caller's own list, mutated in place by setAllList.
     */
    private List<com.daltaria.xiaoxin.ui.msg.model.SystemMsg.ListBean> list;

    public SystemMsgAdapter(List<com.daltaria.xiaoxin.ui.msg.model.SystemMsg.ListBean> list) {
        this.list = list;
    }

    @Override
    public SystemMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == NODATA) {
            return new SystemMsgViewHolder(inflater.inflate(R.layout.null_message, parent, false));
        } else {
            return new SystemMsgViewHolder(inflater.inflate(R.layout.activity_systemmsg_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(SystemMsgViewHolder holder, int position) {
        if (getItemViewType(position) != NODATA) {
            showSystemMsgItem(holder, list.get(position), position);
        }
    }

    /**
     * 显示系统消息
     */
    private void showSystemMsgItem(SystemMsgViewHolder holder, SystemMsg.ListBean item, int position) {
        // Icon and type are set by each branch rather than reset here, so every branch that should
        // change them must set both.
        holder.time.setText(TimeUtils.formatTime(item.createTime));
        String action = "";
        // If anything in the branches throws before action is assigned, action stays empty and the
        // row gets no click.
        try {
            // Normal titles get dp8 of extra line spacing; the fallback branch resets it to 0
            // because it prepends an image span.
            holder.title.setLineSpacing(dp8, 1);
            if ("25".equals(item.messageType)) {
                holder.type.setText("积分商城");
                holder.icon.setImageResource(R.mipmap.icon_ji_fen);
                holder.title.setText("您的商品已发货，请查看订单详情");
                action = "SystemMsgActivity.myorderinforactivity";
            }
            else if ("26".equals(item.messageType)) {// 兑换勋章的现金红包到账
                holder.type.setText("积分商城");
                holder.icon.setImageResource(R.mipmap.icon_ji_fen);
                holder.title.setText("您兑换勋章获得的现金红包已到账，请点击查看!");
                action = "SystemMsgActivity.redpacketactivity";
            } else if ("5".equals(item.messageType)) {// 家庭作业提交
                holder.type.setText("作业");
                holder.icon.setImageResource(R.mipmap.icon_zuoye);
                holder.title.setText(String.format("%s已提交作业，请查看答题结果。", item.studentName));
                action = "题库作业详情页";
            } else if ("6".equals(item.messageType)) {// 待批改的家庭作业
                holder.type.setText("作业");
                holder.icon.setImageResource(R.mipmap.icon_zuoye);
                holder.title.setText(String.format("%s已提交作业，请查看并批改。", item.studentName));
                action = "课外作业详情页";
            } else if ("7".equals(item.messageType)) {// 学生全部提交作业
                holder.type.setText("作业");
                holder.icon.setImageResource(R.mipmap.icon_zuoye);
                holder.title.setText("学生已全部提交作业，查看答题结果。");
                action = "题库作业详情页";
            } else if ("8".equals(item.messageType)) {// 待批改的家庭作业
                holder.type.setText("作业");
                holder.icon.setImageResource(R.mipmap.icon_zuoye);
                holder.title.setText("学生已全部提交作业，查看并批改。");
                action = "课外作业详情页";
            } else if ("4".equals(item.messageType)) {// 食谱
                holder.type.setText("食谱");
                holder.icon.setImageResource(R.mipmap.icon_caipu);
                holder.title.setText(String.format("%s的食谱更新啦，请点击查看!", item.schoolTacherName));
                action = "SystemMsgActivity.gotorepices";
            } else if ("22".equals(item.messageType)) {// 反馈已处理
                holder.type.setText("e学云");
                holder.icon.setImageResource(R.mipmap.icon_exuecloud);
                holder.title.setText("您反馈的信息，我司已经收到并已处理，感谢您的反馈!");
            } else if ("9".equals(item.messageType)) {// 发布新的作业
                holder.type.setText("作业");
                holder.icon.setImageResource(R.mipmap.icon_zuoye);
                holder.title.setText(String.format("%s老师布置了新的作业，请点击查看!", item.schoolTacherName));
                action = "老师发布了新的作业";
            } else if ("10".equals(item.messageType)) {// 批改的家庭作业
                holder.type.setText("作业");
                holder.icon.setImageResource(R.mipmap.icon_zuoye);
                // The title names the student only when Global.loginType is not 0.
                if (Global.loginType == 0) {
                    holder.title.setText(String.format("%s老师批改了你的作业，请点击查看!", item.schoolTacherName));
                } else {
                    holder.title.setText(String.format("%s老师批改了【%s】的作业，请点击查看!", item.schoolTacherName, item.studentName));
                }
                action = "老师批改作业点击查看";
            } else if ("11".equals(item.messageType)) {// 学生完成作业
                holder.type.setText("作业");
                holder.icon.setImageResource(R.mipmap.icon_zuoye);
                holder.title.setText(String.format("%s已完成%s老师布置的作业，请点击查看!", item.studentName, item.schoolTacherName));
                action = "前往作业完成页面";
            } else if ("30".equals(item.messageType)) {//日报消息
                holder.type.setText("日报");
                holder.icon.setImageResource(R.mipmap.icon_ribao);
                holder.title.setText(String.format("%s的学习日报已送达，请点击查看!", item.studentName));
                action = "rebao";
            } else if ("31".equals(item.messageType)) {//周报消息
                holder.type.setText("周报");
                holder.icon.setImageResource(R.mipmap.icon_zhoubao);
                holder.title.setText(String.format("%s的学习周报已送达，请点击查看!", item.studentName));
                action = "yuebao";
            } else if ("32".equals(item.messageType)) {//月报消息
                holder.type.setText("月报");
                holder.icon.setImageResource(R.mipmap.icon_yuebao);
                holder.title.setText(String.format("%s的学习月报已送达，请点击查看!", item.studentName));
                action = "zhoubao";
            } else if ("49".equals(item.messageType)) { //卡卷消息
                holder.type.setText("卡券");
                holder.icon.setImageResource(R.mipmap.kajuanxiaoxi);
                holder.title.setText("您收到了一张卡券,请点击查看!");
                action = "kajuan";
            } else if ("50".equals(item.messageType)) { //解绑消息
                holder.type.setText("e学云");
                holder.icon.setImageResource(R.mipmap.icon_exuecloud);
                // loginType 1 names the child (studentName); any other value names the family
                // member (parentName).
                if (Global.loginType == 1){
                    holder.title.setText(String.format(Locale.getDefault(),"您与孩子%s的关联关系已被解除！",item.studentName));
                }else {
                    holder.title.setText(String.format(Locale.getDefault(),"你与家庭成员%s的关联关系已被解除！",item.parentName));
                }

            } else {
                holder.title.setLineSpacing(0, 1);
                holder.type.setText("e学云");
                holder.icon.setImageResource(R.mipmap.icon_exuecloud);
                // The title is built as an image span, then a dp2-wide space, then the prompt
                // text.
                holder.title.setText(new SpanUtils()
                        .appendImage(R.mipmap.gengxing, 2)
                        .appendSpace(dp2)
                        .append("您有一条新消息，请更新版本后查看")
                        .create());

                action = "updateversion";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Here the secondary text is className, not the message content, and is hidden when empty
        // so recycled rows don't keep old text.
        if (!StringUtils.isEmpty(item.className)) {
            holder.content.setText(item.className);
            holder.content.setVisibility(View.VISIBLE);
        } else {
            holder.content.setVisibility(View.GONE);
        }
        String finalAction = action;
        // Rows without an action, such as types "22" and "50", take the else path, so no click is
        // posted for them.
        if(!finalAction.isEmpty()){
            RxUtils.click(holder.rlMsgContent, aVoid -> {
                if (StringUtils.isEmpty(finalAction)){
                    return;
                }
                Event event = new Event(finalAction);
                event.object = item;
                // Unlike the interactive adapter, the adapter position is sent too, so a
                // subscriber can act on that row.
                event.position = position;
                RxBus.getDefault().post(event);
            });
        } else {
            // Clears any click a recycled row kept from an earlier item that had an action.
            holder.rlMsgContent.setOnClickListener(null);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Same placeholder rule as the interactive adapter: only a last item with an empty id
        // becomes NODATA.
        return position == getItemCount() - 1 && StringUtils.isEmpty(list.get(position).id) ? NODATA : COMMON;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * If list is null only notifyDataSetChanged runs; otherwise its contents are replaced by
     * listBean's items.
     */
    public void setAllList(List<com.daltaria.xiaoxin.ui.msg.model.SystemMsg.ListBean> listBean) {
        if (list != null) {
            list.clear();
            list.addAll(listBean);
        }
        notifyDataSetChanged();
    }

    static class SystemMsgViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        ImageView icon;
        TextView title;
        TextView type;
        MTextView content;
        View rlMsgContent;

        SystemMsgViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            // Views may be absent in the null_message layout, so each styled view is null-checked
            // before use.
            if (title != null) {
                title.setMaxLines(Integer.MAX_VALUE);
            }
            type = (TextView) itemView.findViewById(R.id.tv_type);
            content = (MTextView) itemView.findViewById(R.id.tv_content);
            if (content != null) {
                content.setMaxLines(Integer.MAX_VALUE);
                // Text size, color and unlimited lines are fixed once here, so binding only sets
                // text and visibility.
                content.setUseDefault(true);
                content.setTextSize(12);
                content.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.common_999999));
            }
            // The click target is this inner view rather than itemView, and it may be null in the
            // placeholder layout.
            rlMsgContent = itemView.findViewById(R.id.rl_msg_content);
        }
    }
}
