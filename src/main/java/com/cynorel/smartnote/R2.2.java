package com.cynorel.smartnote;

// This file shows one section of the R2 class, which holds resource id constants.
// This section contains the nested styleable class with its int constants.
public final class R2 {
    /**
     * Each constant is named as a group prefix, an underscore, then an attribute name. A group's
     * values form one unbroken run that starts right after the previous group's run ends, so no
     * two constants in this section share a value. Because every field is static final and set
     * from a literal, it is a compile-time constant. It can appear in annotation values and switch
     * case labels, and javac copies the number into every class that reads it. Changing a value
     * therefore takes effect only after all referencing classes are recompiled.
     */
    public static final class styleable {
        /**
         * Values do not follow the alphabetical order of the names. In this group
         * windowAnimationStyle is 8724 and itemTextAppearance is 8725, the reverse of how the
         * lines are listed. Code must use the named constant rather than infer a number from a
         * name's position.
         */
        public static final int MenuView_android_itemTextAppearance = 8725;
        public static final int MenuView_android_verticalDivider = 8727;
        public static final int MenuView_android_windowAnimationStyle = 8724;
        public static final int MenuView_preserveIconSpacing = 8731;
        public static final int MenuView_subMenuArrow = 8732;
        /**
         * The mv_ attributes take 8733 to 8738, one per line, in the same order as the names.
         */
        public static final int MsgView_mv_backgroundColor = 8733;
        public static final int MsgView_mv_cornerRadius = 8734;
        public static final int MsgView_mv_isRadiusHalfHeight = 8735;
        public static final int MsgView_mv_isWidthHeightEqual = 8736;
        public static final int MsgView_mv_strokeColor = 8737;
        public static final int MsgView_mv_strokeWidth = 8738;
        /**
         * In every group shown, the android_ prefixed attributes hold the lowest values of the
         * group's run and the group's own attributes follow. Here android_background,
         * fitsSystemWindows and maxWidth take 8739 to 8741, and elevation starts at 8742.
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
         * The ten attributes of this group run from 8760 to 8769 in name order, so the group has
         * no android_ entries.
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
         * popupBackground is 8770 and popupAnimationStyle is 8771, swapped relative to the
         * listing. Sorting these lines by value would put them in a different order than sorting
         * by name.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 8771;
        public static final int PopupWindow_android_popupBackground = 8770;
        public static final int PopupWindow_overlapAnchor = 8772;
        public static final int PopupWindowBackgroundState_state_above_anchor = 8773;
        public static final int RecycleListView_paddingBottomNoButtons = 8774;
        public static final int RecycleListView_paddingTopNoTitle = 8775;
        /**
         * The group starts with android_orientation at 8776, two lines below, followed by
         * clipToPadding at 8777 and descendantFocusability at 8778. The remaining RecyclerView
         * attributes follow in name order up to 8787.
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
        public static final int RecyclerViewPager_rvp_flingFactor = 8788;
        public static final int RecyclerViewPager_rvp_singlePageFling = 8789;
        public static final int RecyclerViewPager_rvp_triggerOffset = 8790;
        public static final int ScrimInsetsFrameLayout_insetForeground = 8791;
        public static final int ScrollBar_sb_handlerColor = 8792;
        public static final int ScrollBar_sb_horizontal = 8793;
        public static final int ScrollBar_sb_indicatorColor = 8794;
        public static final int ScrollBar_sb_indicatorTextColor = 8795;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8796;
        /**
         * The four android_ attributes run 8797 focusable, 8798 maxWidth, 8799 inputType and 8800
         * imeOptions, the opposite of the name order for the last three. The group's own
         * attributes continue from 8801 to 8813.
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
         * The two Layout_ names sort first, but their values, 8847 and 8848, come after every srl
         * attribute of the plain group, which spans 8824 to 8846. This makes them a separate group
         * whose run follows the parent's.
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
        public static final int Snackbar_snackbarButtonStyle = 8849;
        public static final int Snackbar_snackbarStyle = 8850;
        /**
         * android_maxWidth takes 8851, the first value of this group, although its line comes
         * second. actionTextColorAlpha is 8852.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 8852;
        public static final int SnackbarLayout_android_maxWidth = 8851;
        public static final int SnackbarLayout_animationMode = 8853;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8854;
        public static final int SnackbarLayout_elevation = 8855;
        public static final int SnackbarLayout_maxActionInlineWidth = 8856;
        /**
         * dropDownWidth is listed first but holds 8860. The run is entries 8857, popupBackground
         * 8858, prompt 8859, dropDownWidth 8860 and then popupTheme 8861.
         */
        public static final int Spinner_android_dropDownWidth = 8860;
        public static final int Spinner_android_entries = 8857;
        public static final int Spinner_android_popupBackground = 8858;
        public static final int Spinner_android_prompt = 8859;
        public static final int Spinner_popupTheme = 8861;
        /**
         * The six android_ values run dither 8862, visible 8863, variablePadding 8864,
         * constantSize 8865, enterFadeDuration 8866 and exitFadeDuration 8867. None of them match
         * the name order except the last two.
         */
        public static final int StateListDrawable_android_constantSize = 8865;
        public static final int StateListDrawable_android_dither = 8862;
        public static final int StateListDrawable_android_enterFadeDuration = 8866;
        public static final int StateListDrawable_android_exitFadeDuration = 8867;
        public static final int StateListDrawable_android_variablePadding = 8864;
        public static final int StateListDrawable_android_visible = 8863;
        public static final int StateListDrawableItem_android_drawable = 8868;
        /**
         * textOn holds 8869 and textOff 8870, swapped relative to the listing. The other android_
         * attribute, thumb, is 8871 before the group's own names start at 8872.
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
        public static final int TabItem_android_icon = 8884;
        public static final int TabItem_android_layout = 8885;
        public static final int TabItem_android_text = 8886;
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
         * The android_ part of this group runs from 8912 textSize through 8923 textFontWeight, in
         * an order unrelated to the names. fontFamily, for example, is 8922, listed first yet
         * placed near the end. The four plain attributes then take 8924 to 8927.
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
        public static final int TextAppearance_fontFamily = 8924;
        public static final int TextAppearance_fontVariationSettings = 8925;
        public static final int TextAppearance_textAllCaps = 8926;
        public static final int TextAppearance_textLocale = 8927;
        /**
         * android_textColorHint is 8928 and android_hint is 8929, the reverse of the listing. The
         * group's own attributes span 8930 to 8977, the longest run in this section at fifty
         * values.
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
        public static final int ThemeEnforcement_android_textAppearance = 8978;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8979;
        public static final int ThemeEnforcement_enforceTextAppearance = 8980;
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
         * The two android_ attributes take 8998 and 8999 in name order, and the thirty Toolbar
         * values end at 9027.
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
         * android_theme is 9028 and android_focusable is 9029, the reverse of the listing.
         * View_theme, without the android_ prefix, is a separate constant, 9032.
         */
        public static final int View_android_focusable = 9029;
        public static final int View_android_theme = 9028;
        public static final int View_paddingEnd = 9030;
        public static final int View_paddingStart = 9031;
        public static final int View_theme = 9032;
        public static final int ViewBackgroundHelper_android_background = 9033;
        public static final int ViewBackgroundHelper_backgroundTint = 9034;
        public static final int ViewBackgroundHelper_backgroundTintMode = 9035;
        public static final int ViewPager2_android_orientation = 9036;
        /**
         * The values run id 9037, layout 9038 and inflatedId 9039, so inflatedId sits one line
         * above layout but holds the larger number.
         */
        public static final int ViewStubCompat_android_id = 9037;
        public static final int ViewStubCompat_android_inflatedId = 9039;
        public static final int ViewStubCompat_android_layout = 9038;
        /**
         * All eight names carry the android_ prefix, and their values 9040 to 9047 follow neither
         * alphabetical nor listing order. listSelector is 9040 and smoothScrollbar 9047.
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
         * Group names from here on start with a lowercase letter. They sort after every uppercase
         * group in the listing, and their values likewise come after ViewStubCompat and
         * ZrcAbsListView.
         */
        public static final int banner_style_indicatorGravity = 9048;
        public static final int banner_style_indicatorInterval = 9049;
        public static final int banner_style_indicatorSelectRes = 9050;
        public static final int banner_style_indicatorStyle = 9051;
        public static final int banner_style_indicatorUnSelectRes = 9052;
        public static final int roundView_backgroundColor = 9053;
        /**
         * The group prefix scv_CropImageView is followed by attribute names that themselves start
         * with scv_. Both parts are needed to form the full constant name, and the nineteen values
         * run from 9054 to 9072 in name order.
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
         * These two constants, 9073 and 9074, are the highest values in this section.
         */
        public static final int stl_SmartTabLayout_stl_clickable = 9073;
        public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 9074;
    }
}
