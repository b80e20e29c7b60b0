package com.daltaria.modellibrary;
import android.support.annotation.AttrRes;

/**
 * This class holds resource IDs as compile-time int constants. Each field is static final with a
 * literal value, so Java copies the number into every class that reads it and allows it in
 * annotation values and switch case labels. A changed value here only reaches a caller once that
 * caller is recompiled.
 */
public final class R2 {

    /**
     * Attribute resources.
     */
    public static final class attr {

        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f0100bf;

        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f0100bb;

        @AttrRes
        public static final int actionModeShareDrawable = 0x7f0100bc;

        @AttrRes
        public static final int actionModeSplitBackground = 0x7f0100b6;

        @AttrRes
        public static final int actionModeStyle = 0x7f0100b3;

        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f0100be;

        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f0100a7;

        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f0100a8;

        @AttrRes
        public static final int actionProviderClass = 0x7f010167;

        @AttrRes
        public static final int actionViewClass = 0x7f010166;

        @AttrRes
        public static final int activityChooserViewStyle = 0x7f0100d2;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f0100f6;

        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f0100f7;

        @AttrRes
        public static final int alertDialogStyle = 0x7f0100f5;

        @AttrRes
        public static final int alertDialogTheme = 0x7f0100f8;

        @AttrRes
        public static final int allowStacking = 0x7f01011b;

        /**
         * The value differs from the platform's android.R.attr.alpha. The ID passed must match the
         * namespace the attribute was written under in XML, or the lookup finds nothing.
         */
        @AttrRes
        public static final int alpha = 0x7f010138;

        @AttrRes
        public static final int arrowHeadLength = 0x7f01014f;

        @AttrRes
        public static final int arrowShaftLength = 0x7f010150;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f0100fd;

        @AttrRes
        public static final int background = 0x7f010075;

        @AttrRes
        public static final int backgroundSplit = 0x7f010077;

        @AttrRes
        public static final int backgroundStacked = 0x7f010076;

        @AttrRes
        public static final int backgroundTint = 0x7f0101f1;

        @AttrRes
        public static final int backgroundTintMode = 0x7f0101f2;

        @AttrRes
        public static final int barLength = 0x7f010151;

        @AttrRes
        public static final int behavior_autoHide = 0x7f01015f;

        @AttrRes
        public static final int behavior_hideable = 0x7f010119;

        @AttrRes
        public static final int behavior_overlapTop = 0x7f01019d;

        @AttrRes
        public static final int behavior_peekHeight = 0x7f010118;

        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f01011a;

        @AttrRes
        public static final int borderColor = 0x7f010190;

        /**
         * This is the smallest value in the class, 0x7f010000. It is still nonzero, so a check
         * against 0 for "no attribute" cannot mistake it for an unset ID.
         */
        @AttrRes
        public static final int borderRadius = 0x7f010000;

        @AttrRes
        public static final int borderWidth = 0x7f01015d;

        /**
         * borderWith and borderWidth are two separate attributes with different IDs, 0x7f01018f
         * and 0x7f01015d. A lookup by one never returns what was set under the other, so code and
         * XML must use the same spelling.
         */
        @AttrRes
        public static final int borderWith = 0x7f01018f;

        @AttrRes
        public static final int borderlessButtonStyle = 0x7f0100cf;

        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f010148;

        @AttrRes
        public static final int bottomSheetStyle = 0x7f010149;

        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f0100cc;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f0100fb;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f0100fc;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f0100fa;

        @AttrRes
        public static final int buttonBarStyle = 0x7f0100cb;

        @AttrRes
        public static final int buttonGravity = 0x7f0101e6;

        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f01008a;

        @AttrRes
        public static final int buttonStyle = 0x7f0100fe;

        @AttrRes
        public static final int buttonStyleSmall = 0x7f0100ff;

        @AttrRes
        public static final int buttonTint = 0x7f01013e;

        @AttrRes
        public static final int buttonTintMode = 0x7f01013f;

