/*
 * Maps resource names to fixed int numbers, grouped by kind into seven nested classes: attr, bool,
 * color, dimen, id, style and styleable. There is no logic and no mutable state; callers read a
 * value as R2.<group>.<name>. The group qualifier matters because several names, such as
 * colorAccent, appear in more than one group with different numbers. Every field is a static final
 * int set from a literal, so each is a compile-time constant that the compiler copies into the
 * classes that read it, and a changed number reaches those callers only when they are recompiled.
 * Within each group the numbers form unbroken runs that rise by one (styleable has two runs), and
 * no two groups' runs overlap.
 */
package com.ralsato.smartbooklib;

/**
 * Declared final, so nothing can extend it. It has no fields of its own and serves only as the
 * outer name for the seven groups. The groups come in ascending number order down the file: attr
 * from 58, bool from 951, color from 957, dimen from 3943, id from 4039, style from 5737 and
 * styleable from 6527. A reader can therefore tell a constant's group from its number alone when
 * debugging a raw int.
 */
public final class R2 {

    // Resource id constants for the bool, attr and color resource groups.

    public static final class attr {
        /**
         * The attr run holds 331 names numbered 58 to 388 with no gap, one per line, in
         * character-code order of the name. Upper-case letters come before lower-case ones in that
         * order. That is why BtnSpacing (58) and BtnWidth (59) lead the list ahead of
         * actionBarDivider (60), even though a case-blind sort would put them among the names
         * starting with b.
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
        /**
         * actionLayout is 73 here, while styleable.MenuItem_actionLayout is 7382. The two names
         * end the same way, but the numbers share no fixed offset. Code that needs one of them
         * must name that exact field rather than derive it from the other.
         */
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
        /**
         * actionType (93) shares its tail with styleable.ActionImageView_actionType (6557) and
         * sits beside style.ActionImageView (5737) by name. The three numbers are unrelated: 6557
         * minus 93 is 6464, and no other pair in the file uses that gap. None can be worked out
         * from another by adding an offset.
         */
        public static final int actionType=93;
        public static final int actionViewClass=94;
        public static final int activityChooserViewStyle=95;
        public static final int alertDialogButtonGroupStyle=96;
        public static final int alertDialogCenterButtons=97;
        public static final int alertDialogStyle=98;
        public static final int alertDialogTheme=99;
        public static final int allowStacking=100;
        /**
         * alpha (101) sorts before alphabeticModifiers (102) because a name that is a prefix of a
         * longer one always comes first in character-code order. The same rule puts expanded (377)
         * just ahead of expandedDrawable (378) further down the run.
         */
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
         * attr.background is 115, while styleable.ActionBar_background is 6527 and
         * styleable.ActionMode_background is 6559. All three are plain ints, so passing one where
         * another is meant compiles without complaint and yields an unrelated number. The field
         * name after the group is what tells them apart.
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
         * backgroundTintMode (125) sorts before background_left (126) because the underscore, code
         * 95, is greater than every upper-case letter such as T (84) but less than every
         * lower-case letter. Names with an underscore after a shared stem therefore land after the
         * camel-case variants and before names like badgeGravity (128).
         */
        public static final int background_left=126;
        public static final int background_right=127;
        public static final int badgeGravity=128;
        public static final int badgeStyle=129;
        public static final int badgeTextColor=130;
        public static final int barLength=131;
        public static final int bar_style=132;
        /**
         * barrierAllowsGoneWidgets (133) follows bar_style (132) because after the shared "bar"
         * the next characters are r (114) and underscore (95), and the smaller code sorts first.
         * barLength (131) comes before both because L is 76.
         */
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
        /**
         * bgColor is 145 in this group and 7189 as styleable.FEdit_ViewStyle_bgColor, which opens
         * the second styleable run. The same pattern holds for borderStyle (146 and 7190) and
         * clearDrawable (230 and 7191): the styleable copy always carries its own, larger number.
         */
        public static final int bgColor=145;
        public static final int borderStyle=146;
        public static final int borderWidth=147;
        /**
         * border_color (148) follows borderWidth (147) under the underscore rule, and
         * border_overlay (149) and border_width (150) follow it by their own later letters.
         * borderlessButtonStyle (151) comes last of the border names because l (108) is above
         * underscore.
         */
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
        /**
         * buttonBarButtonStyle is 168 here and 6710 as
         * styleable.AppCompatTheme_buttonBarButtonStyle. The five buttonBar names run 168 to 172
         * here and 6710 to 6714 there, in the same relative order. The gap between the two copies
         * is fixed only inside that small stretch.
         */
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
        /**
         * The twelve names that begin with center run from 189 (centerCustomView) to 200
         * (centerType) without a break. centerSubText (193) precedes centerSubTextColor (194) by
         * the prefix rule, and centerText (196) likewise leads its three longer relatives.
         */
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
        /**
         * The chip names fill 210 to 229, twenty in a row. Within them, chipIcon (214) leads
         * chipIconEnabled through chipIconVisible (215 to 218), and chipSpacing (221) leads
         * chipSpacingHorizontal (222) and chipSpacingVertical (223), each time because the shorter
         * name is a prefix.
         */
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
         * R2.attr.color is an int field numbered 246, while R2.color is a nested class. Java keeps
         * fields and types in separate namespaces, so both compile. The qualifier decides which
         * one an expression means: R2.attr.color yields 246, whereas R2.color.black yields 1029.
         */
        public static final int color=246;
        /**
         * attr.colorAccent is 247, but color.colorAccent is 1086. The same split holds for
         * colorButtonNormal (249 and 1087), colorPrimary (260 and 1088) and colorPrimaryDark (261
         * and 1089). A missing or wrong group qualifier silently selects the other number.
         */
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
         * color_left (268) comes after colorSwitchThumbNormal (267), the last camel-case color
         * name, because the underscore sorts above every upper-case letter. color_line (269),
         * color_right (270) and color_title (271) follow in plain letter order.
         */
        public static final int color_left=268;
        public static final int color_line=269;
        public static final int color_right=270;
        public static final int color_title=271;
        public static final int commitIcon=272;
        public static final int constraintSet=273;
        public static final int constraint_referenced_ids=274;
        /**
         * The eight container_ names run 275 to 282.
         * styleable.AndroidTagView_container_background_color through
         * AndroidTagView_container_max_lines run 6575 to 6582 in the same order, a constant
         * difference of 6300 for these eight only. ActionBar_background against background differs
         * by 6412, so no single offset links the groups.
         */
        public static final int container_background_color=275;
        public static final int container_border_color=276;
        public static final int container_border_radius=277;
        public static final int container_border_width=278;
        public static final int container_drag_sensitivity=279;
        public static final int container_enable_drag=280;
        public static final int container_gravity=281;
        public static final int container_max_lines=282;
        public static final int content=283;
        /**
         * contentDescription is 284 here and 7399 as styleable.MenuItem_contentDescription.
         * content (283) sits just before it because it is a prefix, and the contentInset names
         * that follow (285 to 290) sort after it because I (73) is above D (68).
         */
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
        /**
         * The corner names fill 299 to 316. cornerSize (308) leads its four positional forms (309
         * to 312), and cornerFamily (300) leads its four forms (301 to 304). Corner Top and Bottom
         * variants order Bottom before Top because B (66) is less than T (84).
         */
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
        /**
         * default_circle_radius (329) follows defaultQueryHint (328), again because underscore
         * sorts above the upper-case Q (81). The four default_circle_ names then run 329 to 332 in
         * letter order of their endings.
         */
        public static final int default_circle_radius=329;
        public static final int default_circle_solide_color=330;
        public static final int default_circle_stroke_color=331;
        public static final int default_circle_stroke_width=332;
        /**
         * delay_time is 333 here and 6804 as styleable.Banner_delay_time. A lookup that mixes the
         * two passes compile checks, since both are ints, but returns data for a different entry.
         */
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
        /**
         * elevation (357) has one number in this group, yet the styleable group holds separate
         * elevation entries for many owners, for example AppBarLayout_elevation 6624,
         * BottomAppBar_elevation 6821 and NavigationView_elevation 7417. Each owner needs its own
         * field.
         */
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
         * expanded (377) precedes expandedDrawable (378) and expandedText (379) by the prefix
         * rule. The expandedTitle names then run 380 to 386, with expandedTitleMargin (381)
         * leading its four sided forms.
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
        /**
         * The last attr number is 388, and the next number used in this class is bool's 951.
         * Nothing here holds 389 to 950. Adding a new name in sorted position would shift every
         * later attr number by one, and because the values are inlined, every class that reads any
         * of them would then need recompiling.
         */
        public static final int extendedFloatingActionButtonStyle=388;
    }

