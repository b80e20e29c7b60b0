/*
 * Holds one page of items together with its pagination counters.
 */
package com.daltaria.commonlibrary.api;

import java.util.List;

public class ListData<T> {
    public List<T> list;
    public Pagination pagination;
}
