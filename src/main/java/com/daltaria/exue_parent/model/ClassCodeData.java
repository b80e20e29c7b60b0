package com.daltaria.exue_parent.model;

/**
 * 描述：班级激活码model
 */

public class ClassCodeData {

}