    /**
     * Six flags numbered 951 to 956, ending one below color.LandBlue at 957, so the bool run
     * cannot grow upward without meeting color. If a new bool took 957, it would equal
     * color.LandBlue, and a switch using both as case labels would fail to compile as a duplicate
     * label.
     */
    public static final class bool {
        /**
         * The five abc_ names (951 to 955) come before mtrl_btn_textappearance_all_caps (956)
         * because a (97) sorts below m (109). Within abc_, abc_action_bar_embed_tabs leads because
         * "action" and "allow" split at c (99) versus l (108).
         */
        public static final int abc_action_bar_embed_tabs=951;
        public static final int abc_allow_stacked_button_bar=952;
        public static final int abc_config_actionMenuItemAllCaps=953;
        public static final int abc_config_closeDialogWhenTouchOutside=954;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=955;
        public static final int mtrl_btn_textappearance_all_caps=956;
    }

    /**
     * Holds the nested dimension and colour resource identifier tables, which map
     * resource names to their numeric ids.
     */

    public static final class color {
        /**
         * LandBlue (957) is the only color name that starts with an upper-case letter, and it
         * opens the run. The nine names that begin with a double underscore come next (958 to 966)
         * because the underscore, 95, sits between L (76) and the lower-case a (97) that starts
         * abc_ at 967.
         */
        public static final int LandBlue = 957;
        public static final int __picker_black_40 = 958;
        public static final int __picker_common_primary = 959;
        public static final int __picker_item_photo_border_n = 960;
        public static final int __picker_item_photo_border_selected = 961;
        public static final int __picker_pager_bg = 962;
        public static final int __picker_selected_bg = 963;
        /**
         * __picker_text_120 (964) comes before __picker_text_40 (965) and __picker_text_80 (966)
         * because the digits are compared as characters: 1 (49) is less than 4 (52), which is less
         * than 8 (56). The suffix's numeric size plays no part.
         */
        public static final int __picker_text_120 = 964;
        public static final int __picker_text_40 = 965;
        public static final int __picker_text_80 = 966;
        /**
         * The abc_ color names fill 967 to 990, twenty-four in a row. Dark and light pairs sit
         * side by side, dark first, because d (100) is less than l (108). For example,
         * abc_hint_foreground_material_dark is 972 and the light form is 973.
         */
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
        /**
         * amber100 is 995 and amber400 is 998, but amber50 (999) comes next, ahead of amber500
         * (1000). "amber50" is a prefix of "amber500", and 5 is greater than 4. The other colour
         * scales, such as blue, brown, cyan and green, follow the same 100, 200, 300, 400, 50, 500
         * pattern.
         */
        public static final int amber100 = 995;
        public static final int amber200 = 996;
        public static final int amber300 = 997;
        public static final int amber400 = 998;
        public static final int amber50 = 999;
        public static final int amber500 = 1000;
        public static final int amber600 = 1001;
        public static final int amber700 = 1002;
        public static final int amber800 = 1003;
        public static final int amber900 = 1004;
        /**
         * ambera100 (1005) follows amber900 (1004) because the letter a (97) sorts above every
         * digit. That is why each scale's a-suffixed names, four per scale here (ambera100,
         * ambera200, ambera400, ambera700), sit after its plain numbered names.
         */
        public static final int ambera100 = 1005;
        public static final int ambera200 = 1006;
        public static final int ambera400 = 1007;
        public static final int ambera700 = 1008;
        /**
         * androidx_core_ripple_material_light (1009) follows ambera700 (1008) because after "a"
         * the letters m (109) and n (110) decide. The two androidx_core_ names are the only
         * entries between the amber scale and background_black (1011).
         */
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
        /**
         * black (1029) is followed by black_deep (1030) and then blue (1031). The bare name always
         * precedes its underscore extensions, and black_deep precedes blue because the letters a
         * and u decide after "bl".
         */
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
        /**
         * blueTooth (1042) falls between blue900 (1041) and bluea100 (1043) because T (84) is
         * above the digit 9 (57) and below a (97). tv_blueTooth at 1529 is a separate colour with
         * its own number.
         */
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
         * color.colorPrimary is 1088, while attr.colorPrimary is 260,
         * styleable.AppCompatTheme_colorPrimary is 6726 and
         * styleable.MaterialComponentsTheme_colorPrimary is 7343. Four unrelated ints carry the
         * same stem, so each call site must name the group it means.
         */
        public static final int colorPrimary = 1088;
        public static final int colorPrimaryDark = 1089;
        public static final int colorStatusBar = 1090;
        public static final int colorTabFont = 1091;
        /**
         * color_black (1092) follows colorTabFont (1091), the last camel-case name, because the
         * underscore is greater than T. The eight color_ names then run 1092 to 1099 in letter
         * order, black through yellow.
         */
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
        /**
         * The design_ names fill 1145 to 1183. design_dark_default_color_* (1147 to 1159) precede
         * design_default_color_* (1160 to 1172) because after "design_d" the next letters are a
         * and e. Each dark name sits exactly 13 below its matching light-free counterpart in this
         * stretch: background is 1147 and 1160.
         */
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
        /**
         * color.divider is 1189 and attr.divider is 338. divider_gray (1190) follows it by the
         * prefix rule. styleable has further divider fields, ActionBar_divider 6538 and
         * LinearLayoutCompat_divider 7257, each with a separate number.
         */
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
        /**
         * The six font_color_black names run 1203 to 1208 with suffixes 28, 33, 66, 8C, B2 and CD.
         * They sort by character code, so the digit-led suffixes come first, and 8C (1206)
         * precedes B2 (1207) because 8 (56) is less than B (66).
         */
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
         * gray_100 (1217) follows gray (1216) by the prefix rule and sits before green (1218). The
         * grey scale that follows is spelt differently and forms its own run from 1233, so gray
         * and grey names never interleave.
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
         * grey1000 (1234) sits between grey100 (1233) and grey200 (1235). "grey100" is a prefix of
         * "grey1000", and both begin with 1 while grey200 begins with 2. Sorting compares
         * characters, so the four-digit suffix lands inside the three-digit ones.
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
        /**
         * lines (1309) follows limea700 (1308) because after "li" the letters m (109) and n (110)
         * decide. list_divider_dark (1310) then follows lines because e (101) is less than s (115)
         * at the fourth character.
         */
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
        /**
         * The material_ names fill 1319 to 1339. material_blue_grey_800, 900 and 950 (1319 to
         * 1321) appear in digit order because their suffixes all have three digits and so compare
         * position by position.
         */
        public static final int material_blue_grey_800 = 1319;
        public static final int material_blue_grey_900 = 1320;
        public static final int material_blue_grey_950 = 1321;
        public static final int material_deep_teal_200 = 1322;
        public static final int material_deep_teal_500 = 1323;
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
        /**
         * The mtrl_ colour names run from 1346 to 1398 with no break, across the blank line after
         * mtrl_indicator_text_color (1379). mtrl_navigation_item_background_color takes 1380, one
         * above it.
         */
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

