/*
 * Binds one Comment per row: the author's avatar, name, time and text, plus a nested preview of at
 * most two replies. A "共N条回复" label taken from the comment's total count appears only when that
 * total is above two. Taps on the row and on that label are posted as separate RxBus events
 * carrying the comment and its position. The divider under the last row is hidden so that the list
 * ends without a trailing line.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.uilibrary.nestlistview.NestFullListViewAdapter;
import com.daltaria.uilibrary.nestlistview.NestFullViewHolder;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.Comment;
import com.daltaria.xiaoxin.ui.schoollivebroadcast.model.RepliesBean;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 直播详情，评论列表 adapter
 */

public class LiveCommentAdapter extends CommonRecyclerAdapter<Comment> {

    /**
     * One parser is created per adapter and kept for its lifetime.
     */
    public SmileyParser smileyParser = new SmileyParser();
    /**
     * Limit used twice: the most replies previewed inline, and the total count above which the
     * "more replies" label is shown.
     */
    public static final int NUMBER2 = 2;

    public LiveCommentAdapter(Context context, List<Comment> mData) {
        super(context, R.layout.e_live_comment, mData);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, final Comment item, final int position) {

        // The whole row is the click target, so a tap anywhere that is not claimed by an inner
        // click handler is reported as a comment click.
        RxUtils.click(helper.getView(), (Consumer) o -> {
            Event event = new Event("ELiveActivity.clickComment");
            event.object = item;
            event.position = position;
            RxBus.getDefault().post(event);
        });

        //共xx条回复
        TextView number = helper.getView(R.id.totoal_receive_number);
        number.setText("共" + item.total + "条回复");
        helper.setImageHead(R.id.iv_user_image, item.imgUrl);
        helper.setText(R.id.tv_user_name, item.userName);
        helper.setTime(R.id.tv_time, item.sCreateTime);
        helper.setMText(R.id.tv_comment_content, item.sContent);
        NestFullListView nestFullList = helper.getView(R.id.nestFullList);

        if (item.replies != null && item.replies.size() > 0 ) {

            helper.setVisible(R.id.all_recevie, true);
            // subList gives a view of the first two replies without copying them. For example, a
            // comment with 5 loaded replies previews only the first 2, and one with 1 reply shows
            // that single reply.
            nestFullList.setAdapter(new NestFullListViewAdapter<RepliesBean>(R.layout.e_live_reply_item,item.replies.size() > NUMBER2?item.replies.subList(0,NUMBER2):item.replies) {
                @Override
                public void onBind(int pos, RepliesBean repliesBean, NestFullViewHolder holder) {
                    MTextView mTextView = holder.getView(R.id.mv_content);

                    if (Global.loginType == 2) {
                        mTextView.setTextColor(ContextCompat.getColor(LiveCommentAdapter.this.mContext, R.color.common_333333));
                        // The reply is drawn as "name:content", and the name length plus one is
                        // passed together with an accent colour. For the name "Li" that value is
                        // 3, the length of "Li:". The two branches differ only in that accent
                        // colour.
                        mTextView.setMText(repliesBean.sReplyName + ":" + repliesBean.sContent, 0, 0, repliesBean.sReplyName.length() + 1, ContextCompat.getColor(LiveCommentAdapter.this.mContext, R.color.color_0094e7));
                    } else {
                        mTextView.setTextColor(ContextCompat.getColor(LiveCommentAdapter.this.mContext, R.color.common_333333));
                        mTextView.setMText(repliesBean.sReplyName + ":" + repliesBean.sContent, 0, 0, repliesBean.sReplyName.length() + 1, ContextCompat.getColor(LiveCommentAdapter.this.mContext, R.color.color_ff6f26));
                    }
                }
            });

            // This event opens the full reply list; it is registered only when there are replies
            // to preview.
            RxUtils.click(helper.getView(R.id.totoal_receive_number), (Consumer) o -> {
                Event event = new Event("ELiveActivity.tomorereplyactivity");
                event.object = item;
                event.position = position;
                RxBus.getDefault().post(event);
            });

            // The check uses item.total rather than the size of replies. So a comment whose total
            // is 5 shows "共5条回复" beneath its two previewed replies, while a total of 2 hides the
            // label.
            if(item.total > NUMBER2){
                helper.setVisible(R.id.totoal_receive_number,true);
                helper.setText(R.id.totoal_receive_number,"共" + item.total + "条回复");
            } else{
                helper.setVisible(R.id.totoal_receive_number,false);
            }

        } else {
            helper.setVisible(R.id.all_recevie, false);
        }

        // Compares against the current data size on each bind. For example, with 4 comments only
        // position 3 hides its divider, and when an item is appended the old last row shows its
        // line only after it is rebound.
        if(position == mData.size()-1){
            helper.setVisible(R.id.iv_line,false);
        } else {
            helper.setVisible(R.id.iv_line,true);
        }
    }
}
