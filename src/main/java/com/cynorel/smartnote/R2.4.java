package com.cynorel.smartnote;

/**
 * Every field in this class is a static final int set from a literal, so each one is a
 * compile-time constant. The compiler copies the number into any class that reads it rather than
 * loading the field at run time. If a value here is changed, every class that uses it must be
 * recompiled, or it keeps the old number. Being constants is also what lets these fields appear in
 * annotation values and as switch case labels.
 */
public final class R2 {

    /**
     * Values in this block run without a gap from 5446 to 5752, one per name: 5752 - 5446 + 1 =
     * 307 entries. They rise in the character-code order of the names, not in dictionary order.
     * Uppercase letters sort before '_', and '_' sorts before lowercase letters. Because the run
     * has no holes, a new name cannot take the next number after its neighbour without reusing the
     * value that already follows it.
     */
    public static final class id {

        /**
         * The block starts at 5446, one past nothing else in this file. The drawable block below
         * ends at 4314, so no id value is ever equal to a drawable value here.
         */
        public static final int rl_back = 5446;
        public static final int rl_bluetooth_pen = 5447;
        public static final int rl_book = 5448;
        public static final int rl_book_parent = 5449;
        public static final int rl_change_pwd = 5450;
        public static final int rl_close = 5451;
        public static final int rl_eraser = 5452;
        public static final int rl_left_page = 5453;
        public static final int rl_memory = 5454;
        public static final int rl_more = 5455;
        public static final int rl_my_video = 5456;
        public static final int rl_note_name = 5457;
        public static final int rl_pen = 5458;
        public static final int rl_pre_scan = 5459;
        public static final int rl_pregnant_time = 5460;
        public static final int rl_record = 5461;
        public static final int rl_right_page = 5462;
        public static final int rl_submit = 5463;
        public static final int rl_switch_pen = 5464;
        public static final int rl_titlebar = 5465;
        public static final int rl_top_bar = 5466;
        /**
         * The entries rootView = 5467 and root_layout = 5468 show the ordering rule. 'V' (86)
         * sorts before '_' (95), so rootView takes the lower number.
         */
        public static final int rootView = 5467;
        public static final int root_layout = 5468;
        public static final int rounded = 5469;
        public static final int rtl = 5470;
        public static final int rtv_msg_tip = 5471;
        public static final int rv_book = 5472;
        public static final int rv_container = 5473;
        public static final int rv_favourite = 5474;
        public static final int rv_home_book = 5475;
        public static final int rv_list = 5476;
        public static final int rv_list1 = 5477;
        public static final int rv_note = 5478;
        public static final int rv_photos = 5479;
        public static final int rv_search_result = 5480;
        public static final int rv_template = 5481;
        public static final int rv_video_list = 5482;
        /**
         * rvp_fragment_container follows every rv_ name because '_' (95) sorts before 'p' (112).
         */
        public static final int rvp_fragment_container = 5483;
        /**
         * Names from several prefixes share this one sequence. The numbers only tell names apart
         * and say nothing about which screen or widget uses them.
         */
        public static final int save_non_transition_alpha = 5484;
        public static final int save_overlay_view = 5485;
        public static final int scale = 5486;
        public static final int screen = 5487;
        public static final int scroll = 5488;
        public static final int scrollIndicatorDown = 5489;
        public static final int scrollIndicatorUp = 5490;
        public static final int scrollView = 5491;
        public static final int scrollable = 5492;
        public static final int searchView = 5493;
        public static final int search_badge = 5494;
        public static final int search_bar = 5495;
        public static final int search_button = 5496;
        public static final int search_close_btn = 5497;
        public static final int search_edit_frame = 5498;
        public static final int search_go_btn = 5499;
        public static final int search_mag_icon = 5500;
        public static final int search_plate = 5501;
        public static final int search_src_text = 5502;
        public static final int search_voice_btn = 5503;
        public static final int select_dialog_listview = 5504;
        public static final int selected = 5505;
        public static final int share_note = 5506;
        public static final int sharesdk_agreement_dialog_accept_tv = 5507;
        public static final int sharesdk_agreement_dialog_reject_tv = 5508;
        public static final int shortcut = 5509;
        public static final int showCustom = 5510;
        public static final int showHome = 5511;
        public static final int showTitle = 5512;
        public static final int show_alert_image = 5513;
        public static final int show_always = 5514;
        public static final int show_on_touch = 5515;
        public static final int size = 5516;
        public static final int sk_progress_audio = 5517;
        public static final int skipCollapsed = 5518;
        public static final int slide = 5519;
        public static final int smallLabel = 5520;
        public static final int smart = 5521;
        public static final int snackbar_action = 5522;
        public static final int snackbar_text = 5523;
        public static final int snap = 5524;
        public static final int snapMargins = 5525;
        public static final int spacer = 5526;
        public static final int split_action_bar = 5527;
        public static final int spread = 5528;
        public static final int spread_inside = 5529;
        public static final int square = 5530;
        public static final int src_atop = 5531;
        public static final int src_in = 5532;
        public static final int src_over = 5533;
        public static final int ssdk_sina_web_title_id = 5534;
        public static final int ssdk_sms_id_clCountry = 5535;
        public static final int ssdk_sms_id_et_put_identify = 5536;
        public static final int ssdk_sms_id_ivSearch = 5537;
        public static final int ssdk_sms_id_iv_clear = 5538;
        public static final int ssdk_sms_id_llSearch = 5539;
        public static final int ssdk_sms_id_llTitle = 5540;
        public static final int ssdk_sms_id_ll_back = 5541;
        public static final int ssdk_sms_id_tv_title = 5542;
        public static final int standard = 5543;
        public static final int start = 5544;
        public static final int start_layout = 5545;
        public static final int status = 5546;
        public static final int status_bar_latest_event_content = 5547;
        public static final int stretch = 5548;
        public static final int strikethrough = 5549;
        public static final int stroke_size = 5550;
        public static final int submenuarrow = 5551;
        public static final int submit = 5552;
        public static final int submit_area = 5553;
        public static final int subscript = 5554;
        public static final int superscript = 5555;
        public static final int surface_container = 5556;
        public static final int sv_empty = 5557;
        public static final int swipeLayout = 5558;
        public static final int tabMode = 5559;
        public static final int tab_bar = 5560;
        public static final int tab_layout = 5561;
        public static final int table = 5562;
        public static final int tag_accessibility_actions = 5563;
        public static final int tag_accessibility_clickable_spans = 5564;
        public static final int tag_accessibility_heading = 5565;
        public static final int tag_accessibility_pane_title = 5566;
        public static final int tag_screen_reader_focusable = 5567;
        public static final int tag_transition_group = 5568;
        public static final int tag_unhandled_key_event_manager = 5569;
        public static final int tag_unhandled_key_listeners = 5570;
        public static final int take_photo_layout = 5571;
        public static final int tb_main_title_bar = 5572;
        public static final int test_checkbox_android_button_tint = 5573;
        public static final int test_checkbox_app_button_tint = 5574;
        public static final int text = 5575;
        public static final int text2 = 5576;
        public static final int textEnd = 5577;
        public static final int textSpacerNoButtons = 5578;
        public static final int textSpacerNoTitle = 5579;
        public static final int textStart = 5580;
        public static final int textView = 5581;
        public static final int text_input_end_icon = 5582;
        public static final int text_input_start_icon = 5583;
        public static final int text_tag = 5584;
        public static final int textinput_counter = 5585;
        public static final int textinput_error = 5586;
        public static final int textinput_helper_text = 5587;
        public static final int tg_view = 5588;
        public static final int thumb = 5589;
        public static final int time = 5590;
        public static final int time_picker = 5591;
        public static final int title = 5592;
        public static final int titleDividerNoCustom = 5593;
        public static final int titleView = 5594;
        public static final int title_template = 5595;
        public static final int titlebar_iv_left = 5596;
        public static final int titlebar_iv_right = 5597;
        public static final int titlebar_tv = 5598;
        public static final int titlebar_tv_left = 5599;
        public static final int titlebar_tv_right = 5600;
        public static final int toast_layout_root = 5601;
        public static final int toolbar = 5602;
        public static final int top = 5603;
        public static final int topPanel = 5604;
        public static final int topToolBar = 5605;
        public static final int total = 5606;
        public static final int touch_outside = 5607;
        public static final int transition_current_scene = 5608;
        public static final int transition_layout_save = 5609;
        public static final int transition_position = 5610;
        public static final int transition_scene_layoutid_cache = 5611;
        public static final int transition_transform = 5612;
        public static final int transparent = 5613;
        /**
         * tvAlertDialogMessage and tvContent come before every tv_ name because uppercase letters
         * sort before '_'.
         */
        public static final int tvAlertDialogMessage = 5614;
        public static final int tvContent = 5615;
        public static final int tv_add_note = 5616;
        public static final int tv_add_note_rightnow = 5617;
        public static final int tv_agree = 5618;
        public static final int tv_all_info = 5619;
        public static final int tv_assignment = 5620;
        public static final int tv_audio_position = 5621;
        public static final int tv_audio_total = 5622;
        public static final int tv_book_author_name = 5623;
        public static final int tv_book_name = 5624;
        public static final int tv_book_name1 = 5625;
        public static final int tv_book_name2 = 5626;
        public static final int tv_book_name3 = 5627;
        public static final int tv_book_page_number = 5628;
        public static final int tv_book_price_money = 5629;
        public static final int tv_book_publish_date = 5630;
        public static final int tv_brightness = 5631;
        public static final int tv_cancel = 5632;
        public static final int tv_category_name = 5633;
        public static final int tv_confirm = 5634;
        public static final int tv_connect_desc = 5635;
        public static final int tv_content = 5636;
        public static final int tv_count_number = 5637;
        public static final int tv_create_time = 5638;
        public static final int tv_current = 5639;
        public static final int tv_date = 5640;
        public static final int tv_delete = 5641;
        public static final int tv_desc = 5642;
        public static final int tv_dialog_negative = 5643;
        public static final int tv_dialog_positive = 5644;
        public static final int tv_dialog_title = 5645;
        public static final int tv_dir_count = 5646;
        public static final int tv_dir_name = 5647;
        public static final int tv_duration = 5648;
        public static final int tv_file_size = 5649;
        public static final int tv_filter = 5650;
        public static final int tv_finished = 5651;
        public static final int tv_font_name = 5652;
        public static final int tv_font_set_large = 5653;
        public static final int tv_font_set_normal = 5654;
        public static final int tv_font_set_small = 5655;
        public static final int tv_font_size = 5656;
        public static final int tv_font_spacing = 5657;
        public static final int tv_gallery = 5658;
        public static final int tv_history_desc = 5659;
        public static final int tv_index = 5660;
        public static final int tv_introduce_detail = 5661;
        public static final int tv_last_write_time = 5662;
        public static final int tv_login = 5663;
        public static final int tv_name = 5664;
        public static final int tv_note_count = 5665;
        public static final int tv_note_name = 5666;
        public static final int tv_ocr_result = 5667;
        public static final int tv_pageIndex = 5668;
        public static final int tv_pdf_pages = 5669;
        public static final int tv_pdf_title = 5670;
        public static final int tv_pen_confirm_pwd = 5671;
        public static final int tv_pen_energy = 5672;
        public static final int tv_pen_mac = 5673;
        public static final int tv_pen_memory = 5674;
        public static final int tv_pen_name = 5675;
        public static final int tv_pen_new_pwd = 5676;
        public static final int tv_pen_pwd = 5677;
        public static final int tv_pen_tip = 5678;
        public static final int tv_pen_type = 5679;
        public static final int tv_pregnant_time = 5680;
        public static final int tv_progress = 5681;
        public static final int tv_prompt = 5682;
        public static final int tv_prompt_processing = 5683;
        public static final int tv_protocol = 5684;
        public static final int tv_read_privacy_protocol = 5685;
        public static final int tv_read_user_protocol = 5686;
        public static final int tv_refuse = 5687;
        public static final int tv_register = 5688;
        public static final int tv_save = 5689;
        public static final int tv_select_v = 5690;
        public static final int tv_selected = 5691;
        public static final int tv_slogan = 5692;
        public static final int tv_status = 5693;
        public static final int tv_status_alpha = 5694;
        public static final int tv_step1_next = 5695;
        public static final int tv_step2_next = 5696;
        public static final int tv_submit = 5697;
        public static final int tv_tab_title = 5698;
        public static final int tv_take_photo = 5699;
        public static final int tv_telephone = 5700;
        public static final int tv_text = 5701;
        public static final int tv_tiku = 5702;
        public static final int tv_time_button = 5703;
        public static final int tv_title = 5704;
        public static final int tv_total = 5705;
        public static final int tv_update_content = 5706;
        public static final int tv_user_name = 5707;
        public static final int tv_version = 5708;
        public static final int tv_video_duration = 5709;
        public static final int tv_video_issure_time = 5710;
        public static final int tv_video_title = 5711;
        public static final int tv_voice_text = 5712;
        public static final int tv_volume = 5713;
        public static final int unchecked = 5714;
        public static final int underline = 5715;
        public static final int uniform = 5716;
        public static final int unlabeled = 5717;
        public static final int unordered = 5718;
        public static final int up = 5719;
        public static final int update = 5720;
        public static final int update_pen_name = 5721;
        public static final int update_progress = 5722;
        public static final int useLogo = 5723;
        public static final int user_agreement = 5724;
        public static final int user_head = 5725;
        public static final int user_name = 5726;
        public static final int v_selected = 5727;
        public static final int version_name = 5728;
        public static final int video_current_time = 5729;
        public static final int video_item = 5730;
        public static final int video_quality_wrapper_area = 5731;
        public static final int view_center = 5732;
        public static final int view_deliver = 5733;
        public static final int view_focus = 5734;
        public static final int view_line = 5735;
        public static final int view_offset_helper = 5736;
        public static final int view_top_padding = 5737;
        public static final int viewpager = 5738;
        public static final int visible = 5739;
        public static final int voice = 5740;
        public static final int volume_image_tip = 5741;
        public static final int volume_progressbar = 5742;
        public static final int vp_photos = 5743;
        public static final int wave_loadding = 5744;
        public static final int webView1 = 5745;
        public static final int web_container = 5746;
        public static final int web_filechooser = 5747;
        public static final int webview = 5748;
        public static final int withText = 5749;
        public static final int wrap = 5750;
        public static final int wrap_content = 5751;
        /**
         * This is the last id, 5752, and the block ends here. Within the block no two fields share
         * a value. A switch over these ids with two equal case labels would fail to compile, so a
         * new entry needs a number not used elsewhere in the block.
         */
        public static final int wv_container = 5752;
    }

