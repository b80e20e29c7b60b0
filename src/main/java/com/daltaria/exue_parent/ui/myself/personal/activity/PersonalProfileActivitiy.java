/*
 * Shows and edits a parent user's profile. On start it loads the province list from the DAO
 * session off the main thread. It then either fetches the profile from the server and caches it in
 * UserPreference, or builds the profile from values already in UserPreference, and hands it to the
 * view delegate. The delegate reports user actions to onInteractive as string tags. These open
 * child screens, the area picker or the image picker. onActivityResult, upLoadImage and modifyArea
 * write the outcomes back to the preferences, the remembered-user record and the view. The fields
 * province, city and distinct hold the area currently shown, which modifyArea and the QR-code
 * screen rely on.
 */
package com.daltaria.exue_parent.ui.myself.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.model.Province;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.datamanager.RememberUserManager;
import com.daltaria.commonlibrary.model.RememberUser;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.exue_parent.api.ParentApiService;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.model.BindThirdAccountData;
import com.daltaria.exue_parent.model.PersonalInforData;
import com.daltaria.exue_parent.ui.myself.personal.delegate.PersonalProfileActivitiyDelegate;
import com.daltaria.modellibrary.api.ApiService;
import com.daltaria.modellibrary.model.UpLoadData;
import com.daltaria.modellibrary.ui.activity.WatchImagesActivity;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.utils.PermissionUtils;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.manager.ProvinceManager;
import com.daltaria.xiaoxin.ui.myself.personal.phone.activity.MyPhoneNumberActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * View work goes through viewDelegate, an instance of PersonalProfileActivitiyDelegate; this class
 * handles data loading, navigation, permissions and network calls.
 */
public class PersonalProfileActivitiy extends MainBaseActivity<PersonalProfileActivitiyDelegate> {

    /**
     * Tags that the delegate passes to onInteractive, which matches them by string equality; NAME
     * and AREA also serve as intent-extra keys.
     */
    public static final String NAME = "name";
    public static final String HEAD = "head";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String AREA = "area";
    public static final String DISTINCT = "distinct";

    /**
     * Tags for the three head-picture dialog actions; the delegate must send exactly these strings
     * for the PHOTO, ALBUM and PIC cases to match.
     */
    public static final String PHOTO = "拍照";
    public static final String ALBUM = "从相册中选择图片";
    public static final String PIC = "查看大图";
    public static final String QCODE = "qcode";
    /**
     * ACOUNTPW and PAYPW are also the extra keys under which the password screens return their new
     * values in onActivityResult.
     */
    public static final String ACOUNTPW = "acountpassword";
    public static final String PAYPW = "paypassword";
    public static final String COMPLETE = "complete";
    public static final String ACTION_MODIFYPHONE = "modifyphoneNumber";
    public static final String ACTION_THIRD_ACCOUNT_LIST = "action_third_account_list";

    /**
     * Child screens return these as result codes, not as RESULT_OK; onActivityResult tests them in
     * its default branch, whatever the request code was.
     */
    public static final int RESULT_NAME = 100;
    public static final int RESULT_PASSWORD = 101;
    public static final int RESULT_PAY_PASSWORD = 102;

    /**
     * Matched against requestCode only when the result is RESULT_OK; it differs from 188, the
     * request code of the image picker.
     */
    public static final int REQUEST_BIND_THIRD_ACCOUNT = 103;

    /**
     * The area names currently shown; COMPLETE sets them before the server confirms, and
     * modifyArea restores them from the preferences if the request fails.
     */
    private String province ="";
    private String city ="";
    private String needArea ="";
    private String distinct ="";
    /**
     * Read from the preferences in initEventAndData and sent as "userType" in every profile
     * request body.
     */
    private String userType = "";

    /**
     * Bound third-party accounts; they are handed to ThirdAccountListActivity and replaced by the
     * list it returns. Five is only the initial capacity.
     */
    private ArrayList<BindThirdAccountData> accountDatas = new ArrayList<>(5);

    /**
     * Filled in by injectActivity through the activity component, together with daoSession.
     */
    @Inject
    UserPreference userPreference;

    @Inject
    DaoSession daoSession;

    @Override
    public List<String> getBroadcastAction() {
        // The only action listed is "modifyPhone", the one dealWithBroadcastAction handles.
        List<String> list = new ArrayList<>();
        list.add("modifyPhone");
        return list;
    }

