/*
 * Wraps a Tencent IM custom element as a chat message. The message is one of the card types
 * TYPE_KEJIAN to TYPE_VIDEO, an unrecognised custom payload, or a typing-status signal. Outgoing
 * messages are built either by resetCustomInfo, which serialises the CustomInfo fields into a
 * Head/Body JSON payload, or by the boolean constructor, which writes a flat
 * userAction/actionParam JSON. Incoming messages go through parse, which reads the same keys back
 * into CustomInfo and sets type. showMessage switches on type to inflate a layout into the bubble
 * view, and showStatus adds upload state for the sender's own videos.
 */
package com.tencent.qcloud.model;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.im.R;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.text.DecimalFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;

/**
 * 自定义消息
 */
public class CustomMessage extends Message {

    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    public @interface Type {
    }

    //自定义消息类型
    public static final int TYPE_KEJIAN = 1;
    public static final int TYPE_ARTICLE = 2;
    public static final int TYPE_CARD = 3;
    public static final int TYPE_LINK = 4;
    public static final int TYPE_VIDEO = 5;
    public static final int TYPE_AT = 6;
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_INPUTING = -1; //正在输入状态
    /**
     * userAction value that marks a typing-status payload; the boolean constructor writes it, and
     * parse matches it to yield TYPE_INPUTING.
     */
    private final int TYPE_TYPING = 14;
    /**
     * Screen width in pixels, 0 until the first showMessage call fills it; resizeVideoSize picks
     * its size bucket from it.
     */
    private int screenWidth = 0;
    /**
     * One of the TYPE_ constants, set by resetCustomInfo for outgoing messages and by parse for
     * incoming ones; showMessage and showStatus branch on it.
     */
    private int type;

    private String desc;
    /**
     * Holds the actionParam string of a typing payload after parse; stays null for card payloads.
     */
    private String data;
    private CustomInfo customInfo;
    private String TAG = getClass().getSimpleName();

    /**
     * Builds an outgoing card message; customInfo is assigned first because resetCustomInfo reads
     * its fields to build the payload.
     */
    public CustomMessage(@Type int type,CustomInfo customInfo) {
        this.customInfo = customInfo;
        resetCustomInfo(type);
    }

    /**
     * Builds a typing-status message, "Ing" when isinputing is true and "End" otherwise. The
     * payload has no Head key, so parse on the receiving side takes its typing branch.
     */
    public CustomMessage(int type,Boolean isinputing) {

        message = new TIMMessage();

        String data = "";
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("userAction", TYPE_TYPING);
            if (isinputing) {
                dataJson.put("actionParam", "EIMAMSG_InputStatus_Ing");
            } else {
                dataJson.put("actionParam", "EIMAMSG_InputStatus_End");
            }
            data = dataJson.toString();
        } catch (Exception e) {
            Log.e(TAG, "generate json error");
        }

