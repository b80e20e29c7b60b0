/*
 * Runs one chat screen for either a one-to-one or a group conversation, using the peer or group id
 * and the conversation type from the launching intent. A ChatPresenter does the loading, sending,
 * revoking and draft work and reports back through the ChatView callbacks here. messageList backs
 * the delegate's adapter: history pages are put at the front by showMessage(List), live or sent
 * messages go at the end, and each change gets a matching notify call. imageUrls mirrors the image
 * order for the gallery viewer. Picked videos get a thumbnail, duration and size on an io thread,
 * are uploaded over HTTP, and only then are sent as type 5 custom messages.
 */
package com.tencent.qcloud.chat.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.JsonConverter;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.ChildManager;
import com.daltaria.commonlibrary.datamanager.ClazzManager;
import com.daltaria.commonlibrary.model.Child;
import com.daltaria.commonlibrary.model.Clazz;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.AppManager;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.Md5;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.commonlibrary.utils.VideoUtils;
import com.daltaria.im.R;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.model.UpLoadData;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.tencent.imcore.MsgPriority;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.qcloud.api.IMApiService;
import com.tencent.qcloud.chat.delegate.ChatDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.CustomInfo;
import com.tencent.qcloud.model.CustomMessage;
import com.tencent.qcloud.model.FriendProfile;
import com.tencent.qcloud.model.FriendshipInfo;
import com.tencent.qcloud.model.GroupInfo;
import com.tencent.qcloud.model.ImageMessage;
import com.tencent.qcloud.model.Message;
import com.tencent.qcloud.model.MessageFactory;
import com.tencent.qcloud.model.TextMessage;
import com.tencent.qcloud.model.VoiceMessage;
import com.tencent.qcloud.presentation.event.MessageEvent;
import com.tencent.qcloud.presentation.event.RefreshEvent;
import com.tencent.qcloud.presentation.presenter.ChatPresenter;
import com.tencent.qcloud.presentation.viewfeatures.ChatView;
import com.tencent.qcloud.utils.MediaUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 聊天界面
 */

public class ChatActivity extends MainBaseActivity<ChatDelegate> implements ChatView {


    /**
     * Action keys compared with equals() in dealWithRxEvent and onInteractive; a branch runs only
     * when the event carries exactly one of these strings.
     */
    public static final String ACTION_MESSAGE_LONGCLICK = "ChatActivity_message_longclick";
    public static final String ACTION_GETMOREMESSAGE = "ChatActivity_get_more_message";
    /**
     * Error codes that showRevokeMessageErrorTips maps to toasts; any other code shows nothing.
     */
    public static final int MSG_HAS_REVOKED = 10030;
    public static final int MSG_MORETHAN_TWO_MINUTES = 10031;
    public static final int MSG_NOT_SUPPORT_REVOKED = 10032;
    private static final int REQUEST_MSG_CLEAR = 10;
    /**
     * 存储对话标识符
     */
    public static String identify = "";
    /**
     * 用于消息转发
     */
    public static TIMMessage forwardMsg = null;
    /**
     * Intent extra key for the TIMConversationType; navToChat writes it and initEventAndData reads
     * it back with getSerializableExtra.
     */
    public static final String TIM_TYPE = "timType";
    /**
     * Further action keys used by dealWithRxEvent; ACTION_NOTIFYDATASETCHANGED is instead a local
     * broadcast action listed in getLocalBroadcastAction.
     */
    public static final String ACTION_FAIL_CLICK = "ChatActivity_action_fail_click";
    public static final String ACTION_IMAGE_CLICK = "ChatActivity_image_click";
    public static final String ACTION_NOTIFYDATASETCHANGED = "action_ChatActivity_notifyDataSetChanged";
    public static final String ACTION_LEFT_AVATAR_LONGCLICK = "ChatActivity_left_avatar_longclick";
    /**
     * Static avatar URL of the C2C peer, set in initEventAndData; it is empty when no friend
     * profile is cached, and group chats do not set it.
     */
    public static String friendFaceUrl = "";
    private TIMConversationType type;
    /**
     * Title to restore after the typing indicator; it holds the friend name (or the raw id) or the
     * group name.
     */
    private String titleStr = "";
    /**
     * 被禁言
     */
    private boolean stopChat = false;
    /**
     * Backing list shared with the adapter through setAdapterData. Index 0 is the oldest loaded
     * message and the last index the newest. Each add or remove here is followed by a matching
     * notify call so the list and the adapter stay in step.
     */
    List<Message> messageList = new ArrayList<>(20);
    ChatPresenter presenter = null;
    /**
     * Holds ';' + url for each large image, e.g. ";a.jpg;b.jpg", in the same order as the images
     * in messageList. The leading ';' on every entry is why lookups search for ";" + url and why
     * dealWithRxEvent drops the first character before splitting. A locally sent image is entered
     * by its file path until onSendMessageSuccess swaps in the server URL.
     */
    StringBuilder imageUrls = new StringBuilder(100);
    private ArrayMap<String, String> selectedAtUsers = new ArrayMap<>(50);
    /**
     * Read in showMessage to decide whether a self-sent type 5 message is added; both paths there
     * set it back to false.
     */
    private boolean isShareVideo = false;
    /**
     * The same Runnable instance is removed before each repost, so a series of typing notices
     * keeps pushing the title reset 3 s later instead of queuing several resets.
     */
    private Runnable resetTitle = () -> topBarBuilder.setTitle(titleStr);

    /**
     * Filled by injectActivity; initEventAndData uses it to read the local class records.
     */
    @Inject
    DaoSession daoSession;

