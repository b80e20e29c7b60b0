/*
 * A greenDAO entity in which each row carries the id and name of a province, a city and a district
 * together, read and written through plain getters and setters.
 */
package com.daltaria.commonlibrary.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One province / city / district row of the area picker.
 */
@Entity
public class ProvinceCityDistinct {
    /**
     * A Long, so it can be null before insert, when greenDAO assigns the key; it is separate from
     * the three area ids.
     */
    @Id(autoincrement = true)
    public Long id;
    public String provinceId;
    public String provinceName;
    /**
     * Nothing here ties cityId to provinceId; a row holds whatever pair it was given.
     */
    public String cityId;
    public String cityName;
    public String districtId;
    public String districtName;

    /**
     * The only constructor; every field starts null.
     */
    public ProvinceCityDistinct() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProvinceId() {
        return this.provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return this.cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictId() {
        return this.districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