        /**
         * From here the entries drop the spaces around the equals sign, which Java ignores. The
         * numbering keeps rising by one, so 1380 follows 1379 as if the spacing had never changed.
         */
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
        public static final int orange50=1408;
        public static final int orange500=1409;
        public static final int orange600=1410;
        public static final int orange700=1411;
        public static final int orange800=1412;
        public static final int orange900=1413;
        /**
         * orange_text_color (1414) sits between orange900 (1413) and orangea100 (1415) because the
         * underscore (95) is above the digit 9 and below the letter a. Underscore names inside a
         * scale land at that seam.
         */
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
        /**
         * price_color (1434) precedes primary_dark_material_dark (1435) because "pric" and "prim"
         * split at c (99) and m (109). The primary_ and province_ names then follow in order.
         */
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
         * red2 (1461) sits between red100 (1460) and red200 (1462). "red100" sorts first because 1
         * is less than 2, and "red2" sorts before "red200" as its prefix. red (1459) is the bare
         * name and opens the red block.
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
        /**
         * The three renrador_ names take 1477 to 1479 and follow the ripple_ pair (1475, 1476),
         * although "re" sorts before "ri". In this stretch the numbers follow the listing rather
         * than name order, so a value can only be read from its own field, not predicted from its
         * neighbours.
         */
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
        /**
         * smart_pen_primary (1490) comes before smartbookPrimary (1491) because the underscore
         * (95) is less than b (98). The two differ only in that one character after "smart".
         */
        public static final int smart_pen_primary=1490;
        public static final int smartbookPrimary=1491;
        public static final int switch_thumb_disabled_material_dark=1492;
        public static final int switch_thumb_disabled_material_light=1493;
        public static final int switch_thumb_material_dark=1494;
        public static final int switch_thumb_material_light=1495;
        public static final int switch_thumb_normal_material_dark=1496;
        public static final int switch_thumb_normal_material_light=1497;
        public static final int takeview=1498;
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
         * textColorPrimary (1515) and textColorPrimaryInverse (1516) lead textPrimary (1517)
         * because C (67) is less than P (80). The text_color_ names (1518 to 1521) follow after
         * every camel-case text name by the underscore rule.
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
        /**
         * transparent (1528) is separate from alpha_transparent (994). Both may name a see-through
         * colour, but as far as this class goes they are two unrelated ints whose values the
         * resource data, not this class, defines.
         */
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
        /**
         * The last color number is 1556, and dimen starts at 3943, so nothing here holds 1557 to
         * 3942. The color run counts 600 entries, from 957 to 1556 inclusive, spread over the two
         * halves of the class separated by the blank line.
         */
        public static final int yellowa700=1556;
    }

    /**
     * Ninety-six entries numbered 3943 to 4038 without a gap, all named w_ followed by digits. The
     * suffixes run from 689 up to 750 and also from 69 to 99 and 7 to 9, and they interleave
     * because sorting treats the digits as text.
     */
    public static final class dimen {
        public static final int w_689 = 3943;
        /**
         * w_69 (3944) falls between w_689 (3943) and w_690 (3945). Comparing character by
         * character, "w_68" is below "w_69", and "w_69" is a prefix of "w_690", so the two-digit
         * name lands inside the three-digit ones.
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
         * w_7 (3955) follows w_699 (3954) and precedes w_70 (3956). At the third character, 6 (54)
         * is less than 7 (55), and "w_7" is a prefix of "w_70". A numerically adjacent name like
         * w_8 sits far away at 4017.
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
        public static final int w_75 = 4011;
        /**
         * w_750 (4012) has the largest suffix in the group and is followed directly by w_76
         * (4013). "w_75" is a prefix of "w_750", so w_75 comes at 4011, w_750 next, and then w_76
         * because 6 is greater than 5.
         */
        public static final int w_750 = 4012;
        public static final int w_76 = 4013;
        public static final int w_77 = 4014;
        public static final int w_78 = 4015;
        public static final int w_79 = 4016;
        /**
         * w_8 (4017) opens the eights. It comes after w_79 because 8 is greater than 7 at the
         * third character, and before w_80 because it is a prefix of that name.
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
         * w_9 (4028) opens the nines, leading w_90 through w_99 (4029 to 4038). The dimen group
         * has no name with a suffix from 0 to 6 or from 100 to 688, so a lookup of, say, w_10
         * cannot compile against this class.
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
         * w_99 takes 4038, one below id.btn_check_connect at 4039. A new dimen given the next free
         * number would collide with that id, and mixing the two in one switch would then fail to
         * compile as a duplicate case label.
         */
        public static final int w_99 = 4038;
    }

