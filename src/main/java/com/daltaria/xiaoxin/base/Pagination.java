/*
 * Holds the page number, total count and rows per page for a paged list response.
 */
package com.daltaria.xiaoxin.base;

public class Pagination {
    public int page;
    public int total;
    public int rows;
}
