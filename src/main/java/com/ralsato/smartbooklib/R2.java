package com.ralsato.smartbooklib;

/**
 * Both classes are final and hold only static final int fields with literal initializers, which
 * makes them compile-time constants. javac copies each value into every class that reads it, so a
 * changed value reaches those readers only once they are recompiled. The same rule lets these
 * fields serve as switch case labels and annotation element values.
 */
public final class R2 {

    /**
     * Every value in this class is distinct, and together they cover 6527 to 6864 without a gap,
     * 338 fields in all. A new field placed in sorted order pushes every later value up by one. A
     * value chosen outside that order breaks the sorted, gap-free run the rest of the class keeps.
     */
    public static final class styleable {
        /**
         * Written above the ActionBar block but numbered after it: 6556 follows
         * ActionBar_titleTextStyle at 6555. Values are ordered by the whole group name and then by
         * attribute, so the ActionBar group comes before ActionBarLayout. Comparing the field
         * names character by character would put ActionBarLayout_ first, since 'L' sorts before
         * '_'.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6556;

        /**
         * Within a group, values rise with the attribute name: background 6527, backgroundSplit
         * 6528, backgroundStacked 6529, up to titleTextStyle 6555, 29 fields.
         */
        public static final int ActionBar_background = 6527;
        public static final int ActionBar_backgroundSplit = 6528;
        public static final int ActionBar_backgroundStacked = 6529;
        public static final int ActionBar_contentInsetEnd = 6530;
        public static final int ActionBar_contentInsetEndWithActions = 6531;
        public static final int ActionBar_contentInsetLeft = 6532;
        public static final int ActionBar_contentInsetRight = 6533;
        public static final int ActionBar_contentInsetStart = 6534;
        public static final int ActionBar_contentInsetStartWithNavigation = 6535;
        public static final int ActionBar_customNavigationLayout = 6536;
        public static final int ActionBar_displayOptions = 6537;
        public static final int ActionBar_divider = 6538;
        public static final int ActionBar_elevation = 6539;
        public static final int ActionBar_height = 6540;
        public static final int ActionBar_hideOnContentScroll = 6541;
        public static final int ActionBar_homeAsUpIndicator = 6542;
        public static final int ActionBar_homeLayout = 6543;
        public static final int ActionBar_icon = 6544;
        public static final int ActionBar_indeterminateProgressStyle = 6545;
        public static final int ActionBar_itemPadding = 6546;
        public static final int ActionBar_logo = 6547;
        public static final int ActionBar_navigationMode = 6548;
        public static final int ActionBar_popupTheme = 6549;
        public static final int ActionBar_progressBarPadding = 6550;
        public static final int ActionBar_progressBarStyle = 6551;
        public static final int ActionBar_subtitle = 6552;
        public static final int ActionBar_subtitleTextStyle = 6553;
        public static final int ActionBar_title = 6554;
        public static final int ActionBar_titleTextStyle = 6555;

        /**
         * A group may hold a single field: ActionImageView has only 6557 and ActionMenuItemView
         * only 6558. Each still takes its own slot in the run, so removing one shifts every later
         * value down.
         */
        public static final int ActionImageView_actionType = 6557;

        public static final int ActionMenuItemView_android_minWidth = 6558;

        /**
         * The same attribute name gets a separate value in each group that lists it:
         * ActionBar_background is 6527 while ActionMode_background is 6559, and
         * BallPulseFooter_srlAccentColor is 6801 while BezierRadarHeader_srlAccentColor is 6817.
         * Code reading one group must use that group's field, not another group's field with the
         * same suffix.
         */
        public static final int ActionMode_background = 6559;
        public static final int ActionMode_backgroundSplit = 6560;
        public static final int ActionMode_closeItemLayout = 6561;
        public static final int ActionMode_height = 6562;
        public static final int ActionMode_subtitleTextStyle = 6563;
        public static final int ActionMode_titleTextStyle = 6564;

        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6565;
        public static final int ActivityChooserView_initialActivityCount = 6566;

