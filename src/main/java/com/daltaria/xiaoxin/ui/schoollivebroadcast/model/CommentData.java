/*
 * Holds the Comment list as given, without copying; it stays null until setList is called.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

import java.util.List;

/**
 * One page of live comments.
 */
public class CommentData {

    private List<Comment> list;

    public List<Comment> getList() {
        return list;
    }

    public void setList(List<Comment> list) {
        this.list = list;
    }
}