    /**
     * View ids used through R2.id by TestActivity and EditVoiceFragment. The 22 values run without a
     * gap from 4039 to 4060, right after the dimen run (3943 to 4038), one per name in character-code
     * order. No other constant in this class uses any of these numbers, so each id is safe in an
     * annotation value or a switch case label.
     */
    public static final class id {
        /**
         * The eighteen btn_ names take 4039 to 4056, and the four other names follow in letter
         * order of their prefixes: dlg_connect_pen 4057, et_mac 4058, line_wave_voice_view 4059
         * and tv_voice_text 4060. The letters b, d, e, l and t put those prefixes in that order.
         */
        public static final int btn_check_connect = 4039;
        public static final int btn_close_receive_dot = 4040;
        public static final int btn_connect = 4041;
        public static final int btn_del_offline_dot = 4042;
        public static final int btn_disconnect = 4043;
        public static final int btn_end_hover = 4044;
        public static final int btn_get_offline_dot = 4045;
        public static final int btn_get_pen_info = 4046;
        public static final int btn_init = 4047;
        public static final int btn_modify_pen_name = 4048;
        public static final int btn_protocol_version = 4049;
        public static final int btn_receive_dot = 4050;
        public static final int btn_req_transform_offline_dot = 4051;
        /**
         * btn_scan (4052) comes before btn_scan_stop (4053) by the prefix rule. btn_start_hover
         * (4054) follows because the fifth letters after "btn_s", c and t, decide against
         * "btn_scan".
         */
        public static final int btn_scan = 4052;
        public static final int btn_scan_stop = 4053;
        public static final int btn_start_hover = 4054;
        public static final int btn_uninit = 4055;
        public static final int btn_voice = 4056;
        /**
         * dlg_connect_pen (4057) is the only dlg_ id, and et_mac (4058) the only et_ id. Each name
         * is unique within this group, so the number identifies a single view name here.
         */
        public static final int dlg_connect_pen = 4057;
        public static final int et_mac = 4058;
        public static final int line_wave_voice_view = 4059;
        /**
         * tv_voice_text (4060) ends the id run. Nothing in this class uses 4061 to 5736, so a new
         * id placed at 4061 would collide with no constant shown here.
         */
        public static final int tv_voice_text = 4060;
    }


    /**
     * 132 style names numbered 5737 to 5868 without a gap. Nothing in this class holds 4061 to
     * 5736 before the run or 5869 to 6526 after it, so both ends have room for new numbers that
     * would not shift this run.
     */
    public static final class style {
        /**
         * style.ActionImageView is 5737, while styleable.ActionImageView_actionType is 6557 and
         * attr.actionType is 93. A field named after the same widget appears in three groups with
         * three unrelated numbers.
         */
        public static final int ActionImageView = 5737;
        public static final int AlertDialog_AppCompat = 5738;
        public static final int AlertDialog_AppCompat_Light = 5739;
        public static final int Animation_AppCompat_Dialog = 5740;
        public static final int Animation_AppCompat_DropDownUp = 5741;
        public static final int Animation_AppCompat_Tooltip = 5742;
        public static final int Animation_Design_BottomSheetDialog = 5743;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5744;
        /**
         * AppBaseTheme (5745) precedes AppTheme (5746) because B (66) is less than T (84) after
         * "App". AppTheme, AppThemeDark and AppThemeDark_Amber (5746 to 5748) then follow one
         * another by the prefix rule.
         */
        public static final int AppBaseTheme = 5745;
        public static final int AppTheme = 5746;
        public static final int AppThemeDark = 5747;
        /**
         * The twenty-one AppThemeDark_ variants run 5748 to 5768, Amber through Yellow. The
         * twenty-one AppThemeLight_ variants use the same endings in the same order from 5771 to
         * 5791, so each Light number is its Dark twin plus 23: Amber 5748 to 5771, Yellow 5768 to
         * 5791.
         */
        public static final int AppThemeDark_Amber = 5748;
        public static final int AppThemeDark_Blue = 5749;
        public static final int AppThemeDark_BlueGrey = 5750;
        public static final int AppThemeDark_Brown = 5751;
        public static final int AppThemeDark_Cyan = 5752;
        public static final int AppThemeDark_DeepOrange = 5753;
        public static final int AppThemeDark_DeepPurple = 5754;
        /**
         * AppThemeDark_FitsStatusBar (5755) sits between DeepPurple (5754) and Green (5756)
         * because F (70) falls between D (68) and G (71). NoTranslucent (5762) likewise sits
         * between Lime and Orange, since N falls between L and O.
         */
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
        /**
         * AppThemeLaunch (5769) and AppThemeLight (5770) separate the Dark and Light variants.
         * They are what makes the offset between twins 23 rather than 21. Adding a name between
         * them would change that offset for every pair.
         */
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
         * AppThemeReadBook (5792) is followed by AppTheme_Button_Borderless (5793) because the
         * underscore (95) is above R (82). Every AppTheme name that continues with a capital sorts
         * before the underscore one.
         */
        public static final int AppThemeReadBook = 5792;
        public static final int AppTheme_Button_Borderless = 5793;
        /**
         * AppWidget (5794) follows AppTheme_Button_Borderless because W (87) is above T (84) at
         * the fourth character. AppWidget_DeepLine (5795) and AppWidget_DeepLine_Vertical (5796)
         * follow it by the prefix rule.
         */
        public static final int AppWidget = 5794;
        public static final int AppWidget_DeepLine = 5795;
        public static final int AppWidget_DeepLine_Vertical = 5796;
        /**
         * BaseAppThemeDark (5797) and BaseAppThemeLight (5798) come before
         * Base_AlertDialog_AppCompat (5799) because A (65) is below the underscore. Every Base_
         * style therefore starts only after the BaseApp names.
         */
        public static final int BaseAppThemeDark = 5797;
        public static final int BaseAppThemeLight = 5798;
        public static final int Base_AlertDialog_AppCompat = 5799;
        public static final int Base_AlertDialog_AppCompat_Light = 5800;
        public static final int Base_Animation_AppCompat_Dialog = 5801;
        public static final int Base_Animation_AppCompat_DropDownUp = 5802;
        public static final int Base_Animation_AppCompat_Tooltip = 5803;
        /**
         * Base_CardView (5804) shares its stem with the CardView_ entries in styleable (6852 to
         * 6864) and the card-prefixed attr names (181 to 188). None of these numbers follows from
         * another.
         */
        public static final int Base_CardView = 5804;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (5805) precedes
         * Base_DialogWindowTitle_AppCompat (5806). After the shared "Title", B (66) is less than
         * the underscore (95), so the longer name sorts first.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5805;
        public static final int Base_DialogWindowTitle_AppCompat = 5806;
        /**
         * The three Base_MaterialAlertDialog_ styles (5807 to 5809) fall between
         * Base_DialogWindowTitle_AppCompat and Base_TextAppearance_AppCompat (5810) because M lies
         * between D and T.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5807;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5808;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5809;
        /**
         * The Base_TextAppearance_AppCompat names fill 5810 to 5854. Numbered suffixes sort as
         * text, so Body1 (5811) and Body2 (5812) come together, and Display1 to Display4 take 5815
         * to 5818.
         */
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
        /**
         * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large (5823) sits between
         * Large_Inverse (5822) and Medium (5825). "La" sorts before "Li", and "Li" before "Me".
         */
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
        /**
         * The four Base_TextAppearance_MaterialComponents_ names (5855 to 5858) come after every
         * AppCompat one, since after "Base_TextAppearance_" the letters A and M decide.
         * Base_TextAppearance_Widget_ (5859 to 5861) then follows because W is above M.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5855;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5856;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5857;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5858;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5859;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5860;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5861;
        /**
         * Base_ThemeOverlay_ names (5862 to 5868) come after the Base_TextAppearance_ block
         * because "Te" and "Th" split at e (101) and h (104).
         */
        public static final int Base_ThemeOverlay_AppCompat = 5862;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5863;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5864;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5865;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5866;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5867;
        /**
         * Base_ThemeOverlay_AppCompat_Light (5868) ends the style run. The next number used here
         * is styleable's 6527.
         */
        public static final int Base_ThemeOverlay_AppCompat_Light = 5868;
    }

