/*
 * Holds the two parent lists of a notice's read details; both use ListUnReadBean as their element
 * type.
 */
package com.daltaria.xiaoxin.ui.notice.model;

import java.io.Serializable;
import java.util.List;

/**
 * Parents who have and have not read a notice.
 */
public class DetailsInforData {

    public List<ListUnReadBean> listUnRead;
    public List<ListUnReadBean> listRead;

    /**
     * Serializable, so lists of it can be put into a fragment's arguments Bundle.
     */
    public static class ListUnReadBean implements Serializable {
        public boolean isSelected;
        public String parentName;
        public String phone;
        public String pic;
        public String relation;
    }
}
