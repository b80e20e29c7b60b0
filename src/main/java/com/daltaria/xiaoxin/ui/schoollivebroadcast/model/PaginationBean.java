/*
 * Holds page, rows and total as ints, each defaulting to zero.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class PaginationBean {

    public int page;
    public int rows;
    public int total;

}
