/*
 * Holds named int constants grouped into nested static classes by kind: anim, array, attr, bool,
 * color, dimen, drawable, id, string, style and styleable. Callers read them as R2.<kind>.<name>.
 * There are no methods and no instance state, so no call order applies. Every field is a public
 * static final int set from a literal, which makes it a compile-time constant: any class that
 * reads one gets the value copied in when that class is compiled, so a changed number only reaches
 * callers once they are rebuilt. The value ranges of the groups shown do not overlap, but one
 * simple name can appear in several groups with different values.
 */
package com.cynorel.smartnote;

/**
 * The class is final and has no members of its own besides the nested classes, so no R2 object is
 * ever needed to read a value. Because every constant is a compile-time constant, each one is
 * allowed as a switch case label or an annotation element value, where a non-final field would be
 * rejected.
 */
public final class R2 {

  /**
   * This file is an excerpt of the R2 resource-constant class. It holds the nested
   * attr, array and anim classes, which map resource names to their integer ids.
   */

  public static final class anim {
    /**
     * The anim values run from 1 to 58 with no gaps, in the order listed. Array continues at 59,
     * so a new anim entry cannot simply take the next number without colliding with array's first
     * value.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int alpha_scale_translate = 13;
    public static final int anim_pop = 14;
    public static final int bottomitem_in = 15;
    /**
     * The btn_checkbox_ and btn_radio_ entries (16 to 27) differ only in their suffixes. A caller
     * that misspells one fails to compile rather than silently getting a neighbouring value,
     * because a field that does not exist cannot be referenced.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
    public static final int btn_checkbox_to_checked_icon_null_animation = 18;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
    public static final int design_bottom_sheet_slide_in = 28;
    public static final int design_bottom_sheet_slide_out = 29;
    public static final int design_snackbar_in = 30;
    public static final int design_snackbar_out = 31;
    /**
     * The h_fragment_ set (32 to 35) and the v_fragment_ set (55 to 58) currently differ by 23 for
     * matching names. For example, 32 maps to 55 and 35 maps to 58. Computing one set from the
     * other with that gap would tie callers to how many names sit between them. Naming the field
     * keeps callers correct if the values move.
     */
    public static final int h_fragment_enter = 32;
    public static final int h_fragment_exit = 33;
    public static final int h_fragment_pop_enter = 34;
    public static final int h_fragment_pop_exit = 35;
    public static final int mtrl_bottom_sheet_slide_in = 36;
    public static final int mtrl_bottom_sheet_slide_out = 37;
    public static final int mtrl_card_lowers_interpolator = 38;
    /**
     * The values no_anim (39) and pop_exit_no_anim (40) are separate constants. Sharing the word
     * no_anim does not make them interchangeable, and a comparison against one never matches the
     * other.
     */
    public static final int no_anim = 39;
    public static final int pop_exit_no_anim = 40;
    public static final int pop_share_hidden = 41;
    public static final int pop_share_show = 42;
    public static final int pophidden_anim = 43;
    public static final int popshow_anim = 44;
    public static final int rotate = 45;
    public static final int slide_in_right = 46;
    public static final int slide_left_in = 47;
    public static final int slide_left_out = 48;
    public static final int slide_out_right = 49;
    public static final int slide_right_in = 50;
    public static final int slide_right_out = 51;
    public static final int tool_bar_hind = 52;
    public static final int tool_bar_show = 53;
    public static final int topitem_in = 54;
    public static final int v_fragment_enter = 55;
    public static final int v_fragment_exit = 56;
    public static final int v_fragment_pop_enter = 57;
    public static final int v_fragment_pop_exit = 58;
  }

  public static final class array {
    /**
     * The array group spans 59 to 85. The 26 smssdk_country_group_ names take consecutive values
     * in letter order from _a (59) to _z (84). So while this block keeps its order, a letter's
     * index is the value minus 59; for example, _c is 61, and 61 - 59 = 2. The last array value,
     * 85, belongs to a name outside that run.
     */
    public static final int smssdk_country_group_a = 59;
    public static final int smssdk_country_group_b = 60;
    public static final int smssdk_country_group_c = 61;
    public static final int smssdk_country_group_d = 62;
    public static final int smssdk_country_group_e = 63;
    public static final int smssdk_country_group_f = 64;
    public static final int smssdk_country_group_g = 65;
    public static final int smssdk_country_group_h = 66;
    public static final int smssdk_country_group_i = 67;
    public static final int smssdk_country_group_j = 68;
    public static final int smssdk_country_group_k = 69;
    public static final int smssdk_country_group_l = 70;
    public static final int smssdk_country_group_m = 71;
    public static final int smssdk_country_group_n = 72;
    public static final int smssdk_country_group_o = 73;
    public static final int smssdk_country_group_p = 74;
    public static final int smssdk_country_group_q = 75;
    public static final int smssdk_country_group_r = 76;
    public static final int smssdk_country_group_s = 77;
    public static final int smssdk_country_group_t = 78;
    public static final int smssdk_country_group_u = 79;
    public static final int smssdk_country_group_v = 80;
    public static final int smssdk_country_group_w = 81;
    public static final int smssdk_country_group_x = 82;
    public static final int smssdk_country_group_y = 83;
    public static final int smssdk_country_group_z = 84;
    /**
     * The next value after this one, 86, opens attr. A range check written as 59 to 85 therefore
     * covers array exactly, and a check that stops at 84 leaves this entry out.
     */
    public static final int snap_connect_scopes = 85;
  }


  public static final class attr {
    /**
     * The attr group opens at 86 with the two capitalised names BtnSpacing and BtnWidth, ahead of
     * the lowercase action names. BtnSpacing (86) is therefore lower than actionBarDivider (88),
     * so do not assume a case-insensitive alphabetical order when reasoning about values.
     */
    public static final int BtnSpacing = 86;
    public static final int BtnWidth = 87;
    public static final int actionBarDivider = 88;
    public static final int actionBarItemBackground = 89;
    public static final int actionBarPopupTheme = 90;
    public static final int actionBarSize = 91;
    public static final int actionBarSplitStyle = 92;
    public static final int actionBarStyle = 93;
    public static final int actionBarTabBarStyle = 94;
    public static final int actionBarTabStyle = 95;
    public static final int actionBarTabTextStyle = 96;
    public static final int actionBarTheme = 97;
    public static final int actionBarWidgetTheme = 98;
    public static final int actionButtonStyle = 99;
    public static final int actionDropDownStyle = 100;
    public static final int actionLayout = 101;
    public static final int actionMenuTextAppearance = 102;
    public static final int actionMenuTextColor = 103;
    public static final int actionModeBackground = 104;
    public static final int actionModeCloseButtonStyle = 105;
    public static final int actionModeCloseDrawable = 106;
    public static final int actionModeCopyDrawable = 107;
    public static final int actionModeCutDrawable = 108;
    public static final int actionModeFindDrawable = 109;
    public static final int actionModePasteDrawable = 110;
    public static final int actionModePopupWindowStyle = 111;
    public static final int actionModeSelectAllDrawable = 112;
    public static final int actionModeShareDrawable = 113;
    public static final int actionModeSplitBackground = 114;
    public static final int actionModeStyle = 115;
    public static final int actionModeWebSearchDrawable = 116;
    public static final int actionOverflowButtonStyle = 117;
    public static final int actionOverflowMenuStyle = 118;
    public static final int actionProviderClass = 119;
    public static final int actionTextColorAlpha = 120;
    public static final int actionType = 121;
    public static final int actionViewClass = 122;
    public static final int activityChooserViewStyle = 123;
    public static final int alertDialogButtonGroupStyle = 124;
    /**
     * Here background is 143, while roundView_backgroundColor in styleable is 9053 and
     * backgroundColor here is 144. Similar names in different places never share a value, so match
     * the exact field a reader expects.
     */
    public static final int alertDialogCenterButtons = 125;
    public static final int alertDialogStyle = 126;
    public static final int alertDialogTheme = 127;
    public static final int allowStacking = 128;
    public static final int alpha = 129;
    public static final int alphabeticModifiers = 130;
    public static final int animationMode = 131;
    public static final int appBarLayoutStyle = 132;
    public static final int arrowHeadLength = 133;
    public static final int arrowShaftLength = 134;
    public static final int aspectRatioX = 135;
    public static final int aspectRatioY = 136;
    public static final int autoCompleteTextViewStyle = 137;
    public static final int autoSizeMaxTextSize = 138;
    public static final int autoSizeMinTextSize = 139;
    public static final int autoSizePresetSizes = 140;
    public static final int autoSizeStepGranularity = 141;
    public static final int autoSizeTextType = 142;
    public static final int background = 143;
    public static final int backgroundColor = 144;
    public static final int backgroundInsetBottom = 145;
    public static final int backgroundInsetEnd = 146;
    public static final int backgroundInsetStart = 147;
    public static final int backgroundInsetTop = 148;
    public static final int backgroundOverlayColorAlpha = 149;
    public static final int backgroundSplit = 150;
    public static final int backgroundStacked = 151;
    public static final int backgroundTint = 152;
    public static final int backgroundTintMode = 153;
    /**
     * The values background_left and background_right (154, 155) come right after
     * backgroundTintMode (153). Underscore names and camel-case names share one numbering
     * sequence, and each spelling is its own constant. For example, backgroundColor (144) and
     * bgColor (173) are unrelated values.
     */
    public static final int background_left = 154;
    public static final int background_right = 155;
    public static final int badgeGravity = 156;
    public static final int badgeStyle = 157;
    public static final int badgeTextColor = 158;
    public static final int barLength = 159;
    public static final int bar_style = 160;
    public static final int barrierAllowsGoneWidgets = 161;
    public static final int barrierDirection = 162;
    /**
     * The ten behavior_ entries take 163 to 172 in a row. Nothing in the code groups them, so code
     * that treats them as a set has to list the fields itself rather than rely on this range.
     */
    public static final int behavior_autoHide = 163;
    public static final int behavior_autoShrink = 164;
    public static final int behavior_expandedOffset = 165;
    public static final int behavior_fitToContents = 166;
    public static final int behavior_halfExpandedRatio = 167;
    public static final int behavior_hideable = 168;
    public static final int behavior_overlapTop = 169;
    public static final int behavior_peekHeight = 170;
    public static final int behavior_saveFlags = 171;
    public static final int behavior_skipCollapsed = 172;
    public static final int bgColor = 173;
    /**
     * The fields borderWidth (175) and border_width (178) differ only in spelling yet hold
     * different values. Passing the wrong one compiles without complaint, so check which spelling
     * the consuming code reads.
     */
    public static final int borderStyle = 174;
    public static final int borderWidth = 175;
    public static final int border_color = 176;
    public static final int border_overlay = 177;
    /**
     * The border_color, border_overlay and border_width values (176 to 178) pair with
     * CircleImageView_border_color through _border_width in styleable (8158 to 8160). Those are a
     * fixed 7982 higher here, but the pairing comes only from the names and no code links them.
     */
    public static final int border_width = 178;
    public static final int borderlessButtonStyle = 179;
    public static final int bottomAppBarStyle = 180;
    public static final int bottomLineColor = 181;
    public static final int bottomNavigationStyle = 182;