        public static final int AlertDialog_android_layout = 6567;
        public static final int AlertDialog_buttonIconDimen = 6568;
        public static final int AlertDialog_buttonPanelSideLayout = 6569;
        public static final int AlertDialog_listItemLayout = 6570;
        public static final int AlertDialog_listLayout = 6571;
        public static final int AlertDialog_multiChoiceItemLayout = 6572;
        public static final int AlertDialog_showTitle = 6573;
        public static final int AlertDialog_singleChoiceItemLayout = 6574;

        /**
         * Attribute names containing underscores still sort character by character.
         * container_background_color takes 6575 and vertical_interval takes 6608, 34 fields.
         * tag_background (6584) comes just before tag_background_color (6585) because a shorter
         * prefix sorts first.
         */
        public static final int AndroidTagView_container_background_color = 6575;
        public static final int AndroidTagView_container_border_color = 6576;
        public static final int AndroidTagView_container_border_radius = 6577;
        public static final int AndroidTagView_container_border_width = 6578;
        public static final int AndroidTagView_container_drag_sensitivity = 6579;
        public static final int AndroidTagView_container_enable_drag = 6580;
        public static final int AndroidTagView_container_gravity = 6581;
        public static final int AndroidTagView_container_max_lines = 6582;
        public static final int AndroidTagView_horizontal_interval = 6583;
        public static final int AndroidTagView_tag_background = 6584;
        public static final int AndroidTagView_tag_background_color = 6585;
        public static final int AndroidTagView_tag_bd_distance = 6586;
        public static final int AndroidTagView_tag_border_color = 6587;
        public static final int AndroidTagView_tag_border_width = 6588;
        public static final int AndroidTagView_tag_clickable = 6589;
        public static final int AndroidTagView_tag_corner_radius = 6590;
        public static final int AndroidTagView_tag_cross_area_padding = 6591;
        public static final int AndroidTagView_tag_cross_color = 6592;
        public static final int AndroidTagView_tag_cross_line_width = 6593;
        public static final int AndroidTagView_tag_cross_width = 6594;
        public static final int AndroidTagView_tag_enable_cross = 6595;
        public static final int AndroidTagView_tag_horizontal_padding = 6596;
        public static final int AndroidTagView_tag_max_length = 6597;
        public static final int AndroidTagView_tag_ripple_alpha = 6598;
        public static final int AndroidTagView_tag_ripple_color = 6599;
        public static final int AndroidTagView_tag_ripple_duration = 6600;
        public static final int AndroidTagView_tag_selectable = 6601;
        public static final int AndroidTagView_tag_support_letters_rlt = 6602;
        public static final int AndroidTagView_tag_text_color = 6603;
        public static final int AndroidTagView_tag_text_direction = 6604;
        public static final int AndroidTagView_tag_text_size = 6605;
        public static final int AndroidTagView_tag_theme = 6606;
        public static final int AndroidTagView_tag_vertical_padding = 6607;
        public static final int AndroidTagView_vertical_interval = 6608;

        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6609;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6610;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6611;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6612;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6613;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6614;

        public static final int AnimatedStateListDrawableItem_android_drawable = 6615;
        public static final int AnimatedStateListDrawableItem_android_id = 6616;

        public static final int AnimatedStateListDrawableTransition_android_drawable = 6617;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6618;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6619;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6620;

        public static final int AppBarLayout_android_background = 6621;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6622;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6623;
        public static final int AppBarLayout_elevation = 6624;
        public static final int AppBarLayout_expanded = 6625;
        public static final int AppBarLayout_liftOnScroll = 6626;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6627;
        public static final int AppBarLayout_statusBarForeground = 6628;

