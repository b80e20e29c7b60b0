/*
 * Shows a bus track and its check-in points on an AMap map and fills a bottom info panel for
 * whichever point is chosen. setBusTrack stores the lists, reverse-geocodes the first check-in
 * point, draws the track polyline and markers, and centres the camera on the track. A marker tap,
 * wired in onResume, reverse-geocodes the tapped point and sends a local broadcast whose
 * extra_need_data string setMapBottomView later splits back into address, time and building. Both
 * geocode paths share one GeocodeSearch and the address field. initWidget must run before the
 * lifecycle and map methods, because mapview and mAMap are set there.
 */
package com.daltaria.exue_parent.ui.reportsafety.delegate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.RegeocodeRoad;
import com.daltaria.commonlibrary.utils.DisplayUtils;
import com.daltaria.commonlibrary.utils.LoadingImgUtil;
import com.daltaria.commonlibrary.utils.ToastUtils;
import com.daltaria.modellibrary.BaseAppDelegate;
import com.daltaria.modellibrary.utils.RxUtils;
import com.daltaria.uilibrary.imageview.RectImageView;
import com.kymjs.themvp.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReportSafeBusInforActivityDelegate extends BaseAppDelegate {
    /**
     * Type codes read by setMapBottomView; any type other than these two is labelled as the start
     * point.
     */
    private static final int DEFAULT_TYPE_BUS = 3;
    private static final int DEFAULT_TYPE_CARD = 2;
    @BindView(com.daltaria.xiaoxin.R.id.mapview)
    MapView mapview;
    @BindView(com.daltaria.xiaoxin.R.id.plus)
    ImageView plus;
    @BindView(com.daltaria.xiaoxin.R.id.reduce)
    ImageView reduce;
    @BindView(com.daltaria.xiaoxin.R.id.mylocation)
    ImageView mylocation;

    @BindView(R.id.icon)
    RectImageView icon;
    @BindView(com.daltaria.xiaoxin.R.id.tv_tag)
    TextView tvTag;
    @BindView(com.daltaria.xiaoxin.R.id.tv_time)
    TextView tvTime;
    @BindView(com.daltaria.xiaoxin.R.id.iv_ding)
    ImageView ivDing;
    @BindView(com.daltaria.xiaoxin.R.id.view)
    View view;
    @BindView(com.daltaria.xiaoxin.R.id.tv_address)
    TextView tvAddress;
    @BindView(com.daltaria.xiaoxin.R.id.tv_detailAdress)
    TextView tvDetailAdress;
    @BindView(com.daltaria.xiaoxin.R.id.rl_below)
    RelativeLayout rlBelow;
    @BindView(com.daltaria.xiaoxin.R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(com.daltaria.im.R.id.rl_title)
    RelativeLayout rlTitle;


    //AMap类是地图对象
    private AMap mAMap = null;
    /**
     * One MarkerOptions builder reused by setMarkMap: position and icon are overwritten before
     * each addMarker call.
     */
    private MarkerOptions options = new MarkerOptions();

    /**
     * Each reverse-geocode request replaces this query; the radius passed with it is 50.
     */
    private RegeocodeQuery rQuery = null;//逆编码
    /**
     * Created lazily in initStartLoaction, so setBusTrack must have run before a marker tap
     * reaches setOnMarkClick's listener.
     */
    private GeocodeSearch search = null;//逆编码
    /**
     * Time string of the first track sample, read by the initStartLoaction callback after the
     * asynchronous lookup returns.
     */
    private String busTime = "";

    /**
     * Both formats are created in initWidget and used only by dateToTargetTime.
     */
    private SimpleDateFormat dateFormat = null;
    private SimpleDateFormat simpleDateFormat = null;

    /**
     * Last composed address. Each successful geocode callback overwrites it before building its
     * broadcast.
     */
    String address = "";

    /**
     * Picture URL of the item shown in the bottom panel, kept for the icon click bundle.
     */
    private String image = "";

    //底部数据
    List<LatLng> latLngsCard = new ArrayList<>();
    /**
     * The lists below are replaced by reference in setBusTrack. imageUrl and shoolCardTime are
     * indexed by check-in position, and shoolBusTime is indexed by track position.
     */
    List<LatLng> busLatLng = new ArrayList<>();
    List<String> imageUrl = new ArrayList<>();
    List<String> shoolCardTime = new ArrayList<>();
    List<String> shoolBusTime = new ArrayList<>();

    /**
     * Geocode result code treated as success by both callbacks; any other code shows a failure
     * toast.
     */
    private static final int DEFAULT_OK = 1000;

    @Override
    public void initWidget() {
        super.initWidget();
        // Binding must happen before initView, which reads plus, reduce, mylocation and mapview.
        ButterKnife.bind(this, getRootView());
        // Input layout expected by dateToTargetTime; the second format yields month and day
        // without leading zeros.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        simpleDateFormat = new SimpleDateFormat("M/d HH:mm",Locale.CHINA);
        initView();

    }

    private void initView() {
        initMap();

        // The buttons only forward action names; the host reacts, for example by calling
        // setMapPlus or setMapReduce.
        RxUtils.click(plus, o -> {
            interactiveListener.onInteractive("action_plus", null);
        });
        RxUtils.click(reduce, o -> {
            interactiveListener.onInteractive("action_reduce", null);
        });

        RxUtils.click(mylocation, o -> {
            interactiveListener.onInteractive("action_goto_mylocation", null);
        });
    }

    /**
     * Guarded so that repeated calls reuse the existing map object. Zoom buttons are hidden
     * because the custom plus and reduce images replace them.
     */
    private void initMap() {
        if (mAMap == null) {
            mAMap = mapview.getMap();
            mAMap.getUiSettings().setZoomControlsEnabled(false);
        }
    }


    @Override
    public int getRootLayoutId() {
        return com.daltaria.xiaoxin.R.layout.activity_reportsafe_bus_infor;
    }


    /**
     * The activity must forward each of these lifecycle calls so the MapView follows it.
     */
    public void onCreate(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapview.onCreate(savedInstanceState);
    }


    public void onDestory() {
        mapview.onDestroy();
    }


    public void onResume() {
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapview.onResume();
        // The listener is re-registered on every resume; it needs mAMap from initWidget.
        setOnMarkClick();
    }

    //地图上点击标志时查询到标志的经纬度，然后获取该位置的详细位置
    private void setOnMarkClick() {
        // Tapping a marker reverse-geocodes its position and broadcasts panel data chosen by which
        // list the position matches.
        mAMap.setOnMarkerClickListener(marker -> {

            LatLng lat = marker.getPosition();
            rQuery = new RegeocodeQuery(new LatLonPoint(lat.latitude, lat.longitude), 50, "autonavi");
            // Setting the listener here replaces the one registered by initStartLoaction, since
            // both use the same GeocodeSearch.
            search.getFromLocationAsyn(rQuery);
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // The first AOI name becomes the building part and the first road the street
                    // fallback; empty lists leave both as "".
                    if (i == DEFAULT_OK) {

                        String loaction = "";
                        String street = "";
                        String city = "";
                        RegeocodeAddress adderess = regeocodeResult.getRegeocodeAddress();
                        List<RegeocodeRoad> road = adderess.getRoads();
                        List<AoiItem> aoiItems = adderess.getAois();
                        if (!aoiItems.isEmpty()) {
                            loaction = aoiItems.get(0).getAoiName();
                        }
                        if (!road.isEmpty()) {
                            street = road.get(0).getName();
                        }
                        if(!TextUtils.isEmpty(adderess.getCity())){
                            city = adderess.getCity();
                        }
                        String townShip = adderess.getTownship();
                        String district = adderess.getDistrict();
                        // Township wins over street. For example, city C, district D, empty
                        // township and first road R give the address CDR.
                        if (!TextUtils.isEmpty(townShip)) {
                            address = city + district + townShip;
                        }else{
                            address = city + district + street;
                        }
                        // Positions are compared by exact double equality with the first check-in
                        // point. This branch takes its time from shoolBusTime index 0, not from
                        // shoolCardTime.
                        if (lat.latitude == latLngsCard.get(0).latitude && lat.longitude == latLngsCard.get(0).longitude) {
                            String time = shoolBusTime.get(0);
                            String url = imageUrl.get(0);
                            String lastTime = dateToTargetTime(time);

                            String needData = url + ";" + address + "/" + lastTime + "-" + loaction;
                            Intent intent = new Intent("action_init_loaction");
                            intent.putExtra("extra_need_data", needData);
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        } else if (lat.latitude == busLatLng.get(busLatLng.size() - 1).latitude && lat.longitude == busLatLng.get(busLatLng.size() - 1).longitude) {
                            // The track end uses the last index of shoolBusTime, so that list must
                            // be at least as long as busLatLng. Its string omits the URL:
                            // address;time/building.
                            String time = shoolBusTime.get(busLatLng.size() - 1);
                            String lastTime = dateToTargetTime(time);
                            String needData = address + ";" + lastTime + "/" + loaction;
                            Intent intent = new Intent("action_bus_loaction");
                            intent.putExtra("extra_need_data", needData);
                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        } else {
                            // Every check-in index with equal coordinates broadcasts, so duplicate
                            // points send several broadcasts. A position found in no list sends
                            // nothing.
                            for (int m = 0; m < latLngsCard.size(); m++) {
                                LatLng latll = latLngsCard.get(m);
                                if (lat.latitude == latll.latitude && lat.longitude == latll.longitude) {
                                    //将地址信息通过广播发送出去进行展示
                                    if(lat.latitude == latLngsCard.get(0).latitude && lat.longitude == latLngsCard.get(0).longitude){
                                        String time = shoolCardTime.get(0);
                                        String url = imageUrl.get(0);
                                        String lastTime = dateToTargetTime(time);
                                        String needData = url + ";" + address + "/" + lastTime + "-" + loaction;
                                        Intent intent = new Intent("action_init_loaction");
                                        intent.putExtra("extra_need_data", needData);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    }else{
                                        String time = shoolCardTime.get(m);
                                        String url = imageUrl.get(m);
                                        String lastTime = dateToTargetTime(time);
                                        String needData = url + ";" + address + "/" + lastTime + "-" + loaction;
                                        Intent intent = new Intent("action_card_loaction");
                                        intent.putExtra("extra_need_data", needData);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    }
                                }
                            }
                        }

                    } else {
                        ToastUtils.showToast("获取位置信息失败");
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
            // Returning false leaves the tap unconsumed, so the map's default marker handling
            // still runs.
            return false;
        });
    }

    public void onPause() {
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mapview.onPause();
    }


    public void onSaveInstanceState(Bundle outState) {
        //在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，实现地图生命周期管理
        mapview.onSaveInstanceState(outState);
    }

    /**
     * Zooms in or out by half a level with animation; setMapReduce mirrors this with -0.5.
     */
    public void setMapPlus() {
        mAMap.animateCamera(CameraUpdateFactory.zoomBy(0.5f));
    }

    public void setMapReduce() {
        mAMap.animateCamera(CameraUpdateFactory.zoomBy(-0.5f));
    }

    //地图展示到我的位置
    public void gotoMyLoaction(List<LatLng> latLngsCard) {
        if (!latLngsCard.isEmpty()) {
            // Targets the first point at zoom 12.96, tilt 0 and bearing 30, animated over 1000 ms;
            // an empty list does nothing.
            CameraUpdate udate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLngsCard.get(0), 12.96f, 0, 30));
            mAMap.animateCamera(udate, 1000, null);
        }
    }

    public void setBusTrack(List<LatLng> busLatLng, List<String> imageUrl, List<LatLng> latLngsCard, List<String> shoolBusTime, List<String> shoolCardTime) {
        // The caller's list objects are kept as they are, so the reversals in showPath and
        // setMarkMap act on the same lists the marker listener reads later.
        this.busLatLng = busLatLng;
        this.imageUrl = imageUrl;
        this.latLngsCard = latLngsCard;
        this.shoolBusTime = shoolBusTime;
        this.shoolCardTime = shoolCardTime;
        // Call order matters: initStartLoaction creates search before any marker tap can use it,
        // and showPath leaves busLatLng in its original order before setMoveMap reads it.
        initStartLoaction(shoolBusTime, latLngsCard, imageUrl);
        showPath(busLatLng, imageUrl, latLngsCard, shoolBusTime, shoolCardTime);
        setMoveMap(busLatLng);
    }

    //将地图移动到轨迹中间
    public void setMoveMap(List<LatLng> latLngs) {

        // Centres on the middle element: five points use index 2 and four points use index 2. An
        // empty list throws.
        CameraUpdate upate1 = CameraUpdateFactory.newLatLngZoom(latLngs.get(latLngs.size() / 2), 12.96f);
        mAMap.moveCamera(upate1);
    }

    //地图展示后，底部展示起点位置，时间
    private void initStartLoaction(List<String> shoolBusTime, List<LatLng> latLngsCard, List<String> imageUrl) {
        // Lazily created here and shared with the marker listener in setOnMarkClick.
        if (search == null) {
            search = new GeocodeSearch(getActivity());
        }
        //得到时间，展示到底部信息
        busTime = shoolBusTime.get(0);
        //先获取位置，再展示
        rQuery = new RegeocodeQuery(new LatLonPoint(latLngsCard.get(0).latitude, latLngsCard.get(0).longitude), 50, "autonavi");
        // The lookup is asynchronous, so the bottom data is broadcast from the callback rather
        // than here.
        search.getFromLocationAsyn(rQuery);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                if (i == DEFAULT_OK) {
                    RegeocodeAddress adderess = regeocodeResult.getRegeocodeAddress();
                    //如果取不到道路信息，展示取到的其他信息
                    List<RegeocodeRoad> road = adderess.getRoads();
                    List<AoiItem> aoiItems = adderess.getAois();

                    String loaction = "";
                    String street = "";
                    String s1 = "";
                    if (!road.isEmpty()) {
                        street = road.get(0).getName();
                    }
                    String city = adderess.getCity();
                    if (!aoiItems.isEmpty()) {
                        loaction = aoiItems.get(0).getAoiName();
                    }

                    // s1 is built but never read; only address and loaction reach the broadcast.
                    s1 = city + street + loaction;

                    String townShip = adderess.getTownship();
                    String district = adderess.getDistrict();
                    if (!TextUtils.isEmpty(townShip)) {
                        address = city + district + townShip;
                    }else{
                        address = city + district + street;
                    }
                    // busTime was captured before the request, so it matches the point being
                    // geocoded.
                    String lastTime = dateToTargetTime(busTime);
                    String url = imageUrl.get(0);
                    // Layout url;address/time-building, which the non-bus branch of
                    // setMapBottomView splits apart.
                    String needData = url + ";" + address + "/" + lastTime + "-" + loaction;
                    Intent intent = new Intent("action_init_loaction");
                    intent.putExtra("extra_need_data", needData);
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                } else {
                    ToastUtils.showToast("获取位置信息失败");
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
    }

    /**
     * Turns a timestamp of the form yyyy-MM-dd HH:mm:ss into month, 月, day, 号 and HH:mm. The year
     * and 年 are added only when the year differs from the current year. A parse failure returns
     * "".
     */
    final String dateToTargetTime(String timeString) {
        String last = "";
        try {
            // Only the first 19 characters are parsed, so a trailing fraction is ignored. A
            // shorter string throws from substring, which this method does not catch.
            Date date = dateFormat.parse(timeString.substring(0,19));
            String dateTime = simpleDateFormat.format(date);

            // Uses the default locale and clock to read the current year for comparison.
            DateFormat formate = new SimpleDateFormat("yyyy");
            String currentYear =  formate.format(new Date());
            String year =  formate.format(date);
            String s[] = dateTime.split(" ");
            String time1 = s[0];
            String time2 = s[1];

            String time3[] = time1.split("/");
            String month = time3[0];
            String tian = time3[1];
            // Month and day come from the M/d format, so a stored month of 03 and day of 05 appear
            // as 3 and 5.
            if(currentYear.equals(year)){
                last = month + "月" + tian + "号" + " " + time2;
            }else{
                last = year +"年"+month + "月" + tian + "号" + " " + time2;
            }
        } catch (ParseException e) {
            // The exception is logged, and last keeps its empty initial value.
            e.printStackTrace();
        }
        return last;
    }

    //展示轨迹的路线
    private void showPath(List<LatLng> busLatLng, List<String> imageUrl, List<LatLng> latLngsCard, List<String> shoolBusTime, List<String> shoolCardTime) {
        List<BitmapDescriptor> texTuresList = new ArrayList<>();
        // One texture at index 0 is applied to the whole line.
        texTuresList.add(BitmapDescriptorFactory.fromResource(com.daltaria.xiaoxin.R.mipmap.icon_road));

        List<Integer> texIndexList = new ArrayList<>();
        texIndexList.add(0);

        PolylineOptions options = new PolylineOptions();
        options.width(DisplayUtils.dip2px(10f));
        //轨迹数据进行反置
        Collections.reverse(busLatLng);
        options.addAll(busLatLng);
        options.setCustomTextureList(texTuresList);
        options.setCustomTextureIndex(texIndexList);
        mAMap.addPolyline(options);
        // Must follow the polyline call, because setMarkMap undoes the reversal above before
        // placing markers.
        setMarkMap(busLatLng, imageUrl, latLngsCard, shoolBusTime, shoolCardTime);
    }

    //展示标志
    private void setMarkMap(List<LatLng> busLatLng, List<String> imageUrl, List<LatLng> latLngsCard, List<String> shoolBusTime, List<String> shoolCardTime) {

        // Restores the original order, so the last element is again the track end used for the bus
        // and end markers below.
        Collections.reverse(busLatLng);
        //起点
        if (latLngsCard.get(0).latitude != busLatLng.get(busLatLng.size() - 1).latitude || latLngsCard.get(0).longitude != busLatLng.get(busLatLng.size() - 1).longitude) {
            //校车终点
            mAMap.addMarker(options.position(busLatLng.get(busLatLng.size() - 1)).icon(BitmapDescriptorFactory.fromResource(com.daltaria.xiaoxin.R.mipmap.icon_bus)));
        } else {
            //打卡的地点在一起
            mAMap.addMarker(options.position(latLngsCard.get(0)).icon(BitmapDescriptorFactory.fromResource(com.daltaria.xiaoxin.R.mipmap.start)));
        }
        // Each check-in point gets a marker. Points equal to the first get the start icon, and
        // those on the track end get the start icon if the first point is also there, else the bus
        // icon. All others get the check-in icon.
        for (int i = 0; i < latLngsCard.size(); i++) {
            //打卡的起点和起点展示两个标志
            if (latLngsCard.get(0).latitude == latLngsCard.get(i).latitude && latLngsCard.get(0).longitude == latLngsCard.get(i).longitude) {
                mAMap.addMarker(options.position(latLngsCard.get(i)).icon(BitmapDescriptorFactory.fromResource(com.daltaria.xiaoxin.R.mipmap.start)));
            }
            //打卡地点和终点重合
            else if (latLngsCard.get(i).latitude == busLatLng.get(busLatLng.size() - 1).latitude && latLngsCard.get(i).longitude == busLatLng.get(busLatLng.size() - 1).longitude) {
                if (latLngsCard.get(0).latitude == busLatLng.get(busLatLng.size() - 1).latitude && latLngsCard.get(0).longitude == busLatLng.get(busLatLng.size() - 1).longitude) {
                    //打卡点和终点都是在最后,展示一个起点的标志
                    mAMap.addMarker(options.position(busLatLng.get(busLatLng.size() - 1)).icon(BitmapDescriptorFactory.fromResource(com.daltaria.xiaoxin.R.mipmap.start)));
                } else {
                    mAMap.addMarker(options.position(busLatLng.get(busLatLng.size() - 1)).icon(BitmapDescriptorFactory.fromResource(com.daltaria.xiaoxin.R.mipmap.icon_bus)));
                }
            } else {
                //打卡位置
                mAMap.addMarker(options.position(latLngsCard.get(i)).icon(BitmapDescriptorFactory.fromResource(com.daltaria.xiaoxin.R.mipmap.icon_qian)));
            }
        }
    }

    /**
     * Splits a needData string back into picture, address, time and building; the layouts match
     * the extra_need_data strings this class broadcasts.
     */
    public void setMapBottomView(String needData, int type) {
        String[] str1;
        String[] str2;
        String[] str3;
        String[] str4;
        String tAddress = "";
        String building = "";
        String time = "";
        // Non-bus example: "u;A/T-B" gives image u, address A, time T and building B. An empty
        // building leaves "u;A/T-", and split drops the trailing empty string, so str4 has one
        // element.
        if (type != DEFAULT_TYPE_BUS) {
            str1 = needData.split(";");
            image = str1[0];
            str2 = str1[1].split("/");
            Log.e("str2","length=="+str2.length+"needData=="+needData);
            // Without a "/" the address and time stay "", which leads to the failure state below.
            if (str2.length > 1) {
                tAddress = str2[0];
                str4 = str2[1].split("-");
                if (str4.length > 1) {
                    time = str4[0];
                    building = str4[1];
                } else {
                    time = str4[0];
                }
            }
        } else {
            // Bus example: "A;T/B" gives address A, time T and building B. There is no picture
            // part in this layout.
            str1 = needData.split(";");
            if (str1.length > 1) {
                tAddress = str1[0];
                str3 = str1[1].split("/");
                if (str3.length > 1) {
                    time = str3[0];
                    building = str3[1];
                } else {
                    time = str3[0];
                }
            }
        }
        tvDetailAdress.setText(tAddress);
        tvTime.setText(time);
        // The bus end shows a fixed icon and cannot be tapped. Other types load the stored
        // picture.
        if (type == DEFAULT_TYPE_BUS) {
            icon.setClickable(false);
            icon.setImageResource(com.daltaria.xiaoxin.R.mipmap.icon_bus_end);
        } else {
            icon.setClickable(true);
            // The click handler is attached only when a picture URL exists, and it passes the URL
            // under extra_pic.
            if(!TextUtils.isEmpty(image)){
                LoadingImgUtil.loadimg(image, icon, true);
                Bundle bundle = new Bundle();
                bundle.putString("extra_pic", image);
                RxUtils.click(icon, o -> {
                    interactiveListener.onInteractive("action_goto_open_head", bundle);
                });
            }

        }

        // Building is preferred for the headline; the address is the fallback.
        if (!TextUtils.isEmpty(building)) {
            tvAddress.setText(building);
        } else {
            tvAddress.setText(tAddress);
        }

        // With neither building nor address, the tag and lower row are hidden and the failure text
        // is shown.
        if (TextUtils.isEmpty(building) && TextUtils.isEmpty(tAddress)) {
            tvTag.setVisibility(View.INVISIBLE);
            tvAddress.setText("获取位置信息失败");
            rlBelow.setVisibility(View.INVISIBLE);
            rlMessage.setVisibility(View.VISIBLE);
        } else {
            // The tag text follows the type: 3 gives the bus label, 2 gives the check-in label,
            // and anything else gives the start label.
            if (type == DEFAULT_TYPE_BUS) {
                tvTag.setText("(车)");
            } else if (type == DEFAULT_TYPE_CARD) {
                tvTag.setText("(打卡)");
            } else {
                tvTag.setText("(起点)");
            }
            tvTag.setVisibility(View.VISIBLE);
            rlBelow.setVisibility(View.VISIBLE);
            rlMessage.setVisibility(View.VISIBLE);
        }

    }
}
