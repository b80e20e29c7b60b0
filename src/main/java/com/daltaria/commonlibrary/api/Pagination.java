/*
 * Plain holder for the page, rows and total numbers sent beside a ListData list.
 */
package com.daltaria.commonlibrary.api;

public class Pagination {
    public int page;
    public int rows;
    public int total;
}
