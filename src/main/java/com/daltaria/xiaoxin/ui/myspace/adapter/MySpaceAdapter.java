/*
 * Binds each space post in a RecyclerView list: author header, body text, link card, pictures or
 * video, like/comment/gift counters, and a nested list of comment rows. The adapter calls onUpdate
 * for each row, which passes to dealWithInforEvent, which fills the views and wires click
 * listeners. Clicks do not act here but post RxBus Events tagged "admire", "clikgift",
 * "nextinfor", "mob" or "mob1" with Bundles or models for a listener elsewhere. The one exception
 * opens GiftInforActivity directly when the viewer taps the gift strip on their own post. Per-row
 * parsing results and lazily measured sizes are kept in instance fields shared by all rows.
 */
package com.daltaria.xiaoxin.ui.myspace.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.emoji.MTextView;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.nestlistview.NestFullListView;
import com.daltaria.uilibrary.nestlistview.NestFullListViewAdapter;
import com.daltaria.uilibrary.nestlistview.NestFullViewHolder;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.EventModel;
import com.daltaria.xiaoxin.model.MySpaceData;
import com.daltaria.xiaoxin.ui.myspace.activity.GiftInforActivity;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;
import com.daltaria.xiaoxin.widget.ExpandableTextView;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.orhanobut.logger.Logger;

import java.net.URLDecoder;
import java.util.List;

/**
 * All rows inflate R.layout.layout_myspace_head_item; a row whose creatorId is empty shows only
 * the comment area, with the post body and spacer hidden.
 */
public class MySpaceAdapter extends CommonRecyclerAdapter<MySpaceData.InfoBean> {
    /**
     * Id of the viewing user, compared with each post's creatorId in ClickGift to choose between
     * posting a gift event and opening the gift details screen.
     */
    private String       uid;
    private static final String USER_PARENT = "1";//家长用户标志
    private static final String USER_TEACHER = "2"; //老师用户标志
    private static final String PARENT = "家长";
    private static final String TEACHER = "老师";
    private static final String STUDENT = "学生";
    /**
     * Leading character that marks activityUrl as JSON and videoSize as the "{w,h}" form.
     */
    private static final String TAG = "{";
    /**
     * Measured lazily on the first resizeVideoSize call and then reused.
     */
    private int screenWidth = 0;
    private int needWidth = 0;
    private String imageLimit = "";
    /**
     * Shared by every row; passed to ExpandableTextView together with the row position.
     */
    private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
    /**
     * Taken from the first bound avatar ImageView; if that view has not been laid out yet the
     * width is 0 and later binds try again.
     */
    private int headWidth = 0;
    private int commentHeadWidth = 0;
    private int dp5 = 0;
    /**
     * Overwritten by each bind whose link card is in the "title;image" form.
     */
    private String[] evetntUrl;
    private EventModel    eventModel;
    private int           color999999;
    private int           color3977b3;
    /**
     * Reassigned on every bind of a row with comments, so it holds the nested adapter of the most
     * recently bound row.
     */
    public  NestFullListViewAdapter adapter;
    /**
     * admireStatus value that means the viewer has liked the post.
     */
    private static final String ADMIRE_STAUS = "1";


