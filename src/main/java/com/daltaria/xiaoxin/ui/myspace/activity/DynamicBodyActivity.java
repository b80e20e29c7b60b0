/*
 * Displays one post and its comment thread, loading both from getDynamicInfor with the dynamicId,
 * userType and creatorId read from the launch extras, and feeds the result to the delegate view.
 * List events (delete, reply, like a comment, remove a picked picture) arrive in dealWithRxEvent,
 * while header and top-bar actions (gift, refresh, load more, like the post, new comment) arrive
 * in onInteractive. A bottom comment dialog collects text and up to three pictures in selectList;
 * pictures are uploaded first and their URLs go into the comment request, after which the post is
 * reloaded from page 1. The shared list holds every loaded comment, map holds a guard for each
 * like request still in flight, and setResult reports comment previews, like state or deletion
 * back to the caller.
 */
package com.daltaria.xiaoxin.ui.myspace.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.CommonTools;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UIHandler;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.model.UpLoadData;
import com.daltaria.uilibrary.dialog.DeleteDialog;
import com.daltaria.uilibrary.dialog.DialogViewHolder;
import com.daltaria.uilibrary.dialog.XXDialog;
import com.daltaria.uilibrary.emoji.ExpressionView;
import com.daltaria.uilibrary.utils.CommonDialog;
import com.daltaria.uilibrary.utils.EmojiFilter;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.model.DynamicInforData;
import com.daltaria.xiaoxin.model.MySpaceData;
import com.daltaria.xiaoxin.ui.myspace.adapter.BlumAdapter;
import com.daltaria.xiaoxin.ui.myspace.delegate.DynamicBodyActivityDelegate;
import com.daltaria.xiaoxin.ui.myspace.fragment.MySpaceFragment;
import com.daltaria.xiaoxin.ui.myspace.model.MySelfGiftData;
import com.daltaria.xiaoxin.utils.ImageSeclctUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.SpacesItemDecoration;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * description：动态正文
 */

public class DynamicBodyActivity extends MainBaseActivity<DynamicBodyActivityDelegate> {

    /**
     * Action names matched in dealWithRxEvent and onInteractive; ID, ADMIRESTATUS and POSTION are
     * the Bundle keys read from an ACTION_ADMIRE event, and ID is also the JSON key for the target
     * in delete and like requests.
     */
    public static final String STATUS_SUCCESS = "200";
    public static final String ACTION_GIFT = "gift";
    public static final String ACTION_BLUM = "delePic";
    public static final String ACTION_ZAN = "gotozan";
    public static final String ACTION_DELETE = "delete";
    public static final String ACTION_COMMENT = "Comment";
    public static final String ACTION_ADMIRE = "zan";
    public static final String ACTION_SAY = "gotsay";
    public static final String ID = "id";
    public static final String ADMIRESTATUS = "admireStatus";
    public static final String POSTION = "positon";
    public static final String EVENT_ACTION_COMMENT = "eventcomment";

    /**
     * DYNAMICID and USERTYPE must match the keys startActivity writes, since every load method
     * reads them back from getIntent().
     */
    private static final String TYPE = "type";
    private static final String USERTYPE = "userType";
    public static final String DYNAMICID = "dynamicId";
    public static final String CREATORNAME = "creatorName";
    private static final String TISHIYU_COMMENT = "确定删除这条评论?";
    private static final String TISHIYU_DYNAMIC = "确定删除这条动态?";
    private static final String CANCEL = "取消";
    private static final String CONFIRM = "确定";
    /**
     * FLAG_DYNAMIC is compared with the first argument of gotoComment, where 1 marks a text-only
     * comment and 2 one with pictures, so only text-only comments show the loading dialog.
     */
    private static final int FLAG_COMMNET = 2;
    private static final int FLAG_DYNAMIC = 1 ;
    private static final int PAGE = 1;
    /**
     * Compared with the errorMsg of a status-200 response in getDynamicBody to switch the view to
     * its no-data state.
     */
    private static final String ERROR_MESSAGE = "该动态已删除";

    /**
     * The deleteStatus value from the server that shows the top-bar more icon, whose click opens
     * the delete-post dialog.
     */
    private static final String DELETESTATUS = "1";
    private static final String TITLE = "动态正文";

    /**
     * Last response that carried at least one comment; set by all three load methods.
     */
    private DynamicInforData mDynamicInforData;
    private String dynamicId = "";
    //发表这条动态的人的id
    private String creatorId = "";
    //评论的id
    private String commentId = "";
    /**
     * Reviewer type sent by gotoComment, dealWithAdmire and clikAdmire; each recomputes it, and
     * when neither MySpaceFragment constant matches it keeps its previous value.
     */
    private String usertype = "";
    private Dialog delDilog = null;
    private Dialog commentDelDilog = null;
    /**
     * All comments loaded so far, across pages: the first load and refresh replace it, load more
     * appends to it, and the like and delete handlers index into it or remove from it.
     */
    private List<MySpaceData.DtoBean> list = new ArrayList<>();
    /**
     * At most the first five comments of list, sent back through startActivityRes.
     */
    private List<MySpaceData.DtoBean> resList = new ArrayList<>();
    /**
     * Reply target: filled from a tapped comment for a reply, cleared for a top-level comment, and
     * sent unchanged by gotoComment.
     */
    private String acceptUserId = "";
    String acceptUserName = "";

    /**
     * Raw reviewNum string from the last load; parsed with Integer.parseInt when building delete
     * results.
     */
    private String number ="";
    private String acceptUserType = "";
    private static final String ACCEPTUSERID = "acceptUserId";
    private static final String ACCEPTUSERNAME = "acceptUserName";
    private static final String REVIEWCONTENT = "reviewContent";
    private static final String REVIEWUSERTYPE = "reviewUserType";
    private static final String REVIEWPICTUREURL = "reviewPictureUrl";

