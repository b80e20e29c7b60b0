/*
 * Lets the user pick a nearby place as an address. After location permission is granted it gets
 * one location fix, then runs paged POI searches of 10 results within 5000 m of that point. Each
 * page goes through mHandler, is appended to datalist and redrawn by the delegate, and load more
 * stays enabled only while full pages arrive. Taps on a row or on the "no location" header store
 * the choice in intent2, and the top bar's right button returns it with result code 888.
 */
package com.daltaria.xiaoxin.ui.address;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.daltaria.commonlibrary.utils.DialogManager;
import com.daltaria.commonlibrary.utils.StatusBarUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.library.map.AmapLocationService;
import com.daltaria.modellibrary.BaseActivity;
import com.daltaria.xiaoxin.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressActivity extends MainBaseActivity<ChooseAddressActivityDelegate> {

    public MyLoactionListener myListener = new MyLoactionListener();
    /**
     * Set on the first location fix; every load-more search reuses it as the centre, so all pages
     * share one search area.
     */
    private LatLonPoint myLocation = null;
    private PoiSearch mPoiSearch = null;
    /**
     * Grows with every page and is never cleared here, so the adapter always shows all pages
     * loaded so far.
     */
    private List<PoiItem> datalist = new ArrayList<>();
    private MyLoactionListener loactionListener = null;
    public static final String ADDRESSNAME = "ChooseAddressActivity.addressName";
    public static final String LOADMORE = "ChooseAddressActivity.loadmore";

    /**
     * Title of the selected place, starting with the caller's value; the delegate marks the row
     * whose title equals it, and an empty string marks the header instead.
     */
    public String addressName = "";
    private double lnt = 0;
    private double lat = 0;
    /**
     * Page number of the last POI search. The first search uses 0 and each load more increments it
     * before searching, so pages run 0, 1, 2 and so on.
     */
    int count = 0;
    public static final int DEALWITHRESULT = 1;
    //是否首次定位
    boolean isFirstLoc = true;
    private List<PoiItem> nextdatalist;
    private int acount = 0;
    /**
     * Stays null until the user taps the header or a row; the right top-bar button checks it to
     * decide whether to return a result.
     */
    Intent intent2;
    /**
     * ACTIONCLICKADDRESS and EXTRAADDRESS hold the same string, which the delegate sends both as
     * the action key and as the bundle key for the tapped title.
     */
    public static final String ACTIONCLICKADDRESS = "clickaddress";
    public static final String CLICKNOADDRESS = "noshowaddress";
    public static final String EXTRAADDRESS = "clickaddress";
    private AmapLocationService amapLocationService;

    private AMapLocationClient aMapLocationClient;

    /**
     * Builds a new location service on each call but keeps one listener, and shows a loading
     * dialog that is closed only by the POI search callback or by a null location.
     */
    public void initLocation() {
        amapLocationService = new AmapLocationService(this);
        if (loactionListener == null) {
            loactionListener = new MyLoactionListener();
        }

        DialogManager.getInstance().createLoadingDialog(ChooseAddressActivity.this, getString(R.string.common_onloading)).show();

        amapLocationService.registerListener(loactionListener);
        amapLocationService.startLocation();


    }


    @Override
    protected void onDestroy() {
        // The service exists only after permission was granted, so it may still be null here.
        if (amapLocationService != null) {
            amapLocationService.destoryLoaction();
        }
        super.onDestroy();
    }

    @Override
    protected void setStatusBar() {
        // If dark status-bar icons are supported, the bar is white with alpha 0; otherwise it
        // falls back to black with alpha 255.
        boolean result = StatusBarUtil.setStatusBarDarkMode(this.getWindow(), true);
        if (result) {
            StatusBarUtil.setColor(this, 0xFFFFFFFF, 0);
        } else {
            StatusBarUtil.setColor(this, 0xFF000000, 255);
        }
    }


    @Override
    public void onInteractive(String interactivePlace, Bundle bundle) {
        switch (interactivePlace) {
            case LOADMORE:
                // Incremented before the query is built, so right after the first search (page 0)
                // this asks for page 1.
                count++;
                // Keyword, type and city are all empty, so only the circular bound below limits
                // the results.
                PoiSearch.Query query = new PoiSearch.Query("", "", "");
                query.setPageNum(count);
                query.setPageSize(10);
                mPoiSearch = new PoiSearch(this, query);
                mPoiSearch.setOnPoiSearchListener(new MySeacherListener());
                mPoiSearch.setBound(new PoiSearch.SearchBound(myLocation, 5000));
                mPoiSearch.searchPOIAsyn();
                break;
            case CLICKNOADDRESS:
                // Returns an empty address and redraws the list with an empty selection, which
                // shows the header's mark and clears every row mark.
                intent2 = new Intent();
                intent2.putExtra("PublishGrowthLogActivity.address", "");
                addressName = "";
                viewDelegate.setDataForList(datalist, "");
                break;
            case ACTIONCLICKADDRESS:
                intent2 = new Intent();
                // The tapped title becomes both the returned address and the selection, and the
                // list is redrawn so that only rows with that title show the mark.
                intent2.putExtra("PublishGrowthLogActivity.address", bundle.getString(EXTRAADDRESS));
                addressName = bundle.getString(EXTRAADDRESS);
                viewDelegate.setDataForList(datalist, bundle.getString(EXTRAADDRESS));
                break;

            default:
                break;
        }
    }

    @Override
    protected void initEventAndData() {

        addressName = getIntent().getStringExtra(ADDRESSNAME);
        // Runs before the permission request so that mHandler exists before any search result is
        // posted to it.
        initHandle();
        checkLoactionPermisson();
    }

    private void initHandle() {
        mHandler = new BaseActivity.MyHandler(this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // View updates happen only while the activity is alive and not finishing.
                if (activity != null && !activity.isFinishing()) {
                    switch (msg.what) {
                        case DEALWITHRESULT:
                            //加载地址状态判断
                            viewDelegate.completeLoadMore("loadmore");
                            nextdatalist = (ArrayList) msg.obj;
                            if (nextdatalist != null && nextdatalist.size() > 0) {
                                // Fewer than the page size of 10 means the last page: 7 results
                                // turn load more off, while exactly 10 keep it on and the next
                                // page, if empty, turns it off through the else branch.
                                if (nextdatalist.size() < 10) {
                                    viewDelegate.setLoadMoreEnable(false);
                                } else {
                                    viewDelegate.setLoadMoreEnable(true);
                                }
                                // The new page is appended and then the whole list is handed to
                                // the delegate, which builds a new adapter over it.
                                datalist.addAll(nextdatalist);


                                viewDelegate.setDataForList(datalist, addressName);
                            } else {
                                viewDelegate.setLoadMoreEnable(false);

                            }
                            break;
                        default:
                            break;
                    }
                }
            }

        };
    }

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setTitle("所在位置").setTitleColor(ContextCompat.getColor(this, R.color.common_333333)).
                setLeftImageRes(R.mipmap.icon_back_black)
                .setRightText("完成", 14.0F).setRightTextColor(R.color.common_333333).setRightButtonClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Returns intent2 with code 888 only when a choice was made; otherwise the
                // activity finishes without setting a result, so the caller gets the default
                // canceled result.
                if (intent2 != null) {
                    setResult(888, intent2);
                    finish();
                } else {
                    finish();

                }
            }
        }).setLeftClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressed();
            }
        }).setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected Class<ChooseAddressActivityDelegate> getDelegateClass() {
        return ChooseAddressActivityDelegate.class;
    }

    private class MyLoactionListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location closes the loading dialog and shows a toast, and no new request is
            // made here.
            if (aMapLocation == null) {
                DialogManager.getInstance().cancelDialog();
                ToastUtils.showToast("定位失败，请重试");
            } else {
                // Only the first fix starts a search; later location updates are ignored, so the
                // list and myLocation are not reset.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    PoiSearch.Query query = new PoiSearch.Query("", "", "");
                    // count is still 0 here unless a load more ran earlier, so this normally
                    // fetches the first page.
                    query.setPageNum(count);
                    query.setPageSize(10);
                    mPoiSearch = new PoiSearch(ChooseAddressActivity.this, query);
                    mPoiSearch.setOnPoiSearchListener(new MySeacherListener());
                    // LatLonPoint takes latitude first, then longitude.
                    myLocation = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    mPoiSearch.setBound(new PoiSearch.SearchBound(myLocation, 5000));
                    mPoiSearch.searchPOIAsyn();
                }

            }
        }
    }


    public void checkLoactionPermisson() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when both permissions are granted.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    initLocation();
                } else {
                    showTipsDialog();
                }
            }
        });
    }

    private class MySeacherListener implements PoiSearch.OnPoiSearchListener {

        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                //返回成功
                DialogManager.getInstance().cancelDialog();
                // Results go through mHandler, so the list update happens inside handleMessage's
                // finishing check; the handler casts msg.obj to ArrayList.
                Message msg = mHandler.obtainMessage();
                msg.what = DEALWITHRESULT;
                msg.obj = poiResult.getPois();
                mHandler.sendMessage(msg);

            } else {
                // On failure the dialog closes and the footer stops loading, but the load-more
                // state and datalist are left unchanged.
                DialogManager.getInstance().cancelDialog();
                viewDelegate.completeLoadMore("loadmore");

            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    }


}