        @AttrRes
        public static final int cardBackgroundColor = 0x7f01011c;

        @AttrRes
        public static final int cardCornerRadius = 0x7f01011d;

        @AttrRes
        public static final int cardElevation = 0x7f01011e;

        @AttrRes
        public static final int cardMaxElevation = 0x7f01011f;

        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f010121;

        @AttrRes
        public static final int cardUseCompatPadding = 0x7f010120;

        @AttrRes
        public static final int checkboxStyle = 0x7f010100;

        @AttrRes
        public static final int checkedTextViewStyle = 0x7f010101;

        @AttrRes
        public static final int circleRadius = 0x7f010176;

        @AttrRes
        public static final int closeIcon = 0x7f0101a2;

        @AttrRes
        public static final int closeItemLayout = 0x7f010087;

        @AttrRes
        public static final int collapseContentDescription = 0x7f0101e8;

        @AttrRes
        public static final int collapseIcon = 0x7f0101e7;

        @AttrRes
        public static final int collapsedTitleGravity = 0x7f010133;

        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f01012d;

        /**
         * As with alpha, this plain name is its own ID, 0x7f01014b, separate from any platform
         * attribute spelled the same.
         */
        @AttrRes
        public static final int color = 0x7f01014b;

        @AttrRes
        public static final int colorAccent = 0x7f0100ed;

        @AttrRes
        public static final int colorBackgroundFloating = 0x7f0100f4;

        @AttrRes
        public static final int colorButtonNormal = 0x7f0100f1;

        @AttrRes
        public static final int colorControlActivated = 0x7f0100ef;

        @AttrRes
        public static final int colorControlHighlight = 0x7f0100f0;

        @AttrRes
        public static final int colorControlNormal = 0x7f0100ee;

        @AttrRes
        public static final int colorNormal = 0x7f010154;

        @AttrRes
        public static final int colorNormalText = 0x7f010156;

        @AttrRes
        public static final int colorPressed = 0x7f010153;

        @AttrRes
        public static final int colorPressedText = 0x7f010155;

        @AttrRes
        public static final int colorPrimary = 0x7f0100eb;

        @AttrRes
        public static final int colorPrimaryDark = 0x7f0100ec;

        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f0100f2;

        @AttrRes
        public static final int commitIcon = 0x7f0101a7;

        /**
         * The common_ fields sit near the top of the range, from 0x7f0101f3 to 0x7f010205. Their
         * values follow neither name order nor each other: common_count is 0x7f010204 while
         * common_cpb_duration is 0x7f0101fb.
         */
        @AttrRes
        public static final int common_count = 0x7f010204;

        @AttrRes
        public static final int common_cpb_duration = 0x7f0101fb;

        @AttrRes
        public static final int common_cpb_endColor = 0x7f0101fa;

        @AttrRes
        public static final int common_cpb_startColor = 0x7f0101f9;

        @AttrRes
        public static final int common_cpb_strokeWidth = 0x7f0101f8;

        @AttrRes
        public static final int common_isMatchParent = 0x7f0101f3;

        @AttrRes
        public static final int common_is_open_camera = 0x7f0101f4;

        @AttrRes
        public static final int common_max = 0x7f010201;

        @AttrRes
        public static final int common_record_height = 0x7f0101f7;

        @AttrRes
        public static final int common_record_max_time = 0x7f0101f5;

        @AttrRes
        public static final int common_record_width = 0x7f0101f6;

        @AttrRes
        public static final int common_right_width = 0x7f010205;

        @AttrRes
        public static final int common_roundColor = 0x7f0101fc;

        @AttrRes
        public static final int common_roundProgressColor = 0x7f0101fd;

        @AttrRes
        public static final int common_roundWidth = 0x7f0101fe;

        @AttrRes
        public static final int common_style1 = 0x7f010203;

        @AttrRes
        public static final int common_textColor = 0x7f0101ff;

        @AttrRes
        public static final int common_textIsDisplayable = 0x7f010202;

        @AttrRes
        public static final int common_textSize = 0x7f010200;

