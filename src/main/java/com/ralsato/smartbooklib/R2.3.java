package com.ralsato.smartbooklib;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the value into any class that reads it. Changing a number here has no effect
 * on those classes until they are recompiled. Being constants also lets the fields appear as case
 * labels and annotation values, which a plain static field could not.
 */
public final class R2 {

  /**
   * Entries are in name order, and the values rise by one with each entry, from 5737 to 5868,
   * which makes 132 constants. A name inserted in the middle must take a value that keeps both
   * orders, or the run no longer lines up.
   */
  public static final class style {
    /**
     * The lowest value in style is 5737 and the highest is 5868. No style value falls inside the
     * styleable range of 7524 to 7747, so a style constant and a styleable constant never compare
     * equal.
     */
    public static final int ActionImageView = 5737;
    public static final int AlertDialog_AppCompat = 5738;
    public static final int AlertDialog_AppCompat_Light = 5739;
    public static final int Animation_AppCompat_Dialog = 5740;
    public static final int Animation_AppCompat_DropDownUp = 5741;
    public static final int Animation_AppCompat_Tooltip = 5742;
    public static final int Animation_Design_BottomSheetDialog = 5743;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 5744;
    public static final int AppBaseTheme = 5745;
    public static final int AppTheme = 5746;
    public static final int AppThemeDark = 5747;
    public static final int AppThemeDark_Amber = 5748;
    public static final int AppThemeDark_Blue = 5749;
    public static final int AppThemeDark_BlueGrey = 5750;
    public static final int AppThemeDark_Brown = 5751;
    public static final int AppThemeDark_Cyan = 5752;
    public static final int AppThemeDark_DeepOrange = 5753;
    public static final int AppThemeDark_DeepPurple = 5754;
    public static final int AppThemeDark_FitsStatusBar = 5755;
    public static final int AppThemeDark_Green = 5756;
    public static final int AppThemeDark_Grey = 5757;
    public static final int AppThemeDark_Indigo = 5758;
    public static final int AppThemeDark_LightBlue = 5759;
    public static final int AppThemeDark_LightGreen = 5760;
    public static final int AppThemeDark_Lime = 5761;
    public static final int AppThemeDark_NoTranslucent = 5762;
    public static final int AppThemeDark_Orange = 5763;
    public static final int AppThemeDark_Pink = 5764;
    public static final int AppThemeDark_Purple = 5765;
    public static final int AppThemeDark_Red = 5766;
    public static final int AppThemeDark_Teal = 5767;
    public static final int AppThemeDark_Yellow = 5768;
    public static final int AppThemeLaunch = 5769;
    public static final int AppThemeLight = 5770;
    public static final int AppThemeLight_Amber = 5771;
    public static final int AppThemeLight_Blue = 5772;
    public static final int AppThemeLight_BlueGrey = 5773;
    public static final int AppThemeLight_Brown = 5774;
    public static final int AppThemeLight_Cyan = 5775;
    public static final int AppThemeLight_DeepOrange = 5776;
    public static final int AppThemeLight_DeepPurple = 5777;
    public static final int AppThemeLight_FitsStatusBar = 5778;
    public static final int AppThemeLight_Green = 5779;
    public static final int AppThemeLight_Grey = 5780;
    public static final int AppThemeLight_Indigo = 5781;
    public static final int AppThemeLight_LightBlue = 5782;
    public static final int AppThemeLight_LightGreen = 5783;
    public static final int AppThemeLight_Lime = 5784;
    public static final int AppThemeLight_NoTranslucent = 5785;
    public static final int AppThemeLight_Orange = 5786;
    public static final int AppThemeLight_Pink = 5787;
    public static final int AppThemeLight_Purple = 5788;
    public static final int AppThemeLight_Red = 5789;
    public static final int AppThemeLight_Teal = 5790;
    public static final int AppThemeLight_Yellow = 5791;
    /**
     * The names are sorted by character code, and uppercase letters come before the underscore.
     * That is why AppThemeReadBook, with 'R', comes before AppTheme_Button_Borderless, and its
     * value is lower (5792 against 5793).
     */
    public static final int AppThemeReadBook = 5792;
    public static final int AppTheme_Button_Borderless = 5793;
    public static final int AppWidget = 5794;
    public static final int AppWidget_DeepLine = 5795;
    public static final int AppWidget_DeepLine_Vertical = 5796;
    /**
     * The same rule puts BaseAppThemeDark and BaseAppThemeLight ('A' after "Base") before every
     * Base_ name. Their values, 5797 and 5798, come just before 5799.
     */
    public static final int BaseAppThemeDark = 5797;
    public static final int BaseAppThemeLight = 5798;
    public static final int Base_AlertDialog_AppCompat = 5799;
    public static final int Base_AlertDialog_AppCompat_Light = 5800;
    public static final int Base_Animation_AppCompat_Dialog = 5801;
    public static final int Base_Animation_AppCompat_DropDownUp = 5802;
    public static final int Base_Animation_AppCompat_Tooltip = 5803;
    public static final int Base_CardView = 5804;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 5805;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (5805) comes before
     * Base_DialogWindowTitle_AppCompat (5806) because 'B' sorts before '_' after the shared
     * "Title".
     */
    public static final int Base_DialogWindowTitle_AppCompat = 5806;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5807;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5808;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5809;
    public static final int Base_TextAppearance_AppCompat = 5810;
    public static final int Base_TextAppearance_AppCompat_Body1 = 5811;
    public static final int Base_TextAppearance_AppCompat_Body2 = 5812;
    public static final int Base_TextAppearance_AppCompat_Button = 5813;
    public static final int Base_TextAppearance_AppCompat_Caption = 5814;
    public static final int Base_TextAppearance_AppCompat_Display1 = 5815;
    public static final int Base_TextAppearance_AppCompat_Display2 = 5816;
    public static final int Base_TextAppearance_AppCompat_Display3 = 5817;
    public static final int Base_TextAppearance_AppCompat_Display4 = 5818;
    public static final int Base_TextAppearance_AppCompat_Headline = 5819;
    public static final int Base_TextAppearance_AppCompat_Inverse = 5820;
    public static final int Base_TextAppearance_AppCompat_Large = 5821;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5822;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5823;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5824;
    public static final int Base_TextAppearance_AppCompat_Medium = 5825;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5826;
    public static final int Base_TextAppearance_AppCompat_Menu = 5827;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 5828;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5829;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5830;
    public static final int Base_TextAppearance_AppCompat_Small = 5831;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5832;
    public static final int Base_TextAppearance_AppCompat_Subhead = 5833;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5834;
    public static final int Base_TextAppearance_AppCompat_Title = 5835;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5836;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 5837;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5838;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5839;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5840;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5841;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5842;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5843;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5844;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 5845;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5846;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5847;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5848;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5849;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5850;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5851;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5852;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5853;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5854;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 5855;
    public static final int Base_TextAppearance_MaterialComponents_Button = 5856;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5857;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5858;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5859;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5860;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5861;
    public static final int Base_ThemeOverlay_AppCompat = 5862;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5863;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 5864;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5865;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 5866;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5867;
    public static final int Base_ThemeOverlay_AppCompat_Light = 5868;
  }