    /**
     * Values in this block run without a gap from 4151 to 4314, one per name: 4314 - 4151 + 1 =
     * 164 entries. As in the id block, the numbers rise with the character-code order of the
     * names. The order in which fields are written has no effect on their values.
     */
    public static final class drawable {

        /**
         * The first field written in this block is not the lowest value. The __picker entries at
         * the end of the block hold 4151 to 4164, and abc_ entries start at 4165.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 4165;
        public static final int abc_action_bar_item_background_material = 4166;
        public static final int abc_btn_borderless_material = 4167;
        public static final int abc_btn_check_material = 4168;
        public static final int abc_btn_check_material_anim = 4169;
        /**
         * The _000 and _015 suffixes sort as text. Any later entry with a longer or shorter digit
         * run would be placed by character order, not by number.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 4170;
        public static final int abc_btn_check_to_on_mtrl_015 = 4171;
        public static final int abc_btn_colored_material = 4172;
        public static final int abc_btn_default_mtrl_shape = 4173;
        public static final int abc_btn_radio_material = 4174;
        public static final int abc_btn_radio_material_anim = 4175;
        public static final int abc_btn_radio_to_on_mtrl_000 = 4176;
        public static final int abc_btn_radio_to_on_mtrl_015 = 4177;
        /**
         * The entry _00001 = 4178 and the entry _00012 = 4179 are adjacent because no other name
         * falls between them in character order.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 4178;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 4179;
        public static final int abc_cab_background_internal_bg = 4180;
        public static final int abc_cab_background_top_material = 4181;
        public static final int abc_cab_background_top_mtrl_alpha = 4182;
        public static final int abc_control_background_material = 4183;
        public static final int abc_dialog_material_background = 4184;
        public static final int abc_edit_text_material = 4185;
        public static final int abc_ic_ab_back_material = 4186;
        public static final int abc_ic_arrow_drop_right_black_24dp = 4187;
        public static final int abc_ic_clear_material = 4188;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 4189;
        public static final int abc_ic_go_search_api_material = 4190;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 4191;
        public static final int abc_ic_menu_cut_mtrl_alpha = 4192;
        public static final int abc_ic_menu_overflow_material = 4193;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 4194;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 4195;
        public static final int abc_ic_menu_share_mtrl_alpha = 4196;
        public static final int abc_ic_search_api_material = 4197;
        public static final int abc_ic_star_black_16dp = 4198;
        public static final int abc_ic_star_black_36dp = 4199;
        public static final int abc_ic_star_black_48dp = 4200;
        public static final int abc_ic_star_half_black_16dp = 4201;
        public static final int abc_ic_star_half_black_36dp = 4202;
        public static final int abc_ic_star_half_black_48dp = 4203;
        public static final int abc_ic_voice_search_api_material = 4204;
        public static final int abc_item_background_holo_dark = 4205;
        public static final int abc_item_background_holo_light = 4206;
        public static final int abc_list_divider_material = 4207;
        public static final int abc_list_divider_mtrl_alpha = 4208;
        public static final int abc_list_focused_holo = 4209;
        public static final int abc_list_longpressed_holo = 4210;
        public static final int abc_list_pressed_holo_dark = 4211;
        public static final int abc_list_pressed_holo_light = 4212;
        public static final int abc_list_selector_background_transition_holo_dark = 4213;
        public static final int abc_list_selector_background_transition_holo_light = 4214;
        public static final int abc_list_selector_disabled_holo_dark = 4215;
        public static final int abc_list_selector_disabled_holo_light = 4216;
        public static final int abc_list_selector_holo_dark = 4217;
        public static final int abc_list_selector_holo_light = 4218;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 4219;
        public static final int abc_popup_background_mtrl_mult = 4220;
        public static final int abc_ratingbar_indicator_material = 4221;
        public static final int abc_ratingbar_material = 4222;
        public static final int abc_ratingbar_small_material = 4223;
        public static final int abc_scrubber_control_off_mtrl_alpha = 4224;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 4225;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 4226;
        public static final int abc_scrubber_primary_mtrl_alpha = 4227;
        public static final int abc_scrubber_track_mtrl_alpha = 4228;
        public static final int abc_seekbar_thumb_material = 4229;
        public static final int abc_seekbar_tick_mark_material = 4230;
        public static final int abc_seekbar_track_material = 4231;
        public static final int abc_spinner_mtrl_am_alpha = 4232;
        public static final int abc_spinner_textfield_background_material = 4233;
        public static final int abc_switch_thumb_material = 4234;
        public static final int abc_switch_track_mtrl_alpha = 4235;
        public static final int abc_tab_indicator_material = 4236;
        public static final int abc_tab_indicator_mtrl_alpha = 4237;
        public static final int abc_text_cursor_material = 4238;
        public static final int abc_text_select_handle_left_mtrl_dark = 4239;
        public static final int abc_text_select_handle_left_mtrl_light = 4240;
        public static final int abc_text_select_handle_middle_mtrl_dark = 4241;
        public static final int abc_text_select_handle_middle_mtrl_light = 4242;
        public static final int abc_text_select_handle_right_mtrl_dark = 4243;
        public static final int abc_text_select_handle_right_mtrl_light = 4244;
        public static final int abc_textfield_activated_mtrl_alpha = 4245;
        public static final int abc_textfield_default_mtrl_alpha = 4246;
        public static final int abc_textfield_search_activated_mtrl_alpha = 4247;
        public static final int abc_textfield_search_default_mtrl_alpha = 4248;
        public static final int abc_textfield_search_material = 4249;
        public static final int abc_vector_test = 4250;
        /**
         * add_small = 4251 follows the last abc_ name, abc_vector_test = 4250. This holds because
         * 'b' sorts before 'd'.
         */
        public static final int add_small = 4251;
        public static final int anim_audio_record = 4252;
        public static final int anim_video_record = 4253;
        public static final int avd_hide_password = 4254;
        public static final int avd_show_password = 4255;
        public static final int back_background = 4256;
        public static final int banner_indicator_divider = 4257;
        public static final int banner_shape_point_select = 4258;
        public static final int banner_shape_point_unselect = 4259;
        public static final int banner_text_indicator_bg = 4260;
        public static final int bar_selector_selectable_black = 4261;
        public static final int bar_selector_selectable_transparent = 4262;
        public static final int bar_selector_selectable_white = 4263;
        public static final int bg_about = 4264;
        public static final int bg_book_default = 4265;
        public static final int bg_book_read_guid = 4266;
        public static final int bg_book_read_guid_bak = 4267;
        public static final int bg_book_sketch = 4268;
        public static final int bg_bookread_guid = 4269;
        public static final int bg_button_shape1 = 4270;
        public static final int bg_button_shape2 = 4271;
        public static final int bg_button_shape3 = 4272;
        public static final int bg_conn_pen_dlg = 4273;
        public static final int bg_conn_pen_step = 4274;
        public static final int bg_conn_pen_step1 = 4275;
        public static final int bg_conn_pen_step1_gif = 4276;
        public static final int bg_conn_pen_step2 = 4277;
        public static final int bg_dlg_button_shape1 = 4278;
        public static final int bg_dlg_button_shape2 = 4279;
        public static final int bg_drop_pop_menu_grey_shap = 4280;
        public static final int bg_drop_pop_menu_shap = 4281;
        public static final int bg_drop_pop_menu_white_shap = 4282;
        public static final int bg_edittext = 4283;
        public static final int bg_edittext_focused = 4284;
        public static final int bg_edittext_normal = 4285;
        public static final int bg_erasing = 4286;
        public static final int bg_favourite_default = 4287;
        public static final int bg_help1 = 4288;