        @AttrRes
        public static final int constraintSet = 0x7f010001;

        @AttrRes
        public static final int contentInsetEnd = 0x7f010080;

        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f010084;

        @AttrRes
        public static final int contentInsetLeft = 0x7f010081;

        @AttrRes
        public static final int contentInsetRight = 0x7f010082;

        @AttrRes
        public static final int contentInsetStart = 0x7f01007f;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f010083;

        @AttrRes
        public static final int contentPadding = 0x7f010122;

        @AttrRes
        public static final int contentPaddingBottom = 0x7f010126;

        @AttrRes
        public static final int contentPaddingLeft = 0x7f010123;

        @AttrRes
        public static final int contentPaddingRight = 0x7f010124;

        @AttrRes
        public static final int contentPaddingTop = 0x7f010125;

        @AttrRes
        public static final int contentScrim = 0x7f01012e;

        @AttrRes
        public static final int controlBackground = 0x7f0100f3;

        @AttrRes
        public static final int cornerRadius = 0x7f010159;

        @AttrRes
        public static final int counterEnabled = 0x7f0101d3;

        @AttrRes
        public static final int counterMaxLength = 0x7f0101d4;

        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f0101d6;

        @AttrRes
        public static final int counterTextAppearance = 0x7f0101d5;

        @AttrRes
        public static final int customNavigationLayout = 0x7f010078;

        @AttrRes
        public static final int defaultQueryHint = 0x7f0101a1;

        @AttrRes
        public static final int delay_time = 0x7f01010b;

        @AttrRes
        public static final int dialogPreferredPadding = 0x7f0100c4;

        @AttrRes
        public static final int dialogTheme = 0x7f0100c3;

        @AttrRes
        public static final int diffBorder = 0x7f010191;

        @AttrRes
        public static final int displayOptions = 0x7f01006e;

        @AttrRes
        public static final int divider = 0x7f010074;

        @AttrRes
        public static final int dividerHorizontal = 0x7f0100d1;

        @AttrRes
        public static final int dividerPadding = 0x7f010163;

        @AttrRes
        public static final int dividerVertical = 0x7f0100d0;

        @AttrRes
        public static final int drawableSize = 0x7f01014d;

        @AttrRes
        public static final int drawerArrowStyle = 0x7f010002;

        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0100e3;

        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0100c7;

        @AttrRes
        public static final int duration_max = 0x7f010003;

        @AttrRes
        public static final int editTextBackground = 0x7f0100d8;

        @AttrRes
        public static final int editTextColor = 0x7f0100d7;

        @AttrRes
        public static final int editTextStyle = 0x7f010102;

        @AttrRes
        public static final int elevation = 0x7f010085;

        @AttrRes
        public static final int errorEnabled = 0x7f0101d1;

        @AttrRes
        public static final int errorTextAppearance = 0x7f0101d2;

        @AttrRes
        public static final int exampleDrawable = 0x7f010178;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f010089;

        @AttrRes
        public static final int expanded = 0x7f010090;

        @AttrRes
        public static final int expandedTitleGravity = 0x7f010134;

        @AttrRes
        public static final int expandedTitleMargin = 0x7f010127;

        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f01012b;

        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f01012a;

        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f010128;

        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f010129;

        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f01012c;

        @AttrRes
        public static final int fabSize = 0x7f01015b;

        @AttrRes
        public static final int foregroundInsidePadding = 0x7f010160;

        @AttrRes
        public static final int gapBetweenBars = 0x7f01014e;

        @AttrRes
        public static final int goIcon = 0x7f0101a3;

        @AttrRes
        public static final int headerLayout = 0x7f010175;

        @AttrRes
        public static final int height = 0x7f010004;

        @AttrRes
        public static final int hideOnContentScroll = 0x7f01007e;

        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0101d7;

        @AttrRes
        public static final int hintEnabled = 0x7f0101d0;

        @AttrRes
        public static final int hintTextAppearance = 0x7f0101cf;

        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0100c9;

