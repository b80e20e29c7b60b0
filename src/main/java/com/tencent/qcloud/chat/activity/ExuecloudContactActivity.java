/*
 * Reads the device address book off the main thread, collecting cleaned-up mobile numbers and a
 * phone-to-name map, then asks the server which of those numbers belong to registered users. The
 * reply drops entries with no identifier or with the signed-in user's own, is sorted by pinyin,
 * and gets an index of where each first letter begins. The list and letter index go to the view
 * delegate, and the list is also stored in the static contacts field. The friendship presenter is
 * only created after a successful load, so add-friend events sent over the event bus do nothing
 * before then or after a failed load; onAddFriend turns the add result into a toast.
 */
package com.tencent.qcloud.chat.activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.model.ResponseData;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.NetworkUtils;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.commonlibrary.utils.UserPreference;
import com.daltaria.im.R;
import com.tencent.imsdk.ext.sns.TIMFriendStatus;
import com.tencent.qcloud.api.IMApiService;
import com.tencent.qcloud.chat.delegate.ExuecloudContactDelegate;
import com.tencent.qcloud.inject.MainBaseActivity;
import com.tencent.qcloud.model.FriendDetail;
import com.tencent.qcloud.model.ProfileSummary;
import com.tencent.qcloud.model.UserInfo;
import com.tencent.qcloud.presentation.presenter.FriendshipManagerPresenter;
import com.tencent.qcloud.presentation.viewfeatures.FriendshipManageView;
import com.tencent.qcloud.utils.PinYin;
import com.tencent.qcloud.utils.PinyinComparatorList;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 通讯录界面
 */
public class ExuecloudContactActivity extends MainBaseActivity<ExuecloudContactDelegate> implements FriendshipManageView {
    public static final String ACTION_ADD_FRIEND = "com.tencent.qcloud.chat.activity.ExuecloudContactActivity.add_friend";

    /**
     * Static, so it outlives this activity; it is replaced wholesale on each successful load, and
     * an error leaves the previous value in place.
     */
    public static List<ProfileSummary> contacts = new ArrayList<>(20);

    private FriendshipManagerPresenter presenter;
    @Inject UserPreference userPreference;

    /**
     * Keyed by the cleaned-up phone number and filled as a side effect of getAllContactInfo on the
     * background thread; the map step reads it to set each friend's contactName, and a later raw
     * contact with the same number overwrites the name.
     */
    private ArrayMap<String, String> contactMap = new ArrayMap<>(100);
    /**
     * Maps a first pinyin letter to the index of the first contact with that letter in the sorted
     * list; it is never cleared, and a letter already present keeps its earlier index.
     */
    private ArrayMap<String,Integer> letters = new ArrayMap<>(26);

