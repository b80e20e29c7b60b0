/*
 * Serves only as the home of ListBean, one item of a paginated list with id, video name, cover
 * URL, visit count and creation time, all kept as strings; the outer class has no members of its
 * own.
 */
package com.daltaria.exue_parent.model;

/**
 * 学霸/学科辅导分页列表的一项，列表本身在 BaseListData 中
 */
public class XuebaListData {

    /**
     * Shares its first four fields with the search-result item but has createTime in place of the
     * type fields; every field starts as null.
     */
    public static class ListBean {
        private String pId;
        private String videoName;
        private String coverUrl;
        private String visitNum;
        /**
         * Creation time is kept as raw text; no date parsing happens here.
         */
        private String createTime;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
