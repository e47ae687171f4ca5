package com.ralsato.smartbooklib;

/**
 * Holds int constants only. The class is final and declares nothing but the nested class, so it
 * has no state and nothing can extend it. Each field is static final with a literal initializer,
 * which makes it a compile-time constant: javac copies the number into every class that reads it.
 * A changed value therefore reaches those classes only after they are recompiled as well.
 */
public final class R2 {
	
	/**
	 * Names take the form Group_attribute, and android_ leads the attribute part where it appears.
	 * Values go up by exactly one from each line to the next, starting at 7189, with one gap noted
	 * below. Every value in this class is distinct, so two different names never compare equal.
	 */
	public static final class styleable {
		/**
		 * These are constant expressions, so they can serve as switch case labels and as
		 * annotation arguments, which a non-final or computed int cannot. Keep each value unique,
		 * because two equal case labels in one switch fail to compile. The range runs from 7189 to
		 * 7530, which is 342 numbers; minus the two skipped ones that leaves 340 constants.
		 */
		public static final int FEdit_ViewStyle_bgColor = 7189;
		public static final int FEdit_ViewStyle_borderStyle = 7190;
		public static final int FEdit_ViewStyle_clearDrawable = 7191;
		public static final int FEdit_ViewStyle_invisibleDrawable = 7192;
		public static final int FEdit_ViewStyle_styleColor = 7193;
		public static final int FEdit_ViewStyle_visibleDrawable = 7194;
		public static final int FloatingActionButton_backgroundTint = 7195;
		public static final int FloatingActionButton_backgroundTintMode = 7196;
		public static final int FloatingActionButton_borderWidth = 7197;
		public static final int FloatingActionButton_elevation = 7198;
		public static final int FloatingActionButton_ensureMinTouchTargetSize = 7199;
		public static final int FloatingActionButton_fabCustomSize = 7200;
		public static final int FloatingActionButton_fabSize = 7201;
		public static final int FloatingActionButton_hideMotionSpec = 7202;
		public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7203;
		public static final int FloatingActionButton_maxImageSize = 7204;
		public static final int FloatingActionButton_pressedTranslationZ = 7205;
		public static final int FloatingActionButton_rippleColor = 7206;
		public static final int FloatingActionButton_shapeAppearance = 7207;
		public static final int FloatingActionButton_shapeAppearanceOverlay = 7208;
		public static final int FloatingActionButton_showMotionSpec = 7209;
		public static final int FloatingActionButton_useCompatPadding = 7210;
		/**
		 * This group's name starts like the FloatingActionButton group above, but it is a group of
		 * its own. Its single constant comes after the last FloatingActionButton value in the
		 * sequence, 7210 plus one.
		 */
		public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7211;
		public static final int FlowLayout_itemSpacing = 7212;
		public static final int FlowLayout_lineSpacing = 7213;
		public static final int FontFamily_fontProviderAuthority = 7214;
		public static final int FontFamily_fontProviderCerts = 7215;
		public static final int FontFamily_fontProviderFetchStrategy = 7216;
		public static final int FontFamily_fontProviderFetchTimeout = 7217;
		public static final int FontFamily_fontProviderPackage = 7218;
		public static final int FontFamily_fontProviderQuery = 7219;
		/**
		 * The android_ form and the unprefixed form of an attribute are separate constants with
		 * different values, for example font 7225 and android_font 7220. Code that switches on one
		 * does not match the other, so handle both wherever either may arrive.
		 */
		public static final int FontFamilyFont_android_font = 7220;
		public static final int FontFamilyFont_android_fontStyle = 7221;
		public static final int FontFamilyFont_android_fontVariationSettings = 7222;
		public static final int FontFamilyFont_android_fontWeight = 7223;
		public static final int FontFamilyFont_android_ttcIndex = 7224;
		public static final int FontFamilyFont_font = 7225;
		public static final int FontFamilyFont_fontStyle = 7226;
		public static final int FontFamilyFont_fontVariationSettings = 7227;
		public static final int FontFamilyFont_fontWeight = 7228;
		public static final int FontFamilyFont_ttcIndex = 7229;
		public static final int ForegroundLinearLayout_android_foreground = 7230;
		public static final int ForegroundLinearLayout_android_foregroundGravity = 7231;
		public static final int ForegroundLinearLayout_foregroundInsidePadding = 7232;
		public static final int GradientColor_android_centerColor = 7233;
		public static final int GradientColor_android_centerX = 7234;
		public static final int GradientColor_android_centerY = 7235;
		public static final int GradientColor_android_endColor = 7236;
		public static final int GradientColor_android_endX = 7237;
		public static final int GradientColor_android_endY = 7238;
		public static final int GradientColor_android_gradientRadius = 7239;
		public static final int GradientColor_android_startColor = 7240;
		public static final int GradientColor_android_startX = 7241;
		public static final int GradientColor_android_startY = 7242;
		public static final int GradientColor_android_tileMode = 7243;
		public static final int GradientColor_android_type = 7244;
		public static final int GradientColorItem_android_color = 7245;
		public static final int GradientColorItem_android_offset = 7246;
		public static final int LineWaveVoiceView_voiceLineColor = 7247;
		public static final int LineWaveVoiceView_voiceLineWidth = 7248;
		public static final int LineWaveVoiceView_voiceTextColor = 7249;
		public static final int LineWaveVoiceView_voiceTextSize = 7250;
		public static final int LinearConstraintLayout_android_orientation = 7251;
		public static final int LinearLayoutCompat_android_baselineAligned = 7252;
		public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7253;
		public static final int LinearLayoutCompat_android_gravity = 7254;
		public static final int LinearLayoutCompat_android_orientation = 7255;
		public static final int LinearLayoutCompat_android_weightSum = 7256;
		public static final int LinearLayoutCompat_divider = 7257;
		public static final int LinearLayoutCompat_dividerPadding = 7258;
		public static final int LinearLayoutCompat_measureWithLargestChild = 7259;
		public static final int LinearLayoutCompat_showDividers = 7260;
		public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7261;
		public static final int LinearLayoutCompat_Layout_android_layout_height = 7262;
		public static final int LinearLayoutCompat_Layout_android_layout_weight = 7263;
		public static final int LinearLayoutCompat_Layout_android_layout_width = 7264;
		public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7265;
		public static final int ListPopupWindow_android_dropDownVerticalOffset = 7266;
		public static final int ListView_android_divider = 7267;
		public static final int ListView_android_dividerHeight = 7268;
		public static final int ListView_android_entries = 7269;
		public static final int ListView_android_footerDividersEnabled = 7270;
		public static final int ListView_android_headerDividersEnabled = 7271;
		public static final int ListView_android_overScrollFooter = 7272;
		public static final int ListView_android_overScrollHeader = 7273;
		public static final int MaterialAlertDialog_backgroundInsetBottom = 7274;
		public static final int MaterialAlertDialog_backgroundInsetEnd = 7275;
		public static final int MaterialAlertDialog_backgroundInsetStart = 7276;
		public static final int MaterialAlertDialog_backgroundInsetTop = 7277;
		public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7278;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7279;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7280;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7281;
		public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7282;
		public static final int MaterialButton_android_checkable = 7283;
		public static final int MaterialButton_android_insetBottom = 7284;
		public static final int MaterialButton_android_insetLeft = 7285;
		public static final int MaterialButton_android_insetRight = 7286;
		public static final int MaterialButton_android_insetTop = 7287;
		public static final int MaterialButton_backgroundTint = 7288;
		public static final int MaterialButton_backgroundTintMode = 7289;
		public static final int MaterialButton_cornerRadius = 7290;
		public static final int MaterialButton_elevation = 7291;
		public static final int MaterialButton_icon = 7292;
		public static final int MaterialButton_iconGravity = 7293;
		public static final int MaterialButton_iconPadding = 7294;
		public static final int MaterialButton_iconSize = 7295;
		public static final int MaterialButton_iconTint = 7296;
		public static final int MaterialButton_iconTintMode = 7297;
		public static final int MaterialButton_rippleColor = 7298;
		public static final int MaterialButton_shapeAppearance = 7299;
		public static final int MaterialButton_shapeAppearanceOverlay = 7300;
		public static final int MaterialButton_strokeColor = 7301;
		public static final int MaterialButton_strokeWidth = 7302;
		public static final int MaterialButtonToggleGroup_checkedButton = 7303;
		public static final int MaterialButtonToggleGroup_singleSelection = 7304;
		public static final int MaterialCalendar_android_windowFullscreen = 7305;
		public static final int MaterialCalendar_dayInvalidStyle = 7306;
		public static final int MaterialCalendar_daySelectedStyle = 7307;
		public static final int MaterialCalendar_dayStyle = 7308;
		public static final int MaterialCalendar_dayTodayStyle = 7309;
		public static final int MaterialCalendar_rangeFillColor = 7310;
		public static final int MaterialCalendar_yearSelectedStyle = 7311;
		public static final int MaterialCalendar_yearStyle = 7312;
		public static final int MaterialCalendar_yearTodayStyle = 7313;
		public static final int MaterialCalendarItem_android_insetBottom = 7314;
		public static final int MaterialCalendarItem_android_insetLeft = 7315;
		public static final int MaterialCalendarItem_android_insetRight = 7316;
		public static final int MaterialCalendarItem_android_insetTop = 7317;
		public static final int MaterialCalendarItem_itemFillColor = 7318;
		public static final int MaterialCalendarItem_itemShapeAppearance = 7319;
		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7320;
		public static final int MaterialCalendarItem_itemStrokeColor = 7321;
		public static final int MaterialCalendarItem_itemStrokeWidth = 7322;
		public static final int MaterialCalendarItem_itemTextColor = 7323;
		public static final int MaterialCardView_android_checkable = 7324;
		public static final int MaterialCardView_cardForegroundColor = 7325;
		public static final int MaterialCardView_checkedIcon = 7326;
		public static final int MaterialCardView_checkedIconTint = 7327;
		public static final int MaterialCardView_rippleColor = 7328;
		public static final int MaterialCardView_shapeAppearance = 7329;
		public static final int MaterialCardView_shapeAppearanceOverlay = 7330;
		public static final int MaterialCardView_state_dragged = 7331;
		public static final int MaterialCardView_strokeColor = 7332;
		public static final int MaterialCardView_strokeWidth = 7333;
		public static final int MaterialCheckBox_buttonTint = 7334;
		public static final int MaterialCheckBox_useMaterialThemeColors = 7335;
		public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 7336;
		public static final int MaterialComponentsTheme_bottomSheetStyle = 7337;
		public static final int MaterialComponentsTheme_chipGroupStyle = 7338;
		public static final int MaterialComponentsTheme_chipStandaloneStyle = 7339;
		public static final int MaterialComponentsTheme_chipStyle = 7340;
		public static final int MaterialComponentsTheme_colorAccent = 7341;
		public static final int MaterialComponentsTheme_colorBackgroundFloating = 7342;
		public static final int MaterialComponentsTheme_colorPrimary = 7343;
		public static final int MaterialComponentsTheme_colorPrimaryDark = 7344;
		public static final int MaterialComponentsTheme_colorSecondary = 7345;
		public static final int MaterialComponentsTheme_editTextStyle = 7346;
		public static final int MaterialComponentsTheme_floatingActionButtonStyle = 7347;
		public static final int MaterialComponentsTheme_materialButtonStyle = 7348;
		public static final int MaterialComponentsTheme_materialCardViewStyle = 7349;
		public static final int MaterialComponentsTheme_navigationViewStyle = 7350;
		public static final int MaterialComponentsTheme_scrimBackground = 7351;
		public static final int MaterialComponentsTheme_snackbarButtonStyle = 7352;
		public static final int MaterialComponentsTheme_tabStyle = 7353;
		public static final int MaterialComponentsTheme_textAppearanceBody1 = 7354;
		public static final int MaterialComponentsTheme_textAppearanceBody2 = 7355;
		public static final int MaterialComponentsTheme_textAppearanceButton = 7356;
		public static final int MaterialComponentsTheme_textAppearanceCaption = 7357;
		public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 7358;
		public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 7359;
		public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 7360;
		public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 7361;
		public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 7362;
		public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 7363;
		public static final int MaterialComponentsTheme_textAppearanceOverline = 7364;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 7365;
		public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 7366;
		public static final int MaterialComponentsTheme_textInputStyle = 7367;
		public static final int MaterialRadioButton_useMaterialThemeColors = 7368;
		public static final int MaterialShape_shapeAppearance = 7369;
		public static final int MaterialShape_shapeAppearanceOverlay = 7370;
		/**
		 * The rule from the FontFamilyFont group applies here too. android_lineHeight (7371) and
		 * lineHeight (7372) are distinct, and the MaterialTextView group below has its own pair at
		 * 7373 and 7375.
		 */
		public static final int MaterialTextAppearance_android_lineHeight = 7371;
		public static final int MaterialTextAppearance_lineHeight = 7372;
		public static final int MaterialTextView_android_lineHeight = 7373;
		public static final int MaterialTextView_android_textAppearance = 7374;
		public static final int MaterialTextView_lineHeight = 7375;
		public static final int MenuGroup_android_checkableBehavior = 7376;
		public static final int MenuGroup_android_enabled = 7377;
		public static final int MenuGroup_android_id = 7378;
		public static final int MenuGroup_android_menuCategory = 7379;
		public static final int MenuGroup_android_orderInCategory = 7380;
		public static final int MenuGroup_android_visible = 7381;
		public static final int MenuItem_actionLayout = 7382;
		public static final int MenuItem_actionProviderClass = 7383;
		public static final int MenuItem_actionViewClass = 7384;
		public static final int MenuItem_alphabeticModifiers = 7385;
		public static final int MenuItem_android_alphabeticShortcut = 7386;
		public static final int MenuItem_android_checkable = 7387;
		public static final int MenuItem_android_checked = 7388;
		public static final int MenuItem_android_enabled = 7389;
		public static final int MenuItem_android_icon = 7390;
		public static final int MenuItem_android_id = 7391;
		public static final int MenuItem_android_menuCategory = 7392;
		public static final int MenuItem_android_numericShortcut = 7393;
		public static final int MenuItem_android_onClick = 7394;
		public static final int MenuItem_android_orderInCategory = 7395;
		public static final int MenuItem_android_title = 7396;
		public static final int MenuItem_android_titleCondensed = 7397;
		public static final int MenuItem_android_visible = 7398;
		public static final int MenuItem_contentDescription = 7399;
		public static final int MenuItem_iconTint = 7400;
		public static final int MenuItem_iconTintMode = 7401;
		public static final int MenuItem_numericModifiers = 7402;
		public static final int MenuItem_showAsAction = 7403;
		public static final int MenuItem_tooltipText = 7404;
		public static final int MenuView_android_headerBackground = 7405;
		public static final int MenuView_android_horizontalDivider = 7406;
		public static final int MenuView_android_itemBackground = 7407;
		public static final int MenuView_android_itemIconDisabledAlpha = 7408;
		public static final int MenuView_android_itemTextAppearance = 7409;
		public static final int MenuView_android_verticalDivider = 7410;
		public static final int MenuView_android_windowAnimationStyle = 7411;
		public static final int MenuView_preserveIconSpacing = 7412;
		public static final int MenuView_subMenuArrow = 7413;
		public static final int NavigationView_android_background = 7414;
		public static final int NavigationView_android_fitsSystemWindows = 7415;
		public static final int NavigationView_android_maxWidth = 7416;
		public static final int NavigationView_elevation = 7417;
		public static final int NavigationView_headerLayout = 7418;
		public static final int NavigationView_itemBackground = 7419;
		public static final int NavigationView_itemHorizontalPadding = 7420;
		public static final int NavigationView_itemIconPadding = 7421;
		public static final int NavigationView_itemIconSize = 7422;
		public static final int NavigationView_itemIconTint = 7423;
		public static final int NavigationView_itemMaxLines = 7424;
		public static final int NavigationView_itemShapeAppearance = 7425;
		public static final int NavigationView_itemShapeAppearanceOverlay = 7426;
		public static final int NavigationView_itemShapeFillColor = 7427;
		public static final int NavigationView_itemShapeInsetBottom = 7428;
		public static final int NavigationView_itemShapeInsetEnd = 7429;
		public static final int NavigationView_itemShapeInsetStart = 7430;
		public static final int NavigationView_itemShapeInsetTop = 7431;
		public static final int NavigationView_itemTextAppearance = 7432;
		public static final int NavigationView_itemTextColor = 7433;
		public static final int NavigationView_menu = 7434;
		/**
		 * Prefixes such as number_ here, and rvp_ and sb_ further down, are part of the names as
		 * spelled. Any lookup or reference by name has to use them unchanged.
		 */
		public static final int NumberProgressBar_number_max = 7435;
		public static final int NumberProgressBar_number_progress = 7436;
		public static final int NumberProgressBar_number_progress_reached_bar_height = 7437;
		public static final int NumberProgressBar_number_progress_reached_color = 7438;
		public static final int NumberProgressBar_number_progress_text_color = 7439;
		public static final int NumberProgressBar_number_progress_text_offset = 7440;
		public static final int NumberProgressBar_number_progress_text_size = 7441;
		public static final int NumberProgressBar_number_progress_text_visibility = 7442;
		public static final int NumberProgressBar_number_progress_unreached_bar_height = 7443;
		public static final int NumberProgressBar_number_progress_unreached_color = 7444;
		public static final int PopupWindow_android_popupAnimationStyle = 7445;
		public static final int PopupWindow_android_popupBackground = 7446;
		public static final int PopupWindow_overlapAnchor = 7447;
		public static final int PopupWindowBackgroundState_state_above_anchor = 7448;
		public static final int RecycleListView_paddingBottomNoButtons = 7449;
		public static final int RecycleListView_paddingTopNoTitle = 7450;
		public static final int RecyclerView_android_clipToPadding = 7451;
		public static final int RecyclerView_android_descendantFocusability = 7452;
		public static final int RecyclerView_android_orientation = 7453;
		public static final int RecyclerView_fastScrollEnabled = 7454;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7455;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7456;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7457;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7458;
		public static final int RecyclerView_layoutManager = 7459;
		public static final int RecyclerView_reverseLayout = 7460;
		public static final int RecyclerView_spanCount = 7461;
		public static final int RecyclerView_stackFromEnd = 7462;
		public static final int RecyclerViewPager_rvp_flingFactor = 7463;
		public static final int RecyclerViewPager_rvp_singlePageFling = 7464;
		public static final int RecyclerViewPager_rvp_triggerOffset = 7465;
		public static final int ScrimInsetsFrameLayout_insetForeground = 7466;
		public static final int ScrollBar_sb_handlerColor = 7467;
		public static final int ScrollBar_sb_horizontal = 7468;
		public static final int ScrollBar_sb_indicatorColor = 7469;
		public static final int ScrollBar_sb_indicatorTextColor = 7470;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7471;
		public static final int SearchView_android_focusable = 7472;
		public static final int SearchView_android_imeOptions = 7473;
		public static final int SearchView_android_inputType = 7474;
		public static final int SearchView_android_maxWidth = 7475;
		public static final int SearchView_closeIcon = 7476;
		public static final int SearchView_commitIcon = 7477;
		public static final int SearchView_defaultQueryHint = 7478;
		public static final int SearchView_goIcon = 7479;
		public static final int SearchView_iconifiedByDefault = 7480;
		public static final int SearchView_layout = 7481;
		public static final int SearchView_queryBackground = 7482;
		public static final int SearchView_queryHint = 7483;
		public static final int SearchView_searchHintIcon = 7484;
		public static final int SearchView_searchIcon = 7485;
		public static final int SearchView_submitBackground = 7486;
		public static final int SearchView_suggestionRowLayout = 7487;
		public static final int SearchView_voiceIcon = 7488;
		public static final int ShapeAppearance_cornerFamily = 7489;
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 7490;
		public static final int ShapeAppearance_cornerFamilyBottomRight = 7491;
		public static final int ShapeAppearance_cornerFamilyTopLeft = 7492;
		public static final int ShapeAppearance_cornerFamilyTopRight = 7493;
		public static final int ShapeAppearance_cornerSize = 7494;
		public static final int ShapeAppearance_cornerSizeBottomLeft = 7495;
		public static final int ShapeAppearance_cornerSizeBottomRight = 7496;
		public static final int ShapeAppearance_cornerSizeTopLeft = 7497;
		public static final int ShapeAppearance_cornerSizeTopRight = 7498;
		public static final int SmartRefreshLayout_srlAccentColor = 7499;
		public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 7500;
		public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 7501;
		public static final int SmartRefreshLayout_srlDragRate = 7502;
		public static final int SmartRefreshLayout_srlEnableAutoLoadmore = 7503;
		public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 7504;
		public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 7505;
		public static final int SmartRefreshLayout_srlEnableLoadmore = 7506;
		public static final int SmartRefreshLayout_srlEnableLoadmoreWhenContentNotFull = 7507;
		public static final int SmartRefreshLayout_srlEnableNestedScrolling = 7508;
		public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 7509;
		public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 7510;
		public static final int SmartRefreshLayout_srlEnablePureScrollMode = 7511;
		public static final int SmartRefreshLayout_srlEnableRefresh = 7512;
		public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 7513;
		public static final int SmartRefreshLayout_srlFixedFooterViewId = 7514;
		public static final int SmartRefreshLayout_srlFixedHeaderViewId = 7515;
		public static final int SmartRefreshLayout_srlFooterHeight = 7516;
		public static final int SmartRefreshLayout_srlFooterMaxDragRate = 7517;
		public static final int SmartRefreshLayout_srlHeaderHeight = 7518;
		public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 7519;
		public static final int SmartRefreshLayout_srlPrimaryColor = 7520;
		public static final int SmartRefreshLayout_srlReboundDuration = 7521;
		/**
		 * Within a group, the entries are not in strict character order. The Layout_ entries come
		 * after srlReboundDuration even though an uppercase L sorts before a lowercase s. Do not
		 * binary-search these names by string order.
		 */
		public static final int SmartRefreshLayout_Layout_srlBackgroundColor = 7522;
		public static final int SmartRefreshLayout_Layout_srlSpinnerStyle = 7523;
		/**
		 * Numbering skips 7524 and 7525 here. SmartRefreshLayout_Layout_srlSpinnerStyle is 7523
		 * and the next constant is 7526. Do not derive a neighbour's value by adding one to a
		 * constant, and do not treat every int from 7189 to 7530 as belonging to some name. Refer
		 * to values only through their names.
		 */
		public static final int SnackbarLayout_actionTextColorAlpha = 7526;
		public static final int SnackbarLayout_android_maxWidth = 7527;
		public static final int SnackbarLayout_animationMode = 7528;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7529;
		/**
		 * The highest value in the class is 7530. A new constant appended after it would continue
		 * from there, and no other field here already uses that number or anything above it.
		 */
		public static final int SnackbarLayout_elevation = 7530;
	}
	
}
