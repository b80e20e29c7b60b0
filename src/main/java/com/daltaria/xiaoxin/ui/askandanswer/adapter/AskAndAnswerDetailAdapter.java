/*
 * Binds each comment row of a question's detail list, picking one of three styles by the item's
 * type string: dealWithCaiNaiReply, dealWithHotReply or dealWithNewReply. Each style sets the
 * header icon, title text and colour, and the visibility of several views. It then writes a fixed
 * content string into the MTextView and hands a list of image URLs, built on Global.baseURL, to a
 * nested NestFullListView that draws square pictures of picWidth. The hot and new styles hide the
 * header bar when the previous element equals this one, so a run of equal entries shares one
 * header.
 */
package com.daltaria.xiaoxin.ui.askandanswer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.uilibrary.nestlistview.NestFullListViewAdapter;
import com.daltaria.uilibrary.nestlistview.NestFullViewHolder;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.uilibrary.ninegridview.NineGridlayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.ui.askandanswer.model.AskAndAnswerComment;

import java.util.ArrayList;
import java.util.List;

public class AskAndAnswerDetailAdapter extends CommonRecyclerAdapter<AskAndAnswerComment> {
    /**
     * Edge length of each square reply picture: screen width minus 100dp, split into four columns.
     * If dip2px(100) gives 300 on a 1080-pixel-wide screen, edge = (1080 - 300) / 4 = 195 px. It
     * is computed once, when the adapter is constructed, so a later change in screen width does
     * not resize the pictures.
     */
    int picWidth = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(100.0F)) / 4;

    /**
     * Every row inflates this one layout; the type-specific methods differ only in what they show,
     * hide and fill in.
     */
    public AskAndAnswerDetailAdapter(Context context, List<AskAndAnswerComment> list) {
        super(context, R.layout.ask_and_answer_detail_accept_item, list);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, AskAndAnswerComment item, int position) {
        // Types "1", "2" and "3" go to dealWithCaiNaiReply, dealWithHotReply and dealWithNewReply.
        // Any other value binds nothing, so a reused row view keeps whatever its previous bind
        // left there. A null type throws NullPointerException, as any switch on a String does.
        switch (item.type) {
            case "1":
                dealWithCaiNaiReply(helper, item, position);
                break;

            case "2":
                dealWithHotReply(helper, item, position);
                break;

            case "3":
                dealWithNewReply(helper, item, position);
                break;

            default:
                break;
        }

    }

    /**
     * Green-title style: hides jiange and iv_caina_icon, and shows line, tv_caina and tv_dianzhan.
     * Every visibility is set on each call because row views are reused across positions and would
     * otherwise keep the previous row's style.
     */
    private void dealWithHotReply(BaseAdapterHelper helper, AskAndAnswerComment item, int position) {
        helper.getView(R.id.jiange).setVisibility(View.GONE);
        helper.getView(R.id.line).setVisibility(View.VISIBLE);

        ImageView leftIcon = helper.getView(R.id.iv_left_icon);

        leftIcon.setImageResource(R.mipmap.main_hot_answer);
        TextView tv_left_title = helper.getView(R.id.tv_left_title);
        tv_left_title.setText("热门回复");
        tv_left_title.setTextColor(mContext.getResources().getColor(R.color.common_00af5b));

        ImageView iv_caina_icon = helper.getView(R.id.iv_caina_icon);
        iv_caina_icon.setVisibility(View.GONE);
        TextView tv_caina = helper.getView(R.id.tv_caina);
        tv_caina.setVisibility(View.VISIBLE);

        TextView tv_dianzhan = helper.getView(R.id.tv_dianzhan);
        tv_dianzhan.setVisibility(View.VISIBLE);

        RelativeLayout rl_heard_bar = helper.getView(R.id.rl_heard_bar);
        // Shown first, then the check below decides; at position 0 the else branch keeps it
        // visible.
        rl_heard_bar.setVisibility(View.VISIBLE);

        // The header bar is hidden only when the element just before this one is equal under
        // AskAndAnswerComment.equals. For example, if rows 2 and 3 are equal, row 3 loses its
        // header bar, and row 2 keeps its own unless row 1 equals it too.
        if (position - 1 >= 0) {
            if (mData.get(position - 1).equals(item)) {
                rl_heard_bar.setVisibility(View.GONE);
            } else {
                rl_heard_bar.setVisibility(View.VISIBLE);
            }
        } else {
            rl_heard_bar.setVisibility(View.VISIBLE);
        }

        MTextView mv_content = helper.getView(R.id.mv_content);
        String content = "啦啦啦啦你[微笑][微大师傅大师傅士大夫笑][微笑][微笑][微手动阀手动阀手动阀笑][微笑][微笑][微笑][微笑][微笑]好阿打算发[微笑][微笑][微笑][微笑][微笑][微笑][微笑]的说法都是[微笑]发送到发送到发送到发斯蒂芬";
        helper.setMText(R.id.mv_content, content);


        // Three URLs, so the spacer branch in onBind never runs for this style, and every picture
        // keeps right_space as the inflated layout has it.
        List<String> images = new ArrayList<>();
        images.add(Global.baseURL + "/data/news/image/normal/2017/06/13/20170613180709791714.jpg");
        images.add(Global.baseURL + "/data/news/image/normal/2017/06/13/20170613180709791714.jpg");
        images.add(Global.baseURL + "/data/news/image/normal/2017/06/13/201706131804554559335.jpg");

        NestFullListView ll_all_pics = helper.getView(R.id.ll_all_pics);
        // A new nested adapter is attached on every bind. The anonymous class captures images and
        // reads picWidth from the outer adapter.
        ll_all_pics.setAdapter(new NestFullListViewAdapter<String>(R.layout.main_reply_image, images) {

            @Override
            public void onBind(int pos, String everyItem, NestFullViewHolder holder) {
                RectImageView iv_picture = holder.getView(R.id.iv_picture);

                // Width and height are written into the view's existing layout params, making each
                // picture a picWidth square.
                iv_picture.getLayoutParams().width = picWidth;
                iv_picture.getLayoutParams().height = picWidth;
                LoadingImgUtil.loadimg(everyItem, iv_picture, false);

                // with four pictures in a row, the last one drops its right spacer
                if (images.size() >= 4) {
                    if (pos == 3) {
                        holder.getView(R.id.right_space).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.right_space).setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * Follows dealWithHotReply step for step; only the title text differs.
     */
    private void dealWithNewReply(BaseAdapterHelper helper, AskAndAnswerComment item, int position) {
        helper.getView(R.id.jiange).setVisibility(View.GONE);
        helper.getView(R.id.line).setVisibility(View.VISIBLE);

        ImageView leftIcon = helper.getView(R.id.iv_left_icon);

        leftIcon.setImageResource(R.mipmap.main_hot_answer);
        TextView tv_left_title = helper.getView(R.id.tv_left_title);
        tv_left_title.setText("最新回复");
        tv_left_title.setTextColor(mContext.getResources().getColor(R.color.common_00af5b));

        ImageView iv_caina_icon = helper.getView(R.id.iv_caina_icon);
        iv_caina_icon.setVisibility(View.GONE);
        TextView tv_caina = helper.getView(R.id.tv_caina);
        tv_caina.setVisibility(View.VISIBLE);

        TextView tv_dianzhan = helper.getView(R.id.tv_dianzhan);
        tv_dianzhan.setVisibility(View.VISIBLE);

        RelativeLayout rl_heard_bar = helper.getView(R.id.rl_heard_bar);
        rl_heard_bar.setVisibility(View.VISIBLE);

        // Same header-bar rule as the hot style: hidden only when the previous element equals this
        // one.
        if (position - 1 >= 0) {
            if (mData.get(position - 1).equals(item)) {
                rl_heard_bar.setVisibility(View.GONE);
            } else {
                rl_heard_bar.setVisibility(View.VISIBLE);
            }
        } else {
            rl_heard_bar.setVisibility(View.VISIBLE);
        }

        MTextView mv_content = helper.getView(R.id.mv_content);
        String content = "啦啦啦啦你[微笑][微大师傅大师傅士大夫笑][微笑][微笑][微手动阀手动阀手动阀笑][微笑][微笑][微笑][微笑][微笑]好阿打算发[微笑][微笑][微笑][微笑][微笑][微笑][微笑]的说法都是[微笑]发送到发送到发送到发斯蒂芬";
        helper.setMText(R.id.mv_content, content);


        List<String> images = new ArrayList<>();
        images.add(Global.baseURL + "/data/news/image/normal/2017/06/13/20170613180709791714.jpg");
        images.add(Global.baseURL + "/data/news/image/normal/2017/06/13/20170613180709791714.jpg");
        images.add(Global.baseURL + "/data/news/image/normal/2017/06/13/201706131804554559335.jpg");

        NestFullListView ll_all_pics = helper.getView(R.id.ll_all_pics);
        ll_all_pics.setAdapter(new NestFullListViewAdapter<String>(R.layout.main_reply_image, images) {

            @Override
            public void onBind(int pos, String everyItem, NestFullViewHolder holder) {
                RectImageView iv_picture = holder.getView(R.id.iv_picture);

                iv_picture.getLayoutParams().width = picWidth;
                iv_picture.getLayoutParams().height = picWidth;
                LoadingImgUtil.loadimg(everyItem, iv_picture, false);

                // This list also holds three images, so this branch is skipped.
                if (images.size() >= 4) {
                    if (pos == 3) {
                        holder.getView(R.id.right_space).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.right_space).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Highlighted style: shows jiange and iv_caina_icon, hides line and tv_caina, and uses its own
     * icon and a yellow title. Unlike the other two styles, it never hides the header bar,
     * whatever the previous row holds.
     */
    private void dealWithCaiNaiReply(BaseAdapterHelper helper, AskAndAnswerComment item, int position) {

        helper.getView(R.id.jiange).setVisibility(View.VISIBLE);
        helper.getView(R.id.line).setVisibility(View.GONE);

        ImageView leftIcon = helper.getView(R.id.iv_left_icon);

        leftIcon.setImageResource(R.mipmap.main_bei_caina);
        TextView tv_left_title = helper.getView(R.id.tv_left_title);
        tv_left_title.setText("被采纳回答");
        tv_left_title.setTextColor(mContext.getResources().getColor(R.color.common_yellow_text));

        ImageView iv_caina_icon = helper.getView(R.id.iv_caina_icon);
        iv_caina_icon.setVisibility(View.VISIBLE);
        TextView tv_caina = helper.getView(R.id.tv_caina);
        tv_caina.setVisibility(View.GONE);

        TextView tv_dianzhan = helper.getView(R.id.tv_dianzhan);
        tv_dianzhan.setVisibility(View.VISIBLE);

        RelativeLayout rl_heard_bar = helper.getView(R.id.rl_heard_bar);
        rl_heard_bar.setVisibility(View.VISIBLE);

        MTextView mv_content = helper.getView(R.id.mv_content);
        String content = "啦啦啦啦你[微笑][微大师傅大师傅士大夫笑][微笑][微笑][微手动阀手动阀手动阀笑][微笑][微笑][微笑][微笑][微笑]好阿打算发[微笑][微笑][微笑][微笑][微笑][微笑][微笑]的说法都是[微笑]发送到发送到发送到发斯蒂芬";
        helper.setMText(R.id.mv_content, content);


        // Four URLs, so onBind reaches the spacer branch: positions 0 to 2 show right_space and
        // position 3 hides it, so no gap follows the fourth picture.
        List<String> images = new ArrayList<>();
        images.add(Global.baseURL + "/data/news/image/normal/2017/06/13/20170613180709791714.jpg");
        images.add(Global.baseURL + "/data/news/image/normal/2017/06/13/201706131804554559335.jpg");
        images.add(Global.baseURL + "/data/news/image/normal/2017/06/13/20170613180709791714.jpg");
        images.add(Global.baseURL + "/data/news/image/normal/2017/06/13/201706131804554559335.jpg");

        NestFullListView ll_all_pics = helper.getView(R.id.ll_all_pics);
        ll_all_pics.setAdapter(new NestFullListViewAdapter<String>(R.layout.main_reply_image, images) {

            @Override
            public void onBind(int pos, String everyItem, NestFullViewHolder holder) {
                RectImageView iv_picture = holder.getView(R.id.iv_picture);

                iv_picture.getLayoutParams().width = picWidth;
                iv_picture.getLayoutParams().height = picWidth;
                LoadingImgUtil.loadimg(everyItem, iv_picture, false);

                // With images.size() of 4, pos runs from 0 to 3, and only pos 3 hides the spacer.
                // A fifth image at pos 4 would get its spacer shown again.
                if (images.size() >= 4) {
                    if (pos == 3) {
                        holder.getView(R.id.right_space).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.right_space).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Fills mv_content with the same fixed string twice, once directly through setMText and once
     * through the helper. It then asks ngl_pics to lay out pictures from a single path string.
     */
    private void dealWithHeard(BaseAdapterHelper helper, AskAndAnswerComment item, int position) {
        MTextView mv_content = helper.getView(R.id.mv_content);
        String content = "啦啦啦啦你[微笑][微大师傅大师傅士大夫笑][微笑][微笑][微手动阀手动阀手动阀笑][微笑][微笑][微笑][微笑][微笑]好阿打算发[微笑][微笑][微笑][微笑][微笑][微笑][微笑]的说法都是[微笑]发送到发送到发送到发斯蒂芬";
        mv_content.setMText(content);
        helper.setMText(R.id.mv_content, content);

        NewNineGridlayout ngl_pics = helper.getView(R.id.ngl_pics);

        // Two relative image paths joined by ';' into one string, which is passed to showPic as it
        // is.
        String picURL = "/data/news/image/normal/2017/06/13/20170613180709791714.jpg;/data/news/image/normal/2017/06/13/201706131804554559335.jpg";

        // The grid's width is the screen width minus 30dp.
        ngl_pics.showPic(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30.0F), picURL, new NineGridlayout.onNineGirdItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        List<String> picList = new ArrayList<>();
        picList.add(picURL);
        picList.add(picURL);
        picList.add(picURL);
        picList.add(picURL);
    }

}