        /**
         * The three AppBarLayout groups run AppBarLayout 6621 to 6628, AppBarLayoutStates 6629 to
         * 6632, then AppBarLayout_Layout 6633 to 6634. The group boundary decides where a field
         * lands, not the longest shared prefix of the field names.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6629;
        public static final int AppBarLayoutStates_state_collapsible = 6630;
        public static final int AppBarLayoutStates_state_liftable = 6631;
        public static final int AppBarLayoutStates_state_lifted = 6632;

        /**
         * Here the group is AppBarLayout_Layout and the attribute is layout_scrollFlags. Splitting
         * a field name at its first underscore therefore does not recover the group. The
         * AndroidTagView and BottomSheetBehavior_Layout fields show the same thing: group and
         * attribute names may both contain underscores.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6633;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6634;

        public static final int AppCompatImageView_android_src = 6635;
        public static final int AppCompatImageView_srcCompat = 6636;
        public static final int AppCompatImageView_tint = 6637;
        public static final int AppCompatImageView_tintMode = 6638;

        public static final int AppCompatSeekBar_android_thumb = 6639;
        public static final int AppCompatSeekBar_tickMark = 6640;
        public static final int AppCompatSeekBar_tickMarkTint = 6641;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6642;

        public static final int AppCompatTextHelper_android_drawableBottom = 6643;
        public static final int AppCompatTextHelper_android_drawableEnd = 6644;
        public static final int AppCompatTextHelper_android_drawableLeft = 6645;
        public static final int AppCompatTextHelper_android_drawableRight = 6646;
        public static final int AppCompatTextHelper_android_drawableStart = 6647;
        public static final int AppCompatTextHelper_android_drawableTop = 6648;
        public static final int AppCompatTextHelper_android_textAppearance = 6649;

        public static final int AppCompatTextView_android_textAppearance = 6650;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6651;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6652;
        public static final int AppCompatTextView_autoSizePresetSizes = 6653;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6654;
        public static final int AppCompatTextView_autoSizeTextType = 6655;
        public static final int AppCompatTextView_drawableBottomCompat = 6656;
        public static final int AppCompatTextView_drawableEndCompat = 6657;
        public static final int AppCompatTextView_drawableLeftCompat = 6658;
        public static final int AppCompatTextView_drawableRightCompat = 6659;
        public static final int AppCompatTextView_drawableStartCompat = 6660;
        public static final int AppCompatTextView_drawableTint = 6661;
        public static final int AppCompatTextView_drawableTintMode = 6662;
        public static final int AppCompatTextView_drawableTopCompat = 6663;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6664;
        public static final int AppCompatTextView_fontFamily = 6665;
        public static final int AppCompatTextView_fontVariationSettings = 6666;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6667;
        public static final int AppCompatTextView_lineHeight = 6668;
        public static final int AppCompatTextView_textAllCaps = 6669;
        public static final int AppCompatTextView_textLocale = 6670;

        /**
         * The largest group: AppCompatTheme spans 6671 to 6795, 125 fields. Attributes starting
         * with android_ sort among the rest by that prefix. So android_windowAnimationStyle (6706)
         * sits between alertDialogTheme and autoCompleteTextViewStyle rather than in a block of
         * its own.
         */
        public static final int AppCompatTheme_actionBarDivider = 6671;
        public static final int AppCompatTheme_actionBarItemBackground = 6672;
        public static final int AppCompatTheme_actionBarPopupTheme = 6673;
        public static final int AppCompatTheme_actionBarSize = 6674;
        public static final int AppCompatTheme_actionBarSplitStyle = 6675;
        public static final int AppCompatTheme_actionBarStyle = 6676;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6677;
        public static final int AppCompatTheme_actionBarTabStyle = 6678;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6679;
        public static final int AppCompatTheme_actionBarTheme = 6680;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6681;
        public static final int AppCompatTheme_actionButtonStyle = 6682;
        public static final int AppCompatTheme_actionDropDownStyle = 6683;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6684;
        public static final int AppCompatTheme_actionMenuTextColor = 6685;
        public static final int AppCompatTheme_actionModeBackground = 6686;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6687;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6688;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6689;
        public static final int AppCompatTheme_actionModeCutDrawable = 6690;
        public static final int AppCompatTheme_actionModeFindDrawable = 6691;
        public static final int AppCompatTheme_actionModePasteDrawable = 6692;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6693;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6694;
        public static final int AppCompatTheme_actionModeShareDrawable = 6695;
        public static final int AppCompatTheme_actionModeSplitBackground = 6696;
        public static final int AppCompatTheme_actionModeStyle = 6697;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6698;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6699;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6700;
        public static final int AppCompatTheme_activityChooserViewStyle = 6701;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6702;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6703;
        public static final int AppCompatTheme_alertDialogStyle = 6704;
        public static final int AppCompatTheme_alertDialogTheme = 6705;
        public static final int AppCompatTheme_android_windowAnimationStyle = 6706;
        public static final int AppCompatTheme_android_windowIsFloating = 6707;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6708;
        public static final int AppCompatTheme_borderlessButtonStyle = 6709;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6710;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6711;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6712;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6713;
        public static final int AppCompatTheme_buttonBarStyle = 6714;
        public static final int AppCompatTheme_buttonStyle = 6715;
        public static final int AppCompatTheme_buttonStyleSmall = 6716;
        public static final int AppCompatTheme_checkboxStyle = 6717;
        public static final int AppCompatTheme_checkedTextViewStyle = 6718;
        public static final int AppCompatTheme_colorAccent = 6719;
        public static final int AppCompatTheme_colorBackgroundFloating = 6720;
        public static final int AppCompatTheme_colorButtonNormal = 6721;
        public static final int AppCompatTheme_colorControlActivated = 6722;
        public static final int AppCompatTheme_colorControlHighlight = 6723;
        public static final int AppCompatTheme_colorControlNormal = 6724;
        public static final int AppCompatTheme_colorError = 6725;
        public static final int AppCompatTheme_colorPrimary = 6726;
        public static final int AppCompatTheme_colorPrimaryDark = 6727;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6728;
        public static final int AppCompatTheme_controlBackground = 6729;
        public static final int AppCompatTheme_dialogCornerRadius = 6730;
        public static final int AppCompatTheme_dialogPreferredPadding = 6731;
        public static final int AppCompatTheme_dialogTheme = 6732;
        public static final int AppCompatTheme_dividerHorizontal = 6733;
        public static final int AppCompatTheme_dividerVertical = 6734;
        public static final int AppCompatTheme_dropDownListViewStyle = 6735;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6736;
        public static final int AppCompatTheme_editTextBackground = 6737;
        public static final int AppCompatTheme_editTextColor = 6738;
        public static final int AppCompatTheme_editTextStyle = 6739;
        public static final int AppCompatTheme_homeAsUpIndicator = 6740;
        public static final int AppCompatTheme_imageButtonStyle = 6741;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6742;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6743;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6744;
        public static final int AppCompatTheme_listDividerAlertDialog = 6745;
        public static final int AppCompatTheme_listMenuViewStyle = 6746;
        public static final int AppCompatTheme_listPopupWindowStyle = 6747;
        public static final int AppCompatTheme_listPreferredItemHeight = 6748;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6749;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6750;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6751;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6752;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6753;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6754;
        public static final int AppCompatTheme_panelBackground = 6755;
        public static final int AppCompatTheme_panelMenuListTheme = 6756;
        public static final int AppCompatTheme_panelMenuListWidth = 6757;
        public static final int AppCompatTheme_popupMenuStyle = 6758;
        public static final int AppCompatTheme_popupWindowStyle = 6759;
        public static final int AppCompatTheme_radioButtonStyle = 6760;
        public static final int AppCompatTheme_ratingBarStyle = 6761;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6762;
        public static final int AppCompatTheme_ratingBarStyleSmall = 6763;
        public static final int AppCompatTheme_searchViewStyle = 6764;
        public static final int AppCompatTheme_seekBarStyle = 6765;
        public static final int AppCompatTheme_selectableItemBackground = 6766;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6767;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6768;
        public static final int AppCompatTheme_spinnerStyle = 6769;
        public static final int AppCompatTheme_switchStyle = 6770;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6771;
        public static final int AppCompatTheme_textAppearanceListItem = 6772;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6773;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6774;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6775;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6776;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6777;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6778;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6779;
        public static final int AppCompatTheme_textColorSearchUrl = 6780;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6781;
        public static final int AppCompatTheme_toolbarStyle = 6782;
        public static final int AppCompatTheme_tooltipForegroundColor = 6783;
        public static final int AppCompatTheme_tooltipFrameBackground = 6784;
        public static final int AppCompatTheme_viewInflaterClass = 6785;
        public static final int AppCompatTheme_windowActionBar = 6786;
        public static final int AppCompatTheme_windowActionBarOverlay = 6787;
        public static final int AppCompatTheme_windowActionModeOverlay = 6788;
        public static final int AppCompatTheme_windowFixedHeightMajor = 6789;
        public static final int AppCompatTheme_windowFixedHeightMinor = 6790;
        public static final int AppCompatTheme_windowFixedWidthMajor = 6791;
        public static final int AppCompatTheme_windowFixedWidthMinor = 6792;
        public static final int AppCompatTheme_windowMinWidthMajor = 6793;
        public static final int AppCompatTheme_windowMinWidthMinor = 6794;
        public static final int AppCompatTheme_windowNoTitle = 6795;