    /**
     * The attr values jump here from bottomNavigationStyle (182) to materialCalendarHeaderDivider
     * (669). The group is not one contiguous range, so a test such as "value between 86 and 1060"
     * would also accept numbers that no attr field holds.
     */
    public static final int materialCalendarHeaderDivider = 669;
    public static final int materialCalendarHeaderLayout = 670;
    public static final int materialCalendarHeaderSelection = 671;
    public static final int materialCalendarHeaderTitle = 672;
    public static final int materialCalendarHeaderToggleButton = 673;
    public static final int materialCalendarStyle = 674;
    public static final int materialCalendarTheme = 675;
    public static final int materialCardViewStyle = 676;
    public static final int materialThemeOverlay = 677;
    public static final int maxActionInlineWidth = 678;
    public static final int maxButtonHeight = 679;
    public static final int maxCharacterCount = 680;
    public static final int maxImageSize = 681;
    public static final int measureWithLargestChild = 682;
    /**
     * The value menu is 683 here, but NavigationView_menu is 8759 and Toolbar_menu is 9012 in
     * styleable. Three fields end in menu and no two share a value.
     */
    public static final int menu = 683;
    public static final int minTouchTargetSize = 684;
    public static final int multiChoiceItemLayout = 685;
    /**
     * The mv_ entries (686 to 691) have styleable twins named MsgView_mv_ (8733 to 8738). For
     * example, mv_cornerRadius is 687 here and MsgView_mv_cornerRadius is 8734. An attr value
     * cannot be used where the styleable one is compared, or the reverse.
     */
    public static final int mv_backgroundColor = 686;
    public static final int mv_cornerRadius = 687;
    public static final int mv_isRadiusHalfHeight = 688;
    public static final int mv_isWidthHeightEqual = 689;
    public static final int mv_strokeColor = 690;
    public static final int mv_strokeWidth = 691;
    public static final int navigationContentDescription = 692;
    public static final int navigationIcon = 693;
    public static final int navigationMode = 694;
    public static final int navigationViewStyle = 695;
    /**
     * The value number (696) is its own field, not a header for the number_ family that follows
     * (697 to 706). Those ten match NumberProgressBar_ fields in styleable at 8760 to 8769, which
     * is 8063 higher for each pair shown.
     */
    public static final int number = 696;
    public static final int number_max = 697;
    public static final int number_progress = 698;
    public static final int number_progress_reached_bar_height = 699;
    public static final int number_progress_reached_color = 700;
    public static final int number_progress_text_color = 701;
    public static final int number_progress_text_offset = 702;
    public static final int number_progress_text_size = 703;
    public static final int number_progress_text_visibility = 704;
    public static final int number_progress_unreached_bar_height = 705;
    public static final int number_progress_unreached_color = 706;
    public static final int numericModifiers = 707;
    public static final int overlapAnchor = 708;
    public static final int paddingBottomNoButtons = 709;
    /**
     * The value paddingEnd here (710) is not the same as View_paddingEnd (9030) in styleable, even
     * though the suffix matches. The same holds for paddingStart (711) against View_paddingStart
     * (9031).
     */
    public static final int paddingEnd = 710;
    public static final int paddingStart = 711;
    public static final int paddingTopNoTitle = 712;
    public static final int panelBackground = 713;
    public static final int panelMenuListTheme = 714;
    public static final int panelMenuListWidth = 715;
    /**
     * The passwordToggle entries (716 to 720) line up with TextInputLayout_passwordToggle fields
     * (8966 to 8970), each 8250 higher. The offset is only a consequence of the values as written,
     * so read the named field instead of adding 8250.
     */
    public static final int passwordToggleContentDescription = 716;
    public static final int passwordToggleDrawable = 717;
    public static final int passwordToggleEnabled = 718;
    public static final int passwordToggleTint = 719;
    public static final int passwordToggleTintMode = 720;
    public static final int popupMenuBackground = 721;
    public static final int popupMenuStyle = 722;
    public static final int popupTheme = 723;
    public static final int popupWindowStyle = 724;
    public static final int preserveIconSpacing = 725;
    public static final int pressedTranslationZ = 726;
    public static final int progressBarPadding = 727;
    public static final int progressBarStyle = 728;
    /**
     * The values progress_color (729) and progress_width (730) share names with
     * CountDownProgress_progress_color (8404) and CountDownProgress_progress_width (8405). The
     * suffix is the only link, and the numbers differ.
     */
    public static final int progress_color = 729;
    public static final int progress_width = 730;
    public static final int queryBackground = 731;
    public static final int queryHint = 732;
    public static final int radioButtonStyle = 733;
    public static final int rangeFillColor = 734;
    public static final int ratingBarStyle = 735;
    public static final int ratingBarStyleIndicator = 736;
    public static final int ratingBarStyleSmall = 737;
    public static final int recyclerViewStyle = 738;
    public static final int reverseLayout = 739;
    public static final int rightCustomView = 740;
    public static final int rightImageResource = 741;
    public static final int rightText = 742;
    public static final int rightTextColor = 743;
    public static final int rightTextSize = 744;
    public static final int rightType = 745;
    public static final int rippleColor = 746;
    /**
     * The rvp_ entries are 747 to 749, while RecyclerViewPager_rvp_ in styleable are 8788 to 8790.
     * For example, rvp_flingFactor is 747 against 8788, a gap of 8041.
     */
    public static final int rvp_flingFactor = 747;
    public static final int rvp_singlePageFling = 748;
    public static final int rvp_triggerOffset = 749;
    /**
     * The sb_ entries (750 to 753) map by name to ScrollBar_sb_ fields (8792 to 8795). For
     * example, sb_handlerColor is 750 here and ScrollBar_sb_handlerColor is 8792.
     */
    public static final int sb_handlerColor = 750;
    public static final int sb_horizontal = 751;
    public static final int sb_indicatorColor = 752;
    public static final int sb_indicatorTextColor = 753;
    public static final int scrimAnimationDuration = 754;
    public static final int scrimBackground = 755;
    public static final int scrimVisibleHeightTrigger = 756;
    public static final int scroll_time = 757;
    /**
     * The 19 scv_ entries run from 758 to 776 in the order listed. Each has a styleable twin
     * prefixed scv_CropImageView_ that is exactly 8296 higher, from scv_animation_duration (758 to
     * 9054) down to scv_touch_padding (776 to 9072). That offset holds only while both lists keep
     * the same names in the same order.
     */
    public static final int scv_animation_duration = 758;
    public static final int scv_animation_enabled = 759;
    public static final int scv_background_color = 760;
    public static final int scv_crop_enabled = 761;
    public static final int scv_crop_mode = 762;
    public static final int scv_frame_color = 763;
    public static final int scv_frame_stroke_weight = 764;
    public static final int scv_guide_color = 765;
    public static final int scv_guide_show_mode = 766;
    public static final int scv_guide_stroke_weight = 767;
    public static final int scv_handle_color = 768;
    public static final int scv_handle_shadow_enabled = 769;
    public static final int scv_handle_show_mode = 770;
    public static final int scv_handle_size = 771;
    public static final int scv_img_src = 772;
    public static final int scv_initial_frame_scale = 773;
    public static final int scv_min_frame_size = 774;
    public static final int scv_overlay_color = 775;
    public static final int scv_touch_padding = 776;
    public static final int searchHintIcon = 777;
    public static final int searchIcon = 778;
    public static final int searchViewStyle = 779;
    public static final int seekBarStyle = 780;
    public static final int selectableItemBackground = 781;
    public static final int selectableItemBackgroundBorderless = 782;
    /**
     * The shapeAppearance values (783 to 787) are distinct from the styleable names that end the
     * same way. For example, Chip_shapeAppearance is 8147 and TextInputLayout_shapeAppearance is
     * 8971, so the suffix alone never identifies the value.
     */
    public static final int shapeAppearance = 783;
    public static final int shapeAppearanceLargeComponent = 784;
    public static final int shapeAppearanceMediumComponent = 785;
    public static final int shapeAppearanceOverlay = 786;
    public static final int shapeAppearanceSmallComponent = 787;
    public static final int showAsAction = 788;
    public static final int showBottomLine = 789;
    public static final int showDividers = 790;
    public static final int showMotionSpec = 791;
    public static final int showText = 792;
    public static final int showTitle = 793;
    public static final int shrinkMotionSpec = 794;
    public static final int singleChoiceItemLayout = 795;
    /**
     * The value singleLine here (796) and ChipGroup_singleLine in styleable (8157) differ.
     * Likewise, singleSelection (797) is not ChipGroup_singleSelection (8157).
     */
    public static final int singleLine = 796;
    public static final int singleSelection = 797;
    public static final int size_left = 798;
    public static final int size_right = 799;
    public static final int size_title = 800;
    /**
     * The small_circle_ entries (801 to 804) share their names with
     * CountDownProgress_small_circle_ fields (8406 to 8409). Those are 7605 higher in every shown
     * pair; for example, small_circle_radius is 801 against 8406.
     */
    public static final int small_circle_radius = 801;
    public static final int small_circle_solide_color = 802;
    public static final int small_circle_stroke_color = 803;
    public static final int small_circle_stroke_width = 804;
    public static final int snackbarButtonStyle = 805;
    public static final int snackbarStyle = 806;
    public static final int spanCount = 807;
    public static final int spinBars = 808;
    public static final int spinnerDropDownItemStyle = 809;
    public static final int spinnerStyle = 810;
    public static final int splitTrack = 811;
    public static final int srcCompat = 812;
    /**
     * The srl entries cover 813 to 841. Their SmartRefreshLayout_ twins in styleable sit at a
     * varying distance: srlAccentColor is 813 against 8824, a gap of 8011, while
     * srlDisableContentWhenLoading is 817 against 8825, a gap of 8008. No fixed offset converts
     * one to the other.
     */
    public static final int srlAccentColor = 813;
    public static final int srlArrowDrawable = 814;
    public static final int srlBackgroundColor = 815;
    /**
     * The value srlClassicsSpinnerStyle (816) is distinct from srlSpinnerStyle (841). In styleable
     * the first appears under both ClassicsFooter_ (8163) and ClassicsHeader_ (8168), and the
     * second under SmartRefreshLayout_Layout_ (8848).
     */
    public static final int srlClassicsSpinnerStyle = 816;
    public static final int srlDisableContentWhenLoading = 817;
    public static final int srlDisableContentWhenRefresh = 818;
    public static final int srlDragRate = 819;
    public static final int srlEnableAutoLoadmore = 820;
    public static final int srlEnableFooterTranslationContent = 821;
    public static final int srlEnableHeaderTranslationContent = 822;
    public static final int srlEnableHorizontalDrag = 823;
    public static final int srlEnableLoadmore = 824;
    public static final int srlEnableLoadmoreWhenContentNotFull = 825;
    public static final int srlEnableNestedScrolling = 826;
    public static final int srlEnableOverScrollBounce = 827;
    public static final int srlEnablePreviewInEditMode = 828;
    public static final int srlEnablePureScrollMode = 829;
    public static final int srlEnableRefresh = 830;
    public static final int srlEnableScrollContentWhenLoaded = 831;
    public static final int srlFixedFooterViewId = 832;
    public static final int srlFixedHeaderViewId = 833;
    public static final int srlFooterHeight = 834;
    public static final int srlFooterMaxDragRate = 835;
    public static final int srlHeaderHeight = 836;
    public static final int srlHeaderMaxDragRate = 837;
    public static final int srlPrimaryColor = 838;
    public static final int srlProgressDrawable = 839;
    public static final int srlReboundDuration = 840;
    public static final int srlSpinnerStyle = 841;
    public static final int stackFromEnd = 842;
    public static final int startIconCheckable = 843;
    public static final int startIconContentDescription = 844;
    public static final int startIconDrawable = 845;
    public static final int startIconTint = 846;
    public static final int startIconTintMode = 847;
    /**
     * The state_ names (848 to 853) hold plain consecutive ints. Treating them as bit flags and
     * combining them with | would produce numbers that are simply other constants' values; for
     * example, 848 | 849 gives 849, which is state_collapsed.
     */
    public static final int state_above_anchor = 848;
    public static final int state_collapsed = 849;
    public static final int state_collapsible = 850;
    public static final int state_dragged = 851;
    public static final int state_liftable = 852;
    public static final int state_lifted = 853;
    public static final int statusBarBackground = 854;
    public static final int statusBarColor = 855;
    public static final int statusBarForeground = 856;
    public static final int statusBarMode = 857;
    public static final int statusBarScrim = 858;
    /**
     * The stl_ entries run from 859 to 887. The two styleable fields that share their names,
     * stl_SmartTabLayout_stl_clickable (9073) and stl_SmartTabLayout_stl_customTabTextLayoutId
     * (9074), are 8214 above stl_clickable (859) and stl_customTabTextLayoutId (860).
     */
    public static final int stl_clickable = 859;
    public static final int stl_customTabTextLayoutId = 860;
    public static final int stl_customTabTextViewId = 861;
    public static final int stl_defaultTabBackground = 862;
    public static final int stl_defaultTabTextAllCaps = 863;
    public static final int stl_defaultTabTextColor = 864;
    public static final int stl_defaultTabTextHorizontalPadding = 865;
    public static final int stl_defaultTabTextMinWidth = 866;
    public static final int stl_defaultTabTextSize = 867;
    public static final int stl_distributeEvenly = 868;
    public static final int stl_dividerColor = 869;
    public static final int stl_dividerColors = 870;
    public static final int stl_dividerThickness = 871;
    public static final int stl_drawDecorationAfterTab = 872;
    public static final int stl_indicatorAlwaysInCenter = 873;
    public static final int stl_indicatorColor = 874;
    public static final int stl_indicatorColors = 875;
    public static final int stl_indicatorCornerRadius = 876;
    public static final int stl_indicatorGravity = 877;
    public static final int stl_indicatorInFront = 878;
    public static final int stl_indicatorInterpolation = 879;
    public static final int stl_indicatorThickness = 880;
    public static final int stl_indicatorWidth = 881;
    public static final int stl_indicatorWithoutPadding = 882;
    public static final int stl_overlineColor = 883;
    public static final int stl_overlineThickness = 884;
    public static final int stl_titleOffset = 885;
    public static final int stl_underlineColor = 886;
    public static final int stl_underlineThickness = 887;
    public static final int strokeColor = 888;
    public static final int strokeWidth = 889;
    public static final int styleColor = 890;
    public static final int subMenuArrow = 891;
    public static final int submitBackground = 892;
    public static final int subtitle = 893;
    public static final int subtitleTextAppearance = 894;
    public static final int subtitleTextColor = 895;
    public static final int subtitleTextStyle = 896;
    public static final int suggestionRowLayout = 897;
    public static final int switchMinWidth = 898;
    public static final int switchPadding = 899;
    public static final int switchStyle = 900;
    public static final int switchTextAppearance = 901;
    /**
     * The tab entries here (902 to 927) pair with TabLayout_ fields in styleable, but the gap
     * shifts. For example, tabBackground is 902 against 8887, a gap of 7985, while
     * tabTextAppearance is 925 against 8909, a gap of 7984, because tabStyle (924) sits between
     * them on this side only.
     */
    public static final int tabBackground = 902;
    public static final int tabContentStart = 903;
    public static final int tabGravity = 904;
    public static final int tabIconTint = 905;
    public static final int tabIconTintMode = 906;
    public static final int tabIndicator = 907;
    public static final int tabIndicatorAnimationDuration = 908;
    public static final int tabIndicatorColor = 909;
    public static final int tabIndicatorFullWidth = 910;
    public static final int tabIndicatorGravity = 911;
    public static final int tabIndicatorHeight = 912;
    public static final int tabInlineLabel = 913;
    public static final int tabMaxWidth = 914;
    public static final int tabMinWidth = 915;
    public static final int tabMode = 916;
    public static final int tabPadding = 917;
    public static final int tabPaddingBottom = 918;
    public static final int tabPaddingEnd = 919;
    public static final int tabPaddingStart = 920;
    public static final int tabPaddingTop = 921;
    public static final int tabRippleColor = 922;
    public static final int tabSelectedTextColor = 923;
    public static final int tabStyle = 924;
    public static final int tabTextAppearance = 925;
    public static final int tabTextColor = 926;
    public static final int tabUnboundedRipple = 927;
    /**
     * The attr tag_ family (928 to 951) shares only a prefix with id's tag_accessibility_ and
     * related names (5563 to 5570). The two sets are unrelated fields in different groups, so they
     * are not interchangeable.
     */
    public static final int tag_background = 928;
    public static final int tag_background_color = 929;
    public static final int tag_bd_distance = 930;
    public static final int tag_border_color = 931;
    public static final int tag_border_width = 932;
    public static final int tag_clickable = 933;
    public static final int tag_corner_radius = 934;
    public static final int tag_cross_area_padding = 935;
    public static final int tag_cross_color = 936;
    public static final int tag_cross_line_width = 937;
    public static final int tag_cross_width = 938;
    public static final int tag_enable_cross = 939;
    public static final int tag_horizontal_padding = 940;
    public static final int tag_max_length = 941;
    public static final int tag_ripple_alpha = 942;
    public static final int tag_ripple_color = 943;
    public static final int tag_ripple_duration = 944;
    public static final int tag_selectable = 945;
    public static final int tag_support_letters_rlt = 946;
    public static final int tag_text_color = 947;
    public static final int tag_text_direction = 948;
    public static final int tag_text_size = 949;
    public static final int tag_theme = 950;
    public static final int tag_vertical_padding = 951;
    /**
     * The textAllCaps value here is 952, but TextAppearance_textAllCaps in styleable is 8926. Code
     * that reads one of these must use the group it belongs to.
     */
    public static final int textAllCaps = 952;
    public static final int textAppearanceBody1 = 953;
    public static final int textAppearanceBody2 = 954;
    public static final int textAppearanceButton = 955;
    public static final int textAppearanceCaption = 956;
    public static final int textAppearanceHeadline1 = 957;
    public static final int textAppearanceHeadline2 = 958;
    public static final int textAppearanceHeadline3 = 959;
    public static final int textAppearanceHeadline4 = 960;
    public static final int textAppearanceHeadline5 = 961;
    public static final int textAppearanceHeadline6 = 962;
    public static final int textAppearanceLargePopupMenu = 963;
    public static final int textAppearanceLineHeightEnabled = 964;
    public static final int textAppearanceListItem = 965;
    public static final int textAppearanceListItemSecondary = 966;
    public static final int textAppearanceListItemSmall = 967;
    public static final int textAppearanceOverline = 968;
    public static final int textAppearancePopupMenuHeader = 969;
    public static final int textAppearanceSearchResultSubtitle = 970;
    public static final int textAppearanceSearchResultTitle = 971;
    public static final int textAppearanceSmallPopupMenu = 972;
    public static final int textAppearanceSubtitle1 = 973;
    public static final int textAppearanceSubtitle2 = 974;
    public static final int textColorAlertDialogListItem = 975;
    public static final int textColorSearchUrl = 976;
    public static final int textEndPadding = 977;
    public static final int textInputStyle = 978;
    public static final int textLocale = 979;
    public static final int textMarginLeft = 980;
    public static final int textMarginRight = 981;
    public static final int textStartPadding = 982;
    public static final int text_color = 983;
    public static final int text_size = 984;
    public static final int theme = 985;
    public static final int themeColor = 986;
    public static final int themeLineHeight = 987;
    public static final int thickness = 988;
    public static final int thumbTextPadding = 989;
    public static final int thumbTint = 990;
    public static final int thumbTintMode = 991;
    public static final int tickMark = 992;
    public static final int tickMarkTint = 993;
    public static final int tickMarkTintMode = 994;
    public static final int tint = 995;
    public static final int tintMode = 996;
    public static final int tipsClickable = 997;
    public static final int tipsColor = 998;
    public static final int tipsGravity = 999;
    public static final int tipsUnderline = 1000;
    /**
     * The value title is 1001 in attr, 5592 in id, 8193 as CollapsingToolbarLayout_title, 8995 as
     * TitleBar_title and 9019 as Toolbar_title. Statically importing both R2.attr.title and
     * R2.id.title into one class makes a bare title ambiguous, so qualify it with the nested class
     * name.
     */
    public static final int title = 1001;
    public static final int titleBarColor = 1002;
    public static final int titleBarHeight = 1003;
    public static final int titleEnabled = 1004;
    public static final int titleMargin = 1005;
    public static final int titleMarginBottom = 1006;
    public static final int titleMarginEnd = 1007;
    public static final int titleMarginStart = 1008;
    public static final int titleMarginTop = 1009;
    public static final int titleMargins = 1010;
    public static final int titleTextAppearance = 1011;
    public static final int titleTextColor = 1012;
    public static final int titleTextStyle = 1013;
    /**
     * The title_ underscore names (1014 to 1019) are separate from titleBarColor and
     * titleBarHeight (1002, 1003). The underscore names pair with TitleBar_ styleable fields such
     * as TitleBar_title_left (8996), while title_left here is 1016.
     */
    public static final int title_background = 1014;
    public static final int title_height = 1015;
    public static final int title_left = 1016;
    public static final int title_right = 1017;
    public static final int title_textcolor = 1018;
    public static final int title_textsize = 1019;
    public static final int toolbarId = 1020;
    public static final int toolbarNavigationButtonStyle = 1021;
    public static final int toolbarStyle = 1022;
    public static final int tooltipForegroundColor = 1023;
    public static final int tooltipFrameBackground = 1024;
    public static final int tooltipText = 1025;
    public static final int track = 1026;
    public static final int trackTint = 1027;
    public static final int trackTintMode = 1028;
    /**
     * The value ttcIndex (1029) is one field among the t names. Its numeric order reflects only
     * where it appears in this listing, so code must not infer anything from neighbouring values
     * such as track (1026) or useCompatPadding (1030).
     */
    public static final int ttcIndex = 1029;
    public static final int useCompatPadding = 1030;
    public static final int useMaterialThemeColors = 1031;
    public static final int vertical_interval = 1032;
    public static final int viewInflaterClass = 1033;
    public static final int visibleDrawable = 1034;
    public static final int voiceIcon = 1035;
    public static final int voiceLineColor = 1036;
    public static final int voiceLineWidth = 1037;
    public static final int voiceTextColor = 1038;
    public static final int voiceTextSize = 1039;
    public static final int widgetBackground = 1040;
    public static final int widgetBackgroundDark = 1041;
    public static final int widgetBackgroundTitle = 1042;
    public static final int windowActionBar = 1043;
    public static final int windowActionBarOverlay = 1044;
    public static final int windowActionModeOverlay = 1045;
    public static final int windowFixedHeightMajor = 1046;
    public static final int windowFixedHeightMinor = 1047;
    public static final int windowFixedWidthMajor = 1048;
    public static final int windowFixedWidthMinor = 1049;
    public static final int windowMinWidthMajor = 1050;
    public static final int windowMinWidthMinor = 1051;
    public static final int windowNoTitle = 1052;
    public static final int yearSelectedStyle = 1053;
    public static final int yearStyle = 1054;
    public static final int yearTodayStyle = 1055;
    /**
     * The z_ names end attr at 1060, and bool starts at 1061. A new attr value above 1060 would
     * collide with abc_action_bar_embed_tabs.
     */
    public static final int z_bv_outline_color = 1056;
    public static final int z_bv_outline_width = 1057;
    public static final int z_bv_radius = 1058;
    public static final int z_bv_rate = 1059;
    public static final int z_fit_src = 1060;
  }

  public static final class bool {
    /**
     * The bool group holds just four values, 1061 to 1064, wedged between attr's last value (1060)
     * and color's first (1065). Any entry added here has no spare number without renumbering a
     * neighbour.
     */
    public static final int abc_action_bar_embed_tabs = 1061;
    public static final int abc_allow_stacked_button_bar = 1062;
    public static final int abc_config_actionMenuItemAllCaps = 1063;
    public static final int mtrl_btn_textappearance_all_caps = 1064;
  }

  /** Resource ID constants for dimensions and colours. */

