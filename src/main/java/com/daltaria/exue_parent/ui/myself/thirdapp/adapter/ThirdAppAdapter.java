/*
 * Binds each third-party app record into a list row showing its icon, name, description, download
 * count and an action button. The button's label shows one of three states: the record is flagged
 * as downloading, the package is installed, or neither. Taps on the button and on the whole row
 * are not acted on here. Each posts an Event carrying the record to the default RxBus, under two
 * distinct keys, for whatever subscribes to those keys.
 */
package com.daltaria.exue_parent.ui.myself.thirdapp.adapter;

import android.content.Context;
import android.content.Intent;

import com.daltaria.commonlibrary.model.Event;
import com.daltaria.commonlibrary.utils.RxBus;
import com.daltaria.commonlibrary.utils.RxUtils;
import com.daltaria.exue_parent.model.ThirdAppData;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.xiaoxin.R;

import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Consumer;

/**
 * @Description: 第三方应用列表
 */

public class ThirdAppAdapter extends CommonRecyclerAdapter<ThirdAppData> {


    public ThirdAppAdapter(Context context, List<ThirdAppData> data) {
        super(context, R.layout.layout_thirdapp, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, final ThirdAppData item, int position) {
        helper.setImageCommon(com.kymjs.themvp.R.id.icon, item.logoPic);
        helper.setText(com.daltaria.im.R.id.title, item.apkName);
        helper.setText(com.daltaria.im.R.id.desc, item.desc);
        helper.setText(R.id.download_count,String.format(Locale.getDefault(), "下载次数：%s",item.downloadNum));

        // While downloading, the button is made unclickable. The other branch sets it clickable
        // again because bound row views can be reused and may still carry the previous item's
        // unclickable state.
        if(item.isDownload){
            helper.setTextRes(R.id.open,com.daltaria.im.R.string.downloading);
            helper.getView(R.id.open).setClickable(false);
        }else{
            helper.getView(R.id.open).setClickable(true);
            // getLaunchIntentForPackage returns null when the package has no launchable activity,
            // so non-null means installed and openable ("open"), and null means the app must be
            // fetched ("get").
            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(item.packageName);
            if (intent!=null){
                helper.setTextRes(R.id.open,com.daltaria.im.R.string.open);
            }else{
                helper.setTextRes(R.id.open,com.daltaria.im.R.string.get);
            }
        }
        // The listener is registered on every bind so that it captures the item now shown in this
        // row rather than an earlier one.
        RxUtils.click(helper.getView(R.id.open), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Event event = new Event("com.daltaria.exue_parent.ui.myself.thirdapp.activity.ThirdAppListActivity.clickopen",item);
                RxBus.getDefault().post(event);
            }
        });

        RxUtils.click(helper.getView(), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Event event = new Event("com.daltaria.exue_parent.ui.myself.thirdapp.activity.ThirdAppListActivity.clickitem",item);
                RxBus.getDefault().post(event);
            }
        });

    }




}