    private DynamicInforData.InfoBean infoBean = null;
    private int isHaveGift = -1;  //-1未加载回来  0没有礼品  1有礼品
    /**
     * Views of the current comment dialog, bound in its convert callback; they stay null until a
     * dialog is first shown, and each new dialog rebinds them.
     */
    RelativeLayout relativeLayout;
    EditText editText = null;
    int  COMMENT_FLAG = 1;
    private int DYNAMIC_FLAG = 2;
    /**
     * Pictures picked for the comment being written: replaced by the gallery result, shrunk by
     * ACTION_BLUM, cleared on dialog dismissal and after a posted comment, and kept to three by
     * the picker and the camera check.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    RecyclerView recyclerView = null;
    private BlumAdapter blumAdapter = null;
    /**
     * Local paths handed to the uploader; gotoComment also reads its size to decide whether to
     * send pictureSize.
     */
    private List<String> url = new ArrayList<>();
    /**
     * Next page to request for load more; refresh resets it to 1 and each successful load sets it
     * from the server page.
     */
    private int page = 1;
    private String etContent = "";
    /**
     * Comment total shown in the header, parsed from reviewNum on each full load and lowered by
     * one per deleted comment, never below zero.
     */
    private int commentCount = 0;
    XXDialog xxDialog = null;
    /**
     * The remaining-characters counter appears once the trimmed text reaches 490 characters; 500
     * is the hard limit set by the input filter and the emoji view.
     */
    private static final int LENGHT = 490;
    private static final int ALL = 500;
    private CommonDialog dialog = null;

    /**
     * Like guards: comment likes use the comment id as key, the post like uses the key "id" with
     * the post id as value, so a second tap while a request is pending is ignored.
     */
    private Map<String, String> map = new HashMap<>(10);
    @Override protected void injectActivity() {}

    @Override protected Class<DynamicBodyActivityDelegate> getDelegateClass() {
        return DynamicBodyActivityDelegate.class;
    }

    /**
     * Extras written here are the only source for dynamicId, userType and creatorId in the load
     * methods, so these key strings must stay in step with them.
     */
    public static void startActivity(Context context, String dynamicId, String userType, String deleteStatus, String creatorId) {
        Bundle bundle = new Bundle();
        bundle.putString(DYNAMICID, dynamicId);
        bundle.putString(USERTYPE, userType);
        bundle.putString("creatorId", creatorId);
        bundle.putString("deleteStatus", deleteStatus);    //是否有删除权限
        CommonTools.startActivity(context, DynamicBodyActivity.class, bundle);
    }

    /**
     * The first load passes true for isplay; every later reload passes false.
     */
    @Override protected void initEventAndData() {
       getDynamicBody(true);
    }

    /**
     * Handles events posted from the comment list and the picture strip; every case ignores a null
     * event.
     */
    @Override public void dealWithRxEvent(String action, Event event) {
        switch (action) {
            case ACTION_DELETE:
                if (event != null) {
                    MySpaceData.DtoBean item = (MySpaceData.DtoBean) event.getObject();
                    showCommentDeleteDialog(item);
                }
                break;
            case ACTION_ADMIRE:
                if (event != null) {
                    Bundle bundle =(Bundle) event.getObject();
                    String id = bundle.getString(ID);
                    String admirestaus = bundle.getString(ADMIRESTATUS);
                    int postion = bundle.getInt(POSTION);
                    // Skips the request while the same comment id is still pending; dealWithAdmire
                    // removes the key when its request succeeds or fails.
                    if (!map.containsKey(id)) {
                        map.put(id, id);
                        dealWithAdmire(id, admirestaus, postion);
                    }
                }
                break;
            case EVENT_ACTION_COMMENT:
               if (event != null) {
                   MySpaceData.DtoBean item =(MySpaceData.DtoBean) event.getObject();
                   // Replying to a comment targets its author: that comment's reviewer becomes the
                   // accept user of the new comment.
                   acceptUserName=item.reviewUserName;
                   acceptUserId=item.reviewUserId;
                   acceptUserType= item.reviewUserType;
                    showInputDialog(COMMENT_FLAG);
                }
                break;
            case ACTION_BLUM:
                if (event != null) {
                    LocalMedia localMedia = (LocalMedia) event.getObject();
                        // The same LocalMedia object is removed from the adapter and from
                        // selectList, the list showPic built the adapter over.
                        if (blumAdapter != null) {
                            blumAdapter.remove(localMedia);
                            selectList.remove(localMedia);
                        }

                     // Hides the picture strip once the last picked picture is removed.
                     if (selectList == null || selectList.isEmpty()) {
                         relativeLayout.setVisibility(View.GONE);
                     }
                   }
                  break;
            // The count shown is infoBean.giftNum plus one, e.g. giftNum "3" shows "4".
            case "comment_gifnumber":
               if(event !=null){
                   int number =(int) event.getObject();
                   gifNumber = Integer.parseInt(infoBean.giftNum);
                   gifNumber++;
                   viewDelegate.setGiftNumber(""+gifNumber);
               }
                break;
        }
    }