  public static final class color {
    /**
     * LandBlue (1065) opens color ahead of the __picker_ names. A leading capital or a leading
     * pair of underscores changes nothing about how the field is declared or read.
     */
    public static final int LandBlue = 1065;
    /**
     * Names starting with two underscores are ordinary Java identifiers. The __picker_ prefix
     * appears in color (1066 to 1074), drawable (4151 to 4164) and string (6073 to 6085), each
     * with its own numbers; for example, __picker_delete is 4156 in drawable and 6076 in string.
     */
    public static final int __picker_black_40 = 1066;
    public static final int __picker_common_primary = 1067;
    public static final int __picker_item_photo_border_n = 1068;
    public static final int __picker_item_photo_border_selected = 1069;
    public static final int __picker_pager_bg = 1070;
    public static final int __picker_selected_bg = 1071;
    public static final int __picker_text_120 = 1072;
    public static final int __picker_text_40 = 1073;
    public static final int __picker_text_80 = 1074;
    public static final int abc_background_cache_hint_selector_material_dark = 1075;
    public static final int abc_background_cache_hint_selector_material_light = 1076;
    public static final int abc_btn_colored_borderless_text_material = 1077;
    public static final int abc_btn_colored_text_material = 1078;
    public static final int abc_color_highlight_material = 1079;
    public static final int abc_hint_foreground_material_dark = 1080;
    public static final int abc_hint_foreground_material_light = 1081;
    public static final int abc_input_method_navigation_guard = 1082;
    public static final int abc_primary_text_disable_only_material_dark = 1083;
    public static final int abc_primary_text_disable_only_material_light = 1084;
    public static final int abc_primary_text_material_dark = 1085;
    public static final int abc_primary_text_material_light = 1086;
    public static final int abc_search_url_text = 1087;
    public static final int abc_search_url_text_normal = 1088;
    public static final int abc_search_url_text_pressed = 1089;
    public static final int abc_search_url_text_selected = 1090;
    public static final int abc_secondary_text_material_dark = 1091;
    public static final int abc_secondary_text_material_light = 1092;
    public static final int abc_tint_btn_checkable = 1093;
    public static final int abc_tint_default = 1094;
    public static final int abc_tint_edittext = 1095;
    public static final int abc_tint_seek_thumb = 1096;
    public static final int abc_tint_spinner = 1097;
    public static final int abc_tint_switch_track = 1098;
    public static final int accent_material_dark = 1099;
    public static final int accent_material_light = 1100;
    public static final int ainotesPrimary = 1101;
    public static final int alpha_transparent = 1102;
    /**
     * Within each palette the shades follow the text order of their names, not their numeric size.
     * For example, amber50 (1107) comes after amber400 (1106) and before amber500 (1108). Stepping
     * a value by 1 therefore does not move to the next lighter or darker shade.
     */
    public static final int amber100 = 1103;
    public static final int amber200 = 1104;
    public static final int amber300 = 1105;
    public static final int amber400 = 1106;
    public static final int amber50 = 1107;
    public static final int amber500 = 1108;
    public static final int amber600 = 1109;
    public static final int amber700 = 1110;
    public static final int amber800 = 1111;
    public static final int amber900 = 1112;
    public static final int ambera100 = 1113;
    public static final int ambera200 = 1114;
    public static final int ambera400 = 1115;
    public static final int ambera700 = 1116;
    public static final int background_black = 1117;
    public static final int background_floating_material_dark = 1118;
    public static final int background_floating_material_light = 1119;
    public static final int background_material_dark = 1120;
    public static final int background_material_light = 1121;
    public static final int bar_pressed_black20 = 1122;
    public static final int bar_pressed_black5 = 1123;
    public static final int bar_pressed_white40 = 1124;
    public static final int bg_black_c9 = 1125;
    public static final int bg_book_read_toolbar = 1126;
    public static final int bg_book_read_toolbar_smartpen = 1127;
    public static final int bg_content = 1128;
    public static final int bg_gray = 1129;
    public static final int bg_gray_pressed = 1130;
    public static final int bg_listview = 1131;
    public static final int bg_position_bar_down = 1132;
    public static final int bg_position_bar_up = 1133;
    public static final int bg_toolbar = 1134;
    /**
     * The values black (1135), color_black (1199) and font_black (1308) are three separate fields.
     * Which one a caller picks decides the id it gets, even though the names look alike.
     */
    public static final int black = 1135;
    public static final int black_deep = 1136;
    public static final int blue = 1137;
    public static final int blue100 = 1138;
    public static final int blue200 = 1139;
    public static final int blue300 = 1140;
    public static final int blue400 = 1141;
    public static final int blue50 = 1142;
    public static final int blue500 = 1143;
    public static final int blue600 = 1144;
    public static final int blue700 = 1145;
    public static final int blue800 = 1146;
    public static final int blue900 = 1147;
    /**
     * The value blueTooth here (1148) differs from tv_blueTooth (1640), which is also in color.
     * The tv_ prefix makes it a different field.
     */
    public static final int blueTooth = 1148;
    public static final int bluea100 = 1149;
    public static final int bluea200 = 1150;
    public static final int bluea400 = 1151;
    public static final int bluea700 = 1152;
    public static final int bluegrey100 = 1153;
    public static final int bluegrey200 = 1154;
    public static final int bluegrey300 = 1155;
    public static final int bluegrey400 = 1156;
    public static final int bluegrey50 = 1157;
    public static final int bluegrey500 = 1158;
    public static final int bluegrey600 = 1159;
    public static final int bluegrey700 = 1160;
    public static final int bluegrey800 = 1161;
    public static final int bluegrey900 = 1162;
    public static final int bright_foreground_disabled_material_dark = 1163;
    public static final int bright_foreground_disabled_material_light = 1164;
    public static final int bright_foreground_inverse_material_dark = 1165;
    public static final int bright_foreground_inverse_material_light = 1166;
    public static final int bright_foreground_material_dark = 1167;
    public static final int bright_foreground_material_light = 1168;
    public static final int brown = 1169;
    public static final int brown100 = 1170;
    public static final int brown200 = 1171;
    public static final int brown300 = 1172;
    public static final int brown400 = 1173;
    public static final int brown50 = 1174;
    public static final int brown500 = 1175;
    public static final int brown600 = 1176;
    public static final int brown700 = 1177;
    public static final int brown800 = 1178;
    public static final int brown900 = 1179;
    public static final int btn_blue = 1180;
    public static final int btn_login = 1181;
    public static final int button_material_dark = 1182;
    public static final int button_material_light = 1183;
    public static final int cardview_dark_background = 1184;
    public static final int cardview_light_background = 1185;
    public static final int cardview_lines = 1186;
    public static final int cardview_shadow_end_color = 1187;
    public static final int cardview_shadow_start_color = 1188;
    public static final int catalog_background_normal = 1189;
    public static final int check_bg = 1190;
    public static final int checkbox_themeable_attribute_color = 1191;
    /**
     * The values colorAccent (1192) and editor_colorAccent (1303) are distinct. So are
     * colorPrimary (1194) and color_primary (1203), which differ only by underscore and case.
     */
    public static final int colorAccent = 1192;
    public static final int colorButtonNormal = 1193;
    public static final int colorPrimary = 1194;
    public static final int colorPrimaryDark = 1195;
    public static final int colorStatusBar = 1196;
    public static final int colorTabFont = 1197;
    public static final int colorTheme = 1198;
    public static final int color_black = 1199;
    public static final int color_blue = 1200;
    public static final int color_greed = 1201;
    public static final int color_orange = 1202;
    public static final int color_primary = 1203;
    public static final int color_primary_dark = 1204;
    public static final int color_purple = 1205;
    public static final int color_red = 1206;
    public static final int color_sky_blue = 1207;
    public static final int color_yellow = 1208;
    public static final int colorbg = 1209;
    public static final int comm_titlebar_text_selector = 1210;
    public static final int common_bottom_bar_selected_bg = 1211;
    public static final int cyan100 = 1212;
    public static final int cyan200 = 1213;
    public static final int cyan300 = 1214;
    public static final int cyan400 = 1215;
    public static final int cyan50 = 1216;
    public static final int cyan500 = 1217;
    public static final int cyan600 = 1218;
    public static final int cyan700 = 1219;
    public static final int cyan800 = 1220;
    public static final int cyan900 = 1221;
    public static final int cyana100 = 1222;
    public static final int cyana200 = 1223;
    public static final int cyana400 = 1224;
    public static final int cyana700 = 1225;
    public static final int deeporange100 = 1226;
    public static final int deeporange200 = 1227;
    public static final int deeporange300 = 1228;
    public static final int deeporange400 = 1229;
    public static final int deeporange50 = 1230;
    public static final int deeporange500 = 1231;
    public static final int deeporange600 = 1232;
    public static final int deeporange700 = 1233;
    public static final int deeporange800 = 1234;
    public static final int deeporange900 = 1235;
    public static final int deeporangea100 = 1236;
    public static final int deeporangea200 = 1237;
    public static final int deeporangea400 = 1238;
    public static final int deeporangea700 = 1239;
    public static final int deeppurple100 = 1240;
    public static final int deeppurple200 = 1241;
    public static final int deeppurple300 = 1242;
    public static final int deeppurple400 = 1243;
    public static final int deeppurple50 = 1244;
    public static final int deeppurple500 = 1245;
    public static final int deeppurple600 = 1246;
    public static final int deeppurple700 = 1247;
    public static final int deeppurple800 = 1248;
    public static final int deeppurple900 = 1249;
    public static final int deeppurplea100 = 1250;
    public static final int deeppurplea200 = 1251;
    public static final int deeppurplea400 = 1252;
    public static final int deeppurplea700 = 1253;
    public static final int deful = 1254;
    public static final int design_bottom_navigation_shadow_color = 1255;
    public static final int design_box_stroke_color = 1256;
    /**
     * The design_dark_default_color_ fields (1257 to 1269) and design_default_color_ fields (1270
     * to 1282) list the same 13 suffixes in the same order, so matching suffixes are 13 apart. For
     * example, _background is 1257 and 1270.
     */
    public static final int design_dark_default_color_background = 1257;
    public static final int design_dark_default_color_error = 1258;
    public static final int design_dark_default_color_on_background = 1259;
    public static final int design_dark_default_color_on_error = 1260;
    public static final int design_dark_default_color_on_primary = 1261;
    public static final int design_dark_default_color_on_secondary = 1262;
    public static final int design_dark_default_color_on_surface = 1263;
    public static final int design_dark_default_color_primary = 1264;
    public static final int design_dark_default_color_primary_dark = 1265;
    public static final int design_dark_default_color_primary_variant = 1266;
    public static final int design_dark_default_color_secondary = 1267;
    public static final int design_dark_default_color_secondary_variant = 1268;
    public static final int design_dark_default_color_surface = 1269;
    public static final int design_default_color_background = 1270;
    public static final int design_default_color_error = 1271;
    public static final int design_default_color_on_background = 1272;
    public static final int design_default_color_on_error = 1273;
    public static final int design_default_color_on_primary = 1274;
    public static final int design_default_color_on_secondary = 1275;
    public static final int design_default_color_on_surface = 1276;
    public static final int design_default_color_primary = 1277;
    public static final int design_default_color_primary_dark = 1278;
    public static final int design_default_color_primary_variant = 1279;
    public static final int design_default_color_secondary = 1280;

    /**
     * The numbering continues from design_default_color_secondary (1280). The blank line above is
     * layout only.
     */
    public static final int design_default_color_secondary_variant = 1281;
    public static final int design_default_color_surface = 1282;
    public static final int design_error = 1283;
    public static final int design_fab_shadow_end_color = 1284;
    public static final int design_fab_shadow_mid_color = 1285;
    public static final int design_fab_shadow_start_color = 1286;
    public static final int design_fab_stroke_end_inner_color = 1287;
    public static final int design_fab_stroke_end_outer_color = 1288;
    public static final int design_fab_stroke_top_inner_color = 1289;
    public static final int design_fab_stroke_top_outer_color = 1290;
    public static final int design_icon_tint = 1291;
    public static final int design_snackbar_background_color = 1292;
    public static final int dialog_content_prompt_color = 1293;
    public static final int dim_foreground_disabled_material_dark = 1294;
    public static final int dim_foreground_disabled_material_light = 1295;
    public static final int dim_foreground_material_dark = 1296;
    public static final int dim_foreground_material_light = 1297;
    public static final int divider = 1298;
    public static final int divider_gray = 1299;
    public static final int drop_down_selected = 1300;
    public static final int drop_down_unselected = 1301;
    public static final int drop_pop_menu_bg_color = 1302;
    public static final int editor_colorAccent = 1303;
    public static final int error_color_material_dark = 1304;
    public static final int error_color_material_light = 1305;
    public static final int fenge = 1306;
    public static final int fengexian = 1307;
    public static final int font_black = 1308;
    public static final int font_blue = 1309;
    public static final int font_book_name = 1310;
    /**
     * The values after font_color_ run 1311 to 1317 in the order listed. The suffix characters are
     * part of the name only, and nothing computes the value from them.
     */
    public static final int font_color_65 = 1311;
    public static final int font_color_black28 = 1312;
    public static final int font_color_black33 = 1313;
    public static final int font_color_black66 = 1314;
    public static final int font_color_black8C = 1315;
    public static final int font_color_blackB2 = 1316;
    public static final int font_color_blackCD = 1317;
    public static final int font_gray = 1318;
    public static final int font_green = 1319;
    public static final int font_quit = 1320;
    public static final int font_title_blue = 1321;
    public static final int foreground_material_dark = 1322;
    public static final int foreground_material_light = 1323;
    public static final int frame_line = 1324;
    public static final int gray = 1325;
    public static final int gray_100 = 1326;
    public static final int green = 1327;
    public static final int green100 = 1328;
    public static final int green200 = 1329;
    public static final int green300 = 1330;
    public static final int green400 = 1331;
    public static final int green50 = 1332;
    public static final int green500 = 1333;
    public static final int green600 = 1334;
    public static final int green700 = 1335;
    public static final int green800 = 1336;
    public static final int green900 = 1337;
    public static final int greena100 = 1338;
    public static final int greena200 = 1339;
    public static final int greena400 = 1340;
    public static final int greena700 = 1341;
    /**
     * The value grey1000 (1343) sits between grey100 (1342) and grey200 (1344). This is another
     * place where text order, not numeric size, decides the sequence.
     */
    public static final int grey100 = 1342;
    public static final int grey1000 = 1343;
    public static final int grey200 = 1344;
    public static final int grey300 = 1345;
    public static final int grey400 = 1346;
    public static final int grey50 = 1347;
    public static final int grey500 = 1348;
    public static final int grey600 = 1349;
    public static final int grey700 = 1350;
    public static final int grey800 = 1351;
    public static final int grey900 = 1352;
    public static final int half_trans_bg = 1353;
    public static final int hand = 1354;
    public static final int highlighted_text_material_dark = 1355;
    public static final int highlighted_text_material_light = 1356;
    public static final int horvoice_text_color = 1357;
    public static final int huise = 1358;
    public static final int indigo100 = 1359;
    public static final int indigo200 = 1360;
    public static final int indigo300 = 1361;
    public static final int indigo400 = 1362;
    public static final int indigo50 = 1363;
    public static final int indigo500 = 1364;
    public static final int indigo600 = 1365;
    public static final int indigo700 = 1366;
    public static final int indigo800 = 1367;
    public static final int indigo900 = 1368;
    public static final int indigoa100 = 1369;
    public static final int indigoa200 = 1370;
    public static final int indigoa400 = 1371;
    public static final int indigoa700 = 1372;
    public static final int ivory = 1373;
    public static final int left_menu_background = 1374;
    public static final int liangshishuPrimary = 1375;
    public static final int light_blue_500 = 1376;
    public static final int lightblue100 = 1377;
    public static final int lightblue200 = 1378;
    public static final int lightblue300 = 1379;
    public static final int lightblue400 = 1380;
    public static final int lightblue50 = 1381;
    public static final int lightblue500 = 1382;
    public static final int lightblue600 = 1383;
    public static final int lightblue700 = 1384;
    public static final int lightblue800 = 1385;
    public static final int lightblue900 = 1386;
    public static final int lightbluea100 = 1387;
    public static final int lightbluea200 = 1388;
    public static final int lightbluea400 = 1389;
    public static final int lightbluea700 = 1390;
    public static final int lightgreen100 = 1391;
    public static final int lightgreen200 = 1392;
    public static final int lightgreen300 = 1393;
    public static final int lightgreen400 = 1394;
    public static final int lightgreen50 = 1395;
    public static final int lightgreen500 = 1396;
    public static final int lightgreen600 = 1397;
    public static final int lightgreen700 = 1398;
    public static final int lightgreen800 = 1399;
    public static final int lightgreen900 = 1400;
    public static final int lightgreena100 = 1401;
    public static final int lightgreena200 = 1402;
    public static final int lightgreena400 = 1403;
    public static final int lightgreena700 = 1404;
    public static final int lime100 = 1405;
    public static final int lime200 = 1406;
    public static final int lime300 = 1407;
    public static final int lime400 = 1408;
    public static final int lime50 = 1409;
    public static final int lime500 = 1410;
    public static final int lime600 = 1411;
    public static final int lime700 = 1412;
    public static final int lime800 = 1413;
    public static final int lime900 = 1414;
    public static final int limea100 = 1415;
    public static final int limea200 = 1416;
    public static final int limea400 = 1417;
    public static final int limea700 = 1418;
    public static final int lines = 1419;
    public static final int list_divider_dark = 1420;
    public static final int list_divider_light = 1421;
    public static final int list_itease_secondary_color = 1422;
    public static final int list_line = 1423;
    public static final int liveline = 1424;
    public static final int lvse = 1425;
    public static final int main_bg_colorPrimary = 1426;
    public static final int main_color = 1427;
    public static final int mask_color = 1428;
    public static final int material_blue_grey_800 = 1429;
    public static final int material_blue_grey_900 = 1430;
    public static final int material_blue_grey_950 = 1431;
    public static final int material_deep_teal_200 = 1432;
    public static final int material_deep_teal_500 = 1433;
    public static final int material_grey_100 = 1434;
    public static final int material_grey_300 = 1435;
    public static final int material_grey_50 = 1436;
    public static final int material_grey_600 = 1437;
    public static final int material_grey_800 = 1438;
    public static final int material_grey_850 = 1439;
    public static final int material_grey_900 = 1440;
    public static final int material_on_background_disabled = 1441;
    public static final int material_on_background_emphasis_high_type = 1442;
    public static final int material_on_background_emphasis_medium = 1443;
    public static final int material_on_primary_disabled = 1444;
    public static final int material_on_primary_emphasis_high_type = 1445;
    public static final int material_on_primary_emphasis_medium = 1446;
    public static final int material_on_surface_disabled = 1447;
    public static final int material_on_surface_emphasis_high_type = 1448;
    public static final int material_on_surface_emphasis_medium = 1449;
    public static final int micro_class_font_28 = 1450;
    public static final int micro_class_login_btn = 1451;
    public static final int micro_class_main = 1452;
    public static final int micro_class_outline_bg = 1453;
    public static final int micro_class_outline_selected = 1454;
    public static final int micro_class_time_bg = 1455;
    public static final int mtrl_bottom_nav_colored_item_tint = 1456;
    public static final int mtrl_bottom_nav_colored_ripple_color = 1457;
    public static final int mtrl_bottom_nav_item_tint = 1458;
    public static final int mtrl_bottom_nav_ripple_color = 1459;
    public static final int mtrl_btn_bg_color_selector = 1460;
    public static final int mtrl_btn_ripple_color = 1461;
    public static final int mtrl_btn_stroke_color_selector = 1462;
    public static final int mtrl_btn_text_btn_bg_color_selector = 1463;
    public static final int mtrl_btn_text_btn_ripple_color = 1464;
    public static final int mtrl_btn_text_color_disabled = 1465;
    public static final int mtrl_btn_text_color_selector = 1466;
    public static final int mtrl_btn_transparent_bg_color = 1467;
    public static final int mtrl_calendar_item_stroke_color = 1468;
    public static final int mtrl_calendar_selected_range = 1469;
    public static final int mtrl_card_view_foreground = 1470;
    public static final int mtrl_card_view_ripple = 1471;
    public static final int mtrl_chip_background_color = 1472;
    public static final int mtrl_chip_close_icon_tint = 1473;
    public static final int mtrl_chip_ripple_color = 1474;
    public static final int mtrl_chip_surface_color = 1475;
    public static final int mtrl_chip_text_color = 1476;
    public static final int mtrl_choice_chip_background_color = 1477;
    public static final int mtrl_choice_chip_ripple_color = 1478;
    public static final int mtrl_choice_chip_text_color = 1479;
    public static final int mtrl_error = 1480;
    public static final int mtrl_extended_fab_bg_color_selector = 1481;
    public static final int mtrl_extended_fab_ripple_color = 1482;
    public static final int mtrl_extended_fab_text_color_selector = 1483;
    public static final int mtrl_fab_ripple_color = 1484;
    public static final int mtrl_filled_background_color = 1485;
    public static final int mtrl_filled_icon_tint = 1486;
    public static final int mtrl_filled_stroke_color = 1487;
    public static final int mtrl_indicator_text_color = 1488;
    public static final int mtrl_navigation_item_background_color = 1489;
    public static final int mtrl_navigation_item_icon_tint = 1490;
    public static final int mtrl_navigation_item_text_color = 1491;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1492;
    public static final int mtrl_outlined_icon_tint = 1493;
    public static final int mtrl_outlined_stroke_color = 1494;
    public static final int mtrl_popupmenu_overlay_color = 1495;
    public static final int mtrl_scrim_color = 1496;
    public static final int mtrl_tabs_colored_ripple_color = 1497;
    public static final int mtrl_tabs_icon_color_selector = 1498;
    public static final int mtrl_tabs_icon_color_selector_colored = 1499;
    public static final int mtrl_tabs_legacy_text_color_selector = 1500;
    public static final int mtrl_tabs_ripple_color = 1501;
    public static final int mtrl_text_btn_text_color_selector = 1502;
    public static final int mtrl_textinput_default_box_stroke_color = 1503;
    public static final int mtrl_textinput_disabled_color = 1504;
    public static final int mtrl_textinput_filled_box_default_background_color = 1505;
    public static final int mtrl_textinput_focused_box_stroke_color = 1506;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1507;
    public static final int my_record_background = 1508;
    public static final int notification_action_color_filter = 1509;
    public static final int notification_icon_bg_color = 1510;
    public static final int notification_material_background_media_default_color = 1511;
    public static final int online_desc_gray = 1512;
    public static final int orange100 = 1513;
    public static final int orange200 = 1514;
    public static final int orange300 = 1515;
    public static final int orange400 = 1516;
    public static final int orange50 = 1517;
    public static final int orange500 = 1518;
    public static final int orange600 = 1519;
    public static final int orange700 = 1520;
    public static final int orange800 = 1521;
    public static final int orange900 = 1522;
    public static final int orange_text_color = 1523;
    public static final int orangea100 = 1524;
    public static final int orangea200 = 1525;
    public static final int orangea400 = 1526;
    public static final int orangea700 = 1527;
    public static final int overlay = 1528;
    public static final int pink100 = 1529;
    public static final int pink200 = 1530;
    public static final int pink300 = 1531;
    public static final int pink400 = 1532;
    public static final int pink50 = 1533;
    public static final int pink500 = 1534;
    public static final int pink600 = 1535;
    public static final int pink700 = 1536;
    public static final int pink800 = 1537;
    public static final int pink900 = 1538;
    public static final int pinka100 = 1539;
    public static final int pinka200 = 1540;
    public static final int pinka400 = 1541;
    public static final int pinka700 = 1542;
    public static final int price_color = 1543;
    public static final int primary_dark_material_dark = 1544;
    public static final int primary_dark_material_light = 1545;
    public static final int primary_material_dark = 1546;
    public static final int primary_material_light = 1547;
    public static final int primary_text_default_material_dark = 1548;
    public static final int primary_text_default_material_light = 1549;
    public static final int primary_text_disabled_material_dark = 1550;
    public static final int primary_text_disabled_material_light = 1551;
    public static final int province_line_border = 1552;
    public static final int pull_refresh_textview = 1553;
    public static final int purple100 = 1554;
    public static final int purple200 = 1555;
    public static final int purple300 = 1556;
    public static final int purple400 = 1557;
    public static final int purple50 = 1558;
    public static final int purple500 = 1559;
    public static final int purple600 = 1560;
    public static final int purple700 = 1561;
    public static final int purple800 = 1562;
    public static final int purple900 = 1563;
    public static final int purplea100 = 1564;
    public static final int purplea200 = 1565;
    public static final int purplea400 = 1566;
    public static final int purplea700 = 1567;
    /**
     * The value red2 (1570) falls between red100 (1569) and red200 (1571), and red_light (1580)
     * follows red900 (1579). Searching by numeric suffix would not land on these.
     */
    public static final int red = 1568;
    public static final int red100 = 1569;
    public static final int red2 = 1570;
    public static final int red200 = 1571;
    public static final int red300 = 1572;
    public static final int red400 = 1573;
    public static final int red50 = 1574;
    public static final int red500 = 1575;
    public static final int red600 = 1576;
    public static final int red700 = 1577;
    public static final int red800 = 1578;
    public static final int red900 = 1579;
    public static final int red_light = 1580;
    public static final int reda100 = 1581;
    public static final int reda200 = 1582;
    public static final int reda400 = 1583;
    public static final int reda700 = 1584;
    /**
     * The values ripple_material_dark (1585) and ripple_material_light (1586) come before
     * renrador_bg_note (1587), although re sorts before ri. A binary search by name over this
     * listing would miss entries, so look fields up directly.
     */
    public static final int ripple_material_dark = 1585;
    public static final int ripple_material_light = 1586;
    public static final int renrador_bg_note = 1587;
    public static final int renrador_focus = 1588;
    public static final int renrador_main = 1589;
    public static final int secondary_text_default_material_dark = 1590;
    public static final int secondary_text_default_material_light = 1591;
    public static final int secondary_text_disabled_material_dark = 1592;
    public static final int secondary_text_disabled_material_light = 1593;
    public static final int selectable_item_background_general_dark_accent = 1594;
    public static final int selectable_item_background_general_dark_normal = 1595;
    public static final int selectable_item_background_general_dark_pressed = 1596;
    public static final int selectable_item_background_general_light_accent = 1597;
    public static final int selectable_item_background_general_light_normal = 1598;
    public static final int selectable_item_background_general_light_pressed = 1599;
    /**
     * The values smart_pen_primary (1600) and smartbookPrimary (1601) are adjacent but unrelated
     * constants. The first uses underscores and the second uses camel case.
     */
    public static final int smart_pen_primary = 1600;
    public static final int smartbookPrimary = 1601;
    public static final int switch_thumb_disabled_material_dark = 1602;
    public static final int switch_thumb_disabled_material_light = 1603;
    public static final int switch_thumb_material_dark = 1604;
    public static final int switch_thumb_material_light = 1605;
    public static final int switch_thumb_normal_material_dark = 1606;
    public static final int switch_thumb_normal_material_light = 1607;
    public static final int takeview = 1608;
    public static final int teal100 = 1609;
    public static final int teal200 = 1610;
    public static final int teal300 = 1611;
    public static final int teal400 = 1612;
    public static final int teal50 = 1613;
    public static final int teal500 = 1614;
    public static final int teal600 = 1615;
    public static final int teal700 = 1616;
    public static final int teal800 = 1617;
    public static final int teal900 = 1618;
    public static final int teala100 = 1619;
    public static final int teala200 = 1620;
    public static final int teala400 = 1621;
    public static final int teala700 = 1622;
    public static final int test_mtrl_calendar_day = 1623;
    public static final int test_mtrl_calendar_day_selected = 1624;
    public static final int textColorPrimary = 1625;
    public static final int textColorPrimaryInverse = 1626;
    public static final int textPrimary = 1627;
    public static final int text_color_checked = 1628;
    public static final int text_color_dark = 1629;
    public static final int text_color_light = 1630;
    public static final int text_color_unchecked = 1631;
    public static final int text_name_color = 1632;
    public static final int theme_black_7f = 1633;
    public static final int tintColor = 1634;
    public static final int title_bg = 1635;
    public static final int tooltip_background_dark = 1636;
    public static final int tooltip_background_light = 1637;
    public static final int translucence = 1638;
    /**
     * The value transparent is 1639 here and 5613 in id. A static import of both nested classes
     * makes the bare name ambiguous.
     */
    public static final int transparent = 1639;
    public static final int tv_blueTooth = 1640;
    public static final int txt_black = 1641;
    public static final int txt_gray = 1642;
    public static final int txt_light_gray = 1643;
    public static final int txt_link_blue = 1644;
    public static final int un_press_color = 1645;
    public static final int update_lib_bg = 1646;
    /**
     * The value view_line is 1647 in color and 5735 in id. Qualify it with the group name wherever
     * both are in scope.
     */
    public static final int view_line = 1647;
    public static final int white = 1648;
    public static final int windowBackground = 1649;
    public static final int window_background_dark = 1650;
    public static final int window_background_light = 1651;
    public static final int xiaoai_class_main = 1652;
    public static final int yellow = 1653;
    public static final int yellow100 = 1654;
    public static final int yellow200 = 1655;
    public static final int yellow300 = 1656;
    public static final int yellow400 = 1657;
    public static final int yellow50 = 1658;
    public static final int yellow500 = 1659;
    public static final int yellow600 = 1660;
    public static final int yellow700 = 1661;
    public static final int yellow800 = 1662;
    public static final int yellow900 = 1663;
    public static final int yellowa100 = 1664;
    public static final int yellowa200 = 1665;
    public static final int yellowa400 = 1666;
    /**
     * This is the highest color value (1667). The next group here, dimen, starts far higher at
     * 3813, so color and dimen are not back to back in value.
     */
    public static final int yellowa700 = 1667;
  }

