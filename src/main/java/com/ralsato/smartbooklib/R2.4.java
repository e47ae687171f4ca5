package com.ralsato.smartbooklib;

/**
 * Holds the nested dimension and colour resource identifier tables, which map
 * resource names to their numeric ids.
 */
public final class R2 {
    /**
     * Every field here is a static final int with a constant initializer, so the Java compiler
     * copies the number into each class that reads it. A class compiled against an older value
     * keeps that old number until it is rebuilt itself. These constants can also serve as switch
     * case labels and annotation arguments, which a non-constant field could not.
     */
    public static final class color {
        /**
         * An uppercase first letter sorts before the underscore and before lowercase letters. That
         * is why LandBlue takes the first id, 957, ahead of the __picker entries.
         */
        public static final int LandBlue = 957;
        /**
         * Underscore (character 95) sorts after uppercase but before lowercase. So the __picker
         * block fills 958 to 966, between LandBlue and the abc entries that start at 967.
         */
        public static final int __picker_black_40 = 958;
        public static final int __picker_common_primary = 959;
        public static final int __picker_item_photo_border_n = 960;
        public static final int __picker_item_photo_border_selected = 961;
        public static final int __picker_pager_bg = 962;
        public static final int __picker_selected_bg = 963;
        public static final int __picker_text_120 = 964;
        public static final int __picker_text_40 = 965;
        public static final int __picker_text_80 = 966;
        public static final int abc_background_cache_hint_selector_material_dark = 967;
        public static final int abc_background_cache_hint_selector_material_light = 968;
        public static final int abc_btn_colored_borderless_text_material = 969;
        public static final int abc_btn_colored_text_material = 970;
        public static final int abc_color_highlight_material = 971;
        public static final int abc_hint_foreground_material_dark = 972;
        public static final int abc_hint_foreground_material_light = 973;
        public static final int abc_input_method_navigation_guard = 974;
        public static final int abc_primary_text_disable_only_material_dark = 975;
        public static final int abc_primary_text_disable_only_material_light = 976;
        public static final int abc_primary_text_material_dark = 977;
        public static final int abc_primary_text_material_light = 978;
        public static final int abc_search_url_text = 979;
        public static final int abc_search_url_text_normal = 980;
        public static final int abc_search_url_text_pressed = 981;
        public static final int abc_search_url_text_selected = 982;
        public static final int abc_secondary_text_material_dark = 983;
        public static final int abc_secondary_text_material_light = 984;
        public static final int abc_tint_btn_checkable = 985;
        public static final int abc_tint_default = 986;
        public static final int abc_tint_edittext = 987;
        public static final int abc_tint_seek_thumb = 988;
        public static final int abc_tint_spinner = 989;
        public static final int abc_tint_switch_track = 990;
        public static final int accent_material_dark = 991;
        public static final int accent_material_light = 992;
        public static final int ainotesPrimary = 993;
        public static final int alpha_transparent = 994;
        public static final int amber100 = 995;
        public static final int amber200 = 996;
        public static final int amber300 = 997;
        public static final int amber400 = 998;
        /**
         * Digits compare one character at a time, so amber50 (999) falls between amber400 (998)
         * and amber500 (1000). It is not first in its group.
         */
        public static final int amber50 = 999;
        public static final int amber500 = 1000;
        public static final int amber600 = 1001;
        public static final int amber700 = 1002;
        public static final int amber800 = 1003;
        public static final int amber900 = 1004;
        /**
         * The ambera names come after the whole amber group. amber900 is 1004 and ambera100 is
         * 1005, because the letter a sorts after every digit.
         */
        public static final int ambera100 = 1005;
        public static final int ambera200 = 1006;
        public static final int ambera400 = 1007;
        public static final int ambera700 = 1008;
        public static final int androidx_core_ripple_material_light = 1009;
        public static final int androidx_core_secondary_text_default_material_light = 1010;
        public static final int background_black = 1011;
        public static final int background_floating_material_dark = 1012;
        public static final int background_floating_material_light = 1013;
        public static final int background_material_dark = 1014;
        public static final int background_material_light = 1015;
        public static final int bar_pressed_black20 = 1016;
        public static final int bar_pressed_black5 = 1017;
        public static final int bar_pressed_white40 = 1018;
        public static final int bg_black_c9 = 1019;
        public static final int bg_book_read_toolbar = 1020;
        public static final int bg_book_read_toolbar_smartpen = 1021;
        public static final int bg_content = 1022;
        public static final int bg_gray = 1023;
        public static final int bg_gray_pressed = 1024;
        public static final int bg_listview = 1025;
        public static final int bg_position_bar_down = 1026;
        public static final int bg_position_bar_up = 1027;
        public static final int bg_toolbar = 1028;
        public static final int black = 1029;
        public static final int black_deep = 1030;
        public static final int blue = 1031;
        public static final int blue100 = 1032;
        public static final int blue200 = 1033;
        public static final int blue300 = 1034;
        public static final int blue400 = 1035;
        public static final int blue50 = 1036;
        public static final int blue500 = 1037;
        public static final int blue600 = 1038;
        public static final int blue700 = 1039;
        public static final int blue800 = 1040;
        public static final int blue900 = 1041;
        public static final int blueTooth = 1042;
        public static final int bluea100 = 1043;
        public static final int bluea200 = 1044;
        public static final int bluea400 = 1045;
        public static final int bluea700 = 1046;
        public static final int bluegrey100 = 1047;
        public static final int bluegrey200 = 1048;
        public static final int bluegrey300 = 1049;
        public static final int bluegrey400 = 1050;
        public static final int bluegrey50 = 1051;
        public static final int bluegrey500 = 1052;
        public static final int bluegrey600 = 1053;
        public static final int bluegrey700 = 1054;
        public static final int bluegrey800 = 1055;
        public static final int bluegrey900 = 1056;
        public static final int bright_foreground_disabled_material_dark = 1057;
        public static final int bright_foreground_disabled_material_light = 1058;
        public static final int bright_foreground_inverse_material_dark = 1059;
        public static final int bright_foreground_inverse_material_light = 1060;
        public static final int bright_foreground_material_dark = 1061;
        public static final int bright_foreground_material_light = 1062;
        public static final int brown = 1063;
        public static final int brown100 = 1064;
        public static final int brown200 = 1065;
        public static final int brown300 = 1066;
        public static final int brown400 = 1067;
        public static final int brown50 = 1068;
        public static final int brown500 = 1069;
        public static final int brown600 = 1070;
        public static final int brown700 = 1071;
        public static final int brown800 = 1072;
        public static final int brown900 = 1073;
        public static final int btn_blue = 1074;
        public static final int btn_login = 1075;
        public static final int button_material_dark = 1076;
        public static final int button_material_light = 1077;
        public static final int cardview_dark_background = 1078;
        public static final int cardview_light_background = 1079;
        public static final int cardview_lines = 1080;
        public static final int cardview_shadow_end_color = 1081;
        public static final int cardview_shadow_start_color = 1082;
        public static final int catalog_background_normal = 1083;
        public static final int check_bg = 1084;
        public static final int checkbox_themeable_attribute_color = 1085;
        public static final int colorAccent = 1086;
        public static final int colorButtonNormal = 1087;
        /**
         * The sort is case-sensitive. colorAccent, colorButtonNormal, colorPrimary,
         * colorPrimaryDark, colorStatusBar and colorTabFont (1086 to 1091) all come before
         * color_black at 1092. This is because every uppercase letter sorts before the underscore.
         */
        public static final int colorPrimary = 1088;
        public static final int colorPrimaryDark = 1089;
        public static final int colorStatusBar = 1090;
        public static final int colorTabFont = 1091;
        public static final int color_black = 1092;
        public static final int color_blue = 1093;
        public static final int color_greed = 1094;
        public static final int color_orange = 1095;
        public static final int color_purple = 1096;
        public static final int color_red = 1097;
        public static final int color_sky_blue = 1098;
        public static final int color_yellow = 1099;
        public static final int comm_titlebar_text_selector = 1100;
        public static final int common_bottom_bar_selected_bg = 1101;
        public static final int cyan100 = 1102;
        public static final int cyan200 = 1103;
        public static final int cyan300 = 1104;
        public static final int cyan400 = 1105;
        public static final int cyan50 = 1106;
        public static final int cyan500 = 1107;
        public static final int cyan600 = 1108;
        public static final int cyan700 = 1109;
        public static final int cyan800 = 1110;
        public static final int cyan900 = 1111;
        public static final int cyana100 = 1112;
        public static final int cyana200 = 1113;
        public static final int cyana400 = 1114;
        public static final int cyana700 = 1115;
        public static final int deeporange100 = 1116;
        public static final int deeporange200 = 1117;
        public static final int deeporange300 = 1118;
        public static final int deeporange400 = 1119;
        public static final int deeporange50 = 1120;
        public static final int deeporange500 = 1121;
        public static final int deeporange600 = 1122;
        public static final int deeporange700 = 1123;
        public static final int deeporange800 = 1124;
        public static final int deeporange900 = 1125;
        public static final int deeporangea100 = 1126;
        public static final int deeporangea200 = 1127;
        public static final int deeporangea400 = 1128;
        public static final int deeporangea700 = 1129;
        public static final int deeppurple100 = 1130;
        public static final int deeppurple200 = 1131;
        public static final int deeppurple300 = 1132;
        public static final int deeppurple400 = 1133;
        public static final int deeppurple50 = 1134;
        public static final int deeppurple500 = 1135;
        public static final int deeppurple600 = 1136;
        public static final int deeppurple700 = 1137;
        public static final int deeppurple800 = 1138;
        public static final int deeppurple900 = 1139;
        public static final int deeppurplea100 = 1140;
        public static final int deeppurplea200 = 1141;
        public static final int deeppurplea400 = 1142;
        public static final int deeppurplea700 = 1143;
        public static final int deful = 1144;
        public static final int design_bottom_navigation_shadow_color = 1145;
        public static final int design_box_stroke_color = 1146;
        public static final int design_dark_default_color_background = 1147;
        public static final int design_dark_default_color_error = 1148;
        public static final int design_dark_default_color_on_background = 1149;
        public static final int design_dark_default_color_on_error = 1150;
        public static final int design_dark_default_color_on_primary = 1151;
        public static final int design_dark_default_color_on_secondary = 1152;
        public static final int design_dark_default_color_on_surface = 1153;
        public static final int design_dark_default_color_primary = 1154;
        public static final int design_dark_default_color_primary_dark = 1155;
        public static final int design_dark_default_color_primary_variant = 1156;
        public static final int design_dark_default_color_secondary = 1157;
        public static final int design_dark_default_color_secondary_variant = 1158;
        public static final int design_dark_default_color_surface = 1159;
        public static final int design_default_color_background = 1160;
        public static final int design_default_color_error = 1161;
        public static final int design_default_color_on_background = 1162;
        public static final int design_default_color_on_error = 1163;
        public static final int design_default_color_on_primary = 1164;
        public static final int design_default_color_on_secondary = 1165;
        public static final int design_default_color_on_surface = 1166;
        public static final int design_default_color_primary = 1167;
        public static final int design_default_color_primary_dark = 1168;
        public static final int design_default_color_primary_variant = 1169;
        public static final int design_default_color_secondary = 1170;
        public static final int design_default_color_secondary_variant = 1171;
        public static final int design_default_color_surface = 1172;
        public static final int design_error = 1173;
        public static final int design_fab_shadow_end_color = 1174;
        public static final int design_fab_shadow_mid_color = 1175;
        public static final int design_fab_shadow_start_color = 1176;
        public static final int design_fab_stroke_end_inner_color = 1177;
        public static final int design_fab_stroke_end_outer_color = 1178;
        public static final int design_fab_stroke_top_inner_color = 1179;
        public static final int design_fab_stroke_top_outer_color = 1180;
        public static final int design_icon_tint = 1181;
        public static final int design_snackbar_background_color = 1182;
        public static final int design_tint_password_toggle = 1183;
        public static final int dialog_content_prompt_color = 1184;
        public static final int dim_foreground_disabled_material_dark = 1185;
        public static final int dim_foreground_disabled_material_light = 1186;
        public static final int dim_foreground_material_dark = 1187;
        public static final int dim_foreground_material_light = 1188;
        public static final int divider = 1189;
        public static final int divider_gray = 1190;
        public static final int drop_down_selected = 1191;
        public static final int drop_down_unselected = 1192;
        public static final int drop_pop_menu_bg_color = 1193;
        public static final int editor_colorAccent = 1194;
        public static final int error_color_material = 1195;
        public static final int error_color_material_dark = 1196;
        public static final int error_color_material_light = 1197;
        public static final int fenge = 1198;
        public static final int fengexian = 1199;
        public static final int font_black = 1200;
        public static final int font_blue = 1201;
        public static final int font_book_name = 1202;
        public static final int font_color_black28 = 1203;
        public static final int font_color_black33 = 1204;
        public static final int font_color_black66 = 1205;
        public static final int font_color_black8C = 1206;
        public static final int font_color_blackB2 = 1207;
        public static final int font_color_blackCD = 1208;
        public static final int font_gray = 1209;
        public static final int font_green = 1210;
        public static final int font_quit = 1211;
        public static final int font_title_blue = 1212;
        public static final int foreground_material_dark = 1213;
        public static final int foreground_material_light = 1214;
        public static final int frame_line = 1215;
        public static final int gray = 1216;
        /**
         * gray_100 follows gray directly (1216, 1217). A name always sorts right after any name
         * that is a prefix of it.
         */
        public static final int gray_100 = 1217;
        public static final int green = 1218;
        public static final int green100 = 1219;
        public static final int green200 = 1220;
        public static final int green300 = 1221;
        public static final int green400 = 1222;
        public static final int green50 = 1223;
        public static final int green500 = 1224;
        public static final int green600 = 1225;
        public static final int green700 = 1226;
        public static final int green800 = 1227;
        public static final int green900 = 1228;
        public static final int greena100 = 1229;
        public static final int greena200 = 1230;
        public static final int greena400 = 1231;
        public static final int greena700 = 1232;
        public static final int grey100 = 1233;
        /**
         * grey1000 gets 1234, right after grey100 (1233) and before grey200 (1235). Only the
         * characters are compared, not the numbers they spell.
         */
        public static final int grey1000 = 1234;
        public static final int grey200 = 1235;
        public static final int grey300 = 1236;
        public static final int grey400 = 1237;
        public static final int grey50 = 1238;
        public static final int grey500 = 1239;
        public static final int grey600 = 1240;
        public static final int grey700 = 1241;
        public static final int grey800 = 1242;
        public static final int grey900 = 1243;
        public static final int hand = 1244;
        public static final int highlighted_text_material_dark = 1245;
        public static final int highlighted_text_material_light = 1246;
        public static final int horvoice_text_color = 1247;
        public static final int huise = 1248;
        public static final int indigo100 = 1249;
        public static final int indigo200 = 1250;
        public static final int indigo300 = 1251;
        public static final int indigo400 = 1252;
        public static final int indigo50 = 1253;
        public static final int indigo500 = 1254;
        public static final int indigo600 = 1255;
        public static final int indigo700 = 1256;
        public static final int indigo800 = 1257;
        public static final int indigo900 = 1258;
        public static final int indigoa100 = 1259;
        public static final int indigoa200 = 1260;
        public static final int indigoa400 = 1261;
        public static final int indigoa700 = 1262;
        public static final int ivory = 1263;
        public static final int left_menu_background = 1264;
        public static final int liangshishuPrimary = 1265;
        /**
         * light_blue_500 (1266) comes before lightblue100 (1267). This is because the underscore
         * sorts before the letter b.
         */
        public static final int light_blue_500 = 1266;
        public static final int lightblue100 = 1267;
        public static final int lightblue200 = 1268;
        public static final int lightblue300 = 1269;
        public static final int lightblue400 = 1270;
        public static final int lightblue50 = 1271;
        public static final int lightblue500 = 1272;
        public static final int lightblue600 = 1273;
        public static final int lightblue700 = 1274;
        public static final int lightblue800 = 1275;
        public static final int lightblue900 = 1276;
        public static final int lightbluea100 = 1277;
        public static final int lightbluea200 = 1278;
        public static final int lightbluea400 = 1279;
        public static final int lightbluea700 = 1280;
        public static final int lightgreen100 = 1281;
        public static final int lightgreen200 = 1282;
        public static final int lightgreen300 = 1283;
        public static final int lightgreen400 = 1284;
        public static final int lightgreen50 = 1285;
        public static final int lightgreen500 = 1286;
        public static final int lightgreen600 = 1287;
        public static final int lightgreen700 = 1288;
        public static final int lightgreen800 = 1289;
        public static final int lightgreen900 = 1290;
        public static final int lightgreena100 = 1291;
        public static final int lightgreena200 = 1292;
        public static final int lightgreena400 = 1293;
        public static final int lightgreena700 = 1294;
        public static final int lime100 = 1295;
        public static final int lime200 = 1296;
        public static final int lime300 = 1297;
        public static final int lime400 = 1298;
        public static final int lime50 = 1299;
        public static final int lime500 = 1300;
        public static final int lime600 = 1301;
        public static final int lime700 = 1302;
        public static final int lime800 = 1303;
        public static final int lime900 = 1304;
        public static final int limea100 = 1305;
        public static final int limea200 = 1306;
        public static final int limea400 = 1307;
        public static final int limea700 = 1308;
        public static final int lines = 1309;
        public static final int list_divider_dark = 1310;
        public static final int list_divider_light = 1311;
        public static final int list_itease_secondary_color = 1312;
        public static final int list_line = 1313;
        public static final int liveline = 1314;
        public static final int lvse = 1315;
        public static final int main_bg_colorPrimary = 1316;
        public static final int main_color = 1317;
        public static final int mask_color = 1318;
        public static final int material_blue_grey_800 = 1319;
        public static final int material_blue_grey_900 = 1320;
        public static final int material_blue_grey_950 = 1321;
        public static final int material_deep_teal_200 = 1322;
        public static final int material_deep_teal_500 = 1323;
        /**
         * Within material_grey_*, material_grey_50 (1326) falls between 300 and 600.
         * material_grey_850 (1329) falls between 800 and 900. Both follow from the same
         * character-by-character order.
         */
        public static final int material_grey_100 = 1324;
        public static final int material_grey_300 = 1325;
        public static final int material_grey_50 = 1326;
        public static final int material_grey_600 = 1327;
        public static final int material_grey_800 = 1328;
        public static final int material_grey_850 = 1329;
        public static final int material_grey_900 = 1330;
        public static final int material_on_background_disabled = 1331;
        public static final int material_on_background_emphasis_high_type = 1332;
        public static final int material_on_background_emphasis_medium = 1333;
        public static final int material_on_primary_disabled = 1334;
        public static final int material_on_primary_emphasis_high_type = 1335;
        public static final int material_on_primary_emphasis_medium = 1336;
        public static final int material_on_surface_disabled = 1337;
        public static final int material_on_surface_emphasis_high_type = 1338;
        public static final int material_on_surface_emphasis_medium = 1339;
        public static final int micro_class_font_28 = 1340;
        public static final int micro_class_login_btn = 1341;
        public static final int micro_class_main = 1342;
        public static final int micro_class_outline_bg = 1343;
        public static final int micro_class_outline_selected = 1344;
        public static final int micro_class_time_bg = 1345;
        public static final int mtrl_bottom_nav_colored_item_tint = 1346;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1347;
        public static final int mtrl_bottom_nav_item_tint = 1348;
        public static final int mtrl_bottom_nav_ripple_color = 1349;
        public static final int mtrl_btn_bg_color_disabled = 1350;
        public static final int mtrl_btn_bg_color_selector = 1351;
        public static final int mtrl_btn_ripple_color = 1352;
        public static final int mtrl_btn_stroke_color_selector = 1353;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1354;
        public static final int mtrl_btn_text_btn_ripple_color = 1355;
        public static final int mtrl_btn_text_color_disabled = 1356;
        public static final int mtrl_btn_text_color_selector = 1357;
        public static final int mtrl_btn_transparent_bg_color = 1358;
        public static final int mtrl_calendar_item_stroke_color = 1359;
        public static final int mtrl_calendar_selected_range = 1360;
        public static final int mtrl_card_view_foreground = 1361;
        public static final int mtrl_card_view_ripple = 1362;
        public static final int mtrl_chip_background_color = 1363;
        public static final int mtrl_chip_close_icon_tint = 1364;
        public static final int mtrl_chip_ripple_color = 1365;
        public static final int mtrl_chip_surface_color = 1366;
        public static final int mtrl_chip_text_color = 1367;
        public static final int mtrl_choice_chip_background_color = 1368;
        public static final int mtrl_choice_chip_ripple_color = 1369;
        public static final int mtrl_choice_chip_text_color = 1370;
        public static final int mtrl_error = 1371;
        public static final int mtrl_extended_fab_bg_color_selector = 1372;
        public static final int mtrl_extended_fab_ripple_color = 1373;
        public static final int mtrl_extended_fab_text_color_selector = 1374;
        public static final int mtrl_fab_ripple_color = 1375;
        public static final int mtrl_filled_background_color = 1376;
        public static final int mtrl_filled_icon_tint = 1377;
        public static final int mtrl_filled_stroke_color = 1378;
        public static final int mtrl_indicator_text_color = 1379;
    }

