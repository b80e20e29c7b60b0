package com.daltaria.xiaoxin.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.daltaria.commonlibrary.utils.StringUtils;
import com.daltaria.xiaoxin.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 短信变化的监听者
 * 短信数据改变时回调onChange()方法，从中读取验证码
 */
public class SmsObserver extends ContentObserver {
    private Activity activity = null;
    // 收件箱的uri
    private static final String SMS_URI_INBOX = "content://sms/inbox";
    private SmsListener listener;

    /**
     * handler 用于指定onChange()在哪个线程触发
     */
    public SmsObserver(Activity activity, Handler handler, SmsListener smsListener) {
        super(handler);
        this.activity = activity;
        this.listener = smsListener;
    }

    public interface SmsListener {
        void onResult(String result);
    }


    /**
     * 当观察的Uri数据发生改变，观察者就会调用该方法
     */
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String smsContent = "";
                // 读取收件箱中含有应用名称的未读短信
                ContentResolver resolver = activity.getContentResolver();
                Cursor cursor = resolver.query(Uri.parse(SMS_URI_INBOX),
                        new String[]{"body"},
                        "read = ? and body like ?",
                        new String[]{"0", "%" + activity.getString(R.string.app_name) + "%"},
                        "date desc");
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        String body = cursor.getString(cursor.getColumnIndex("body"));

                        String reg = "短信验证码是";
                        int start = body.indexOf(reg);

                        // 跳过关键字后的一个字符，取6位验证码
                        if (start > -1) {
                            smsContent = body.substring(start + reg.length() + 1, start + reg.length() + 7);
                        }

                        if (!StringUtils.isEmpty(smsContent)) {
                            break;
                        }
                        cursor.moveToNext();
                    }
                }
                if (cursor != null)
                    cursor.close();

                if (!TextUtils.isEmpty(smsContent)) {
                    e.onNext(smsContent);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        listener.onResult(o);
                    }
                });
    }
}
