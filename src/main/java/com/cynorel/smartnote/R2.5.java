package com.cynorel.smartnote;

/** Resource ID constants for dimensions and colours. */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * That lets it serve as a switch case label. It also means javac copies the number into each
     * class that reads it, so a changed value only reaches those classes once they are recompiled.
     */
    public static final class color {
        /**
         * Order is by raw character code, not by dictionary order. Capital 'L' (0x4C) comes before
         * '_' (0x5F), which comes before any lowercase letter. That puts this name first at 1065,
         * ahead of the underscore-prefixed names that follow.
         */
        public static final int LandBlue = 1065;
        /**
         * The double-underscore names sort after capitals and before lowercase, so this group
         * takes 1066 to 1074 and sits between the capitalised name and the lowercase names.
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
        public static final int amber100 = 1103;
        public static final int amber200 = 1104;
        public static final int amber300 = 1105;
        public static final int amber400 = 1106;
        /**
         * Digits also sort as characters, so amber50 (1107) lands after amber400 (1106) and before
         * amber500 (1108). The number in a name gives no hint of its place. The same holds for
         * every colour ramp below.
         */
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
        public static final int black = 1135;
        public static final int black_deep = 1136;
        /**
         * A name that is a prefix of another sorts first. That is why blue is 1137 and blue100
         * follows at 1138.
         */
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
         * Capital 'T' comes before lowercase 'a'. So blueTooth (1148) falls between blue900 (1147)
         * and bluea100 (1149) rather than after all the blue names.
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
        public static final int colorAccent = 1192;
        public static final int colorButtonNormal = 1193;
        public static final int colorPrimary = 1194;
        public static final int colorPrimaryDark = 1195;
        public static final int colorStatusBar = 1196;
        public static final int colorTabFont = 1197;
        public static final int colorTheme = 1198;
        /**
         * '_' comes after every capital letter. The color_ names therefore start at 1199, only
         * after colorAccent through colorTheme (1192 to 1198).
         */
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
        /**
         * 'b' comes after '_', so colorbg (1209) follows color_yellow (1208) instead of sitting
         * next to colorAccent.
         */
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
        /**
         * Its place between deeppurplea700 (1253) and the design_ names (from 1255) follows from
         * comparing "def" with "dee" and "des" one character at a time.
         */
        public static final int deful = 1254;
        public static final int design_bottom_navigation_shadow_color = 1255;
        public static final int design_box_stroke_color = 1256;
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
    }

    /**
     * These values run from 3813 to 4150, one apart and with no gaps: 338 names. This range and
     * the colour range (1065 to 1280) do not overlap, so any one of these numbers names at most
     * one field across both classes. Both kinds are plain int, so the compiler accepts a colour
     * field where a dimen field is meant, and the reverse.
     */
    public static final class dimen {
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
         * The string "w_48" sorts after "w_479" and before "w_480". So w_48 is 3823, between w_479
         * (3822) and w_480 (3824), even though 48 is far below both numerically.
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
         * w_5 (3845) follows w_499 (3844) for the same reason: "w_5" sorts after every name
         * starting "w_4". w_50 (3846) and w_500 (3847) come right after it.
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
         * w_6 (3956) comes after w_599 (3955) and leads the w_6 group. Likewise w_7 is 4067 after
         * w_699, and w_8 is 4129 after w_79.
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
         * The three-digit names end here at w_750 (4124). From w_76 on, only names with one or two
         * digits remain, running to w_99 at 4150.
         */
        public static final int w_750 = 4124;
        public static final int w_76 = 4125;
        public static final int w_77 = 4126;
        public static final int w_78 = 4127;
        public static final int w_79 = 4128;
        /**
         * w_8 (4129) sits between w_79 (4128) and w_80 (4130), and w_9 (4140) between w_89 and
         * w_90. A single-digit name always comes just before the two-digit names that start with
         * the same digit.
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
        public static final int w_99 = 4150;
    }

}