    /**
     * 聊天界面导航
     *
     * @param context
     * @param identify 对方用户或群id
     * @param type     会话类型：单聊或群聊
     */
    public static void navToChat(Context context, String identify, TIMConversationType type) {
        // Both extras must be set, because initEventAndData reads them back with no defaults.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra(TIM_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs before any of this activity's own setup.
        AppManager.getInstance().finishActivitysWithoutOne("MainActivity");
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取传递参数
     * 设置标题栏
     */
    @Override
    protected void initEventAndData() {
        // If TIM_TYPE is missing, type is null: neither title-bar branch runs and the presenter is
        // built with a null type.
        type = (TIMConversationType) getIntent().getSerializableExtra(TIM_TYPE);
        identify = getIntent().getStringExtra("identify");
        if (type == TIMConversationType.C2C) {
            topBarBuilder.setRightImageRes(R.mipmap.icon_more_black);
            // The keyboard is hidden before the bottom menu opens so the two do not overlap.
            topBarBuilder.setRightImageClickListener(v -> {
                CommonTools.hideInput(viewDelegate.getChatInput().getEditText());
                showPopupWindow();
            });
            // With no cached profile, the raw id is used as the title and the avatar URL stays
            // empty.
            FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
            titleStr = profile == null ? identify : profile.getName();
            topBarBuilder.setTitle(titleStr);
            friendFaceUrl = profile == null ? "" : profile.getAvatarUrl();
        } else if (type == TIMConversationType.Group) {
            topBarBuilder.setRightImageRes(R.mipmap.icon_msg_group);
            topBarBuilder.setRightImageClickListener(v -> {
                GroupDetailActivity.navToChat(ChatActivity.this, identify);
            });
            // The group title comes from the GroupInfo cache, not from the local class record read
            // below.
            titleStr = GroupInfo.getInstance().getGroupName(identify);
            topBarBuilder.setTitle(titleStr);
            String className = "";
            // loginType 1 reads the mute state from the local Child record; any other value reads
            // it from the Clazz record, which is checked for null first.
            if (Global.loginType == 1) {
                //家长版被禁言
                Child child = ChildManager.getOneClass(daoSession, identify, uid);
                className = child.className;
                // classBlocked is stored as a string, so only the exact text "true" mutes.
                // stopChat then blocks avatar mentions, draft saving and draft restoring.
                if ("true".equals(child.classBlocked)) {
                    stopChat = true;
                    viewDelegate.getChatInput().setInputType("全员", true);
                }
            } else {
                //老师版全员禁言
                Clazz clazz = ClazzManager.getOneClazz(daoSession, identify, uid);
                if (clazz != null) {
                    className = clazz.className;
                    if ("true".equals(clazz.classBlocked)) {
                        stopChat = true;
                        viewDelegate.getChatInput().setInputType("全员禁言中", true);
                    }
                }
            }
            // When the cached group name is non-empty and differs from the locally stored class
            // name, the new name is sent to the server; an empty name skips the call.
            String name = GroupInfo.getInstance().getGroupName(identify);
            if (!StringUtils.isEmpty(name) && !name.equals(className)) {
                updateClassName(name);
            }
        }
        // 初始化消息列表展示
        viewDelegate.setAdapterData(messageList);
        // The presenter is built after setAdapterData, so any message it delivers through
        // showMessage goes into an adapter that already holds messageList.
        presenter = new ChatPresenter(this, identify, type);
        presenter.start();
    }


    @Override
    public void dealWithRxEvent(String action, Event event) {
        // Finds the tapped URL in imageUrls so the viewer opens at it among all images. Example:
        // imageUrls ";a;b;c" and a tap on "b" give pics "a;b;c" and position 1. If the URL is
        // absent, or nothing is stored, only the tapped image is shown, at position 0.
        if (ACTION_IMAGE_CLICK.equals(action)) {
            String imgUrl = (String) event.object;
            String pics;
            int position = -1;
            if (imageUrls.length() > 0) {
                // Drops the leading ';' so that split does not produce an empty first entry that
                // would shift every position by one.
                String images = imageUrls.substring(1);
                String[] split = images.split(";");
                for (int i = 0; i < split.length; i++) {
                    if (imgUrl.equals(split[i])) {
                        position = i;
                        break;
                    }
                }
                if (position == -1) {
                    position = 0;
                    pics = imgUrl;
                } else {
                    pics = images;
                }
            } else {
                position = 0;
                pics = imgUrl;
            }
            WatchImagesActivity.navToWatchImages(this, pics, position);
        } else if (ACTION_FAIL_CLICK.equals(action)) {
            final Message message = (Message) event.object;
            CommonDialog.getInstance().createDialog(this,
                    getString(R.string.kindly_reminder),
                    getString(R.string.need_you_resend_this_message), getString(R.string.button_cancel),
                    null, getString(R.string.button_ok), view -> {
                        if (!NetworkUtils.isNetworkAvailable(this)) {
                            ToastUtils.showToast(R.string.common_useless_network);
                            return;
                        }
                        // Type 5 custom messages are videos. If the video URL or the thumbnail URL
                        // is empty, the upload never finished, so the upload is redone from the
                        // local files instead of resending the bare message.
                        if (message instanceof CustomMessage && ((CustomMessage) message).getType() == 5) {
                            CustomInfo customInfo = ((CustomMessage) message).getCustomInfo();
                            if (StringUtils.isEmpty(customInfo.kIMA_P_URL) ||
                                    StringUtils.isEmpty(customInfo.customVideoImgUrl)) {
                                if (!TextUtils.isEmpty(customInfo.videoLocalPath) &&
                                        !TextUtils.isEmpty(customInfo.videoImgLocalPath)) {
                                    File videoFile = new File(customInfo.videoLocalPath);
                                    File imgVideoFile = new File(customInfo.videoImgLocalPath);
                                    // Both local files must still exist as regular files;
                                    // otherwise the user is told that the video or thumbnail is
                                    // missing and nothing is resent.
                                    if (videoFile.isFile() && videoFile.exists() &&
                                            imgVideoFile.isFile() && imgVideoFile.exists()) {
                                        // Moves the message to the bottom of the list, so it shows
                                        // as newest while the upload is redone.
                                        messageList.remove(message);
                                        viewDelegate.notifyItemRemoved(message);
                                        messageList.add(message);
                                        viewDelegate.notifyItemInserted(message);
                                        viewDelegate.scrollToBottom();
                                        // Resets the status before uploading; videoUploadAndSend
                                        // later sets 1 when it sends and 2 when the upload fails.
                                        customInfo.customVideoStatus = 0;
                                        videoUploadAndSend(Flowable.just((CustomMessage) message));
                                    } else {
                                        ToastUtils.showToast("视频或者缩略图缺失，无法重新发送");
                                    }
                                } else {
                                    ToastUtils.showToast("视频或者缩略图缺失，无法重新发送");
                                }
                                return;
                            }
                        }
                        // For every other message, including a video whose URLs are already set,
                        // the stored copy and the list entry are removed, then the same underlying
                        // TIMMessage goes back to the presenter to be sent.
                        message.remove();
                        messageList.remove(message);
                        viewDelegate.notifyItemRemoved(message);
                        presenter.sendMessage(message.getMessage());
                    }).show();
        } else if (ACTION_LEFT_AVATAR_LONGCLICK.equals(action)) {
            //群组中被禁言,那么点击无效
            if (!stopChat) {
                Message message = (Message) event.object;
                String userName = message.getSender(false);
                // The append is wrapped by stopShowAtPage(true) before and stopShowAtPage(false)
                // after.
                viewDelegate.getChatInput().stopShowAtPage(true);
                selectedAtUsers.put(message.getMessage().getSender(), userName);
                viewDelegate.getChatInput().getText().append("@").append(userName).append("\u2005");
                // The keyboard is shown 200 ms later, after the append and the wrapped calls are
                // done.
                UIHandler.getInstance().postDelayed(() -> CommonTools.showInput(viewDelegate.getChatInput().getEditText()), 200);
                viewDelegate.getChatInput().stopShowAtPage(false);
            }
        } else if (ACTION_MESSAGE_LONGCLICK.equals(action)) {
            // Builds the long-press menu. Each action (copy, forward, revoke) is wired only when
            // it applies and is hidden otherwise; delete and cancel are always wired.
            final Message message = (Message) event.object;
            XXDialog dialog = new XXDialog(this, R.layout.layout_msg_operation) {
                @Override
                public void convert(DialogViewHolder holder) {
                    //文本才会显示复制
                    if (message instanceof TextMessage) {
                        RxUtils.click(holder.getView(R.id.copy), o -> {
                            // Renders all elements into one text for the clipboard. When no
                            // element is of type Text, a space is put in front first.
                            boolean hasText = false;
                            List<TIMElem> elems = new ArrayList<>();
                            for (int i = 0; i < message.getMessage().getElementCount(); i++) {
                                elems.add(message.getMessage().getElement(i));
                                if (message.getMessage().getElement(i).getType() == TIMElemType.Text) {
                                    hasText = true;
                                }
                            }
                            SpannableStringBuilder stringBuilder = TextMessage.getString(elems, getApplicationContext());
                            if (!hasText) {
                                stringBuilder.insert(0, " ");
                            }
                            CommonTools.copy(stringBuilder.toString(), getApplicationContext());
                            cancelDialog();
                        });
                    } else {
                        holder.getView(R.id.copy_line).setVisibility(View.GONE);
                        holder.getView(R.id.copy).setVisibility(View.GONE);
                    }
                    // Forwarding is offered only for non-voice messages whose send succeeded.
                    if (!(message instanceof VoiceMessage) && message.getMessage().status() == TIMMessageStatus.SendSucc) {
                        RxUtils.click(holder.getView(R.id.forward), o -> {
                            // The copy is kept in the static forwardMsg for the contact chooser.
                            // Its offline-push ext is set to null, so the forward does not carry
                            // the source message's push extra.
                            forwardMsg = new TIMMessage();
                            forwardMsg.copyFrom(message.getMessage());
                            TIMMessageOfflinePushSettings setting = forwardMsg.getOfflinePushSettings();
                            if (setting != null) {
                                setting.setExt(null);
                            }
                            // Forward type passed to the chooser: 0 for text, 1 for image, 2 for
                            // anything else such as a custom video.
                            int forwardMsgType = message instanceof TextMessage ? 0 : (message instanceof ImageMessage ? 1 : 2);
                            ChooseClassContactActivity.navToChooseClassContact(ChatActivity.this, 0, forwardMsgType);
                            cancelDialog();
                        });
                    } else {
                        holder.getView(R.id.forward).setVisibility(View.GONE);
                    }
                    // Revoke is offered only for the user's own messages that were sent
                    // successfully and are at most two minutes old at the moment the menu opens.
                    if (message.isSelf() && isMsgInTwoMinutes(message.getMessage()) && message.getMessage().status() == TIMMessageStatus.SendSucc) {
                        RxUtils.click(holder.getView(R.id.revoke), o -> {
                            presenter.revokeMessage(message.getMessage());
                            cancelDialog();
                        });
                    } else {
                        holder.getView(R.id.revoke_line).setVisibility(View.GONE);
                        holder.getView(R.id.revoke).setVisibility(View.GONE);
                    }

                    RxUtils.click(holder.getView(R.id.delete), o -> {
                        try {
                            // The index is read before removal, so the code can tell whether the
                            // deleted message was the newest one.
                            message.remove();
                            int index = messageList.indexOf(message);
                            if (index > -1) {
                                messageList.remove(message);
                                viewDelegate.notifyItemRemoved(message);
                            }
                            //删除最后一条信息时,设置最后一条信息为最新
                            int size = messageList.size();
                            // After removal, index == size means the removed item was the last
                            // one. Example: with 5 messages, deleting index 4 leaves size 4, so
                            // the message now at index 3 has its priority raised and is passed to
                            // MessageEvent as a new message.
                            if (size > 0 && index > -1 && index == size) {
                                Message message1 = messageList.get(size - 1);
                                message1.getMessage().getMsg().setPriority(MsgPriority.MsgPriorityHigh);
                                MessageEvent.getInstance().onNewMessage(message1.getMessage());
                            }
                            // Removes this image's ";url" entry from imageUrls. Example: ";a;b"
                            // with url "a" gives start 0 and end 2, which leaves ";b". Only the
                            // first Large image is handled.
                            if (message instanceof ImageMessage) {
                                TIMImageElem elem = (TIMImageElem) message.getMessage().getElement(0);
                                ArrayList<TIMImage> imageList = elem.getImageList();
                                for (TIMImage timImage : imageList) {
                                    if (timImage.getType() == TIMImageType.Large) {
                                        String url = timImage.getUrl();
                                        int start = imageUrls.indexOf(";" + url);
                                        if (start > -1) {
                                            int end = url.length() + start + 1;
                                            // Guards the delete range against a buffer shorter
                                            // than the computed end.
                                            if (imageUrls.length() >= end) {
                                                imageUrls.delete(start, end);
                                            }
                                        }
                                        break;
                                    }

                                }
                            }
                            //关闭voice
                            else if (message instanceof VoiceMessage) {
                                // Stops playback only when the file now playing is this voice
                                // message's cache file, whose path is Global.VOICEPATH plus the
                                // MD5 of the element's uuid.
                                TIMSoundElem elem = (TIMSoundElem) message.getMessage().getElement(0);
                                if (MediaUtil.getInstance().isPlaying() && (Global.VOICEPATH + Md5.MD5(elem.getUuid())).equals(MediaUtil.getInstance().getCurrentPlayFile())) {
                                    MediaUtil.getInstance().stop();
                                }
                            }
                        } catch (Exception e) {
                            // Any failure during delete is printed, and the dialog is still closed
                            // below.
                            e.printStackTrace();
                        }
                        cancelDialog();
                    });
                    RxUtils.click(holder.getView(R.id.cancel), o -> cancelDialog());

                }
            };
            // The dialog can be dismissed with back or by touching outside it.
            dialog.setCancelAble(true).setCanceledOnTouchOutside(true);
            dialog.showDialog();
        }
    }


    @Override
    public List<String> getLocalBroadcastAction() {
        // Local broadcasts this screen listens for: a full list refresh, and a group mute toggle.
        return Arrays.asList(ACTION_NOTIFYDATASETCHANGED, "disable_enable_groupchat_action");
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_NOTIFYDATASETCHANGED.equals(action)) {
            if (viewDelegate != null) {
                viewDelegate.notifyDataSetChanged();
            }
        } else if ("disable_enable_groupchat_action".equals(action)) {
            // The mute toggle applies only when its "identify" extra names this conversation. An
            // extra_type of "true" mutes; any other value, null included, unmutes.
            String classId = intent.getStringExtra("identify");
            String classBlocked = intent.getStringExtra("extra_type");
            if (identify.equals(classId)) {
                stopChat = "true".equals(classBlocked);
                viewDelegate.getChatInput().setInputType("全员禁言中", stopChat);
            }
        }
    }

