/*
 * Renders one comment per row in a space's comment list: avatar, name, formatted time, text with
 * emoji and an optional highlighted @mention, and a nine-grid of pictures. A tap on the row posts
 * "eventcomment" and a long press on a deletable comment opens a bottom menu that posts "delete";
 * both carry the row's item on the shared RxBus for the screen to handle. The stored context is
 * what that menu is built from.
 */
package com.daltaria.xiaoxin.ui.myspace.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.emoji.SmileyParser;
import com.daltaria.uilibrary.ninegridview.NewNineGridlayout;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.model.MySpaceData;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;

import java.util.List;

public class DynamicBodyAdapter extends CommonRecyclerAdapter<MySpaceData.DtoBean> {
    /**
     * Held for building the delete dialog and reading its colour, because the dialog's inner class
     * needs it outside onUpdate.
     */
    Context context;
    private static final String ADMIRE_STAUS_Z = "1";//赞的状态
    private static final String DELETE_STAUS = "1";//可删除状态
    private static final String USER_PARENT = "1";//家长
    private static final String USER_TEACHER = "2";//老师
    private static final String STUDENT = "学生";
    private static final String TEACHER = "老师";
    private static final String PARENT = "家长";
    private String creatorname = "";

    public DynamicBodyAdapter(Context context, List<MySpaceData.DtoBean> datas, String creatorname) {
        super(context, R.layout.layout_dynamicbody_item, datas);
        this.context = context;
        this.creatorname = creatorname;
    }


    @Override
    public void onUpdate(BaseAdapterHelper helper, MySpaceData.DtoBean item, int position) {
        ImageView icon = helper.getView(R.id.icon);
        LoadingImgUtil.loadimg(item.headPicture,icon , true);
        String status = item.reviewUserType;
        if(status.equals(USER_PARENT)||status.equals(USER_TEACHER)){
        }
        helper.setText(R.id.tv_name, item.reviewUserName);
        helper.setText(R.id.tv_time, TimeUtils.formatTime(item.createTime));
        if (TextUtils.isEmpty(item.reviewContent)) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(item.acceptUserId)) {
                // Keeps only the text after the first colon, so "Tom:hello" becomes "hello"; with
                // no colon indexOf gives -1, the start is 0 and the whole text is kept.
                String acceptContent = item.reviewContent.substring(item.reviewContent.indexOf(":") + 1, item.reviewContent.length());
                // Both branches build the same blue @name markup; they differ only in the trailing
                // space after the closing font tag, and which one runs depends on the
                // MySpaceFragment constants.
                if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
                    String contens = "<font color=\"#3977B3\">@" + item.acceptUserName + "</font>";
                    helper.setText(R.id.tv_content, getReplace(helper, acceptContent, contens));
                } else if ("exue_parent".equals(MySpaceFragment.EXUEPARENT)) {
                    String contens = "<font color=\"#3977B3\">@" + item.acceptUserName + "</font> ";
                    helper.setText(R.id.tv_content, getReplace(helper, acceptContent, contens));
                }
            } else {
                // With no addressee the body is shown as is, with an empty mention prefix.
                helper.setText(R.id.tv_content, getReplace(helper, item.reviewContent, ""));
            }
        }
        // Both stay 0 when no size can be read, which the grid receives as "size unknown".
        int widht = 0;
        int height = 0;
        if (!TextUtils.isEmpty(item.reviewPictureUrl)) {
            String videoSize = item.pictureSize;
            if (!TextUtils.isEmpty(videoSize)) {
                if (videoSize.contains("{")) {
                    String[] demioson = videoSize.split(",");
                    try {
                        // For a size string such as "{640, 480}", splitting on the comma gives
                        // "{640" and " 480}"; dropping the brace and trimming yields width 640 and
                        // height 480.
                        widht = Integer.parseInt(demioson[0].substring(1, demioson[0].length()).trim());
                        height = Integer.parseInt(demioson[1].substring(0, demioson[1].length() - 1).trim());
                    } catch (NumberFormatException e) {
                        // If either number fails to parse, both end at 0: height is assigned only
                        // after width parses, and width is reset here.
                        widht = 0;
                    }
                }
            }
            helper.getView(R.id.gridLayout).setVisibility(View.VISIBLE);
            final NewNineGridlayout gridLayout = helper.getView(R.id.gridLayout);
            // The grid gets the screen width minus 130dp as its width; a tapped picture's index
            // opens the image viewer over this comment's picture URLs.
            gridLayout.showPic(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(130), item.reviewPictureUrl, (position1) -> {
                WatchImagesActivity.navToWatchImages(mContext, item.reviewPictureUrl, position1,false);
            }, true, widht, height);
        } else {
            helper.getView(R.id.gridLayout).setVisibility(View.GONE);
        }

        RxUtils.click(helper.getView(R.id.rl_all), v -> {
            Event event = new Event("eventcomment", item);
            RxBus.getDefault().post(event);
        });
        // Returning true consumes every long press, even on comments that cannot be deleted, so
        // the row's tap handler does not also fire afterward.
        helper.getView(R.id.rl_all).setOnLongClickListener(v -> {
            if (DELETE_STAUS.equals(item.deleteStatus)) {
                XXDialog dialog = new XXDialog(context, R.layout.popmenu) {
                    @Override
                    public void convert(DialogViewHolder holder) {
                        holder.setText(R.id.btn_clearmsg, "删除");
                        TextView textView = holder.getView(R.id.btn_cancel);
                        textView.setTextColor(ContextCompat.getColor(DynamicBodyAdapter.this.context, R.color.color_0093e8));
                        // The dialog is closed before the event is posted, so the menu is gone
                        // whatever the delete handler does next.
                        RxUtils.click(holder.getView(R.id.btn_clearmsg), v -> {
                            cancelDialog();
                            Event event = new Event("delete", item);
                            RxBus.getDefault().post(event);
                        });
                        RxUtils.click(holder.getView(R.id.btn_cancel), v -> {
                            cancelDialog();
                        });
                    }
                };
                // The menu spans the full width, rises from the bottom, and closes on a tap
                // outside it.
                dialog.fullWidth().fromBottom().setCanceledOnTouchOutside(true);
                dialog.showDialog();
            }
            return true;
        });
    }

    /**
     * Passes the mention prefix, the body text and the tv_content view to SmileyParser, which
     * builds the displayed text including emoji.
     */
    private CharSequence getReplace(BaseAdapterHelper helper, String startCon, String endCot) {
        return SmileyParser.getInstance().replace(endCot, startCon, (TextView) helper.getView(R.id.tv_content));

    }
}