    @Override public void onInteractive(String action, Bundle data) {
        switch (action) {
            // The gift button branches on Global.loginType and on whether uid equals creatorId:
            // for the creator a gift list opens, for anyone else a send or shop screen.
            case ACTION_GIFT:
                if (Global.loginType == 2) {
                    // For loginType 2 the gift screens read infoBean, so nothing happens until a
                    // load has set it.
                    if (!uid.equals(creatorId)) {
                        if (infoBean != null) {
                            // The reload refreshes isHaveGift through getMyselfGift, but the check
                            // below reads whatever the last completed getMyselfGift response set;
                            // -1, before any response, leads to the shop branch just like 0.
                            getDynamicBody(false);
                            if (isHaveGift == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString(DynamicBodyActivity.CREATORNAME,
                                        infoBean.creatorName);
                                bundle.putString("creatorId",
                                        creatorId);
                                bundle.putString(DynamicBodyActivity.DYNAMICID,
                                        infoBean.dynamicId);
                                // With a gift on hand the user goes to sending it (request 100),
                                // otherwise to the shop (request 10); onActivityResult only acts
                                // on request 188.
                                Intent intent = new Intent(this, SendGiftActivity.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 100);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString(DynamicBodyActivity.DYNAMICID,
                                        infoBean.dynamicId);
                                bundle.putString("creatorId",
                                        creatorId);
                                bundle.putString(DynamicBodyActivity.CREATORNAME,
                                        infoBean.creatorName);
                                Intent intent = new Intent(this, SpaceShopActivity.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 10);
                            }
                        }
                    } else {
                        GiftInforActivity.startActivity(this, dynamicId);
                    }
                } else if (Global.loginType == 1) {
                    // loginType 1 makes the same choice as loginType 2 but without the reload
                    // first.
                    if (uid.equals(creatorId)) {
                        GiftInforActivity.startActivity(this, dynamicId);
                    } else {
                        if (isHaveGift == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putString(DynamicBodyActivity.CREATORNAME,
                                    infoBean.creatorName);
                            bundle.putString("creatorId",
                                    creatorId);
                            bundle.putString(DynamicBodyActivity.DYNAMICID,
                                    infoBean.dynamicId);
                            Intent intent = new Intent(this, SendGiftActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 100);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString(DynamicBodyActivity.DYNAMICID,
                                    infoBean.dynamicId);
                            bundle.putString("creatorId",
                                    creatorId);
                            bundle.putString(DynamicBodyActivity.CREATORNAME,
                                    infoBean.creatorName);
                            Intent intent = new Intent(this, SpaceShopActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 10);
                        }
                    }

                } else {
                    // Any other loginType goes to OthersGiftInforActivity with the post and
                    // creator ids.
                    OthersGiftInforActivity.startActivity(this, dynamicId, creatorId);
                }

                break;
            case "refresh":
                // Refresh always restarts from page 1 before gotoRefresh reads page.
                page = 1;
                gotoRefresh();
                break;
            case "loadmore":
                gotoLoadMore();
                break;
            case ACTION_ZAN:
                if (infoBean != null) {
                    // The post-level like guard is stored under the fixed key "id" with the
                    // dynamicId as value. It is cleared when clikAdmire's request succeeds or fails.
                    if (!map.containsValue(infoBean.dynamicId)){
                        map.put("id", infoBean.dynamicId);
                        clikAdmire(infoBean.dynamicId, infoBean.admireStatus);
                    }
                }
                break;
            case ACTION_SAY:
                // A comment on the post itself has no reply target, so the fields left by an
                // earlier reply are cleared.
                acceptUserType = "";
                acceptUserId = "";
                acceptUserName = "";
                showInputDialog(DYNAMIC_FLAG);
                break;
        }
    }