  /**
   * Here too the entries are sorted by name, but the values do not rise with that order. Read each
   * value as a number on its own, not as a position in the list. The values run from 7524 to 7747,
   * and no constant in this class takes 7526 to 7530.
   */
  public static final class styleable {
    /**
     * SnackbarLayout sorts before Snackbar_ because 'L' comes before '_', yet its value of 7531 is
     * higher than the 7524 and 7525 that follow. The list order and the value order disagree here.
     */
    public static final int SnackbarLayout_maxActionInlineWidth = 7531;
    /**
     * 7524 is the lowest value in styleable.
     */
    public static final int Snackbar_snackbarButtonStyle = 7524;
    public static final int Snackbar_snackbarStyle = 7525;
    public static final int Spinner_android_dropDownWidth = 7532;
    public static final int Spinner_android_entries = 7533;
    public static final int Spinner_android_popupBackground = 7534;
    public static final int Spinner_android_prompt = 7535;
    public static final int Spinner_popupTheme = 7536;
    /**
     * StateListDrawableItem_android_drawable (7543) is listed before the StateListDrawable_
     * entries (7537 to 7542) because 'I' sorts before '_'. Its value still comes after theirs.
     */
    public static final int StateListDrawableItem_android_drawable = 7543;
    public static final int StateListDrawable_android_constantSize = 7537;
    public static final int StateListDrawable_android_dither = 7538;
    public static final int StateListDrawable_android_enterFadeDuration = 7539;
    public static final int StateListDrawable_android_exitFadeDuration = 7540;
    public static final int StateListDrawable_android_variablePadding = 7541;
    public static final int StateListDrawable_android_visible = 7542;
    /**
     * From here through Toolbar_titleTextColor, the values rise by one per line, 7544 to 7702, so
     * list order and value order agree again.
     */
    public static final int SwitchCompat_android_textOff = 7544;
    public static final int SwitchCompat_android_textOn = 7545;
    public static final int SwitchCompat_android_thumb = 7546;
    public static final int SwitchCompat_showText = 7547;
    public static final int SwitchCompat_splitTrack = 7548;
    public static final int SwitchCompat_switchMinWidth = 7549;
    public static final int SwitchCompat_switchPadding = 7550;
    public static final int SwitchCompat_switchTextAppearance = 7551;
    public static final int SwitchCompat_thumbTextPadding = 7552;
    public static final int SwitchCompat_thumbTint = 7553;
    public static final int SwitchCompat_thumbTintMode = 7554;
    public static final int SwitchCompat_track = 7555;
    public static final int SwitchCompat_trackTint = 7556;
    public static final int SwitchCompat_trackTintMode = 7557;
    public static final int SwitchMaterial_useMaterialThemeColors = 7558;
    public static final int TabItem_android_icon = 7559;
    public static final int TabItem_android_layout = 7560;
    public static final int TabItem_android_text = 7561;
    public static final int TabLayout_tabBackground = 7562;
    public static final int TabLayout_tabContentStart = 7563;
    public static final int TabLayout_tabGravity = 7564;
    public static final int TabLayout_tabIconTint = 7565;
    public static final int TabLayout_tabIconTintMode = 7566;
    public static final int TabLayout_tabIndicator = 7567;
    public static final int TabLayout_tabIndicatorAnimationDuration = 7568;
    public static final int TabLayout_tabIndicatorColor = 7569;
    public static final int TabLayout_tabIndicatorFullWidth = 7570;
    public static final int TabLayout_tabIndicatorGravity = 7571;
    public static final int TabLayout_tabIndicatorHeight = 7572;
    public static final int TabLayout_tabInlineLabel = 7573;
    public static final int TabLayout_tabMaxWidth = 7574;
    public static final int TabLayout_tabMinWidth = 7575;
    public static final int TabLayout_tabMode = 7576;
    public static final int TabLayout_tabPadding = 7577;
    public static final int TabLayout_tabPaddingBottom = 7578;
    public static final int TabLayout_tabPaddingEnd = 7579;
    public static final int TabLayout_tabPaddingStart = 7580;
    public static final int TabLayout_tabPaddingTop = 7581;
    public static final int TabLayout_tabRippleColor = 7582;
    public static final int TabLayout_tabSelectedTextColor = 7583;
    public static final int TabLayout_tabTextAppearance = 7584;
    public static final int TabLayout_tabTextColor = 7585;
    public static final int TabLayout_tabUnboundedRipple = 7586;
    public static final int TextAppearance_android_fontFamily = 7587;
    public static final int TextAppearance_android_shadowColor = 7588;
    public static final int TextAppearance_android_shadowDx = 7589;
    public static final int TextAppearance_android_shadowDy = 7590;
    public static final int TextAppearance_android_shadowRadius = 7591;
    public static final int TextAppearance_android_textColor = 7592;
    public static final int TextAppearance_android_textColorHint = 7593;
    public static final int TextAppearance_android_textColorLink = 7594;
    public static final int TextAppearance_android_textFontWeight = 7595;
    public static final int TextAppearance_android_textSize = 7596;
    public static final int TextAppearance_android_textStyle = 7597;
    public static final int TextAppearance_android_typeface = 7598;
    public static final int TextAppearance_fontFamily = 7599;
    public static final int TextAppearance_fontVariationSettings = 7600;
    public static final int TextAppearance_textAllCaps = 7601;
    public static final int TextAppearance_textLocale = 7602;
    public static final int TextInputLayout_android_hint = 7603;
    public static final int TextInputLayout_android_textColorHint = 7604;
    public static final int TextInputLayout_boxBackgroundColor = 7605;
    public static final int TextInputLayout_boxBackgroundMode = 7606;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 7607;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7608;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 7609;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 7610;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 7611;
    public static final int TextInputLayout_boxStrokeColor = 7612;
    public static final int TextInputLayout_boxStrokeWidth = 7613;
    public static final int TextInputLayout_boxStrokeWidthFocused = 7614;
    public static final int TextInputLayout_counterEnabled = 7615;
    public static final int TextInputLayout_counterMaxLength = 7616;
    public static final int TextInputLayout_counterOverflowTextAppearance = 7617;
    public static final int TextInputLayout_counterOverflowTextColor = 7618;
    public static final int TextInputLayout_counterTextAppearance = 7619;
    public static final int TextInputLayout_counterTextColor = 7620;
    public static final int TextInputLayout_endIconCheckable = 7621;
    public static final int TextInputLayout_endIconContentDescription = 7622;
    public static final int TextInputLayout_endIconDrawable = 7623;
    public static final int TextInputLayout_endIconMode = 7624;
    public static final int TextInputLayout_endIconTint = 7625;
    public static final int TextInputLayout_endIconTintMode = 7626;
    public static final int TextInputLayout_errorEnabled = 7627;
    public static final int TextInputLayout_errorIconDrawable = 7628;
    public static final int TextInputLayout_errorIconTint = 7629;
    public static final int TextInputLayout_errorIconTintMode = 7630;
    public static final int TextInputLayout_errorTextAppearance = 7631;
    public static final int TextInputLayout_errorTextColor = 7632;
    public static final int TextInputLayout_helperText = 7633;
    public static final int TextInputLayout_helperTextEnabled = 7634;
    public static final int TextInputLayout_helperTextTextAppearance = 7635;
    public static final int TextInputLayout_helperTextTextColor = 7636;
    public static final int TextInputLayout_hintAnimationEnabled = 7637;
    public static final int TextInputLayout_hintEnabled = 7638;
    public static final int TextInputLayout_hintTextAppearance = 7639;
    public static final int TextInputLayout_hintTextColor = 7640;
    public static final int TextInputLayout_passwordToggleContentDescription = 7641;
    public static final int TextInputLayout_passwordToggleDrawable = 7642;
    public static final int TextInputLayout_passwordToggleEnabled = 7643;
    public static final int TextInputLayout_passwordToggleTint = 7644;
    public static final int TextInputLayout_passwordToggleTintMode = 7645;
    public static final int TextInputLayout_shapeAppearance = 7646;
    public static final int TextInputLayout_shapeAppearanceOverlay = 7647;
    public static final int TextInputLayout_startIconCheckable = 7648;
    public static final int TextInputLayout_startIconContentDescription = 7649;
    public static final int TextInputLayout_startIconDrawable = 7650;
    public static final int TextInputLayout_startIconTint = 7651;
    public static final int TextInputLayout_startIconTintMode = 7652;
    public static final int ThemeEnforcement_android_textAppearance = 7653;
    public static final int ThemeEnforcement_enforceMaterialTheme = 7654;
    public static final int ThemeEnforcement_enforceTextAppearance = 7655;
    public static final int TitleBar_background_left = 7656;
    public static final int TitleBar_background_right = 7657;
    public static final int TitleBar_bar_style = 7658;
    public static final int TitleBar_color_left = 7659;
    public static final int TitleBar_color_line = 7660;
    public static final int TitleBar_color_right = 7661;
    public static final int TitleBar_color_title = 7662;
    public static final int TitleBar_icon_back = 7663;
    public static final int TitleBar_icon_left = 7664;
    public static final int TitleBar_icon_right = 7665;
    public static final int TitleBar_line = 7666;
    public static final int TitleBar_size_left = 7667;
    public static final int TitleBar_size_right = 7668;
    public static final int TitleBar_size_title = 7669;
    public static final int TitleBar_title = 7670;
    public static final int TitleBar_title_left = 7671;
    public static final int TitleBar_title_right = 7672;
    public static final int Toolbar_android_gravity = 7673;
    public static final int Toolbar_android_minHeight = 7674;
    public static final int Toolbar_buttonGravity = 7675;
    public static final int Toolbar_collapseContentDescription = 7676;
    public static final int Toolbar_collapseIcon = 7677;
    public static final int Toolbar_contentInsetEnd = 7678;
    public static final int Toolbar_contentInsetEndWithActions = 7679;
    public static final int Toolbar_contentInsetLeft = 7680;
    public static final int Toolbar_contentInsetRight = 7681;
    public static final int Toolbar_contentInsetStart = 7682;
    public static final int Toolbar_contentInsetStartWithNavigation = 7683;
    public static final int Toolbar_logo = 7684;
    public static final int Toolbar_logoDescription = 7685;
    public static final int Toolbar_maxButtonHeight = 7686;
    public static final int Toolbar_menu = 7687;
    public static final int Toolbar_navigationContentDescription = 7688;
    public static final int Toolbar_navigationIcon = 7689;
    public static final int Toolbar_popupTheme = 7690;
    public static final int Toolbar_subtitle = 7691;
    public static final int Toolbar_subtitleTextAppearance = 7692;
    public static final int Toolbar_subtitleTextColor = 7693;
    public static final int Toolbar_title = 7694;
    public static final int Toolbar_titleMargin = 7695;
    public static final int Toolbar_titleMarginBottom = 7696;
    public static final int Toolbar_titleMarginEnd = 7697;
    public static final int Toolbar_titleMarginStart = 7698;
    public static final int Toolbar_titleMarginTop = 7699;
    public static final int Toolbar_titleMargins = 7700;
    public static final int Toolbar_titleTextAppearance = 7701;
    public static final int Toolbar_titleTextColor = 7702;
    /**
     * ViewBackgroundHelper, ViewPager2 and ViewStubCompat sort before View_ ('B', 'P' and 'S' come
     * before '_'). Their values, 7708 to 7714, still follow the View_ values of 7703 to 7707 that
     * are listed below them.
     */
    public static final int ViewBackgroundHelper_android_background = 7708;
    public static final int ViewBackgroundHelper_backgroundTint = 7709;
    public static final int ViewBackgroundHelper_backgroundTintMode = 7710;
    public static final int ViewPager2_android_orientation = 7711;
    public static final int ViewStubCompat_android_id = 7712;
    public static final int ViewStubCompat_android_inflatedId = 7713;
    public static final int ViewStubCompat_android_layout = 7714;
    /**
     * The View_ entries fill 7703 to 7707, between Toolbar_titleTextColor (7702) and
     * ViewBackgroundHelper_android_background (7708).
     */
    public static final int View_android_focusable = 7703;
    public static final int View_android_theme = 7704;
    public static final int View_paddingEnd = 7705;
    public static final int View_paddingStart = 7706;
    public static final int View_theme = 7707;
    /**
     * The ZrcAbsListView entries continue from 7715 after ViewStubCompat_android_layout (7714),
     * and from here the values rise by one per line again.
     */
    public static final int ZrcAbsListView_android_cacheColorHint = 7715;
    public static final int ZrcAbsListView_android_choiceMode = 7716;
    public static final int ZrcAbsListView_android_drawSelectorOnTop = 7717;
    public static final int ZrcAbsListView_android_listSelector = 7718;
    public static final int ZrcAbsListView_android_scrollingCache = 7719;
    public static final int ZrcAbsListView_android_smoothScrollbar = 7720;
    public static final int ZrcAbsListView_android_stackFromBottom = 7721;
    public static final int ZrcAbsListView_android_transcriptMode = 7722;
    /**
     * Names that start with a lowercase letter sort after every uppercase name, so banner_style,
     * roundView and scv_CropImageView come last. Their values continue the run from 7723.
     */
    public static final int banner_style_indicatorGravity = 7723;
    public static final int banner_style_indicatorInterval = 7724;
    public static final int banner_style_indicatorSelectRes = 7725;
    public static final int banner_style_indicatorStyle = 7726;
    public static final int banner_style_indicatorUnSelectRes = 7727;
    public static final int roundView_backgroundColor = 7728;
    public static final int scv_CropImageView_scv_animation_duration = 7729;
    public static final int scv_CropImageView_scv_animation_enabled = 7730;
    public static final int scv_CropImageView_scv_background_color = 7731;
    public static final int scv_CropImageView_scv_crop_enabled = 7732;
    public static final int scv_CropImageView_scv_crop_mode = 7733;
    public static final int scv_CropImageView_scv_frame_color = 7734;
    public static final int scv_CropImageView_scv_frame_stroke_weight = 7735;
    public static final int scv_CropImageView_scv_guide_color = 7736;
    public static final int scv_CropImageView_scv_guide_show_mode = 7737;
    public static final int scv_CropImageView_scv_guide_stroke_weight = 7738;
    public static final int scv_CropImageView_scv_handle_color = 7739;
    public static final int scv_CropImageView_scv_handle_shadow_enabled = 7740;
    public static final int scv_CropImageView_scv_handle_show_mode = 7741;
    public static final int scv_CropImageView_scv_handle_size = 7742;
    public static final int scv_CropImageView_scv_img_src = 7743;
    public static final int scv_CropImageView_scv_initial_frame_scale = 7744;
    public static final int scv_CropImageView_scv_min_frame_size = 7745;
    public static final int scv_CropImageView_scv_overlay_color = 7746;
    /**
     * 7747 is the highest value in styleable. As listed, no two styleable constants share a value.
     * A new one that reused a value could not sit in the same switch as the other, because
     * duplicate case labels do not compile.
     */
    public static final int scv_CropImageView_scv_touch_padding = 7747;
  }
}
