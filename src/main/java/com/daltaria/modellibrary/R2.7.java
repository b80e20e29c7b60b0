package com.daltaria.modellibrary;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field is a compile-time constant, so it can appear in annotation arguments and switch
 * labels, and its value is copied into each class that reads it at build time. Changing a value
 * here has no effect on already-compiled callers until they are rebuilt too.
 */
public final class R2 {
    /**
     * Attribute IDs all share the 0x7f01 prefix, which is the package byte 0x7f followed by the
     * attribute type byte 0x01. Fields are listed by name, not by ID, so source order says nothing
     * about numeric order. Each value must equal the ID the build assigns to the attribute of the
     * same name; a stale value makes a lookup read a different attribute.
     */
    public static final class attr {
        /**
         * The picture_ entries form one unbroken run from 0x7f010035 to 0x7f01004c. That is 0x4c -
         * 0x35 + 1 = 24 IDs for 24 fields, so inserting a new picture_ attribute by hand would
         * collide with title at 0x7f01004d.
         */
        @AttrRes
        public static final int picture_ac_preview_complete_textColor = 0x7f010035;
        @AttrRes
        public static final int picture_ac_preview_title_bg = 0x7f010036;
        @AttrRes
        public static final int picture_ac_preview_title_textColor = 0x7f010037;
        @AttrRes
        public static final int picture_arrow_down_icon = 0x7f010038;
        @AttrRes
        public static final int picture_arrow_up_icon = 0x7f010039;
        @AttrRes
        public static final int picture_bottom_bg = 0x7f01003a;
        @AttrRes
        public static final int picture_checked_style = 0x7f01003b;
        @AttrRes
        public static final int picture_complete_textColor = 0x7f01003c;
        @AttrRes
        public static final int picture_crop_status_color = 0x7f01003d;
        @AttrRes
        public static final int picture_crop_title_color = 0x7f01003e;
        @AttrRes
        public static final int picture_crop_toolbar_bg = 0x7f01003f;
        @AttrRes
        public static final int picture_folder_checked_dot = 0x7f010040;
        @AttrRes
        public static final int picture_leftBack_icon = 0x7f010041;
        @AttrRes
        public static final int picture_num_style = 0x7f010042;
        @AttrRes
        public static final int picture_preview_checked_style = 0x7f010043;
        @AttrRes
        public static final int picture_preview_leftBack_icon = 0x7f010044;
        @AttrRes
        public static final int picture_preview_statusFontColor = 0x7f010045;
        @AttrRes
        public static final int picture_preview_textColor = 0x7f010046;
        @AttrRes
        public static final int picture_right_textColor = 0x7f010047;
        @AttrRes
        public static final int picture_status_color = 0x7f010048;
        @AttrRes
        public static final int picture_statusFontColor = 0x7f010049;
        @AttrRes
        public static final int picture_style_checkNumMode = 0x7f01004a;
        @AttrRes
        public static final int picture_style_numComplete = 0x7f01004b;
        @AttrRes
        public static final int picture_title_textColor = 0x7f01004c;
        /**
         * IDs jump around from here on because they follow the build's assignment rather than this
         * listing. Example: popupMenuStyle is 0x7f0100d5 while popupTheme, declared after it, is
         * 0x7f010086.
         */
        @AttrRes
        public static final int popupMenuStyle = 0x7f0100d5;
        @AttrRes
        public static final int popupTheme = 0x7f010086;
        @AttrRes
        public static final int popupWindowStyle = 0x7f0100d6;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f010168;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f01015c;
        /*pull to fresh
        刷新相关 start*/
        @AttrRes
        public static final int prl_animationDuring = 0x7f010184;
        /**
         * The prl_ attributes in this block fill 0x7f01017b through 0x7f01018d with no gaps. That
         * is 0x18d - 0x17b + 1 = 19 IDs for the 19 prl_ fields. No two of them may share a value,
         * or reading one reads the other.
         */
        @AttrRes
        public static final int prl_autoLoadingEnable = 0x7f01017e;
        @AttrRes
        public static final int prl_dragDampingRatio = 0x7f010183;
        @AttrRes
        public static final int prl_footerClass = 0x7f01018b;
        @AttrRes
        public static final int prl_footerShowGravity = 0x7f01018d;
        @AttrRes
        public static final int prl_footerViewId = 0x7f010189;
        @AttrRes
        public static final int prl_headerClass = 0x7f01018a;
        @AttrRes
        public static final int prl_headerShowGravity = 0x7f01018c;
        @AttrRes
        public static final int prl_headerViewId = 0x7f010188;
        @AttrRes
        public static final int prl_loadMoreEnable = 0x7f01017c;
        @AttrRes
        public static final int prl_loadTriggerDistance = 0x7f010180;
        @AttrRes
        public static final int prl_overScrollAdjustValue = 0x7f010186;
        @AttrRes
        public static final int prl_overScrollDampingRatio = 0x7f010185;
        @AttrRes
        public static final int prl_overScrollMaxTriggerOffset = 0x7f010182;
        @AttrRes
        public static final int prl_pullLimitDistance = 0x7f010181;
        @AttrRes
        public static final int prl_refreshEnable = 0x7f01017b;
        @AttrRes
        public static final int prl_refreshTriggerDistance = 0x7f01017f;
        @AttrRes
        public static final int prl_targetId = 0x7f010187;
        @AttrRes
        public static final int prl_twinkEnable = 0x7f01017d;
        /*刷新相关 end*/
        @AttrRes
        public static final int progressBarPadding = 0x7f01007c;
        @AttrRes
        public static final int progressBarStyle = 0x7f01007a;
        @AttrRes
        public static final int queryBackground = 0x7f0101a9;
        @AttrRes
        public static final int queryHint = 0x7f0101a0;
        @AttrRes
        public static final int radioButtonStyle = 0x7f010103;
        @AttrRes
        public static final int ratingBarStyle = 0x7f010104;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f010105;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f010106;
        @AttrRes
        public static final int reverseLayout = 0x7f01019a;
        @AttrRes
        public static final int rippleColor = 0x7f01015a;
        @AttrRes
        public static final int round_corner_bottom_left = 0x7f010194;
        @AttrRes
        public static final int round_corner_bottom_right = 0x7f010195;
        @AttrRes
        public static final int round_corner_top_left = 0x7f010192;
        @AttrRes
        public static final int round_corner_top_right = 0x7f010193;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f010132;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f010131;
        @AttrRes
        public static final int scroll_time = 0x7f01010c;
        @AttrRes
        public static final int searchHintIcon = 0x7f0101a5;
        @AttrRes
        public static final int searchIcon = 0x7f0101a4;
        @AttrRes
        public static final int searchViewStyle = 0x7f0100dd;
        @AttrRes
        public static final int seekBarStyle = 0x7f010107;
        @AttrRes
        public static final int selectableItemBackground = 0x7f0100cd;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0100ce;
        @AttrRes
        public static final int showAsAction = 0x7f010164;
        @AttrRes
        public static final int showDividers = 0x7f010162;
        @AttrRes
        public static final int showText = 0x7f0101bc;
        @AttrRes
        public static final int showTitle = 0x7f01008f;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f01008d;
        @AttrRes
        public static final int spanCount = 0x7f010199;
        @AttrRes
        public static final int spinBars = 0x7f01014c;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f0100c8;
        @AttrRes
        public static final int spinnerStyle = 0x7f010108;
        @AttrRes
        public static final int splitTrack = 0x7f0101bb;
        @AttrRes
        public static final int srcCompat = 0x7f010095;
        @AttrRes
        public static final int stackFromEnd = 0x7f01019b;
        @AttrRes
        public static final int state_above_anchor = 0x7f01017a;
        @AttrRes
        public static final int state_collapsed = 0x7f010091;
        @AttrRes
        public static final int state_collapsible = 0x7f010092;
        @AttrRes
        public static final int statusBarBackground = 0x7f010141;
        @AttrRes
        public static final int statusBarScrim = 0x7f01012f;
        @AttrRes
        public static final int strokeColor = 0x7f010157;
        @AttrRes
        public static final int strokeWidth = 0x7f010158;
        @AttrRes
        public static final int subMenuArrow = 0x7f010169;
        @AttrRes
        public static final int submitBackground = 0x7f0101aa;
        @AttrRes
        public static final int subtitle = 0x7f01006f;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0101de;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0101ed;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f010071;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0101a8;
        @AttrRes
        public static final int swipeEnable = 0x7f0101af;
        @AttrRes
        public static final int switchMinWidth = 0x7f0101b9;
        @AttrRes
        public static final int switchPadding = 0x7f0101ba;
        @AttrRes
        public static final int switchStyle = 0x7f010109;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0101b8;
        @AttrRes
        public static final int tabBackground = 0x7f0101c0;
        @AttrRes
        public static final int tabContentStart = 0x7f0101bf;
        @AttrRes
        public static final int tabGravity = 0x7f0101c2;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0101bd;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0101be;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0101c4;
        @AttrRes
        public static final int tabMinWidth = 0x7f0101c3;
        @AttrRes
        public static final int tabMode = 0x7f0101c1;
        @AttrRes
        public static final int tabPadding = 0x7f0101cc;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0101cb;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0101ca;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0101c8;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0101c9;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0101c7;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0101c5;
        @AttrRes
        public static final int tabTextColor = 0x7f0101c6;
        @AttrRes
        public static final int tag_gravity = 0x7f0101ce;
        @AttrRes
        public static final int textAllCaps = 0x7f010099;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0100c0;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0100e5;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0100e6;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0100c2;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0100db;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0100da;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0100c1;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0100f9;
        @AttrRes
        public static final int textColorError = 0x7f01014a;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0100dc;
        @AttrRes
        public static final int textSize = 0x7f010177;
        @AttrRes
        public static final int theme = 0x7f0101f0;
        @AttrRes
        public static final int thickness = 0x7f010152;
        @AttrRes
        public static final int thumbTextPadding = 0x7f0101b7;
        @AttrRes
        public static final int thumbTint = 0x7f0101b2;
        @AttrRes
        public static final int thumbTintMode = 0x7f0101b3;
        @AttrRes
        public static final int tickMark = 0x7f010096;
        @AttrRes
        public static final int tickMarkTint = 0x7f010097;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f010098;
        /**
         * title sits at 0x7f01004d, directly between the last picture_ ID (0x4c) and the first
         * tl_divider_ ID (0x4e).
         */
        @AttrRes
        public static final int title = 0x7f01004d;
        @AttrRes
        public static final int titleEnabled = 0x7f010135;
        @AttrRes
        public static final int titleMargin = 0x7f0101df;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0101e3;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0101e1;
        @AttrRes
        public static final int titleMarginStart = 0x7f0101e0;
        @AttrRes
        public static final int titleMarginTop = 0x7f0101e2;
        @AttrRes
        public static final int titleMargins = 0x7f0101e4;
        @AttrRes
        public static final int titleTextAppearance = 0x7f0101dd;
        @AttrRes
        public static final int titleTextColor = 0x7f0101ec;
        @AttrRes
        public static final int titleTextStyle = 0x7f010070;