        @AttrRes
        public static final int homeLayout = 0x7f010079;

        @AttrRes
        public static final int icon = 0x7f010072;

        @AttrRes
        public static final int iconMargin = 0x7f010005;

        @AttrRes
        public static final int iconSize = 0x7f010006;

        @AttrRes
        public static final int iconSrc = 0x7f010007;

        @AttrRes
        public static final int iconifiedByDefault = 0x7f01019f;

        @AttrRes
        public static final int imageButtonStyle = 0x7f0100d9;

        @AttrRes
        public static final int image_scale_type = 0x7f010117;

        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f01007b;

        @AttrRes
        public static final int indicator = 0x7f01006b;

        @AttrRes
        public static final int indicator_color = 0x7f01006c;

        @AttrRes
        public static final int indicator_drawable_selected = 0x7f010115;

        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f010116;

        @AttrRes
        public static final int indicator_height = 0x7f010113;

        @AttrRes
        public static final int indicator_margin = 0x7f010114;

        @AttrRes
        public static final int indicator_width = 0x7f010112;

        @AttrRes
        public static final int initialActivityCount = 0x7f010088;

        @AttrRes
        public static final int insetForeground = 0x7f01019c;

        @AttrRes
        public static final int ios = 0x7f0101b0;

        @AttrRes
        public static final int isLightTheme = 0x7f010008;

        @AttrRes
        public static final int is_auto_play = 0x7f01010d;

        @AttrRes
        public static final int itemBackground = 0x7f010173;

        @AttrRes
        public static final int itemIconTint = 0x7f010171;

        @AttrRes
        public static final int itemPadding = 0x7f01007d;

        @AttrRes
        public static final int itemTextAppearance = 0x7f010174;

        @AttrRes
        public static final int itemTextColor = 0x7f010172;

        @AttrRes
        public static final int keylines = 0x7f010140;

        @AttrRes
        public static final int layout = 0x7f01019e;

        @AttrRes
        public static final int layoutManager = 0x7f010198;

        @AttrRes
        public static final int layout_anchor = 0x7f010143;

        @AttrRes
        public static final int layout_anchorGravity = 0x7f010145;

        @AttrRes
        public static final int layout_behavior = 0x7f010142;

        @AttrRes
        public static final int layout_collapseMode = 0x7f010136;

        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f010137;

        /**
         * The layout_constraint entries from here to layout_constraintWidth_min take consecutive
         * values, 0x7f010009 through 0x7f01002a, which covers 34 names. That adjacency is a
         * property of these numbers only. Code that reaches one ID by adding an offset to another
         * depends on it and breaks when any value moves.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f010009;

        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f01000a;

        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f01000b;

        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f01000c;

        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f01000d;

        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f01000e;

        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f01000f;

        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f010010;

        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f010011;

        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f010012;

        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f010013;

        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f010014;

        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f010015;

        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f010016;

        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f010017;

        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f010018;

        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f010019;

        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f01001a;

        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f01001b;

        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f01001c;

        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f01001d;

        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f01001e;

        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f01001f;

        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f010020;

        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f010021;

        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f010022;

        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f010023;

        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f010024;

        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f010025;

        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f010026;

        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f010027;

        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f010028;

        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f010029;

        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f01002a;

        /**
         * layout_dodgeInsetEdges sorts between the constraint block and layout_editor_absoluteX by
         * name. Its value, 0x7f010147, lies far from both neighbours, 0x7f01002a and 0x7f01002b.
         */
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f010147;

        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f01002b;

        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f01002c;

        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f01002d;

        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f01002e;

        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f01002f;

        @AttrRes
        public static final int layout_goneMarginRight = 0x7f010030;

        @AttrRes
        public static final int layout_goneMarginStart = 0x7f010031;

        @AttrRes
        public static final int layout_goneMarginTop = 0x7f010032;

        @AttrRes
        public static final int layout_insetEdge = 0x7f010146;

        @AttrRes
        public static final int layout_keyline = 0x7f010144;

