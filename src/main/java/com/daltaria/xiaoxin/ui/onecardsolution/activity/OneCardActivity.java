/*
 * Shows a user's one-card account on one screen and runs the actions on it. It first asks the app
 * server for the bound card and the school's card-server address. It then runs a two-step SOAP
 * exchange with that card server to get a session id and the card's balance and status, and pages
 * the spending or top-up records from the app server at the same time. The field cardData is
 * filled step by step by these calls, and it must hold the session id, work number and card number
 * before the report-loss request can send them. UI events arrive through onInteractive with string
 * keys and bundles.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.api.NetworkSubscriber;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.Md5;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.TimeUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.modellibrary.ui.activity.OpenHtmlActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.api.MainApiService;
import com.daltaria.xiaoxin.base.BaseListData;
import com.daltaria.xiaoxin.injector.MainBaseActivity;
import com.daltaria.xiaoxin.ui.onecardsolution.JavaBean.LoginBody;
import com.daltaria.xiaoxin.ui.onecardsolution.JavaBean.LoginBodyParse;
import com.daltaria.xiaoxin.ui.onecardsolution.JavaBean.OneCardData;
import com.daltaria.xiaoxin.ui.onecardsolution.JavaBean.OneCardList;
import com.daltaria.xiaoxin.ui.onecardsolution.delegate.OneCardDelegate;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okrx2.adapter.FlowableBody;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.StringReader;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * Screen whose view is an OneCardDelegate; it keeps the card state and paging state in fields
 * shared by every network callback below.
 */
public class OneCardActivity extends MainBaseActivity<OneCardDelegate> {

    @Inject
    UserPreference userPreference;

    /**
     * Keys handled by onInteractive, in addition to the literal refresh and load-more keys.
     */
    public static final String POPUP = "POPUP";//弹窗点击事件
    public static final String REPORTTHELOSS = "ReportTheLoss";//挂失
    public static final String RECHARGE = "Recharge";//充值

    /**
     * Replaced by the server result in findCardNumber, then filled in place: sessionId and workNo
     * by the first card-server reply, and cardStatus, customerCard and walletFare by the second.
     * The report-loss and recharge actions read whatever has been set by the time they run.
     */
    private OneCardData cardData = new OneCardData();

    /**
     * Holds the records loaded so far for the current list type; a refresh clears it before the
     * new page is added.
     */
    private List<OneCardList> list = new ArrayList<>();

    /**
     * Next page number to request, starting at 1. Callbacks raise it by one only after a full page
     * arrives, so load-more asks for the following page.
     */
    private int index = 1;
    /**
     * Page size sent to the server, and also the threshold that decides whether more pages may
     * exist.
     */
    private int rows = 10;
    /**
     * Picks which list refresh and load-more reload: 1 loads spending records, and any other value
     * loads top-ups.
     */
    private int type = 1;//点击的弹窗类别 1代表流水 2代表充值
    /**
     * Base endpoint chosen once per screen from the login type; the card lookup and both list
     * requests use it.
     */
    private String url;
    @Override
    protected void initEventAndData() {
        isSetEndLine(false);
        // Teachers (login type 2) and family users use different API roots.
        if (Global.loginType == 2) {//2老师
            url = Global.TeaUrlApi + "teach/oneCardPass";
        } else {
            url = Global.ParUrlApi + "family/oneCardPass";
        }
        // Starts the whole chain: the card lookup triggers the session login and the first page of
        // spending records.
        findCardNumber();
    }