    @Override protected void initEventAndData() {
        // Both the success and the error callbacks cancel this dialog, so it closes on every
        // outcome of the stream.
        DialogManager.getInstance().createLoadingDialog(this, getString(R.string.common_onloading)).show();
        Flowable.<List<String>>create(e -> {
            List<String> phones = getAllContactInfo();
            // An empty address book ends the stream with the nullcontent text as its message; the
            // error handler compares against that text so that this case shows no toast.
            if (phones.isEmpty()) e.onError(new Exception(getString(R.string.nullcontent)));
            else e.onNext(phones);
        }, BackpressureStrategy.BUFFER).compose(RxUtils.rxThreadHelper()).flatMap(phones -> {
            JSONObject jsonObject = new JSONObject();
            // The request body has the form {"phones":[...]} with the deduplicated numbers.
            jsonObject.put("phones", JSON.toJSON(phones));
            return IMApiService.getUserByPhones(this, jsonObject.toString());
        }).observeOn(Schedulers.io()).map(o -> {
            ResponseData<List<FriendDetail>> tResponseData = (ResponseData<List<FriendDetail>>) o;
            // Any status other than "200" fails the stream with the server's message, or a generic
            // failure text when that message is null.
            if (!"200".equals(tResponseData.status))
                throw new Exception(tResponseData.errorMsg != null ? tResponseData.errorMsg : getString(R.string.common_fail_to_request));
            if (tResponseData.content == null || tResponseData.content.isEmpty())
                throw new Exception(getString(R.string.nullcontent));

            for (FriendDetail friendDetail : tResponseData.content) {
                // A number missing from contactMap gives a null contactName.
                friendDetail.contactName = contactMap.get(friendDetail.phone);
            }

            List<ProfileSummary> contactList = new ArrayList<>(tResponseData.content);
            // Walking backwards lets remove(i) run without shifting elements still to be visited;
            // removing index 3 of 5 leaves indices 0 to 2 where they were.
            for (int i = contactList.size() - 1; i >= 0; i--) {
                ProfileSummary contact = contactList.get(i);
                if (StringUtils.isEmpty(contact.getIdentify()) || contact.getIdentify().equals(UserInfo.getInstance().getId()))
                    contactList.remove(i);
                else {
                    // The sort keys come from getExtraInfo(), not from the contactName set above.
                    contact.setPinyin(PinYin.getPinyin(contact.getExtraInfo()));
                    contact.setFirstLetter(PinYin.getFirstLetter(contact.getExtraInfo()));
                }
            }
            Collections.sort(contactList, new PinyinComparatorList());
            // 获取索引位置
            for (int i = 0; i < contactList.size(); i++) {
                String currentStr = contactList.get(i).getFirstLetter();
                // Since the list is sorted, the first hit per letter is where that section starts;
                // first letters A, A, B, C, C give A→0, B→2, C→3.
                if (!letters.containsKey(currentStr)) letters.put(currentStr, i);
            }
            return contactList;
        }).compose(RxUtils.rxSchedulerHelper(null)).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(o -> {
            List<ProfileSummary> contactList = (List<ProfileSummary>) o;
            presenter = new FriendshipManagerPresenter(this);
            DialogManager.getInstance().cancelDialog();
            contacts = contactList;
            viewDelegate.setData(contactList,letters);
        }, o -> {
            Throwable throwable = (Throwable) o;
            DialogManager.getInstance().cancelDialog();
            // On failure the delegate still gets an empty list together with whatever letter index
            // has built up so far.
            viewDelegate.setData(new ArrayList<ProfileSummary>(), letters);
            // Toasts are checked in this order: no network, then a timeout or refused connection,
            // then the error message, which is skipped when it is the empty-content marker.
            if (!NetworkUtils.isNetworkAvailable(getApplicationContext()))
                ToastUtils.showToast(R.string.common_useless_network);
            else if (throwable instanceof SocketTimeoutException || throwable instanceof ConnectException)
                ToastUtils.showToast(R.string.common_network_weak);
            else if (!getString(R.string.nullcontent).equals(throwable.getMessage()))
                ToastUtils.showToast(throwable.getMessage());
        });
    }

    @Override public void dealWithRxEvent(String tag, Event event) {
        if (ACTION_ADD_FRIEND.equals(tag)) {
            if (presenter != null)
                presenter.addFriend((String)event.getObject(), "", "", "我是" + userPreference.getUserName());
        }
    }

    @Override protected Class<ExuecloudContactDelegate> getDelegateClass() {
        return ExuecloudContactDelegate.class;
    }

    @Override protected void initCustomTopbar() {
        super.initCustomTopbar();
        topBarBuilder.setTitle(R.string.main_exuecloud_contact);
    }

    @Override protected void injectActivity() {
        getActivityComponent().inject(ExuecloudContactActivity.this);
    }

