/*
 * Hosts the city switcher. It sets the top-bar title and back action, and it forwards four named
 * events to its delegate: current city, located city, a hot-city grid click and a city list click,
 * the two clicks carrying the position. The private helpers read the city table that
 * NearbyEduActivity seeds, giving the rows carrying the fixed cityid, one entry per city name, the
 * rows of a single city, and the first list position of each initial letter. Results are kept in
 * instance fields, so repeated calls add to what earlier calls built.
 */
package com.daltaria.exue_parent.ui.nearbyedu.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.daltaria.commonlibrary.config.Global;
import com.daltaria.commonlibrary.dao.CityDao;
import com.daltaria.commonlibrary.model.City;
import com.daltaria.commonlibrary.model.SubArea;
import com.daltaria.exue_parent.inject.MainBaseActivity;
import com.daltaria.exue_parent.ui.nearbyedu.delegate.ChooseAddressActivityDelegate;
import com.daltaria.modellibrary.injector.module.LocalDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.functions.Consumer;

/**
 * comments：选择地址
 */

public class ChooseAddressActivity extends MainBaseActivity<ChooseAddressActivityDelegate> {

    //当前城市
    public static final String CURRENTCITY = "gotocurrentcity";
    //定位城市
    public static final String DINGWEI = "gotodingwei";
    //热门城市item的点击
    public static final String GRIDVIEWITEM = "gotogridviewitemclick";
    //城市item的点击
    public static final String ADAPTERITEM = "gotoadapteritemclick";


    private ArrayList<SubArea> subAreaArrayList = new ArrayList<>();
    private ArrayList<City> cityArrayList = new ArrayList<>();
    private ArrayList<City> list = new ArrayList<>();
    /**
     * Maps a city name to the 1-based position of its entry in list; filled by convertToNeedCity.
     */
    private ArrayMap<String, Integer> map = new ArrayMap<>();
    /**
     * Maps a first letter to the 1-based position in Letterlist of the first city with that
     * letter.
     */
    private ArrayMap<String, Integer> letterMap = new ArrayMap<>();
    private ArrayList<City> Letterlist = new ArrayList<>();


    @Override
    protected void initCustomTopbar() {
        topBarBuilder.setLeftClickListener(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }

        });
        topBarBuilder.setTitle("切换城市");
    }

    @Override
    protected void injectActivity() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void onInteractive(String event, Bundle bundle) {
        switch (event) {
            case CURRENTCITY:
                viewDelegate.dealWithCurrentCity();
                break;
            case DINGWEI:
                viewDelegate.dealWithLocationCity();
                break;
            case GRIDVIEWITEM:
                // The clicked position is read under the "postion" key, and a missing key gives 0.
                int gridpostion = bundle.getInt("postion");
                viewDelegate.setGridViewItemCLick(gridpostion);


                break;
            case ADAPTERITEM:
                int postion = bundle.getInt("postion");
                viewDelegate.setAdapterItemClick(postion);
                break;

        }
    }


    @Override
    protected Class<ChooseAddressActivityDelegate> getDelegateClass() {
        return ChooseAddressActivityDelegate.class;
    }

    /**
     * 从数据库里面将城市集合拿出来
     */
    private List<City> getCityFromDb() {
        LocalDataManager localDataManager = new LocalDataManager();
        CityDao cityDao = localDataManager.provideDaoSession(Global.application).getCityDao();
        QueryBuilder<City> cityQueryBuilder = cityDao.queryBuilder();
        // Matches the fixed cityid that NearbyEduActivity.insertIntoDb writes on every row, so
        // this returns the whole seeded table, one row per sub-area.
        return cityQueryBuilder.where(CityDao.Properties.Cityid.eq("szjzwl")).list();

    }

    /**
     * 将获得的cityfromdb解析得到自己需要的格式
     */
    private List<City> convertToNeedCity(List<City> cityList) {
        //按城市名去重，只保留城市名、首字母和城市id
        for (City city : cityList) {
            // map survives across calls, so a name seen in an earlier call is skipped and the same
            // shared list is returned again rather than a new one.
            if (!map.containsKey(city.cityname)) {
                City tempcity = new City();
                tempcity.cityname = city.cityname;
                tempcity.firstLetter = city.firstLetter;
                tempcity.cityid = city.cityid;
                // The value is list.size()+1 taken before the add, which is the 1-based position:
                // the first unique city gets 1 and the second gets 2. Because the seeded rows are
                // sorted by letter, list stays in letter order.
                map.put(city.cityname, list.size() + 1);
                list.add(tempcity);
            }
        }
        return list;
    }

    /**
     * 拿到点击的选择城市的所有小区
     */
    private List<City> getSubAreaCity(String are) {
        LocalDataManager localDataManager = new LocalDataManager();
        QueryBuilder<City> cityQueryBuilder = localDataManager.provideDaoSession(Global.application)
                .getCityDao().queryBuilder();
        // Every sub-area row of a city repeats the city name, so this returns one row per sub-area
        // of that city; an unknown name gives an empty list.
        List<City> datas = cityQueryBuilder.where(CityDao.Properties.Cityname.eq(are)).list();
        return datas;

    }

    /*
    记录每个首字母第一次出现的位置
     */
    private Map<String, Integer> getLetterLoactionMap(List<City> needCity) {
        //拿到所有首字母相同的城市集合中第一次出现的记录显示首字母其余不显示
        for (City city : needCity) {
            if (!letterMap.containsKey(city.firstLetter)) {

                // The position is taken before the city is added, so it is 1-based: for cities
                // with letters A, A, B the map holds A to 1 and B to 3. Every city is added
                // whether or not its letter is new, so the positions count all cities.
                letterMap.put(city.firstLetter, Letterlist.size() + 1);
            }
            Letterlist.add(city);
        }
        return letterMap;

    }
}
