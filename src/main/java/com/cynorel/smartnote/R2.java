package com.cynorel.smartnote;

/**
 * R2 holds only compile-time int constants and has no methods. Every value here is copied into
 * each class that reads it when that class is compiled. Changing a number here therefore has no
 * effect on callers until they are recompiled too.
 */
public final class R2 {

  /**
   * Because each field is static final with a constant initializer, it can be used as a switch
   * case label or an annotation argument. Two fields with the same value in one switch would make
   * that switch fail to compile. Every value in this class is used only once, running without gaps
   * from 8096 to 8412.
   */
  public static final class styleable {

    /**
     * Each prefix before the first underscore, such as Chip or CardView, owns one consecutive run
     * of numbers. A new constant would have to go where it keeps its group's run unbroken and
     * collides with no existing value.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 8096;

    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8097;

    public static final int ButtonBarLayout_allowStacking = 8098;

    /**
     * Fields are declared in name order, but the numbers do not follow that order. Here minHeight
     * is 8100 while the minWidth field below it is 8099. Code must look up a constant by its name
     * and never by its position or by its distance from a neighbour.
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
     * The Chip run is 8112 to 8151, and its android_ entries take the lowest six numbers. They do
     * not follow name order among themselves: textAppearance is 8112, textColor 8113, ellipsize
     * 8114, maxWidth 8115, text 8116 and checkable 8117. Only the non-android entries from
     * checkedIcon (8118) onward count up in the order they are declared.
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
     * ChipGroup starts right after Chip's last value, textStartPadding at 8151. Its run is 8152 to
     * 8157, so ChipGroup_checkedChip is not one of the Chip numbers despite the shared prefix.
     */
    public static final int ChipGroup_checkedChip = 8152;

    public static final int ChipGroup_chipSpacing = 8153;

    public static final int ChipGroup_chipSpacingHorizontal = 8154;

    public static final int ChipGroup_chipSpacingVertical = 8155;

    public static final int ChipGroup_singleLine = 8156;

    public static final int ChipGroup_singleSelection = 8157;

    public static final int CircleImageView_border_color = 8158;

    public static final int CircleImageView_border_overlay = 8159;

    public static final int CircleImageView_border_width = 8160;

    /**
     * ClassicsFooter (8161 to 8165) and ClassicsHeader (8166 to 8170) have the same five attribute
     * names. Each pair is still two different numbers, for example srlAccentColor is 8161 and
     * 8166. Code that handles both must not use one group's constant for the other.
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

    public static final int CollapsedTextView_tipsClickable = 8176;

    public static final int CollapsedTextView_tipsColor = 8177;

    public static final int CollapsedTextView_tipsGravity = 8178;

    public static final int CollapsedTextView_tipsUnderline = 8179;

    /**
     * These two Layout_ entries are declared first but numbered last in their group, 8196 and
     * 8197. The plain CollapsingToolbarLayout entries below take 8180 to 8195. Code that starts
     * from the group's first declared field would get the wrong base value.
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
     * ColorStateListItem_alpha (8200) and ColorStateListItem_android_alpha (8199) are separate
     * numbers. Code must check for each of them on its own. The group's run is 8198 to 8200, with
     * android_color at the lowest value, 8198.
     */
    public static final int ColorStateListItem_alpha = 8200;

    public static final int ColorStateListItem_android_alpha = 8199;

    public static final int ColorStateListItem_android_color = 8198;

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
     * The five android_ entries of ConstraintLayout_Layout take 8239 to 8243, in the order
     * orientation, maxWidth, maxHeight, minWidth, minHeight. From barrierAllowsGoneWidgets at 8244
     * to optimizationLevel at 8298, the numbers follow name order.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 8241;

    public static final int ConstraintLayout_Layout_android_maxWidth = 8240;

    public static final int ConstraintLayout_Layout_android_minHeight = 8243;

    public static final int ConstraintLayout_Layout_android_minWidth = 8242;

    public static final int ConstraintLayout_Layout_android_orientation = 8239;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8244;

    public static final int ConstraintLayout_Layout_barrierDirection = 8245;

    public static final int ConstraintLayout_Layout_chainUseRtl = 8246;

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
     * The placeholder entries carry on the ConstraintLayout numbering at 8299 and 8300, right
     * after Layout_layout_optimizationLevel (8298). They are the last two numbers before
     * ConstraintSet begins at 8301.
     */
    public static final int ConstraintLayout_placeholder_content = 8299;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 8300;

    /**
     * ConstraintSet uses 8301 to 8380. Its android_ entries take 8301 to 8327 in an order
     * unrelated to their names: orientation is 8301, id 8302, and elevation is the highest at
     * 8327. The android_ alpha here (8314) differs from ColorStateListItem_android_alpha (8199)
     * even though the attribute name is the same.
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
     * From this entry on, the ConstraintSet numbers run 8328 to 8380 in name order. Each one has
     * the same suffix as a ConstraintLayout_Layout constant but a different value. For example,
     * barrierDirection is 8329 here and 8245 there, so the two groups' constants cannot be
     * swapped.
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
     * CoordinatorLayout_Layout is declared before the plain CoordinatorLayout entries but numbered
     * after them, taking 8383 to 8389. keylines (8381) and statusBarBackground (8382) sit just
     * below it.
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
     * CornerImageView uses 8390 to 8399. CornerImageView_cornerRadius (8392) is a different number
     * from CardView_cardCornerRadius (8102) and Chip_chipCornerRadius (8122), so each widget's
     * radius must be read with its own constant.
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
     * CountDownProgress uses 8400 to 8411. Its default_circle_ and small_circle_ entries have
     * matching suffixes but separate numbers; for example, stroke_width is 8403 for the default
     * circle and 8409 for the small one.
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
     * At 8412, this is the highest value in the class. Any constant added after it would start at
     * 8413 to keep the numbering free of gaps and duplicates.
     */
    public static final int CropImageView_aspectRatioX = 8412;
  }
}
