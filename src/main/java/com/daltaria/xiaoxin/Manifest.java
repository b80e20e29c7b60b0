/*
 * Declares three permission-name string constants in a nested permission class, each made of the
 * application package name and a permission suffix.
 */
package com.daltaria.xiaoxin;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.daltaria.exuecloud.parent.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.daltaria.exuecloud.parent.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.daltaria.exuecloud.parent.permission.MIPUSH_RECEIVE";
  }
}