  public static final class dimen {
    /**
     * The dimen group runs from w_470 (3813) to w_99 (4150). Values follow the text order of the
     * names, so w_479 is 3822, w_48 is 3823 and w_480 is 3824. The digits after w_ are therefore
     * not an index into these values.
     */
    public static final int w_470 = 3813;
    public static final int w_471 = 3814;
    public static final int w_472 = 3815;
    public static final int w_473 = 3816;
    public static final int w_474 = 3817;
    public static final int w_475 = 3818;
    public static final int w_476 = 3819;
    public static final int w_477 = 3820;
    public static final int w_478 = 3821;
    public static final int w_479 = 3822;
    /**
     * The two-digit name w_48 lands at 3823, between w_479 and w_480. Adding 1 to w_479's value
     * yields w_48, not a would-be w_480.
     */
    public static final int w_48 = 3823;
    public static final int w_480 = 3824;
    public static final int w_481 = 3825;
    public static final int w_482 = 3826;
    public static final int w_483 = 3827;
    public static final int w_484 = 3828;
    public static final int w_485 = 3829;
    public static final int w_486 = 3830;
    public static final int w_487 = 3831;
    public static final int w_488 = 3832;
    public static final int w_489 = 3833;
    public static final int w_49 = 3834;
    public static final int w_490 = 3835;
    public static final int w_491 = 3836;
    public static final int w_492 = 3837;
    public static final int w_493 = 3838;
    public static final int w_494 = 3839;
    public static final int w_495 = 3840;
    public static final int w_496 = 3841;
    public static final int w_497 = 3842;
    public static final int w_498 = 3843;
    public static final int w_499 = 3844;
    /**
     * The single-digit w_5 (3845) sits between w_499 (3844) and w_50 (3846). Walking values 3844,
     * 3845, 3846 visits w_499, w_5 and w_50 rather than 499, 500 and 501.
     */
    public static final int w_5 = 3845;
    public static final int w_50 = 3846;
    public static final int w_500 = 3847;
    public static final int w_501 = 3848;
    public static final int w_502 = 3849;
    public static final int w_503 = 3850;
    public static final int w_504 = 3851;
    public static final int w_505 = 3852;
    public static final int w_506 = 3853;
    public static final int w_507 = 3854;
    public static final int w_508 = 3855;
    public static final int w_509 = 3856;
    public static final int w_51 = 3857;
    public static final int w_510 = 3858;
    public static final int w_511 = 3859;
    public static final int w_512 = 3860;
    public static final int w_513 = 3861;
    public static final int w_514 = 3862;
    public static final int w_515 = 3863;
    public static final int w_516 = 3864;
    public static final int w_517 = 3865;
    public static final int w_518 = 3866;
    public static final int w_519 = 3867;
    public static final int w_52 = 3868;
    public static final int w_520 = 3869;
    public static final int w_521 = 3870;
    public static final int w_522 = 3871;
    public static final int w_523 = 3872;
    public static final int w_524 = 3873;
    public static final int w_525 = 3874;
    public static final int w_526 = 3875;
    public static final int w_527 = 3876;
    public static final int w_528 = 3877;
    public static final int w_529 = 3878;
    public static final int w_53 = 3879;
    public static final int w_530 = 3880;
    public static final int w_531 = 3881;
    public static final int w_532 = 3882;
    public static final int w_533 = 3883;
    public static final int w_534 = 3884;
    public static final int w_535 = 3885;
    public static final int w_536 = 3886;
    public static final int w_537 = 3887;
    public static final int w_538 = 3888;
    public static final int w_539 = 3889;
    public static final int w_54 = 3890;
    public static final int w_540 = 3891;
    public static final int w_541 = 3892;
    public static final int w_542 = 3893;
    public static final int w_543 = 3894;
    public static final int w_544 = 3895;
    public static final int w_545 = 3896;
    public static final int w_546 = 3897;
    public static final int w_547 = 3898;
    public static final int w_548 = 3899;
    public static final int w_549 = 3900;
    public static final int w_55 = 3901;
    public static final int w_550 = 3902;
    public static final int w_551 = 3903;
    public static final int w_552 = 3904;
    public static final int w_553 = 3905;
    public static final int w_554 = 3906;
    public static final int w_555 = 3907;
    public static final int w_556 = 3908;
    public static final int w_557 = 3909;
    public static final int w_558 = 3910;
    public static final int w_559 = 3911;
    public static final int w_56 = 3912;
    public static final int w_560 = 3913;
    public static final int w_561 = 3914;
    public static final int w_562 = 3915;
    public static final int w_563 = 3916;
    public static final int w_564 = 3917;
    public static final int w_565 = 3918;
    public static final int w_566 = 3919;
    public static final int w_567 = 3920;
    public static final int w_568 = 3921;
    public static final int w_569 = 3922;
    public static final int w_57 = 3923;
    public static final int w_570 = 3924;
    public static final int w_571 = 3925;
    public static final int w_572 = 3926;
    public static final int w_573 = 3927;
    public static final int w_574 = 3928;
    public static final int w_575 = 3929;
    public static final int w_576 = 3930;
    public static final int w_577 = 3931;
    public static final int w_578 = 3932;
    public static final int w_579 = 3933;
    public static final int w_58 = 3934;
    public static final int w_580 = 3935;
    public static final int w_581 = 3936;
    public static final int w_582 = 3937;
    public static final int w_583 = 3938;
    public static final int w_584 = 3939;
    public static final int w_585 = 3940;
    public static final int w_586 = 3941;
    public static final int w_587 = 3942;
    public static final int w_588 = 3943;
    public static final int w_589 = 3944;
    public static final int w_59 = 3945;
    public static final int w_590 = 3946;
    public static final int w_591 = 3947;
    public static final int w_592 = 3948;
    public static final int w_593 = 3949;
    public static final int w_594 = 3950;
    public static final int w_595 = 3951;
    public static final int w_596 = 3952;
    public static final int w_597 = 3953;
    public static final int w_598 = 3954;
    public static final int w_599 = 3955;
    /**
     * The single-digit w_6 is 3956 and appears after w_599 (3955) and before w_60 (3957),
     * following the same text-order rule as w_5.
     */
    public static final int w_6 = 3956;
    public static final int w_60 = 3957;
    public static final int w_600 = 3958;
    public static final int w_601 = 3959;
    public static final int w_602 = 3960;
    public static final int w_603 = 3961;
    public static final int w_604 = 3962;
    public static final int w_605 = 3963;
    public static final int w_606 = 3964;
    public static final int w_607 = 3965;
    public static final int w_608 = 3966;
    public static final int w_609 = 3967;
    public static final int w_61 = 3968;
    public static final int w_610 = 3969;
    public static final int w_611 = 3970;
    public static final int w_612 = 3971;
    public static final int w_613 = 3972;
    public static final int w_614 = 3973;
    public static final int w_615 = 3974;
    public static final int w_616 = 3975;
    public static final int w_617 = 3976;
    public static final int w_618 = 3977;
    public static final int w_619 = 3978;
    public static final int w_62 = 3979;
    public static final int w_620 = 3980;
    public static final int w_621 = 3981;
    public static final int w_622 = 3982;
    public static final int w_623 = 3983;
    public static final int w_624 = 3984;
    public static final int w_625 = 3985;
    public static final int w_626 = 3986;
    public static final int w_627 = 3987;
    public static final int w_628 = 3988;
    public static final int w_629 = 3989;
    public static final int w_63 = 3990;
    public static final int w_630 = 3991;
    public static final int w_631 = 3992;
    public static final int w_632 = 3993;
    public static final int w_633 = 3994;
    public static final int w_634 = 3995;
    public static final int w_635 = 3996;
    public static final int w_636 = 3997;
    public static final int w_637 = 3998;
    public static final int w_638 = 3999;
    public static final int w_639 = 4000;
    public static final int w_64 = 4001;
    public static final int w_640 = 4002;
    public static final int w_641 = 4003;
    public static final int w_642 = 4004;
    public static final int w_643 = 4005;
    public static final int w_644 = 4006;
    public static final int w_645 = 4007;
    public static final int w_646 = 4008;
    public static final int w_647 = 4009;
    public static final int w_648 = 4010;
    public static final int w_649 = 4011;
    public static final int w_65 = 4012;
    public static final int w_650 = 4013;
    public static final int w_651 = 4014;
    public static final int w_652 = 4015;
    public static final int w_653 = 4016;
    public static final int w_654 = 4017;
    public static final int w_655 = 4018;
    public static final int w_656 = 4019;
    public static final int w_657 = 4020;
    public static final int w_658 = 4021;
    public static final int w_659 = 4022;
    public static final int w_66 = 4023;
    public static final int w_660 = 4024;
    public static final int w_661 = 4025;
    public static final int w_662 = 4026;
    public static final int w_663 = 4027;
    public static final int w_664 = 4028;
    public static final int w_665 = 4029;
    public static final int w_666 = 4030;
    public static final int w_667 = 4031;
    public static final int w_668 = 4032;
    public static final int w_669 = 4033;
    public static final int w_67 = 4034;
    public static final int w_670 = 4035;
    public static final int w_671 = 4036;
    public static final int w_672 = 4037;
    public static final int w_673 = 4038;
    public static final int w_674 = 4039;
    public static final int w_675 = 4040;
    public static final int w_676 = 4041;
    public static final int w_677 = 4042;
    public static final int w_678 = 4043;
    public static final int w_679 = 4044;
    public static final int w_68 = 4045;
    public static final int w_680 = 4046;
    public static final int w_681 = 4047;
    public static final int w_682 = 4048;
    public static final int w_683 = 4049;
    public static final int w_684 = 4050;
    public static final int w_685 = 4051;
    public static final int w_686 = 4052;
    public static final int w_687 = 4053;
    public static final int w_688 = 4054;
    public static final int w_689 = 4055;
    public static final int w_69 = 4056;
    public static final int w_690 = 4057;
    public static final int w_691 = 4058;
    public static final int w_692 = 4059;
    public static final int w_693 = 4060;
    public static final int w_694 = 4061;
    public static final int w_695 = 4062;
    public static final int w_696 = 4063;
    public static final int w_697 = 4064;
    public static final int w_698 = 4065;
    public static final int w_699 = 4066;
    /**
     * The value w_7 (4067) follows w_699 (4066) and precedes w_70 (4068).
     */
    public static final int w_7 = 4067;
    public static final int w_70 = 4068;
    public static final int w_700 = 4069;
    public static final int w_701 = 4070;
    public static final int w_702 = 4071;
    public static final int w_703 = 4072;
    public static final int w_704 = 4073;
    public static final int w_705 = 4074;
    public static final int w_706 = 4075;
    public static final int w_707 = 4076;
    public static final int w_708 = 4077;
    public static final int w_709 = 4078;
    public static final int w_71 = 4079;
    public static final int w_710 = 4080;
    public static final int w_711 = 4081;
    public static final int w_712 = 4082;
    public static final int w_713 = 4083;
    public static final int w_714 = 4084;
    public static final int w_715 = 4085;
    public static final int w_716 = 4086;
    public static final int w_717 = 4087;
    public static final int w_718 = 4088;
    public static final int w_719 = 4089;
    public static final int w_72 = 4090;
    public static final int w_720 = 4091;
    public static final int w_721 = 4092;
    public static final int w_722 = 4093;
    public static final int w_723 = 4094;
    public static final int w_724 = 4095;
    public static final int w_725 = 4096;
    public static final int w_726 = 4097;
    public static final int w_727 = 4098;
    public static final int w_728 = 4099;
    public static final int w_729 = 4100;
    public static final int w_73 = 4101;
    public static final int w_730 = 4102;
    public static final int w_731 = 4103;
    public static final int w_732 = 4104;
    public static final int w_733 = 4105;
    public static final int w_734 = 4106;
    public static final int w_735 = 4107;
    public static final int w_736 = 4108;
    public static final int w_737 = 4109;
    public static final int w_738 = 4110;
    public static final int w_739 = 4111;
    public static final int w_74 = 4112;
    public static final int w_740 = 4113;
    public static final int w_741 = 4114;
    public static final int w_742 = 4115;
    public static final int w_743 = 4116;
    public static final int w_744 = 4117;
    public static final int w_745 = 4118;
    public static final int w_746 = 4119;
    public static final int w_747 = 4120;
    public static final int w_748 = 4121;
    public static final int w_749 = 4122;
    public static final int w_75 = 4123;
    /**
     * The value w_750 (4124) is the largest three-digit suffix listed. Past it, the two-digit
     * names w_76 to w_79 resume at 4125.
     */
    public static final int w_750 = 4124;
    public static final int w_76 = 4125;
    public static final int w_77 = 4126;
    public static final int w_78 = 4127;
    public static final int w_79 = 4128;
    /**
     * The value w_8 (4129) comes after w_79 (4128). From here on only the 80s, 90s and w_9 remain,
     * ending at w_99 = 4150.
     */
    public static final int w_8 = 4129;
    public static final int w_80 = 4130;
    public static final int w_81 = 4131;
    public static final int w_82 = 4132;
    public static final int w_83 = 4133;
    public static final int w_84 = 4134;
    public static final int w_85 = 4135;
    public static final int w_86 = 4136;
    public static final int w_87 = 4137;
    public static final int w_88 = 4138;
    public static final int w_89 = 4139;
    /**
     * The value w_9 (4140) is followed by w_90 (4141) through w_99 (4150). w_9 is thus ten values
     * below the highest dimen value rather than near the lowest.
     */
    public static final int w_9 = 4140;
    public static final int w_90 = 4141;
    public static final int w_91 = 4142;
    public static final int w_92 = 4143;
    public static final int w_93 = 4144;
    public static final int w_94 = 4145;
    public static final int w_95 = 4146;
    public static final int w_96 = 4147;
    public static final int w_97 = 4148;
    public static final int w_98 = 4149;
    /**
     * This is the highest dimen value (4150), exactly one below drawable's lowest
     * (__picker_bg_material_item, 4151), so the two groups sit end to end in value.
     */
    public static final int w_99 = 4150;
  }