        @AttrRes
        public static final int layout_optimizationLevel = 0x7f010033;

        @AttrRes
        public static final int layout_scrollFlags = 0x7f010093;

        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f010094;

        @AttrRes
        public static final int leftSwipe = 0x7f0101b1;

        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f0100ea;

        @AttrRes
        public static final int listDividerAlertDialog = 0x7f0100c5;

        @AttrRes
        public static final int listItemLayout = 0x7f01008e;

        @AttrRes
        public static final int listLayout = 0x7f01008b;

        @AttrRes
        public static final int listMenuViewStyle = 0x7f01010a;

        @AttrRes
        public static final int listPopupWindowStyle = 0x7f0100e4;

        @AttrRes
        public static final int listPreferredItemHeight = 0x7f0100de;

        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f0100e0;

        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f0100df;

        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f0100e1;

        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f0100e2;

        @AttrRes
        public static final int logo = 0x7f010073;

        @AttrRes
        public static final int logoDescription = 0x7f0101eb;

        @AttrRes
        public static final int maxActionInlineWidth = 0x7f0101ae;

        @AttrRes
        public static final int maxButtonHeight = 0x7f0101e5;

        @AttrRes
        public static final int max_select = 0x7f0101cd;

        @AttrRes
        public static final int measureWithLargestChild = 0x7f010161;

        @AttrRes
        public static final int menu = 0x7f010170;

        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f01008c;

        @AttrRes
        public static final int mv_backgroundColor = 0x7f01016a;

        @AttrRes
        public static final int mv_cornerRadius = 0x7f01016b;

        @AttrRes
        public static final int mv_isRadiusHalfHeight = 0x7f01016e;

        @AttrRes
        public static final int mv_isWidthHeightEqual = 0x7f01016f;

        @AttrRes
        public static final int mv_strokeColor = 0x7f01016d;

        @AttrRes
        public static final int mv_strokeWidth = 0x7f01016c;

        @AttrRes
        public static final int navigationContentDescription = 0x7f0101ea;

        @AttrRes
        public static final int navigationIcon = 0x7f0101e9;

        @AttrRes
        public static final int navigationMode = 0x7f01006d;

        @AttrRes
        public static final int needBorder = 0x7f01018e;

        @AttrRes
        public static final int overlapAnchor = 0x7f010179;

        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f010196;

        @AttrRes
        public static final int paddingEnd = 0x7f0101ef;

        @AttrRes
        public static final int paddingStart = 0x7f0101ee;

        @AttrRes
        public static final int paddingTopNoTitle = 0x7f010197;

        @AttrRes
        public static final int panelBackground = 0x7f0100e7;

        @AttrRes
        public static final int panelMenuListTheme = 0x7f0100e9;

        @AttrRes
        public static final int panelMenuListWidth = 0x7f0100e8;

        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f0101da;

        @AttrRes
        public static final int passwordToggleDrawable = 0x7f0101d9;

        @AttrRes
        public static final int passwordToggleEnabled = 0x7f0101d8;

        @AttrRes
        public static final int passwordToggleTint = 0x7f0101db;

        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0101dc;

        /**
         * The pickerview_ fields hold the highest values in the class, 0x7f010206 to 0x7f01020b.
         * Like the others, they are not listed in value order.
         */
        @AttrRes
        public static final int pickerview_dividerColor = 0x7f01020a;

        @AttrRes
        public static final int pickerview_gravity = 0x7f010206;

        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 0x7f01020b;

        @AttrRes
        public static final int pickerview_textColorCenter = 0x7f010209;

        @AttrRes
        public static final int pickerview_textColorOut = 0x7f010208;

        @AttrRes
        public static final int pickerview_textSize = 0x7f010207;

        /**
         * This field sorts last by name, yet its value 0x7f010034 comes directly after
         * layout_optimizationLevel at 0x7f010033. Position in this list never implies position in
         * the value range.
         */
        @AttrRes
        public static final int picture_ac_preview_bottom_bg = 0x7f010034;

    }
}