    public MySpaceAdapter(Context context, List<MySpaceData.InfoBean> data, String uid) {
        super(context, R.layout.layout_myspace_head_item, data);
        this.uid = uid;
        // Width of one cell in a three-column grid: screen width minus 30dp of margins and two 5dp
        // gaps, divided by 3.
        int width = (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30) - (DisplayUtils.dip2px(5) * 2)) / 3;
        needWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(30);
        // Builds a resize suffix with that cell width used as both width and height.
        imageLimit = "?imageView2/2/w/" + width + "/h/" + width;
        dp5 = DisplayUtils.dip2px(5);
        color999999 = ContextCompat.getColor(context, R.color.common_999999);
        color3977b3 = ContextCompat.getColor(context, R.color.color_3977b3);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, final MySpaceData.InfoBean item, final int position) {
        // Every bind goes through dealWithInforEvent, so any view change for a row belongs there.
        dealWithInforEvent(helper, item, position);
    }

    private void dealWithInforEvent(BaseAdapterHelper helper, final MySpaceData.InfoBean item, final int position) {
        // A null or empty comment list hides both the comment block and the "view all" link.
        if (item.list != null) {
            if (item.list.size() <= 0) {
                helper.setVisible(R.id.rl_low, false);
                helper.setVisible(R.id.tv_look, false);
            } else {
                // The "view all" link appears only when reviewNum is numeric and above 5, for
                // example "6" shows it and "5" or "abc" hide it.
                if (item.reviewNum != null && TextUtils.isDigitsOnly(item.reviewNum) && Integer.parseInt(item.reviewNum) > 5) {
                    helper.setVisible(R.id.tv_look, true);
                } else {
                    helper.setVisible(R.id.tv_look, false);
                }
//                点击查看所有跳转页面操作
                RxUtils.click(helper.getView(R.id.tv_look), o -> {
                    onDetails(item, position);
                });
                // The comment block, the list itself and each comment row all open the same post
                // details as the "view all" link.
                helper.setVisible(R.id.rl_low, true);
                NestFullListView nestFullListView = helper.getView(R.id.nest_full_listview);
                RxUtils.click(nestFullListView, o -> {
                    onDetails(item, position);
                });
//                获取评论数据并对数据加以整合
                adapter = new NestFullListViewAdapter<MySpaceData.DtoBean>(R.layout.item_space_comment, item.list) {
                    // Row 0 gets no top padding, so the gap appears only between comment rows.
                    @Override
                    public void onBind(int pos, MySpaceData.DtoBean bean, NestFullViewHolder helper) {
                        MTextView mTextView = helper.getView(R.id.tv_content);
                        if (pos == 0) {
                            mTextView.setPadding(0, 0, 0, 0);
                        } else {
                            mTextView.setPadding(0, dp5, 0, 0);
                        }
//                        被回复者
                        String acceptUserNameStr = bean.acceptUserId;
//                      回复者
                        String reviewUserNameStr = bean.reviewUserName + ": ", acceptUserName = "";
                        // The "@name" reply form needs both acceptUserId and acceptUserName to be
                        // non-empty; otherwise only "reviewer: content" is shown.
                        if (!StringUtils.isEmpty(acceptUserNameStr) && !StringUtils.isEmpty(bean.acceptUserName)) {
                            acceptUserName = "@" + bean.acceptUserName + " ";
                            String content = reviewUserNameStr + acceptUserName + bean.reviewContent;
                            // For reviewer "Ann" and reply target "Bo", the text is "Ann: @Bo hi";
                            // grey gets offsets 0 to 5 ("Ann: ") and blue gets 5 to 9 ("@Bo ").
                            mTextView.setMText(content, 0, 0, reviewUserNameStr.length(), color999999, reviewUserNameStr.length(), reviewUserNameStr.length() + acceptUserName.length(), color3977b3);
                        } else {
                            // Passing -1 for the second range's start, end and color means only
                            // the grey reviewer-name range is given.
                            mTextView.setMText(reviewUserNameStr + bean.reviewContent, 0, 0, reviewUserNameStr.length(), color999999, -1, -1, -1);
                        }
                    }
                };
                nestFullListView.setAdapter(adapter);
                // Tapping a single comment opens the outer post's details, not the comment itself.
                nestFullListView.setOnItemClickListener((parent, view, pos) -> onDetails(item, position));
            }
        } else {
            helper.setVisible(R.id.rl_low, false);
            helper.setVisible(R.id.tv_look, false);
        }
        // A post without a creatorId hides the whole body; only the comment area above can still
        // be shown.
        if (!StringUtils.isEmpty(item.creatorId)) {
            TextView zan = helper.getView(R.id.tv_zan);
            helper.setVisible(R.id.ll_all, View.VISIBLE);
            helper.getView(R.id.space).setVisibility(View.VISIBLE);
//        评论点赞打赏的条状布局监听
            View rlZan = helper.getView(R.id.rl_zan);
            View rlComment = helper.getView(R.id.rl_comment);
            ImageView imageview = helper.getView(R.id.icon);
            // Avatar URLs are sized by headWidth, so until it is nonzero they are requested with a
            // width of 0.
            if (headWidth == 0) {
                headWidth = imageview.getWidth();
            }
            LinearLayout ll = helper.getView(R.id.ll_mob);
            // The link card is shown only when activityUrl is non-empty; the title is always
            // URL-decoded before display.
            if (!StringUtils.isEmpty(item.activityUrl)) {
                ll.setVisibility(View.VISIBLE);
                // A value starting with "{" is parsed as JSON into EventModel; its share title and
                // share image fill the card.
                if (item.activityUrl.startsWith(TAG)) {
                    eventModel = new Gson().fromJson(item.activityUrl, EventModel.class);
                    helper.setText(R.id.tv_title, URLDecoder.decode(eventModel.webPageShareTitle));
                    LoadingImgUtil.loadimg(eventModel.webPageShareImageUrl, helper.getView(R.id.lv_img), true);
                    Logger.e("str===" + eventModel.webPageShareArticleUrl + "item.activityUrl==" + item.activityUrl);
                } else {
                    // Otherwise the value is split on ";" and used positionally: index 0 is the
                    // title and index 1 the image URL.
                    evetntUrl = item.activityUrl.split(";");
                    helper.setText(R.id.tv_title, URLDecoder.decode(evetntUrl[0]));
                    LoadingImgUtil.loadimg(evetntUrl[1], helper.getView(R.id.lv_img), false);
                }
                // The click handler receives the raw string and parses it again when tapped, so it
                // does not depend on the shared fields left by later binds.
                dealWithClickMob(ll, item.activityUrl);
            } else {
                ll.setVisibility(View.GONE);
            }

//            加载用户头像
            if (StringUtils.isEmpty(item.headPicture)) {
                // The pending image load is cleared before the default avatar is set, so a
                // recycled view does not later receive another post's picture.
                LoadingImgUtil.clearView(imageview);
                imageview.setImageResource(R.mipmap.common_default_head);
            } else {
                LoadingImgUtil.loadimg(StringUtils.getLimitImageUrl(item.headPicture, headWidth, headWidth), imageview, true);
            }
//            创建者信息
            String s;
            String userType = item.creatorType;
            // Only "1" and "2" map to parent and teacher; any other creatorType, null included, is
            // labelled as a student.
            if (USER_PARENT.equals(userType)) {
                s = PARENT;
            } else if (USER_TEACHER.equals(userType)) {
                s = TEACHER;
            } else {
                s = STUDENT;
            }
            TextView userName = helper.getView(R.id.user_name);
            userName.setText(String.format("%s %s", item.creatorName, s));
//            时间以及班级信息填充
            if (!TextUtils.isEmpty(item.className)) {
                // With a class name the line reads as the formatted time followed by two spaces
                // and "发布于 <class>".
                helper.setText(R.id.tv_time, TimeUtils.formatTime(item.createTime) + String.format("  发布于 %s", item.className));
            } else {
                helper.setText(R.id.tv_time, TimeUtils.formatTime(item.createTime));
            }
//            文本填充
            String dynamicContent = item.dynamicContent;
            if (!TextUtils.isEmpty(dynamicContent)) {
                helper.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                ExpandableTextView expandableTextView = helper.retrieveView(R.id.expand_text_view);
                TextView zhankai = helper.getView(R.id.check_all);
                MTextView mTextView = helper.getView(R.id.expandable_text);
                mTextView.setLineSpacingDP(4);
                // The shared expand-state array and the row position go to the view with the
                // "全文"/"收起" labels.
                expandableTextView.setText(dynamicContent, sparseBooleanArray, position, zhankai, "全文", "收起");
            } else {
                helper.getView(R.id.rl_content).setVisibility(View.GONE);
            }
//            点赞显示效果
            String admireStatus = item.admireStatus;
            String admireNum = item.admireNum;
            // The constant is compared with static fields of MySpaceFragment, so which like style
            // is used depends on those values at bind time; if neither matches, the like icon and
            // count are left untouched.
            if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
                ImageView view = helper.getView(R.id.iv_zan);
                if (ADMIRE_STAUS.equals(admireStatus)) {
                    view.setImageResource(R.mipmap.icon_teacher_dynamic_select_like);
                    zan.setTextColor(ContextCompat.getColor(mContext, R.color.color_0093e8));
                } else {
                    view.setImageResource(R.mipmap.icon_myspace_zan);
                    zan.setTextColor(ContextCompat.getColor(mContext, R.color.common_666666));
                }
                helper.getView(R.id.iv_zan).setVisibility(View.VISIBLE);
                // A zero or negative count makes the count INVISIBLE, not GONE, so the icon keeps
                // its place; a non-numeric or empty count is hidden in the same way.
                if (!StringUtils.isEmpty(admireNum) && TextUtils.isDigitsOnly(admireNum)) {
                    if (Integer.parseInt(admireNum) <= 0) {
                        zan.setVisibility(View.INVISIBLE);
                        zan.setText("0");
                    } else {
                        zan.setVisibility(View.VISIBLE);
                        // In this style counts above 999 show as "999+", for example "1500"
                        // displays "999+".
                        if (Integer.parseInt(admireNum) > 999) {
                            zan.setText("999+");
                        } else {
                            zan.setText(admireNum);
                        }
                    }
                } else {
                    zan.setVisibility(View.INVISIBLE);
                }
            } else if ("exue_parent".equals(MySpaceFragment.EXUEPARENT)) {
                // The second style is orange when liked and shows the count with no 999 cap.
                ImageView view = helper.getView(R.id.iv_zan);
                if (!TextUtils.isEmpty(admireStatus) && admireStatus.equals(ADMIRE_STAUS)) {
                    view.setImageResource(R.mipmap.icon_parent_myspace_zan1);
                    zan.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff6f26));
                } else {
                    view.setImageResource(R.mipmap.icon_myspace_zan);
                    zan.setTextColor(ContextCompat.getColor(mContext, R.color.common_666666));
                }

                helper.getView(R.id.iv_zan).setVisibility(View.VISIBLE);

                if (!StringUtils.isEmpty(admireNum) && TextUtils.isDigitsOnly(admireNum)) {
                    if (Integer.parseInt(admireNum) <= 0) {
                        zan.setVisibility(View.INVISIBLE);
                        zan.setText("0");
                    } else {
                        zan.setVisibility(View.VISIBLE);
                        zan.setText(admireNum);
                    }
                } else {
                    zan.setVisibility(View.INVISIBLE);
                }
            }
