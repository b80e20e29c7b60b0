/*
 * A greenDAO entity of plain String columns, each exposed by a getter and setter that only read or
 * write the public field.
 */
package com.daltaria.commonlibrary.model;

import org.greenrobot.greendao.annotation.Entity;

/**
 * An area row of the city chooser (city name, area name, pinyin and index letter).
 */
@Entity
public class City {
    public String cityid;
    public String cityname;
    public String arename;
    public String cid;
    public String sid;
    public String pinyin;
    /**
     * Stored as given; nothing here derives it from pinyin.
     */
    public String firstLetter;
    public String id;

    /**
     * The only constructor; every field starts null and is filled through the setters.
     */
    public City() {
    }

    public String getCityid() {
        return this.cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCityname() {
        return this.cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getArename() {
        return this.arename;
    }

    public void setArename(String arename) {
        this.arename = arename;
    }

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSid() {
        return this.sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirstLetter() {
        return this.firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