    @Override
    public void onInteractive(String action, Bundle bundle) {
        // Uses the oldest loaded message as the anchor for the next older page and passes null
        // when the list is empty; results arrive through showMessage(List).
        if (ACTION_GETMOREMESSAGE.equals(action)) {
            //加载消息
            presenter.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
        }
    }

    @Override
    public void showMessage(TIMMessage message) {
        // A null message means only a full refresh is needed.
        if (message == null) {
            viewDelegate.notifyDataSetChanged();
        } else {
            // Messages from others are marked read as soon as they reach this screen.
            if (!message.isSelf()) {
                presenter.readMessages(message);
            }
            Message mMessage = MessageFactory.getMessage(message);
            if (mMessage != null) {
                if (mMessage instanceof CustomMessage) {
                    // Type -1 is the typing notice sent by sending(). "Ing" shows the typing title
                    // for 3 s; any other link type restores the title at once. These notices are
                    // never added to the list.
                    if (((CustomMessage) mMessage).getType() == -1) {
                        if ("Ing".equals(((CustomMessage) mMessage).getCustomInfo().kIMA_P_LinkType)) {
                            topBarBuilder.setTitle(getString(R.string.main_chat_typing));
                            UIHandler.getInstance().removeCallbacks(resetTitle);
                            UIHandler.getInstance().postDelayed(resetTitle, 3000);
                        } else {
                            topBarBuilder.setTitle(titleStr);  //恢复
                        }
                    } else {
                        //视频不展示
                        if (((CustomMessage) mMessage).getType() == 5 && mMessage.isSelf() && !isShareVideo) {
                            isShareVideo = false;
                            return;
                        }
                        isShareVideo = false;
                        // setHasTime receives the message just before this one, or null when the
                        // list is empty.
                        if (messageList.size() == 0) {
                            mMessage.setHasTime(null);
                        } else {
                            mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                        }
                        messageList.add(mMessage);
                        viewDelegate.notifyItemInserted(mMessage);
                        viewDelegate.scrollToBottom();
                    }
                } else {
                    if (messageList.size() == 0) {
                        mMessage.setHasTime(null);
                    } else {
                        mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                    }
                    // Each Large image URL of an incoming or echoed image is appended, keeping
                    // imageUrls in the same order as the list.
                    if (mMessage instanceof ImageMessage) {
                        TIMImageElem elem = (TIMImageElem) mMessage.getMessage().getElement(0);
                        ArrayList<TIMImage> imageList = elem.getImageList();
                        for (TIMImage timImage : imageList) {
                            if (timImage.getType() == TIMImageType.Large) {
                                imageUrls.append(";").append(timImage.getUrl());
                            }

                        }
                    }
                    messageList.add(mMessage);
                    viewDelegate.notifyItemInserted(mMessage);
                    viewDelegate.scrollToBottom();
                }
            }
        }
    }

