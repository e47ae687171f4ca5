package com.cynorel.smartnote;

/**
 * Each nested class holds int constants grouped under a resource-type name, here style and string.
 * Every field is a static final int with a literal initializer, so it is a compile-time constant.
 * Java copies its value into every class that reads it, and allows it in switch case labels and
 * annotation arguments. Changing a value here has no effect on already-compiled callers until they
 * are recompiled too.
 */
public final class R2 {
    /**
     * Style values run from 7486 to 7769, with one gap. The 239 fields fill 7486 to 7517 and 7563
     * to 7769. That is 284 numbers in the full span, minus the 45 unused ones from 7518 to 7562.
     * No two fields here share a value, so any id maps back to exactly one name. Keep it that way
     * if a value is edited by hand.
     */
    public static final class style {
        /**
         * The source order follows the names, but the numbers follow a different ordering. This
         * field sorts before the Dialog_ entries yet takes 7493, one past the last of them (7492).
         * The whole Dialog group spans 7486 to 7493, eight ids. Do not assume a field's value from
         * its position in the list.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 7493;
        public static final int Theme_MaterialComponents_Dialog_Alert = 7486;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 7487;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 7488;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 7489;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 7490;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 7491;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 7492;
        /**
         * This is the first Light theme. Its value, 7494, follows directly on the end of the
         * non-Light Dialog group at 7493. There is no gap between the two theme families.
         */
        public static final int Theme_MaterialComponents_Light = 7494;
        public static final int Theme_MaterialComponents_Light_BarSize = 7495;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 7496;
        public static final int Theme_MaterialComponents_Light_Bridge = 7497;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 7498;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7499;
        public static final int Theme_MaterialComponents_Light_Dialog = 7500;
        /**
         * This field is out of numeric order in the same way as the non-Light DialogWhenLarge. It
         * takes 7508, after all seven Light_Dialog_ entries, which use 7501 to 7507.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 7508;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 7501;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 7502;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 7503;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 7504;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 7505;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 7506;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 7507;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 7509;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 7510;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 7511;
        public static final int Theme_MaterialComponents_NoActionBar = 7512;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 7513;
        /**
         * The Splash themes and Theme_readbook use 7514 to 7517. This is the last unbroken run
         * before the gap in the style numbering.
         */
        public static final int Theme_Splash = 7514;
        public static final int Theme_Splash_m1 = 7515;
        public static final int Theme_Splash_m2 = 7516;
        public static final int Theme_readbook = 7517;
        /**
         * The values jump from 7517 to 7563 here, skipping 45 numbers. Nothing in this class uses
         * 7518 to 7562. A new style placed in that range would not collide with any field shown.
         */
        public static final int TitleBarNightStyle = 7563;
        public static final int TitleBarTransparentStyle = 7564;
        public static final int TransparentDialogStyle = 7565;
        public static final int UpdateDialog = 7566;
        public static final int Widget_AppCompat_ActionBar = 7567;
        public static final int Widget_AppCompat_ActionBar_Solid = 7568;
        public static final int Widget_AppCompat_ActionBar_TabBar = 7569;
        public static final int Widget_AppCompat_ActionBar_TabText = 7570;
        public static final int Widget_AppCompat_ActionBar_TabView = 7571;
        public static final int Widget_AppCompat_ActionButton = 7572;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 7573;
        public static final int Widget_AppCompat_ActionButton_Overflow = 7574;
        public static final int Widget_AppCompat_ActionMode = 7575;
        public static final int Widget_AppCompat_ActivityChooserView = 7576;
        public static final int Widget_AppCompat_AutoCompleteTextView = 7577;
        public static final int Widget_AppCompat_Button = 7578;
        /**
         * Listed after Button but numbered 7581, after both Borderless entries (7579, 7580). This
         * is the same name-versus-number ordering split seen in the Dialog themes.
         */
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 7581;
        public static final int Widget_AppCompat_Button_Borderless = 7579;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 7580;
        public static final int Widget_AppCompat_Button_Colored = 7582;
        public static final int Widget_AppCompat_Button_Small = 7583;
        public static final int Widget_AppCompat_ButtonBar = 7584;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 7585;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 7586;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 7587;
        public static final int Widget_AppCompat_CompoundButton_Switch = 7588;
        public static final int Widget_AppCompat_DrawerArrowToggle = 7589;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 7590;
        public static final int Widget_AppCompat_EditText = 7591;
        public static final int Widget_AppCompat_ImageButton = 7592;
        public static final int Widget_AppCompat_Light_ActionBar = 7593;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 7594;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 7595;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 7596;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 7597;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 7598;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 7599;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 7600;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 7601;
        public static final int Widget_AppCompat_Light_ActionButton = 7602;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 7603;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 7604;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 7605;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 7606;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 7607;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 7608;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 7609;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 7610;
        public static final int Widget_AppCompat_Light_PopupMenu = 7611;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 7612;
        public static final int Widget_AppCompat_Light_SearchView = 7613;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 7614;
        public static final int Widget_AppCompat_ListMenuView = 7615;
        public static final int Widget_AppCompat_ListPopupWindow = 7616;
        public static final int Widget_AppCompat_ListView = 7617;
        public static final int Widget_AppCompat_ListView_DropDown = 7618;
        public static final int Widget_AppCompat_ListView_Menu = 7619;
        public static final int Widget_AppCompat_PopupMenu = 7620;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 7621;
        public static final int Widget_AppCompat_PopupWindow = 7622;
        public static final int Widget_AppCompat_ProgressBar = 7623;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 7624;
        public static final int Widget_AppCompat_RatingBar = 7625;
        public static final int Widget_AppCompat_RatingBar_Indicator = 7626;
        public static final int Widget_AppCompat_RatingBar_Small = 7627;
        public static final int Widget_AppCompat_SearchView = 7628;
        public static final int Widget_AppCompat_SearchView_ActionBar = 7629;
        public static final int Widget_AppCompat_SeekBar = 7630;
        public static final int Widget_AppCompat_SeekBar_Discrete = 7631;
        public static final int Widget_AppCompat_Spinner = 7632;
        public static final int Widget_AppCompat_Spinner_DropDown = 7633;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 7634;
        public static final int Widget_AppCompat_Spinner_Underlined = 7635;
        public static final int Widget_AppCompat_TextView = 7636;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 7637;
        public static final int Widget_AppCompat_Toolbar = 7638;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 7639;
        public static final int Widget_Compat_NotificationActionContainer = 7640;
        public static final int Widget_Compat_NotificationActionText = 7641;
        public static final int Widget_Design_AppBarLayout = 7642;
        public static final int Widget_Design_BottomNavigationView = 7643;
        public static final int Widget_Design_BottomSheet_Modal = 7644;
        public static final int Widget_Design_CollapsingToolbar = 7645;
        public static final int Widget_Design_FloatingActionButton = 7646;
        public static final int Widget_Design_NavigationView = 7647;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 7648;
        public static final int Widget_Design_Snackbar = 7649;
        public static final int Widget_Design_TabLayout = 7650;
        public static final int Widget_Design_TextInputLayout = 7651;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 7652;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 7653;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 7654;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 7655;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 7656;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 7657;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 7658;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 7659;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7660;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7661;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7662;
        public static final int Widget_MaterialComponents_Badge = 7663;
        public static final int Widget_MaterialComponents_BottomAppBar = 7664;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7665;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 7666;
        public static final int Widget_MaterialComponents_BottomNavigationView = 7667;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7668;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 7669;
        public static final int Widget_MaterialComponents_BottomSheet = 7670;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 7671;
        public static final int Widget_MaterialComponents_Button = 7672;
        public static final int Widget_MaterialComponents_Button_Icon = 7673;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 7674;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7675;
        public static final int Widget_MaterialComponents_Button_TextButton = 7676;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7677;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 7678;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7679;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7680;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 7681;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7682;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7683;
        public static final int Widget_MaterialComponents_CardView = 7684;
        public static final int Widget_MaterialComponents_CheckedTextView = 7685;
        public static final int Widget_MaterialComponents_Chip_Action = 7686;
        public static final int Widget_MaterialComponents_Chip_Choice = 7687;
        public static final int Widget_MaterialComponents_Chip_Entry = 7688;
        public static final int Widget_MaterialComponents_Chip_Filter = 7689;
        public static final int Widget_MaterialComponents_ChipGroup = 7690;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 7691;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 7692;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 7693;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 7694;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 7695;
        public static final int Widget_MaterialComponents_FloatingActionButton = 7696;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 7697;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 7698;
        public static final int Widget_MaterialComponents_MaterialCalendar = 7699;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 7700;
        /**
         * Numbered 7704, after the three Day_ variants (7701 to 7703), although it is listed
         * before them. Code that walks these ids as a range would meet the variants first.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 7704;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 7701;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7702;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 7703;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 7705;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 7706;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 7707;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 7708;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 7709;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 7710;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 7711;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 7712;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 7713;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 7714;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 7715;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 7716;
        public static final int Widget_MaterialComponents_NavigationView = 7717;
        public static final int Widget_MaterialComponents_PopupMenu = 7718;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 7719;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7720;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 7721;
        public static final int Widget_MaterialComponents_Snackbar = 7722;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 7723;
        public static final int Widget_MaterialComponents_TabLayout = 7724;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 7725;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 7726;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 7727;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 7728;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 7729;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7730;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 7731;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 7732;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 7733;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 7734;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 7735;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 7736;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7737;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7738;
        public static final int Widget_MaterialComponents_TextView = 7739;
        public static final int Widget_MaterialComponents_Toolbar = 7740;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 7741;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 7742;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 7743;
        public static final int Widget_Support_CoordinatorLayout = 7744;
        /**
         * From here the names start with lowercase letters and follow all the capitalised ones,
         * ending at 7769. Lowercase names such as text and wrap_wrap are ordinary Java identifiers
         * and need no special handling.
         */
        public static final int bookDetailBigTextStyle = 7745;
        public static final int bookDetailTextStyle = 7746;
        public static final int bottom_bar_tv = 7747;
        public static final int chooledailog = 7748;
        public static final int classResourceBigTextStyle = 7749;
        public static final int confirmDialog = 7750;
        public static final int dialog_content_style = 7751;
        public static final int dialog_content_style2 = 7752;
        public static final int dialog_content_style3 = 7753;
        public static final int dialog_title_style = 7754;
        public static final int jz_popup_toast_anim = 7755;
        public static final int jz_style_dialog_progress = 7756;
        public static final int mobcommon_DialogStyle = 7757;
        public static final int mobcommon_TranslucentTheme = 7758;
        public static final int mypopwindow_anim_style = 7759;
        public static final int popwindow_anim_style = 7760;
        public static final int seekbarstyle = 7761;
        public static final int seekbarstyle_ainotes = 7762;
        public static final int smartwriting_confirm_dialog = 7763;
        public static final int takephotoview = 7764;
        public static final int text = 7765;
        public static final int text_button = 7766;
        public static final int text_middle = 7767;
        public static final int text_middle_black = 7768;
        public static final int wrap_wrap = 7769;
    }