    /**
     * Holds two unbroken runs, 6527 to 6864 and 7189 to 7747. Nothing in this class takes 6865 to
     * 7188. The numbers rise by owner name first and attribute name second. Where one owner name
     * is a prefix of another, the shorter owner's block comes first in value even when the field
     * names would sort the other way.
     */
    public static final class styleable {
        /**
         * ActionBarLayout_android_layout_gravity is listed first but holds 6556, one above
         * ActionBar_titleTextStyle (6555). As owner names, "ActionBar" is a prefix of
         * "ActionBarLayout", so the ActionBar block takes 6527 to 6555 first. The listing order
         * here does not show the value order.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6556;

        /**
         * The ActionBar block has twenty-nine entries, 6527 to 6555. ActionBar_height (6540) and
         * ActionMode_height (6562) are different numbers, as are ActionBar_background (6527) and
         * ActionMode_background (6559).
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
         * ActionImageView_actionType (6557) and ActionMenuItemView_android_minWidth (6558) are
         * one-entry blocks. "ActionI" sorts before "ActionM" by I (73) and M (77), which places
         * them between the ActionBarLayout entry and ActionMode.
         */
        public static final int ActionImageView_actionType = 6557;

        public static final int ActionMenuItemView_android_minWidth = 6558;

        /**
         * ActionMode fills 6559 to 6564 with six entries. Its background (6559) and
         * backgroundSplit (6560) come first because the prefix rule places the shorter name ahead.
         */
        public static final int ActionMode_background = 6559;
        public static final int ActionMode_backgroundSplit = 6560;
        public static final int ActionMode_closeItemLayout = 6561;
        public static final int ActionMode_height = 6562;
        public static final int ActionMode_subtitleTextStyle = 6563;
        public static final int ActionMode_titleTextStyle = 6564;

        /**
         * ActivityChooserView_expandActivityOverflowButtonDrawable is 6565 here and 376 in attr.
         * ActivityChooserView_initialActivityCount (6566) completes the two-entry block before
         * AlertDialog at 6567.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6565;
        public static final int ActivityChooserView_initialActivityCount = 6566;

        /**
         * AlertDialog fills 6567 to 6574 with eight entries. android_layout (6567) leads because a
         * (97) is below b (98) in buttonIconDimen. Entries whose attribute starts with android_
         * are sorted with the rest by full text rather than kept apart.
         */
        public static final int AlertDialog_android_layout = 6567;
        public static final int AlertDialog_buttonIconDimen = 6568;
        public static final int AlertDialog_buttonPanelSideLayout = 6569;
        public static final int AlertDialog_listItemLayout = 6570;
        public static final int AlertDialog_listLayout = 6571;
        public static final int AlertDialog_multiChoiceItemLayout = 6572;
        public static final int AlertDialog_showTitle = 6573;
        public static final int AlertDialog_singleChoiceItemLayout = 6574;

        /**
         * AndroidTagView is the largest block shown before AppCompatTheme, with thirty-four
         * entries from 6575 to 6608. The container_ attributes come first, then
         * horizontal_interval (6583), the tag_ attributes (6584 to 6607) and vertical_interval
         * (6608).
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

        /**
         * AppBarLayout fills 6621 to 6628. AppBarLayoutStates (6629 to 6632) and
         * AppBarLayout_Layout (6633, 6634) follow as separate owners, because the S in "States"
         * (83) is below the underscore (95).
         */
        public static final int AppBarLayout_android_background = 6621;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6622;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6623;
        public static final int AppBarLayout_elevation = 6624;
        public static final int AppBarLayout_expanded = 6625;
        public static final int AppBarLayout_liftOnScroll = 6626;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6627;
        public static final int AppBarLayout_statusBarForeground = 6628;

        public static final int AppBarLayoutStates_state_collapsed = 6629;
        public static final int AppBarLayoutStates_state_collapsible = 6630;
        public static final int AppBarLayoutStates_state_liftable = 6631;
        public static final int AppBarLayoutStates_state_lifted = 6632;