    /**
     * The dimen ids shown run from 3943 to 4038 without gaps, 96 entries. The names are sorted the
     * same way as in the colour table. As in the colour table, each field is a compile-time
     * constant that callers copy in when they are compiled.
     */
    public static final class dimen {
        /**
         * The number in a w_ name is not its id, and no arithmetic links the two. Here w_689 is
         * 3943, and w_7 is only twelve entries later at 3955. Look an id up by its field name
         * rather than computing it from the suffix.
         */
        public static final int w_689 = 3943;
        /**
         * w_69 (3944) sits between w_689 and w_690 because the names are compared as text. "w_69"
         * is a prefix of "w_690", so it sorts just before it.
         */
        public static final int w_69 = 3944;
        public static final int w_690 = 3945;
        public static final int w_691 = 3946;
        public static final int w_692 = 3947;
        public static final int w_693 = 3948;
        public static final int w_694 = 3949;
        public static final int w_695 = 3950;
        public static final int w_696 = 3951;
        public static final int w_697 = 3952;
        public static final int w_698 = 3953;
        public static final int w_699 = 3954;
        /**
         * w_7 (3955) comes after w_699 and before w_70. A shorter name that is a prefix of another
         * always comes first.
         */
        public static final int w_7 = 3955;
        public static final int w_70 = 3956;
        public static final int w_700 = 3957;
        public static final int w_701 = 3958;
        public static final int w_702 = 3959;
        public static final int w_703 = 3960;
        public static final int w_704 = 3961;
        public static final int w_705 = 3962;
        public static final int w_706 = 3963;
        public static final int w_707 = 3964;
        public static final int w_708 = 3965;
        public static final int w_709 = 3966;
        /**
         * w_71 (3967) follows w_709. It is placed only after all the w_70x names, which all begin
         * with "w_70".
         */
        public static final int w_71 = 3967;
        public static final int w_710 = 3968;
        public static final int w_711 = 3969;
        public static final int w_712 = 3970;
        public static final int w_713 = 3971;
        public static final int w_714 = 3972;
        public static final int w_715 = 3973;
        public static final int w_716 = 3974;
        public static final int w_717 = 3975;
        public static final int w_718 = 3976;
        public static final int w_719 = 3977;
        public static final int w_72 = 3978;
        public static final int w_720 = 3979;
        public static final int w_721 = 3980;
        public static final int w_722 = 3981;
        public static final int w_723 = 3982;
        public static final int w_724 = 3983;
        public static final int w_725 = 3984;
        public static final int w_726 = 3985;
        public static final int w_727 = 3986;
        public static final int w_728 = 3987;
        public static final int w_729 = 3988;
        public static final int w_73 = 3989;
        public static final int w_730 = 3990;
        public static final int w_731 = 3991;
        public static final int w_732 = 3992;
        public static final int w_733 = 3993;
        public static final int w_734 = 3994;
        public static final int w_735 = 3995;
        public static final int w_736 = 3996;
        public static final int w_737 = 3997;
        public static final int w_738 = 3998;
        public static final int w_739 = 3999;
        /**
         * w_74 is 4000. Nothing in the table treats this value differently from the ids around it.
         */
        public static final int w_74 = 4000;
        public static final int w_740 = 4001;
        public static final int w_741 = 4002;
        public static final int w_742 = 4003;
        public static final int w_743 = 4004;
        public static final int w_744 = 4005;
        public static final int w_745 = 4006;
        public static final int w_746 = 4007;
        public static final int w_747 = 4008;
        public static final int w_748 = 4009;
        public static final int w_749 = 4010;
        /**
         * w_75 (4011) follows w_749, and w_750 comes next at 4012. No w_751 or higher appears
         * here. After w_750 the list moves on to w_76.
         */
        public static final int w_75 = 4011;
        public static final int w_750 = 4012;
        /**
         * From w_76 on, the two-digit names follow one another directly, since no three-digit name
         * shown starts with 76 to 79. w_76 is 4013 through w_79 at 4016.
         */
        public static final int w_76 = 4013;
        public static final int w_77 = 4014;
        public static final int w_78 = 4015;
        public static final int w_79 = 4016;
        /**
         * w_8 (4017) falls between w_79 and w_80 for the same prefix rule as w_7.
         */
        public static final int w_8 = 4017;
        public static final int w_80 = 4018;
        public static final int w_81 = 4019;
        public static final int w_82 = 4020;
        public static final int w_83 = 4021;
        public static final int w_84 = 4022;
        public static final int w_85 = 4023;
        public static final int w_86 = 4024;
        public static final int w_87 = 4025;
        public static final int w_88 = 4026;
        public static final int w_89 = 4027;
        /**
         * w_9 (4028) falls between w_89 and w_90, again by the prefix rule.
         */
        public static final int w_9 = 4028;
        public static final int w_90 = 4029;
        public static final int w_91 = 4030;
        public static final int w_92 = 4031;
        public static final int w_93 = 4032;
        public static final int w_94 = 4033;
        public static final int w_95 = 4034;
        public static final int w_96 = 4035;
        public static final int w_97 = 4036;
        public static final int w_98 = 4037;
        /**
         * w_99 holds the highest dimen id shown, 4038. This is because "w_99" sorts after every
         * other name in this table.
         */
        public static final int w_99 = 4038;
    }
}