  public static final class drawable {
    /**
     * The drawable listing starts at 4165, but the group's lowest values are the __picker_ entries
     * written at its end (4151 to 4164). The first field written is therefore not the group's
     * minimum, and the listed order and the value order differ here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 4165;
    public static final int abc_action_bar_item_background_material = 4166;
    public static final int abc_btn_borderless_material = 4167;
    public static final int abc_btn_check_material = 4168;
    public static final int abc_btn_check_material_anim = 4169;
    public static final int abc_btn_check_to_on_mtrl_000 = 4170;
    public static final int abc_btn_check_to_on_mtrl_015 = 4171;
    public static final int abc_btn_colored_material = 4172;
    public static final int abc_btn_default_mtrl_shape = 4173;
    public static final int abc_btn_radio_material = 4174;
    public static final int abc_btn_radio_material_anim = 4175;
    public static final int abc_btn_radio_to_on_mtrl_000 = 4176;
    public static final int abc_btn_radio_to_on_mtrl_015 = 4177;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 4178;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 4179;
    public static final int abc_cab_background_internal_bg = 4180;
    public static final int abc_cab_background_top_material = 4181;
    public static final int abc_cab_background_top_mtrl_alpha = 4182;
    public static final int abc_control_background_material = 4183;
    public static final int abc_dialog_material_background = 4184;
    public static final int abc_edit_text_material = 4185;
    public static final int abc_ic_ab_back_material = 4186;
    public static final int abc_ic_arrow_drop_right_black_24dp = 4187;
    public static final int abc_ic_clear_material = 4188;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 4189;
    public static final int abc_ic_go_search_api_material = 4190;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 4191;
    public static final int abc_ic_menu_cut_mtrl_alpha = 4192;
    public static final int abc_ic_menu_overflow_material = 4193;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 4194;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 4195;
    public static final int abc_ic_menu_share_mtrl_alpha = 4196;
    public static final int abc_ic_search_api_material = 4197;
    public static final int abc_ic_star_black_16dp = 4198;
    public static final int abc_ic_star_black_36dp = 4199;
    public static final int abc_ic_star_black_48dp = 4200;
    public static final int abc_ic_star_half_black_16dp = 4201;
    public static final int abc_ic_star_half_black_36dp = 4202;
    public static final int abc_ic_star_half_black_48dp = 4203;
    public static final int abc_ic_voice_search_api_material = 4204;
    public static final int abc_item_background_holo_dark = 4205;
    public static final int abc_item_background_holo_light = 4206;
    public static final int abc_list_divider_material = 4207;
    public static final int abc_list_divider_mtrl_alpha = 4208;
    public static final int abc_list_focused_holo = 4209;
    public static final int abc_list_longpressed_holo = 4210;
    public static final int abc_list_pressed_holo_dark = 4211;
    public static final int abc_list_pressed_holo_light = 4212;
    public static final int abc_list_selector_background_transition_holo_dark = 4213;
    public static final int abc_list_selector_background_transition_holo_light = 4214;
    public static final int abc_list_selector_disabled_holo_dark = 4215;
    public static final int abc_list_selector_disabled_holo_light = 4216;
    public static final int abc_list_selector_holo_dark = 4217;
    public static final int abc_list_selector_holo_light = 4218;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 4219;
    public static final int abc_popup_background_mtrl_mult = 4220;
    public static final int abc_ratingbar_indicator_material = 4221;
    public static final int abc_ratingbar_material = 4222;
    public static final int abc_ratingbar_small_material = 4223;
    public static final int abc_scrubber_control_off_mtrl_alpha = 4224;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 4225;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 4226;
    public static final int abc_scrubber_primary_mtrl_alpha = 4227;
    public static final int abc_scrubber_track_mtrl_alpha = 4228;
    public static final int abc_seekbar_thumb_material = 4229;
    public static final int abc_seekbar_tick_mark_material = 4230;
    public static final int abc_seekbar_track_material = 4231;
    public static final int abc_spinner_mtrl_am_alpha = 4232;
    public static final int abc_spinner_textfield_background_material = 4233;
    public static final int abc_switch_thumb_material = 4234;
    public static final int abc_switch_track_mtrl_alpha = 4235;
    public static final int abc_tab_indicator_material = 4236;
    public static final int abc_tab_indicator_mtrl_alpha = 4237;
    public static final int abc_text_cursor_material = 4238;
    public static final int abc_text_select_handle_left_mtrl_dark = 4239;
    public static final int abc_text_select_handle_left_mtrl_light = 4240;
    public static final int abc_text_select_handle_middle_mtrl_dark = 4241;
    public static final int abc_text_select_handle_middle_mtrl_light = 4242;
    public static final int abc_text_select_handle_right_mtrl_dark = 4243;
    public static final int abc_text_select_handle_right_mtrl_light = 4244;
    public static final int abc_textfield_activated_mtrl_alpha = 4245;
    public static final int abc_textfield_default_mtrl_alpha = 4246;
    public static final int abc_textfield_search_activated_mtrl_alpha = 4247;
    public static final int abc_textfield_search_default_mtrl_alpha = 4248;
    public static final int abc_textfield_search_material = 4249;
    public static final int abc_vector_test = 4250;
    public static final int add_small = 4251;
    /**
     * The values anim_audio_record (4252) and anim_video_record (4253) belong to drawable even
     * though they start with anim. The group a field sits in, not its prefix, decides which lookup
     * it suits.
     */
    public static final int anim_audio_record = 4252;
    public static final int anim_video_record = 4253;
    public static final int avd_hide_password = 4254;
    public static final int avd_show_password = 4255;
    public static final int back_background = 4256;
    public static final int banner_indicator_divider = 4257;
    public static final int banner_shape_point_select = 4258;
    public static final int banner_shape_point_unselect = 4259;
    public static final int banner_text_indicator_bg = 4260;
    public static final int bar_selector_selectable_black = 4261;
    public static final int bar_selector_selectable_transparent = 4262;
    public static final int bar_selector_selectable_white = 4263;
    public static final int bg_about = 4264;
    public static final int bg_book_default = 4265;
    public static final int bg_book_read_guid = 4266;
    public static final int bg_book_read_guid_bak = 4267;
    public static final int bg_book_sketch = 4268;
    public static final int bg_bookread_guid = 4269;
    public static final int bg_button_shape1 = 4270;
    public static final int bg_button_shape2 = 4271;
    public static final int bg_button_shape3 = 4272;
    public static final int bg_conn_pen_dlg = 4273;
    public static final int bg_conn_pen_step = 4274;
    public static final int bg_conn_pen_step1 = 4275;
    public static final int bg_conn_pen_step1_gif = 4276;
    public static final int bg_conn_pen_step2 = 4277;
    public static final int bg_dlg_button_shape1 = 4278;
    public static final int bg_dlg_button_shape2 = 4279;
    public static final int bg_drop_pop_menu_grey_shap = 4280;
    public static final int bg_drop_pop_menu_shap = 4281;
    public static final int bg_drop_pop_menu_white_shap = 4282;
    public static final int bg_edittext = 4283;
    public static final int bg_edittext_focused = 4284;
    public static final int bg_edittext_normal = 4285;
    public static final int bg_erasing = 4286;
    public static final int bg_favourite_default = 4287;
    public static final int bg_help1 = 4288;

    /**
     * The numbering continues from bg_help1 (4288). The blank line above only separates layout.
     */
    public static final int bg_help2 = 4289;
    public static final int bg_help3 = 4290;
    public static final int bg_home = 4291;
    public static final int bg_home_add = 4292;
    public static final int bg_left_drawlayout_head = 4293;
    public static final int bg_no_pdf = 4294;
    public static final int bg_no_video = 4295;
    public static final int bg_note = 4296;
    public static final int bg_pen_conn_prepair = 4297;
    public static final int bg_pop_menu = 4298;
    public static final int bg_primary2dark_sel = 4299;
    public static final int bg_read_book = 4300;
    public static final int bg_read_bottom_padding = 4301;
    public static final int bg_read_top_padding = 4302;
    public static final int bg_shadow = 4303;
    public static final int bg_share_bottom = 4304;
    public static final int bg_splash_ad = 4305;
    public static final int bg_splash_logo = 4306;
    public static final int bg_start = 4307;
    public static final int black_background = 4308;
    public static final int btn_ainotes_drawable = 4309;
    public static final int btn_ainotes_grey_drawable = 4310;
    public static final int btn_background = 4311;
    public static final int btn_cancel_background = 4312;
    public static final int btn_checkbox_checked_mtrl = 4313;
    /**
     * This is the highest drawable value (4314). The __picker_ block below continues the group
     * with lower numbers.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 4314;


    /**
     * Read with the blank lines that separate them, the values in this block run 4151 to 4164 in
     * order. That is one above dimen's w_99, so the listing order of drawable hides that these are
     * its lowest values.
     */
    public static final int __picker_bg_material_item = 4151;

    public static final int __picker_camera = 4152;

    public static final int __picker_checkbox_bg = 4153;

    public static final int __picker_checkbox_marked = 4154;

    public static final int __picker_checkbox_n = 4155;

    public static final int __picker_delete = 4156;

    public static final int __picker_ic_broken_image_black_48dp = 4157;

    public static final int __picker_ic_camera_n = 4158;

    public static final int __picker_ic_camera_p = 4159;

    public static final int __picker_ic_delete_black_24dp = 4160;

    public static final int __picker_ic_delete_n = 4161;

    public static final int __picker_ic_delete_p = 4162;

    public static final int __picker_ic_photo_black_48dp = 4163;

    /**
     * The value __picker_photo_bg (4164) is one below abc_ab_share_pack_mtrl_alpha (4165), closing
     * the gap between the two drawable blocks.
     */
    public static final int __picker_photo_bg = 4164;
  }

  public static final class id {
    /**
     * The id group spans 5446 (rl_back) to 5752 (wv_container), one step per name in the order
     * listed. Numbers between the end of drawable (4314) and 5446 belong to no field here.
     */
    public static final int rl_back = 5446;
    public static final int rl_bluetooth_pen = 5447;
    public static final int rl_book = 5448;
    public static final int rl_book_parent = 5449;
    public static final int rl_change_pwd = 5450;
    public static final int rl_close = 5451;
    public static final int rl_eraser = 5452;
    public static final int rl_left_page = 5453;
    public static final int rl_memory = 5454;
    public static final int rl_more = 5455;
    public static final int rl_my_video = 5456;
    public static final int rl_note_name = 5457;
    public static final int rl_pen = 5458;
    public static final int rl_pre_scan = 5459;
    public static final int rl_pregnant_time = 5460;
    public static final int rl_record = 5461;
    public static final int rl_right_page = 5462;
    public static final int rl_submit = 5463;
    public static final int rl_switch_pen = 5464;
    public static final int rl_titlebar = 5465;
    public static final int rl_top_bar = 5466;
    /**
     * The values rootView (5467) and root_layout (5468) are separate ids despite the similar
     * meaning of their names. A lookup must use the exact one assigned.
     */
    public static final int rootView = 5467;
    public static final int root_layout = 5468;
    public static final int rounded = 5469;
    public static final int rtl = 5470;
    public static final int rtv_msg_tip = 5471;
    public static final int rv_book = 5472;
    public static final int rv_container = 5473;
    public static final int rv_favourite = 5474;
    public static final int rv_home_book = 5475;
    public static final int rv_list = 5476;
    public static final int rv_list1 = 5477;
    public static final int rv_note = 5478;
    public static final int rv_photos = 5479;
    public static final int rv_search_result = 5480;
    public static final int rv_template = 5481;
    public static final int rv_video_list = 5482;
    public static final int rvp_fragment_container = 5483;
    public static final int save_non_transition_alpha = 5484;
    public static final int save_overlay_view = 5485;
    public static final int scale = 5486;
    public static final int screen = 5487;
    public static final int scroll = 5488;
    public static final int scrollIndicatorDown = 5489;
    public static final int scrollIndicatorUp = 5490;
    public static final int scrollView = 5491;
    public static final int scrollable = 5492;
    public static final int searchView = 5493;
    public static final int search_badge = 5494;
    public static final int search_bar = 5495;
    public static final int search_button = 5496;
    public static final int search_close_btn = 5497;
    public static final int search_edit_frame = 5498;
    public static final int search_go_btn = 5499;
    public static final int search_mag_icon = 5500;
    public static final int search_plate = 5501;
    public static final int search_src_text = 5502;
    public static final int search_voice_btn = 5503;
    public static final int select_dialog_listview = 5504;
    public static final int selected = 5505;
    public static final int share_note = 5506;
    public static final int sharesdk_agreement_dialog_accept_tv = 5507;
    public static final int sharesdk_agreement_dialog_reject_tv = 5508;
    public static final int shortcut = 5509;
    public static final int showCustom = 5510;
    public static final int showHome = 5511;
    /**
     * The value showTitle is 5512 in id and 793 in attr. The same spelling in two groups yields
     * two unrelated numbers.
     */
    public static final int showTitle = 5512;
    public static final int show_alert_image = 5513;
    public static final int show_always = 5514;
    public static final int show_on_touch = 5515;
    public static final int size = 5516;
    public static final int sk_progress_audio = 5517;
    public static final int skipCollapsed = 5518;
    public static final int slide = 5519;
    public static final int smallLabel = 5520;
    public static final int smart = 5521;
    public static final int snackbar_action = 5522;
    public static final int snackbar_text = 5523;
    public static final int snap = 5524;
    public static final int snapMargins = 5525;
    public static final int spacer = 5526;
    public static final int split_action_bar = 5527;
    public static final int spread = 5528;
    public static final int spread_inside = 5529;
    public static final int square = 5530;
    public static final int src_atop = 5531;
    public static final int src_in = 5532;
    public static final int src_over = 5533;
    public static final int ssdk_sina_web_title_id = 5534;
    public static final int ssdk_sms_id_clCountry = 5535;
    public static final int ssdk_sms_id_et_put_identify = 5536;
    public static final int ssdk_sms_id_ivSearch = 5537;
    public static final int ssdk_sms_id_iv_clear = 5538;
    public static final int ssdk_sms_id_llSearch = 5539;
    public static final int ssdk_sms_id_llTitle = 5540;
    public static final int ssdk_sms_id_ll_back = 5541;
    public static final int ssdk_sms_id_tv_title = 5542;
    public static final int standard = 5543;
    public static final int start = 5544;
    public static final int start_layout = 5545;
    public static final int status = 5546;
    public static final int status_bar_latest_event_content = 5547;
    public static final int stretch = 5548;
    public static final int strikethrough = 5549;
    public static final int stroke_size = 5550;
    public static final int submenuarrow = 5551;
    public static final int submit = 5552;
    public static final int submit_area = 5553;
    public static final int subscript = 5554;
    public static final int superscript = 5555;
    public static final int surface_container = 5556;
    public static final int sv_empty = 5557;
    public static final int swipeLayout = 5558;
    /**
     * The value tabMode is 5559 in id, 916 in attr and 8901 as TabLayout_tabMode. Code must not
     * mix them when comparing.
     */
    public static final int tabMode = 5559;
    public static final int tab_bar = 5560;
    public static final int tab_layout = 5561;
    public static final int table = 5562;
    /**
     * The id tag_ entries (5563 to 5570) and attr's tag_ family (928 to 951) share only a prefix.
     * A value from one set never matches a field in the other.
     */
    public static final int tag_accessibility_actions = 5563;
    public static final int tag_accessibility_clickable_spans = 5564;
    public static final int tag_accessibility_heading = 5565;
    public static final int tag_accessibility_pane_title = 5566;
    public static final int tag_screen_reader_focusable = 5567;
    public static final int tag_transition_group = 5568;
    public static final int tag_unhandled_key_event_manager = 5569;
    public static final int tag_unhandled_key_listeners = 5570;
    public static final int take_photo_layout = 5571;
    public static final int tb_main_title_bar = 5572;
    public static final int test_checkbox_android_button_tint = 5573;
    public static final int test_checkbox_app_button_tint = 5574;
    /**
     * The value text is 5575 in id and 7765 in style. Static imports of both groups would collide
     * on the bare name.
     */
    public static final int text = 5575;
    public static final int text2 = 5576;
    public static final int textEnd = 5577;
    public static final int textSpacerNoButtons = 5578;
    public static final int textSpacerNoTitle = 5579;
    public static final int textStart = 5580;
    public static final int textView = 5581;
    public static final int text_input_end_icon = 5582;
    public static final int text_input_start_icon = 5583;
    public static final int text_tag = 5584;
    public static final int textinput_counter = 5585;
    public static final int textinput_error = 5586;
    public static final int textinput_helper_text = 5587;
    public static final int tg_view = 5588;
    public static final int thumb = 5589;
    public static final int time = 5590;
    public static final int time_picker = 5591;
    /**
     * The value title here is the id variant (5592). See the attr group for the other values that
     * share this name.
     */
    public static final int title = 5592;
    public static final int titleDividerNoCustom = 5593;
    public static final int titleView = 5594;
    public static final int title_template = 5595;
    public static final int titlebar_iv_left = 5596;
    public static final int titlebar_iv_right = 5597;
    public static final int titlebar_tv = 5598;
    public static final int titlebar_tv_left = 5599;
    public static final int titlebar_tv_right = 5600;
    public static final int toast_layout_root = 5601;
    public static final int toolbar = 5602;
    public static final int top = 5603;
    public static final int topPanel = 5604;
    public static final int topToolBar = 5605;
    public static final int total = 5606;
    public static final int touch_outside = 5607;
    public static final int transition_current_scene = 5608;
    public static final int transition_layout_save = 5609;
    public static final int transition_position = 5610;
    public static final int transition_scene_layoutid_cache = 5611;
    public static final int transition_transform = 5612;
    public static final int transparent = 5613;
    public static final int tvAlertDialogMessage = 5614;
    public static final int tvContent = 5615;
    /**
     * The tv_ ids run unbroken from tv_add_note (5616) to tv_volume (5713) in listing order. For
     * example, tv_book_name is 5624, and tv_book_name1 through tv_book_name3 follow at 5625 to
     * 5627.
     */
    public static final int tv_add_note = 5616;
    public static final int tv_add_note_rightnow = 5617;
    public static final int tv_agree = 5618;
    public static final int tv_all_info = 5619;
    public static final int tv_assignment = 5620;
    public static final int tv_audio_position = 5621;
    public static final int tv_audio_total = 5622;
    public static final int tv_book_author_name = 5623;
    public static final int tv_book_name = 5624;
    public static final int tv_book_name1 = 5625;
    public static final int tv_book_name2 = 5626;
    public static final int tv_book_name3 = 5627;
    public static final int tv_book_page_number = 5628;
    public static final int tv_book_price_money = 5629;
    public static final int tv_book_publish_date = 5630;
    public static final int tv_brightness = 5631;
    public static final int tv_cancel = 5632;
    public static final int tv_category_name = 5633;
    public static final int tv_confirm = 5634;
    public static final int tv_connect_desc = 5635;
    public static final int tv_content = 5636;
    public static final int tv_count_number = 5637;
    public static final int tv_create_time = 5638;
    public static final int tv_current = 5639;
    public static final int tv_date = 5640;
    public static final int tv_delete = 5641;
    public static final int tv_desc = 5642;
    public static final int tv_dialog_negative = 5643;
    public static final int tv_dialog_positive = 5644;
    public static final int tv_dialog_title = 5645;
    public static final int tv_dir_count = 5646;
    public static final int tv_dir_name = 5647;
    public static final int tv_duration = 5648;
    public static final int tv_file_size = 5649;
    public static final int tv_filter = 5650;
    public static final int tv_finished = 5651;
    public static final int tv_font_name = 5652;
    public static final int tv_font_set_large = 5653;
    public static final int tv_font_set_normal = 5654;
    public static final int tv_font_set_small = 5655;
    public static final int tv_font_size = 5656;
    public static final int tv_font_spacing = 5657;
    public static final int tv_gallery = 5658;
    public static final int tv_history_desc = 5659;
    public static final int tv_index = 5660;
    public static final int tv_introduce_detail = 5661;
    public static final int tv_last_write_time = 5662;
    public static final int tv_login = 5663;
    public static final int tv_name = 5664;
    public static final int tv_note_count = 5665;
    public static final int tv_note_name = 5666;
    public static final int tv_ocr_result = 5667;
    public static final int tv_pageIndex = 5668;
    public static final int tv_pdf_pages = 5669;
    public static final int tv_pdf_title = 5670;
    public static final int tv_pen_confirm_pwd = 5671;
    public static final int tv_pen_energy = 5672;
    public static final int tv_pen_mac = 5673;
    public static final int tv_pen_memory = 5674;
    public static final int tv_pen_name = 5675;
    public static final int tv_pen_new_pwd = 5676;
    public static final int tv_pen_pwd = 5677;
    public static final int tv_pen_tip = 5678;
    public static final int tv_pen_type = 5679;
    public static final int tv_pregnant_time = 5680;
    public static final int tv_progress = 5681;
    public static final int tv_prompt = 5682;
    public static final int tv_prompt_processing = 5683;
    public static final int tv_protocol = 5684;
    public static final int tv_read_privacy_protocol = 5685;
    public static final int tv_read_user_protocol = 5686;
    public static final int tv_refuse = 5687;
    public static final int tv_register = 5688;
    public static final int tv_save = 5689;
    public static final int tv_select_v = 5690;
    public static final int tv_selected = 5691;
    public static final int tv_slogan = 5692;
    public static final int tv_status = 5693;
    public static final int tv_status_alpha = 5694;
    public static final int tv_step1_next = 5695;
    public static final int tv_step2_next = 5696;
    public static final int tv_submit = 5697;
    public static final int tv_tab_title = 5698;
    public static final int tv_take_photo = 5699;
    public static final int tv_telephone = 5700;
    public static final int tv_text = 5701;
    public static final int tv_tiku = 5702;
    public static final int tv_time_button = 5703;
    public static final int tv_title = 5704;
    public static final int tv_total = 5705;
    public static final int tv_update_content = 5706;
    public static final int tv_user_name = 5707;
    public static final int tv_version = 5708;
    public static final int tv_video_duration = 5709;
    public static final int tv_video_issure_time = 5710;
    public static final int tv_video_title = 5711;
    public static final int tv_voice_text = 5712;
    public static final int tv_volume = 5713;
    public static final int unchecked = 5714;
    public static final int underline = 5715;
    public static final int uniform = 5716;
    public static final int unlabeled = 5717;
    public static final int unordered = 5718;
    public static final int up = 5719;
    public static final int update = 5720;
    public static final int update_pen_name = 5721;
    public static final int update_progress = 5722;
    public static final int useLogo = 5723;
    public static final int user_agreement = 5724;
    public static final int user_head = 5725;
    public static final int user_name = 5726;
    public static final int v_selected = 5727;
    public static final int version_name = 5728;
    public static final int video_current_time = 5729;
    public static final int video_item = 5730;
    public static final int video_quality_wrapper_area = 5731;
    public static final int view_center = 5732;
    public static final int view_deliver = 5733;
    public static final int view_focus = 5734;
    /**
     * The value view_line in id is 5735, while the color of the same name is 1647.
     */
    public static final int view_line = 5735;
    public static final int view_offset_helper = 5736;
    public static final int view_top_padding = 5737;
    public static final int viewpager = 5738;
    public static final int visible = 5739;
    public static final int voice = 5740;
    public static final int volume_image_tip = 5741;
    public static final int volume_progressbar = 5742;
    public static final int vp_photos = 5743;
    public static final int wave_loadding = 5744;
    public static final int webView1 = 5745;
    public static final int web_container = 5746;
    public static final int web_filechooser = 5747;
    public static final int webview = 5748;
    public static final int withText = 5749;
    public static final int wrap = 5750;
    public static final int wrap_content = 5751;
    /**
     * This is the highest id value (5752). string begins at 6073, so values 5753 to 6072 match no
     * field here.
     */
    public static final int wv_container = 5752;
  }