        /**
         * AppBarLayout_Layout_layout_scrollFlags (6633) is an entry of the owner
         * AppBarLayout_Layout, not of AppBarLayout. Its number lies after the States block, not
         * inside AppBarLayout's 6621 to 6628.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6633;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6634;

        /**
         * AppCompatImageView fills 6635 to 6638. android_src (6635) precedes srcCompat (6636)
         * because a is below s, and tint (6637) precedes tintMode (6638) by the prefix rule.
         */
        public static final int AppCompatImageView_android_src = 6635;
        public static final int AppCompatImageView_srcCompat = 6636;
        public static final int AppCompatImageView_tint = 6637;
        public static final int AppCompatImageView_tintMode = 6638;

        /**
         * AppCompatSeekBar takes 6639 to 6642. Its tickMark entries follow the same prefix
         * pattern: tickMark (6640), then tickMarkTint (6641), then tickMarkTintMode (6642).
         */
        public static final int AppCompatSeekBar_android_thumb = 6639;
        public static final int AppCompatSeekBar_tickMark = 6640;
        public static final int AppCompatSeekBar_tickMarkTint = 6641;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6642;

        /**
         * AppCompatTextHelper has seven entries, 6643 to 6649, all with an android_ attribute. Its
         * android_textAppearance (6649) and AppCompatTextView_android_textAppearance (6650) are
         * consecutive numbers but belong to different owners.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6643;
        public static final int AppCompatTextHelper_android_drawableEnd = 6644;
        public static final int AppCompatTextHelper_android_drawableLeft = 6645;
        public static final int AppCompatTextHelper_android_drawableRight = 6646;
        public static final int AppCompatTextHelper_android_drawableStart = 6647;
        public static final int AppCompatTextHelper_android_drawableTop = 6648;
        public static final int AppCompatTextHelper_android_textAppearance = 6649;

        /**
         * AppCompatTextView fills 6650 to 6670 with twenty-one entries. The drawable compat
         * attributes (6656 to 6663) mirror attr's drawable names at 342 to 350 in the same
         * relative order, apart from drawableSize, which has no counterpart here.
         */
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
         * AppCompatTheme has 125 entries, 6671 to 6795, the largest block in the first run. Its
         * attribute names follow attr's action and alert names in the same order, so
         * actionBarDivider is 60 in attr and 6671 here.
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
        /**
         * AppCompatTheme_android_windowAnimationStyle (6706) sits between alertDialogTheme (6705)
         * and autoCompleteTextViewStyle (6708). Its attribute text "android_" sorts after
         * "alertDialog" (l before n) and before "autoComplete" (n before u).
         */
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
        /**
         * AppCompatTheme_colorAccent is 6719. The same stem is 247 in attr, 1086 in color and 7341
         * as MaterialComponentsTheme_colorAccent, four ints for one word, so the full qualified
         * name is the only reliable key.
         */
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
        /**
         * AppCompatTheme_windowNoTitle (6795) closes the block. The window attributes order by the
         * fifth letter onward: ActionBar, Fixed, MinWidth, then NoTitle.
         */
        public static final int AppCompatTheme_windowNoTitle = 6795;

        /**
         * Badge fills 6796 to 6800. Its backgroundColor (6796) and badgeGravity (6797) mirror
         * attr's backgroundColor (116) and badgeGravity (128), which are far apart in attr but
         * adjacent here because Badge has only five attributes.
         */
        public static final int Badge_backgroundColor = 6796;
        public static final int Badge_badgeGravity = 6797;
        public static final int Badge_badgeTextColor = 6798;
        public static final int Badge_maxCharacterCount = 6799;
        public static final int Badge_number = 6800;

        /**
         * BallPulseFooter_srlAccentColor (6801), BezierRadarHeader_srlAccentColor (6817) and
         * SmartRefreshLayout_srlAccentColor (7499) share an attribute name across three owners,
         * each with its own number.
         */
        public static final int BallPulseFooter_srlAccentColor = 6801;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 6802;
        public static final int BallPulseFooter_srlPrimaryColor = 6803;

        /**
         * Banner fills 6804 to 6816 with thirteen entries. banner_style, which starts with a
         * lower-case b (98), sorts after every upper-case owner and so appears near the end of the
         * second run, at 7723 to 7727.
         */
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

        /**
         * BottomAppBar takes 6820 to 6827. Its five fab attributes (6822 to 6826) are grouped
         * together between elevation and hideOnScroll by letter order.
         */
        public static final int BottomAppBar_backgroundTint = 6820;
        public static final int BottomAppBar_elevation = 6821;
        public static final int BottomAppBar_fabAlignmentMode = 6822;
        public static final int BottomAppBar_fabAnimationMode = 6823;
        public static final int BottomAppBar_fabCradleMargin = 6824;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6825;
        public static final int BottomAppBar_fabCradleVerticalOffset = 6826;
        public static final int BottomAppBar_hideOnScroll = 6827;

        /**
         * BottomNavigationView fills 6828 to 6839. BottomAppBar precedes it because A is below N,
         * and BottomSheetBehavior_Layout follows because N is below S.
         */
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

        /**
         * BottomSheetBehavior_Layout takes 6840 to 6850. Its behavior_ attributes here (6842 to
         * 6848) have attr counterparts at 137 to 144 with one attr name, behavior_overlapTop,
         * absent from this block.
         */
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

        /**
         * ButtonBarLayout_allowStacking is 6851, and attr.allowStacking is 100. A one-entry owner
         * still gets its own number in the styleable run.
         */
        public static final int ButtonBarLayout_allowStacking = 6851;

        /**
         * CardView fills 6852 to 6864 and ends the first run. Its two android_ entries (6852,
         * 6853) come first, and the card attributes follow in the same order as attr's 181 to 187.
         */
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
        public static final int CardView_contentPaddingTop = 6864;