//            评论数的显示与否
            helper.setText(R.id.tv_comment, item.reviewNum);

            // The comment count text is always set first, then shown only when it is numeric and
            // not 0.
            if (!StringUtils.isEmpty(item.reviewNum) && TextUtils.isDigitsOnly(item.reviewNum)) {
                helper.setVisible(R.id.tv_comment, Integer.parseInt(item.reviewNum) != 0);
            } else {
                helper.setVisible(R.id.tv_comment, false);
            }
//            打赏数的显示与否
            if (!StringUtils.isEmpty(item.giftNum) && TextUtils.isDigitsOnly(item.giftNum)) {
                // Gift counts follow the same rule: 0 or non-numeric hides the label, above 999
                // shows "999+".
                int giftNum = Integer.parseInt(item.giftNum);
                if (giftNum == 0) {
                    helper.setVisible(R.id.tv_gift, false);
                } else {
                    helper.setVisible(R.id.tv_gift, true);
                    if (giftNum > 999) {
                        helper.setText(R.id.tv_gift, "999+");
                    } else {
                        helper.setText(R.id.tv_gift, item.giftNum);
                    }
                }
            } else {
                helper.setVisible(R.id.tv_gift, false);
            }
//            监听设置
            RxUtils.click(rlZan, o -> {
                // Tapping the like strip posts an "admire" event instead of changing the count
                // here, so the listener must update the data and rebind the row.
                ClickFabulous(item, position);
            });
            RxUtils.click(rlComment, o -> {
                onDetails(item, position);
            });
            RxUtils.click(helper.getView(R.id.rl_gift), o -> {
                ClickGift(item, position);
            });
            RxUtils.click(helper.getView(R.id.ll_all), o -> {
                onDetails(item, position);
            });
