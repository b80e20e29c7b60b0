/*
 * Shows the detail screen for one third-party app. initWidget binds the views and gives the
 * screenshot strip a horizontal layout; setData then fills in the icon, name, count, description,
 * metadata and action button. The button follows the same three states as the list row:
 * downloading, installed (open) or not installed (download). Tapping it only reports "action_open"
 * through interactiveListener, and the owning screen can later call setTextRes to update the label
 * and clickability. initWidget must run before setData or setTextRes, since both use the bound
 * fields.
 */
package com.daltaria.exue_parent.ui.myself.thirdapp.delegate;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.exue_parent.model.ThirdAppData;
import com.daltaria.im.R;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.uilibrary.easycommonadapter.BaseAdapterHelper;
import com.daltaria.uilibrary.easycommonadapter.CommonRecyclerAdapter;
import com.daltaria.uilibrary.imageview.RectImageView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Consumer;

public class ThirdAppDescDelegate extends BaseAppDelegate {

    @BindView(com.kymjs.themvp.R.id.icon)
    RectImageView icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(com.daltaria.xiaoxin.R.id.download_count)
    TextView downloadCount;
    @BindView(R.id.download)
    TextView download;
    @BindView(com.daltaria.xiaoxin.R.id.recycler)
    RecyclerView recycler;
    @BindView(com.daltaria.xiaoxin.R.id.introduce)
    TextView introduce;
    @BindView(com.daltaria.xiaoxin.R.id.tv_producer)
    TextView tvProducer;
    @BindView(com.daltaria.xiaoxin.R.id.tv_updatetime)
    TextView tvUpdatetime;
    @BindView(com.daltaria.xiaoxin.R.id.tv_version)
    TextView tvVersion;
    @BindView(com.daltaria.xiaoxin.R.id.tv_size)
    TextView tvSize;
    @BindView(com.daltaria.xiaoxin.R.id.tv_compatible)
    TextView tvCompatible;

    @Override
    public void initWidget() {
        ButterKnife.bind(this, getRootView());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void setData(ThirdAppData thirdAppData) {
        LoadingImgUtil.loadimg(thirdAppData.logoPic, icon, false);
        title.setText(thirdAppData.apkName);
        downloadCount.setText(String.format(Locale.getDefault(), "下载次数：%s", thirdAppData.downloadNum));
        // Only the downloading state changes clickability in setData; setTextRes is the method
        // that turns it back on.
        if (thirdAppData.isDownload) {
            download.setText(R.string.downloading);
            download.setClickable(false);
        } else {
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(thirdAppData.packageName);
            if (intent != null) {
                download.setText(R.string.open);
            } else {
                download.setText(R.string.download);
            }
        }

        // pic holds image references separated by semicolons, so "a;b;c" becomes three items
        // passed to setImageCommon. When pic is null or empty, no adapter is set and the strip
        // stays empty.
        if(!TextUtils.isEmpty(thirdAppData.pic))
            recycler.setAdapter(new PictureAdapter(getActivity(),Arrays.asList(thirdAppData.pic.split(";"))));

        introduce.setText(thirdAppData.desc);

        tvProducer.setText(thirdAppData.devName);

        tvUpdatetime.setText(thirdAppData.updateTime);

        tvVersion.setText(thirdAppData.version);

        tvSize.setText(thirdAppData.apkSize);

        tvCompatible.setText(thirdAppData.apkComp);

        click(download, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                interactiveListener.onInteractive("action_open",null);
            }
        });
    }

    @Override
    public int getRootLayoutId() {
        return com.daltaria.xiaoxin.R.layout.activity_thirdapp_desc;
    }


    /**
     * Clickability follows the label. setTextRes(R.string.downloading) disables taps, and any
     * other resource, such as R.string.open, enables them.
     */
    public void setTextRes(int textRes) {
        download.setText(textRes);
        download.setClickable(textRes != R.string.downloading);
    }


    /**
     * Horizontal screenshot strip on the detail screen; each item is one image reference taken
     * from pic.
     */
    class PictureAdapter extends CommonRecyclerAdapter<String> {

        /**
         * 15dp converted to pixels once in the constructor and used as the gap to the right of
         * each image.
         */
        private int dp15;

        public PictureAdapter(Context context, List<String> data) {
            super(context, com.daltaria.xiaoxin.R.layout.layout_thirdapp_picture_item, data);
            dp15 = DisplayUtils.dip2px(15);
        }

        @Override
        public void onUpdate(BaseAdapterHelper helper, String item, int position) {
            helper.setImageCommon(R.id.image,item);
            // Every image except the last gets right padding of dp15. With three images, positions
            // 0 and 1 get dp15 and position 2 gets 0, so there is no trailing gap. Padding is set
            // on every bind, including 0, because reused views could keep an earlier value.
            int padding = position==getItemCount()-1?0:dp15;
            helper.getView().setPadding(0,0,padding,0);
        }
    }
}
