package com.daltaria.xiaoxin.model;

/**
 * Carries the type, image URL, title, id and article URL of a shared web page as plain strings.
 */
public class EventModel {

    public String webPageShareType;
    public String webPageShareImageUrl;
    public String webPageShareTitle;
    public String webPageSharePid;
    public String webPageShareArticleUrl;

}