  public static final class string {
    /**
     * The string group starts at 6073 with the __picker_ entries, which run to 6085, before the
     * abc_ names. Their numbers are unrelated to the __picker_ fields in color and drawable.
     */
    public static final int __picker_all_image = 6073;
    public static final int __picker_cancel = 6074;
    public static final int __picker_confirm_to_delete = 6075;
    public static final int __picker_delete = 6076;
    public static final int __picker_deleted_a_photo = 6077;
    public static final int __picker_done = 6078;
    public static final int __picker_done_with_count = 6079;
    public static final int __picker_image_count = 6080;
    public static final int __picker_image_index = 6081;
    public static final int __picker_over_max_count_tips = 6082;
    public static final int __picker_title = 6083;
    public static final int __picker_undo = 6084;
    public static final int __picker_yes = 6085;
    public static final int abc_action_bar_home_description = 6086;
    public static final int abc_action_bar_up_description = 6087;
    public static final int abc_action_menu_overflow_description = 6088;
    public static final int abc_action_mode_done = 6089;
    public static final int abc_activity_chooser_view_see_all = 6090;
    public static final int abc_activitychooserview_choose_application = 6091;
    public static final int abc_capital_off = 6092;
    public static final int abc_capital_on = 6093;
    public static final int abc_menu_alt_shortcut_label = 6094;
    public static final int abc_menu_ctrl_shortcut_label = 6095;
    public static final int abc_menu_delete_shortcut_label = 6096;
    public static final int abc_menu_enter_shortcut_label = 6097;
    public static final int abc_menu_function_shortcut_label = 6098;
    public static final int abc_menu_meta_shortcut_label = 6099;
    public static final int abc_menu_shift_shortcut_label = 6100;
    public static final int abc_menu_space_shortcut_label = 6101;
    public static final int abc_menu_sym_shortcut_label = 6102;
    public static final int abc_prepend_shortcut_label = 6103;
    public static final int abc_search_hint = 6104;
    public static final int abc_searchview_description_clear = 6105;
    public static final int abc_searchview_description_query = 6106;
    public static final int abc_searchview_description_search = 6107;
    public static final int abc_searchview_description_submit = 6108;
    public static final int abc_searchview_description_voice = 6109;
    public static final int abc_shareactionprovider_share_with = 6110;
    public static final int abc_shareactionprovider_share_with_application = 6111;
    public static final int abc_toolbar_collapse_description = 6112;
    public static final int account_error = 6113;
    public static final int account_not_exist = 6114;
    public static final int action_button_string = 6115;
    public static final int action_done = 6116;
    public static final int add_note = 6117;
    public static final int add_note_category = 6118;
    public static final int add_note_rightnow = 6119;
    public static final int address = 6120;
    /**
     * The values app_name (6121) and appname (6129) are two different string fields. Choosing the
     * wrong spelling compiles but reads another entry.
     */
    public static final int app_name = 6121;
    public static final int app_quit_confirm = 6122;
    public static final int app_update_book = 6123;
    public static final int app_update_find_new_version = 6124;
    public static final int app_update_submit = 6125;
    public static final int app_update_tip = 6126;
    public static final int app_version = 6127;
    public static final int appbar_scrolling_view_behavior = 6128;
    public static final int appname = 6129;
    public static final int ar_feed_sound_cancel = 6130;
    public static final int ar_feed_sound_press_record = 6131;
    public static final int ar_feed_sound_slide_cancel = 6132;
    public static final int ar_record_audio_again = 6133;
    public static final int ar_record_audio_fail = 6134;
    public static final int author_name = 6135;
    public static final int automatic_skip = 6136;
    public static final int ble_check_tip = 6137;
    public static final int book_desc_hit = 6138;
    public static final int book_detail = 6139;
    public static final int book_download = 6140;
    public static final int book_name = 6141;
    public static final int book_no_desc = 6142;
    public static final int book_page = 6143;
    public static final int book_shop_addbook_sucess = 6144;
    public static final int book_shop_nobook_select = 6145;
    public static final int book_update = 6146;
    public static final int book_update_cancel = 6147;
    public static final int book_update_sync_failed = 6148;
    public static final int book_update_unzip_failed = 6149;
    public static final int bottom_sheet_behavior = 6150;
    public static final int button_allow = 6151;
    public static final int button_deny = 6152;
    public static final int cancel = 6153;
    public static final int catalogue = 6154;
    public static final int change_pwd_again = 6155;
    /**
     * This is the highest string value (6156). style starts at 7486, far above it.
     */
    public static final int change_pwd_current = 6156;
  }

  public static final class style {
    /**
     * Theme_MaterialComponents_DialogWhenLarge (7493) is listed before the Dialog_Alert through
     * Dialog_MinWidth_Bridge entries (7486 to 7492). In style, reading top to bottom does not
     * visit values in rising order.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 7493;
    public static final int Theme_MaterialComponents_Dialog_Alert = 7486;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 7487;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 7488;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 7489;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 7490;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 7491;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 7492;
    public static final int Theme_MaterialComponents_Light = 7494;
    public static final int Theme_MaterialComponents_Light_BarSize = 7495;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 7496;
    public static final int Theme_MaterialComponents_Light_Bridge = 7497;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 7498;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7499;
    public static final int Theme_MaterialComponents_Light_Dialog = 7500;
    /**
     * Light_DialogWhenLarge (7508) again precedes the Light_Dialog_ entries (7501 to 7507) that
     * hold lower values. Do not rely on neighbours in the listing being neighbours in value.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 7508;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 7501;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 7502;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 7503;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 7504;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 7505;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 7506;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 7507;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 7509;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 7510;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 7511;
    public static final int Theme_MaterialComponents_NoActionBar = 7512;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 7513;
    /**
     * The values Theme_Splash (7514), Theme_Splash_m1 (7515) and Theme_Splash_m2 (7516) are three
     * separate styles. The _m1 and _m2 suffixes are part of each name, not numbers added to 7514.
     */
    public static final int Theme_Splash = 7514;
    public static final int Theme_Splash_m1 = 7515;
    public static final int Theme_Splash_m2 = 7516;
    public static final int Theme_readbook = 7517;
    /**
     * The values jump from Theme_readbook (7517) to TitleBarNightStyle (7563). The style group is
     * not contiguous, so a low/high bound check would accept numbers no field holds.
     */
    public static final int TitleBarNightStyle = 7563;
    public static final int TitleBarTransparentStyle = 7564;
    public static final int TransparentDialogStyle = 7565;
    public static final int UpdateDialog = 7566;
    public static final int Widget_AppCompat_ActionBar = 7567;
    public static final int Widget_AppCompat_ActionBar_Solid = 7568;
    public static final int Widget_AppCompat_ActionBar_TabBar = 7569;
    public static final int Widget_AppCompat_ActionBar_TabText = 7570;
    public static final int Widget_AppCompat_ActionBar_TabView = 7571;
    public static final int Widget_AppCompat_ActionButton = 7572;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 7573;
    public static final int Widget_AppCompat_ActionButton_Overflow = 7574;
    public static final int Widget_AppCompat_ActionMode = 7575;
    public static final int Widget_AppCompat_ActivityChooserView = 7576;
    public static final int Widget_AppCompat_AutoCompleteTextView = 7577;
    public static final int Widget_AppCompat_Button = 7578;
    /**
     * Button_ButtonBar_AlertDialog (7581) is listed before Button_Borderless (7579) and
     * Button_Borderless_Colored (7580). Value order and listing order part ways here too.
     */
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 7581;
    public static final int Widget_AppCompat_Button_Borderless = 7579;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 7580;
    public static final int Widget_AppCompat_Button_Colored = 7582;
    public static final int Widget_AppCompat_Button_Small = 7583;
    public static final int Widget_AppCompat_ButtonBar = 7584;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 7585;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 7586;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 7587;
    public static final int Widget_AppCompat_CompoundButton_Switch = 7588;
    public static final int Widget_AppCompat_DrawerArrowToggle = 7589;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 7590;
    public static final int Widget_AppCompat_EditText = 7591;
    public static final int Widget_AppCompat_ImageButton = 7592;
    public static final int Widget_AppCompat_Light_ActionBar = 7593;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 7594;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 7595;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 7596;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 7597;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 7598;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7599;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 7600;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 7601;
    public static final int Widget_AppCompat_Light_ActionButton = 7602;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 7603;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 7604;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 7605;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 7606;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 7607;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 7608;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 7609;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 7610;
    public static final int Widget_AppCompat_Light_PopupMenu = 7611;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 7612;
    public static final int Widget_AppCompat_Light_SearchView = 7613;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 7614;
    public static final int Widget_AppCompat_ListMenuView = 7615;
    public static final int Widget_AppCompat_ListPopupWindow = 7616;
    public static final int Widget_AppCompat_ListView = 7617;
    public static final int Widget_AppCompat_ListView_DropDown = 7618;
    public static final int Widget_AppCompat_ListView_Menu = 7619;
    public static final int Widget_AppCompat_PopupMenu = 7620;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 7621;
    public static final int Widget_AppCompat_PopupWindow = 7622;
    public static final int Widget_AppCompat_ProgressBar = 7623;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 7624;
    public static final int Widget_AppCompat_RatingBar = 7625;
    public static final int Widget_AppCompat_RatingBar_Indicator = 7626;
    public static final int Widget_AppCompat_RatingBar_Small = 7627;
    public static final int Widget_AppCompat_SearchView = 7628;
    public static final int Widget_AppCompat_SearchView_ActionBar = 7629;
    public static final int Widget_AppCompat_SeekBar = 7630;
    public static final int Widget_AppCompat_SeekBar_Discrete = 7631;
    public static final int Widget_AppCompat_Spinner = 7632;
    public static final int Widget_AppCompat_Spinner_DropDown = 7633;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 7634;
    public static final int Widget_AppCompat_Spinner_Underlined = 7635;
    public static final int Widget_AppCompat_TextView = 7636;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 7637;
    public static final int Widget_AppCompat_Toolbar = 7638;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 7639;
    public static final int Widget_Compat_NotificationActionContainer = 7640;
    public static final int Widget_Compat_NotificationActionText = 7641;
    public static final int Widget_Design_AppBarLayout = 7642;
    public static final int Widget_Design_BottomNavigationView = 7643;
    public static final int Widget_Design_BottomSheet_Modal = 7644;
    public static final int Widget_Design_CollapsingToolbar = 7645;
    public static final int Widget_Design_FloatingActionButton = 7646;
    public static final int Widget_Design_NavigationView = 7647;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 7648;
    public static final int Widget_Design_Snackbar = 7649;
    public static final int Widget_Design_TabLayout = 7650;
    public static final int Widget_Design_TextInputLayout = 7651;
    public static final int Widget_MaterialComponents_ActionBar_Primary = 7652;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 7653;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 7654;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 7655;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 7656;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 7657;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 7658;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 7659;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7660;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7661;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7662;
    public static final int Widget_MaterialComponents_Badge = 7663;
    public static final int Widget_MaterialComponents_BottomAppBar = 7664;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7665;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 7666;
    public static final int Widget_MaterialComponents_BottomNavigationView = 7667;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7668;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 7669;
    public static final int Widget_MaterialComponents_BottomSheet = 7670;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 7671;
    public static final int Widget_MaterialComponents_Button = 7672;
    public static final int Widget_MaterialComponents_Button_Icon = 7673;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 7674;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7675;
    public static final int Widget_MaterialComponents_Button_TextButton = 7676;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7677;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 7678;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7679;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7680;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 7681;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7682;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7683;
    public static final int Widget_MaterialComponents_CardView = 7684;
    public static final int Widget_MaterialComponents_CheckedTextView = 7685;
    public static final int Widget_MaterialComponents_Chip_Action = 7686;
    public static final int Widget_MaterialComponents_Chip_Choice = 7687;
    public static final int Widget_MaterialComponents_Chip_Entry = 7688;
    public static final int Widget_MaterialComponents_Chip_Filter = 7689;
    public static final int Widget_MaterialComponents_ChipGroup = 7690;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 7691;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 7692;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 7693;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 7694;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 7695;
    public static final int Widget_MaterialComponents_FloatingActionButton = 7696;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 7697;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 7698;
    public static final int Widget_MaterialComponents_MaterialCalendar = 7699;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 7700;
    /**
     * MaterialCalendar_DayTextView (7704) is listed ahead of Day_Invalid, Day_Selected and
     * Day_Today (7701 to 7703).
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 7704;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 7701;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7702;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 7703;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 7705;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 7706;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 7707;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 7708;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 7709;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 7710;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 7711;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 7712;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 7713;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 7714;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 7715;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 7716;
    public static final int Widget_MaterialComponents_NavigationView = 7717;
    public static final int Widget_MaterialComponents_PopupMenu = 7718;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 7719;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7720;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 7721;
    public static final int Widget_MaterialComponents_Snackbar = 7722;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 7723;
    public static final int Widget_MaterialComponents_TabLayout = 7724;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 7725;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 7726;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 7727;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 7728;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 7729;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7730;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 7731;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 7732;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 7733;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 7734;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 7735;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 7736;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7737;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7738;
    public static final int Widget_MaterialComponents_TextView = 7739;
    public static final int Widget_MaterialComponents_Toolbar = 7740;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 7741;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 7742;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 7743;
    public static final int Widget_Support_CoordinatorLayout = 7744;
    /**
     * The lowercase style names start here at 7745, after every capitalised name. They continue in
     * listing order to wrap_wrap (7769).
     */
    public static final int bookDetailBigTextStyle = 7745;
    public static final int bookDetailTextStyle = 7746;
    public static final int bottom_bar_tv = 7747;
    public static final int chooledailog = 7748;
    public static final int classResourceBigTextStyle = 7749;
    public static final int confirmDialog = 7750;
    public static final int dialog_content_style = 7751;
    public static final int dialog_content_style2 = 7752;
    public static final int dialog_content_style3 = 7753;
    public static final int dialog_title_style = 7754;
    public static final int jz_popup_toast_anim = 7755;
    public static final int jz_style_dialog_progress = 7756;
    public static final int mobcommon_DialogStyle = 7757;
    public static final int mobcommon_TranslucentTheme = 7758;
    public static final int mypopwindow_anim_style = 7759;
    public static final int popwindow_anim_style = 7760;
    public static final int seekbarstyle = 7761;
    public static final int seekbarstyle_ainotes = 7762;
    public static final int smartwriting_confirm_dialog = 7763;
    public static final int takephotoview = 7764;
    /**
     * The value text in style is 7765, while id's text is 5575.
     */
    public static final int text = 7765;
    public static final int text_button = 7766;
    public static final int text_middle = 7767;
    public static final int text_middle_black = 7768;
    /**
     * This is the highest style value (7769). styleable begins at 8096.
     */
    public static final int wrap_wrap = 7769;
  }

  public static final class styleable {
    /**
     * The styleable fields are named Owner_attribute, and their values run from 8096 upward.
     * Within one owner, the listed order and the value order can differ, so read each field by
     * name.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 8096;

    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8097;

    public static final int ButtonBarLayout_allowStacking = 8098;

    /**
     * CardView_android_minHeight (8100) is listed before CardView_android_minWidth (8099). Within
     * CardView the android_ entries are not in value order.
     */
    public static final int CardView_android_minHeight = 8100;

    public static final int CardView_android_minWidth = 8099;

    public static final int CardView_cardBackgroundColor = 8101;

    public static final int CardView_cardCornerRadius = 8102;

    public static final int CardView_cardElevation = 8103;

    public static final int CardView_cardMaxElevation = 8104;

    public static final int CardView_cardPreventCornerOverlap = 8105;

    public static final int CardView_cardUseCompatPadding = 8106;

    public static final int CardView_contentPadding = 8107;

    public static final int CardView_contentPaddingBottom = 8108;

    public static final int CardView_contentPaddingLeft = 8109;

    public static final int CardView_contentPaddingRight = 8110;

    public static final int CardView_contentPaddingTop = 8111;

    /**
     * Chip_android_checkable is listed first at 8117, yet the lowest Chip value is
     * Chip_android_textAppearance (8112). The non-android Chip_ fields then run 8118 to 8151 in
     * listing order.
     */
    public static final int Chip_android_checkable = 8117;

    public static final int Chip_android_ellipsize = 8114;

    public static final int Chip_android_maxWidth = 8115;

    public static final int Chip_android_text = 8116;

    public static final int Chip_android_textAppearance = 8112;

    public static final int Chip_android_textColor = 8113;

    public static final int Chip_checkedIcon = 8118;

    public static final int Chip_checkedIconEnabled = 8119;

    public static final int Chip_checkedIconVisible = 8120;

    public static final int Chip_chipBackgroundColor = 8121;

    public static final int Chip_chipCornerRadius = 8122;

    public static final int Chip_chipEndPadding = 8123;

    public static final int Chip_chipIcon = 8124;

    public static final int Chip_chipIconEnabled = 8125;

    public static final int Chip_chipIconSize = 8126;

    public static final int Chip_chipIconTint = 8127;

    public static final int Chip_chipIconVisible = 8128;

    public static final int Chip_chipMinHeight = 8129;

    public static final int Chip_chipMinTouchTargetSize = 8130;

    public static final int Chip_chipStartPadding = 8131;

    public static final int Chip_chipStrokeColor = 8132;

    public static final int Chip_chipStrokeWidth = 8133;

    public static final int Chip_chipSurfaceColor = 8134;

    public static final int Chip_closeIcon = 8135;

    public static final int Chip_closeIconEnabled = 8136;

    public static final int Chip_closeIconEndPadding = 8137;

    public static final int Chip_closeIconSize = 8138;

    public static final int Chip_closeIconStartPadding = 8139;

    public static final int Chip_closeIconTint = 8140;

    public static final int Chip_closeIconVisible = 8141;

    public static final int Chip_ensureMinTouchTargetSize = 8142;

    public static final int Chip_hideMotionSpec = 8143;

    public static final int Chip_iconEndPadding = 8144;

    public static final int Chip_iconStartPadding = 8145;

    public static final int Chip_rippleColor = 8146;

    public static final int Chip_shapeAppearance = 8147;

    public static final int Chip_shapeAppearanceOverlay = 8148;

    public static final int Chip_showMotionSpec = 8149;

    public static final int Chip_textEndPadding = 8150;

    public static final int Chip_textStartPadding = 8151;

    /**
     * The ChipGroup fields take 8152 to 8157 in listing order, directly after the last Chip_ value
     * (8151).
     */
    public static final int ChipGroup_checkedChip = 8152;

    public static final int ChipGroup_chipSpacing = 8153;

    public static final int ChipGroup_chipSpacingHorizontal = 8154;

