/*
 * Groups banner lists by level: area, headquarters, province and city.
 */
package com.daltaria.exue_parent.model;

import java.util.List;

public class CoachBannerData2 {

    /**
     * All four lists start null and stay null until set, so callers null-check before iterating.
     */
    private List<CoachBannerData> areaAdv;
    private List<CoachBannerData> headQuartersAdv;
    private List<CoachBannerData> provinceAdv;
    private List<CoachBannerData> cityAdv;

    /**
     * Each getter returns the stored list itself, so edits made through the returned list change
     * this object.
     */
    public List<CoachBannerData> getAreaAdv() {
        return areaAdv;
    }

    public void setAreaAdv(List<CoachBannerData> areaAdv) {
        this.areaAdv = areaAdv;
    }

    public List<CoachBannerData> getHeadQuartersAdv() {
        return headQuartersAdv;
    }

    public void setHeadQuartersAdv(List<CoachBannerData> headQuartersAdv) {
        this.headQuartersAdv = headQuartersAdv;
    }

    public List<CoachBannerData> getProvinceAdv() {
        return provinceAdv;
    }

    public void setProvinceAdv(List<CoachBannerData> provinceAdv) {
        this.provinceAdv = provinceAdv;
    }

    public List<CoachBannerData> getCityAdv() {
        return cityAdv;
    }

    public void setCityAdv(List<CoachBannerData> cityAdv) {
        this.cityAdv = cityAdv;
    }
}
