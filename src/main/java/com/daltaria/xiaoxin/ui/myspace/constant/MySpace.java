/*
 * Holds shared constants for the space screens: a count limit, user-type codes, space versus
 * comment type codes, admire status flags, delete-target codes and bundle keys.
 */
package com.daltaria.xiaoxin.ui.myspace.constant;

public class MySpace {
    public static final int MAX_COUNT = 10;

    public static final String PARENT = "1";

    public static final String TEACHER = "2";

    public static final String STUDENT = "4";

    /**
     * Space and comment types exist both as strings and as ints with the same values, 0 and 1, for
     * string and numeric fields.
     */
    public static final String SPACE_TYPE = "0";

    public static final String COMMENT_TYPE = "1";

    public static final int INT_SPACE_TYPE = 0;

    public static final int INT_COMMENT_TYPE = 1;

    public static final String ADMIRESTATUS = "1";

    public static final String ADMIRESTATUSN = "0";

    public static final int DELCOMMENT_SPACE = 0;

    public static final int DELCOMMENT_COMMENT = 1;

    public static final String USERTYPE = "userType";
    public static final String DYNAMICID = "dynamicId";
    public static final String SCHOOLID = "schoolId";

    public static String EXUEPARENT = "exue_parent";

    public static String EXUECOMPREHENSIVE = "exue_comprehensive";
}
