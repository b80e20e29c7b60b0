package com.daltaria.im;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;

/**
 * Holds resource ids as static final int fields. Because the initializers are constant
 * expressions, they can appear in annotation arguments and switch case labels, where a non-final
 * field is not allowed. The compiler also copies each value into every class that reads it, so a
 * class compiled against an older value keeps that old value until it is recompiled.
 */
public final class R2 {
  /**
   * Ids for theme and view attributes. Entries are listed by name, not by value, so the ids are
   * not in sequence. Never work out one id by adding an offset to a neighbour's. For example,
   * actionBarPopupTheme is 2130772137 but sits between 2130772144 and 2130772142.
   */
  public static final class attr {
    @AttrRes
    public static final int actionBarDivider = 2130772143;
    @AttrRes
    public static final int actionBarItemBackground = 2130772144;
    @AttrRes
    public static final int actionBarPopupTheme = 2130772137;
    @AttrRes
    public static final int actionBarSize = 2130772142;
    @AttrRes
    public static final int actionBarSplitStyle = 2130772139;
    @AttrRes
    public static final int actionBarStyle = 2130772138;
    @AttrRes
    public static final int actionBarTabBarStyle = 2130772133;
    @AttrRes
    public static final int actionBarTabStyle = 2130772132;
    @AttrRes
    public static final int actionBarTabTextStyle = 2130772134;
    @AttrRes
    public static final int actionBarTheme = 2130772140;
    @AttrRes
    public static final int actionBarWidgetTheme = 2130772141;
    @AttrRes
    public static final int actionButtonStyle = 2130772170;
    @AttrRes
    public static final int actionDropDownStyle = 2130772166;
    @AttrRes
    public static final int actionLayout = 2130772325;
    @AttrRes
    public static final int actionMenuTextAppearance = 2130772145;
    @AttrRes
    public static final int actionMenuTextColor = 2130772146;
    @AttrRes
    public static final int actionModeBackground = 2130772149;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 2130772148;
    @AttrRes
    public static final int actionModeCloseDrawable = 2130772151;
    @AttrRes
    public static final int actionModeCopyDrawable = 2130772153;
    @AttrRes
    public static final int actionModeCutDrawable = 2130772152;
    @AttrRes
    public static final int actionModeFindDrawable = 2130772157;
    @AttrRes
    public static final int actionModePasteDrawable = 2130772154;
    @AttrRes
    public static final int actionModePopupWindowStyle = 2130772159;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 2130772155;
    @AttrRes
    public static final int actionModeShareDrawable = 2130772156;
    @AttrRes
    public static final int actionModeSplitBackground = 2130772150;
    @AttrRes
    public static final int actionModeStyle = 2130772147;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 2130772158;
    @AttrRes
    public static final int actionOverflowButtonStyle = 2130772135;
    @AttrRes
    public static final int actionOverflowMenuStyle = 2130772136;
    @AttrRes
    public static final int actionProviderClass = 2130772327;
    @AttrRes
    public static final int actionViewClass = 2130772326;
    @AttrRes
    public static final int activityChooserViewStyle = 2130772178;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 2130772214;
    @AttrRes
    public static final int alertDialogCenterButtons = 2130772215;
    @AttrRes
    public static final int alertDialogStyle = 2130772213;
    @AttrRes
    public static final int alertDialogTheme = 2130772216;
    @AttrRes
    public static final int allowStacking = 2130772251;
    @AttrRes
    public static final int alpha = 2130772280;
    @AttrRes
    public static final int arrowHeadLength = 2130772303;
    @AttrRes
    public static final int arrowShaftLength = 2130772304;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 2130772221;
    @AttrRes
    public static final int background = 2130772085;
    @AttrRes
    public static final int backgroundSplit = 2130772087;
    @AttrRes
    public static final int backgroundStacked = 2130772086;
    @AttrRes
    public static final int backgroundTint = 2130772465;
    @AttrRes
    public static final int backgroundTintMode = 2130772466;
    @AttrRes
    public static final int barLength = 2130772305;
    @AttrRes
    public static final int behavior_autoHide = 2130772319;
    @AttrRes
    public static final int behavior_hideable = 2130772249;
    @AttrRes
    public static final int behavior_overlapTop = 2130772381;
    @AttrRes
    public static final int behavior_peekHeight = 2130772248;
    @AttrRes
    public static final int behavior_skipCollapsed = 2130772250;
    @AttrRes
    public static final int borderColor = 2130772368;
    /**
     * borderRadius uses an id from a lower block (2130771968) than the other border entries
     * (2130772317 to 2130772368). The values show no grouping by name, which is one more reason
     * not to assume ranges.
     */
    @AttrRes
    public static final int borderRadius = 2130771968;
    @AttrRes
    public static final int borderWidth = 2130772317;
    /**
     * borderWith (2130772367) and borderWidth (2130772317) are separate constants with different
     * ids. Switching a caller from one name to the other changes which attribute it refers to.
     */
    @AttrRes
    public static final int borderWith = 2130772367;
    @AttrRes
    public static final int borderlessButtonStyle = 2130772175;
    @AttrRes
    public static final int bottomSheetDialogTheme = 2130772296;
    @AttrRes
    public static final int bottomSheetStyle = 2130772297;
    @AttrRes
    public static final int buttonBarButtonStyle = 2130772172;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 2130772219;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 2130772220;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 2130772218;
    @AttrRes
    public static final int buttonBarStyle = 2130772171;
    @AttrRes
    public static final int buttonGravity = 2130772454;
    @AttrRes
    public static final int buttonPanelSideLayout = 2130772106;
    @AttrRes
    public static final int buttonStyle = 2130772222;
    @AttrRes
    public static final int buttonStyleSmall = 2130772223;
    @AttrRes
    public static final int buttonTint = 2130772286;
    @AttrRes
    public static final int buttonTintMode = 2130772287;
    @AttrRes
    public static final int cardBackgroundColor = 2130772252;
    @AttrRes
    public static final int cardCornerRadius = 2130772253;
    @AttrRes
    public static final int cardElevation = 2130772254;
    @AttrRes
    public static final int cardMaxElevation = 2130772255;
    @AttrRes
    public static final int cardPreventCornerOverlap = 2130772257;
    @AttrRes
    public static final int cardUseCompatPadding = 2130772256;
    @AttrRes
    public static final int checkboxStyle = 2130772224;
    @AttrRes
    public static final int checkedTextViewStyle = 2130772225;
    @AttrRes
    public static final int circleRadius = 2130772342;
    @AttrRes
    public static final int closeIcon = 2130772386;
    @AttrRes
    public static final int closeItemLayout = 2130772103;
    @AttrRes
    public static final int collapseContentDescription = 2130772456;
    @AttrRes
    public static final int collapseIcon = 2130772455;
    @AttrRes
    public static final int collapsedTitleGravity = 2130772275;
    @AttrRes
    public static final int collapsedTitleTextAppearance = 2130772269;
    @AttrRes
    public static final int color = 2130772299;
    @AttrRes
    public static final int colorAccent = 2130772205;
    @AttrRes
    public static final int colorBackgroundFloating = 2130772212;
    @AttrRes
    public static final int colorButtonNormal = 2130772209;
    @AttrRes
    public static final int colorControlActivated = 2130772207;
    @AttrRes
    public static final int colorControlHighlight = 2130772208;
    @AttrRes
    public static final int colorControlNormal = 2130772206;
    @AttrRes
    public static final int colorNormal = 2130772308;
    @AttrRes
    public static final int colorNormalText = 2130772310;
    @AttrRes
    public static final int colorPressed = 2130772307;
    @AttrRes
    public static final int colorPressedText = 2130772309;
    @AttrRes
    public static final int colorPrimary = 2130772203;
    @AttrRes
    public static final int colorPrimaryDark = 2130772204;
    @AttrRes
    public static final int colorSwitchThumbNormal = 2130772210;
    @AttrRes
    public static final int commitIcon = 2130772391;
    @AttrRes
    public static final int common_count = 2130772484;
    @AttrRes
    public static final int common_cpb_duration = 2130772475;
    @AttrRes
    public static final int common_cpb_endColor = 2130772474;
    @AttrRes
    public static final int common_cpb_startColor = 2130772473;
    @AttrRes
    public static final int common_cpb_strokeWidth = 2130772472;
    @AttrRes
    public static final int common_isMatchParent = 2130772467;
    @AttrRes
    public static final int common_is_open_camera = 2130772468;
    @AttrRes
    public static final int common_max = 2130772481;
    @AttrRes
    public static final int common_record_max_time = 2130772469;
    @AttrRes
    public static final int common_record_height = 2130772471;
    @AttrRes
    public static final int common_record_width = 2130772470;
    @AttrRes
    public static final int common_right_width = 2130772485;
    @AttrRes
    public static final int common_roundColor = 2130772476;
    @AttrRes
    public static final int common_roundProgressColor = 2130772477;
    @AttrRes
    public static final int common_roundWidth = 2130772478;
    @AttrRes
    public static final int common_style1 = 2130772483;
    @AttrRes
    public static final int common_textColor = 2130772479;
    @AttrRes
    public static final int common_textIsDisplayable = 2130772482;
    @AttrRes
    public static final int common_textSize = 2130772480;
    /**
     * constraintSet, and the layout_constraint and layout_goneMargin entries below, fall in the
     * low range 2130771969 to 2130772019. The action bar entries above sit near 2130772140. The
     * two groups are not interleaved by value.
     */
    @AttrRes
    public static final int constraintSet = 2130771969;
    @AttrRes
    public static final int contentInsetEnd = 2130772096;
    @AttrRes
    public static final int contentInsetEndWithActions = 2130772100;
    @AttrRes
    public static final int contentInsetLeft = 2130772097;
    @AttrRes
    public static final int contentInsetRight = 2130772098;
    @AttrRes
    public static final int contentInsetStart = 2130772095;
    @AttrRes
    public static final int contentInsetStartWithNavigation = 2130772099;
    @AttrRes
    public static final int contentPadding = 2130772258;
    @AttrRes
    public static final int contentPaddingBottom = 2130772262;
    @AttrRes
    public static final int contentPaddingLeft = 2130772259;
    @AttrRes
    public static final int contentPaddingRight = 2130772260;
    @AttrRes
    public static final int contentPaddingTop = 2130772261;
    @AttrRes
    public static final int contentScrim = 2130772270;
    @AttrRes
    public static final int controlBackground = 2130772211;
    @AttrRes
    public static final int cornerRadius = 2130772313;
    @AttrRes
    public static final int counterEnabled = 2130772435;
    @AttrRes
    public static final int counterMaxLength = 2130772436;
    @AttrRes
    public static final int counterOverflowTextAppearance = 2130772438;
    @AttrRes
    public static final int counterTextAppearance = 2130772437;
    @AttrRes
    public static final int customNavigationLayout = 2130772088;
    @AttrRes
    public static final int defaultQueryHint = 2130772385;
    @AttrRes
    public static final int delay_time = 2130772235;
    @AttrRes
    public static final int dialogPreferredPadding = 2130772164;
    @AttrRes
    public static final int dialogTheme = 2130772163;
    @AttrRes
    public static final int diffBorder = 2130772369;
    @AttrRes
    public static final int displayOptions = 2130772078;
    @AttrRes
    public static final int divider = 2130772084;
    @AttrRes
    public static final int dividerHorizontal = 2130772177;
    @AttrRes
    public static final int dividerPadding = 2130772323;
    @AttrRes
    public static final int dividerVertical = 2130772176;
    @AttrRes
    public static final int drawableSize = 2130772301;
    @AttrRes
    public static final int drawerArrowStyle = 2130771970;
    @AttrRes
    public static final int dropDownListViewStyle = 2130772195;
    @AttrRes
    public static final int dropdownListPreferredItemHeight = 2130772167;
    @AttrRes
    public static final int duration_max = 2130771971;
    @AttrRes
    public static final int editTextBackground = 2130772184;
    @AttrRes
    public static final int editTextColor = 2130772183;
    @AttrRes
    public static final int editTextStyle = 2130772226;
    @AttrRes
    public static final int elevation = 2130772101;
    @AttrRes
    public static final int errorEnabled = 2130772433;
    @AttrRes
    public static final int errorTextAppearance = 2130772434;
    @AttrRes
    public static final int exampleDrawable = 2130772344;
    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 2130772105;
    @AttrRes
    public static final int expanded = 2130772112;
    @AttrRes
    public static final int expandedTitleGravity = 2130772276;
    @AttrRes
    public static final int expandedTitleMargin = 2130772263;
    @AttrRes
    public static final int expandedTitleMarginBottom = 2130772267;
    @AttrRes
    public static final int expandedTitleMarginEnd = 2130772266;
    @AttrRes
    public static final int expandedTitleMarginStart = 2130772264;
    @AttrRes
    public static final int expandedTitleMarginTop = 2130772265;
    @AttrRes
    public static final int expandedTitleTextAppearance = 2130772268;
    @AttrRes
    public static final int fabSize = 2130772315;
    @AttrRes
    public static final int foregroundInsidePadding = 2130772320;
    @AttrRes
    public static final int gapBetweenBars = 2130772302;
    @AttrRes
    public static final int goIcon = 2130772387;
    @AttrRes
    public static final int headerLayout = 2130772341;
    @AttrRes
    public static final int height = 2130771972;
    @AttrRes
    public static final int hideOnContentScroll = 2130772094;
    @AttrRes
    public static final int hintAnimationEnabled = 2130772439;
    @AttrRes
    public static final int hintEnabled = 2130772432;
    @AttrRes
    public static final int hintTextAppearance = 2130772431;
    @AttrRes
    public static final int homeAsUpIndicator = 2130772169;
    @AttrRes
    public static final int homeLayout = 2130772089;
    @AttrRes
    public static final int icon = 2130772082;
    @AttrRes
    public static final int iconMargin = 2130771973;
    @AttrRes
    public static final int iconSize = 2130771974;
    @AttrRes
    public static final int iconSrc = 2130771975;
    @AttrRes
    public static final int iconifiedByDefault = 2130772383;
    @AttrRes
    public static final int imageButtonStyle = 2130772185;
    @AttrRes
    public static final int image_scale_type = 2130772247;
    @AttrRes
    public static final int indeterminateProgressStyle = 2130772091;
    @AttrRes
    public static final int indicator = 2130772075;
    @AttrRes
    public static final int indicator_color = 2130772076;
    @AttrRes
    public static final int indicator_drawable_selected = 2130772245;
    @AttrRes
    public static final int indicator_drawable_unselected = 2130772246;
    @AttrRes
    public static final int indicator_height = 2130772243;
    @AttrRes
    public static final int indicator_margin = 2130772244;
    @AttrRes
    public static final int indicator_width = 2130772242;
    @AttrRes
    public static final int initialActivityCount = 2130772104;
    @AttrRes
    public static final int insetForeground = 2130772380;
    @AttrRes
    public static final int ios = 2130772400;
    @AttrRes
    public static final int isLightTheme = 2130771976;
    @AttrRes
    public static final int is_auto_play = 2130772237;
    @AttrRes
    public static final int itemBackground = 2130772339;
    @AttrRes
    public static final int itemIconTint = 2130772337;
    @AttrRes
    public static final int itemPadding = 2130772093;
    @AttrRes
    public static final int itemTextAppearance = 2130772340;
    @AttrRes
    public static final int itemTextColor = 2130772338;
    @AttrRes
    public static final int keylines = 2130772288;
    @AttrRes
    public static final int layout = 2130772382;
    @AttrRes
    public static final int layoutManager = 2130772376;
    @AttrRes
    public static final int layout_anchor = 2130772291;
    @AttrRes
    public static final int layout_anchorGravity = 2130772293;
    @AttrRes
    public static final int layout_behavior = 2130772290;
    @AttrRes
    public static final int layout_collapseMode = 2130772278;
    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 2130772279;
    /**
     * The layout_constraint entries run in name order with ids rising by one, from 2130771977 to
     * 2130772010. That follows from how they happen to be listed here and is not a rule to compute
     * against.
     */
    @AttrRes
    public static final int layout_constraintBaseline_creator = 2130771977;
    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 2130771978;
    @AttrRes
    public static final int layout_constraintBottom_creator = 2130771979;
    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 2130771980;
    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 2130771981;
    @AttrRes
    public static final int layout_constraintDimensionRatio = 2130771982;
    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 2130771983;
    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 2130771984;
    @AttrRes
    public static final int layout_constraintGuide_begin = 2130771985;
    @AttrRes
    public static final int layout_constraintGuide_end = 2130771986;
    @AttrRes
    public static final int layout_constraintGuide_percent = 2130771987;
    @AttrRes
    public static final int layout_constraintHeight_default = 2130771988;
    @AttrRes
    public static final int layout_constraintHeight_max = 2130771989;
    @AttrRes
    public static final int layout_constraintHeight_min = 2130771990;
    @AttrRes
    public static final int layout_constraintHorizontal_bias = 2130771991;
    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 2130771992;
    @AttrRes
    public static final int layout_constraintHorizontal_weight = 2130771993;
    @AttrRes
    public static final int layout_constraintLeft_creator = 2130771994;
    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 2130771995;
    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 2130771996;
    @AttrRes
    public static final int layout_constraintRight_creator = 2130771997;
    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 2130771998;
    @AttrRes
    public static final int layout_constraintRight_toRightOf = 2130771999;
    @AttrRes
    public static final int layout_constraintStart_toEndOf = 2130772000;
    @AttrRes
    public static final int layout_constraintStart_toStartOf = 2130772001;
    @AttrRes
    public static final int layout_constraintTop_creator = 2130772002;
    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 2130772003;
    @AttrRes
    public static final int layout_constraintTop_toTopOf = 2130772004;
    @AttrRes
    public static final int layout_constraintVertical_bias = 2130772005;
    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 2130772006;
    @AttrRes
    public static final int layout_constraintVertical_weight = 2130772007;
    @AttrRes
    public static final int layout_constraintWidth_default = 2130772008;
    @AttrRes
    public static final int layout_constraintWidth_max = 2130772009;
    @AttrRes
    public static final int layout_constraintWidth_min = 2130772010;
    @AttrRes
    public static final int layout_dodgeInsetEdges = 2130772295;
    /**
     * layout_editor_absoluteX and layout_editor_absoluteY are ordinary ids like the rest. Nothing
     * in this class treats them differently.
     */
    @AttrRes
    public static final int layout_editor_absoluteX = 2130772011;
    @AttrRes
    public static final int layout_editor_absoluteY = 2130772012;
    @AttrRes
    public static final int layout_goneMarginBottom = 2130772013;
    @AttrRes
    public static final int layout_goneMarginEnd = 2130772014;
    @AttrRes
    public static final int layout_goneMarginLeft = 2130772015;
    @AttrRes
    public static final int layout_goneMarginRight = 2130772016;
    @AttrRes
    public static final int layout_goneMarginStart = 2130772017;
    @AttrRes
    public static final int layout_goneMarginTop = 2130772018;
    @AttrRes
    public static final int layout_insetEdge = 2130772294;
    @AttrRes
    public static final int layout_keyline = 2130772292;
    @AttrRes
    public static final int layout_optimizationLevel = 2130772019;
    @AttrRes
    public static final int layout_scrollFlags = 2130772115;
    @AttrRes
    public static final int layout_scrollInterpolator = 2130772116;
    @AttrRes
    public static final int leftSwipe = 2130772401;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 2130772202;
    @AttrRes
    public static final int listDividerAlertDialog = 2130772165;
    @AttrRes
    public static final int listItemLayout = 2130772110;
    @AttrRes
    public static final int listLayout = 2130772107;
    @AttrRes
    public static final int listMenuViewStyle = 2130772234;
    @AttrRes
    public static final int listPopupWindowStyle = 2130772196;
    @AttrRes
    public static final int listPreferredItemHeight = 2130772190;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 2130772192;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 2130772191;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 2130772193;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 2130772194;
    @AttrRes
    public static final int logo = 2130772083;
  }
  /**
   * Ids for boolean resources, in a separate range from the attribute ids (2131492864 onward
   * compared with about 2130772000). An attribute id and a bool id are never interchangeable.
   */
  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 2131492864;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 2131492865;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 2131492866;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 2131492867;
    /**
     * The five bool ids here run from 2131492864 to 2131492868 with no gaps. Code should still
     * refer to them by name, not by offset from the first.
     */
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492868;
  }
}
