package com.daltaria.exue_parent.ui.growthtrack.model;

/**
 * Knowledge point progress of a report: got of total points mastered.
 */
public class KnowledgeDto {

    private int got;//已掌握知识点数
    private int total;//知识点总数

    public int getGot() {
        return got;
    }

    public void setGot(int got) {
        this.got = got;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
