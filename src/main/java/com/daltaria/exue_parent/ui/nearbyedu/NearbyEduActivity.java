/*
 * Hosts the nearby-education screen. It wires the top bar to close the screen, open search and
 * hand the address choice to the delegate, and it routes named UI events from the delegate back to
 * delegate methods that switch lists or open detail pages. On first start, when the local city
 * table is empty, it fills that table from a bundled JSON asset, flattening each city and sub-area
 * pair into one row sorted by the first pinyin letter. The address result that arrives in
 * onActivityResult is passed to the delegate, and the delegate's location work is stopped before
 * the activity is destroyed.
 */
package com.daltaria.exue_parent.ui.nearbyedu;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.City;
import com.daltaria.commonlibrary.model.Citys;
import com.daltaria.commonlibrary.model.Event;
import com.daltaria.exue_parent.model.NearByOrangenationData;
import com.daltaria.exue_parent.ui.nearbyedu.activity.SearchNearbyEduActivity;
import com.daltaria.exue_parent.ui.nearbyedu.delegate.NearbyEduActivityDelegate;
import com.daltaria.modellibrary.injector.module.LocalDataManager;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.injector.MainBaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * comments：周边
 */

public class NearbyEduActivity extends MainBaseActivity<NearbyEduActivityDelegate> {


    //校外活动列表
    public static final String ORGANIZATION = "organization";
    //校外活动详情
    public static final String ORGANIZATIONINFO = "gotoorganizationinformation";
    //阿姨详情
    public static final String TEACHERINFO = "gotooteacherinformation";
    //周边搜索
    public static final String SERACH = "gotosearch";
    //阿姨列表
    public static final String TEACHER = "gototeacher";

    /**
     * Set by NearbyEduActivity_MembersInjector when injection runs; the city seeding in this class
     * reaches the database through localDataManager, not through this field.
     */
    @Inject
    DaoSession daoSession;


    /**
     * Holds the rows built by insertIntoDb, one per city and sub-area pair; they are sorted here
     * and then written to the database in a single transaction.
     */
    private ArrayList<City> cityArrayList = new ArrayList<>();
    private LocalDataManager localDataManager = new LocalDataManager();

    private ArrayList<String> summaryList = new ArrayList<>();
    private Map<String, Object> map = new HashMap<>();
    private ArrayList<NearByOrangenationData> arrayList = new ArrayList<>();