        /**
         * FEdit_ViewStyle at 7189 opens the second run. Owners whose names would fall between
         * CardView and FEdit by letter order would take numbers in 6865 to 7188, and none is
         * listed here.
         */
        public static final int FEdit_ViewStyle_bgColor = 7189;
        public static final int FEdit_ViewStyle_borderStyle = 7190;
        public static final int FEdit_ViewStyle_clearDrawable = 7191;
        public static final int FEdit_ViewStyle_invisibleDrawable = 7192;
        public static final int FEdit_ViewStyle_styleColor = 7193;
        public static final int FEdit_ViewStyle_visibleDrawable = 7194;
        /**
         * FloatingActionButton fills 7195 to 7210 with sixteen entries.
         * FloatingActionButton_Behavior_Layout_behavior_autoHide (7211) belongs to the separate
         * owner FloatingActionButton_Behavior_Layout, which follows because it has
         * FloatingActionButton as a prefix.
         */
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
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7211;
        /**
         * FlowLayout (7212, 7213) follows the floating action button owners because "Floa" and
         * "Flow" split at a and w. Its itemSpacing and lineSpacing have no attr counterparts in
         * this class.
         */
        public static final int FlowLayout_itemSpacing = 7212;
        public static final int FlowLayout_lineSpacing = 7213;
        /**
         * FontFamily takes 7214 to 7219 and FontFamilyFont 7220 to 7229. In FontFamilyFont the
         * five android_ entries (7220 to 7224) and the five plain ones (7225 to 7229) carry the
         * same attribute endings, such as android_fontStyle at 7221 and fontStyle at 7226.
         */
        public static final int FontFamily_fontProviderAuthority = 7214;
        public static final int FontFamily_fontProviderCerts = 7215;
        public static final int FontFamily_fontProviderFetchStrategy = 7216;
        public static final int FontFamily_fontProviderFetchTimeout = 7217;
        public static final int FontFamily_fontProviderPackage = 7218;
        public static final int FontFamily_fontProviderQuery = 7219;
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
        /**
         * ForegroundLinearLayout takes 7230 to 7232. "Fon" sorts before "For" because n (110) is
         * below r (114), which places it after the font owners.
         */
        public static final int ForegroundLinearLayout_android_foreground = 7230;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7231;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7232;
        /**
         * GradientColor fills 7233 to 7244 with twelve android_ entries, and GradientColorItem
         * adds two more (7245, 7246). The two owners share the GradientColor prefix, so the
         * shorter owner's block comes first.
         */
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
        /**
         * LineWaveVoiceView takes 7247 to 7250, just before LinearConstraintLayout (7251). "LineW"
         * sorts before "Linea" because W (87) is below a (97).
         */
        public static final int LineWaveVoiceView_voiceLineColor = 7247;
        public static final int LineWaveVoiceView_voiceLineWidth = 7248;
        public static final int LineWaveVoiceView_voiceTextColor = 7249;
        public static final int LineWaveVoiceView_voiceTextSize = 7250;
        public static final int LinearConstraintLayout_android_orientation = 7251;
        /**
         * LinearLayoutCompat fills 7252 to 7260, and LinearLayoutCompat_Layout follows at 7261 to
         * 7264. The android_layout_ entries of the second owner are not part of the first owner's
         * range.
         */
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
        /**
         * ListView has seven android_ entries, 7267 to 7273. ListPopupWindow (7265, 7266) precedes
         * it because P (80) is below V (86).
         */
        public static final int ListView_android_divider = 7267;
        public static final int ListView_android_dividerHeight = 7268;
        public static final int ListView_android_entries = 7269;
        public static final int ListView_android_footerDividersEnabled = 7270;
        public static final int ListView_android_headerDividersEnabled = 7271;
        public static final int ListView_android_overScrollFooter = 7272;
        public static final int ListView_android_overScrollHeader = 7273;
        /**
         * MaterialAlertDialog takes 7274 to 7277, and MaterialAlertDialogTheme follows at 7278 to
         * 7282. The shorter owner name again puts its block first.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7274;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 7275;
        public static final int MaterialAlertDialog_backgroundInsetStart = 7276;
        public static final int MaterialAlertDialog_backgroundInsetTop = 7277;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7278;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7279;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7280;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7281;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7282;
        /**
         * MaterialButton fills 7283 to 7302 with twenty entries. MaterialButtonToggleGroup (7303,
         * 7304) follows because it has MaterialButton as a prefix.
         */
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
        /**
         * MaterialCalendar takes 7305 to 7313 and MaterialCalendarItem 7314 to 7323. The day style
         * attributes here (7306 to 7309) correspond to attr's 324 to 327 in the same order.
         */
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
        /**
         * MaterialCardView fills 7324 to 7333 and MaterialCheckBox follows with 7334 and 7335.
         * "MaterialCa" sorts before "MaterialCh" because a is below h.
         */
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
        /**
         * MaterialComponentsTheme fills 7336 to 7367, thirty-two entries. Its colorPrimary is
         * 7343, distinct from AppCompatTheme_colorPrimary at 6726.
         */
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
         * lineHeight appears under three owners: AppCompatTextView_lineHeight 6668,
         * MaterialTextAppearance_lineHeight 7372 and MaterialTextView_lineHeight 7375. Each owner
         * also has an android_lineHeight with its own number.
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
        /**
         * NavigationView fills 7414 to 7434 with twenty-one entries. Its four itemShapeInset
         * entries (7428 to 7431) order Bottom, End, Start, Top by their first letters.
         */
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
         * NumberProgressBar takes 7435 to 7444. number_max (7435) precedes number_progress (7436)
         * because m is below p, and the longer number_progress_ names follow by the prefix rule.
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
        /**
         * PopupWindow takes 7445 to 7447 and PopupWindowBackgroundState 7448. The single state
         * entry has its own owner, so it is not counted in PopupWindow's three.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7445;
        public static final int PopupWindow_android_popupBackground = 7446;
        public static final int PopupWindow_overlapAnchor = 7447;
        public static final int PopupWindowBackgroundState_state_above_anchor = 7448;
        /**
         * RecycleListView (7449, 7450) precedes RecyclerView (7451 to 7462) because after
         * "Recycle" the next characters are L (76) and r (114). RecyclerViewPager (7463 to 7465)
         * follows RecyclerView as its extension.
         */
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
        /**
         * ScrimInsetsFrameLayout (7466), ScrollBar (7467 to 7470) and ScrollingViewBehavior_Layout
         * (7471) follow in letter order. ScrollingViewBehavior_Layout_behavior_overlapTop at 7471
         * mirrors attr.behavior_overlapTop at 141.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7466;
        public static final int ScrollBar_sb_handlerColor = 7467;
        public static final int ScrollBar_sb_horizontal = 7468;
        public static final int ScrollBar_sb_indicatorColor = 7469;
        public static final int ScrollBar_sb_indicatorTextColor = 7470;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7471;
        /**
         * SearchView fills 7472 to 7488 with seventeen entries. Its closeIcon (7476) and
         * commitIcon (7477) match attr's closeIcon (231) and commitIcon (272), which lie forty-one
         * apart there but are adjacent here.
         */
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
        /**
         * ShapeAppearance takes 7489 to 7498 and lists its ten corner attributes in the same order
         * as attr's 300 to 312, minus the cornerRadius, cornerRight, cornerText and cornerTop
         * names that have no entry here.
         */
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
        /**
         * SmartRefreshLayout fills 7499 to 7521 with twenty-three entries, and
         * SmartRefreshLayout_Layout adds 7522 and 7523. The srlEnable entries (7503 to 7513) order
         * among themselves by the letters after "Enable".
         */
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
        public static final int SmartRefreshLayout_Layout_srlBackgroundColor = 7522;
        public static final int SmartRefreshLayout_Layout_srlSpinnerStyle = 7523;
        /**
         * The SnackbarLayout entries (7526 to 7531) are listed before the Snackbar entries (7524,
         * 7525), yet hold higher numbers. Snackbar is a prefix of SnackbarLayout, so its two
         * values come first. The field order in this stretch is not the value order.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 7526;
        public static final int SnackbarLayout_android_maxWidth = 7527;
        public static final int SnackbarLayout_animationMode = 7528;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7529;
        public static final int SnackbarLayout_elevation = 7530;

        /**
         * SnackbarLayout_maxActionInlineWidth (7531) closes the six-entry SnackbarLayout block,
         * and Spinner starts at 7532. It is listed apart, after the blank line, but its number
         * continues the block directly.
         */
        public static final int SnackbarLayout_maxActionInlineWidth = 7531;
        /**
         * Snackbar_snackbarButtonStyle (7524) and Snackbar_snackbarStyle (7525) fill the two
         * numbers skipped between SmartRefreshLayout_Layout's 7523 and SnackbarLayout's 7526.
         */
        public static final int Snackbar_snackbarButtonStyle = 7524;
        public static final int Snackbar_snackbarStyle = 7525;
        public static final int Spinner_android_dropDownWidth = 7532;
        public static final int Spinner_android_entries = 7533;
        public static final int Spinner_android_popupBackground = 7534;
        public static final int Spinner_android_prompt = 7535;
        public static final int Spinner_popupTheme = 7536;
        /**
         * StateListDrawableItem_android_drawable is listed before the StateListDrawable entries
         * but holds 7543, one above their last value, 7542. The shorter owner, StateListDrawable,
         * takes 7537 to 7542 first.
         */
        public static final int StateListDrawableItem_android_drawable = 7543;
        public static final int StateListDrawable_android_constantSize = 7537;
        public static final int StateListDrawable_android_dither = 7538;
        public static final int StateListDrawable_android_enterFadeDuration = 7539;
        public static final int StateListDrawable_android_exitFadeDuration = 7540;
        public static final int StateListDrawable_android_variablePadding = 7541;
        public static final int StateListDrawable_android_visible = 7542;
        /**
         * SwitchCompat fills 7544 to 7557 with fourteen entries. Its thumb and track entries
         * follow the prefix rule: thumbTint (7553) precedes thumbTintMode (7554), and track (7555)
         * precedes trackTint (7556).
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
        /**
         * TabItem (7559 to 7561) precedes TabLayout (7562 to 7586) because I (73) is below L (76).
         * TabLayout has twenty-five entries, ten of them tabIndicator or tabPadding variants.
         */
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
        /**
         * TextAppearance fills 7587 to 7602. Its twelve android_ entries come first, then
         * fontFamily, fontVariationSettings, textAllCaps and textLocale, because a (97) is below f
         * and t.
         */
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
        /**
         * TextInputLayout has fifty entries, 7603 to 7652, the largest block in the second run.
         * Its box, counter, endIcon and error attributes follow attr's 158 to 375 in the same
         * relative order.
         */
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
        /**
         * ThemeEnforcement takes 7653 to 7655. Its enforceMaterialTheme (7654) and
         * enforceTextAppearance (7655) match attr's 367 and 368, which are also adjacent there.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7653;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7654;
        public static final int ThemeEnforcement_enforceTextAppearance = 7655;
        /**
         * TitleBar fills 7656 to 7672 with seventeen entries. background_left (7656) and
         * background_right (7657) mirror attr's 126 and 127, and color_left through color_title
         * (7659 to 7662) mirror attr's 268 to 271.
         */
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
        /**
         * Toolbar fills 7673 to 7702 with thirty entries. titleMargin (7695) is followed by its
         * four sided forms (7696 to 7699) and then titleMargins (7700), since "titleMargin" is a
         * prefix of every one.
         */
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
         * ViewBackgroundHelper (7708 to 7710) is listed before the View entries but holds higher
         * numbers. The View block (7703 to 7707) comes first in value because "View" is a prefix
         * of every other View owner.
         */
        public static final int ViewBackgroundHelper_android_background = 7708;
        public static final int ViewBackgroundHelper_backgroundTint = 7709;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7710;
        /**
         * ViewPager2_android_orientation (7711) sits between ViewBackgroundHelper and
         * ViewStubCompat because P lies between B and S. The digit in its name plays no part here.
         */
        public static final int ViewPager2_android_orientation = 7711;
        public static final int ViewStubCompat_android_id = 7712;
        public static final int ViewStubCompat_android_inflatedId = 7713;
        public static final int ViewStubCompat_android_layout = 7714;
        /**
         * View_android_focusable through View_theme hold 7703 to 7707 and are listed last among
         * the View owners, although their numbers come first. A lookup must use the field name,
         * not its place in the list.
         */
        public static final int View_android_focusable = 7703;
        public static final int View_android_theme = 7704;
        public static final int View_paddingEnd = 7705;
        public static final int View_paddingStart = 7706;
        public static final int View_theme = 7707;
        /**
         * ZrcAbsListView fills 7715 to 7722 with eight android_ entries and is the last owner that
         * starts with an upper-case letter. Every lower-case owner follows, since Z (90) is below
         * a (97).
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
         * banner_style takes 7723 to 7727. Its owner name starts with a lower-case b, so it
         * follows every upper-case owner and stays separate from Banner, whose entries sit at 6804
         * to 6816.
         */
        public static final int banner_style_indicatorGravity = 7723;
        public static final int banner_style_indicatorInterval = 7724;
        public static final int banner_style_indicatorSelectRes = 7725;
        public static final int banner_style_indicatorStyle = 7726;
        public static final int banner_style_indicatorUnSelectRes = 7727;
        /**
         * roundView_backgroundColor (7728) is the only entry of its owner. backgroundColor appears
         * under several owners, for example Badge_backgroundColor at 6796, each with its own
         * number.
         */
        public static final int roundView_backgroundColor = 7728;
        /**
         * scv_CropImageView fills 7729 to 7747 with nineteen entries and closes the class. Each
         * attribute repeats the scv_ prefix after the owner name, and the order follows the text
         * after that second prefix, from animation_duration to touch_padding.
         */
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
        public static final int scv_CropImageView_scv_touch_padding = 7747;
    }
}