        /**
         * These four title_ fields break the alphabetical listing, since title_height comes after
         * title_textsize. Their IDs are still consecutive in declaration order, from 0x7f01010e to
         * 0x7f010111.
         */
        @AttrRes
        public static final int title_background = 0x7f01010e;
        @AttrRes
        public static final int title_textcolor = 0x7f01010f;
        @AttrRes
        public static final int title_textsize = 0x7f010110;
        @AttrRes
        public static final int title_height = 0x7f010111;
        /**
         * The tl_ prefix is split across three separate ID ranges: bar at 0x1ab–0x1ad, icon at
         * 0x139–0x13d, and the rest at 0x4e–0x69. Sharing a prefix does not imply neighbouring
         * IDs.
         */
        @AttrRes
        public static final int tl_bar_color = 0x7f0101ab;
        @AttrRes
        public static final int tl_bar_stroke_color = 0x7f0101ac;
        @AttrRes
        public static final int tl_bar_stroke_width = 0x7f0101ad;
        /**
         * tl_divider_color through tl_underline_height, leaving out the icon and bar entries, run
         * from 0x7f01004e to 0x7f010069. type then follows at 0x7f01006a.
         */
        @AttrRes
        public static final int tl_divider_color = 0x7f01004e;
        @AttrRes
        public static final int tl_divider_padding = 0x7f01004f;
        @AttrRes
        public static final int tl_divider_width = 0x7f010050;
        @AttrRes
        public static final int tl_iconGravity = 0x7f01013c;
        @AttrRes
        public static final int tl_iconHeight = 0x7f01013a;
        @AttrRes
        public static final int tl_iconMargin = 0x7f01013d;
        @AttrRes
        public static final int tl_iconVisible = 0x7f01013b;
        @AttrRes
        public static final int tl_iconWidth = 0x7f010139;
        @AttrRes
        public static final int tl_indicator_anim_duration = 0x7f010051;
        @AttrRes
        public static final int tl_indicator_anim_enable = 0x7f010052;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 0x7f010053;
        @AttrRes
        public static final int tl_indicator_color = 0x7f010054;
        @AttrRes
        public static final int tl_indicator_corner_radius = 0x7f010055;
        @AttrRes
        public static final int tl_indicator_gravity = 0x7f010056;
        @AttrRes
        public static final int tl_indicator_height = 0x7f010057;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 0x7f010058;
        @AttrRes
        public static final int tl_indicator_margin_left = 0x7f010059;
        @AttrRes
        public static final int tl_indicator_margin_right = 0x7f01005a;
        @AttrRes
        public static final int tl_indicator_margin_top = 0x7f01005b;
        @AttrRes
        public static final int tl_indicator_style = 0x7f01005c;
        @AttrRes
        public static final int tl_indicator_width = 0x7f01005d;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 0x7f01005e;
        @AttrRes
        public static final int tl_tab_padding = 0x7f01005f;
        @AttrRes
        public static final int tl_tab_space_equal = 0x7f010060;
        @AttrRes
        public static final int tl_tab_width = 0x7f010061;
        @AttrRes
        public static final int tl_textAllCaps = 0x7f010062;
        @AttrRes
        public static final int tl_textBold = 0x7f010063;
        @AttrRes
        public static final int tl_textSelectColor = 0x7f010064;
        @AttrRes
        public static final int tl_textUnselectColor = 0x7f010065;
        @AttrRes
        public static final int tl_textsize = 0x7f010066;
        @AttrRes
        public static final int tl_underline_color = 0x7f010067;
        @AttrRes
        public static final int tl_underline_gravity = 0x7f010068;
        @AttrRes
        public static final int tl_underline_height = 0x7f010069;
        @AttrRes
        public static final int toolbarId = 0x7f010130;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0100d4;
        @AttrRes
        public static final int toolbarStyle = 0x7f0100d3;
        @AttrRes
        public static final int track = 0x7f0101b4;
        @AttrRes
        public static final int trackTint = 0x7f0101b5;
        @AttrRes
        public static final int trackTintMode = 0x7f0101b6;
        @AttrRes
        public static final int type = 0x7f01006a;
        /**
         * The ucrop_ attributes fill 0x7f01020c through 0x7f01021b. That is 16 consecutive IDs for
         * 16 fields, and they are the highest attribute IDs in this class.
         */
        @AttrRes
        public static final int ucrop_artv_ratio_title = 0x7f01020c;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 0x7f01020d;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 0x7f01020e;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 0x7f01020f;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 0x7f010210;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 0x7f010212;
        @AttrRes
        public static final int ucrop_dimmed_color = 0x7f010213;
        @AttrRes
        public static final int ucrop_frame_color = 0x7f01021a;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 0x7f010219;
        @AttrRes
        public static final int ucrop_grid_color = 0x7f010215;
        @AttrRes
        public static final int ucrop_grid_column_count = 0x7f010217;
        @AttrRes
        public static final int ucrop_grid_row_count = 0x7f010216;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 0x7f010214;
        @AttrRes
        public static final int ucrop_show_frame = 0x7f01021b;
        @AttrRes
        public static final int ucrop_show_grid = 0x7f010218;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 0x7f010211;
        @AttrRes
        public static final int useCompatPadding = 0x7f01015e;
        @AttrRes
        public static final int voiceIcon = 0x7f0101a6;
        @AttrRes
        public static final int windowActionBar = 0x7f01009a;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f01009c;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f01009d;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f0100a1;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f01009f;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f01009e;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f0100a0;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f0100a2;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0100a3;
        @AttrRes
        public static final int windowNoTitle = 0x7f01009b;

    }
    /**
     * Array IDs use the type byte 0x0f instead of 0x01. A value from this class must only be
     * passed where an array resource is expected. Reading an ID that the built resources do not
     * contain makes Resources throw NotFoundException.
     */
    public static final class array {
        /**
         * The six arrays take entries 0 through 5 of their type, so the next unused entry would be
         * 0x7f0f0006.
         */
        @ArrayRes
        public static final int country_codes = 0x7f0f0000;
        @ArrayRes
        public static final int default_smiley_texts = 0x7f0f0001;
        @ArrayRes
        public static final int message = 0x7f0f0002;
        @ArrayRes
        public static final int preferences_front_light_options = 0x7f0f0003;
        @ArrayRes
        public static final int preferences_front_light_values = 0x7f0f0004;
        @ArrayRes
        public static final int weeks = 0x7f0f0005;
    }
}