//            图片填充同跳转点击监听
            if (!TextUtils.isEmpty(item.pictureUrl)) {
                // Pictures show the nine-grid and hide the video frame; a video URL handled below
                // overrides this and hides the grid again.
                helper.getView(R.id.ll_nine).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_video).setVisibility(View.GONE);
                NewNineGridlayout newNineGridlayout = helper.getView(R.id.ngl_pics);
                String videoSize = item.videoSize;
                int widht = 0, height = 0;
                // videoSize is also read for picture posts as "{w,h}" and passed to the grid as
                // the source size.
                if (!TextUtils.isEmpty(videoSize)) {
                    if (videoSize.contains(TAG)) {
                        String demioson[] = videoSize.split(",");
                        // If either part fails to parse, both width and height end up 0.
                        try {
                            widht = Integer.parseInt(demioson[0].substring(1, demioson[0].length()).trim());
                            height = Integer.parseInt(demioson[1].substring(0, demioson[1].length() - 1).trim());
                        } catch (NumberFormatException e) {
                            widht = 0;
                        }
                    }
                }
                // The grid is given the screen width minus 130dp; tapping a picture opens the
                // image viewer on the tapped index.
                newNineGridlayout.showPic(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(130), item.pictureUrl, pos -> WatchImagesActivity.navToWatchImages(mContext, item
                        .pictureUrl, pos, false), true, widht, height);
            } else {
                helper.getView(R.id.ll_nine).setVisibility(View.GONE);
            }
