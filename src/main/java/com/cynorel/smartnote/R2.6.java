package com.cynorel.smartnote;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies such values into each class that reads them at compile time. They may
 * therefore appear where only constants are allowed, such as annotation arguments and switch case
 * labels. A changed number here reaches already compiled callers only when those callers are
 * rebuilt as well.
 */
public final class R2 {

    /**
     * The attr values run without gaps from 86 to 182, which is 97 entries for 97 names. Names are
     * in plain character-code order and values rise in that same order. Keeping that pairing means
     * a name placed at its sorted position shifts every later value in this group by one.
     */
    public static final class attr {
        /**
         * BtnSpacing and BtnWidth come before every other attr name because uppercase letters sort
         * ahead of lowercase ones by character code.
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
         * background_left follows backgroundTintMode because '_' sorts after uppercase 'T' but
         * before any lowercase letter, so both background_ names still precede badgeGravity.
         */
        public static final int background_left = 154;
        public static final int background_right = 155;
        public static final int badgeGravity = 156;
        public static final int badgeStyle = 157;
        public static final int badgeTextColor = 158;
        public static final int barLength = 159;
        /**
         * bar_style sorts ahead of barrierAllowsGoneWidgets because '_' is lower than 'r' at the
         * fourth character, which gives it 160 and the barrier names 161 and 162.
         */
        public static final int bar_style = 160;
        public static final int barrierAllowsGoneWidgets = 161;
        public static final int barrierDirection = 162;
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
        public static final int borderStyle = 174;
        public static final int borderWidth = 175;
        /**
         * The border_ names sit between borderWidth and borderlessButtonStyle: '_' sorts after 'W'
         * and before 'l', giving 176 to 178.
         */
        public static final int border_color = 176;
        public static final int border_overlay = 177;
        public static final int border_width = 178;
        public static final int borderlessButtonStyle = 179;
        public static final int bottomAppBarStyle = 180;
        public static final int bottomLineColor = 181;
        public static final int bottomNavigationStyle = 182;
    }

    /**
     * The bool group holds four consecutive values, 1061 to 1064. None of them overlaps the attr
     * range 86 to 182 or the color range 1281 to 1667, so among the shown groups each number names
     * exactly one entry.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1061;
        public static final int abc_allow_stacked_button_bar = 1062;
        public static final int abc_config_actionMenuItemAllCaps = 1063;
        public static final int mtrl_btn_textappearance_all_caps = 1064;
    }

    /**
     * The color values run without gaps from 1281 to 1667, which is 387 entries for 387 names.
     * They follow the same character-code order as attr, so adding or removing a name in the
     * middle moves every value after it.
     */
    public static final class color {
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
        /**
         * A name that is a prefix of another sorts first, so divider gets 1298 and divider_gray
         * 1299.
         */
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
        /**
         * gray_100 follows gray directly for the same prefix rule, taking 1326 before green at
         * 1327.
         */
        public static final int gray_100 = 1326;
        public static final int green = 1327;
        public static final int green100 = 1328;
        public static final int green200 = 1329;
        public static final int green300 = 1330;
        public static final int green400 = 1331;
        /**
         * Digits compare one character at a time, not as numbers, so green50 (1332) falls after
         * green400 and before green500. The same holds for every numbered colour family below.
         */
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
         * grey1000 sorts right after grey100 because it extends that name, so it takes 1343 ahead
         * of grey200 at 1344.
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
        /**
         * liangshishuPrimary sorts before light_blue_500 because 'a' is lower than 'g' at the
         * third character. light_blue_500 then precedes lightblue100 because '_' is lower than
         * 'b'.
         */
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
         * red, red100, red2 and red200 keep that order because names compare character by
         * character. The shorter red comes first, and red2 lands between red100 and red200 at
         * 1570.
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
        /**
         * red_light follows red900 because '_' sorts after the digits and before the lowercase 'a'
         * that starts reda100.
         */
        public static final int red_light = 1580;
        public static final int reda100 = 1581;
        public static final int reda200 = 1582;
        public static final int reda400 = 1583;
        public static final int reda700 = 1584;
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
        /**
         * Uppercase letters sort before '_' and lowercase ones, so textColorPrimary,
         * textColorPrimaryInverse and textPrimary come before text_color_checked.
         */
        public static final int textColorPrimary = 1625;
        public static final int textColorPrimaryInverse = 1626;
        public static final int textPrimary = 1627;
        public static final int text_color_checked = 1628;
        public static final int text_color_dark = 1629;
        public static final int text_color_light = 1630;
        public static final int text_color_unchecked = 1631;
        public static final int text_name_color = 1632;
        /**
         * theme_black_7f keeps its name as written. It sorts among the th names by the same
         * character-code rule as the rest of this group.
         */
        public static final int theme_black_7f = 1633;
        public static final int tintColor = 1634;
        public static final int title_bg = 1635;
        public static final int tooltip_background_dark = 1636;
        public static final int tooltip_background_light = 1637;
        public static final int translucence = 1638;
        public static final int transparent = 1639;
        public static final int tv_blueTooth = 1640;
        public static final int txt_black = 1641;
        public static final int txt_gray = 1642;
        public static final int txt_light_gray = 1643;
        public static final int txt_link_blue = 1644;
        public static final int un_press_color = 1645;
        public static final int update_lib_bg = 1646;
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
        public static final int yellowa700 = 1667;
    }
}