    @Override
    public void showMessage(List<TIMMessage> messages) {
        // The loop reads the page as newest first. Each message gets the next, older one for
        // setHasTime and goes to the front of temp, so temp ends oldest first. Example: [m3, m2,
        // m1] gives temp [m1, m2, m3], with m3.setHasTime(m2) and m1.setHasTime(null).
        if (!messages.isEmpty()) {
            List<Message> temp = new ArrayList<>(messages.size());
            for (int i = 0; i < messages.size(); i++) {
                Message mMessage = MessageFactory.getMessage(messages.get(i));
                // Messages with no display type, deleted messages and typing notices are skipped.
                if (mMessage == null || messages.get(i).status() == TIMMessageStatus.HasDeleted ||
                        (mMessage instanceof CustomMessage && ((CustomMessage) mMessage).getType() == -1)) {
                    continue;
                }
                // Only images that were sent or failed go into imageUrls. Inserting each at the
                // front while walking newest to oldest leaves the oldest image first.
                if (mMessage instanceof ImageMessage && (mMessage.getMessage().status() == TIMMessageStatus.SendSucc ||
                        mMessage.getMessage().status() == TIMMessageStatus.SendFail)) {
                    TIMImageElem elem = (TIMImageElem) mMessage.getMessage().getElement(0);
                    ArrayList<TIMImage> imageList = elem.getImageList();
                    for (TIMImage timImage : imageList) {
                        if (timImage.getType() == TIMImageType.Large) {
                            imageUrls.insert(0, ";" + timImage.getUrl());
                        }

                    }
                }
                if (i != messages.size() - 1) {
                    mMessage.setHasTime(messages.get(i + 1));
                    temp.add(0, mMessage);
                } else {
                    mMessage.setHasTime(null);
                    temp.add(0, mMessage);
                }
            }
            // The whole page goes in above the existing messages with a single range notification.
            messageList.addAll(0, temp);
            ((ChatDelegate) viewDelegate).notifyItemRangeInserted(temp);
            //第一次初始化需要跳到底部
            if (messageList.size() <= 20) viewDelegate.scrollToBottom();
        }
    }