        // If building the JSON failed, data is still "" and an element with an empty payload is
        // added anyway.
        TIMCustomElem elem = new TIMCustomElem();
        // getBytes uses the platform default charset, which is UTF-8 on Android, matching the
        // UTF-8 decode in parse.
        elem.setData(data.getBytes());
        message.addElement(elem);
    }

    /**
     * Wraps a received message whose first element must be a TIMCustomElem, otherwise the cast
     * throws ClassCastException; parse fills a fresh CustomInfo.
     */
    public CustomMessage(TIMMessage message) {
        this.message = message;
        TIMCustomElem elem = (TIMCustomElem) message.getElement(0);
        customInfo = new CustomInfo();
        parse(elem.getData());
    }



    public int getType(){
        return type;
    }
    public CustomInfo getCustomInfo(){
        return customInfo;
    }
    public void setType(int type){
        this.type=type;
    }
    /**
     * Decodes a payload into customInfo and type. Type is reset to TYPE_INVALID first, so
     * malformed JSON, a missing Head, Body or userAction key, or an unknown CustomTypeId all leave
     * TYPE_INVALID, which showMessage renders as a fallback text.
     */
    private void parse(byte[] data){
        type = TYPE_INVALID;
        try {
            String str = new String(data, "UTF-8");
            // A plain substring test picks the format: card payloads from resetCustomInfo carry a
            // Head object, while typing payloads carry only userAction and actionParam.
            if (str.contains("Head")) {
                JSONObject jsonObj = new JSONObject(str);
                JSONObject jsonObjectHead = jsonObj.getJSONObject("Head");
                // optInt, optString and optBoolean return 0, "" or false for missing keys, so
                // absent fields never throw here; only getJSONObject for Head or Body can throw.
                customInfo.customTypeId = jsonObjectHead.optInt("CustomTypeId");
                customInfo.customIMMsg=jsonObjectHead.optString("CustomIMMsg");
                customInfo.customIMShowMsg=jsonObjectHead.optBoolean("CustomIMShowMsg");
                JSONObject jsonObjectBody = jsonObj.getJSONObject("Body");
                customInfo.kIMA_P_Title=jsonObjectBody.optString("kIMA_P_Title");
                customInfo.kIMA_P_Iconurl=jsonObjectBody.optString("kIMA_P_Iconurl");
                // The CustomTypeId numbers 1 to 5 equal the TYPE_ constants that resetCustomInfo
                // writes, so the mapping round-trips. Fields not read for a given type keep their
                // CustomInfo defaults.
                if (1 == customInfo.customTypeId) {
                    customInfo.kIMA_P_ID=jsonObjectBody.optString("kIMA_P_ID");
                    customInfo.kIMA_P_URL=jsonObjectBody.optString("kIMA_P_URL");
                    customInfo.kIMA_P_FileSize=jsonObjectBody.optString("kIMA_P_FileSize");
                    type=TYPE_KEJIAN;
                } else if (2 == customInfo.customTypeId) {
                    customInfo.kIMA_P_ID=jsonObjectBody.optString("kIMA_P_ID");
                    customInfo.kIMA_P_Abstract=jsonObjectBody.optString("kIMA_P_Abstract");
                    customInfo.kIMA_P_URL=jsonObjectBody.optString("kIMA_P_URL");
                    customInfo.kIMA_P_LinkType=jsonObjectBody.optString("kIMA_P_LinkType");
                    type=TYPE_ARTICLE;
                } else if (3 == customInfo.customTypeId) {
                    customInfo.kIMA_P_ID=jsonObjectBody.optString("kIMA_P_ID");
                    type=TYPE_CARD;
                } else if (4 == customInfo.customTypeId) {
                    customInfo.kIMA_P_Abstract=jsonObjectBody.optString("kIMA_P_Abstract");
                    customInfo.kIMA_P_URL=jsonObjectBody.optString("kIMA_P_URL");
                    type=TYPE_LINK;
                } else if (5 == customInfo.customTypeId) {
                    // resetCustomInfo stores these numbers as strings; optInt also converts
                    // numeric strings, so "640" reads back as 640.
                    customInfo.customVideoWidth=jsonObjectBody.optInt("kIMA_P_ImageWidth");
                    customInfo.customVideoHeight=jsonObjectBody.optInt("kIMA_P_ImageHeight");
                    customInfo.kIMA_P_URL=jsonObjectBody.optString("kIMA_P_URL");
                    customInfo.customVideoImgUrl=jsonObjectBody.optString("kIMA_P_ImageURL");
                    customInfo.customVideoTimeLength=jsonObjectBody.optInt("kIMA_P_TimeLength");
                    type=TYPE_VIDEO;
                }
            }
            else{
                JSONObject jsonObj = new JSONObject(str);
                // A userAction other than 14 leaves type as TYPE_INVALID; a missing key throws
                // JSONException and ends at the log below.
                if (jsonObj.getInt("userAction") == TYPE_TYPING) {
                    type=TYPE_INPUTING;
                    this.data = jsonObj.getString("actionParam");
                    if (this.data.equals("EIMAMSG_InputStatus_End")) {
                        // The typing state is exposed through kIMA_P_LinkType as "End" or "Ing";
                        // any other actionParam leaves that field unset.
                        customInfo.kIMA_P_LinkType="End";
                    } else if (this.data.equals("EIMAMSG_InputStatus_Ing")) {
                        customInfo.kIMA_P_LinkType="Ing";
                    }
                }
            }
            // Returning here skips the error log, which is reached only after one of the caught
            // exceptions.
            return;
        } catch (IOException e) {
        } catch (JSONException e) {
        }
        // UnsupportedEncodingException from the UTF-8 decode is an IOException; it and
        // JSONException both end here with type still TYPE_INVALID.
        Log.e(TAG, "parse json error");
    }


    /**
     * Rebuilds the bubble for a recycled row. clearView empties the bubble first, and a revoked
     * message stops after checkRevoke. Otherwise type picks the layout; TYPE_INPUTING has no case,
     * so only the status is drawn for it.
     */
    @Override
    public void showMessage(BaseAdapterHelper helper, Context context) {
        clearView(helper);
        helper.setVisible(R.id.im_wd, false);
        if (checkRevoke(helper)) return;
        // Read once per message object and kept for later binds; resizeVideoSize depends on it
        // being set before the video case runs.
        if (screenWidth == 0) {
            screenWidth = DisplayUtils.getScreenWidth();
        }
        switch (type) {
            case TYPE_INVALID:
                TextView tv = new TextView(context);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv.setPadding(5, 8, 5, 8);
                tv.setTextColor(ContextCompat.getColor(context, R.color.black));
                // Unknown custom types show the sender-supplied CustomIMMsg label inside a prompt
                // to update the app.
                tv.setText(String.format(Locale.getDefault(), "[你收到了一个%s，请更新最新版本查看]", customInfo.customIMMsg));
                getBubbleView(helper).addView(tv);
                break;
            case TYPE_ARTICLE:
                View viewArticle = LayoutInflater.from(context).inflate(R.layout.tim_chatting_articleitem, null);
                ImageView articleIcon = viewArticle.findViewById(R.id.iv_icon);
                TextView articleTitle = viewArticle.findViewById(R.id.tv_title);
                TextView articleAbstract = viewArticle.findViewById(R.id.tv_abstract);
                articleTitle.setText(customInfo.kIMA_P_Title);
                // getFileImgResource maps the icon value to a bundled drawable, with 0 meaning
                // none. In that case an empty value gets the placeholder image and any other value
                // is loaded through LoadingImgUtil.
                int articleImg = CommonTools.getFileImgResource(customInfo.kIMA_P_Iconurl);
                if (articleImg == 0) {
                    if (StringUtils.isEmpty(customInfo.kIMA_P_Iconurl)) {
                        articleIcon.setImageResource(com.daltaria.uilibrary.R.mipmap.common_falseimg);
                    } else if (customInfo.kIMA_P_Iconurl.contains("http")) {
                        LoadingImgUtil.loadimg(customInfo.kIMA_P_Iconurl, articleIcon, false);
                    } else {
                        LoadingImgUtil.loadimg(customInfo.kIMA_P_Iconurl, articleIcon, false);
                    }
                } else {
                    articleIcon.setImageResource(articleImg);
                }
                articleTitle.setText(customInfo.kIMA_P_Title);
                // A null or empty abstract falls back to the title, so the second text line is
                // never left blank.
                if (customInfo.kIMA_P_Abstract == null || customInfo.kIMA_P_Abstract.equals("")){
                    articleAbstract.setText(customInfo.kIMA_P_Title);
                }else {
                    articleAbstract.setText(customInfo.kIMA_P_Abstract);
                }
                getBubbleView(helper).addView(viewArticle);
                getBubbleView(helper).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case TYPE_KEJIAN:
                View viewKejian = LayoutInflater.from(context).inflate(R.layout.tim_chatting_kejian, null);
                ImageView kejianIcon = viewKejian.findViewById(R.id.iv_icon);
                TextView kejianTitle = viewKejian.findViewById(R.id.tv_title);
                TextView kejianAbstract = viewKejian.findViewById(R.id.tv_abstract);
                kejianTitle.setText(customInfo.kIMA_P_Title);
                try {
                    // kIMA_P_FileSize is read up to the first '|' as kilobytes. Example: "2048|x"
                    // gives 2048, which is above 1024 and shows "2.00MB"; "512" shows "512KB".
                    double size = Double.parseDouble(customInfo.kIMA_P_FileSize.split("\\|")[0]);
                    if (size > 1024) {
                        DecimalFormat df = new DecimalFormat("######0.00");
                        kejianAbstract.setText(String.format("%sMB", df.format(size / 1024)));
                    } else {
                        kejianAbstract.setText(String.format("%sKB", customInfo.kIMA_P_FileSize.split("\\|")[0]));
                    }
                } catch (Exception e) {
                    // A value that is not a number, such as "abc|1", skips the conversion and
                    // shows the raw text with KB appended.
                    kejianAbstract.setText(String.format("%sKB", customInfo.kIMA_P_FileSize.split("\\|")[0]));
                }
                getBubbleView(helper).addView(viewKejian);
                getBubbleView(helper).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                break;

            case TYPE_CARD:
                View viewCard = LayoutInflater.from(context).inflate(R.layout.tim_chatting_carditem, null);
                ImageView cardIcon = viewCard.findViewById(R.id.iv_icon);
                TextView cardTitle = viewCard.findViewById(R.id.tv_title);
                cardTitle.setText(customInfo.kIMA_P_Title);
                LoadingImgUtil.loadimg(customInfo.kIMA_P_Iconurl, cardIcon, false);
                getBubbleView(helper).addView(viewCard);
                getBubbleView(helper).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case TYPE_LINK:
                View viewLink = LayoutInflater.from(context).inflate(R.layout.tim_chatting_articleitem, null);
                ImageView linkIcon = viewLink.findViewById(R.id.iv_icon);
                TextView linkTitle = viewLink.findViewById(R.id.tv_title);
                TextView linkAbstract = viewLink.findViewById(R.id.tv_abstract);
                linkTitle.setText(customInfo.kIMA_P_Title);
                int pLink = CommonTools.getFileImgResource(customInfo.kIMA_P_Iconurl);
                if (pLink == 0) {
                    if (StringUtils.isEmpty(customInfo.kIMA_P_Iconurl)) {
                        linkIcon.setImageResource(com.daltaria.uilibrary.R.mipmap.common_falseimg);
                    } else if (customInfo.kIMA_P_Iconurl.contains("http")) {
                        LoadingImgUtil.loadimg(customInfo.kIMA_P_Iconurl, linkIcon, false);
                    } else {
                        LoadingImgUtil.loadimg(customInfo.kIMA_P_Iconurl, linkIcon, false);
                    }
                } else {
                    linkIcon.setImageResource(pLink);
                }
                // Same icon and abstract fallbacks as the article case, using the same layout.
                linkTitle.setText(customInfo.kIMA_P_Title);
                if (customInfo.kIMA_P_Abstract == null || customInfo.kIMA_P_Abstract.equals("")){
                    linkAbstract.setText(customInfo.kIMA_P_Title);
                }else {
                    linkAbstract.setText(customInfo.kIMA_P_Abstract);
                }
                getBubbleView(helper).addView(viewLink);
                getBubbleView(helper).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case TYPE_VIDEO:
                View videoLayout = LayoutInflater.from(context).inflate(R.layout.tim_chatting_video, null);
                ImageView videoImg = videoLayout.findViewById(R.id.video_img);
                TextView videoLength = videoLayout.findViewById(R.id.video_length);
                // The bubble starts at the stored video pixel size; resizeVideoSize scales it into
                // a screen bucket before it is applied.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(customInfo.customVideoWidth, customInfo.customVideoHeight);
                resizeVideoSize(params);
                videoImg.setLayoutParams(params);
                // A remote thumbnail URL wins; without one, the local thumbnail path in
                // videoImgLocalPath is loaded instead.
                if (StringUtils.isEmpty(customInfo.customVideoImgUrl)) {
                    LoadingImgUtil.loadimg(customInfo.videoImgLocalPath, videoImg, false);
                } else {
                    LoadingImgUtil.loadimg(customInfo.customVideoImgUrl, videoImg, false);
                }
                videoLength.setText(convertTimeLength(customInfo.customVideoTimeLength));
                getBubbleView(helper).addView(videoLayout);
                RxUtils.click(getBubbleView(helper), new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // 本地视频文件存在时优先播放本地文件
                        String videoUrl = customInfo.kIMA_P_URL;
                        // The local path is used only when it is non-empty and the file exists;
                        // otherwise playback uses the remote URL, and a toast appears if that is
                        // empty too.
                        if (!StringUtils.isEmpty(customInfo.videoLocalPath)) {
                            File file = new File(customInfo.videoLocalPath);
                            if (file.exists()) {
                                videoUrl = customInfo.videoLocalPath;
                            }
                        }
                        if (StringUtils.isEmpty(videoUrl)) {
                            ToastUtils.showToast(R.string.video_path_Invalid_cannot_play);
                        } else {
                            PictureVideoPlayActivity.navToVideoPlay(context, videoUrl, customInfo.customVideoImgUrl, true, Global.VIDEOPATH);
                        }
                    }
                });
                break;
        }

        // Status is drawn after the content for every type, including invalid and typing messages.
        showStatus(helper);
    }

    /**
     * Only the sender's own video messages use customVideoStatus; every other message uses the
     * base status display.
     */
    @Override
    public void showStatus(BaseAdapterHelper helper) {
        if (type == TYPE_VIDEO && message.isSelf()) {
            if (customInfo.customVideoStatus == 0) {  //0-上传视频过程中  1 - 上传成功  2 - 上传失败
                helper.setVisible(R.id.sendError, false);
                helper.setVisible(R.id.sending, true);
            } else if (customInfo.customVideoStatus == 1) {
                super.showStatus(helper);
            } else {
                // Any status other than 0 or 1 shows the error marker and hides both the spinner
                // and leftPanel.
                helper.setVisible(R.id.sendError, true);
                helper.setVisible(R.id.sending, false);
                helper.setVisible(R.id.leftPanel, false);
            }
        } else {
            super.showStatus(helper);
        }
    }

    /**
     * Formats seconds as mm:ss, with 0 shown as "00:01". For example, 7 gives "00:07", and 125
     * gives minute 2 and second 5, "02:05". Minutes are not wrapped into hours, so 3700 gives
     * "61:40".
     */
    private String convertTimeLength(int customVideoTimeLength) {
        String videoTimeString;
        if (customVideoTimeLength == 0) {
            videoTimeString = "00:01";
        } else if (customVideoTimeLength < 60) {
            videoTimeString = "00:" + (customVideoTimeLength < 10 ? "0" + customVideoTimeLength : customVideoTimeLength);
        } else {
            int minute = (int) (customVideoTimeLength / 60.0);
            int second = customVideoTimeLength % 60;
            String minuteStr = "";
            if (minute < 10) {
                minuteStr = "0" + minute + ":";
            } else {
                minuteStr = minute + ":";
            }
            String secondStr = "";
            if (second < 10) {
                secondStr = "0" + second;
            } else {
                secondStr = "" + second;
            }
            videoTimeString = minuteStr + secondStr;
        }
        return videoTimeString;
    }


    /**
     * Resolves a display name for the message's conversation. In one-to-one chats it is the
     * sender's friend profile name, or "" when no profile exists; in groups it is the peer's group
     * name. Exceptions are printed, and the name found so far, at least "", is returned.
     */
    private String getFileMsgName() {
        String fileName = "";

        try {
            if (message.getConversation().getType() == TIMConversationType.C2C) {
                FriendProfile friendProfile = FriendshipInfo.getInstance().getProfile(message.getSender());
                if (friendProfile == null) {
                    fileName = "";
                } else {
                    fileName = friendProfile.getName();
                }
            } else {
                fileName = GroupInfo.getInstance().getGroupName(message.getConversation().getPeer());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileName;
    }

    private void goToDownload(Context context, String fileName) {

    }

    @Override
    public String getSummary() {
        // A non-null revoke summary takes priority. Otherwise the Head label such as "[课件]" is
        // used, with a fixed unknown-message text when the label is empty.
        String str = getRevokeSummary();
        if (str == null) {
            if (StringUtils.isEmpty(customInfo.customIMMsg)) {
                str = "未知信息";
            } else {
                str = customInfo.customIMMsg;
            }
        }
        return str;
    }

    @Override
    public void save() {

    }

    /**
     * Rebuilds message from customInfo for the given type and replaces any previous TIMMessage.
     * Changes to customInfo reach the payload only when this is called again.
     */
    public void resetCustomInfo(@Type int type) {
        message = new TIMMessage();
        this.type = type;
        JSONObject dataJson = new JSONObject();
        JSONObject jsonHead = new JSONObject();
        try {
            // Every type gets CustomIMShowMsg true, plus the title and icon in Body; each type
            // branch below adds its own keys.
            jsonHead.put("CustomIMShowMsg", true);
            JSONObject jsonBody = new JSONObject();
            // org.json stores no key for a null value, so unset CustomInfo strings are absent from
            // the payload and parse reads them back as "".
            jsonBody.put("kIMA_P_Title", customInfo.kIMA_P_Title);
            jsonBody.put("kIMA_P_Iconurl", customInfo.kIMA_P_Iconurl);
            if (type == TYPE_KEJIAN) {
                jsonHead.put("CustomTypeId", TYPE_KEJIAN);
                jsonHead.put("CustomIMMsg", "[课件]");
                jsonBody.put("kIMA_P_ID", customInfo.kIMA_P_ID);
                jsonBody.put("kIMA_P_FileSize", customInfo.kIMA_P_FileSize);
                jsonBody.put("kIMA_P_URL", customInfo.kIMA_P_URL);

            } else if (type == TYPE_ARTICLE) {
                jsonHead.put("CustomTypeId", TYPE_ARTICLE);
                jsonHead.put("CustomIMMsg", "[文章]");
                jsonBody.put("kIMA_P_ID", customInfo.kIMA_P_ID);
                jsonBody.put("kIMA_P_LinkType", customInfo.kIMA_P_LinkType);
                jsonBody.put("kIMA_P_URL", customInfo.kIMA_P_URL);
                jsonBody.put("kIMA_P_Abstract", customInfo.kIMA_P_Abstract);
            } else if (type == TYPE_CARD) {
                jsonHead.put("CustomTypeId", TYPE_CARD);
                jsonHead.put("CustomIMMsg", "[名片]");
                jsonBody.put("kIMA_P_ID", customInfo.kIMA_P_ID);
            } else if (type == TYPE_LINK) {
                jsonHead.put("CustomTypeId", TYPE_LINK);
                jsonHead.put("CustomIMMsg", "[链接]");
                jsonBody.put("kIMA_P_URL", customInfo.kIMA_P_URL);
                jsonBody.put("kIMA_P_Abstract", customInfo.kIMA_P_Abstract);
            } else if (type == TYPE_VIDEO) {
                // Sizes and length are written as strings here; parse's optInt turns them back
                // into ints.
                jsonHead.put("CustomTypeId", TYPE_VIDEO);
                jsonHead.put("CustomIMMsg", "[小视频]");
                jsonBody.put("kIMA_P_ImageWidth", "" + customInfo.customVideoWidth);
                jsonBody.put("kIMA_P_ImageHeight", "" + customInfo.customVideoHeight);
                jsonBody.put("kIMA_P_TimeLength", "" + customInfo.customVideoTimeLength);
                jsonBody.put("kIMA_P_URL", customInfo.kIMA_P_URL);
                jsonBody.put("kIMA_P_ImageURL", customInfo.customVideoImgUrl);
            }
            // For a type outside 1 to 5 the Head has no CustomTypeId or CustomIMMsg, so receivers
            // parse it as TYPE_INVALID and the push description below is "".
            dataJson.put("Head", jsonHead);
            dataJson.put("Body", jsonBody);

            String data = dataJson.toString();
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(data.getBytes());
            TIMMessageOfflinePushSettings pushSettings = new TIMMessageOfflinePushSettings();
            // The offline push description reuses the Head label, for example "[小视频]" for a video.
            pushSettings.setDescr(jsonHead.optString("CustomIMMsg"));
            message.setOfflinePushSettings(pushSettings);
            message.addElement(elem);
        } catch (Exception e) {
            // On failure the new message has no element, and only this log records it.
            Log.e(TAG, "generate json error");
        }
    }

    /**
     * Fits the video into a bucket box. With a 1080-wide screen, 640x360 becomes 427x240 and
     * 360x640 becomes 240x426 (integer division). A width of 0 gets the full portrait box.
     */
    private void resizeVideoSize(RelativeLayout.LayoutParams params) {
        int minWidth, minHeight;
        // Size bucket by screen width: up to 720 px, up to 1080 px, and wider. A screenWidth still
        // at 0 falls into the smallest bucket.
        if (screenWidth <= 720) {
            minWidth = 160;
            minHeight = 284;
        } else if (screenWidth <= 1080) {
            minWidth = 240;
            minHeight = 427;
        } else {
            minWidth = 360;
            minHeight = 640;
        }

        // Landscape videos get width minHeight and a proportional height; square and portrait ones
        // get width minWidth. Example on a 720-wide screen: 500x500 is not landscape, so it
        // becomes 160x160.
        if (params.width > params.height) {
            params.height = (minHeight * params.height) / params.width;
            params.width = minHeight;
        } else {
            // A zero width would divide by zero here, so it takes the full minHeight instead.
            params.height = params.width == 0 ? minHeight : (minWidth * params.height) / params.width;
            params.width = minWidth;
        }
    }
}
