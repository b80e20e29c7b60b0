package com.daltaria.xiaoxin.ui.myspace.model;

/**
 * Detail page of an official activity as HTML; nothing reads its fields yet.
 */
public class DetailsHTMLData {
}