    public static final int ChipGroup_chipSpacingVertical = 8155;

    public static final int ChipGroup_singleLine = 8156;

    public static final int ChipGroup_singleSelection = 8157;

    /**
     * The CircleImageView_border_ fields (8158 to 8160) are 7982 above the attr border_ entries
     * (176 to 178).
     */
    public static final int CircleImageView_border_color = 8158;

    public static final int CircleImageView_border_overlay = 8159;

    public static final int CircleImageView_border_width = 8160;

    /**
     * The suffix srlAccentColor has four values: attr 813, ClassicsFooter_ 8161, ClassicsHeader_
     * 8166 and SmartRefreshLayout_ 8824. The footer and header blocks list the same five suffixes
     * 5 apart.
     */
    public static final int ClassicsFooter_srlAccentColor = 8161;

    public static final int ClassicsFooter_srlArrowDrawable = 8162;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 8163;

    public static final int ClassicsFooter_srlPrimaryColor = 8164;

    public static final int ClassicsFooter_srlProgressDrawable = 8165;

    public static final int ClassicsHeader_srlAccentColor = 8166;

    public static final int ClassicsHeader_srlArrowDrawable = 8167;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 8168;

    public static final int ClassicsHeader_srlPrimaryColor = 8169;

    public static final int ClassicsHeader_srlProgressDrawable = 8170;

    public static final int CollapsedTextView_collapsedDrawable = 8171;

    public static final int CollapsedTextView_collapsedLines = 8172;

    public static final int CollapsedTextView_collapsedText = 8173;

    public static final int CollapsedTextView_expandedDrawable = 8174;

    public static final int CollapsedTextView_expandedText = 8175;

    /**
     * The CollapsedTextView_tips fields (8176 to 8179) share suffixes with attr's tipsClickable to
     * tipsUnderline (997 to 1000), 7179 apart in every shown pair.
     */
    public static final int CollapsedTextView_tipsClickable = 8176;

    public static final int CollapsedTextView_tipsColor = 8177;

    public static final int CollapsedTextView_tipsGravity = 8178;

    public static final int CollapsedTextView_tipsUnderline = 8179;

    /**
     * The two CollapsingToolbarLayout_Layout_ fields are listed first but hold 8196 and 8197. The
     * plain CollapsingToolbarLayout_ fields below take the lower 8180 to 8195.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8196;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8197;

    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8180;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8181;

    public static final int CollapsingToolbarLayout_contentScrim = 8182;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 8183;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 8184;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8185;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8186;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8187;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8188;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8189;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8190;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8191;

    public static final int CollapsingToolbarLayout_statusBarScrim = 8192;

    public static final int CollapsingToolbarLayout_title = 8193;

    public static final int CollapsingToolbarLayout_titleEnabled = 8194;

    public static final int CollapsingToolbarLayout_toolbarId = 8195;

    /**
     * In ColorStateListItem the values fall as the listing goes down: alpha 8200, android_alpha
     * 8199, android_color 8198. The two alpha fields are different numbers.
     */
    public static final int ColorStateListItem_alpha = 8200;

    public static final int ColorStateListItem_android_alpha = 8199;

    public static final int ColorStateListItem_android_color = 8198;

    /**
     * CommonTitleBar runs 8201 to 8234 in listing order. For example, its rightText (8226) is not
     * attr's rightText (742).
     */
    public static final int CommonTitleBar_bottomLineColor = 8201;

    public static final int CommonTitleBar_bottomShadowHeight = 8202;

    public static final int CommonTitleBar_centerCustomView = 8203;

    public static final int CommonTitleBar_centerSearchBg = 8204;

    public static final int CommonTitleBar_centerSearchEditable = 8205;

    public static final int CommonTitleBar_centerSearchRightType = 8206;

    public static final int CommonTitleBar_centerSubText = 8207;

    public static final int CommonTitleBar_centerSubTextColor = 8208;

    public static final int CommonTitleBar_centerSubTextSize = 8209;

    public static final int CommonTitleBar_centerText = 8210;

    public static final int CommonTitleBar_centerTextColor = 8211;

    public static final int CommonTitleBar_centerTextMarquee = 8212;

    public static final int CommonTitleBar_centerTextSize = 8213;

    public static final int CommonTitleBar_centerType = 8214;

    public static final int CommonTitleBar_fillStatusBar = 8215;

    public static final int CommonTitleBar_leftCustomView = 8216;

    public static final int CommonTitleBar_leftDrawable = 8217;

    public static final int CommonTitleBar_leftDrawablePadding = 8218;

    public static final int CommonTitleBar_leftImageResource = 8219;

    public static final int CommonTitleBar_leftText = 8220;

    public static final int CommonTitleBar_leftTextColor = 8221;

    public static final int CommonTitleBar_leftTextSize = 8222;

    public static final int CommonTitleBar_leftType = 8223;

    public static final int CommonTitleBar_rightCustomView = 8224;

    public static final int CommonTitleBar_rightImageResource = 8225;

    public static final int CommonTitleBar_rightText = 8226;

    public static final int CommonTitleBar_rightTextColor = 8227;

    public static final int CommonTitleBar_rightTextSize = 8228;

    public static final int CommonTitleBar_rightType = 8229;

    public static final int CommonTitleBar_showBottomLine = 8230;

    public static final int CommonTitleBar_statusBarColor = 8231;

    public static final int CommonTitleBar_statusBarMode = 8232;

    public static final int CommonTitleBar_titleBarColor = 8233;

    public static final int CommonTitleBar_titleBarHeight = 8234;

    public static final int CompoundButton_android_button = 8235;

    public static final int CompoundButton_buttonCompat = 8236;

    public static final int CompoundButton_buttonTint = 8237;

    public static final int CompoundButton_buttonTintMode = 8238;

    /**
     * The five ConstraintLayout_Layout_android_ fields hold 8239 to 8243 in a shuffled order. For
     * example, maxHeight (8241) is listed before maxWidth (8240), and orientation, listed last, is
     * the lowest at 8239.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 8241;

    public static final int ConstraintLayout_Layout_android_maxWidth = 8240;

    public static final int ConstraintLayout_Layout_android_minHeight = 8243;

    public static final int ConstraintLayout_Layout_android_minWidth = 8242;

    public static final int ConstraintLayout_Layout_android_orientation = 8239;

    /**
     * From barrierAllowsGoneWidgets (8244) to layout_optimizationLevel (8298),
     * ConstraintLayout_Layout_ runs in listing order. Its distance to the matching ConstraintSet_
     * field is 84 here (8244 against 8328) but 83 for layout_goneMarginTop (8297 against 8380),
     * because constraintSet (8247) sits between them on this side only.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8244;

    public static final int ConstraintLayout_Layout_barrierDirection = 8245;

    public static final int ConstraintLayout_Layout_chainUseRtl = 8246;

    /**
     * ConstraintLayout_Layout_constraintSet (8247) is the entry that shifts the offset to
     * ConstraintSet_ fields from 84 to 83 for every field after it.
     */
    public static final int ConstraintLayout_Layout_constraintSet = 8247;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 8248;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8249;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8250;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 8251;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 8252;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 8253;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 8254;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 8255;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 8256;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 8257;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 8258;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 8259;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 8260;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 8261;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 8262;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 8263;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 8264;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 8265;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 8266;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 8267;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 8268;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 8269;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 8270;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 8271;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 8272;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 8273;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 8274;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 8275;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 8276;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 8277;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 8278;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 8279;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 8280;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 8281;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 8282;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 8283;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 8284;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 8285;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 8286;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 8287;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 8288;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 8289;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 8290;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 8291;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 8292;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 8293;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 8294;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 8295;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 8296;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 8297;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 8298;

    /**
     * The two ConstraintLayout_placeholder_ fields (8299, 8300) sit between the Layout fields and
     * ConstraintSet's first value (8301).
     */
    public static final int ConstraintLayout_placeholder_content = 8299;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 8300;

    /**
     * The ConstraintSet_android_ fields span 8301 to 8327 but are listed in a different order. For
     * example, android_orientation is the lowest at 8301, and android_elevation, listed second, is
     * the highest at 8327.
     */
    public static final int ConstraintSet_android_alpha = 8314;

    public static final int ConstraintSet_android_elevation = 8327;

    public static final int ConstraintSet_android_id = 8302;

    public static final int ConstraintSet_android_layout_height = 8305;

    public static final int ConstraintSet_android_layout_marginBottom = 8309;

    public static final int ConstraintSet_android_layout_marginEnd = 8325;

    public static final int ConstraintSet_android_layout_marginLeft = 8306;

    public static final int ConstraintSet_android_layout_marginRight = 8308;

    public static final int ConstraintSet_android_layout_marginStart = 8324;

    public static final int ConstraintSet_android_layout_marginTop = 8307;

    public static final int ConstraintSet_android_layout_width = 8304;

    public static final int ConstraintSet_android_maxHeight = 8311;

    public static final int ConstraintSet_android_maxWidth = 8310;

    public static final int ConstraintSet_android_minHeight = 8313;

    public static final int ConstraintSet_android_minWidth = 8312;

    public static final int ConstraintSet_android_orientation = 8301;

    public static final int ConstraintSet_android_rotation = 8321;

    public static final int ConstraintSet_android_rotationX = 8322;

    public static final int ConstraintSet_android_rotationY = 8323;

    public static final int ConstraintSet_android_scaleX = 8319;

    public static final int ConstraintSet_android_scaleY = 8320;

    public static final int ConstraintSet_android_transformPivotX = 8315;

    public static final int ConstraintSet_android_transformPivotY = 8316;

    public static final int ConstraintSet_android_translationX = 8317;

    public static final int ConstraintSet_android_translationY = 8318;

    public static final int ConstraintSet_android_translationZ = 8326;

    public static final int ConstraintSet_android_visibility = 8303;

    /**
     * After the android_ block, the ConstraintSet_ fields run in listing order from 8328 to 8380.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 8328;

    public static final int ConstraintSet_barrierDirection = 8329;

    public static final int ConstraintSet_chainUseRtl = 8330;

    public static final int ConstraintSet_constraint_referenced_ids = 8331;

    public static final int ConstraintSet_layout_constrainedHeight = 8332;

    public static final int ConstraintSet_layout_constrainedWidth = 8333;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 8334;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 8335;

    public static final int ConstraintSet_layout_constraintBottom_creator = 8336;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 8337;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 8338;

    public static final int ConstraintSet_layout_constraintCircle = 8339;

    public static final int ConstraintSet_layout_constraintCircleAngle = 8340;

    public static final int ConstraintSet_layout_constraintCircleRadius = 8341;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 8342;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 8343;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 8344;

    public static final int ConstraintSet_layout_constraintGuide_begin = 8345;

    public static final int ConstraintSet_layout_constraintGuide_end = 8346;

    public static final int ConstraintSet_layout_constraintGuide_percent = 8347;

    public static final int ConstraintSet_layout_constraintHeight_default = 8348;

    public static final int ConstraintSet_layout_constraintHeight_max = 8349;

    public static final int ConstraintSet_layout_constraintHeight_min = 8350;

    public static final int ConstraintSet_layout_constraintHeight_percent = 8351;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 8352;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 8353;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 8354;

    public static final int ConstraintSet_layout_constraintLeft_creator = 8355;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 8356;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 8357;

    public static final int ConstraintSet_layout_constraintRight_creator = 8358;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 8359;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 8360;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 8361;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 8362;

    public static final int ConstraintSet_layout_constraintTop_creator = 8363;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 8364;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 8365;

    public static final int ConstraintSet_layout_constraintVertical_bias = 8366;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 8367;

    public static final int ConstraintSet_layout_constraintVertical_weight = 8368;

    public static final int ConstraintSet_layout_constraintWidth_default = 8369;

    public static final int ConstraintSet_layout_constraintWidth_max = 8370;

    public static final int ConstraintSet_layout_constraintWidth_min = 8371;

    public static final int ConstraintSet_layout_constraintWidth_percent = 8372;

    public static final int ConstraintSet_layout_editor_absoluteX = 8373;

    public static final int ConstraintSet_layout_editor_absoluteY = 8374;

    public static final int ConstraintSet_layout_goneMarginBottom = 8375;

    public static final int ConstraintSet_layout_goneMarginEnd = 8376;

    public static final int ConstraintSet_layout_goneMarginLeft = 8377;

    public static final int ConstraintSet_layout_goneMarginRight = 8378;

    public static final int ConstraintSet_layout_goneMarginStart = 8379;

    public static final int ConstraintSet_layout_goneMarginTop = 8380;

    /**
     * The CoordinatorLayout_Layout_ fields (8383 to 8389) are listed before
     * CoordinatorLayout_keylines (8381) and CoordinatorLayout_statusBarBackground (8382), which
     * hold the lower values.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 8383;

    public static final int CoordinatorLayout_Layout_layout_anchor = 8384;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 8385;

    public static final int CoordinatorLayout_Layout_layout_behavior = 8386;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8387;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 8388;

    public static final int CoordinatorLayout_Layout_layout_keyline = 8389;

    public static final int CoordinatorLayout_keylines = 8381;

    public static final int CoordinatorLayout_statusBarBackground = 8382;

    /**
     * The CornerImageView fields run 8390 to 8399 in listing order, and hiddenCornerText (8399) is
     * the last of them.
     */
    public static final int CornerImageView_cornerBackground = 8390;

    public static final int CornerImageView_cornerLoadColor = 8391;

    public static final int CornerImageView_cornerRadius = 8392;

    public static final int CornerImageView_cornerRight = 8393;

    public static final int CornerImageView_cornerText = 8394;

    public static final int CornerImageView_cornerTextColor = 8395;

    public static final int CornerImageView_cornerTextSize = 8396;

    public static final int CornerImageView_cornerTop = 8397;

    public static final int CornerImageView_hiddenCorner = 8398;

    public static final int CornerImageView_hiddenCornerText = 8399;

    /**
     * The CountDownProgress fields take 8400 to 8411. Their text_color (8410) and text_size (8411)
     * differ from attr's text_color (983) and text_size (984).
     */
    public static final int CountDownProgress_default_circle_radius = 8400;

    public static final int CountDownProgress_default_circle_solide_color = 8401;

    public static final int CountDownProgress_default_circle_stroke_color = 8402;

    public static final int CountDownProgress_default_circle_stroke_width = 8403;

    public static final int CountDownProgress_progress_color = 8404;

    public static final int CountDownProgress_progress_width = 8405;

    public static final int CountDownProgress_small_circle_radius = 8406;

    public static final int CountDownProgress_small_circle_solide_color = 8407;

    public static final int CountDownProgress_small_circle_stroke_color = 8408;

    public static final int CountDownProgress_small_circle_stroke_width = 8409;

    public static final int CountDownProgress_text_color = 8410;

    public static final int CountDownProgress_text_size = 8411;

    /**
     * CropImageView_aspectRatioX is 8412, while attr's aspectRatioX is 135. The similarly named
     * scv_CropImageView_ fields are a separate family with values from 9054.
     */
    public static final int CropImageView_aspectRatioX = 8412;

    // This file shows one section of the R2 class, which holds resource id constants.
    // This section contains the nested styleable class with its int constants.