        public static final int Badge_backgroundColor = 6796;
        public static final int Badge_badgeGravity = 6797;
        public static final int Badge_badgeTextColor = 6798;
        public static final int Badge_maxCharacterCount = 6799;
        public static final int Badge_number = 6800;

        public static final int BallPulseFooter_srlAccentColor = 6801;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 6802;
        public static final int BallPulseFooter_srlPrimaryColor = 6803;

        public static final int Banner_delay_time = 6804;
        public static final int Banner_image_scale_type = 6805;
        public static final int Banner_indicator_drawable_selected = 6806;
        public static final int Banner_indicator_drawable_unselected = 6807;
        public static final int Banner_indicator_height = 6808;
        public static final int Banner_indicator_margin = 6809;
        public static final int Banner_indicator_width = 6810;
        public static final int Banner_is_auto_play = 6811;
        public static final int Banner_scroll_time = 6812;
        public static final int Banner_title_background = 6813;
        public static final int Banner_title_height = 6814;
        public static final int Banner_title_textcolor = 6815;
        public static final int Banner_title_textsize = 6816;

        public static final int BezierRadarHeader_srlAccentColor = 6817;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 6818;
        public static final int BezierRadarHeader_srlPrimaryColor = 6819;

        public static final int BottomAppBar_backgroundTint = 6820;
        public static final int BottomAppBar_elevation = 6821;
        public static final int BottomAppBar_fabAlignmentMode = 6822;
        public static final int BottomAppBar_fabAnimationMode = 6823;
        public static final int BottomAppBar_fabCradleMargin = 6824;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6825;
        public static final int BottomAppBar_fabCradleVerticalOffset = 6826;
        public static final int BottomAppBar_hideOnScroll = 6827;

