/*
 * Pairs one page of RepliesBean entries with its PaginationBean counters.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

import java.util.List;

public class RepliesData {
    public List<RepliesBean> list;
    public PaginationBean pagination;
}