    @Override
    protected void initCustomTopbar() {
        // The right-hand button opens the usage-guide page in OpenHtmlActivity with a fixed title.
        topBarBuilder.setTitle("一卡通")
                .setTitleColor(ContextCompat.getColor(this, R.color.black))
                .setBackgroundColor(ContextCompat.getColor(this,R.color.white))
                .setLeftClickListener(o -> onBackPressed())
                .setLeftImageRes(R.mipmap.icon_back_black)
                .setRightTextColor(R.color.common_333333)
                .setRightButtonClickListener(o -> OpenHtmlActivity.navToOpenHtml(OneCardActivity.this, "一卡通使用说明", "", "", "https://static.school-app.example/ykt/index.html", ""))
                .setRightText("使用说明", 14);
    }
    @Override
    protected void setStatusBar() {
        // A white bar is used only when setStatusBarDarkMode returns true; otherwise a fully
        // opaque black bar is used.
        if (StatusBarUtil.setStatusBarDarkMode(getWindow(), true)) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        } else {
            StatusBarUtil.setColor(this, Color.BLACK, 255);
        }
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(OneCardActivity.this);
    }

    @Override
    protected Class<OneCardDelegate> getDelegateClass() {
        return OneCardDelegate.class;
    }

    @Override
    public void onInteractive(String key, Bundle value) {
        // Keys not listed here are ignored.
        switch (key) {
            case "action_refresh"://下拉刷新

                // Refresh goes back to page 1 and passes isfresh=true, so the callback clears the
                // list before adding the new page.
                index = 1;
                if (type == 1) {//1代表流水 2代表充值
                    getFlowingWater(true, cardData.getCardNumber(), index, rows);
                } else {
                    getRecharge(true, cardData.getCardNumber(), index, rows);
                }

                break;
            case "action_loadmore"://加载更多
                // Uses the index that the previous full page already advanced; after a short page,
                // load-more was disabled and this path is not expected.
                if (type == 1) {//流水
                    getFlowingWater(false, cardData.getCardNumber(), index, rows);
                } else {//充值
                    getRecharge(false, cardData.getCardNumber(), index, rows);
                }

                break;
            case POPUP://弹出弹窗点击事件
                // The loading dialog shown here is closed by cancelDialog in the list callbacks'
                // onSuccess.
                DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
                index = 1;
                // The bundle must be non-null for this key. Switching type resets paging so the
                // new list starts from page 1 with a cleared list.
                type = value.getInt("type");
                if (type == 1) {//流水
                    getFlowingWater(true, cardData.getCardNumber(), index, rows);
                } else {//充值
                    getRecharge(true, cardData.getCardNumber(), index, rows);
                }

                break;
            case REPORTTHELOSS://挂失
                DialogManager.getInstance().createLoadingDialog(this, getString(R.string.onloading)).show();
                // Every argument comes from cardData, so the values are those set by
                // getLoginSession and its second reply. The address is rebuilt as ip + ":" + port
                // in the same form that findCardNumber passed to getLoginSession.
                dealLost(cardData.getSessionId(), cardData.getWorkNo(), cardData.getCustomerCard(),
                        Md5.MD5(Md5.MD5("YOUR_EXPEND_PASSWORD")), cardData.getSchoolNetworkIp() + ":" + cardData.getSchoolPort());
                break;
            case RECHARGE://充值


                // Hands the current cardData to the recharge screen, including whatever balance
                // and card number have arrived so far.
                RechargeActivity.startUi(this,cardData);
                break;
        }
    }

    /**
     * 查询学生是否已绑定卡片
     */
    private void findCardNumber() {
        // Teachers send only the school id; family users also send the selected student's id.
        JSONObject param = new JSONObject();
        if (Global.loginType == 2) {//2老师
            param.put("schoolId", userPreference.getCurrentSchoolId());
        } else {
            param.put("studentId", userPreference.getCurrentStudentId());
            param.put("schoolId", userPreference.getCurrentSchoolId());
        }


        MainApiService.OneCard.findCardNumber(this, url,
                param.toString())
                .subscribe(new NetworkSubscriber<OneCardData>() {
                    @Override
                    protected void onSuccess(OneCardData data) {
                        // A null result keeps the previous cardData instead of clearing it.
                        if (data != null) {
                            cardData = data;
                        }
                        // A missing card-server IP is treated the same as a null result, because
                        // neither the login nor the loss request can be addressed without it.
                        if (data != null && !StringUtils.isEmpty(cardData.getSchoolNetworkIp())) {
                            if (StringUtils.isEmpty(cardData.getCardNumber())) {//学生没有绑定卡片
                                DialogManager.getInstance().cancelDialog();
                                showToust();
                            } else {
                                // Shows the server's card data at once. The card-server login and
                                // the first page of spending records are then started together and
                                // finish independently.
                                viewDelegate.setBean2(cardData);
                                getLoginSession(data.getAcademicNumber(),
                                        data.getSchoolNetworkIp() + ":" + data.getSchoolPort());
                                // type starts at 1, so spending records are the first list shown.
                                getFlowingWater(true, cardData.getCardNumber(), index, rows);//流水第一位显示
                            }
                        } else {
                            DialogManager.getInstance().cancelDialog();
                            showToust();
                        }
                    }

                    @Override
                    protected boolean dealHttpException(String code, String errorMsg, Throwable e) {
                        //出异常了
                        DialogManager.getInstance().cancelDialog();
                        // Any request failure is reported with the same "no card bound" message
                        // and empty view as a real missing card.
                        showToust();
                        return true;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showToust() {
        // Picks the teacher or the parent wording, then shows the empty view before the toast.
        String s = "";
        if (Global.loginType == 2) {//2老师
            s = "您还没有绑定卡片，请到一卡通服务中心绑定卡片";
        } else {
            s = "您的孩子还没有绑定卡片，请到一卡通服务中心绑定卡片";
        }
        viewDelegate.hideNodata(true);
        ToastUtils.showToast(s);
    }

    /**
     * 获取sessionID 登录用户信息
     *
     * @param wordkno 学号
     * @param ip      ip地址
     */
    private void getLoginSession(String wordkno, String ip) {
        // With no network nothing is sent and no message is shown; the later dialog cancels in
        // this method are then never reached.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // The card server is addressed per school, so the endpoint is built from the IP and
            // port returned by findCardNumber.
            String url = "http://" + ip + "/PublicServiceInterface/services/Ixkp";
            StringBuffer stringBuffer = new StringBuffer();
            // The ECard request is wrapped in CDATA inside ser:in0, so the card server receives it
            // as one text argument of the SOAP invoke call.
            stringBuffer.append("<?xml version=\"1.0\" encoding=\"utf-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ser=\"http://service.com\"><soapenv:Header/><soapenv:Body><ser:invoke><ser:in0><![CDATA[");
            stringBuffer.append("<ECard>");
            stringBuffer.append("<Head>");
            stringBuffer.append("<PostId>");
            stringBuffer.append("YOUR_POST_ID");
            stringBuffer.append("</PostId>");
            stringBuffer.append("<FunCode>");
            stringBuffer.append("1001");
            stringBuffer.append("</FunCode>");
            stringBuffer.append("<Datetime>");
            stringBuffer.append(TimeUtils.getCurrentTime());
            stringBuffer.append("</Datetime>");
            stringBuffer.append("<SessionId>");
            // The session element stays empty because this request is the one that obtains a
            // session.
            stringBuffer.append("");
            stringBuffer.append("</SessionId>");
            stringBuffer.append("</Head>");
            stringBuffer.append("<Body>");
            stringBuffer.append("<UseName>");
            stringBuffer.append("admin");
            stringBuffer.append("</UseName>");
            stringBuffer.append("<Password>");
            // The password is passed through Md5.MD5 twice before it is sent.
            stringBuffer.append(Md5.MD5(Md5.MD5("YOUR_ADMIN_PASSWORD")));
            stringBuffer.append("</Password>");
            stringBuffer.append("</Body>");
            stringBuffer.append("</ECard>");
            stringBuffer.append("]]></ser:in0></ser:invoke></soapenv:Body></soapenv:Envelope>\n");

            // Two requests are chained: the reply to the first is parsed in flatMap, and that step
            // builds the second request to the same URL.
            OkGo.<String>post(url)
                    .headers("Content-Type", "text/xml")
                    .upString(stringBuffer.toString())
                    .converter(new StringConvert())
                    .adapt(new FlowableBody<String>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<String, Publisher<String>>() {
                        @Override
                        public Publisher<String> apply(@NonNull String s) throws Exception {
                            StringBuffer stringBuffer = new StringBuffer();

                            try {
                                StringReader sr = new StringReader(s);
                                // Each reply is parsed twice: first the SOAP wrapper, to get the
                                // Info string, then Info itself as the inner ECard XML.
                                LoginBody loginBody = LoginBodyParse.parse(sr);

                                if (loginBody != null && !StringUtils.isEmpty(loginBody.getInfo())) {
                                    // Throwing here sends the message to the error consumer below,
                                    // which toasts it when the network is up.
                                    if (loginBody.getInfo().contains("<RespCode>0207</RespCode>")) {//卡片已注销
                                        throw new Exception("卡片已注销");
                                    } else {
                                        sr = new StringReader(loginBody.getInfo());
                                        LoginBody loginBody1 = LoginBodyParse.parse(sr);
                                        if (loginBody1 != null && !StringUtils.isEmpty(loginBody1.getSessionId())) {

                                            // Stored before the second request so that a later
                                            // report-loss action can send the session and work
                                            // number.
                                            cardData.setSessionId(loginBody1.SessionId);
                                            cardData.setWorkNo(wordkno);
                                            //查询一卡通余额 和一卡通号
                                            if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                                                // Second request: the same envelope with the new
                                                // session id and the work number, asking for the
                                                // card's details.
                                                stringBuffer.append("<?xml version=\"1.0\" encoding=\"utf-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ser=\"http://service.com\"><soapenv:Header/><soapenv:Body><ser:invoke><ser:in0><![CDATA[");
                                                stringBuffer.append("<ECard>");
                                                stringBuffer.append("<Head>");
                                                stringBuffer.append("<PostId>");
                                                stringBuffer.append("YOUR_POST_ID");
                                                stringBuffer.append("</PostId>");
                                                stringBuffer.append("<FunCode>");
                                                stringBuffer.append("1101");
                                                stringBuffer.append("</FunCode>");
                                                stringBuffer.append("<Datetime>");
                                                stringBuffer.append(TimeUtils.getCurrentTime());
                                                stringBuffer.append("</Datetime>");
                                                stringBuffer.append("<SessionId>");
                                                stringBuffer.append(loginBody1.SessionId);
                                                stringBuffer.append("</SessionId>");
                                                stringBuffer.append("</Head>");
                                                stringBuffer.append("<Body>");
                                                stringBuffer.append("<WorkNo>");
                                                stringBuffer.append(wordkno);
                                                stringBuffer.append("</WorkNo>");
                                                stringBuffer.append("</Body>");
                                                stringBuffer.append("</ECard>");
                                                stringBuffer.append("]]></ser:in0></ser:invoke></soapenv:Body></soapenv:Envelope>\n");
                                            }

                                        } else {
                                            // No session id was returned; stringBuffer stays
                                            // empty, so the check below fails the stream.
                                            DialogManager.getInstance().cancelDialog();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Rethrown after logging so that parse errors also reach the error
                                // consumer instead of being swallowed.
                                throw e;
                            }
                            // The buffer is filled only on the success path. An empty Info, a
                            // missing session id, or a lost network all end here with the same
                            // failure message.
                            if (stringBuffer.length() == 0) {
                                throw new Exception("获取一卡通信息失败");
                            }

                            return OkGo.<String>post(url)
                                    .headers("Content-Type", "text/xml")
                                    .converter(new StringConvert())
                                    .upString(stringBuffer.toString())
                                    .adapt(new FlowableBody<String>());
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(s -> {
                        DialogManager.getInstance().cancelDialog();
                        try {
                            StringReader sr = new StringReader(s);
                            LoginBody loginBody = LoginBodyParse.parse(sr);
                            if (loginBody != null && !StringUtils.isEmpty(loginBody.getInfo())) {
                                sr = new StringReader(loginBody.getInfo());
                                // The inner reply may hold several records; only the first one is
                                // copied into cardData.
                                ArrayList<LoginBody> loginBody1 = LoginBodyParse.parseList(sr);
                                if (loginBody1 != null && loginBody1.size() > 0) {
                                    cardData.setCardStatus(loginBody1.get(0).getCardStatus());//卡片状态
                                    cardData.setCustomerCard(loginBody1.get(0).getCustomerCard());//卡号
                                    cardData.setWalletFare(loginBody1.get(0).getWalletFare());//余额
                                    // Updates the view with the balance, the card number and the
                                    // status from the card server.
                                    viewDelegate.setBean(cardData);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse errors in the second reply are shown as a generic failure;
                            // cardData keeps its earlier values.
                            ToastUtils.showToast("获取一卡通信息失败");
                        }
                    }, throwable -> {
                        // Checks run in order: no network, then timeout or refused connection,
                        // then the throwable's own message. A failure with an empty message shows
                        // no toast at all.
                        DialogManager.getInstance().cancelDialog();
                        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                            ToastUtils.showToast(R.string.common_useless_network);
                        }else if(throwable instanceof SocketTimeoutException  || throwable instanceof ConnectException){
                            ToastUtils.showToast(R.string.common_network_weak);
                        } else if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                            ToastUtils.showToast(throwable.getMessage());
                        }
                    });

        }

    }


    /**
     * 消费流水
     */
    private void getFlowingWater(boolean isfresh, String network, int index, int rows) {
        // The parameters index and rows are copied into the body, while the callback reads and
        // updates the fields of the same names through OneCardActivity.this.
        JSONObject object = new JSONObject();
        object.put("cardNum", network);
        object.put("page", index);
        object.put("rows", rows);
        if (Global.loginType == 2) {//2老师
            object.put("schoolId", userPreference.getCurrentSchoolId());
        } else {
            object.put("studentId", userPreference.getCurrentStudentId());
            object.put("schoolId", userPreference.getCurrentSchoolId());
        }

        // RxUtils.rxSchedulerHelper is applied to the request before NetworkSubscriber handles the
        // result.
        MainApiService.OneCard.getFlowingWater(this, object.toString(),
                url)
                .compose(RxUtils.<ResponseData<BaseListData<OneCardList>>>rxSchedulerHelper(null))
                .subscribe(new NetworkSubscriber<BaseListData<OneCardList>>() {
                    @Override
                    protected void onSuccess(BaseListData<OneCardList> data) {
                        DialogManager.getInstance().cancelDialog();
                        // Only a refresh or a type switch clears the accumulated list; load-more
                        // appends to it.
                        if (isfresh) {
                            list.clear();
                        }
                        list.addAll(data.list);
                        // With rows = 10, a page of 7 records disables load-more and leaves index
                        // unchanged. A page of 10 moves index from 1 to 2 and keeps load-more on.
                        if (data.list.size() < OneCardActivity.this.rows) {
                            viewDelegate.setLoadMoreEnable(false);
                        } else {
                            OneCardActivity.this.index += 1;
                            viewDelegate.setLoadMoreEnable(true);
                        }
                        // The view receives only the page just loaded, not the accumulated list
                        // field.
                        viewDelegate.setList(data.list);

                    }

                    @Override
                    public void onComplete() {
                        // Tells the view whether a refresh or a load-more has finished, so it can
                        // stop the matching indicator.
                        viewDelegate.loadMoreComplete(isfresh);
                    }
                });
    }

    /**
     * 充值
     */
    private void getRecharge(boolean isfresh, String network, int index, int rows) {
        // Same paging and body as getFlowingWater; only the API method differs, so both lists
        // share the list, index and rows fields.
        JSONObject object = new JSONObject();
        object.put("cardNum", network);
        object.put("page", index);
        object.put("rows", rows);
        if (Global.loginType == 2) {//2老师
            object.put("schoolId", userPreference.getCurrentSchoolId());
        } else {
            object.put("studentId", userPreference.getCurrentStudentId());
            object.put("schoolId", userPreference.getCurrentSchoolId());
        }

        MainApiService.OneCard.getRecharge(this, object.toString(),
                url)
                .compose(RxUtils.<ResponseData<BaseListData<OneCardList>>>rxSchedulerHelper(null))
                .subscribe(new NetworkSubscriber<BaseListData<OneCardList>>() {
                    @Override
                    protected void onSuccess(BaseListData<OneCardList> data) {
                        DialogManager.getInstance().cancelDialog();
                        if (isfresh) {
                            list.clear();
                        }
                        list.addAll(data.list);
                        // The same short-page rule applies: fewer than rows records means the last
                        // page has been reached.
                        if (data.list.size() < OneCardActivity.this.rows) {
                            viewDelegate.setLoadMoreEnable(false);
                        } else {
                            OneCardActivity.this.index += 1;
                            viewDelegate.setLoadMoreEnable(true);
                        }
                        viewDelegate.setList(data.list);

                    }

                    @Override
                    public void onComplete() {
                        viewDelegate.loadMoreComplete(isfresh);
                    }
                });
    }

    /**
     * 处理挂失功能的业务
     *
     * @param sessionId 验证身份
     * @param WorkNo    学号
     * @param IDCardNo  卡号
     * @param ExpendPwd 消费密码
     * @param ip        ip地址
     */
    private void dealLost(String sessionId, String WorkNo, String IDCardNo,
                          String ExpendPwd, String ip) {

        // Checked against the activity context here, while the other checks use the application
        // context.
        if (NetworkUtils.isNetworkAvailable(this)) {
            String url = "http://" + ip + "/PublicServiceInterface/services/Ixkp";
            StringBuffer stringBuffer = new StringBuffer();
            // Same envelope as the login request, carrying the session id from the login together
            // with the card and work numbers.
            stringBuffer.append("<?xml version=\"1.0\" encoding=\"utf-8\"?><soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ser=\"http://service.com\"><soapenv:Header/><soapenv:Body><ser:invoke><ser:in0><![CDATA[");
            stringBuffer.append("<ECard>");
            stringBuffer.append("<Head>");
            stringBuffer.append("<PostId>");
            stringBuffer.append("YOUR_POST_ID");//接口调用端标识 不是用户id
            stringBuffer.append("</PostId>");
            stringBuffer.append("<FunCode>");
            stringBuffer.append("1103");
            stringBuffer.append("</FunCode>");
            stringBuffer.append("<Datetime>");
            stringBuffer.append(TimeUtils.getCurrentTime());
            stringBuffer.append("</Datetime>");
            stringBuffer.append("<SessionId>");
            stringBuffer.append(sessionId);
            stringBuffer.append("</SessionId>");
            stringBuffer.append("</Head>");
            stringBuffer.append("<Body>");
            stringBuffer.append("<WorkNo>");
            stringBuffer.append(WorkNo);
            stringBuffer.append("</WorkNo>");
            stringBuffer.append("<IDCardNo>");
            stringBuffer.append(IDCardNo);
            stringBuffer.append("</IDCardNo>");
            stringBuffer.append("<ExpendPwd>");
            // Receives the value that onInteractive passed through Md5.MD5 twice.
            stringBuffer.append(ExpendPwd);
            stringBuffer.append("</ExpendPwd>");
            stringBuffer.append("</Body>");
            stringBuffer.append("</ECard>");
            stringBuffer.append("]]></ser:in0></ser:invoke></soapenv:Body></soapenv:Envelope>\n");

            // Unlike getLoginSession, this is a single request with no flatMap step.
            OkGo.<String>post(url)
                    .headers("Content-Type", "text/xml")
                    .converter(new StringConvert())
                    .upString(stringBuffer.toString())
                    .adapt(new FlowableBody<String>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(s -> {
                        try {
                            // The dialog is closed before parsing, so a parse error still leaves
                            // the screen usable.
                            DialogManager.getInstance().cancelDialog();
                            StringReader sr = new StringReader(s);
                            LoginBody loginBody = LoginBodyParse.parse(sr);
                            if (loginBody != null && !StringUtils.isEmpty(loginBody.getInfo())) {
                                // The response code is matched as a substring of the inner Info
                                // XML instead of being parsed out.
                                if (loginBody.getInfo().contains("<RespCode>0216</RespCode>")) {//该卡已挂失
                                    ToastUtils.showToast("该卡已挂失");
                                } else if (loginBody.getInfo().contains("<RespCode>0000</RespCode>")) {//挂失成功
                                    sr = new StringReader(loginBody.getInfo());
                                    LoginBody body1 = LoginBodyParse.parse(sr);
                                    // Success needs response code 0000 and a Status of "1" in the
                                    // inner XML; anything else gives the same failure toast.
                                    if (body1 != null && !StringUtils.isEmpty(body1.getStatus()) && "1".equals(body1.getStatus())) {
                                        // The local status is set to "2" and the view is redrawn
                                        // without asking the card server again.
                                        cardData.setCardStatus("2");
                                        viewDelegate.setReportView(cardData);
                                    } else ToastUtils.showToast("挂失失败，请联系客服");
                                } else ToastUtils.showToast("挂失失败，请联系客服");
                            } else ToastUtils.showToast("挂失失败，请联系客服");

                        } catch (Exception e) {
                            // Exceptions are only logged, so the user sees no message for a
                            // malformed reply.
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        // Same error order as in getLoginSession: network first, then timeout or
                        // connect failures, then the throwable's message.
                        DialogManager.getInstance().cancelDialog();
                        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                            ToastUtils.showToast(R.string.common_useless_network);
                        } else if(throwable instanceof SocketTimeoutException  || throwable instanceof ConnectException){
                            ToastUtils.showToast(R.string.common_network_weak);
                        } else if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                            ToastUtils.showToast(throwable.getMessage());
                        }
                    });

        } else {
            // Closes the loading dialog that onInteractive opened before calling this method.
            DialogManager.getInstance().cancelDialog();
            ToastUtils.showToast(R.string.common_useless_network);
        }
    }

}
