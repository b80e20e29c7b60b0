/*
 * Lets the user pick a public group or an ungrouped friend as the target for forwarding the
 * message held in ChatActivity.forwardMsg. initEventAndData builds one list with the sorted groups
 * first and the sorted friends after. It also builds a map from each friend initial to its first
 * position, and hands both to the delegate. A click arrives as an ACTION_ITEM_CLICK event, and
 * dealWithRxEvent stops for blocked classes or no network, builds a preview view of the message,
 * and opens a ForwardDialog whose callback sends the message to the chosen conversation. The
 * DaoSession used for the blocked-class lookup is filled in by injectActivity.
 */
package com.tencent.qcloud.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.im.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.qcloud.chat.delegate.ChooseClassContactDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.CustomInfo;
import com.tencent.qcloud.model.CustomMessage;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.model.FriendshipInfo;
import com.tencent.qcloud.model.GroupInfo;
import com.tencent.qcloud.model.GroupProfile;
import com.tencent.qcloud.model.ImageMessage;
import com.tencent.qcloud.model.Message;
import com.tencent.qcloud.model.MessageFactory;
import com.tencent.qcloud.model.ProfileSummary;
import com.tencent.qcloud.model.TextMessage;
import com.tencent.qcloud.presentation.presenter.ChatPresenter;
import com.tencent.qcloud.utils.ForwardDialog;
import com.tencent.qcloud.utils.PinyinComparatorList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择班级联系人
 */

public class ChooseClassContactActivity extends MainBaseActivity<ChooseClassContactDelegate> {
    /**
     * Action name matched in dealWithRxEvent; the event's object must then be the clicked
     * ProfileSummary.
     */
    public static final String ACTION_ITEM_CLICK = "ChooseClassContactActivity_action_item_click";
    public static final int TYPE_MSG_FORWARD = 0;//转发类型

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_MSG_TYPE = "msgType";
    /**
     * Message kinds a caller may pass as msgType; dealWithRxEvent picks the preview from the
     * message's own class instead.
     */
    public static final int MSGTYPE_TEXT = 0;
    public static final int MSGTYPE_IMAGE = 1;
    public static final int MSGTYPE_CUSTOM = 2;

    /**
     * Set through the members injector when injectActivity runs; read only in the blocked-class
     * check.
     */
    @Inject
    DaoSession daoSession;

    /**
     * Groups first, then friends, each block sorted by PinyinComparatorList; the indices in
     * letterMap refer to positions in this list.
     */
    private List<ProfileSummary> profileSummaries = new ArrayList<>();//所有profile
    private PinyinComparatorList comparatorList = new PinyinComparatorList();
    /**
     * Filled once in initEventAndData, and only friend rows get entries.
     */
    private ArrayMap<String, Integer> letterMap = new ArrayMap<>(27);//key:字母 value:该字母在列表中的position

    /**
     * Starts the picker, passing type and msgType as intent extras under EXTRA_TYPE and
     * EXTRA_MSG_TYPE.
     */
    public static void navToChooseClassContact(Context context, int type, int msgType) {
        Intent intent = new Intent(context, ChooseClassContactActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_MSG_TYPE, msgType);
        context.startActivity(intent);
    }


    @Override
    protected void initCustomTopbar() {
        super.initCustomTopbar();
        topBarBuilder.setTitle(R.string.choose_contacts);
    }

    @Override
    protected void initEventAndData() {
        // Friends without a friend group, sorted in place before they are appended.
        List<FriendProfile> profiles = FriendshipInfo.getInstance().getFriendsNoGroup();
        Collections.sort(profiles, comparatorList);//根据姓名字母排序
        profileSummaries.addAll(profiles);

        List<ProfileSummary> groups = GroupInfo.getInstance().getGroupListByType("Public");
        Collections.sort(groups, comparatorList);//根据姓名字母排序
        // Inserting at index 0 puts every group ahead of the friends, so each friend position is
        // shifted by the group count.
        profileSummaries.addAll(0, groups);

        //建立部分字母在列表中的索引
        for (int i = 0; i < profileSummaries.size(); i++) {
            ProfileSummary profileSummary = profileSummaries.get(i);
            if (profileSummary instanceof FriendProfile && letterMap.get(profileSummary.getFirstLetter()) == null) {
                letterMap.put(profileSummary.getFirstLetter(), i);
            }
        }
        viewDelegate.setAdapterData(profileSummaries, letterMap);
    }