    /**
     * String values run without a gap from 6073 to 6156: 84 fields for 84 numbers. This range sits
     * entirely below the style range, which starts at 7486, so no string id equals a style id.
     */
    public static final class string {
        /**
         * Names that begin with two underscores are valid Java identifiers. They are referenced
         * exactly as written, underscores included.
         */
        public static final int __picker_all_image = 6073;
        public static final int __picker_cancel = 6074;
        public static final int __picker_confirm_to_delete = 6075;
        public static final int __picker_delete = 6076;
        public static final int __picker_deleted_a_photo = 6077;
        public static final int __picker_done = 6078;
        public static final int __picker_done_with_count = 6079;
        public static final int __picker_image_count = 6080;
        public static final int __picker_image_index = 6081;
        public static final int __picker_over_max_count_tips = 6082;
        public static final int __picker_title = 6083;
        public static final int __picker_undo = 6084;
        public static final int __picker_yes = 6085;
        public static final int abc_action_bar_home_description = 6086;
        public static final int abc_action_bar_up_description = 6087;
        public static final int abc_action_menu_overflow_description = 6088;
        public static final int abc_action_mode_done = 6089;
        public static final int abc_activity_chooser_view_see_all = 6090;
        public static final int abc_activitychooserview_choose_application = 6091;
        public static final int abc_capital_off = 6092;
        public static final int abc_capital_on = 6093;
        public static final int abc_menu_alt_shortcut_label = 6094;
        public static final int abc_menu_ctrl_shortcut_label = 6095;
        public static final int abc_menu_delete_shortcut_label = 6096;
        public static final int abc_menu_enter_shortcut_label = 6097;
        public static final int abc_menu_function_shortcut_label = 6098;
        public static final int abc_menu_meta_shortcut_label = 6099;
        public static final int abc_menu_shift_shortcut_label = 6100;
        public static final int abc_menu_space_shortcut_label = 6101;
        public static final int abc_menu_sym_shortcut_label = 6102;
        public static final int abc_prepend_shortcut_label = 6103;
        public static final int abc_search_hint = 6104;
        public static final int abc_searchview_description_clear = 6105;
        public static final int abc_searchview_description_query = 6106;
        public static final int abc_searchview_description_search = 6107;
        public static final int abc_searchview_description_submit = 6108;
        public static final int abc_searchview_description_voice = 6109;
        public static final int abc_shareactionprovider_share_with = 6110;
        public static final int abc_shareactionprovider_share_with_application = 6111;
        public static final int abc_toolbar_collapse_description = 6112;
        /**
         * This field and the ones after it are plain lowercase names. They continue the numbering
         * straight from the abc_ block, which ends at 6112.
         */
        public static final int account_error = 6113;
        public static final int account_not_exist = 6114;
        public static final int action_button_string = 6115;
        public static final int action_done = 6116;
        public static final int add_note = 6117;
        public static final int add_note_category = 6118;
        public static final int add_note_rightnow = 6119;
        public static final int address = 6120;
        public static final int app_name = 6121;
        public static final int app_quit_confirm = 6122;
        public static final int app_update_book = 6123;
        public static final int app_update_find_new_version = 6124;
        public static final int app_update_submit = 6125;
        public static final int app_update_tip = 6126;
        public static final int app_version = 6127;
        public static final int appbar_scrolling_view_behavior = 6128;
        public static final int appname = 6129;
        public static final int ar_feed_sound_cancel = 6130;
        public static final int ar_feed_sound_press_record = 6131;
        public static final int ar_feed_sound_slide_cancel = 6132;
        public static final int ar_record_audio_again = 6133;
        public static final int ar_record_audio_fail = 6134;
        public static final int author_name = 6135;
        public static final int automatic_skip = 6136;
        public static final int ble_check_tip = 6137;
        public static final int book_desc_hit = 6138;
        public static final int book_detail = 6139;
        public static final int book_download = 6140;
        public static final int book_name = 6141;
        public static final int book_no_desc = 6142;
        public static final int book_page = 6143;
        public static final int book_shop_addbook_sucess = 6144;
        public static final int book_shop_nobook_select = 6145;
        public static final int book_update = 6146;
        public static final int book_update_cancel = 6147;
        public static final int book_update_sync_failed = 6148;
        public static final int book_update_unzip_failed = 6149;
        public static final int bottom_sheet_behavior = 6150;
        public static final int button_allow = 6151;
        public static final int button_deny = 6152;
        public static final int cancel = 6153;
        public static final int catalogue = 6154;
        public static final int change_pwd_again = 6155;
        /**
         * This is the highest string value, 6156. A new string constant given the next number,
         * 6157, would still stay below the style range.
         */
        public static final int change_pwd_current = 6156;
    }
}