        /**
         * This run simply continues from bg_help1 = 4288. The blank line above does not start a
         * new range or skip a number.
         */
        public static final int bg_help2 = 4289;
        public static final int bg_help3 = 4290;
        public static final int bg_home = 4291;
        public static final int bg_home_add = 4292;
        public static final int bg_left_drawlayout_head = 4293;
        public static final int bg_no_pdf = 4294;
        public static final int bg_no_video = 4295;
        public static final int bg_note = 4296;
        public static final int bg_pen_conn_prepair = 4297;
        public static final int bg_pop_menu = 4298;
        public static final int bg_primary2dark_sel = 4299;
        public static final int bg_read_book = 4300;
        public static final int bg_read_bottom_padding = 4301;
        public static final int bg_read_top_padding = 4302;
        public static final int bg_shadow = 4303;
        public static final int bg_share_bottom = 4304;
        public static final int bg_splash_ad = 4305;
        public static final int bg_splash_logo = 4306;
        public static final int bg_start = 4307;
        public static final int black_background = 4308;
        public static final int btn_ainotes_drawable = 4309;
        public static final int btn_ainotes_grey_drawable = 4310;
        public static final int btn_background = 4311;
        public static final int btn_cancel_background = 4312;
        public static final int btn_checkbox_checked_mtrl = 4313;
        /**
         * The run written in order ends here at 4314, which is also the highest value in the
         * block.
         */
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 4314;


