package com.ralsato.smartbooklib;

// Resource id constants for the bool, attr and color resource groups.
public final class R2 {

  /**
   * Every field in this file is static final and set from an int literal, so each is a
   * compile-time constant. A class that reads one keeps its own copy of the number from when it
   * was compiled, and a changed value reaches that class only after it is recompiled. Being
   * constants, these fields can also serve as switch case labels and as annotation arguments.
   */
  public static final class bool {
    /**
     * The six flags run from 951 through 956, each one above the last.
     */
    public static final int abc_action_bar_embed_tabs=951;
    public static final int abc_allow_stacked_button_bar=952;
    public static final int abc_config_actionMenuItemAllCaps=953;
    public static final int abc_config_closeDialogWhenTouchOutside=954;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=955;
    public static final int mtrl_btn_textappearance_all_caps=956;
  }

  /**
   * 331 entries, running from 58 through 388 with no gaps; 388 - 58 + 1 = 331. Each name's value
   * is one more than the name before it in text order.
   */
  public static final class attr {
    /**
     * Capital letters sort below lower-case ones, which is why BtnSpacing and BtnWidth hold the
     * lowest attr values, 58 and 59, ahead of actionBarDivider (60).
     */
    public static final int BtnSpacing=58;
    public static final int BtnWidth=59;
    public static final int actionBarDivider=60;
    public static final int actionBarItemBackground=61;
    public static final int actionBarPopupTheme=62;
    public static final int actionBarSize=63;
    public static final int actionBarSplitStyle=64;
    public static final int actionBarStyle=65;
    public static final int actionBarTabBarStyle=66;
    public static final int actionBarTabStyle=67;
    public static final int actionBarTabTextStyle=68;
    public static final int actionBarTheme=69;
    public static final int actionBarWidgetTheme=70;
    public static final int actionButtonStyle=71;
    public static final int actionDropDownStyle=72;
    public static final int actionLayout=73;
    public static final int actionMenuTextAppearance=74;
    public static final int actionMenuTextColor=75;
    public static final int actionModeBackground=76;
    public static final int actionModeCloseButtonStyle=77;
    public static final int actionModeCloseDrawable=78;
    public static final int actionModeCopyDrawable=79;
    public static final int actionModeCutDrawable=80;
    public static final int actionModeFindDrawable=81;
    public static final int actionModePasteDrawable=82;
    public static final int actionModePopupWindowStyle=83;
    public static final int actionModeSelectAllDrawable=84;
    public static final int actionModeShareDrawable=85;
    public static final int actionModeSplitBackground=86;
    public static final int actionModeStyle=87;
    public static final int actionModeWebSearchDrawable=88;
    public static final int actionOverflowButtonStyle=89;
    public static final int actionOverflowMenuStyle=90;
    public static final int actionProviderClass=91;
    public static final int actionTextColorAlpha=92;
    public static final int actionType=93;
    public static final int actionViewClass=94;
    public static final int activityChooserViewStyle=95;
    public static final int alertDialogButtonGroupStyle=96;
    public static final int alertDialogCenterButtons=97;
    public static final int alertDialogStyle=98;
    public static final int alertDialogTheme=99;
    public static final int allowStacking=100;
    public static final int alpha=101;
    public static final int alphabeticModifiers=102;
    public static final int animationMode=103;
    public static final int appBarLayoutStyle=104;
    public static final int arrowHeadLength=105;
    public static final int arrowShaftLength=106;
    public static final int aspectRatioX=107;
    public static final int aspectRatioY=108;
    public static final int autoCompleteTextViewStyle=109;
    public static final int autoSizeMaxTextSize=110;
    public static final int autoSizeMinTextSize=111;
    public static final int autoSizePresetSizes=112;
    public static final int autoSizeStepGranularity=113;
    public static final int autoSizeTextType=114;
    /**
     * background (115) is an attr value only. It is not a color value, even though backgroundColor
     * (116) sits right after it.
     */
    public static final int background=115;
    public static final int backgroundColor=116;
    public static final int backgroundInsetBottom=117;
    public static final int backgroundInsetEnd=118;
    public static final int backgroundInsetStart=119;
    public static final int backgroundInsetTop=120;
    public static final int backgroundOverlayColorAlpha=121;
    public static final int backgroundSplit=122;
    public static final int backgroundStacked=123;
    public static final int backgroundTint=124;
    public static final int backgroundTintMode=125;
    /**
     * '_' sorts after capitals and before lower-case letters. So background_left (126) follows
     * backgroundTintMode (125), and bar_style (132) comes before barrierAllowsGoneWidgets (133).
     */
    public static final int background_left=126;
    public static final int background_right=127;
    public static final int badgeGravity=128;
    public static final int badgeStyle=129;
    public static final int badgeTextColor=130;
    public static final int barLength=131;
    public static final int bar_style=132;
    public static final int barrierAllowsGoneWidgets=133;
    public static final int barrierDirection=134;
    public static final int behavior_autoHide=135;
    public static final int behavior_autoShrink=136;
    public static final int behavior_expandedOffset=137;
    public static final int behavior_fitToContents=138;
    public static final int behavior_halfExpandedRatio=139;
    public static final int behavior_hideable=140;
    public static final int behavior_overlapTop=141;
    public static final int behavior_peekHeight=142;
    public static final int behavior_saveFlags=143;
    public static final int behavior_skipCollapsed=144;
    public static final int bgColor=145;
    public static final int borderStyle=146;
    public static final int borderWidth=147;
    public static final int border_color=148;
    public static final int border_overlay=149;
    public static final int border_width=150;
    public static final int borderlessButtonStyle=151;
    public static final int bottomAppBarStyle=152;
    public static final int bottomLineColor=153;
    public static final int bottomNavigationStyle=154;
    public static final int bottomShadowHeight=155;
    public static final int bottomSheetDialogTheme=156;
    public static final int bottomSheetStyle=157;
    public static final int boxBackgroundColor=158;
    public static final int boxBackgroundMode=159;
    public static final int boxCollapsedPaddingTop=160;
    public static final int boxCornerRadiusBottomEnd=161;
    public static final int boxCornerRadiusBottomStart=162;
    public static final int boxCornerRadiusTopEnd=163;
    public static final int boxCornerRadiusTopStart=164;
    public static final int boxStrokeColor=165;
    public static final int boxStrokeWidth=166;
    public static final int boxStrokeWidthFocused=167;
    public static final int buttonBarButtonStyle=168;
    public static final int buttonBarNegativeButtonStyle=169;
    public static final int buttonBarNeutralButtonStyle=170;
    public static final int buttonBarPositiveButtonStyle=171;
    public static final int buttonBarStyle=172;
    public static final int buttonCompat=173;
    public static final int buttonGravity=174;
    public static final int buttonIconDimen=175;
    public static final int buttonPanelSideLayout=176;
    public static final int buttonStyle=177;
    public static final int buttonStyleSmall=178;
    public static final int buttonTint=179;
    public static final int buttonTintMode=180;
    public static final int cardBackgroundColor=181;
    public static final int cardCornerRadius=182;
    public static final int cardElevation=183;
    public static final int cardForegroundColor=184;
    public static final int cardMaxElevation=185;
    public static final int cardPreventCornerOverlap=186;
    public static final int cardUseCompatPadding=187;
    public static final int cardViewStyle=188;
    public static final int centerCustomView=189;
    public static final int centerSearchBg=190;
    public static final int centerSearchEditable=191;
    public static final int centerSearchRightType=192;
    public static final int centerSubText=193;
    public static final int centerSubTextColor=194;
    public static final int centerSubTextSize=195;
    public static final int centerText=196;
    public static final int centerTextColor=197;
    public static final int centerTextMarquee=198;
    public static final int centerTextSize=199;
    public static final int centerType=200;
    public static final int chainUseRtl=201;
    public static final int checkboxStyle=202;
    public static final int checkedButton=203;
    public static final int checkedChip=204;
    public static final int checkedIcon=205;
    public static final int checkedIconEnabled=206;
    public static final int checkedIconTint=207;
    public static final int checkedIconVisible=208;
    public static final int checkedTextViewStyle=209;
    public static final int chipBackgroundColor=210;
    public static final int chipCornerRadius=211;
    public static final int chipEndPadding=212;
    public static final int chipGroupStyle=213;
    public static final int chipIcon=214;
    public static final int chipIconEnabled=215;
    public static final int chipIconSize=216;
    public static final int chipIconTint=217;
    public static final int chipIconVisible=218;
    public static final int chipMinHeight=219;
    public static final int chipMinTouchTargetSize=220;
    public static final int chipSpacing=221;
    public static final int chipSpacingHorizontal=222;
    public static final int chipSpacingVertical=223;
    public static final int chipStandaloneStyle=224;
    public static final int chipStartPadding=225;
    public static final int chipStrokeColor=226;
    public static final int chipStrokeWidth=227;
    public static final int chipStyle=228;
    public static final int chipSurfaceColor=229;
    public static final int clearDrawable=230;
    public static final int closeIcon=231;
    public static final int closeIconEnabled=232;
    public static final int closeIconEndPadding=233;
    public static final int closeIconSize=234;
    public static final int closeIconStartPadding=235;
    public static final int closeIconTint=236;
    public static final int closeIconVisible=237;
    public static final int closeItemLayout=238;
    public static final int collapseContentDescription=239;
    public static final int collapseIcon=240;
    public static final int collapsedDrawable=241;
    public static final int collapsedLines=242;
    public static final int collapsedText=243;
    public static final int collapsedTitleGravity=244;
    public static final int collapsedTitleTextAppearance=245;
    /**
     * This attr named color (246) has no link to the nested color class below. A name can appear
     * in more than one group, and its values there are unrelated.
     */
    public static final int color=246;
    public static final int colorAccent=247;
    public static final int colorBackgroundFloating=248;
    public static final int colorButtonNormal=249;
    public static final int colorControlActivated=250;
    public static final int colorControlHighlight=251;
    public static final int colorControlNormal=252;
    public static final int colorError=253;
    public static final int colorOnBackground=254;
    public static final int colorOnError=255;
    public static final int colorOnPrimary=256;
    public static final int colorOnPrimarySurface=257;
    public static final int colorOnSecondary=258;
    public static final int colorOnSurface=259;
    public static final int colorPrimary=260;
    public static final int colorPrimaryDark=261;
    public static final int colorPrimarySurface=262;
    public static final int colorPrimaryVariant=263;
    public static final int colorSecondary=264;
    public static final int colorSecondaryVariant=265;
    public static final int colorSurface=266;
    public static final int colorSwitchThumbNormal=267;
    /**
     * color_left (268) follows colorSwitchThumbNormal (267) because 'S' sorts below '_'.
     */
    public static final int color_left=268;
    public static final int color_line=269;
    public static final int color_right=270;
    public static final int color_title=271;
    public static final int commitIcon=272;
    public static final int constraintSet=273;
    public static final int constraint_referenced_ids=274;
    public static final int container_background_color=275;
    public static final int container_border_color=276;
    public static final int container_border_radius=277;
    public static final int container_border_width=278;
    public static final int container_drag_sensitivity=279;
    public static final int container_enable_drag=280;
    public static final int container_gravity=281;
    public static final int container_max_lines=282;
    public static final int content=283;
    public static final int contentDescription=284;
    public static final int contentInsetEnd=285;
    public static final int contentInsetEndWithActions=286;
    public static final int contentInsetLeft=287;
    public static final int contentInsetRight=288;
    public static final int contentInsetStart=289;
    public static final int contentInsetStartWithNavigation=290;
    public static final int contentPadding=291;
    public static final int contentPaddingBottom=292;
    public static final int contentPaddingLeft=293;
    public static final int contentPaddingRight=294;
    public static final int contentPaddingTop=295;
    public static final int contentScrim=296;
    public static final int controlBackground=297;
    public static final int coordinatorLayoutStyle=298;
    public static final int cornerBackground=299;
    public static final int cornerFamily=300;
    public static final int cornerFamilyBottomLeft=301;
    public static final int cornerFamilyBottomRight=302;
    public static final int cornerFamilyTopLeft=303;
    public static final int cornerFamilyTopRight=304;
    public static final int cornerLoadColor=305;
    public static final int cornerRadius=306;
    public static final int cornerRight=307;
    public static final int cornerSize=308;
    public static final int cornerSizeBottomLeft=309;
    public static final int cornerSizeBottomRight=310;
    public static final int cornerSizeTopLeft=311;
    public static final int cornerSizeTopRight=312;
    public static final int cornerText=313;
    public static final int cornerTextColor=314;
    public static final int cornerTextSize=315;
    public static final int cornerTop=316;
    public static final int counterEnabled=317;
    public static final int counterMaxLength=318;
    public static final int counterOverflowTextAppearance=319;
    public static final int counterOverflowTextColor=320;
    public static final int counterTextAppearance=321;
    public static final int counterTextColor=322;
    public static final int customNavigationLayout=323;
    public static final int dayInvalidStyle=324;
    public static final int daySelectedStyle=325;
    public static final int dayStyle=326;
    public static final int dayTodayStyle=327;
    public static final int defaultQueryHint=328;
    public static final int default_circle_radius=329;
    public static final int default_circle_solide_color=330;
    public static final int default_circle_stroke_color=331;
    public static final int default_circle_stroke_width=332;
    public static final int delay_time=333;
    public static final int dialogCornerRadius=334;
    public static final int dialogPreferredPadding=335;
    public static final int dialogTheme=336;
    public static final int displayOptions=337;
    public static final int divider=338;
    public static final int dividerHorizontal=339;
    public static final int dividerPadding=340;
    public static final int dividerVertical=341;
    public static final int drawableBottomCompat=342;
    public static final int drawableEndCompat=343;
    public static final int drawableLeftCompat=344;
    public static final int drawableRightCompat=345;
    public static final int drawableSize=346;
    public static final int drawableStartCompat=347;
    public static final int drawableTint=348;
    public static final int drawableTintMode=349;
    public static final int drawableTopCompat=350;
    public static final int drawerArrowStyle=351;
    public static final int dropDownListViewStyle=352;
    public static final int dropdownListPreferredItemHeight=353;
    public static final int editTextBackground=354;
    public static final int editTextColor=355;
    public static final int editTextStyle=356;
    public static final int elevation=357;
    public static final int elevationOverlayColor=358;
    public static final int elevationOverlayEnabled=359;
    public static final int emptyVisibility=360;
    public static final int endIconCheckable=361;
    public static final int endIconContentDescription=362;
    public static final int endIconDrawable=363;
    public static final int endIconMode=364;
    public static final int endIconTint=365;
    public static final int endIconTintMode=366;
    public static final int enforceMaterialTheme=367;
    public static final int enforceTextAppearance=368;
    public static final int ensureMinTouchTargetSize=369;
    public static final int errorEnabled=370;
    public static final int errorIconDrawable=371;
    public static final int errorIconTint=372;
    public static final int errorIconTintMode=373;
    public static final int errorTextAppearance=374;
    public static final int errorTextColor=375;
    public static final int expandActivityOverflowButtonDrawable=376;
    /**
     * expanded (377) comes before expandedDrawable (378) because a name sorts ahead of any longer
     * name it starts.
     */
    public static final int expanded=377;
    public static final int expandedDrawable=378;
    public static final int expandedText=379;
    public static final int expandedTitleGravity=380;
    public static final int expandedTitleMargin=381;
    public static final int expandedTitleMarginBottom=382;
    public static final int expandedTitleMarginEnd=383;
    public static final int expandedTitleMarginStart=384;
    public static final int expandedTitleMarginTop=385;
    public static final int expandedTitleTextAppearance=386;
    public static final int extendMotionSpec=387;
    public static final int extendedFloatingActionButtonStyle=388;

  }