    @Override
    public void showRevokeMessage(TIMMessageLocator timMessageLocator) {
        // Finds the revoked message by its locator and closes anything showing its content. The
        // loop stops after the first match.
        for (Message msg : messageList) {
            TIMMessageExt ext = new TIMMessageExt(msg.getMessage());
            if (!ext.checkEquals(timMessageLocator)) {
                continue;
            }
            //正在播放的语音需停止
            if (msg instanceof VoiceMessage) {
                TIMSoundElem elem = (TIMSoundElem) msg.getMessage().getElement(0);
                String path = Global.VOICEPATH + Md5.MD5(elem.getUuid());
                String currentPlayFile = MediaUtil.getInstance().getCurrentPlayFile();
                // Stops the voice if the player holds either the cached download path or the
                // message's own local path.
                if (MediaUtil.getInstance().isPlaying() && (path.equals(currentPlayFile) || (!StringUtils.isEmpty(elem.getPath()) && elem.getPath().equals(currentPlayFile)))) {
                    MediaUtil.getInstance().stop();
                }
            } else if (msg instanceof CustomMessage) {
                // If the revoked video is the one open in the video player, a local broadcast with
                // the sender name is sent to finish that screen.
                if (((CustomMessage) msg).getType() == 5 && ((CustomMessage) msg).getCustomInfo().kIMA_P_URL.equals(PictureVideoPlayActivity.videoPath)) {
                    Intent intent = new Intent("com.luck.picture.lib.action_finish_self");
                    intent.putExtra("userName", msg.getSender(true));
                    LocalBroadcastManager.getInstance(ChatActivity.this).sendBroadcast(intent);
                }
            } else if (msg instanceof ImageMessage) {
                TIMImageElem elem = (TIMImageElem) msg.getMessage().getElement(0);
                ArrayList<TIMImage> imageList = elem.getImageList();
                for (TIMImage timImage : imageList) {
                    if (timImage.getType() == TIMImageType.Large) {
                        // indexOf(url) - 1 points at the ';' before the URL, so the delete removes
                        // ';' and the URL. If the URL is absent, start is -2 and nothing changes.
                        int start = imageUrls.indexOf(timImage.getUrl()) - 1;
                        if (start > -1) {
                            imageUrls.delete(start, timImage.getUrl().length() + start + 1);
                            // If the image viewer is showing this image, it is told by broadcast
                            // to finish.
                            if (timImage.getUrl().equals(WatchImagesActivity.currentImageUrl)) {
                                Intent intent = new Intent("com.daltaria.modellibrary.action_finish_self");
                                intent.putExtra("userName", msg.getSender(true));
                                LocalBroadcastManager.getInstance(ChatActivity.this).sendBroadcast(intent);
                            }
                            break;
                        }
                    }
                }
            }
            // The entry stays in messageList; only its row is redrawn.
            updateAdapterWithMessage(msg);
            break;
        }
    }

    @Override
    public void showRevokeMessageErrorTips(int errorCode) {
        if (errorCode == ChatActivity.MSG_HAS_REVOKED) {
            ToastUtils.showToast("该消息已经被撤回");
        } else if (errorCode == ChatActivity.MSG_MORETHAN_TWO_MINUTES) {
            ToastUtils.showToast("发送时间超过两分钟的消息,不能被撤回");
        } else if (errorCode == ChatActivity.MSG_NOT_SUPPORT_REVOKED) {
            ToastUtils.showToast("要撤回的消息不支持撤回操作");
        }
    }

    @Override
    public void clearAllMessage() {
        // Empties the list first and then the adapter data, passing false here where clearMsg
        // passes true.
        messageList.clear();
        viewDelegate.clearAdapterData(false);
    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        // Once an image send succeeds, its local-path entry in imageUrls is replaced by the
        // server's Large URL. Example: ";p1;p2", with p1 sent, becomes ";u1;p2". The type is
        // checked by comparing the enum name with "Image".
        if (message != null && message.getElement(0) != null && "Image".equals(message.getElement(0).getType().name())) {
            TIMImageElem elem = (TIMImageElem) message.getElement(0);
            String path = elem.getPath();
            ArrayList<TIMImage> imageList = elem.getImageList();
            for (TIMImage timImage : imageList) {
                if (timImage.getType() == TIMImageType.Large) {
                    int start = imageUrls.indexOf(";" + path);
                    int end = start + 1 + path.length();
                    if (start > -1) {
                        imageUrls.replace(start, end, ";" + timImage.getUrl());
                    }
                    break;
                }

            }
        }
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        //遍历列表,找出具体消息
        long id = message.getMsgUniqueId();
        // Every list entry with the failed message's unique id is redrawn. Code 80001 also shows a
        // content warning toast.
        for (Message msg : messageList) {
            if (msg.getMessage().getMsgUniqueId() == id) {
                if (code == 80001) {
                    ToastUtils.showToast(R.string.main_chat_content_bad);
                }
                updateAdapterWithMessage(msg);
            }
        }
    }