        /**
         * These entries are written last but hold the lowest values in the block, 4151 to 4164.
         * Names starting with '_' (95) sort before names starting with 'a' (97). Moving these
         * lines to the top of the block would change no value. Renumbering them to follow 4314
         * would break the rule that values follow name order.
         */
        public static final int __picker_bg_material_item = 4151;

        public static final int __picker_camera = 4152;

        public static final int __picker_checkbox_bg = 4153;

        public static final int __picker_checkbox_marked = 4154;

        public static final int __picker_checkbox_n = 4155;

        public static final int __picker_delete = 4156;

        /**
         * Within the __picker_ic_ group, broken_image (4157) comes before camera_n (4158) because
         * 'b' sorts before 'c'.
         */
        public static final int __picker_ic_broken_image_black_48dp = 4157;

        public static final int __picker_ic_camera_n = 4158;

        public static final int __picker_ic_camera_p = 4159;

        public static final int __picker_ic_delete_black_24dp = 4160;

        public static final int __picker_ic_delete_n = 4161;

        public static final int __picker_ic_delete_p = 4162;

        public static final int __picker_ic_photo_black_48dp = 4163;

        /**
         * The value 4164 is one below abc_ab_share_pack_mtrl_alpha = 4165. This closes the gap
         * between the two runs, so the whole block stays contiguous.
         */
        public static final int __picker_photo_bg = 4164;
    }
}