    public static final int MenuView_android_itemTextAppearance = 8725;
    public static final int MenuView_android_verticalDivider = 8727;
    /**
     * MenuView_android_windowAnimationStyle (8724) is listed after itemTextAppearance (8725) and
     * verticalDivider (8727). As elsewhere, the android_ entries are not in value order.
     */
    public static final int MenuView_android_windowAnimationStyle = 8724;
    public static final int MenuView_preserveIconSpacing = 8731;
    public static final int MenuView_subMenuArrow = 8732;
    /**
     * The MsgView fields run 8733 to 8738, each 8047 above the attr mv_ field of the same suffix.
     */
    public static final int MsgView_mv_backgroundColor = 8733;
    public static final int MsgView_mv_cornerRadius = 8734;
    public static final int MsgView_mv_isRadiusHalfHeight = 8735;
    public static final int MsgView_mv_isWidthHeightEqual = 8736;
    public static final int MsgView_mv_strokeColor = 8737;
    public static final int MsgView_mv_strokeWidth = 8738;
    /**
     * The NavigationView fields span 8739 to 8759 in listing order. NavigationView_menu (8759) is
     * not attr's menu (683).
     */
    public static final int NavigationView_android_background = 8739;
    public static final int NavigationView_android_fitsSystemWindows = 8740;
    public static final int NavigationView_android_maxWidth = 8741;
    public static final int NavigationView_elevation = 8742;
    public static final int NavigationView_headerLayout = 8743;
    public static final int NavigationView_itemBackground = 8744;
    public static final int NavigationView_itemHorizontalPadding = 8745;
    public static final int NavigationView_itemIconPadding = 8746;
    public static final int NavigationView_itemIconSize = 8747;
    public static final int NavigationView_itemIconTint = 8748;
    public static final int NavigationView_itemMaxLines = 8749;
    public static final int NavigationView_itemShapeAppearance = 8750;
    public static final int NavigationView_itemShapeAppearanceOverlay = 8751;
    public static final int NavigationView_itemShapeFillColor = 8752;
    public static final int NavigationView_itemShapeInsetBottom = 8753;
    public static final int NavigationView_itemShapeInsetEnd = 8754;
    public static final int NavigationView_itemShapeInsetStart = 8755;
    public static final int NavigationView_itemShapeInsetTop = 8756;
    public static final int NavigationView_itemTextAppearance = 8757;
    public static final int NavigationView_itemTextColor = 8758;
    public static final int NavigationView_menu = 8759;
    /**
     * The NumberProgressBar fields run 8760 to 8769, each 8063 above attr's number_ fields from
     * number_max (697) to number_progress_unreached_color (706).
     */
    public static final int NumberProgressBar_number_max = 8760;
    public static final int NumberProgressBar_number_progress = 8761;
    public static final int NumberProgressBar_number_progress_reached_bar_height = 8762;
    public static final int NumberProgressBar_number_progress_reached_color = 8763;
    public static final int NumberProgressBar_number_progress_text_color = 8764;
    public static final int NumberProgressBar_number_progress_text_offset = 8765;
    public static final int NumberProgressBar_number_progress_text_size = 8766;
    public static final int NumberProgressBar_number_progress_text_visibility = 8767;
    public static final int NumberProgressBar_number_progress_unreached_bar_height = 8768;
    public static final int NumberProgressBar_number_progress_unreached_color = 8769;
    /**
     * PopupWindow_android_popupAnimationStyle (8771) is listed before
     * PopupWindow_android_popupBackground (8770).
     */
    public static final int PopupWindow_android_popupAnimationStyle = 8771;
    public static final int PopupWindow_android_popupBackground = 8770;
    public static final int PopupWindow_overlapAnchor = 8772;
    public static final int PopupWindowBackgroundState_state_above_anchor = 8773;
    public static final int RecycleListView_paddingBottomNoButtons = 8774;
    public static final int RecycleListView_paddingTopNoTitle = 8775;
    /**
     * The RecyclerView_android_ fields are shuffled: clipToPadding 8777, descendantFocusability
     * 8778, orientation 8776. The rest follow in order from 8779.
     */
    public static final int RecyclerView_android_clipToPadding = 8777;
    public static final int RecyclerView_android_descendantFocusability = 8778;
    public static final int RecyclerView_android_orientation = 8776;
    public static final int RecyclerView_fastScrollEnabled = 8779;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8780;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8781;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8782;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8783;
    public static final int RecyclerView_layoutManager = 8784;
    public static final int RecyclerView_reverseLayout = 8785;
    public static final int RecyclerView_spanCount = 8786;
    public static final int RecyclerView_stackFromEnd = 8787;
    /**
     * The RecyclerViewPager fields (8788 to 8790) are 8041 above attr's rvp_ fields (747 to 749).
     */
    public static final int RecyclerViewPager_rvp_flingFactor = 8788;
    public static final int RecyclerViewPager_rvp_singlePageFling = 8789;
    public static final int RecyclerViewPager_rvp_triggerOffset = 8790;
    public static final int ScrimInsetsFrameLayout_insetForeground = 8791;
    /**
     * The ScrollBar fields (8792 to 8795) are 8042 above attr's sb_ fields (750 to 753).
     */
    public static final int ScrollBar_sb_handlerColor = 8792;
    public static final int ScrollBar_sb_horizontal = 8793;
    public static final int ScrollBar_sb_indicatorColor = 8794;
    public static final int ScrollBar_sb_indicatorTextColor = 8795;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8796;
    /**
     * The four SearchView_android_ fields hold 8797 to 8800 in the order focusable, maxWidth,
     * inputType, imeOptions, which is not the listing order. The non-android fields run on from
     * 8801.
     */
    public static final int SearchView_android_focusable = 8797;
    public static final int SearchView_android_imeOptions = 8800;
    public static final int SearchView_android_inputType = 8799;
    public static final int SearchView_android_maxWidth = 8798;
    public static final int SearchView_closeIcon = 8801;
    public static final int SearchView_commitIcon = 8802;
    public static final int SearchView_defaultQueryHint = 8803;
    public static final int SearchView_goIcon = 8804;
    public static final int SearchView_iconifiedByDefault = 8805;
    public static final int SearchView_layout = 8806;
    public static final int SearchView_queryBackground = 8807;
    public static final int SearchView_queryHint = 8808;
    public static final int SearchView_searchHintIcon = 8809;
    public static final int SearchView_searchIcon = 8810;
    public static final int SearchView_submitBackground = 8811;
    public static final int SearchView_suggestionRowLayout = 8812;
    public static final int SearchView_voiceIcon = 8813;
    /**
     * The ShapeAppearance fields run 8814 to 8823 in listing order. They differ from the Chip_ and
     * TextInputLayout_ fields that end in shapeAppearance.
     */
    public static final int ShapeAppearance_cornerFamily = 8814;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 8815;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 8816;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 8817;
    public static final int ShapeAppearance_cornerFamilyTopRight = 8818;
    public static final int ShapeAppearance_cornerSize = 8819;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 8820;
    public static final int ShapeAppearance_cornerSizeBottomRight = 8821;
    public static final int ShapeAppearance_cornerSizeTopLeft = 8822;
    public static final int ShapeAppearance_cornerSizeTopRight = 8823;
    /**
     * The two SmartRefreshLayout_Layout_ fields are listed first but hold 8847 and 8848. The plain
     * SmartRefreshLayout_ fields below hold the lower 8824 to 8846.
     */
    public static final int SmartRefreshLayout_Layout_srlBackgroundColor = 8847;
    public static final int SmartRefreshLayout_Layout_srlSpinnerStyle = 8848;
    public static final int SmartRefreshLayout_srlAccentColor = 8824;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8825;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8826;
    public static final int SmartRefreshLayout_srlDragRate = 8827;
    public static final int SmartRefreshLayout_srlEnableAutoLoadmore = 8828;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 8829;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 8830;
    public static final int SmartRefreshLayout_srlEnableLoadmore = 8831;
    public static final int SmartRefreshLayout_srlEnableLoadmoreWhenContentNotFull = 8832;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8833;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8834;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8835;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8836;
    public static final int SmartRefreshLayout_srlEnableRefresh = 8837;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 8838;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 8839;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8840;
    public static final int SmartRefreshLayout_srlFooterHeight = 8841;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8842;
    public static final int SmartRefreshLayout_srlHeaderHeight = 8843;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8844;
    public static final int SmartRefreshLayout_srlPrimaryColor = 8845;
    public static final int SmartRefreshLayout_srlReboundDuration = 8846;
    /**
     * The Snackbar fields are 8849 and 8850. In SnackbarLayout, android_maxWidth (8851) is the
     * lowest value though it is listed second.
     */
    public static final int Snackbar_snackbarButtonStyle = 8849;
    public static final int Snackbar_snackbarStyle = 8850;
    public static final int SnackbarLayout_actionTextColorAlpha = 8852;
    public static final int SnackbarLayout_android_maxWidth = 8851;
    public static final int SnackbarLayout_animationMode = 8853;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8854;
    public static final int SnackbarLayout_elevation = 8855;
    public static final int SnackbarLayout_maxActionInlineWidth = 8856;
    /**
     * The Spinner_android_ fields hold 8857 to 8860 in a shuffled order: dropDownWidth is listed
     * first but is 8860. Spinner_popupTheme is 8861.
     */
    public static final int Spinner_android_dropDownWidth = 8860;
    public static final int Spinner_android_entries = 8857;
    public static final int Spinner_android_popupBackground = 8858;
    public static final int Spinner_android_prompt = 8859;
    public static final int Spinner_popupTheme = 8861;
    /**
     * The StateListDrawable fields span 8862 to 8867 in shuffled order. For example,
     * android_constantSize (8865) is listed first and android_dither (8862) second.
     */
    public static final int StateListDrawable_android_constantSize = 8865;
    public static final int StateListDrawable_android_dither = 8862;
    public static final int StateListDrawable_android_enterFadeDuration = 8866;
    public static final int StateListDrawable_android_exitFadeDuration = 8867;
    public static final int StateListDrawable_android_variablePadding = 8864;
    public static final int StateListDrawable_android_visible = 8863;
    public static final int StateListDrawableItem_android_drawable = 8868;
    /**
     * SwitchCompat_android_textOff (8870) is listed before textOn (8869). The non-android
     * SwitchCompat fields then run 8872 to 8882 in order.
     */
    public static final int SwitchCompat_android_textOff = 8870;
    public static final int SwitchCompat_android_textOn = 8869;
    public static final int SwitchCompat_android_thumb = 8871;
    public static final int SwitchCompat_showText = 8872;
    public static final int SwitchCompat_splitTrack = 8873;
    public static final int SwitchCompat_switchMinWidth = 8874;
    public static final int SwitchCompat_switchPadding = 8875;
    public static final int SwitchCompat_switchTextAppearance = 8876;
    public static final int SwitchCompat_thumbTextPadding = 8877;
    public static final int SwitchCompat_thumbTint = 8878;
    public static final int SwitchCompat_thumbTintMode = 8879;
    public static final int SwitchCompat_track = 8880;
    public static final int SwitchCompat_trackTint = 8881;
    public static final int SwitchCompat_trackTintMode = 8882;
    public static final int SwitchMaterial_useMaterialThemeColors = 8883;
    /**
     * The TabItem fields take 8884 to 8886, between SwitchMaterial (8883) and the first TabLayout
     * value (8887).
     */
    public static final int TabItem_android_icon = 8884;
    public static final int TabItem_android_layout = 8885;
    public static final int TabItem_android_text = 8886;
    /**
     * The TabLayout fields run 8887 to 8911 in listing order. For the matching attr offsets, see
     * the tab entries in attr.
     */
    public static final int TabLayout_tabBackground = 8887;
    public static final int TabLayout_tabContentStart = 8888;
    public static final int TabLayout_tabGravity = 8889;
    public static final int TabLayout_tabIconTint = 8890;
    public static final int TabLayout_tabIconTintMode = 8891;
    public static final int TabLayout_tabIndicator = 8892;
    public static final int TabLayout_tabIndicatorAnimationDuration = 8893;
    public static final int TabLayout_tabIndicatorColor = 8894;
    public static final int TabLayout_tabIndicatorFullWidth = 8895;
    public static final int TabLayout_tabIndicatorGravity = 8896;
    public static final int TabLayout_tabIndicatorHeight = 8897;
    public static final int TabLayout_tabInlineLabel = 8898;
    public static final int TabLayout_tabMaxWidth = 8899;
    public static final int TabLayout_tabMinWidth = 8900;
    public static final int TabLayout_tabMode = 8901;
    public static final int TabLayout_tabPadding = 8902;
    public static final int TabLayout_tabPaddingBottom = 8903;
    public static final int TabLayout_tabPaddingEnd = 8904;
    public static final int TabLayout_tabPaddingStart = 8905;
    public static final int TabLayout_tabPaddingTop = 8906;
    public static final int TabLayout_tabRippleColor = 8907;
    public static final int TabLayout_tabSelectedTextColor = 8908;
    public static final int TabLayout_tabTextAppearance = 8909;
    public static final int TabLayout_tabTextColor = 8910;
    public static final int TabLayout_tabUnboundedRipple = 8911;
    /**
     * The TextAppearance_android_ fields cover 8912 to 8923 in a shuffled order. For example,
     * fontFamily, listed first, is 8922, and textSize is the lowest at 8912.
     */
    public static final int TextAppearance_android_fontFamily = 8922;
    public static final int TextAppearance_android_shadowColor = 8918;
    public static final int TextAppearance_android_shadowDx = 8919;
    public static final int TextAppearance_android_shadowDy = 8920;
    public static final int TextAppearance_android_shadowRadius = 8921;
    public static final int TextAppearance_android_textColor = 8915;
    public static final int TextAppearance_android_textColorHint = 8916;
    public static final int TextAppearance_android_textColorLink = 8917;
    public static final int TextAppearance_android_textFontWeight = 8923;
    public static final int TextAppearance_android_textSize = 8912;
    public static final int TextAppearance_android_textStyle = 8914;
    public static final int TextAppearance_android_typeface = 8913;
    /**
     * TextAppearance_fontFamily (8924) and TextAppearance_android_fontFamily (8922) are two
     * separate fields with different numbers.
     */
    public static final int TextAppearance_fontFamily = 8924;
    public static final int TextAppearance_fontVariationSettings = 8925;
    public static final int TextAppearance_textAllCaps = 8926;
    public static final int TextAppearance_textLocale = 8927;
    /**
     * TextInputLayout_android_hint (8929) is listed before TextInputLayout_android_textColorHint
     * (8928). The remaining TextInputLayout fields run 8930 to 8977 in order.
     */
    public static final int TextInputLayout_android_hint = 8929;
    public static final int TextInputLayout_android_textColorHint = 8928;
    public static final int TextInputLayout_boxBackgroundColor = 8930;
    public static final int TextInputLayout_boxBackgroundMode = 8931;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 8932;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8933;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 8934;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 8935;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 8936;
    public static final int TextInputLayout_boxStrokeColor = 8937;
    public static final int TextInputLayout_boxStrokeWidth = 8938;
    public static final int TextInputLayout_boxStrokeWidthFocused = 8939;
    public static final int TextInputLayout_counterEnabled = 8940;
    public static final int TextInputLayout_counterMaxLength = 8941;
    public static final int TextInputLayout_counterOverflowTextAppearance = 8942;
    public static final int TextInputLayout_counterOverflowTextColor = 8943;
    public static final int TextInputLayout_counterTextAppearance = 8944;
    public static final int TextInputLayout_counterTextColor = 8945;
    public static final int TextInputLayout_endIconCheckable = 8946;
    public static final int TextInputLayout_endIconContentDescription = 8947;
    public static final int TextInputLayout_endIconDrawable = 8948;
    public static final int TextInputLayout_endIconMode = 8949;
    public static final int TextInputLayout_endIconTint = 8950;
    public static final int TextInputLayout_endIconTintMode = 8951;
    public static final int TextInputLayout_errorEnabled = 8952;
    public static final int TextInputLayout_errorIconDrawable = 8953;
    public static final int TextInputLayout_errorIconTint = 8954;
    public static final int TextInputLayout_errorIconTintMode = 8955;
    public static final int TextInputLayout_errorTextAppearance = 8956;
    public static final int TextInputLayout_errorTextColor = 8957;
    public static final int TextInputLayout_helperText = 8958;
    public static final int TextInputLayout_helperTextEnabled = 8959;
    public static final int TextInputLayout_helperTextTextAppearance = 8960;
    public static final int TextInputLayout_helperTextTextColor = 8961;
    public static final int TextInputLayout_hintAnimationEnabled = 8962;
    public static final int TextInputLayout_hintEnabled = 8963;
    public static final int TextInputLayout_hintTextAppearance = 8964;
    public static final int TextInputLayout_hintTextColor = 8965;
    /**
     * These five passwordToggle fields (8966 to 8970) sit 8250 above attr's passwordToggle entries
     * (716 to 720).
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 8966;
    public static final int TextInputLayout_passwordToggleDrawable = 8967;
    public static final int TextInputLayout_passwordToggleEnabled = 8968;
    public static final int TextInputLayout_passwordToggleTint = 8969;
    public static final int TextInputLayout_passwordToggleTintMode = 8970;
    public static final int TextInputLayout_shapeAppearance = 8971;
    public static final int TextInputLayout_shapeAppearanceOverlay = 8972;
    public static final int TextInputLayout_startIconCheckable = 8973;
    public static final int TextInputLayout_startIconContentDescription = 8974;
    public static final int TextInputLayout_startIconDrawable = 8975;
    public static final int TextInputLayout_startIconTint = 8976;
    public static final int TextInputLayout_startIconTintMode = 8977;
    /**
     * The ThemeEnforcement fields take 8978 to 8980 in listing order.
     */
    public static final int ThemeEnforcement_android_textAppearance = 8978;
    public static final int ThemeEnforcement_enforceMaterialTheme = 8979;
    public static final int ThemeEnforcement_enforceTextAppearance = 8980;
    /**
     * The TitleBar fields run 8981 to 8997. TitleBar_size_left (8992) is not attr's size_left
     * (798), and TitleBar_title_left (8996) is not attr's title_left (1016).
     */
    public static final int TitleBar_background_left = 8981;
    public static final int TitleBar_background_right = 8982;
    public static final int TitleBar_bar_style = 8983;
    public static final int TitleBar_color_left = 8984;
    public static final int TitleBar_color_line = 8985;
    public static final int TitleBar_color_right = 8986;
    public static final int TitleBar_color_title = 8987;
    public static final int TitleBar_icon_back = 8988;
    public static final int TitleBar_icon_left = 8989;
    public static final int TitleBar_icon_right = 8990;
    public static final int TitleBar_line = 8991;
    public static final int TitleBar_size_left = 8992;
    public static final int TitleBar_size_right = 8993;
    public static final int TitleBar_size_title = 8994;
    public static final int TitleBar_title = 8995;
    public static final int TitleBar_title_left = 8996;
    public static final int TitleBar_title_right = 8997;
    /**
     * The Toolbar fields run 8998 to 9027 in listing order. Toolbar_menu (9012) and Toolbar_title
     * (9019) differ from the same suffixes elsewhere.
     */
    public static final int Toolbar_android_gravity = 8998;
    public static final int Toolbar_android_minHeight = 8999;
    public static final int Toolbar_buttonGravity = 9000;
    public static final int Toolbar_collapseContentDescription = 9001;
    public static final int Toolbar_collapseIcon = 9002;
    public static final int Toolbar_contentInsetEnd = 9003;
    public static final int Toolbar_contentInsetEndWithActions = 9004;
    public static final int Toolbar_contentInsetLeft = 9005;
    public static final int Toolbar_contentInsetRight = 9006;
    public static final int Toolbar_contentInsetStart = 9007;
    public static final int Toolbar_contentInsetStartWithNavigation = 9008;
    public static final int Toolbar_logo = 9009;
    public static final int Toolbar_logoDescription = 9010;
    public static final int Toolbar_maxButtonHeight = 9011;
    public static final int Toolbar_menu = 9012;
    public static final int Toolbar_navigationContentDescription = 9013;
    public static final int Toolbar_navigationIcon = 9014;
    public static final int Toolbar_popupTheme = 9015;
    public static final int Toolbar_subtitle = 9016;
    public static final int Toolbar_subtitleTextAppearance = 9017;
    public static final int Toolbar_subtitleTextColor = 9018;
    public static final int Toolbar_title = 9019;
    public static final int Toolbar_titleMargin = 9020;
    public static final int Toolbar_titleMarginBottom = 9021;
    public static final int Toolbar_titleMarginEnd = 9022;
    public static final int Toolbar_titleMarginStart = 9023;
    public static final int Toolbar_titleMarginTop = 9024;
    public static final int Toolbar_titleMargins = 9025;
    public static final int Toolbar_titleTextAppearance = 9026;
    public static final int Toolbar_titleTextColor = 9027;
    /**
     * View_android_focusable (9029) is listed before View_android_theme (9028). View_theme (9032)
     * and View_android_theme (9028) are separate fields.
     */
    public static final int View_android_focusable = 9029;
    public static final int View_android_theme = 9028;
    public static final int View_paddingEnd = 9030;
    public static final int View_paddingStart = 9031;
    public static final int View_theme = 9032;
    public static final int ViewBackgroundHelper_android_background = 9033;
    public static final int ViewBackgroundHelper_backgroundTint = 9034;
    public static final int ViewBackgroundHelper_backgroundTintMode = 9035;
    /**
     * ViewPager2_android_orientation is a single field at 9036. It is distinct from the
     * orientation fields of RecyclerView (8776), ConstraintLayout_Layout (8239) and ConstraintSet
     * (8301).
     */
    public static final int ViewPager2_android_orientation = 9036;
    /**
     * In ViewStubCompat, android_inflatedId (9039) is listed before android_layout (9038),
     * although it holds the higher value.
     */
    public static final int ViewStubCompat_android_id = 9037;
    public static final int ViewStubCompat_android_inflatedId = 9039;
    public static final int ViewStubCompat_android_layout = 9038;
    /**
     * The ZrcAbsListView_android_ fields span 9040 to 9047 in a shuffled order. For example,
     * cacheColorHint is listed first at 9045, and listSelector is the lowest at 9040.
     */
    public static final int ZrcAbsListView_android_cacheColorHint = 9045;
    public static final int ZrcAbsListView_android_choiceMode = 9046;
    public static final int ZrcAbsListView_android_drawSelectorOnTop = 9041;
    public static final int ZrcAbsListView_android_listSelector = 9040;
    public static final int ZrcAbsListView_android_scrollingCache = 9043;
    public static final int ZrcAbsListView_android_smoothScrollbar = 9047;
    public static final int ZrcAbsListView_android_stackFromBottom = 9042;
    public static final int ZrcAbsListView_android_transcriptMode = 9044;
    /**
     * The lowercase banner_style_ fields (9048 to 9052) come after every capitalised owner,
     * continuing the sequence without a gap.
     */
    public static final int banner_style_indicatorGravity = 9048;
    public static final int banner_style_indicatorInterval = 9049;
    public static final int banner_style_indicatorSelectRes = 9050;
    public static final int banner_style_indicatorStyle = 9051;
    public static final int banner_style_indicatorUnSelectRes = 9052;
    /**
     * The value roundView_backgroundColor (9053) is distinct from attr's backgroundColor (144) and
     * from MsgView_mv_backgroundColor (8733).
     */
    public static final int roundView_backgroundColor = 9053;
    /**
     * The 19 scv_CropImageView_ fields (9054 to 9072) are each 8296 above the attr scv_ field of
     * the same suffix. For example, scv_crop_mode is 762 there and 9058 here.
     */
    public static final int scv_CropImageView_scv_animation_duration = 9054;
    public static final int scv_CropImageView_scv_animation_enabled = 9055;
    public static final int scv_CropImageView_scv_background_color = 9056;
    public static final int scv_CropImageView_scv_crop_enabled = 9057;
    public static final int scv_CropImageView_scv_crop_mode = 9058;
    public static final int scv_CropImageView_scv_frame_color = 9059;
    public static final int scv_CropImageView_scv_frame_stroke_weight = 9060;
    public static final int scv_CropImageView_scv_guide_color = 9061;
    public static final int scv_CropImageView_scv_guide_show_mode = 9062;
    public static final int scv_CropImageView_scv_guide_stroke_weight = 9063;
    public static final int scv_CropImageView_scv_handle_color = 9064;
    public static final int scv_CropImageView_scv_handle_shadow_enabled = 9065;
    public static final int scv_CropImageView_scv_handle_show_mode = 9066;
    public static final int scv_CropImageView_scv_handle_size = 9067;
    public static final int scv_CropImageView_scv_img_src = 9068;
    public static final int scv_CropImageView_scv_initial_frame_scale = 9069;
    public static final int scv_CropImageView_scv_min_frame_size = 9070;
    public static final int scv_CropImageView_scv_overlay_color = 9071;
    public static final int scv_CropImageView_scv_touch_padding = 9072;
    /**
     * The stl_SmartTabLayout_ fields sit 8214 above attr's stl_ fields: stl_clickable goes from
     * 859 to 9073, and stl_customTabTextLayoutId from 860 to 9074.
     */
    public static final int stl_SmartTabLayout_stl_clickable = 9073;
    /**
     * This is the highest value in the class (9074). A new styleable field can take 9075 without
     * meeting any value held by another group.
     */
    public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 9074;
  }
}
