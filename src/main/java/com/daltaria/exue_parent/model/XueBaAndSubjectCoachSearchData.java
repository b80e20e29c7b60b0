/*
 * Holds one page of search results as a list of items, each with an id, video name, cover URL,
 * visit count, type name and integer type. Plain getters and setters move the values in and out
 * with no checks or conversion.
 */
package com.daltaria.exue_parent.model;

import java.util.List;

/**
 * 学霸与学科辅导搜索结果（一页）
 */
public class XueBaAndSubjectCoachSearchData {

    /**
     * Stays null until setList is called, and getList hands back that same list object.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One search hit, with every field set through its setter.
     */
    public static class ListBean {
        private String pId;
        private String videoName;
        private String coverUrl;
        /**
         * The visit count is held as a String, so a caller that needs arithmetic or numeric
         * sorting must parse it.
         */
        private String visitNum;
        /**
         * typeName is display text kept apart from the integer type, which is 0 until setType is
         * called.
         */
        private String typeName;
        /**
         * 类型：学霸或学科辅导
         */
        private int type;

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getVisitNum() {
            return visitNum;
        }

        public void setVisitNum(String visitNum) {
            this.visitNum = visitNum;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
