/*
 * Pairs one page of list items with the pagination details sent alongside them.
 */
package com.daltaria.xiaoxin.base;

import java.util.List;

/**
 * 意图：列表类数据模型的基础类
 */

public class BaseListData<T> {
    public List<T> list;
    public Pagination pagination;
}