//            视频内容填充并同时设置点击播放监听
            if (!TextUtils.isEmpty(item.videoUrl)) {
                // A post with both pictures and a video displays only the video.
                helper.getView(R.id.ll_nine).setVisibility(View.GONE);
                helper.getView(R.id.rl_video).setVisibility(View.VISIBLE);
                dealWithVertical(helper, item);
                // Playback receives the video URL, its cover picture and Global.VIDEOPATH.
                RxUtils.click(helper.getView(R.id.rl_video), v -> PictureVideoPlayActivity.navToVideoPlay(mContext, item.videoUrl,item.videoPicture,true, Global
                        .VIDEOPATH));
            } else {
                helper.getView(R.id.rl_video).setVisibility(View.GONE);
            }
        } else {
            // Hides the post body and the spacer for rows without a creatorId.
            helper.getView(R.id.space).setVisibility(View.GONE);
            helper.setVisible(R.id.ll_all, View.GONE);
        }
    }

    /**
     * JSON link cards post a "mob" event carrying the parsed EventModel; plain ones post "mob1"
     * carrying the ";"-split String array.
     */
    private void dealWithClickMob(LinearLayout ll, final String activityUrl) {
        RxUtils.click(ll, o -> {
            if (activityUrl.startsWith(TAG)) {
                eventModel = new Gson().fromJson(activityUrl, EventModel.class);
                Event event = new Event("mob", eventModel);
                RxBus.getDefault().post(event);
            } else {
                evetntUrl = activityUrl.split(";");
                Event event = new Event("mob1", evetntUrl);
                RxBus.getDefault().post(event);
            }
        });
    }

    //=================================================我的空间逻辑实现部分============================================================================