    @Override
    public void dealWithRxEvent(String action, Event event) {
        if (ACTION_ITEM_CLICK.equals(action)) {
            // The cast assumes the event object is a ProfileSummary; a GroupProfile later selects
            // a group chat and anything else a one-to-one chat.
            ProfileSummary profileSummary = (ProfileSummary) event.object;
            if (profileSummary instanceof GroupProfile) {
                // The group id is looked up as a class for the current uid; a missing record does
                // not block, and only a classBlocked value of exactly "true" stops the forward.
                Clazz clazz = ClazzManager.getOneClazz(daoSession, profileSummary.getIdentify(), uid);
                if (clazz != null  && "true".equals(clazz.classBlocked)) {
                    ToastUtils.showToast(R.string.class_has_blocked);
                    return;
                }
            }

            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                ToastUtils.showToast(R.string.common_useless_network);
                return;
            }

            // Rebuilds a typed Message from the static forwardMsg; a null result ends the flow
            // with a failure toast.
            final Message message = MessageFactory.getMessage(ChatActivity.forwardMsg);
            if (message == null) {
                ToastUtils.showToast(R.string.fail_msg_cannot_send);
                return;
            }
            // The preview stays null for message kinds not handled below and for custom messages
            // other than type 5, and the dialog then receives null.
            View view = null;
            if (message instanceof TextMessage) {
                TextView textView = new TextView(this);
                textView.setText(message.getSummary());
                // Text preview is cut to at most seven lines with an ellipsis at the end, with
                // 25dp side padding.
                textView.setMaxLines(7);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(11);
                int padding = DisplayUtils.dip2px(25);
                textView.setPadding(padding, 0, padding, 0);
                textView.setTextColor(ContextCompat.getColor(this, R.color.common_999999));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                view = textView;
            } else if (message instanceof ImageMessage) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(150));
                imageView.setLayoutParams(layoutParams);
                // Assumes the first element of the underlying message is an image element; only
                // the first Thumb entry is loaded, and if there is none the ImageView stays empty.
                TIMImageElem timImageElem = (TIMImageElem) message.getMessage().getElement(0);
                ArrayList<TIMImage> timImageList = timImageElem.getImageList();
                for (TIMImage timImage : timImageList) {
                    if (timImage.getType() == TIMImageType.Thumb) {
                        LoadingImgUtil.loadimg(timImage.getUrl(), imageView, false);
                        break;
                    }
                }
                view = imageView;
            } else if (message instanceof CustomMessage) {
                CustomInfo customInfo = ((CustomMessage) message).getCustomInfo();
                //视频
                if (((CustomMessage) message).getType() == 5) {
                    RelativeLayout relativeLayout = new RelativeLayout(this);
                    relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(150)));

                    ImageView screenshotImg = new ImageView(this);
                    screenshotImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    LinearLayout.LayoutParams screenshotImgParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    screenshotImg.setLayoutParams(screenshotImgParams);
                    // A non-empty local screenshot path is used before the remote video image URL.
                    LoadingImgUtil.loadimg(!StringUtils.isEmpty(customInfo.videoImgLocalPath) ?
                            customInfo.videoImgLocalPath : customInfo.customVideoImgUrl, screenshotImg, false);
                    relativeLayout.addView(screenshotImg);

                    ImageView videoPlayIcon = new ImageView(this);
                    videoPlayIcon.setImageResource(R.mipmap.bofang);
                    RelativeLayout.LayoutParams videoPlayIconParams = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    videoPlayIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    videoPlayIcon.setLayoutParams(videoPlayIconParams);
                    relativeLayout.addView(videoPlayIcon);

                    view = relativeLayout;
                }
            }

            // The lambda can only capture an effectively final variable, and view is assigned in
            // several branches, so it is copied here.
            final View finalView = view;
            ForwardDialog.createForwardDialog(this, profileSummary, finalView, o -> {
                // The callback creates a new ChatPresenter for the picked identify, with Group for
                // a GroupProfile and C2C otherwise, sends the underlying message, then shows the
                // sent toast and finishes right after the call returns.
                ChatPresenter chatPresenter = new ChatPresenter(null, profileSummary.getIdentify(),
                        profileSummary instanceof GroupProfile ?
                                TIMConversationType.Group : TIMConversationType.C2C);
                chatPresenter.sendMessage(message.getMessage());
                ToastUtils.showToast(R.string.has_sent);
                finish();
            });
        }
    }


    @Override
    protected void injectActivity() {
        // daoSession stays null until this runs.
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<ChooseClassContactDelegate> getDelegateClass() {
        return ChooseClassContactDelegate.class;
    }
}