    @Override
    public void sendImage() {

        // Storage permission is requested before the gallery opens; if it is refused, a toast is
        // shown instead.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                aBoolean -> {
                    if (aBoolean) {
                        openAlbum();
                    } else {
                        ToastUtils.showToast(R.string.open_external_storage);
                    }
                }
        );
    }

    @Override
    public void takePhotos() {

    }


    private void openAlbum() {
        // Opens the gallery for 1 to 9 images or videos, with the camera button shown. Results
        // come back with request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(9)
                .minSelectNum(1)
                .selectionMode(2)
                .previewImage(true)
                .setOutputCameraPath(Global.imgPath)// 自定义拍照保存路径
                .setOutputVideoPath(Global.VIDEOPATH)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif，默认不显示
                .setStyle(Global.loginType)
                .forResult(188);

    }


    @Override
    public void sendText() {
        // Mentions are encoded into the message before the input is cleared, because the encoding
        // reads the current text.
        Message message = putAtInfoIntoTextMessage(viewDelegate.getChatInput().getText(), false);
        presenter.sendMessage(message.getMessage());
        viewDelegate.getChatInput().setText("");

    }


    @Override
    public void sendFile() {

    }

    @Override
    public void sendVideo() {

        // Opens the gallery for exactly one video. Results come back with REQUEST_CHOOSE_VIDEO.
        PermissionUtils.requestExternalPhotoAudioPermission(this, rxPermissions, o -> {
            PictureSelector.create(ChatActivity.this)
                    .openGallery(PictureMimeType.ofVideo())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .setOutputCameraPath(Global.imgPath)
                    .setOutputVideoPath(Global.VIDEOPATH)
                    .selectionMode(2)
                    .glideOverride(160, 160)
                    .previewVideo(true)
                    .setStyle(Global.loginType)
                    .forResult(REQUEST_CHOOSE_VIDEO);
        });
    }

    private static final int REQUEST_CHOOSE_VIDEO = 30;

    @Override
    public void sendVoice(long duration, String path) {
        Message message = new VoiceMessage(duration, path);
        presenter.sendMessage(message.getMessage());
    }

    @Override
    public void sending(boolean isStart) {
        // Typing notices go out only in one-to-one chats, as type -1 custom messages through
        // sendOnlineMessage.
        if (type == TIMConversationType.C2C) {
            Message message = new CustomMessage(-1, isStart);
            presenter.sendOnlineMessage(message.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any voice clip that is playing stops when the screen pauses.
        MediaUtil.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        // When not muted, non-empty input is saved as a draft with its mention data, and empty
        // input saves a null draft. When muted, no draft call is made.
        if (!stopChat) {
            Editable editable = viewDelegate.getChatInput().getText();
            if (editable.length() > 0) {
                TextMessage message = putAtInfoIntoTextMessage(editable, true);
                presenter.saveDraft(message.getMessage());
            } else {
                presenter.saveDraft(null);
            }
        }
        viewDelegate.getChatInput().destory();
        super.onDestroy();
        // identify is reset only after super.onDestroy, and delToChat compares against it.
        identify = "";
        presenter.stop();
        //更新对话列表
        RefreshEvent.getInstance().onRefresh();
    }


    @Override
    public void showDraft(TIMMessageDraft draft) {
        if (!stopChat) {
            viewDelegate.getChatInput().stopShowAtPage(true);
            // Draft user data has the form "id1,name1;id2,name2" with URL-encoded names, as
            // written by putAtInfoIntoTextMessage for drafts. Example: "u1,Ann;u2,Bo" puts u1 to
            // Ann and u2 to Bo. It is read only in group chats.
            byte[] bytes = draft.getUserDefinedData();
            if (bytes != null && type == TIMConversationType.Group) {
                String atUsers = new String(bytes);
                String[] pairs = atUsers.split(";");
                for (String pair : pairs) {
                    String[] split = pair.split(",");
                    try {
                        if (!TextUtils.isEmpty(split[0])) {
                            // An entry with an empty id is skipped.
                            selectedAtUsers.put(split[0], URLDecoder.decode(split[1], "UTF-8"));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
            viewDelegate.getChatInput().getText().append(TextMessage.getString(draft.getElems(), getApplicationContext()));
            // The call that turns the flag back to false is delayed 200 ms after the draft text is
            // added.
            UIHandler.getInstance().postDelayed(() -> viewDelegate.getChatInput().stopShowAtPage(false), 200);
        }
    }

    @Override
    public void scrollBottom() {
        viewDelegate.scrollToBottom();
    }

    @Override
    public void showAtPage() {
        // Mention picking is opened only in group chats.
        if (type == TIMConversationType.Group) {
            //进入选择被@页面
            ChooseAtPersonActivity.navToChooseAtPerson(this, identify);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //被@者回调
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            // Request 123 returns the chosen userId and userName. Only the name and U+2005 are
            // appended, so putAtInfoIntoTextMessage keeps the mention only if an '@' already sits
            // right before the name in the text.
            String userId = data.getStringExtra("userId");
            String userName = data.getStringExtra("userName");
            //将用户信息暂存起来
            selectedAtUsers.put(userId, userName);
            viewDelegate.getChatInput().getText().append(userName).append("\u2005");
            UIHandler.getInstance().postDelayed(() -> CommonTools.showInput(viewDelegate.getChatInput().getEditText()), 200);
        } else if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // A single pick with a duration above 0 is a video. It is sent through the video
            // branch with the same result data.
            if (images.size() == 1 && images.get(0).getDuration() > 0) {
                onActivityResult(REQUEST_CHOOSE_VIDEO, RESULT_OK, data);
            } else {
                for (LocalMedia image : images) {
                    String path = image.getPath();
                    File file = new File(path);
                    if (file.exists()) {
                        // Files over 10 * 1024 * 1024 = 10,485,760 bytes are skipped with a toast;
                        // the rest of the selection still goes out.
                        if (file.length() > 10 * 1024 * 1024) {
                            ToastUtils.showToast(R.string.chat_file_too_large);
                            continue;
                        }
                        Message message = new ImageMessage(path, true);
                        presenter.sendMessage(message.getMessage());
                        // The local path goes into imageUrls for now; onSendMessageSuccess
                        // replaces it with the server URL.
                        imageUrls.append(";").append(path);
                    } else {
                        ToastUtils.showToast(R.string.chat_file_not_exist);
                    }
                }
            }
        } else if (requestCode == REQUEST_CHOOSE_VIDEO && resultCode == RESULT_OK) {
            final List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            if (images != null && !images.isEmpty()) {
                // On an io thread this reads the first frame as a thumbnail and the duration in
                // seconds. With no thumbnail, or a duration of -1, the CustomInfo keeps duration
                // 0, so the message is not listed and the upload step ends in its failure branch.
                Flowable<CustomMessage> pre = Flowable.just(images.get(0).getPath()).observeOn(Schedulers.io()).map(path -> {
                    CustomMessage customMessage;
                    String videoImageLocalPath = VideoUtils.getVideoFirstImage(path);
                    if (!StringUtils.isEmpty(videoImageLocalPath)) {
                        CustomInfo customInfo = new CustomInfo();
                        customInfo.videoImgLocalPath = videoImageLocalPath;
                        customInfo.videoLocalPath = path;
                        int length = getVideoDuration(path);
                        if (length == -1) {
                            ToastUtils.showToast(R.string.video_cannot_send);
                            customMessage = new CustomMessage(5, customInfo);
                        } else {
                            customInfo.customVideoTimeLength = length;
                            customInfo.customVideoStatus = 0;
                            // Width and height are set only on the path where the duration could
                            // be read.
                            setVideoSize(customInfo, path);
                            customMessage = new CustomMessage(5, customInfo);
                            if(messageList.isEmpty()){
                                customMessage.setHasTime(null);
                            }
                            else {
                                customMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                            }
                        }
                    } else {
                        customMessage = new CustomMessage(5, new CustomInfo());
                    }
                    return customMessage;
                }).observeOn(AndroidSchedulers.mainThread()).map(customMessage -> {
                    // Only a video with a duration above 0 is put in the list, on the main thread,
                    // before the upload starts.
                    if (customMessage != null && customMessage.getCustomInfo().customVideoTimeLength > 0) {
                        messageList.add(customMessage);
                        viewDelegate.notifyItemInserted(customMessage);
                        viewDelegate.scrollToBottom();
                    }
                    return customMessage;
                });
                videoUploadAndSend(pre);
            }
        }

    }

    /**
     * Used by both the first send and the resend: uploads on an io thread, then on the main thread
     * either sends the message or marks it as failed. The subscription is bound to DESTROY, so a
     * finished activity gets no callbacks.
     */
    private void videoUploadAndSend(Flowable<CustomMessage> flowable) {
        flowable.observeOn(Schedulers.io()).map(customMessage -> {
            // A zero duration means the thumbnail or the duration could not be read. Upload is
            // skipped, and the empty URLs below lead to the failure branch, as does an upload
            // that throws.
            if (customMessage.getCustomInfo().customVideoTimeLength > 0) {
                try {
                    uploadImageVideo(customMessage);
                } catch (Exception e) {
                    CommonTools.outputError(e);
                }
            }
            return customMessage;
        }).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(customMessage -> {
            // Both server URLs must be present. Status 1 is set before sending; failure sets
            // status 2 and redraws the row.
            if (!StringUtils.isEmpty(customMessage.getCustomInfo().kIMA_P_URL) && !StringUtils.isEmpty(customMessage.getCustomInfo().customVideoImgUrl)) {
                customMessage.getCustomInfo().customVideoStatus = 1;
                presenter.sendVideoMessage(customMessage.getMessage(), new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {
                        // A send error goes to the same handler as other send failures, which
                        // redraws the matching rows.
                        onSendMessageFail(code, desc, customMessage.getMessage());
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                        // On success the row is redrawn and the message is passed to MessageEvent
                        // as a new message.
                        updateAdapterWithMessage(customMessage);
                        MessageEvent.getInstance().onNewMessage(customMessage.getMessage());
                    }
                });
            } else {
                ToastUtils.showToast(R.string.video_upload_failure);
                customMessage.getCustomInfo().customVideoStatus = 2;
                updateAdapterWithMessage(customMessage);
            }
        });
    }

    /**
     * Redraws one row when the message is in the list and the whole list otherwise. Nothing
     * happens if the delegate is gone.
     */
    final void updateAdapterWithMessage(Message message) {
        if (viewDelegate != null) {
            int index = messageList.indexOf(message);
            if (index > -1) {
                viewDelegate.notifyItemChanged(index);
            } else {
                viewDelegate.notifyDataSetChanged();
            }
        }
    }

    /**
     * Uploads the thumbnail and then the video in one blocking call, so it must run off the main
     * thread. The response is read by position: entry 0 is the thumbnail URL and entry 1 the video
     * URL, matching the order the paths were added.
     */
    private void uploadImageVideo(CustomMessage customMessage) throws Exception {
        final List<String> list = new ArrayList<>(2);
        list.add(customMessage.getCustomInfo().videoImgLocalPath);
        list.add(customMessage.getCustomInfo().videoLocalPath);
        Response<ResponseData<List<UpLoadData>>> execute = ApiService.uploadMoreFile(list)
                .converter(new JsonConverter<ResponseData<List<UpLoadData>>>() {
                }).adapt().execute();
        // A transport exception is logged and the code goes on. An unsuccessful or empty response
        // leaves the URLs empty, which videoUploadAndSend treats as an upload failure.
        if (execute.getException() != null) {
            CommonTools.outputError(execute.getException());
        }
        if (execute.isSuccessful() && execute.body() != null && execute.body().content != null && !execute.body().content.isEmpty()) {
            List<UpLoadData> data = execute.body().content;
            customMessage.getCustomInfo().customVideoImgUrl = data.get(0).accessUrl;
            customMessage.getCustomInfo().kIMA_P_URL = data.get(1).accessUrl;
        }
        // resetCustomInfo(5) runs whether or not the upload set the URLs.
        customMessage.resetCustomInfo(5);
    }

    @NonNull
    private TextMessage putAtInfoIntoTextMessage(Editable editable, boolean isSaveDraft) {
        TextMessage message;
        StringBuilder builder;
        if (!selectedAtUsers.isEmpty() && type == TIMConversationType.Group) {
            builder = new StringBuilder(255);
            final Iterator<Map.Entry<String, String>> iterator = selectedAtUsers.entrySet().iterator();
            String msg = editable.toString();
            while (iterator.hasNext()) {
                final Map.Entry<String, String> next = iterator.next();
                if (msg.contains("@" + next.getValue() + "\u2005") && !TextUtils.isEmpty(next.getKey())) {
                    try {
                        if (isSaveDraft) {
                            //格式:id1,userName1;id2,userName2
                            builder.append(";")
                                    .append(next.getKey())
                                    .append(",")
                                    .append(URLEncoder.encode(next.getValue(), "UTF-8"));
                        } else {
                            builder.append(",").append(next.getKey());
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The map is cleared even when no mention matched, so each message or draft starts
            // with no mentions.
            selectedAtUsers.clear();
            message = new TextMessage(editable, builder.length() > 0 ? builder.substring(1) : "");
        } else {
            message = new TextMessage(editable, "");
        }
        return message;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<ChatDelegate> getDelegateClass() {
        return ChatDelegate.class;
    }

    /**
     * Closes the chat only when the given user's conversation is the one open.
     */
    public static void delToChat(String userId) {
        if (identify.equals(userId))
            AppManager.getInstance().killActivity(ChatActivity.class);
    }

    public static void delThisChat() {
        AppManager.getInstance().killActivity(ChatActivity.class);
    }

    private XXDialog xxDialog = null;

    private void showPopupWindow() {
        // The menu dialog is built once and reused on later taps.
        if (xxDialog == null) {
            xxDialog = new XXDialog(this, R.layout.popmenu) {
                @Override
                public void convert(DialogViewHolder holder) {
                    RxUtils.click(holder.getView(R.id.btn_clearmsg), o -> {
                        clearMsg();
                    });
                    RxUtils.click(holder.getView(R.id.btn_cancel), o -> {
                        cancelDialog();
                    });
                }
            };
        }
        xxDialog.fromBottom().fullWidth().setCancelAble(true).setCanceledOnTouchOutside(true);
        xxDialog.showDialog();
    }

    final void clearMsg() {
        // Deletes the one-to-one conversation and its local messages. Only on success does it
        // close the menu, empty the list and adapter, and broadcast the deletion so the
        // conversation list can drop it.
        boolean success = TIMManagerExt.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C,identify);
        if (success) {
            if (xxDialog != null) {
                xxDialog.dismiss();
            }
            if (messageList != null) {
                messageList.clear();
            }
            viewDelegate.clearAdapterData(true);
            //删除对话列表
            final Intent intentDelConver = new Intent("MsgFragment_action_delete_c2c_conversation");
            intentDelConver.putExtra("identify", identify);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intentDelConver);
        }
    }

    /**
     * 是否发的消息在两分钟之内
     */

    final boolean isMsgInTwoMinutes(TIMMessage message) {
        // The timestamp is in seconds and the clock in milliseconds. Example: a message sent 119 s
        // ago gives 119000 ≤ 120000, which is true; at 121 s the result is false.
        final long time = message.timestamp();

        long currentTime = System.currentTimeMillis();
        final long msgTime = time * 1000;
        return currentTime - msgTime <= 2 * 60 * 1000;
    }

    private void setVideoSize(CustomInfo customInfo, String path) {
        ArrayMap<String, String> map = VideoUtils.getVideoInfo(path);
        String width = map.get("width");
        String height = map.get("height");
        String rotation = map.get("rotation");
        showLog("width = "+width+"\theight = "+height+"\tratation = "+rotation);
        // Starts at 720×1280 and keeps that when the size is unknown. With a rotation, the stored
        // size is the displayed size. Example: 1920×1080 with rotation 90 becomes 1080×1920, and
        // 1080×1920 with rotation 90 becomes 1920×1080. Without a rotation, the smaller side is
        // always used as the width.
        customInfo.customVideoWidth = 720;
        customInfo.customVideoHeight = 1280;
        if (rotation != null) {
            int rotationDegree = Integer.parseInt(rotation);
            if (width != null && height != null) {
                int widthInt = Integer.parseInt(width);
                int heightInt = Integer.parseInt(height);
                if (widthInt < heightInt && (rotationDegree == 90 || rotationDegree == 270)) {
                    customInfo.customVideoWidth = heightInt;
                    customInfo.customVideoHeight = widthInt;
                }else if (widthInt < heightInt) {
                    customInfo.customVideoWidth = widthInt;
                    customInfo.customVideoHeight = heightInt;
                } else if (rotationDegree == 0 || rotationDegree == 180) {
                    customInfo.customVideoWidth = widthInt;
                    customInfo.customVideoHeight = heightInt;
                } else {
                    customInfo.customVideoWidth = heightInt;
                    customInfo.customVideoHeight = widthInt;
                }
            }
        } else if (width != null && height != null) {
            int widthInt = Integer.parseInt(width);
            int heightInt = Integer.parseInt(height);
            if (widthInt > heightInt) {
                customInfo.customVideoWidth = heightInt;
                customInfo.customVideoHeight = widthInt;
            } else {
                customInfo.customVideoWidth = widthInt;
                customInfo.customVideoHeight = heightInt;
            }
        }

    }

    /**
     * Turns milliseconds into whole seconds. Example: 15500 gives 15. A clip under 1 s gives 0,
     * which the upload step treats as not sendable. -1 is returned unchanged, with a toast.
     */
    private int getVideoDuration(String path) {
        int duration = MediaUtil.getInstance().getDuration(path);
        if (duration == -1) {
            ToastUtils.showToast(R.string.video_cannot_send);
            return duration;
        }
        return duration / 1000;
    }

    /**
     * Sends the new class name to the server and does not wait for the result. Success does
     * nothing, and dealHttpException returns true for every HTTP error.
     */
    private void updateClassName(String className) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("classId", identify);
        jsonObject.put("className", className);
        IMApiService.updateClassName(this, jsonObject.toString()).subscribe(new NetworkSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {

            }

            @Override
            protected boolean dealHttpException(String errorCode, String errorMessage, Throwable e) {
                return true;
            }
        });
    }

}