    @Override
    public void dealWithBroadcastAction(Context context, Intent intent) {
        if ("modifyPhone".equals(intent.getAction())) {
            // Only the displayed number is updated here; the preferences are not written.
            String phone = intent.getStringExtra("phone");
            viewDelegate.setPhoneNumber(phone);
        }
    }

    @Override
    protected void initEventAndData() {
        // These two cached values decide whether the profile is fetched from the server or rebuilt
        // locally.
        String exueNo = userPreference.getExueNo();
        String userName = userPreference.getUserName();
        userType = userPreference.getUserType();

        // The loading dialog shown here is dismissed in both the success and the error callback of
        // the final subscription.
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
        // Loads the provinces from the DAO session on the io scheduler; the emitter calls onNext
        // once and never calls onComplete.
        Flowable<List<Province>> provinceFlowable = RxUtils
                .getActivityObservable(this,
                        Flowable.create((FlowableOnSubscribe<List<Province>>) e -> e.onNext(ProvinceManager.getProvinces(PersonalProfileActivitiy.this.daoSession)),BackpressureStrategy.BUFFER),false)
                .subscribeOn(Schedulers.io());
        Flowable<PersonalInforData> personalInforDataFlowable = null;
        // The server is queried only when the cached user name and exue number are both empty; if
        // either one is set, the cached branch is used.
        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(exueNo)){
            // Nothing cached locally: fetch the profile from the server and cache it
            personalInforDataFlowable =  provinceFlowable.observeOn(Schedulers.io()).flatMap(provinces -> {
                // The province list reaches the delegate before the profile request is built; the
                // request body is {"userType": userType}.
                viewDelegate.setProvices(provinces);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userType", userType);
                String json = jsonObject.toJSONString();
                return ParentApiService.Personal.getInfor(PersonalProfileActivitiy.this, json);
            }).observeOn(Schedulers.io()).map(personalInforDataResponseData -> {
                // A status other than the string "200" becomes an exception carrying errorMsg,
                // which the error callback shows as a toast.
                if (!"200".equals(personalInforDataResponseData.status)) {
                    throw new Exception(personalInforDataResponseData.errorMsg);
                }
                PersonalInforData data = personalInforDataResponseData.content;
                // Kept in the fields so the QCODE action can build the area string without a
                // reload.
                province = data.provinceName;
                city = data.cityName;
                distinct = data.areaName;

                // Caching the exue code and user name means later openings take the cached branch,
                // as long as the server returned non-empty values.
                userPreference.storeExueNo(data.exueCode);
                userPreference.storeAvatar(data.pic);
                // The remembered-user record for the current login account also receives the new
                // head picture; if there is no such record, this step is skipped.
                RememberUser rememberUser = RememberUserManager.getOneAllRememberUser(PersonalProfileActivitiy.this.daoSession, userPreference.getLoginAccount());
                if(rememberUser != null){
                    rememberUser.headPic = data.pic;
                    RememberUserManager.updateRememberUser(PersonalProfileActivitiy.this.daoSession,rememberUser);
                }
                userPreference.storeUserName(data.username);
                userPreference.storePayPassword(data.payPassword);
                userPreference.storeProvinceName(data.provinceName);
                userPreference.storeProvinceId(data.provinceId);
                userPreference.storeCityName(data.cityName);
                userPreference.storeCityId(data.cityId);
                userPreference.storeAreaName(data.areaName);
                userPreference.storeAreaId(data.areaId);
                userPreference.storePhoneNo(data.phone);
                return data;});
        }else{
            // Cached branch: no network call. Fields not copied from the preferences keep the
            // defaults of PersonalInforData.
            personalInforDataFlowable = provinceFlowable.observeOn(Schedulers.io()).map(provinces -> {
                viewDelegate.setProvices(provinces);
                PersonalInforData data = new PersonalInforData();
                data.username = userName;
                data.exueCode = exueNo;
                data.provinceName = userPreference.getProvinceName();
                data.cityName = userPreference.getCityName();
                data.areaName = userPreference.getAreaName();
                province = data.provinceName;
                city = data.cityName;
                distinct = data.areaName;
                data.phone = userPreference.getPhoneNo();
                data.pic = userPreference.getAvatar();
                return data;
            });
        }
        // The subscription is disposed when the activity is destroyed. Results are delivered on
        // the main thread because initView changes views.
        personalInforDataFlowable.compose(PersonalProfileActivitiy.this.bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(personalInforData -> {
            DialogManager.getInstance().cancelDialog();
            viewDelegate.initView(personalInforData);
        }, throwable -> {
            DialogManager.getInstance().cancelDialog();
            // The toast is chosen in order. With no network, the no-network message is shown. With
            // a network but a SocketTimeoutException or ConnectException, the weak-network message
            // is shown. Otherwise the exception's own message is shown.
            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                ToastUtils.showToast(R.string.useless_network);
            } else if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                ToastUtils.showToast(com.daltaria.library.R.string.common_network_weak);
            } else {
                ToastUtils.showToast(throwable.getMessage());
            }
        });

    }

    @Override
    protected Class<PersonalProfileActivitiyDelegate> getDelegateClass() {
        return PersonalProfileActivitiyDelegate.class;
    }

    @Override
    public void onInteractive(String tag, Bundle bundle) {
        switch (tag) {
            case HEAD:
                viewDelegate.showHeadDialog(this);
                break;
            case NAME:
                // Name editing opens only when Global.loginType is 1; for any other login type the
                // tap is ignored.
                if (Global.loginType == 1) {
                    Intent intent = new Intent(this, ModifyNameActivity.class);
                    intent.putExtra(NAME, userPreference.getUserName());
                    startActivityForResult(intent, RESULT_NAME);
                }
                break;
            case QCODE:
                Intent qCodeIntent =new Intent(this, MyQrCodeActivity.class);
                qCodeIntent.putExtra(NAME,userPreference.getUserName());
                qCodeIntent.putExtra("pic",userPreference.getAvatar());
                // With province "A", city "B" and distinct "C", the extra is "A-B-C". An empty
                // province gives an empty string even when city is set.
                if (StringUtils.isEmpty(province)){
                    qCodeIntent.putExtra(AREA,"");
                }else {
                    qCodeIntent.putExtra(AREA,String.format("%s-%s-%s",province,city,distinct));
                }
                startActivity(qCodeIntent);
                break;
            case ACOUNTPW:
                Intent intentAccount = new Intent(this, SetUpdatePasswordsActivity.class);
                startActivityForResult(intentAccount, RESULT_PASSWORD);
                break;
            case PAYPW:
                Intent intentPay = new Intent(this, SetUpdatePayPasswordsActivity.class);
                intentPay.putExtra("phone",userPreference.getPhoneNo());
                startActivityForResult(intentPay, RESULT_PAY_PASSWORD);
                break;
            case AREA:
                viewDelegate.showAreaSelectDialog();
                break;
            case COMPLETE:
                // The bundle comes from the area picker. The fields are set before the request so
                // that modifyArea's success path can store them. A null bundle does nothing.
                if (bundle != null) {
                    String puuid = bundle.getString("puuid");
                    String cuuid = bundle.getString("cuuid");
                    String quuid = bundle.getString("quuid");
                    String pname = bundle.getString("pname");
                    String cname = bundle.getString("cname");
                    String qname = bundle.getString("qname");
                    needArea = bundle.getString("area");
                    province = bundle.getString("province");
                    city = bundle.getString("city");
                    distinct = bundle.getString("distinct");

                    modifyArea(puuid,cuuid,quuid,pname,cname,qname);

                }
                break;
            case PHOTO:
                // The camera opens only in the permission callback. The dialog is dismissed right
                // away, whether or not permission is granted.
                requsetCameraPermisson();

                viewDelegate.disDialog();
                break;
            case PIC:
                String avatar = userPreference.getAvatar();
                // The last argument is true only when an avatar URL is cached.
                WatchImagesActivity.navToWatchImages(this,avatar,0,true,!StringUtils.isEmpty(avatar));
                viewDelegate.disDialog();
                break;
            case ALBUM:
                requsetPemisson();

                viewDelegate.disDialog();
                break;
            case ACTION_MODIFYPHONE:
                // Like NAME, phone editing is limited to loginType 1.
                if (Global.loginType == 1) {
                    openActivity(MyPhoneNumberActivity.class);
                }
                break;
            case ACTION_THIRD_ACCOUNT_LIST:
                Intent nameIntent = new Intent(this,ThirdAccountListActivity.class);
                // The current list is sent under "extra_message"; the same key carries the updated
                // list back in onActivityResult.
                nameIntent.putParcelableArrayListExtra("extra_message",accountDatas);
                startActivityForResult(nameIntent, REQUEST_BIND_THIRD_ACCOUNT);
                break;
        }
    }

    /**
     * Sends the chosen ids and names plus userType. On success the ids come from the arguments,
     * but the names stored come from the province, city and distinct fields that COMPLETE filled
     * from the "province", "city" and "distinct" keys, not from pname, cname or qname.
     */
    private void modifyArea(String puuid, String cuuid, String quuid, String pname, String cname, String qname) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("provinceId",puuid);
        jsonObject.put("provinceName",pname);
        jsonObject.put("cityId",cuuid);
        jsonObject.put("cityName",cname);
        jsonObject.put("areaId",quuid);
        jsonObject.put("areaName",qname);
        jsonObject.put("userType",userType);
        String json = jsonObject.toJSONString();
        ParentApiService.Personal.modifyArea(this, json)
                .observeOn(Schedulers.io()).map(responseData -> {
            if (!"200".equals(responseData.status)) {
                // Falls back to the generic failure text when the server sends no errorMsg.
                throw new Exception(StringUtils.isEmpty(responseData.errorMsg)?getString(R.string.fail_to_request):responseData.errorMsg);
            }
            userPreference.storeProvinceName(province);
            userPreference.storeCityName(city);
            userPreference.storeAreaName(distinct);
            userPreference.storeProvinceId(puuid);
            userPreference.storeCityId(cuuid);
            userPreference.storeAreaId(quuid);
            return "";
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // After the preferences are saved, the area label is refreshed and other screens are
            // notified through a local broadcast with the modify-address action.
            viewDelegate.setAreaText();
            ToastUtils.showSuccessToast("地区修改成功");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.daltaria.exue.action_modify_address"));
        }, throwable -> {
            // Restores the shown area to the last saved one, so the QR-code string does not use an
            // area the server rejected.
            province = userPreference.getProvinceName();
            city = userPreference.getCityName();
            distinct = userPreference.getAreaName();
            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                ToastUtils.showToast(R.string.useless_network);
            } else if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                ToastUtils.showToast(com.daltaria.library.R.string.common_network_weak);
            } else {
                ToastUtils.showToast(throwable.getMessage());
            }
        }, () -> {
            DialogManager.getInstance().cancelDialog();
        });
    }

    /**
     * The camera is opened only from the permission callback.
     */
    private void requsetCameraPermisson() {
        PermissionUtils.requestPhotoPermission(PersonalProfileActivitiy.this,
                rxPermissions,
                o -> openCamera());
    }

    /**
     * Single camera capture with a forced 1:1 crop and compression off. The result comes back with
     * request code 188, the same code the gallery uses, so onActivityResult handles both the same
     * way.
     */
    private void openCamera() {
        PictureSelector.create(PersonalProfileActivitiy.this)
                .openCamera(PictureMimeType.ofImage())
                .minSelectNum(1).selectionMode(1)
                .previewImage(true).compressGrade(3)
                .isCamera(false)
                .enableCrop(true)
                .setOutputCameraPath(Global.imgPath)
                .setOutputVideoPath(Global.VIDEOPATH)
                .compress(false).compressMode(1)
                .glideOverride(160, 160).withAspectRatio(1, 1).freeStyleCropEnabled(true)
                .showCropFrame(false).showCropGrid(false)
                .previewEggs(false)
                .setStyle(Global.loginType)
                .forResult(188);

    }

    private void requsetPemisson() {
        PermissionUtils.requestExternalPermission(PersonalProfileActivitiy.this,
                rxPermissions, o -> openBulm());
    }

    /**
     * Gallery picker limited to one image (minimum and maximum 1) with GIFs excluded and the same
     * 1:1 crop; its result also arrives under request code 188.
     */
    private void openBulm() {
        PictureSelector.create(PersonalProfileActivitiy.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .compressGrade(3)
                .isCamera(false)
                .isZoomAnim(true)
                .setOutputCameraPath(Global.imgPath)
                .setOutputVideoPath(Global.VIDEOPATH)
                .enableCrop(true)
                .compress(false).compressMode(1)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .showCropFrame(false).showCropGrid(false)
                .setStyle(Global.loginType)
                .forResult(188);
    }

    @Override
    protected void setStatusBar() {
        //设置状态栏字体黑色
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, Color.WHITE, 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {
        // Populates the @Inject fields userPreference and daoSession.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initCustomTopbar() {
        // White top bar with a dark back arrow that finishes the activity.
        topBarBuilder.setTopBarBackGround(com.ashlikun.media.R.color.white).setTitle("个人资料").setTitleColorResId(R.color.black).setLeftImageRes(com.daltaria.im.R.mipmap.icon_back_black).setLeftClickListener(o -> finish());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, and only then is the request code checked. Any other result
        // code is compared with RESULT_NAME, RESULT_PASSWORD and RESULT_PAY_PASSWORD. For example,
        // ModifyNameActivity finishing with result code 100 reaches the name branch.
        switch (resultCode) {
            case -1:
                switch (requestCode){
                    case REQUEST_BIND_THIRD_ACCOUNT:
                        ArrayList<BindThirdAccountData> list = data.getParcelableArrayListExtra("extra_message");
                        // A null list leaves the current accounts and the view unchanged.
                        if (list != null){
                            this.accountDatas.clear();
                            accountDatas.addAll(list);
                            if (viewDelegate != null){
                                viewDelegate.showThirdAccount(accountDatas);
                            }
                        }
                        break;
                    case 188:
                        // 图片选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // Taking the first item relies on the single-selection mode of both picker
                        // flows. An empty crop path skips the upload.
                        LocalMedia localMedia = selectList.get(0);
                        String path = localMedia.getCutPath();
                        if (!TextUtils.isEmpty(path)){
                            upLoadImage(path);
                        }
                        break;
                }
                break;
            default:
                // The new name is always shown. Only for loginType 1 is it also stored and set as
                // this activity's result, under the NAME extra of the launching intent.
                if (resultCode == RESULT_NAME){
                    if (data != null) {
                        String name = data.getStringExtra(NAME);
                        viewDelegate.setTextName(name);
                        if (Global.loginType == 1) {
                            Intent intent = getIntent();
                            intent.putExtra(NAME, name);
                            setResult(RESULT_OK, intent);
                            userPreference.storeUserName(name);
                        }
                    }
                } else if (resultCode == RESULT_PASSWORD){
                    if (data != null) {
                        // An empty password is ignored. Otherwise it is stored, and the
                        // remembered-user record for the login account is saved again.
                        String password = data.getStringExtra(ACOUNTPW);
                        if (!StringUtils.isEmpty(password)) {
                            userPreference.storePassword(password);
                            RememberUser rememberUser = RememberUserManager.getOneAllRememberUser(daoSession, userPreference.getLoginAccount());
                            if(null != rememberUser) {
                                RememberUserManager.updateRememberUser(daoSession, rememberUser);
                            }

                        }
                    }
                } else if (resultCode == RESULT_PAY_PASSWORD){
                    if (data != null) {
                        String paypassword = data.getStringExtra(PAYPW);
                        if (!StringUtils.isEmpty(paypassword)) {
                            // An empty pay password is ignored; a non-empty one replaces the
                            // stored value.
                            userPreference.storePayPassword(paypassword);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Two chained requests: the file at the crop path is uploaded first, and the returned
     * accessUrl is then sent as "pic" with userType. Local state changes only after the second
     * request succeeds.
     */
    private void upLoadImage(String url) {
        ApiService.UpLoad.upLoad(PersonalProfileActivitiy.this, url)
                .subscribe(new NetworkSubscriber<UpLoadData>(){
                    @Override
                    protected void onSuccess(UpLoadData data) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("pic",data.accessUrl);
                        jsonObject.put("userType",userType);
                        String json = jsonObject.toJSONString();
                        ParentApiService.Personal.modifyPic(PersonalProfileActivitiy.this, json,false)
                                .subscribe(new NetworkSubscriber<String>(){
                                    @Override
                                    protected void onSuccess(String used) {
                                        // On success the head image and the "picture" result extra
                                        // are updated, the intent is broadcast, and the avatar and
                                        // remembered-user record are saved.
                                        viewDelegate.setHead(data.accessUrl);
                                        String picture = data.accessUrl;
                                        Intent intent = getIntent();
                                        if (Global.loginType == 1) {
                                            intent.putExtra("picture", picture);
                                            setResult(RESULT_OK, intent);
                                        } else {
                                            intent.putExtra("picture", picture);
                                            setResult(RESULT_OK, intent);
                                        }
                                        // The action is set on the launching intent itself. The
                                        // same object was passed to setResult, so the result
                                        // intent carries this action too.
                                        intent.setAction("extra_modify_head_pic");
                                        LocalBroadcastManager.getInstance(PersonalProfileActivitiy.this).sendBroadcast(intent);

                                        userPreference.storeAvatar(picture);
                                        RememberUser rememberUser = RememberUserManager.getOneAllRememberUser(daoSession, userPreference.getLoginAccount());
                                        if(rememberUser != null){
                                            rememberUser.headPic = picture;
                                            RememberUserManager.updateRememberUser(daoSession,rememberUser);
                                        }
                                        ToastUtils.showSuccessToast("上传成功");
                                    }
                                });
                    }
                });
    }
}
