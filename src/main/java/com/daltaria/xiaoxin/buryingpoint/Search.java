package com.daltaria.xiaoxin.buryingpoint;

/**
 * 搜索埋点
 */
public class Search {
    //    搜索关键词
    public String keyword;

    //    是否有搜索结果（true/false）
    public boolean hasResult;
    //    是否使用了搜索历史词（true/false）
    public boolean isHistoryWordUsed;
    //    是否使用了推荐搜索词（true/false）
    public boolean isRecommendWordUsed;
}