//    视频交互逻辑实现处理
    private void dealWithVertical(BaseAdapterHelper helper, final MySpaceData.InfoBean item) {
        // The cover is sized from videoSize, then scaled by resizeVideoSize, and only then loaded
        // at that final pixel size.
        String videoSize = item.videoSize;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) helper.getView(R.id.iv_video_pic).getLayoutParams();
        // Expects videoSize as "{w,h}" with both parts numeric, e.g. "{720,1280}" gives 720 by
        // 1280 before resizing. Without a size, or with one that does not parse, the frame starts
        // as a 180dp square.
        if (!TextUtils.isEmpty(videoSize) && videoSize.contains(TAG)) {
            String demioson[] = videoSize.split(",");
            String widht = demioson[0].substring(1, demioson[0].length()).trim();
            String height = "";
            // A second part of one character or less leaves the height empty, so the parse below
            // fails and the 180dp square is used.
            if (demioson[1].length() > 1) {
                height = demioson[1].substring(0, demioson[1].length() - 1).trim();
            }
            try {
                params.width = Integer.parseInt(widht);
                params.height = Integer.parseInt(height);
            } catch (NumberFormatException e) {
                params.width = DisplayUtils.dip2px(180);
                params.height = DisplayUtils.dip2px(180);
            }
        } else {
            params.width = DisplayUtils.dip2px(180);
            params.height = DisplayUtils.dip2px(180);
        }
        // Resizing must run before setLayoutParams and before the load, since both use the scaled
        // width and height.
        resizeVideoSize(params);
        helper.getView(R.id.iv_video_pic).setLayoutParams(params);
        ImageView imageView = helper.getView(R.id.iv_video_pic);
        // The cover URL is requested at the frame's final pixel size.
        LoadingImgUtil.loadimg(StringUtils.getLimitImageUrl(item.videoPicture, params.width, params.height), imageView, false);
        RxUtils.click(helper.getView(R.id.rl_video), o -> PictureVideoPlayActivity.navToVideoPlay(mContext, item.videoUrl,item.videoPicture,true, Global
                .VIDEOPATH));
    }

    /**
     * 表情
     */
    private CharSequence getReplace(BaseAdapterHelper helper, String content, String parent) {
        // Runs content through SmileyParser with the row's tv_content TextView; the two overloads
        // differ only in the holder type the view comes from.
        return SmileyParser.getInstance().replace(parent, content, (TextView) helper.getView(R.id.tv_content));
    }

    private CharSequence getReplace(NestFullViewHolder helper, String content, String parent) {
        return SmileyParser.getInstance().replace(parent, content, (TextView) helper.getView(R.id.tv_content));
    }

    /**
     * The Bundle carries the current like status and count so the listener can toggle them; the
     * position key is spelled "postion" and must be read under that name.
     */
    private void ClickFabulous(final MySpaceData.InfoBean item, final int position) {
        Bundle bundle = new Bundle();
        bundle.putString("admireStatus", item.admireStatus);
        bundle.putString("id", item.dynamicId);
        bundle.putInt("postion", position);
        bundle.putString("admireNum", item.admireNum);
        Event event = new Event("admire", bundle);
        RxBus.getDefault().post(event);
    }

    /**
     * Tapping the gift strip on another user's post posts a "clikgift" event; on the viewer's own
     * post it opens the gift details for that dynamicId.
     */
    private void ClickGift(final MySpaceData.InfoBean item, final int position) {
        if (!uid.equals(item.creatorId)) {
            Bundle bundle = new Bundle();
            bundle.putString("dynamicId", item.dynamicId);
            bundle.putString("creatorId", item.creatorId);
            bundle.putString("creatorName", item.creatorName);
            bundle.putInt("postion", position);
            Event event = new Event("clikgift", bundle);
            RxBus.getDefault().post(event);
        } else {
            GiftInforActivity.startActivity(mContext, item.dynamicId);
        }
    }

    /**
     * Every route to the post details screen ends here with a "nextinfor" event, again using the
     * "postion" key.
     */
    private void onDetails(MySpaceData.InfoBean item, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamicId", item.dynamicId);
        bundle.putString("userType", item.userType);
        bundle.putString("deleteStatus", item.deleteStatus);
        bundle.putString("creatorId", item.creatorId);
        bundle.putInt("postion", position);
        Event event = new Event("nextinfor", bundle);
        RxBus.getDefault().post(event);
    }

    /**
     * 根据屏幕宽度大小设置长宽
     *
     * @param params
     */
    private void resizeVideoSize(RelativeLayout.LayoutParams params) {
        // Fits the frame into half the screen width along its longer side, keeping the aspect
        // ratio.
        double pWidth = params.width;
        double pHeight = params.height;
        // The screen width is read once and kept in the field for later calls.
        if (screenWidth == 0) {
            screenWidth = DisplayUtils.getScreenWidth();
        }
        // On a 1080px screen (half 540), a 1280x720 frame becomes 540 wide and 720/(1280/540) =
        // 303 high.
        if (pWidth > pHeight) {//宽图
            params.width = screenWidth / 2;
            //要显示圖片的寬度/要显示的寬度，計算出該比例之後，再計算出圖片的高度
            if (pWidth > screenWidth / 2) {
                // Both branches apply the same ratio, so a frame narrower than half the screen is
                // enlarged as well as a wider one reduced.
                params.height = (int) (pHeight / (pWidth / (screenWidth / 2)));
            } else {
                params.height = (int) (pHeight / (pWidth / (screenWidth / 2)));
            }
        } else if (pWidth < pHeight) {//高图
            // Tall frames mirror the wide case: 720x1280 on a 1080px screen becomes 303 wide and
            // 540 high.
            if (pHeight > screenWidth / 2) {
                params.width = (int) (pWidth / (pHeight / (screenWidth / 2)));
            } else {
                params.width = (int) (pWidth / (pHeight / (screenWidth / 2)));
            }
            params.height = screenWidth / 2;
        } else {//正方形
            // Equal sides, including the 180dp default, become a square half the screen wide.
            params.width = screenWidth / 2;
            params.height = screenWidth / 2;
        }
    }


}