    /**
     * Returns the valid mobile numbers in read order, each once, and also fills contactMap; it
     * runs one data-table query per raw contact row.
     */
    private List<String> getAllContactInfo() {
        List<String> allPhones = new ArrayList<>(30);
        Cursor cursor = null;
        // 1.获取内容解析者
        ContentResolver resolver = getContentResolver();
        // 2.获取内容提供者的地址:com.android.contacts
        // raw_contacts表的地址 :raw_contacts
        // view_data表的地址 : data
        // 3.生成查询地址
        Uri raw_uri = Uri.parse("content://com.android.contacts/raw_contacts");
        Uri date_uri = Uri.parse("content://com.android.contacts/data");
        // 4.查询数据,返回游标
        cursor = resolver.query(raw_uri, new String[]{"contact_id"},
                null, null, null);
        // 5.解析游标
        try {
            // No cursor yields an empty list, which initEventAndData turns into the empty-content
            // error.
            if (cursor == null) return allPhones;
            while (cursor.moveToNext()) {
                // 6.获取查询的数据
                String contact_id = cursor.getString(0);
                // 7.根据contact_id查询view_data表中的数据
                if (StringUtils.isEmpty(contact_id)) continue;
                Cursor c = resolver.query(date_uri, new String[]{"data1", "mimetype"},
                        "raw_contact_id=?", new String[]{contact_id}, null);
                String phone = "";
                String name = "";
                List<String> contactPhones = new ArrayList<>();
                // A null inner cursor skips this contact and puts nothing in contactMap for it.
                if (c == null) continue;
                while (c.moveToNext()) {
                    String data1 = c.getString(0);
                    String mimetype = c.getString(1);
                    if ("vnd.android.cursor.item/phone_v2".equals(mimetype)) {
                        // Removes hyphens, spaces and every "+86" occurrence before the validity
                        // check, so "+86 138-0000-0000" becomes "13800000000".
                        phone = data1.replaceAll("-", "").replaceAll("\\+86", "").replaceAll(" ", "");
                        if (StringUtils.isMobileRight(phone)) contactPhones.add(phone);
                        // allPhones is kept free of duplicates with a linear contains check, while
                        // contactPhones may repeat a number.
                        if (StringUtils.isMobileRight(phone) && !allPhones.contains(phone)){
                            allPhones.add(phone);
                        }
                    } else if ("vnd.android.cursor.item/name".equals(mimetype)) {
                        // If there are several name rows, the last one read wins.
                        name = data1;
                    }
                }
                // Every valid phone of the raw contact maps to the last name row read.
                for (String p : contactPhones) contactMap.put(p, name);
                // Inner cursors are closed here rather than in the finally block.
                c.close();
            }
        } finally {
            // The outer cursor is closed even if an inner query or a row read throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return allPhones;
    }

    @Override public void onAddFriend(TIMFriendStatus status) {
        // A pending request shows the "succeed" text, while TIM_FRIEND_STATUS_SUCC shows the
        // "already added" text; being on one's own blacklist shows nothing, and any unlisted
        // status shows the generic error.
        switch (status) {
            case TIM_ADD_FRIEND_STATUS_PENDING:
                ToastUtils.showToast(R.string.main_add_friend_succeed);
                break;
            case TIM_FRIEND_STATUS_SUCC:
                ToastUtils.showToast(R.string.main_add_friend_added);
                break;
            case TIM_ADD_FRIEND_STATUS_FRIEND_SIDE_FORBID_ADD:
                ToastUtils.showToast(R.string.main_add_friend_refuse_all);
                break;
            case TIM_ADD_FRIEND_STATUS_IN_OTHER_SIDE_BLACK_LIST:
                ToastUtils.showToast(R.string.main_add_friend_to_blacklist);
                break;
            case TIM_ADD_FRIEND_STATUS_IN_SELF_BLACK_LIST:
                break;
            default:
                ToastUtils.showToast(R.string.main_add_friend_error);
                break;
        }
    }

    @Override public void onDelFriend(TIMFriendStatus status) {

    }

    @Override public void onChangeGroup(TIMFriendStatus status, String groupName) {

    }
}
