/*
 * Binds one comment per row: avatar, author name, time and text, plus a reply block. The reply
 * block is shown only when reply name, reply id and reply time are all present. The reply text
 * gets a highlighted label whose colour depends on the login type. A long press posts a
 * "longclick" bus event with the comment and its position, and the last row hides its separator
 * line.
 */
package com.daltaria.xiaoxin.ui.heavencourse.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.TextUtils;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.heavencourse.model.HeavenComment;

import java.util.List;

/**
 * 我的评论列表Adapter
 */

public class MyCourseCommentAdapter extends CommonRecyclerAdapter<HeavenComment> {


    /**
     * These annotated fields are not filled by onUpdate, which looks views up through the helper
     * instead.
     */
    @BindView(R.id.user_image)
    RectImageView userImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_comment_content)
    MTextView tvCommentContent;
    @BindView(R.id.tv_teply_time)
    TextView tvTeplyTime;
    @BindView(R.id.tv_reply_content)
    TextView tvReplyContent;
    @BindView(R.id.lv_all_replys)
    RelativeLayout lvAllReplys;

    /**
     * The row layout is fixed here, so callers pass only the data list.
     */
    public MyCourseCommentAdapter(Context context, List<HeavenComment> dates) {
        super(context, R.layout.heaven_course_comment_item, dates);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, final HeavenComment item, int position) {
        //设置头像
        helper.setImageHead(R.id.user_image, item.imgUrl);
        //设置评论人名字
        helper.setText(R.id.tv_user_name, item.sUserName);
        //设置评论时间
        helper.setTime(R.id.tv_start_time, item.sCreateTime);
        //设置评论内容
        helper.setMText(R.id.tv_comment_content, item.sCommentContent);
        // If any one of the three reply fields is null, the whole reply block is hidden. Because
        // rows are recycled, the explicit setVisible(true) in the other branch is needed.
        if (item.sReplyName == null || item.fReplyId == null || item.sReplyTime == null) {
            helper.setVisible(R.id.lv_all_replys, false);
        } else {
            helper.setVisible(R.id.lv_all_replys, true);
            //设置回复时间
            helper.setTime(R.id.tv_teply_time, item.sReplyTime);
            TextView tv_reply_content = helper.getView(R.id.tv_reply_content);
            // Login type 2 colours the label with color_0094e7, and any other value uses
            // color_ff6f26. The label text "学校回复" is the same in both branches, and only that part
            // is styled.
            if (Global.loginType == 2) {
                tv_reply_content.setText(TextUtils.setTextStyle("学校回复：" + item.sReplyContent, "学校回复", mContext.getResources().getColor(R.color.color_0094e7)));

            } else {
                tv_reply_content.setText(TextUtils.setTextStyle("学校回复：" + item.sReplyContent, "学校回复", mContext.getResources().getColor(R.color.color_ff6f26)));
            }
        }
        // Returning false reports the long press as not consumed.
        helper.getView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Event event = new Event("longclick");
                event.object = item;
                event.position = position;
                RxBus.getDefault().post(event);
                return false;
            }
        });
        // The last row is detected with mData.size()-1, which hides the separator under the final
        // comment.
        if (position == mData.size() - 1) {
            helper.setVisible(R.id.line_view, false);
        } else {
            helper.setVisible(R.id.line_view, true);
        }

    }
}
