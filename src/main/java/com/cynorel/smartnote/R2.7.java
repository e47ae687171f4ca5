package com.cynorel.smartnote;

/**
 * This file is an excerpt of the R2 resource-constant class. It holds the nested
 * attr, array and anim classes, which map resource names to their integer ids.
 */
public final class R2 {
    /**
     * Animation ids run from 1 to 58 with no gaps, one per name, in ascending name order. None of
     * them is 0, so a 0 in a field that holds one of these can only mean no animation was chosen.
     */
    public static final class anim {
        /**
         * The ids follow the case-sensitive ASCII order of the names. Adding or renaming an entry
         * in the middle would shift every id after it, not just the one touched.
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
         * The four btn_checkbox_to_checked names sort before the four btn_checkbox_to_unchecked
         * ones because 'c' comes before 'u', which is why the ids split 16 to 18 and 19 to 21.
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
        public static final int h_fragment_enter = 32;
        public static final int h_fragment_exit = 33;
        public static final int h_fragment_pop_enter = 34;
        public static final int h_fragment_pop_exit = 35;
        public static final int mtrl_bottom_sheet_slide_in = 36;
        public static final int mtrl_bottom_sheet_slide_out = 37;
        public static final int mtrl_card_lowers_interpolator = 38;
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
        /**
         * The last animation id is 58. The array class goes on from 59, so the two classes never
         * share a number.
         */
        public static final int v_fragment_pop_exit = 58;
    }

    /**
     * Array ids run from 59 to 85 with no gaps, continuing straight after the last animation id.
     * As with anim, they rise in ASCII name order.
     */
    public static final class array {
        /**
         * The 26 smssdk_country_group entries run a to z in letter order on consecutive ids.
         * Within this class the id of a group is 59 plus the letter's offset from 'a'. For
         * example, group_m is 59 + 12 = 71 and group_z is 59 + 25 = 84. Adding a name that sorts
         * between them would break this relation for every later letter.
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
         * This entry sorts after every smssdk_ name, so it takes 85, the id just past group_z. A
         * group name added before it would push it to 86 or higher.
         */
        public static final int snap_connect_scopes = 85;
    }

    /**
     * Attribute ids in this class run from 669 to 1060 with no gaps. They do not overlap the anim
     * range (1 to 58) or the array range (59 to 85), so within this file no two constants in
     * different nested classes share a value.
     */
    public static final class attr {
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
        public static final int menu = 683;
        public static final int minTouchTargetSize = 684;
        public static final int multiChoiceItemLayout = 685;
        /**
         * The mv_ names come after multiChoiceItemLayout because the second letter 'v' sorts after
         * 'u'.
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
         * number is followed first by number_max and then the number_progress names, and only
         * after those by numericModifiers at 707. This is because '_' (95) sorts before 'e' (101).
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
        public static final int paddingEnd = 710;
        public static final int paddingStart = 711;
        public static final int paddingTopNoTitle = 712;
        public static final int panelBackground = 713;
        public static final int panelMenuListTheme = 714;
        public static final int panelMenuListWidth = 715;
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
         * progress_color follows progressBarStyle because 'B' (66) sorts before '_' (95).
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
        public static final int rvp_flingFactor = 747;
        public static final int rvp_singlePageFling = 748;
        public static final int rvp_triggerOffset = 749;
        public static final int sb_handlerColor = 750;
        public static final int sb_horizontal = 751;
        public static final int sb_indicatorColor = 752;
        public static final int sb_indicatorTextColor = 753;
        public static final int scrimAnimationDuration = 754;
        public static final int scrimBackground = 755;
        public static final int scrimVisibleHeightTrigger = 756;
        public static final int scroll_time = 757;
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
        public static final int singleLine = 796;
        public static final int singleSelection = 797;
        /**
         * The size_ and small_ names sit between singleSelection and snackbarButtonStyle by plain
         * character order. They are not grouped by the widget that reads them.
         */
        public static final int size_left = 798;
        public static final int size_right = 799;
        public static final int size_title = 800;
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
         * The srl names take 29 consecutive ids, 813 to 841. Each new srl name moves every
         * attribute id from that point on, including the stl, tab and text ones.
         */
        public static final int srlAccentColor = 813;
        public static final int srlArrowDrawable = 814;
        public static final int srlBackgroundColor = 815;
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
         * The stl_ names come after statusBarScrim because 'l' sorts after 'a' in the second
         * letter position.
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
         * The textAppearance names run 953 to 974 in character order. So textAppearanceBody1 comes
         * before textAppearanceButton, and Headline1 to Headline6 hold 957 to 962, with the digit
         * giving the position.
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
        /**
         * text_color and text_size come after every camel-case text name, such as textStartPadding
         * at 982. The underscore sorts after any uppercase letter.
         */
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
         * title is 1001, and the camel-case title names (1002 to 1013) come before the title_
         * names (1014 to 1019) for the same underscore rule.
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
         * The z_ names are last, because 'z' sorts after every other leading character used here.
         * They end the range at 1060.
         */
        public static final int z_bv_outline_color = 1056;
        public static final int z_bv_outline_width = 1057;
        public static final int z_bv_radius = 1058;
        public static final int z_bv_rate = 1059;
        /**
         * This is the highest id in the file. A new attribute that sorts after it would get 1061
         * without moving any other value, unlike an insertion anywhere earlier.
         */
        public static final int z_fit_src = 1060;
    }
}
