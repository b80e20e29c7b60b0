/*
 * Holds one comment's text, author and ids, together with its RepliesBean replies and paging
 * counters.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Comment implements Serializable{

    public String fClassId;
    public String sDiscussId;
    public String sCreateTime;
    public String sContent;
    public String userName;
    public String imgUrl;
    public String pId;
    public int total;
    public int rows;
    public int page;
    /**
     * Starts as an empty list, so a comment with no replies gives an empty list rather than null
     * unless null is assigned later.
     */
    public List<RepliesBean> replies=new ArrayList<>();
}
