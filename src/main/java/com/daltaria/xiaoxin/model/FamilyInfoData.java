package com.daltaria.xiaoxin.model;

import java.util.List;

/**
 * Holds a count, one picture string and a list of family members, each with an id, relation,
 * phone, code, name and picture.
 */
public class FamilyInfoData {

    public int count;
    public List<ListBean> list;
    public String pic;

    public static class ListBean {

        public String parentId;
        public String relation;
        public String phone;
        public String exueCode;
        public String parentName;
        public String parentPic;
    }
}