    /**
     * Builds a new bottom sheet on each call; convert binds its views into the activity fields,
     * sets the input limits, send button, picture and camera buttons and emoji toggle, and the
     * dismiss listener drops picked pictures.
     */
    private void showInputDialog(int flag) {
        xxDialog = new XXDialog(this, R.layout.dialog_myspace_comment) {
            @Override public void convert(DialogViewHolder holder) {
                relativeLayout =(RelativeLayout)holder.getView(R.id.rl_blum);
                editText =(EditText)holder.getView(R.id.et_input);
                if(flag ==COMMENT_FLAG){
                    editText.setHint("@"+acceptUserName);
                }
                TextView tvSend =(TextView)holder.getView(R.id.tv_send);
                recyclerView =(RecyclerView)holder.getView(R.id.recyclerview1);
                recyclerView.addItemDecoration(new SpacesItemDecoration(8,3));
                ExpressionView expressionView =(ExpressionView)holder.getView(R.id.emoji_relative);
                // The emoji view gets the same 500-character limit as the input filter.
                expressionView.initEmojiView(DynamicBodyActivity.this,editText,500);
                ImageView ivFace =(ImageView)holder.getView(R.id.iv_face);
                // Touching the text field swaps the emoji panel back for the keyboard; returning
                // false lets the EditText still handle the touch.
                editText.setOnTouchListener((v, event) ->{
                    if (expressionView.getVisibility() == View.VISIBLE) {
                        expressionView.setVisibility(View.GONE);
                        ivFace.setBackgroundResource(R.drawable.selector_keyboard_face);
                    }
                    return false;
                });

                // EmojiFilter runs before the 500-character LengthFilter on every edit.
                editText.setFilters(new InputFilter[]{new EmojiFilter(DynamicBodyActivity.this.getApplicationContext()),
                        new InputFilter.LengthFilter(ALL)});
                RxTextView.afterTextChangeEvents(editText)
                        .subscribe(changeEvent -> {
                            Editable editable = changeEvent.editable();
                            if (editable != null) {
                                // Trimmed length drives both the counter and the send button, e.g.
                                // 495 characters shows "5", 489 hides the counter, and
                                // whitespace-only text leaves send disabled.
                                int lenght = editable.toString().trim().length();
                                if (lenght >= LENGHT && lenght  <= ALL){
                                    holder.getView(R.id.tv_number).setVisibility(View.VISIBLE);
                                    holder.setText(R.id.tv_number, String.valueOf(ALL - lenght));

                                }else {
                                    holder.getView(R.id.tv_number).setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(editable.toString().trim())) {
                                    tvSend.setClickable(true);
                                   tvSend.setTextColor(ContextCompat.getColor(DynamicBodyActivity.this,R.color.color_333));
                                } else {
                                    tvSend.setClickable(false);
                                    tvSend.setTextColor(ContextCompat.getColor(DynamicBodyActivity.this,R.color.common_light_grey11));
                                }

                            }
                        });
                // Send dismisses the dialog and hands the EditText to dealWithComment, which
                // rejects empty text with a toast.
                RxUtils.click(tvSend, o -> {
                    xxDialog.dismiss();
                    dealWithComment(editText);
                });
                RxUtils.click(holder.getView(R.id.iv_pic),o->requestPicPermisson());
                RxUtils.click(holder.getView(R.id.iv_camera),o->requsetCameraPerimss());
                RxUtils.click(ivFace, o->{
                    gotoface(expressionView,editText,ivFace);
                });
            }
        };
        // Dismissal by send, cancel or a touch outside discards picked pictures and hides the
        // strip.
        xxDialog.setDialogDismissListener(dialog -> {
            selectList.clear();
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
        });
        xxDialog.fullWidth().fromBottom().setCancelAble(true).setCanceledOnTouchOutside(true).showDialog();
        // Opening the keyboard is delayed 100 ms so it runs after the dialog is on screen.
        UIHandler.getInstance().postDelayed(()-> CommonTools.showInput(editText),100);
    }
    /**
     * Chooses the path by content: empty trimmed text only shows a toast, text with no pictures
     * goes straight to gotoComment with flag 1, and text with pictures is routed through
     * gotoUpload. Pictures without text are never sent.
     */
    final void dealWithComment( EditText editText) {
        boolean isEmptyComment;
        String content = editText.getText().toString().trim();
        isEmptyComment = !StringUtils.isEmpty(content) && (selectList == null || selectList.size() <= 0);
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入评论内容");
        } else if (isEmptyComment) {
            gotoComment(1,content,"");
        } else if (!StringUtils.isEmpty(content) && selectList != null && selectList.size() > 0) {
            gotoUpload(content);
        }
    }

    /**
     * Uploads each picked picture, using the compressed file when the picker made one, then joins
     * the returned access URLs with a ';' after each, e.g. two uploads give "u1;u2;", and posts
     * the comment with flag 2. lastMedia ends as the last picked picture.
     */
    private void gotoUpload(String etContent) {
        url.clear();
        for (LocalMedia loacal : selectList) {
            lastMedia =loacal;
            if (loacal.isCompressed()) {
                url.add(loacal.getCompressPath());
            } else {
                url.add(loacal.getPath());
            }
        }
        ApiService.UpLoad.upMoreLoad(this, url, true).subscribe(new NetworkSubscriber<List<UpLoadData>>() {
            @Override protected void onSuccess(List<UpLoadData> moreLoadData) {
                StringBuilder sb = new StringBuilder();
                for (UpLoadData data : moreLoadData) {
                    sb.append(data.accessUrl).append(";");
                }
                gotoComment(2,etContent, sb.toString());
            }
        });
    }

    /**
     * Toggles between keyboard and emoji panel and swaps the icon to offer the other one; any
     * visibility other than GONE counts as the panel being open.
     */
    final void gotoface( ExpressionView expressionView,EditText editText,ImageView ivFace ) {
        if (expressionView.getVisibility() != View.GONE) {
            CommonTools.showInput(editText);
            expressionView.setVisibility(View.GONE);
            ivFace.setBackgroundResource(R.drawable.selector_keyboard_face);
        } else {
            CommonTools.hideInput(editText);
            expressionView.setVisibility(View.VISIBLE);
            ivFace.setBackgroundResource(R.drawable.selector_keyboard_jianpan);
        }

    }

    /**
     * The camera opens only when permission is granted and fewer than three pictures are picked;
     * with three already picked it shows the limit toast.
     */
    final void requsetCameraPerimss() {
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        if (selectList != null && selectList.size() < 3) {
                            openCamera();
                        } else {
                            ToastUtils.showToast("最多选择3张图片");
                        }
                    } else {
                        ToastUtils.showToast(getString(R.string.open_camera));
                    }
                });
    }

    private void openCamera() {
        ImageSeclctUtils.openCamera(this, selectList);
    }

    /**
     * Storage permission gates the gallery; a refusal only shows a toast.
     */
    final void requestPicPermisson() {

       rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        openBulm();
                    } else {
                        ToastUtils.showToast(R.string.open_external_storage);
                    }
                });
    }

    /**
     * The gallery picks one to three images and gets selectList as preselection, so its result
     * replaces the whole list; the result arrives as request 188.
     */
    private void openBulm() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
               .setOutputCameraPath(Global.imgPath)
                .setOutputVideoPath(Global.VIDEOPATH)
                .previewImage(true)
                .compressGrade(3)
                .isCamera(false)
                .compress(false)
                .compressMode(1)
                .glideOverride(160, 160)
                .setStyle(Global.loginType)
                .selectionMedia(selectList)
                .forResult(188);
    }

    /**
     * Only request 188 is acted on: the picker's list replaces selectList, and an empty result
     * hides the strip.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        showPic(selectList);
                    } else {
                        relativeLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Builds a fresh horizontal adapter over the given list each time; if no dialog has bound its
     * views yet, nothing is shown.
     */
    private void showPic(List<LocalMedia> selectList) {
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            blumAdapter = new BlumAdapter(this, selectList);
            recyclerView.setAdapter(blumAdapter);
        }
    }

    /**
     * Requests the page held in page and appends its comments. Ten or more items set page one past
     * the server's page and keep load more on; fewer turn it off, e.g. page 2 with 7 items stops
     * paging. An empty page only updates the header and delete icon.
     */
    private void gotoLoadMore() {
        Bundle bundle = getIntent().getExtras();
        dynamicId = bundle.getString(DYNAMICID);
        creatorId = bundle.getString("creatorId");
        String userType = (String) bundle.get(USERTYPE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(DYNAMICID, dynamicId);
        jsonObject.put(USERTYPE, userType);
        String json = jsonObject.toJSONString();
        MainApiService.MySpace.getDynamicInfor(this, json, page,false).subscribe(new NetworkSubscriber<DynamicInforData>() {
            @Override protected void onSuccess(DynamicInforData dynamicInforData) {
                boolean isNext = dynamicInforData!=null && dynamicInforData.info!=null&&
                        dynamicInforData.info.list != null && dynamicInforData.info.list.size() > 0;
                if (isNext) {
                  mDynamicInforData = dynamicInforData;
                  list.addAll(dynamicInforData.info.list);
                   postDeleteStatus(dynamicInforData.info.deleteStatus);
                    number =dynamicInforData.info.reviewNum;
                    viewDelegate.setCurrentHeadView(dynamicInforData.info);
                    viewDelegate.setRefreshData(list);
                    page =dynamicInforData.page;
                    if (dynamicInforData.info.list.size() < 10) {
                        viewDelegate.setLoadMore(false);
                    } else {
                        page++;
                        viewDelegate.setLoadMore(true);
                    }
                } else {
                    if (dynamicInforData!=null && dynamicInforData.info!=null){
                        viewDelegate.setCurrentHeadView(dynamicInforData.info);
                        postDeleteStatus(dynamicInforData.info.deleteStatus);
                        viewDelegate.setLoadMore(false);
                    }
                }

            }

            @Override protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                return super.dealHttpException(code, errorMsg, e);
            }

            // Stops the load-more indicator once the request completes.
            @Override public void onComplete() {
                super.onComplete();
                viewDelegate.completeRefrishOrLoadMore("loadmore");
            }
        });
    }

    /**
     * Same request as gotoLoadMore but replaces list instead of appending; page is set from the
     * response and then advanced once whether or not more pages remain. An empty list with a
     * header leaves load more unchanged, while a response with no info disables it.
     */
    private void gotoRefresh() {
        Bundle bundle = getIntent().getExtras();
        dynamicId = bundle.getString(DYNAMICID);
        creatorId = bundle.getString("creatorId");
        String userType = (String) bundle.get(USERTYPE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(DYNAMICID, dynamicId);
        jsonObject.put(USERTYPE, userType);
        String json = jsonObject.toJSONString();
        MainApiService.MySpace.getDynamicInfor(this, json, page,false).subscribe(new NetworkSubscriber<DynamicInforData>() {
            @Override protected void onSuccess(DynamicInforData dynamicInforData) {
                boolean isNext = dynamicInforData!=null && dynamicInforData.info!=null&&
                        dynamicInforData.info.list != null && dynamicInforData.info.list.size() > 0;
                if (isNext) {
                    list.clear();
                    list.addAll(dynamicInforData.info.list);
                    postDeleteStatus(dynamicInforData.info.deleteStatus);
                    mDynamicInforData = dynamicInforData;
                    number =dynamicInforData.info.reviewNum;
                    viewDelegate.setCurrentHeadView(dynamicInforData.info);
                   viewDelegate.setRefreshData(list);
                    page = dynamicInforData.page;
                    if (dynamicInforData.info.list.size() < 10) {
                        viewDelegate.setLoadMore(false);
                    } else {
                        viewDelegate.setLoadMore(true);
                    }
                    page++;
                } else {
                    if (dynamicInforData!=null && dynamicInforData.info!=null) {
                        viewDelegate.setCurrentHeadView(dynamicInforData.info);
                        postDeleteStatus(dynamicInforData.info.deleteStatus);
                    }else {
                        viewDelegate.setLoadMore(false);
                    }
                }

            }

            @Override protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                return super.dealHttpException(code, errorMsg, e);
            }

            @Override public void onComplete() {
                super.onComplete();
                viewDelegate.completeRefrishOrLoadMore("refresh");
            }
        });
    }

    /**
     * Sends one comment with the current reply target; picUrl is empty for text-only comments or
     * holds the ';'-joined upload URLs. On success it clears picked pictures and reloads page 1
     * through getDynamicBody, which rebuilds the list and the returned preview.
     */
    private void gotoComment(int flagDynamic, String comment, String picUrl) {
        JSONObject jsonObject = new JSONObject();
        // Reviewer type depends on which MySpaceFragment constant equals "exue_parent": 2 for the
        // first, and for the second 1 or 4 by loginType 1 or 0; any other case leaves usertype as
        // it was.
        if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
            usertype = "2";
        } else if ("exue_parent".equals(MySpaceFragment.EXUEPARENT)) {
            if (Global.loginType == 1) {
                usertype = "1";
            } else if (Global.loginType == 0) {
                usertype = "4";
            }
        }
        jsonObject.put(REVIEWUSERTYPE, usertype);
        jsonObject.put(REVIEWCONTENT, comment);
        jsonObject.put(REVIEWPICTUREURL, picUrl);
        jsonObject.put(DYNAMICID, dynamicId);
        jsonObject.put(ACCEPTUSERID, acceptUserId);
        jsonObject.put(ACCEPTUSERNAME, acceptUserName);
        jsonObject.put("acceptUserType", acceptUserType);
        // pictureSize is sent only for a single picture: "u1;" splits to one URL, and with one
        // local path the last picked picture's size gives "{640,480}" for a 640 by 480 image.
        if (!StringUtils.isEmpty(picUrl)) {
            String [] pictureUrls =picUrl.split(";");
            if (pictureUrls.length ==1 && url.size() ==1) {
                jsonObject.put("pictureSize","{"+lastMedia.getWidth()+","+lastMedia.getHeight()+"}");
                lastMedia =null;
            }
        }
        String json = jsonObject.toJSONString();
        // Only text-only comments (flag 1) show a loading dialog; the error path cancels it.
        if (flagDynamic == FLAG_DYNAMIC) {
            DialogManager.getInstance().createLoadingDialog(this, getResources().getString(R.string.common_onloading)).show();
        }
        MainApiService.MySpace.commentSpace(this, json,false).subscribe(new NetworkSubscriber<String>() {
            @Override protected void onSuccess(String s) {
                selectList.clear();
                getDynamicBody(false);
            }

            @Override protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                DialogManager.getInstance().cancelDialog();
                return super.dealHttpException(code, errorMsg, e);
            }

            @Override public void onComplete() {

            }
        });

    }

    /**
     * With inJustDecodeBounds set, decodeFile reads only the image header and fills outWidth and
     * outHeight in options without building a bitmap.
     */
    private BitmapFactory.Options getWeithAndHeiht(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        Logger.e("图片异常");
        return options;

    }


    //删除某条评论
    private void showCommentDeleteDialog(MySpaceData.DtoBean bean) {
        // Cancel runs an empty listener; confirm deletes this comment through deleteComplete with
        // flag 1.
        dialog = CommonDialog.getInstance().createDialog(this, "", TISHIYU_COMMENT, CANCEL, v->{

                }, CONFIRM,
                v->deleteComplete(1,bean));
        dialog.show();
    }

    //显示删除自己动态的dailog
    private void showDynamicDeleDialog() {
        // Confirmation deletes the whole post through deleteComplete with flag 0.
        DeleteDialog.showDeleteDialog(this, "是否删除该条动态？", v -> deleteComplete(0, null));
    }

    /**
     * Deletes the post (flag 0, type 0 with dynamicId) or one comment (flag 1, type 1 with its
     * reviewId) through one endpoint. After a comment deletion it removes the item, lowers
     * commentCount and reports the new first comment (code 98) or an empty thread (code 3); after
     * a post deletion it returns code 2000 and finishes.
     */
    private void deleteComplete(int flag, MySpaceData.DtoBean bean) {
        JSONObject jsonObject = new JSONObject();
        if (flag == 0) {
            jsonObject.put(TYPE, 0);
            jsonObject.put(ID, dynamicId);
        } else if (flag == 1) {
            jsonObject.put(TYPE, 1);
            jsonObject.put(ID, bean.reviewId);
        }
        String json = jsonObject.toJSONString();
        Logger.e("json==" + json);
        MainApiService.MySpace.deleComment(this, json).subscribe(new NetworkSubscriber<String>() {
            @Override protected void onSuccess(String s) {
                if (flag == 1) {
                    if (bean != null) {
                        list.remove(bean);
                        MySpaceData.DtoBean item =null;
                        viewDelegate.setNotityItemRemoved(bean);
                       // commentCount is lowered only while positive, e.g. 1 becomes 0 and reports
                       // the first remaining comment or an empty thread, while 0 just shows "0".
                       if(commentCount >0){
                           commentCount--;
                           String revieNumber =String.valueOf(commentCount);
                           viewDelegate.setCommentNumber(revieNumber);
                           if (list.size() > 0) {
                               item = list.get(0);
                               Intent intent =new Intent();
                               // The later "comment_number" put replaces this string, so the extra
                               // carries the int commentCount.
                               intent.putExtra("comment_number" ,""+Integer.parseInt(number));
                               intent.putExtra("comment_content" ,item.reviewContent);
                               intent.putExtra("comment_user_name" ,item.reviewUserName);
                               intent.putExtra("comment_user_head_pic" ,item.headPicture);
                               intent.putExtra("comment_accep_id" ,item.acceptUserId);
                               intent.putExtra("comment_accep_name" ,item.acceptUserName);
                               intent.putExtra("comment_number",commentCount);
                               setResult(98, intent);
                           }else{
                               Intent intent =new Intent();
                               intent.putExtra("comment_number" ,""+Integer.parseInt(number));
                               setResult(3, intent);
                           }
                       }else{
                          viewDelegate.setCommentNumber("0");
                       }
                    }
                } else if (flag == 0) {
                    viewDelegate.setAllInVisible();
                    setResult(2000);
                    finish();
                }
                // Rebuilds the five-item preview; startActivityRes calls setResult again with code
                // 999, which replaces a comment-deletion result set above.
                resList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (i < 5) {
                        resList.add(list.get(i));
                    }
                }
                startActivityRes(resList);
                ToastUtils.showSuccessToast("删除成功");
            }
        });
    }

    /**
     * A gift-count broadcast shows infoBean.giftNum plus one, formatted with the Chinese locale,
     * e.g. "3" shows "4".
     */
    @Override public void dealWithBroadcastAction(Context context, Intent intent) {
        super.dealWithBroadcastAction(context, intent);
        String action = intent.getAction();
        switch (action) {
            case "com.juzi.exue.gift_number":
                gifNumber = Integer.parseInt(infoBean.giftNum);
                ++gifNumber;
                viewDelegate.setGiftNumber(String.format(Locale.CHINA, "%d", gifNumber));
                break;
        }
    }

    /**
     * The single local broadcast action this screen declares; dealWithBroadcastAction switches on
     * the same string.
     */
    @Override public List<String> getLocalBroadcastAction() {
        return Arrays.asList("com.juzi.exue.gift_number");
    }

    /**
     * Full reload from page 1: replaces list, sets infoBean and commentCount, strips reply
     * prefixes from the preview, refreshes isHaveGift and returns the preview to the caller with
     * code 999. isplay is handed to getDynamicInfor unchanged.
     */
    private void getDynamicBody(boolean isplay) {
        Bundle bundle = getIntent().getExtras();
        dynamicId = bundle.getString(DYNAMICID);
        // creatorId comes only from the launching extras.
        creatorId = bundle.getString("creatorId");
        String userType = (String) bundle.get(USERTYPE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(DYNAMICID, dynamicId);
        jsonObject.put(USERTYPE, userType);
        String json = jsonObject.toJSONString();
        MainApiService.MySpace.getDynamicInfor(this, json, 1,isplay).subscribe(new NetworkSubscriber<DynamicInforData>() {

            @Override
            public void onNext(ResponseData<DynamicInforData> dynamicInforDataResponseData) {
                super.onNext(dynamicInforDataResponseData);
                // A status "200" response whose errorMsg equals ERROR_MESSAGE means the post is
                // gone, so the no-data view is shown with true.
                if(STATUS_SUCCESS.equals(dynamicInforDataResponseData.status)){
                  if(ERROR_MESSAGE.equals(dynamicInforDataResponseData.errorMsg)){
                      viewDelegate.setNoData(true);
                  }
                }
            }

            @Override
            public void onError(Throwable e) {
                viewDelegate.setNoData(false);
                super.onError(e);
            }

            @Override protected void onSuccess(DynamicInforData dynamicInforData) {
                boolean isNext = dynamicInforData!=null && dynamicInforData.info!=null&&
                        dynamicInforData.info.list != null && dynamicInforData.info.list.size() > 0;

                if (isNext) {
                    list.clear();
                    list.addAll(dynamicInforData.info.list);
                    mDynamicInforData = dynamicInforData;
                    postDeleteStatus(dynamicInforData.info.deleteStatus);
                    number =dynamicInforData.info.reviewNum;
                    // An empty reviewNum leaves commentCount at its previous value.
                    if (!StringUtils.isEmpty(number)) {
                        commentCount = Integer.parseInt(number);
                    }
                    getMyselfGift();
                    viewDelegate.setCurrentHeadView(dynamicInforData.info);
                    viewDelegate.setRecyclerViewData(list, dynamicInforData.info.creatorName);
                    infoBean= dynamicInforData.info;
                    resList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (i < 5) {
                            // Strips a leading reply prefix of the form "@" + acceptUserName + one
                            // separator character, e.g. acceptUserName "Li" and content "@Li:hi"
                            // gives substring(4), which is "hi". Only content starting with that
                            // prefix is cut. Only the first five items are touched, and they are
                            // changed in place inside list.
                            String name = list.get(i).acceptUserName;
                            if (!TextUtils.isEmpty(name) && list.get(i).reviewContent.startsWith("@" + name)
                                    && list.get(i).reviewContent.length() >= name.length() + 2) {
                                String con =list.get(i).reviewContent.substring(list.get(i).acceptUserName.length() + 2, list.get(i).reviewContent.length());
                                list.get(i).reviewContent =con;
                            }
                            resList.add(list.get(i));
                        }
                    }

                    startActivityRes(resList);
                    // Here page moves on only when ten or more items arrived; with fewer it keeps
                    // its old value.
                    if (dynamicInforData.info.list.size() < 10){
                        viewDelegate.setLoadMore(false);
                    } else{
                        viewDelegate.setLoadMore(true);
                        page =dynamicInforData.page;
                        page++;
                    }
                } else {
                    // With no comments but a post header, the header, delete icon, infoBean and
                    // gift status are still set; with no post info at all the no-data view is
                    // shown.
                    if (dynamicInforData!=null && dynamicInforData.info!=null){
                        getMyselfGift();

                        viewDelegate.setCurrentHeadView(dynamicInforData.info);
                        postDeleteStatus(dynamicInforData.info.deleteStatus);
                        infoBean = dynamicInforData.info;
                    }else {
                        viewDelegate.setNoData(false);
                    }
                }

            }

            @Override protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                viewDelegate.setNoData(false);
                return super.dealHttpException(code, errorMsg, e);
            }
        });

    }

    /**
     * Sets the activity result rather than launching anything: code 999 with the preview under
     * "message" and the total loaded comment count, not the preview size, under "number", e.g. 12
     * loaded comments send "12" with five in the preview.
     */
    private void startActivityRes(List<MySpaceData.DtoBean> bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("message", (Serializable) bean);
        intent.putExtras(bundle);
        intent.putExtra("number", "" + list.size());
        setResult(999, intent);
    }

    /**
     * Last picture walked by gotoUpload; gotoComment reads its width and height for a
     * single-picture comment and then clears it.
     */
    LocalMedia lastMedia = null;

    /**
     * Toggles the like on one comment (type 1). On success it flips the item at postion locally
     * instead of reloading, e.g. status "1" with admireNum "5" becomes "0" and "4", and redraws
     * that row; a position outside list is ignored. Both outcomes release the map guard for id.
     */
    private void dealWithAdmire(String id, String admirestaus, int postion) {
        JSONObject jsonObject = new JSONObject();
        if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
            usertype = "2";
        } else if ("exue_parent".equals(MySpaceFragment.EXUEPARENT)) {
            if (Global.loginType == 1) {
                usertype = "1";
            } else if (Global.loginType == 0) {
                usertype = "4";
            }
        }
        jsonObject.put(USERTYPE, usertype);
        jsonObject.put(ID, id);
        jsonObject.put(TYPE, 1);
        jsonObject.put(ADMIRESTATUS,admirestaus);
        String json =jsonObject.toJSONString();
        MainApiService.MySpace.clickAdmire(this, json, false).subscribe(new NetworkSubscriber<String>() {
            @Override protected void onSuccess(String s) {
                map.remove(id);
                if (postion > -1 && postion < list.size()) {
                    MySpaceData.DtoBean listBean = list.get(postion);
                    int adNumber = Integer.parseInt(listBean.admireNum);
                    if (admirestaus.equals("1")) {
                        listBean.admireStatus = "0";
                        listBean.admireNum = String.valueOf(adNumber - 1);
                    } else {
                        listBean.admireStatus = "1";
                        listBean.admireNum = String.valueOf(adNumber + 1);
                    }
                    viewDelegate.setNotityItemChanged(postion);
                }
            }

            @Override protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                map.remove(id);
                return super.dealHttpException(code, errorMsg, e);
            }
        });
    }

    /**
     * Toggles the like on the post itself (type 0); on success it flips infoBean's status and
     * count, treating an empty count as zero, e.g. status 0 with "" becomes 1 with "1", and
     * returns the new state with code 99. Success clears the whole map, guards of pending comment
     * likes included; failure removes only the post guard.
     */
    private void clikAdmire(String id, int admirestaus) {
        JSONObject jsonObject = new JSONObject();
        if ("exue_parent".equals(MySpaceFragment.EXUECOMPREHENSIVE)) {
            usertype = "2";
        } else if ("exue_parent".equals(MySpaceFragment.EXUEPARENT)) {
            if (Global.loginType == 1) {
                usertype = "1";
            } else if (Global.loginType == 0) {
                usertype = "4";
            }
        }
        jsonObject.put(USERTYPE, usertype);
        jsonObject.put(ID, id);
        jsonObject.put(TYPE, 0);
        jsonObject.put(ADMIRESTATUS, admirestaus);
        String json =jsonObject.toJSONString();
        MainApiService.MySpace.clickAdmire(this, json,false).subscribe(new NetworkSubscriber<String>() {
            @Override protected void onSuccess(String s) {
                String status = "";
                if (admirestaus == 1) {
                    status = "0";
                    infoBean.admireStatus = 0;
                    if (StringUtils.isEmpty(infoBean.admireNum)) {
                        infoBean.admireNum = "0";
                    } else {
                        infoBean.admireNum = String.valueOf(Integer.parseInt(infoBean.admireNum) - 1);
                    }
                    viewDelegate.setAdimreStautus(0, infoBean.admireNum);
                    ToastUtils.showSuccessToast("取消点赞");

                } else {
                    status= "1";
                    infoBean.admireStatus = 1;
                    if (StringUtils.isEmpty(infoBean.admireNum)) {
                        infoBean.admireNum = "1";
                    } else {
                        infoBean.admireNum = String.valueOf(Integer.parseInt(infoBean.admireNum) + 1);
                    }
                    viewDelegate.setAdimreStautus(1, infoBean.admireNum);
                    ToastUtils.showSuccessToast("点赞成功");

                }
                Intent intent =new Intent();
                intent.putExtra("admireStatus" ,status);
                intent.putExtra("admireNum" ,infoBean.admireNum);
                setResult(99,intent);
                map.clear();
            }

            @Override protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                map.remove("id");
                return super.dealHttpException(code, errorMsg, e);
            }
        });
    }
    /**
     * Gift count last shown, recomputed from infoBean.giftNum on each gift event.
     */
    private int gifNumber;

    /**
     * Asks for the current user's own gifts (page 1, empty query) and sets isHaveGift to 1 when
     * that list is non-empty, else 0; this handler is the only code here that changes isHaveGift.
     */
    private void getMyselfGift() {
        MainApiService.MySpace.getMySelfGiftInfor(this,"",1,false).subscribe(new NetworkSubscriber<MySelfGiftData>() {
            @Override protected void onSuccess(MySelfGiftData mySelfGiftData) {
                if (mySelfGiftData != null && mySelfGiftData.info != null && mySelfGiftData.info.size() > 0) {
                    isHaveGift = 1;
                } else {
                    isHaveGift = 0;
                }
            }
        });
    }

    /**
     * Image resource 0 clears the right icon, so posts the viewer may not delete have no way into
     * the delete dialog.
     */
    private void postDeleteStatus(String deleteStatus) {
        if (DELETESTATUS.equals(deleteStatus)) {
            topBarBuilder.setRightImageRes(R.mipmap.icon_more_black)
                    .setRightImagePaddingRight(5f)
                    .setRightImageVisible(true);
        } else {
            topBarBuilder.setRightImageRes(0);
        }
    }

    /**
     * Uses a white bar when switching the status bar to dark mode succeeds; otherwise a black bar.
     */
    @Override protected void setStatusBar() {
       boolean isSuccess = StatusBarUtil.setStatusBarDarkMode(getWindow(), true);
        if (isSuccess) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    /**
     * The right icon, shown only by postDeleteStatus, opens the delete-post confirmation; the back
     * arrow behaves like the system back key.
     */
    @Override protected void initCustomTopbar() {
        topBarBuilder.setTitle(TITLE)
                .setTitleColorResId(R.color.black)
                .setTopBarBackGround(R.color.white)
                .setLeftImageRes(R.mipmap.icon_common_back)
                .setRightImageClickListener(object -> {
                    showDynamicDeleDialog();
                })
                .setLeftClickListener(object -> {
                    onBackPressed();
                });
    }
}