        public static final int BottomNavigationView_backgroundTint = 6828;
        public static final int BottomNavigationView_elevation = 6829;
        public static final int BottomNavigationView_itemBackground = 6830;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6831;
        public static final int BottomNavigationView_itemIconSize = 6832;
        public static final int BottomNavigationView_itemIconTint = 6833;
        public static final int BottomNavigationView_itemRippleColor = 6834;
        public static final int BottomNavigationView_itemTextAppearanceActive = 6835;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6836;
        public static final int BottomNavigationView_itemTextColor = 6837;
        public static final int BottomNavigationView_labelVisibilityMode = 6838;
        public static final int BottomNavigationView_menu = 6839;

        public static final int BottomSheetBehavior_Layout_android_elevation = 6840;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 6841;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6842;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6843;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6844;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6845;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6846;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6847;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6848;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6849;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6850;

        public static final int ButtonBarLayout_allowStacking = 6851;

        public static final int CardView_android_minHeight = 6852;
        public static final int CardView_android_minWidth = 6853;
        public static final int CardView_cardBackgroundColor = 6854;
        public static final int CardView_cardCornerRadius = 6855;
        public static final int CardView_cardElevation = 6856;
        public static final int CardView_cardMaxElevation = 6857;
        public static final int CardView_cardPreventCornerOverlap = 6858;
        public static final int CardView_cardUseCompatPadding = 6859;
        public static final int CardView_contentPadding = 6860;
        public static final int CardView_contentPaddingBottom = 6861;
        public static final int CardView_contentPaddingLeft = 6862;
        public static final int CardView_contentPaddingRight = 6863;
        /**
         * Highest value in the class. CardView runs 6852 to 6864, 13 fields, with
         * android_minHeight and android_minWidth first because android_ sorts before card.
         */
        public static final int CardView_contentPaddingTop = 6864;
    }
}
