/*
 * Converts a nested province, city and district tree into flat database rows and rebuilds the tree
 * from those rows. insertIntoDb writes one ProvinceCityDistinct row per district, copying the ids
 * and names of its province and city into it, and inserts all rows through the DaoSession.
 * getProvinces loads every row and regroups them into new Province, City and District objects. The
 * regrouping assumes that rows of one province come back next to each other, and so do rows of one
 * city within that province. The two methods share no state; they meet only in the stored table.
 */
package com.daltaria.xiaoxin.manager;

import com.bigkoo.pickerview.model.City;
import com.bigkoo.pickerview.model.District;
import com.bigkoo.pickerview.model.Province;
import com.daltaria.commonlibrary.dao.DaoSession;
import com.daltaria.commonlibrary.model.ProvinceCityDistinct;

import java.util.ArrayList;
import java.util.List;

public class ProvinceManager {
    /**
     * 把全国省市区的数据插入数据库
     * @param list
     */
    public static void insertIntoDb(List<Province> list,DaoSession daoSession) {
        // Rows are gathered first so that insertInTx can write all of them in a single transaction
        // at the end.
        ArrayList<ProvinceCityDistinct> provinceCityDistincts = new ArrayList<ProvinceCityDistinct>();
        try {
            // A province with no cities, or a city with no districts, produces no row, so
            // getProvinces cannot restore it.
            for (Province child:list) {
                for(City city: child.city) {
                    for(District district: city.area) {
                        ProvinceCityDistinct pcd = new ProvinceCityDistinct();
                        pcd.provinceId = child.id;
                        pcd.provinceName = child.name;
                        pcd.cityId = city.id;
                        pcd.cityName = city.name;
                        pcd.districtId = district.id;
                        pcd.districtName = district.name;
                        provinceCityDistincts.add(pcd);
                    }
                }
            }
            daoSession.getProvinceCityDistinctDao().insertInTx(provinceCityDistincts);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static List<Province> getProvinces(DaoSession daoSession){
        List<ProvinceCityDistinct> list =  daoSession.getProvinceCityDistinctDao().loadAll();
        ArrayList<Province> options1Items = new ArrayList<Province>();
        // sbProvinceId holds only the current province id, wrapped as ";id;". sbCityId holds ";"
        // followed by each city id seen in that province, each with a trailing ";".
        // indexOf(";"+id+";") is therefore a whole-id membership test: after cities 11 and 12 the
        // buffer is ";11;12;", and a search for ";1;" does not match.
        StringBuilder sbProvinceId = new StringBuilder("");
        StringBuilder sbCityId = new StringBuilder("");
        for (ProvinceCityDistinct pcd:list) {
            String provinceId = pcd.provinceId;
            String provinceName = pcd.provinceName;
            String cityId = pcd.cityId;
            String cityName = pcd.cityName;
            String districtId = pcd.districtId;
            String districtName = pcd.districtName;
            // Only the latest province id is kept, so if a province's rows show up again after
            // another province's rows, a second Province entry is started for it.
            if(sbProvinceId.indexOf(";"+provinceId+";")>=0){
                if(sbCityId.indexOf(";"+cityId+";")>=0) {
                    District district = new District();
                    district.id = districtId;
                    district.name = districtName;
                    // A known city gets the district appended to the last city of the last
                    // province in the result.
                    options1Items.get(options1Items.size()-1).city.get(options1Items.get(options1Items.size()-1).city.size()-1).area.add(district);
                }else{
                    City city = new City();
                    District district = new District();
                    district.id = districtId;
                    district.name = districtName;
                    city.area.add(district);
                    city.id = cityId;
                    city.name = cityName;
                    options1Items.get(options1Items.size()-1).city.add(city);
                    sbCityId.append(cityId).append(";");
                }
            }else{
                Province province = new Province();
                City city = new City();
                District district = new District();
                district.id = districtId;
                district.name = districtName;
                city.area.add(district);
                city.id = cityId;
                city.name = cityName;
                province.city.add(city);
                province.id = provinceId;
                province.name = provinceName;
                // Starting a new province clears both buffers, so city ids are only compared
                // within one province.
                sbProvinceId.delete(0,sbProvinceId.length());
                sbCityId.delete(0,sbCityId.length());
                sbProvinceId.append(";").append(provinceId).append(";");
                sbCityId.append(";").append(cityId).append(";");
                options1Items.add(province);
            }
        }
        return options1Items;
    }
}