  /**
   * 177 entries, running from 1380 through 1556 with no gaps; 1556 - 1380 + 1 = 177. The range
   * stays clear of attr (58–388) and bool (951–956), so no value here equals one in another group
   * of this file.
   */
  public static final class color {
    public static final int mtrl_navigation_item_background_color=1380;
    public static final int mtrl_navigation_item_icon_tint=1381;
    public static final int mtrl_navigation_item_text_color=1382;
    public static final int mtrl_on_primary_text_btn_text_color_selector=1383;
    public static final int mtrl_outlined_icon_tint=1384;
    public static final int mtrl_outlined_stroke_color=1385;
    public static final int mtrl_popupmenu_overlay_color=1386;
    public static final int mtrl_scrim_color=1387;
    public static final int mtrl_tabs_colored_ripple_color=1388;
    public static final int mtrl_tabs_icon_color_selector=1389;
    public static final int mtrl_tabs_icon_color_selector_colored=1390;
    public static final int mtrl_tabs_legacy_text_color_selector=1391;
    public static final int mtrl_tabs_ripple_color=1392;
    public static final int mtrl_text_btn_text_color_selector=1393;
    public static final int mtrl_textinput_default_box_stroke_color=1394;
    public static final int mtrl_textinput_disabled_color=1395;
    public static final int mtrl_textinput_filled_box_default_background_color=1396;
    public static final int mtrl_textinput_focused_box_stroke_color=1397;
    public static final int mtrl_textinput_hovered_box_stroke_color=1398;
    public static final int my_record_background=1399;
    public static final int notification_action_color_filter=1400;
    public static final int notification_icon_bg_color=1401;
    public static final int notification_material_background_media_default_color=1402;
    public static final int online_desc_gray=1403;
    public static final int orange100=1404;
    public static final int orange200=1405;
    public static final int orange300=1406;
    public static final int orange400=1407;
    /**
     * Values follow the names compared as text, not the shade number. So orange50 (1408) sits
     * between orange400 (1407) and orange500 (1409), and orange_text_color (1414) comes before
     * orangea100 (1415) because '_' sorts below 'a'. Adding one to a shade's value does not give
     * the next shade up.
     */
    public static final int orange50=1408;
    public static final int orange500=1409;
    public static final int orange600=1410;
    public static final int orange700=1411;
    public static final int orange800=1412;
    public static final int orange900=1413;
    public static final int orange_text_color=1414;
    public static final int orangea100=1415;
    public static final int orangea200=1416;
    public static final int orangea400=1417;
    public static final int orangea700=1418;
    public static final int overlay=1419;
    public static final int pink100=1420;
    public static final int pink200=1421;
    public static final int pink300=1422;
    public static final int pink400=1423;
    public static final int pink50=1424;
    public static final int pink500=1425;
    public static final int pink600=1426;
    public static final int pink700=1427;
    public static final int pink800=1428;
    public static final int pink900=1429;
    public static final int pinka100=1430;
    public static final int pinka200=1431;
    public static final int pinka400=1432;
    public static final int pinka700=1433;
    public static final int price_color=1434;
    public static final int primary_dark_material_dark=1435;
    public static final int primary_dark_material_light=1436;
    public static final int primary_material_dark=1437;
    public static final int primary_material_light=1438;
    public static final int primary_text_default_material_dark=1439;
    public static final int primary_text_default_material_light=1440;
    public static final int primary_text_disabled_material_dark=1441;
    public static final int primary_text_disabled_material_light=1442;
    public static final int province_line_border=1443;
    public static final int pull_refresh_textview=1444;
    public static final int purple100=1445;
    public static final int purple200=1446;
    public static final int purple300=1447;
    public static final int purple400=1448;
    public static final int purple50=1449;
    public static final int purple500=1450;
    public static final int purple600=1451;
    public static final int purple700=1452;
    public static final int purple800=1453;
    public static final int purple900=1454;
    public static final int purplea100=1455;
    public static final int purplea200=1456;
    public static final int purplea400=1457;
    public static final int purplea700=1458;
    public static final int red=1459;
    public static final int red100=1460;
    /**
     * red2 (1461) falls between red100 (1460) and red200 (1462) for the same text-order reason.
     * red (1459) comes first because a shorter name sorts before any longer name it starts.
     */
    public static final int red2=1461;
    public static final int red200=1462;
    public static final int red300=1463;
    public static final int red400=1464;
    public static final int red50=1465;
    public static final int red500=1466;
    public static final int red600=1467;
    public static final int red700=1468;
    public static final int red800=1469;
    public static final int red900=1470;
    public static final int reda100=1471;
    public static final int reda200=1472;
    public static final int reda400=1473;
    public static final int reda700=1474;
    public static final int ripple_material_dark=1475;
    public static final int ripple_material_light=1476;
    public static final int renrador_bg_note=1477;
    public static final int renrador_focus=1478;
    public static final int renrador_main=1479;
    public static final int secondary_text_default_material_dark=1480;
    public static final int secondary_text_default_material_light=1481;
    public static final int secondary_text_disabled_material_dark=1482;
    public static final int secondary_text_disabled_material_light=1483;
    public static final int selectable_item_background_general_dark_accent=1484;
    public static final int selectable_item_background_general_dark_normal=1485;
    public static final int selectable_item_background_general_dark_pressed=1486;
    public static final int selectable_item_background_general_light_accent=1487;
    public static final int selectable_item_background_general_light_normal=1488;
    public static final int selectable_item_background_general_light_pressed=1489;
    public static final int smart_pen_primary=1490;
    public static final int smartbookPrimary=1491;
    public static final int switch_thumb_disabled_material_dark=1492;
    public static final int switch_thumb_disabled_material_light=1493;
    public static final int switch_thumb_material_dark=1494;
    public static final int switch_thumb_material_light=1495;
    public static final int switch_thumb_normal_material_dark=1496;
    public static final int switch_thumb_normal_material_light=1497;
    public static final int takeview=1498;
    /**
     * teal50 (1503) sits between teal400 (1502) and teal500 (1504). This is the same text order
     * that places orange50, pink50, purple50, red50 and yellow50 in the middle of their shade
     * runs.
     */
    public static final int teal100=1499;
    public static final int teal200=1500;
    public static final int teal300=1501;
    public static final int teal400=1502;
    public static final int teal50=1503;
    public static final int teal500=1504;
    public static final int teal600=1505;
    public static final int teal700=1506;
    public static final int teal800=1507;
    public static final int teal900=1508;
    public static final int teala100=1509;
    public static final int teala200=1510;
    public static final int teala400=1511;
    public static final int teala700=1512;
    public static final int test_mtrl_calendar_day=1513;
    public static final int test_mtrl_calendar_day_selected=1514;
    /**
     * textColorPrimary (1515) comes before textPrimary (1517) because 'C' sorts below 'P'. Both
     * sort ahead of text_color_checked (1518), since capitals sort below '_'.
     */
    public static final int textColorPrimary=1515;
    public static final int textColorPrimaryInverse=1516;
    public static final int textPrimary=1517;
    public static final int text_color_checked=1518;
    public static final int text_color_dark=1519;
    public static final int text_color_light=1520;
    public static final int text_color_unchecked=1521;
    public static final int text_name_color=1522;
    public static final int theme_black_7f=1523;
    public static final int tintColor=1524;
    public static final int tooltip_background_dark=1525;
    public static final int tooltip_background_light=1526;
    public static final int translucence=1527;
    public static final int transparent=1528;
    public static final int tv_blueTooth=1529;
    public static final int txt_black=1530;
    public static final int txt_gray=1531;
    public static final int txt_light_gray=1532;
    public static final int txt_link_blue=1533;
    public static final int un_press_color=1534;
    public static final int update_lib_bg=1535;
    public static final int view_line=1536;
    public static final int white=1537;
    public static final int windowBackground=1538;
    public static final int window_background_dark=1539;
    public static final int window_background_light=1540;
    public static final int xiaoai_class_main=1541;
    public static final int yellow=1542;
    public static final int yellow100=1543;
    public static final int yellow200=1544;
    public static final int yellow300=1545;
    public static final int yellow400=1546;
    public static final int yellow50=1547;
    public static final int yellow500=1548;
    public static final int yellow600=1549;
    public static final int yellow700=1550;
    public static final int yellow800=1551;
    public static final int yellow900=1552;
    public static final int yellowa100=1553;
    public static final int yellowa200=1554;
    public static final int yellowa400=1555;
    public static final int yellowa700=1556;
  }
}