    private List<String> list = new ArrayList<>();
    /**
     * Static, so one value is shared by every instance of this activity within the process.
     */
    public static String addressid = "";//地址id

    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }

        });
        topBarBuilder.setTitle("周边");
        topBarBuilder.setRightImageRes(R.mipmap.green_search);
        //跳转到搜索
        topBarBuilder.setRightImageClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                openActivity(SearchNearbyEduActivity.class);
            }

        });
        topBarBuilder.setLeftRightImageBackgroundRes(R.mipmap.dingwei);
        //跳转到选择地址
        topBarBuilder.setLeftRightImageClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

                viewDelegate.gotoChooseAddreess();

            }
        });

    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {
        // The city table behind the address filter and the city chooser comes from the asset.
        if (localDataManager.provideDaoSession(Global.application).getCityDao().count() == 0) insertIntoDb();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("addressId", 0);
        jsonObject.put("conditionId", 0);
        jsonObject.put("rows", 10);
        jsonObject.put("time", 0);
        jsonObject.toJSONString();
    }

    @Override
    protected Class<NearbyEduActivityDelegate> getDelegateClass() {
        return NearbyEduActivityDelegate.class;
    }


    @Override
    public void onInteractive(String event, Bundle bundle) {
        super.onInteractive(event, bundle);
        switch (event) {
            case ORGANIZATION:
                viewDelegate.setOrganizationCLick();
                break;
            case ORGANIZATIONINFO:
                String orgId = bundle.getString("id");
                viewDelegate.gotoOrangnationInfo(orgId);
                break;
            case SERACH:

                break;

            case TEACHERINFO:
                String teacherid = bundle.getString("id");
                // The teacher detail call takes the id wrapped as a JSON string, so id "12"
                // becomes {"id":"12"}, whereas the organization detail call takes the bare id.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", teacherid);
                String jsoninfo = jsonObject.toJSONString();
                viewDelegate.gotoTeacherInfo(jsoninfo);

                break;
            case TEACHER:
                viewDelegate.setTeacherCLick();
                break;
        }
    }

    @Override
    public void dealWithRxEvent(String type, Event event) {
        switch (type) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result code pair 20 and 30 is handled, and any other pair is
        // ignored. hotCity defaults to 0 when that extra is missing, while a missing string extra
        // comes through as null.
        if (requestCode == 20 && resultCode == 30) {
            int hotcity = data.getIntExtra("hotCity", 0);
            String currentCity = data.getStringExtra("currentCity");
            String currentCityId = data.getStringExtra("currentCityId");
            viewDelegate.setFromAddressChoose(currentCity, hotcity, currentCityId);
        }

    }

    @Override
    protected void onDestroy() {
        // Location teardown runs first, before the base class destroys the activity.
        viewDelegate.destoryLoaction();
        super.onDestroy();
    }

    /**
     * 插入到数据库
     */
    private void insertIntoDb() {
        String json = getFileContentfromAssets("areasjson.txt");
        Citys citys = JSON.parseObject(json, Citys.class);
        for (Iterator<Citys.CitysBean> iterator = citys.citys.iterator(); iterator.hasNext(); ) {
            Citys.CitysBean citysBean = iterator.next();
            // The letter is the upper-cased first character of the city pinyin, so "beijing" gives
            // "B", and every sub-area row of that city shares it. An empty pinyin makes substring
            // throw.
            String letter = citysBean.pinyin.substring(0, 1).toUpperCase();
            for (Iterator<Citys.CitysBean.SubAreaBean> subAreaBeanIterator = citysBean.subArea
                    .iterator(); subAreaBeanIterator.hasNext(); ) {
                Citys.CitysBean.SubAreaBean subAreaBean = subAreaBeanIterator.next();
                // Each sub-area gets its own row. A city with three sub-areas yields three rows
                // that repeat the city name, pinyin, letter and cid and differ only in arename and
                // sid. Every row gets the same fixed cityid, and
                // ChooseAddressActivity.getCityFromDb filters on that value.
                City city = new City();
                city.cityid = "szjzwl";
                city.cityname = citysBean.areaName;
                city.firstLetter = letter;
                city.pinyin = citysBean.pinyin;
                city.arename = subAreaBean.areaName;
                city.cid = citysBean.id;
                city.sid = subAreaBean.id;

                cityArrayList.add(city);
            }

        }
        // 进行排序
        Collections.sort(cityArrayList, new Comparator<City>() {
            @Override
            public int compare(City o1, City o2) {
                return o1.firstLetter.compareTo(o2.firstLetter);

            }
        });

        for (Iterator<Citys.HotAreasBean> hotAreasBeanIterator = citys.hotAreas.iterator(); hotAreasBeanIterator
                .hasNext(); ) {
            Citys.HotAreasBean next = hotAreasBeanIterator.next();

        }

        // insertInTx writes all rows in one transaction, so the count check in initEventAndData
        // sees either zero rows or the full set and will not seed the table twice.
        localDataManager.provideDaoSession(Global.application).getCityDao().insertInTx(cityArrayList);
    }

    /**
     * 从asset文件夹里面读取文件
     *
     * @param fileName 文件名
     * @return 对应的字符串
     */
    private String getFileContentfromAssets(String fileName) {
        // Starts as the empty string, which is what is returned if the asset cannot be opened; in
        // that case the exception is only printed.
        String str = "";
        try {
            InputStream open = getAssets().open(fileName);
            str = convertStreamToString(open);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 将流转成字符串
     *
     * @param inputStream inputStream
     * @return 对应的字符串
     */
    private String convertStreamToString(InputStream inputStream) {
        // InputStreamReader uses the platform default charset. readLine drops line endings, so the
        // lines are joined with no separator between them.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            // A read error ends the loop, and the text read up to that point is returned.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

        } catch (IOException e) {

        } finally {
            // The asset stream is closed whether or not reading failed, and any error from closing
            // it is dropped.
            try {
                inputStream.close();
            } catch (IOException e) {

            }
        }

        return builder.toString();

    }


}
