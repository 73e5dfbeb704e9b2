/*
 * Holds a fixed table of named int constants, one per drawable name, with no behavior, no mutable
 * state and no required call order; code only reads a field by its name. Each field is a
 * compile-time constant, so the Java compiler copies the number into every class that reads it
 * instead of loading it from here at run time. The values rise by exactly one per field, from
 * 0x7f080033 up to 0x7f08092f, in the same order as the field names, so all 2301 fields hold
 * distinct numbers.
 */
package com.evtedor.livescores;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is read statically, for example R$drawable.ad_close. The dollar
 * sign is a legal Java identifier character, so the class name can be written as it stands in
 * source.
 */
public final class R$drawable {
  /**
   * This is the first and lowest value in the sequence: 0x7f080033 is 2131230771 in decimal, and
   * each later field adds one. For example, ad_button comes 79 fields further down and holds
   * 0x7f080033 + 79 = 0x7f080082. All of these values are below 0x80000000, so they stay positive
   * as int with no overflow. Because each field is a constant variable, it can serve as a switch
   * case label, and any two labels in one switch must differ; the strict one-step sequence keeps
   * every pair distinct. Editing a number here does not change classes already compiled against
   * the old one until they are compiled again.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080033;
  
  public static final int abc_action_bar_item_background_material = 0x7f080034;
  
  public static final int abc_btn_borderless_material = 0x7f080035;
  
  public static final int abc_btn_check_material = 0x7f080036;
  
  public static final int abc_btn_check_material_anim = 0x7f080037;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080038;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080039;
  
  public static final int abc_btn_colored_material = 0x7f08003a;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08003b;
  
  public static final int abc_btn_radio_material = 0x7f08003c;
  
  public static final int abc_btn_radio_material_anim = 0x7f08003d;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003e;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003f;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080040;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080041;
  
  public static final int abc_cab_background_internal_bg = 0x7f080042;
  
  public static final int abc_cab_background_top_material = 0x7f080043;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080044;
  
  public static final int abc_control_background_material = 0x7f080045;
  
  public static final int abc_dialog_material_background = 0x7f080046;
  
  public static final int abc_edit_text_material = 0x7f080047;
  
  public static final int abc_ic_ab_back_material = 0x7f080048;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080049;
  
  public static final int abc_ic_clear_material = 0x7f08004a;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004b;
  
  public static final int abc_ic_go_search_api_material = 0x7f08004c;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004d;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004e;
  
  public static final int abc_ic_menu_overflow_material = 0x7f08004f;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080050;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080051;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080052;
  
  public static final int abc_ic_search_api_material = 0x7f080053;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080054;
  
  public static final int abc_item_background_holo_dark = 0x7f080055;
  
  public static final int abc_item_background_holo_light = 0x7f080056;
  
  public static final int abc_list_divider_material = 0x7f080057;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080058;
  
  public static final int abc_list_focused_holo = 0x7f080059;
  
  public static final int abc_list_longpressed_holo = 0x7f08005a;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08005b;
  
  public static final int abc_list_pressed_holo_light = 0x7f08005c;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005d;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005e;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005f;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080060;
  
  public static final int abc_list_selector_holo_dark = 0x7f080061;
  
  public static final int abc_list_selector_holo_light = 0x7f080062;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080063;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080064;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080065;
  
  public static final int abc_ratingbar_material = 0x7f080066;
  
  public static final int abc_ratingbar_small_material = 0x7f080067;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080068;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080069;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006a;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006b;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006c;
  
  public static final int abc_seekbar_thumb_material = 0x7f08006d;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f08006e;
  
  public static final int abc_seekbar_track_material = 0x7f08006f;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080070;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080071;
  
  public static final int abc_star_black_48dp = 0x7f080072;
  
  public static final int abc_star_half_black_48dp = 0x7f080073;
  
  public static final int abc_switch_thumb_material = 0x7f080074;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080075;
  
  public static final int abc_tab_indicator_material = 0x7f080076;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080077;
  
  public static final int abc_text_cursor_material = 0x7f080078;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f080079;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08007a;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08007b;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007c;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007d;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007e;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007f;
  
  public static final int abc_textfield_search_material = 0x7f080080;
  
  public static final int abc_vector_test = 0x7f080081;
  
  public static final int ad_button = 0x7f080082;
  
  public static final int ad_button_admost = 0x7f080083;
  
  public static final int ad_button_amr = 0x7f080084;
  
  public static final int ad_button_full = 0x7f080085;
  
  public static final int ad_button_tk = 0x7f080086;
  
  public static final int ad_circle = 0x7f080087;
  
  public static final int ad_close = 0x7f080088;
  
  public static final int ad_close_admost = 0x7f080089;
  
  public static final int ad_close_black = 0x7f08008a;
  
  public static final int ad_close_timer = 0x7f08008b;
  
  public static final int ad_flurry_starburst = 0x7f08008c;
  
  public static final int ad_image_back = 0x7f08008d;
  
  public static final int ad_mopub_daa = 0x7f08008e;
  
  public static final int ad_privacy_default_icon = 0x7f08008f;
  
  public static final int ad_sound_off = 0x7f080090;
  
  public static final int ad_sound_on = 0x7f080091;
  
  public static final int ad_test_suite_back = 0x7f080092;
  
  public static final int ad_waterfall_circle = 0x7f080093;
  
  public static final int adbadge = 0x7f080094;
  
  public static final int adbadgedark = 0x7f080095;
  
  public static final int admob_close_button_black_circle_white_cross = 0x7f080096;
  
  public static final int admob_close_button_white_circle_black_cross = 0x7f080097;
  
  public static final int admob_close_button_white_cross = 0x7f080098;
  
  public static final int admost_right_arrow = 0x7f080099;
  
  public static final int agenda_type_bg_rounded = 0x7f08009a;
  
  public static final int al_exo_controls_fastforward = 0x7f08009b;
  
  public static final int al_exo_controls_fullscreen_enter = 0x7f08009c;
  
  public static final int al_exo_controls_fullscreen_exit = 0x7f08009d;
  
  public static final int al_exo_controls_next = 0x7f08009e;
  
  public static final int al_exo_controls_pause = 0x7f08009f;
  
  public static final int al_exo_controls_play = 0x7f0800a0;
  
  public static final int al_exo_controls_previous = 0x7f0800a1;
  
  public static final int al_exo_controls_repeat_all = 0x7f0800a2;
  
  public static final int al_exo_controls_repeat_off = 0x7f0800a3;
  
  public static final int al_exo_controls_repeat_one = 0x7f0800a4;
  
  public static final int al_exo_controls_rewind = 0x7f0800a5;
  
  public static final int al_exo_controls_shuffle_off = 0x7f0800a6;
  
  public static final int al_exo_controls_shuffle_on = 0x7f0800a7;
  
  public static final int al_exo_controls_vr = 0x7f0800a8;
  
  public static final int al_exo_notification_fastforward = 0x7f0800a9;
  
  public static final int al_exo_notification_next = 0x7f0800aa;
  
  public static final int al_exo_notification_pause = 0x7f0800ab;
  
  public static final int al_exo_notification_play = 0x7f0800ac;
  
  public static final int al_exo_notification_previous = 0x7f0800ad;
  
  public static final int al_exo_notification_rewind = 0x7f0800ae;
  
  public static final int al_exo_notification_small_icon = 0x7f0800af;
  
  public static final int al_exo_notification_stop = 0x7f0800b0;
  
  public static final int al_exo_styled_controls_audiotrack = 0x7f0800b1;
  
  public static final int al_exo_styled_controls_check = 0x7f0800b2;
  
  public static final int al_exo_styled_controls_fastforward = 0x7f0800b3;
  
  public static final int al_exo_styled_controls_fullscreen_enter = 0x7f0800b4;
  
  public static final int al_exo_styled_controls_fullscreen_exit = 0x7f0800b5;
  
  public static final int al_exo_styled_controls_next = 0x7f0800b6;
  
  public static final int al_exo_styled_controls_overflow_hide = 0x7f0800b7;
  
  public static final int al_exo_styled_controls_overflow_show = 0x7f0800b8;
  
  public static final int al_exo_styled_controls_pause = 0x7f0800b9;
  
  public static final int al_exo_styled_controls_play = 0x7f0800ba;
  
  public static final int al_exo_styled_controls_previous = 0x7f0800bb;
  
  public static final int al_exo_styled_controls_repeat_all = 0x7f0800bc;
  
  public static final int al_exo_styled_controls_repeat_off = 0x7f0800bd;
  
  public static final int al_exo_styled_controls_repeat_one = 0x7f0800be;
  
  public static final int al_exo_styled_controls_rewind = 0x7f0800bf;
  
  public static final int al_exo_styled_controls_settings = 0x7f0800c0;
  
  public static final int al_exo_styled_controls_shuffle_off = 0x7f0800c1;
  
  public static final int al_exo_styled_controls_shuffle_on = 0x7f0800c2;
  
  public static final int al_exo_styled_controls_speed = 0x7f0800c3;
  
  public static final int al_exo_styled_controls_subtitle_off = 0x7f0800c4;
  
  public static final int al_exo_styled_controls_subtitle_on = 0x7f0800c5;
  
  public static final int al_exo_styled_controls_vr = 0x7f0800c6;
  
  public static final int amost_rounded_edge = 0x7f0800c7;
  
  public static final int amt_adchoices = 0x7f0800c8;
  
  public static final int amt_sound_off = 0x7f0800c9;
  
  public static final int amt_sound_on = 0x7f0800ca;
  
  public static final int animated_flame = 0x7f0800cb;
  
  public static final int app_ad_free = 0x7f0800cc;
  
  public static final int app_ad_free_m_scores = 0x7f0800cd;
  
  public static final int app_ad_free_mackolik = 0x7f0800ce;
  
  public static final int app_ad_free_med = 0x7f0800cf;
  
  /**
   * The trailing underscore is part of the identifier, so this field is separate from
   * app_ad_free_med just above it. The two hold adjacent values, 0x7f0800cf and 0x7f0800d0, and
   * removing the underscore would declare the same name twice and fail to compile.
   */
  public static final int app_ad_free_med_ = 0x7f0800d0;
  
  public static final int app_icon_eight = 0x7f0800d1;
  
  public static final int app_icon_five = 0x7f0800d2;
  
  public static final int app_icon_four = 0x7f0800d3;
  
  public static final int app_icon_nine = 0x7f0800d4;
  
  public static final int app_icon_one = 0x7f0800d5;
  
  public static final int app_icon_seven = 0x7f0800d6;
  
  public static final int app_icon_six = 0x7f0800d7;
  
  public static final int app_icon_three = 0x7f0800d8;
  
  public static final int app_icon_two = 0x7f0800d9;
  
  public static final int app_intro_1 = 0x7f0800da;
  
  public static final int app_logo = 0x7f0800db;
  
  public static final int app_logo_colorful = 0x7f0800dc;
  
  public static final int app_logo_mackolik = 0x7f0800dd;
  
  public static final int app_logo_med = 0x7f0800de;
  
  public static final int app_m_logo = 0x7f0800df;
  
  public static final int app_menu_logo = 0x7f0800e0;
  
  public static final int app_toolbar_logo = 0x7f0800e1;
  
  public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f0800e2;
  
  public static final int applovin_exo_edit_mode_logo = 0x7f0800e3;
  
  public static final int applovin_exo_ic_audiotrack = 0x7f0800e4;
  
  public static final int applovin_exo_ic_check = 0x7f0800e5;
  
  public static final int applovin_exo_ic_chevron_left = 0x7f0800e6;
  
  public static final int applovin_exo_ic_chevron_right = 0x7f0800e7;
  
  public static final int applovin_exo_ic_default_album_image = 0x7f0800e8;
  
  public static final int applovin_exo_ic_forward = 0x7f0800e9;
  
  public static final int applovin_exo_ic_fullscreen_enter = 0x7f0800ea;
  
  public static final int applovin_exo_ic_fullscreen_exit = 0x7f0800eb;
  
  public static final int applovin_exo_ic_pause_circle_filled = 0x7f0800ec;
  
  public static final int applovin_exo_ic_play_circle_filled = 0x7f0800ed;
  
  public static final int applovin_exo_ic_rewind = 0x7f0800ee;
  
  public static final int applovin_exo_ic_settings = 0x7f0800ef;
  
  public static final int applovin_exo_ic_skip_next = 0x7f0800f0;
  
  public static final int applovin_exo_ic_skip_previous = 0x7f0800f1;
  
  public static final int applovin_exo_ic_speed = 0x7f0800f2;
  
  public static final int applovin_exo_ic_subtitle_off = 0x7f0800f3;
  
  public static final int applovin_exo_ic_subtitle_on = 0x7f0800f4;
  
  public static final int applovin_exo_icon_circular_play = 0x7f0800f5;
  
  public static final int applovin_exo_icon_fastforward = 0x7f0800f6;
  
  public static final int applovin_exo_icon_fullscreen_enter = 0x7f0800f7;
  
  public static final int applovin_exo_icon_fullscreen_exit = 0x7f0800f8;
  
  public static final int applovin_exo_icon_next = 0x7f0800f9;
  
  public static final int applovin_exo_icon_pause = 0x7f0800fa;
  
  public static final int applovin_exo_icon_play = 0x7f0800fb;
  
  public static final int applovin_exo_icon_previous = 0x7f0800fc;
  
  public static final int applovin_exo_icon_repeat_all = 0x7f0800fd;
  
  public static final int applovin_exo_icon_repeat_off = 0x7f0800fe;
  
  public static final int applovin_exo_icon_repeat_one = 0x7f0800ff;
  
  public static final int applovin_exo_icon_rewind = 0x7f080100;
  
  public static final int applovin_exo_icon_shuffle_off = 0x7f080101;
  
  public static final int applovin_exo_icon_shuffle_on = 0x7f080102;
  
  public static final int applovin_exo_icon_stop = 0x7f080103;
  
  public static final int applovin_exo_icon_vr = 0x7f080104;
  
  public static final int applovin_exo_rounded_rectangle = 0x7f080105;
  
  public static final int applovin_ic_baseline_add_circle_outline = 0x7f080106;
  
  public static final int applovin_ic_check_mark_bordered = 0x7f080107;
  
  public static final int applovin_ic_check_mark_borderless = 0x7f080108;
  
  public static final int applovin_ic_disclosure_arrow = 0x7f080109;
  
  public static final int applovin_ic_mediation_admob = 0x7f08010a;
  
  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f08010b;
  
  public static final int applovin_ic_mediation_applovin = 0x7f08010c;
  
  public static final int applovin_ic_mediation_bidmachine = 0x7f08010d;
  
  public static final int applovin_ic_mediation_bigoads = 0x7f08010e;
  
  public static final int applovin_ic_mediation_chartboost = 0x7f08010f;
  
  public static final int applovin_ic_mediation_facebook = 0x7f080110;
  
  public static final int applovin_ic_mediation_fyber = 0x7f080111;
  
  public static final int applovin_ic_mediation_google_ad_manager = 0x7f080112;
  
  public static final int applovin_ic_mediation_hyprmx = 0x7f080113;
  
  public static final int applovin_ic_mediation_inmobi = 0x7f080114;
  
  public static final int applovin_ic_mediation_ironsource = 0x7f080115;
  
  public static final int applovin_ic_mediation_line = 0x7f080116;
  
  public static final int applovin_ic_mediation_maio = 0x7f080117;
  
  public static final int applovin_ic_mediation_mintegral = 0x7f080118;
  
  public static final int applovin_ic_mediation_mobilefuse = 0x7f080119;
  
  public static final int applovin_ic_mediation_moloco = 0x7f08011a;
  
  public static final int applovin_ic_mediation_mytarget = 0x7f08011b;
  
  public static final int applovin_ic_mediation_nend = 0x7f08011c;
  
  public static final int applovin_ic_mediation_ogury_presage = 0x7f08011d;
  
  public static final int applovin_ic_mediation_pangle = 0x7f08011e;
  
  public static final int applovin_ic_mediation_placeholder = 0x7f08011f;
  
  public static final int applovin_ic_mediation_smaato = 0x7f080120;
  
  public static final int applovin_ic_mediation_tiktok = 0x7f080121;
  
  public static final int applovin_ic_mediation_unity = 0x7f080122;
  
  public static final int applovin_ic_mediation_verve = 0x7f080123;
  
  public static final int applovin_ic_mediation_vungle = 0x7f080124;
  
  public static final int applovin_ic_mediation_yandex = 0x7f080125;
  
  public static final int applovin_ic_mute_to_unmute = 0x7f080126;
  
  public static final int applovin_ic_pause_icon = 0x7f080127;
  
  public static final int applovin_ic_play_icon = 0x7f080128;
  
  public static final int applovin_ic_privacy_icon = 0x7f080129;
  
  public static final int applovin_ic_privacy_icon_layered_list = 0x7f08012a;
  
  public static final int applovin_ic_replay_icon = 0x7f08012b;
  
  public static final int applovin_ic_unmute_to_mute = 0x7f08012c;
  
  public static final int applovin_ic_warning = 0x7f08012d;
  
  public static final int applovin_ic_warning_outline = 0x7f08012e;
  
  public static final int applovin_ic_white_small = 0x7f08012f;
  
  public static final int applovin_ic_x_mark = 0x7f080130;
  
  public static final int applovin_mediation_debugger_switch_thumb = 0x7f080131;
  
  public static final int applovin_mediation_debugger_switch_track = 0x7f080132;
  
  public static final int applovin_rounded_black_background = 0x7f080133;
  
  public static final int applovin_rounded_button = 0x7f080134;
  
  public static final int applovin_rounded_text_view_border = 0x7f080135;
  
  public static final int ar = 0x7f080136;
  
  public static final int ar_eg = 0x7f080137;
  
  public static final int ar_sa = 0x7f080138;
  
  public static final int arrow = 0x7f080139;
  
  public static final int arrow_right_new = 0x7f08013a;
  
  public static final int arrow_vector = 0x7f08013b;
  
  public static final int arrow_with_padding = 0x7f08013c;
  
  public static final int avd_hide_password = 0x7f08013d;
  
  public static final int avd_show_password = 0x7f08013e;
  
  public static final int average_red_alert = 0x7f08013f;
  
  public static final int ba = 0x7f080140;
  
  public static final int background_atmosphere_dialog = 0x7f080141;
  
  public static final int background_betting_best = 0x7f080142;
  
  public static final int background_betting_box = 0x7f080143;
  
  public static final int background_betting_lose = 0x7f080144;
  
  public static final int background_betting_mbs_text = 0x7f080145;
  
  public static final int background_betting_selected = 0x7f080146;
  
  public static final int background_betting_selected_best = 0x7f080147;
  
  public static final int background_betting_tab_market_filter_tablayout = 0x7f080148;
  
  public static final int background_betting_tab_market_group = 0x7f080149;
  
  public static final int background_betting_tab_market_list_filter = 0x7f08014a;
  
  public static final int background_betting_tab_market_name = 0x7f08014b;
  
  public static final int background_betting_tab_market_outcome_selected = 0x7f08014c;
  
  public static final int background_betting_tab_switch_thumb = 0x7f08014d;
  
  public static final int background_betting_tab_switch_track = 0x7f08014e;
  
  public static final int background_betting_tab_tablayout = 0x7f08014f;
  
  public static final int background_betting_tab_tablayout_selected = 0x7f080150;
  
  public static final int background_betting_tab_tablayout_selector = 0x7f080151;
  
  public static final int background_betting_unselected = 0x7f080152;
  
  public static final int background_bracket_stats_left_title = 0x7f080153;
  
  public static final int background_bulletin_betting_tabs = 0x7f080154;
  
  public static final int background_commentary_box = 0x7f080155;
  
  public static final int background_commentary_info_timeless_row = 0x7f080156;
  
  public static final int background_fixture_tab_segmented_control = 0x7f080157;
  
  public static final int background_iddaa = 0x7f080158;
  
  public static final int background_key_event = 0x7f080159;
  
  public static final int background_market_pressure_high = 0x7f08015a;
  
  public static final int background_market_pressure_light = 0x7f08015b;
  
  public static final int background_market_pressure_medium = 0x7f08015c;
  
  public static final int background_med_predictor_betting_result_button = 0x7f08015d;
  
  public static final int background_med_predictor_betting_result_text = 0x7f08015e;
  
  public static final int background_more_button_white = 0x7f08015f;
  
  public static final int background_player_career_tablayout_item = 0x7f080160;
  
  public static final int background_player_career_tablayout_selected = 0x7f080161;
  
  public static final int background_player_career_tablayout_selector = 0x7f080162;
  
  public static final int background_progress_label_away = 0x7f080163;
  
  public static final int background_progress_label_home = 0x7f080164;
  
  public static final int background_rounded_edittext = 0x7f080165;
  
  public static final int background_rounded_line = 0x7f080166;
  
  public static final int background_search_icon = 0x7f080167;
  
  public static final int background_search_icon_ar = 0x7f080168;
  
  public static final int background_search_my_lineup = 0x7f080169;
  
  public static final int background_searchview = 0x7f08016a;
  
  public static final int background_stat_result_odd = 0x7f08016b;
  
  public static final int background_stats_tab_tablayout = 0x7f08016c;
  
  public static final int background_stats_tab_tablayout_item = 0x7f08016d;
  
  public static final int background_stats_tab_tablayout_selected = 0x7f08016e;
  
  public static final int background_stats_tab_tablayout_selector = 0x7f08016f;
  
  public static final int background_survey_body = 0x7f080170;
  
  public static final int background_survey_winner_bottom_stats = 0x7f080171;
  
  public static final int background_survey_winner_rating_badge = 0x7f080172;
  
  public static final int background_survey_winner_top_stats = 0x7f080173;
  
  public static final int background_team_transfer_header = 0x7f080174;
  
  public static final int background_update_button = 0x7f080175;
  
  public static final int banner_placeholder = 0x7f080176;
  
  public static final int basket_four_p = 0x7f080177;
  
  public static final int basket_match_header_bg = 0x7f080178;
  
  public static final int basket_one_p = 0x7f080179;
  
  public static final int basket_one_point = 0x7f08017a;
  
  public static final int basket_team_header = 0x7f08017b;
  
  public static final int basket_three_p = 0x7f08017c;
  
  public static final int basket_two_p = 0x7f08017d;
  
  public static final int basket_uz = 0x7f08017e;
  
  public static final int basketball_competition_header = 0x7f08017f;
  
  public static final int basketball_player_header = 0x7f080180;
  
  public static final int betting_box_background = 0x7f080181;
  
  public static final int betting_button = 0x7f080182;
  
  public static final int betting_tab_market_selection_selected_tab = 0x7f080183;
  
  public static final int betting_tab_market_selection_tab_selector = 0x7f080184;
  
  public static final int betting_tab_market_selection_unselected_tab = 0x7f080185;
  
  public static final int bg_atmosphere_button_row = 0x7f080186;
  
  public static final int bg_atmosphere_user_name = 0x7f080187;
  
  public static final int bg_average_positions_player = 0x7f080188;
  
  public static final int bg_betting_button_winemax = 0x7f080189;
  
  public static final int bg_betting_linup_player_odd = 0x7f08018a;
  
  public static final int bg_betting_market_odd_bottom = 0x7f08018b;
  
  public static final int bg_betting_market_odd_bottom_selected = 0x7f08018c;
  
  public static final int bg_betting_market_odd_top = 0x7f08018d;
  
  public static final int bg_betting_odd_name = 0x7f08018e;
  
  public static final int bg_betting_odd_name_left_side = 0x7f08018f;
  
  public static final int bg_betting_odd_name_new = 0x7f080190;
  
  public static final int bg_betting_odd_name_right_side = 0x7f080191;
  
  public static final int bg_betting_odd_push_selected_item = 0x7f080192;
  
  public static final int bg_betting_partner_odds_row = 0x7f080193;
  
  public static final int bg_betting_prediction_name_new = 0x7f080194;
  
  public static final int bg_betting_predictor_button = 0x7f080195;
  
  public static final int bg_betting_predictor_button_v2 = 0x7f080196;
  
  public static final int bg_bottom_notification = 0x7f080197;
  
  public static final int bg_bulletin_live_score_text = 0x7f080198;
  
  public static final int bg_campaign_code_dialog = 0x7f080199;
  
  public static final int bg_circle_overlay = 0x7f08019a;
  
  public static final int bg_competition_flag = 0x7f08019b;
  
  public static final int bg_dotted_rect = 0x7f08019c;
  
  public static final int bg_fixture_tab_segmented_control_selected_item = 0x7f08019d;
  
  public static final int bg_fixture_tab_segmented_control_unselected_item = 0x7f08019e;
  
  public static final int bg_green = 0x7f08019f;
  
  public static final int bg_green_medium = 0x7f0801a0;
  
  public static final int bg_green_playstore = 0x7f0801a1;
  
  public static final int bg_grey_place_holder = 0x7f0801a2;
  
  public static final int bg_grey_round_cornor = 0x7f0801a3;
  
  public static final int bg_lineup_player_info = 0x7f0801a4;
  
  public static final int bg_lineup_player_rating = 0x7f0801a5;
  
  public static final int bg_live_fact = 0x7f0801a6;
  
  public static final int bg_match_detail_survey_button = 0x7f0801a7;
  
  public static final int bg_match_predictor = 0x7f0801a8;
  
  public static final int bg_match_predictor_med = 0x7f0801a9;
  
  public static final int bg_match_stadium_capacity_progress_bar = 0x7f0801aa;
  
  public static final int bg_match_stadium_full_capacity_progress_bar = 0x7f0801ab;
  
  public static final int bg_matchcast_radio_left = 0x7f0801ac;
  
  public static final int bg_matchcast_radio_right = 0x7f0801ad;
  
  public static final int bg_matchcast_top = 0x7f0801ae;
  
  public static final int bg_matchcast_top_left = 0x7f0801af;
  
  public static final int bg_momentum = 0x7f0801b0;
  
  public static final int bg_momentum_dialog = 0x7f0801b1;
  
  public static final int bg_my_lineup_transfer_player_info = 0x7f0801b2;
  
  public static final int bg_new_round_cornor_tag = 0x7f0801b3;
  
  public static final int bg_player_career_tab_layout = 0x7f0801b4;
  
  public static final int bg_player_detail_stats_rating = 0x7f0801b5;
  
  public static final int bg_player_of_match = 0x7f0801b6;
  
  public static final int bg_podcast_player = 0x7f0801b7;
  
  public static final int bg_podcast_progress_seek = 0x7f0801b8;
  
  public static final int bg_podcast_progress_seek_thumb = 0x7f0801b9;
  
  public static final int bg_prediction_tab_is_live = 0x7f0801ba;
  
  public static final int bg_prediction_tab_mbc = 0x7f0801bb;
  
  public static final int bg_prediction_tab_mbc_2 = 0x7f0801bc;
  
  public static final int bg_prediction_tab_odd = 0x7f0801bd;
  
  public static final int bg_prediction_tab_outcome_key = 0x7f0801be;
  
  public static final int bg_prediction_tab_outcome_key_new = 0x7f0801bf;
  
  public static final int bg_prediction_tab_outcome_value = 0x7f0801c0;
  
  public static final int bg_prediction_to_bet = 0x7f0801c1;
  
  public static final int bg_predictor_market_row = 0x7f0801c2;
  
  public static final int bg_predictor_market_row_v2 = 0x7f0801c3;
  
  public static final int bg_predictor_match_outcome_betting_item = 0x7f0801c4;
  
  public static final int bg_predictor_match_outcome_item = 0x7f0801c5;
  
  public static final int bg_predictor_match_outcome_item_border = 0x7f0801c6;
  
  public static final int bg_predictor_match_outcome_item_other = 0x7f0801c7;
  
  public static final int bg_predictor_sondage = 0x7f0801c8;
  
  public static final int bg_purchase_pro_button = 0x7f0801c9;
  
  public static final int bg_purchase_pro_code = 0x7f0801ca;
  
  public static final int bg_purchase_pro_product = 0x7f0801cb;
  
  public static final int bg_report_price = 0x7f0801cc;
  
  public static final int bg_report_price_ar = 0x7f0801cd;
  
  public static final int bg_round_blue = 0x7f0801ce;
  
  public static final int bg_rounded_app_rating = 0x7f0801cf;
  
  public static final int bg_rounded_black_bottom = 0x7f0801d0;
  
  public static final int bg_rounded_bottom_white = 0x7f0801d1;
  
  public static final int bg_rounded_calendar = 0x7f0801d2;
  
  public static final int bg_rounded_corner_spinner = 0x7f0801d3;
  
  public static final int bg_rounded_filter_selected = 0x7f0801d4;
  
  public static final int bg_rounded_gray_button = 0x7f0801d5;
  
  public static final int bg_rounded_green_button = 0x7f0801d6;
  
  public static final int bg_rounded_green_rect = 0x7f0801d7;
  
  public static final int bg_rounded_header = 0x7f0801d8;
  
  public static final int bg_rounded_left_calendar = 0x7f0801d9;
  
  public static final int bg_rounded_left_calendar_list = 0x7f0801da;
  
  public static final int bg_rounded_news_selected = 0x7f0801db;
  
  public static final int bg_rounded_news_tabs = 0x7f0801dc;
  
  public static final int bg_rounded_news_unselected = 0x7f0801dd;
  
  public static final int bg_rounded_red_rect = 0x7f0801de;
  
  public static final int bg_rounded_right_calendar = 0x7f0801df;
  
  public static final int bg_rounded_right_calendar_list = 0x7f0801e0;
  
  public static final int bg_rounded_search_box = 0x7f0801e1;
  
  public static final int bg_rounded_selected_date = 0x7f0801e2;
  
  public static final int bg_rounded_sports_background = 0x7f0801e3;
  
  public static final int bg_rounded_tabs = 0x7f0801e4;
  
  public static final int bg_rounded_top_gray = 0x7f0801e5;
  
  public static final int bg_rounded_white = 0x7f0801e6;
  
  public static final int bg_selected_survey = 0x7f0801e7;
  
  public static final int bg_show_more_button = 0x7f0801e8;
  
  public static final int bg_socios_article_type = 0x7f0801e9;
  
  public static final int bg_socios_button = 0x7f0801ea;
  
  public static final int bg_socios_price = 0x7f0801eb;
  
  public static final int bg_survey_player_background = 0x7f0801ec;
  
  public static final int bg_survey_player_name = 0x7f0801ed;
  
  public static final int bg_survey_player_number = 0x7f0801ee;
  
  public static final int bg_survey_player_selected_background = 0x7f0801ef;
  
  public static final int bg_team_page_competition_badge_circle = 0x7f0801f0;
  
  public static final int bg_team_page_competition_badge_footer = 0x7f0801f1;
  
  public static final int bg_team_page_competition_badge_footer_left = 0x7f0801f2;
  
  public static final int bg_team_page_order_filter_selected = 0x7f0801f3;
  
  public static final int bg_team_page_order_filter_unselected = 0x7f0801f4;
  
  public static final int bg_team_player_of_match = 0x7f0801f5;
  
  public static final int bg_team_squad_player = 0x7f0801f6;
  
  public static final int bg_team_stats_player = 0x7f0801f7;
  
  public static final int bg_team_transfer_player = 0x7f0801f8;
  
  public static final int bg_text_overlay = 0x7f0801f9;
  
  public static final int bg_transfer_non_player = 0x7f0801fa;
  
  public static final int bg_transfer_player = 0x7f0801fb;
  
  public static final int bg_transfer_player_gray = 0x7f0801fc;
  
  public static final int bg_transparent_rating = 0x7f0801fd;
  
  public static final int bg_tutorial_team = 0x7f0801fe;
  
  public static final int bg_tv_channel_category_filter = 0x7f0801ff;
  
  public static final int bg_tv_channel_category_filter_selected = 0x7f080200;
  
  public static final int bg_tv_schedule_live = 0x7f080201;
  
  public static final int bg_view_active_button = 0x7f080202;
  
  public static final int bg_view_facebook_login = 0x7f080203;
  
  public static final int bg_view_google_login = 0x7f080204;
  
  public static final int bg_view_inactive_button = 0x7f080205;
  
  public static final int bg_view_reset_password_button = 0x7f080206;
  
  public static final int bg_volleyball_set = 0x7f080207;
  
  public static final int bg_volleyball_table = 0x7f080208;
  
  public static final int bg_white_round_cornor = 0x7f080209;
  
  public static final int bg_widget_betting = 0x7f08020a;
  
  public static final int bg_widget_betting_med = 0x7f08020b;
  
  public static final int bg_widget_betting_med_highlighted = 0x7f08020c;
  
  public static final int bg_widget_betting_med_new = 0x7f08020d;
  
  public static final int bg_widget_betting_med_selected = 0x7f08020e;
  
  public static final int bg_widget_betting_other = 0x7f08020f;
  
  public static final int bg_widget_betting_other_highlighted = 0x7f080210;
  
  public static final int bg_widget_betting_other_selected = 0x7f080211;
  
  public static final int bg_widget_betting_outcome_key = 0x7f080212;
  
  public static final int black_imageview_thin_border = 0x7f080213;
  
  public static final int black_rectangle_border = 0x7f080214;
  
  public static final int bleacher = 0x7f080215;
  
  public static final int bleacher_rate_app = 0x7f080216;
  
  public static final int blue_border = 0x7f080217;
  
  public static final int blue_info_bg_campaign_code = 0x7f080218;
  
  public static final int blur_comment = 0x7f080219;
  
  public static final int blur_comment2x = 0x7f08021a;
  
  public static final int border_flag = 0x7f08021b;
  
  public static final int border_flag_circle = 0x7f08021c;
  
  public static final int border_flag_stats = 0x7f08021d;
  
  public static final int border_penalties = 0x7f08021e;
  
  public static final int border_team_flag_circle = 0x7f08021f;
  
  public static final int border_transfer_player_profile_circle = 0x7f080220;
  
  public static final int border_transfer_profile_circle = 0x7f080221;
  
  public static final int border_transfer_profile_circle_two = 0x7f080222;
  
  public static final int border_transfer_profile_sponsor_circle = 0x7f080223;
  
  public static final int border_transfer_profile_sponsor_circle_two = 0x7f080224;
  
  public static final int bottom_rounded_white_bg = 0x7f080225;
  
  public static final int bottom_sheet_bg_white = 0x7f080226;
  
  public static final int br = 0x7f080227;
  
  public static final int bracket_dialog_bg = 0x7f080228;
  
  public static final int bracket_dialog_icon = 0x7f080229;
  
  public static final int bracket_stats_tab_team_selector = 0x7f08022a;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f08022b;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08022c;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08022d;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08022e;
  
  public static final int btn_play_video = 0x7f08022f;
  
  public static final int btn_presage_mraid_close = 0x7f080230;
  
  public static final int btn_radio_off_mtrl = 0x7f080231;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080232;
  
  public static final int btn_radio_on_mtrl = 0x7f080233;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080234;
  
  public static final int bubble = 0x7f080235;
  
  public static final int calendar_current_day_selector = 0x7f080236;
  
  public static final int calendar_day_selector = 0x7f080237;
  
  public static final int calendar_next_arrow = 0x7f080238;
  
  public static final int calendar_prev_arrow = 0x7f080239;
  
  public static final int card_border_shadow = 0x7f08023a;
  
  public static final int card_image_error = 0x7f08023b;
  
  public static final int card_image_half_overlay = 0x7f08023c;
  
  public static final int card_image_placeholder = 0x7f08023d;
  
  public static final int card_item_drawable_background = 0x7f08023e;
  
  public static final int card_item_drawable_background_dark = 0x7f08023f;
  
  public static final int card_item_drawable_footer_background_dark = 0x7f080240;
  
  public static final int card_item_drawable_footer_background_light = 0x7f080241;
  
  public static final int cell_bg = 0x7f080242;
  
  public static final int cell_bg_dark = 0x7f080243;
  
  public static final int checkbox_selector = 0x7f080244;
  
  public static final int chevron_black = 0x7f080245;
  
  public static final int chevron_bubble = 0x7f080246;
  
  public static final int chevron_grey = 0x7f080247;
  
  public static final int circle_background_csb = 0x7f080248;
  
  public static final int circle_button_dark_grey = 0x7f080249;
  
  public static final int circle_button_green = 0x7f08024a;
  
  public static final int circle_button_grey = 0x7f08024b;
  
  public static final int circle_button_red = 0x7f08024c;
  
  public static final int circle_button_red_with_stroke = 0x7f08024d;
  
  public static final int circle_indicator_atmosphere = 0x7f08024e;
  
  public static final int circle_lock = 0x7f08024f;
  
  public static final int circle_progress_background = 0x7f080250;
  
  public static final int circle_shape = 0x7f080251;
  
  public static final int circular_background_gray = 0x7f080252;
  
  public static final int circular_background_grey = 0x7f080253;
  
  public static final int circular_background_tv = 0x7f080254;
  
  public static final int circular_background_white = 0x7f080255;
  
  public static final int circular_cb = 0x7f080256;
  
  public static final int circular_checkbox = 0x7f080257;
  
  public static final int circular_green_rank_bg = 0x7f080258;
  
  public static final int circular_progress = 0x7f080259;
  
  public static final int circular_progress_background = 0x7f08025a;
  
  public static final int circular_progressbar = 0x7f08025b;
  
  public static final int circular_red_bg = 0x7f08025c;
  
  public static final int circular_red_bg_new = 0x7f08025d;
  
  public static final int circular_red_rank_bg = 0x7f08025e;
  
  public static final int circular_shape = 0x7f08025f;
  
  public static final int close_card_button = 0x7f080260;
  
  public static final int close_news = 0x7f080261;
  
  public static final int close_news_b = 0x7f080262;
  
  public static final int closebtn = 0x7f080263;
  
  public static final int club_rank_info_mac = 0x7f080264;
  
  public static final int club_rank_info_med = 0x7f080265;
  
  public static final int cn = 0x7f080266;
  
  public static final int collapse_icon = 0x7f080267;
  
  public static final int collapsing_header_background = 0x7f080268;
  
  public static final int com_facebook_auth_dialog_background = 0x7f080269;
  
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f08026a;
  
  public static final int com_facebook_auth_dialog_header_background = 0x7f08026b;
  
  public static final int com_facebook_button_background = 0x7f08026c;
  
  public static final int com_facebook_button_icon = 0x7f08026d;
  
  public static final int com_facebook_button_like_background = 0x7f08026e;
  
  public static final int com_facebook_button_like_icon_selected = 0x7f08026f;
  
  public static final int com_facebook_button_send_background = 0x7f080270;
  
  public static final int com_facebook_button_send_icon_blue = 0x7f080271;
  
  public static final int com_facebook_button_send_icon_white = 0x7f080272;
  
  public static final int com_facebook_close = 0x7f080273;
  
  public static final int com_facebook_favicon_blue = 0x7f080274;
  
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080275;
  
  public static final int com_facebook_profile_picture_blank_square = 0x7f080276;
  
  public static final int com_facebook_send_button_icon = 0x7f080277;
  
  public static final int com_facebook_tooltip_black_background = 0x7f080278;
  
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080279;
  
  public static final int com_facebook_tooltip_black_topnub = 0x7f08027a;
  
  public static final int com_facebook_tooltip_black_xout = 0x7f08027b;
  
  public static final int com_facebook_tooltip_blue_background = 0x7f08027c;
  
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08027d;
  
  public static final int com_facebook_tooltip_blue_topnub = 0x7f08027e;
  
  public static final int com_facebook_tooltip_blue_xout = 0x7f08027f;
  
  public static final int comment_creator_background = 0x7f080280;
  
  public static final int comment_margin_level_1 = 0x7f080281;
  
  public static final int comment_margin_level_2 = 0x7f080282;
  
  public static final int common_full_open_on_phone = 0x7f080283;
  
  public static final int common_google_signin_btn_icon_dark = 0x7f080284;
  
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080285;
  
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080286;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080287;
  
  public static final int common_google_signin_btn_icon_disabled = 0x7f080288;
  
  public static final int common_google_signin_btn_icon_light = 0x7f080289;
  
  public static final int common_google_signin_btn_icon_light_focused = 0x7f08028a;
  
  public static final int common_google_signin_btn_icon_light_normal = 0x7f08028b;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08028c;
  
  public static final int common_google_signin_btn_text_dark = 0x7f08028d;
  
  public static final int common_google_signin_btn_text_dark_focused = 0x7f08028e;
  
  public static final int common_google_signin_btn_text_dark_normal = 0x7f08028f;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080290;
  
  public static final int common_google_signin_btn_text_disabled = 0x7f080291;
  
  public static final int common_google_signin_btn_text_light = 0x7f080292;
  
  public static final int common_google_signin_btn_text_light_focused = 0x7f080293;
  
  public static final int common_google_signin_btn_text_light_normal = 0x7f080294;
  
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080295;
  
  public static final int competition_header = 0x7f080296;
  
  public static final int competition_matches_list_header_background = 0x7f080297;
  
  public static final int competition_matches_list_header_logo = 0x7f080298;
  
  public static final int competition_matches_list_header_underline = 0x7f080299;
  
  public static final int competition_table_score_draw = 0x7f08029a;
  
  public static final int competition_table_score_lost = 0x7f08029b;
  
  public static final int competition_table_score_win = 0x7f08029c;
  
  public static final int country_rank_info_mac = 0x7f08029d;
  
  public static final int country_rank_info_med = 0x7f08029e;
  
  public static final int crest_away = 0x7f08029f;
  
  public static final int crest_grey = 0x7f0802a0;
  
  public static final int crest_home = 0x7f0802a1;
  
  public static final int crest_semi = 0x7f0802a2;
  
  public static final int csb_background = 0x7f0802a3;
  
  public static final int csb_pause_button_background = 0x7f0802a4;
  
  public static final int csb_play_button_background = 0x7f0802a5;
  
  public static final int cursor_circular = 0x7f0802a6;
  
  public static final int custom_progressbar_green = 0x7f0802a7;
  
  public static final int date_text_selector = 0x7f0802a8;
  
  public static final int day_background_selector = 0x7f0802a9;
  
  public static final int days_tab_background = 0x7f0802aa;
  
  public static final int days_tab_selected = 0x7f0802ab;
  
  public static final int dazn_logo = 0x7f0802ac;
  
  public static final int de = 0x7f0802ad;
  
  public static final int default_icon = 0x7f0802ae;
  
  public static final int default_screenshot = 0x7f0802af;
  
  public static final int design_fab_background = 0x7f0802b0;
  
  public static final int design_ic_visibility = 0x7f0802b1;
  
  public static final int design_ic_visibility_off = 0x7f0802b2;
  
  public static final int design_password_eye = 0x7f0802b3;
  
  public static final int design_snackbar_background = 0x7f0802b4;
  
  public static final int didomi_bg_bottom_sheet_dialog = 0x7f0802b5;
  
  public static final int didomi_bg_scroll_indicator = 0x7f0802b6;
  
  public static final int didomi_bg_switch = 0x7f0802b7;
  
  public static final int didomi_bullet_point = 0x7f0802b8;
  
  public static final int didomi_button_toggle_switch = 0x7f0802b9;
  
  public static final int didomi_checkbox = 0x7f0802ba;
  
  public static final int didomi_checkbox_checked = 0x7f0802bb;
  
  public static final int didomi_checkbox_unchecked = 0x7f0802bc;
  
  public static final int didomi_ic_logo = 0x7f0802bd;
  
  public static final int didomi_ic_logo_banner = 0x7f0802be;
  
  public static final int didomi_ic_round_close_24px = 0x7f0802bf;
  
  public static final int didomi_ic_small_arrow = 0x7f0802c0;
  
  public static final int didomi_ic_toggle_check = 0x7f0802c1;
  
  public static final int didomi_ic_toggle_cross = 0x7f0802c2;
  
  public static final int didomi_ic_tv_arrow_right = 0x7f0802c3;
  
  public static final int didomi_ic_user_info = 0x7f0802c4;
  
  public static final int didomi_ic_user_info_copy = 0x7f0802c5;
  
  public static final int didomi_se_ctv_arrow = 0x7f0802c6;
  
  public static final int didomi_tv_bg_button = 0x7f0802c7;
  
  public static final int didomi_tv_bg_recycle_view = 0x7f0802c8;
  
  public static final int didomi_tv_checkbox = 0x7f0802c9;
  
  public static final int didomi_tv_checkbox_checked = 0x7f0802ca;
  
  public static final int didomi_tv_checkbox_unchecked = 0x7f0802cb;
  
  public static final int didomi_tv_ic_chevron_left = 0x7f0802cc;
  
  public static final int didomi_tv_ic_chevron_right = 0x7f0802cd;
  
  public static final int didomi_tv_preferences_tab = 0x7f0802ce;
  
  public static final int didomi_tv_purposes_gradient_bottom = 0x7f0802cf;
  
  public static final int didomi_tv_purposes_gradient_top = 0x7f0802d0;
  
  public static final int didomi_tv_shadow = 0x7f0802d1;
  
  public static final int digital_turbine_logo = 0x7f0802d2;
  
  public static final int disable_cell = 0x7f0802d3;
  
  public static final int disabled_cell_dark = 0x7f0802d4;
  
  public static final int divider = 0x7f0802d5;
  
  public static final int dot_tv_schedule_live = 0x7f0802d6;
  
  public static final int dotted_line = 0x7f0802d7;
  
  public static final int down_comments_hand = 0x7f0802d8;
  
  public static final int drawable_end_with_padding = 0x7f0802d9;
  
  public static final int drawable_end_with_padding_ar = 0x7f0802da;
  
  public static final int edition_matcher_goal_logo = 0x7f0802db;
  
  public static final int empty_flag = 0x7f0802dc;
  
  public static final int empty_team_drawable = 0x7f0802dd;
  
  public static final int en = 0x7f0802de;
  
  public static final int en_au = 0x7f0802df;
  
  public static final int en_ca = 0x7f0802e0;
  
  public static final int en_gb = 0x7f0802e1;
  
  public static final int en_gh = 0x7f0802e2;
  
  public static final int en_ie = 0x7f0802e3;
  
  public static final int en_india = 0x7f0802e4;
  
  public static final int en_ke = 0x7f0802e5;
  
  public static final int en_my = 0x7f0802e6;
  
  public static final int en_ng = 0x7f0802e7;
  
  public static final int en_sg = 0x7f0802e8;
  
  public static final int en_tz = 0x7f0802e9;
  
  public static final int en_us = 0x7f0802ea;
  
  public static final int en_za = 0x7f0802eb;
  
  public static final int error_bar_background = 0x7f0802ec;
  
  public static final int es = 0x7f0802ed;
  
  public static final int es_ar = 0x7f0802ee;
  
  public static final int es_cl = 0x7f0802ef;
  
  public static final int es_co = 0x7f0802f0;
  
  public static final int es_mx = 0x7f0802f1;
  
  public static final int es_pe = 0x7f0802f2;
  
  public static final int exo_controls_fastforward = 0x7f0802f3;
  
  public static final int exo_controls_fullscreen_enter = 0x7f0802f4;
  
  public static final int exo_controls_fullscreen_exit = 0x7f0802f5;
  
  public static final int exo_controls_next = 0x7f0802f6;
  
  public static final int exo_controls_pause = 0x7f0802f7;
  
  public static final int exo_controls_play = 0x7f0802f8;
  
  public static final int exo_controls_previous = 0x7f0802f9;
  
  public static final int exo_controls_repeat_all = 0x7f0802fa;
  
  public static final int exo_controls_repeat_off = 0x7f0802fb;
  
  public static final int exo_controls_repeat_one = 0x7f0802fc;
  
  public static final int exo_controls_rewind = 0x7f0802fd;
  
  public static final int exo_controls_shuffle_off = 0x7f0802fe;
  
  public static final int exo_controls_shuffle_on = 0x7f0802ff;
  
  public static final int exo_controls_vr = 0x7f080300;
  
  public static final int exo_edit_mode_logo = 0x7f080301;
  
  public static final int exo_ic_audiotrack = 0x7f080302;
  
  public static final int exo_ic_check = 0x7f080303;
  
  public static final int exo_ic_chevron_left = 0x7f080304;
  
  public static final int exo_ic_chevron_right = 0x7f080305;
  
  public static final int exo_ic_default_album_image = 0x7f080306;
  
  public static final int exo_ic_forward = 0x7f080307;
  
  public static final int exo_ic_fullscreen_enter = 0x7f080308;
  
  public static final int exo_ic_fullscreen_exit = 0x7f080309;
  
  public static final int exo_ic_pause_circle_filled = 0x7f08030a;
  
  public static final int exo_ic_play_circle_filled = 0x7f08030b;
  
  public static final int exo_ic_rewind = 0x7f08030c;
  
  public static final int exo_ic_settings = 0x7f08030d;
  
  public static final int exo_ic_skip_next = 0x7f08030e;
  
  public static final int exo_ic_skip_previous = 0x7f08030f;
  
  public static final int exo_ic_speed = 0x7f080310;
  
  public static final int exo_ic_subtitle_off = 0x7f080311;
  
  public static final int exo_ic_subtitle_on = 0x7f080312;
  
  public static final int exo_icon_circular_play = 0x7f080313;
  
  public static final int exo_icon_fastforward = 0x7f080314;
  
  public static final int exo_icon_fullscreen_enter = 0x7f080315;
  
  public static final int exo_icon_fullscreen_exit = 0x7f080316;
  
  public static final int exo_icon_next = 0x7f080317;
  
  public static final int exo_icon_pause = 0x7f080318;
  
  public static final int exo_icon_play = 0x7f080319;
  
  public static final int exo_icon_previous = 0x7f08031a;
  
  public static final int exo_icon_repeat_all = 0x7f08031b;
  
  public static final int exo_icon_repeat_off = 0x7f08031c;
  
  public static final int exo_icon_repeat_one = 0x7f08031d;
  
  public static final int exo_icon_rewind = 0x7f08031e;
  
  public static final int exo_icon_shuffle_off = 0x7f08031f;
  
  public static final int exo_icon_shuffle_on = 0x7f080320;
  
  public static final int exo_icon_stop = 0x7f080321;
  
  public static final int exo_icon_vr = 0x7f080322;
  
  public static final int exo_media_action_repeat_all = 0x7f080323;
  
  public static final int exo_media_action_repeat_off = 0x7f080324;
  
  public static final int exo_media_action_repeat_one = 0x7f080325;
  
  public static final int exo_notification_fastforward = 0x7f080326;
  
  public static final int exo_notification_next = 0x7f080327;
  
  public static final int exo_notification_pause = 0x7f080328;
  
  public static final int exo_notification_play = 0x7f080329;
  
  public static final int exo_notification_previous = 0x7f08032a;
  
  public static final int exo_notification_rewind = 0x7f08032b;
  
  public static final int exo_notification_small_icon = 0x7f08032c;
  
  public static final int exo_notification_stop = 0x7f08032d;
  
  public static final int exo_rounded_rectangle = 0x7f08032e;
  
  public static final int exo_styled_controls_audiotrack = 0x7f08032f;
  
  public static final int exo_styled_controls_check = 0x7f080330;
  
  public static final int exo_styled_controls_fastforward = 0x7f080331;
  
  public static final int exo_styled_controls_fullscreen_enter = 0x7f080332;
  
  public static final int exo_styled_controls_fullscreen_exit = 0x7f080333;
  
  public static final int exo_styled_controls_next = 0x7f080334;
  
  public static final int exo_styled_controls_overflow_hide = 0x7f080335;
  
  public static final int exo_styled_controls_overflow_show = 0x7f080336;
  
  public static final int exo_styled_controls_pause = 0x7f080337;
  
  public static final int exo_styled_controls_play = 0x7f080338;
  
  public static final int exo_styled_controls_previous = 0x7f080339;
  
  public static final int exo_styled_controls_repeat_all = 0x7f08033a;
  
  public static final int exo_styled_controls_repeat_off = 0x7f08033b;
  
  public static final int exo_styled_controls_repeat_one = 0x7f08033c;
  
  public static final int exo_styled_controls_rewind = 0x7f08033d;
  
  public static final int exo_styled_controls_settings = 0x7f08033e;
  
  public static final int exo_styled_controls_shuffle_off = 0x7f08033f;
  
  public static final int exo_styled_controls_shuffle_on = 0x7f080340;
  
  public static final int exo_styled_controls_speed = 0x7f080341;
  
  public static final int exo_styled_controls_subtitle_off = 0x7f080342;
  
  public static final int exo_styled_controls_subtitle_on = 0x7f080343;
  
  public static final int exo_styled_controls_vr = 0x7f080344;
  
  public static final int expand_icon = 0x7f080345;
  
  public static final int field_with_border = 0x7f080346;
  
  public static final int first_match_information_icon = 0x7f080347;
  
  public static final int flag_default = 0x7f080348;
  
  public static final int football_team_header_bg = 0x7f080349;
  
  public static final int form_draw_with_radius = 0x7f08034a;
  
  public static final int form_draw_with_radius_new = 0x7f08034b;
  
  public static final int form_lose_with_radius = 0x7f08034c;
  
  public static final int form_lose_with_radius_new = 0x7f08034d;
  
  public static final int form_win_with_radius = 0x7f08034e;
  
  public static final int form_win_with_radius_new = 0x7f08034f;
  
  public static final int fr = 0x7f080350;
  
  public static final int fyber_clip_drawable = 0x7f080351;
  
  public static final int fyber_info_button = 0x7f080352;
  
  public static final int fyber_logo_green = 0x7f080353;
  
  public static final int fyber_logo_white = 0x7f080354;
  
  public static final int gemini_ad_indicator_icon = 0x7f080355;
  
  public static final int generic_tab_background = 0x7f080356;
  
  public static final int gls_header_divider = 0x7f080357;
  
  public static final int goal_full_logo = 0x7f080358;
  
  public static final int goal_logo = 0x7f080359;
  
  public static final int goal_news_logo = 0x7f08035a;
  
  public static final int googleg_disabled_color_18 = 0x7f08035b;
  
  public static final int googleg_standard_color_18 = 0x7f08035c;
  
  public static final int gray_bg_campaign_code = 0x7f08035d;
  
  public static final int gray_bg_campaign_code_ar = 0x7f08035e;
  
  public static final int gray_spinner_background = 0x7f08035f;
  
  public static final int grey_circle = 0x7f080360;
  
  public static final int header_divider = 0x7f080361;
  
  public static final int header_logo_bg = 0x7f080362;
  
  public static final int header_logo_bg_ar = 0x7f080363;
  
  public static final int header_stroke = 0x7f080364;
  
  public static final int hk = 0x7f080365;
  
  public static final int hr = 0x7f080366;
  
  public static final int hu = 0x7f080367;
  
  public static final int ia_circle_overlay_bg = 0x7f080368;
  
  public static final int ia_close = 0x7f080369;
  
  public static final int ia_collapse = 0x7f08036a;
  
  public static final int ia_expand = 0x7f08036b;
  
  public static final int ia_ib_background = 0x7f08036c;
  
  public static final int ia_ib_close = 0x7f08036d;
  
  public static final int ia_ib_left_arrow = 0x7f08036e;
  
  public static final int ia_ib_refresh = 0x7f08036f;
  
  public static final int ia_ib_right_arrow = 0x7f080370;
  
  public static final int ia_ib_unleft_arrow = 0x7f080371;
  
  public static final int ia_ib_unright_arrow = 0x7f080372;
  
  public static final int ia_mute = 0x7f080373;
  
  public static final int ia_play = 0x7f080374;
  
  public static final int ia_progress_bar_drawable = 0x7f080375;
  
  public static final int ia_round_overlay_bg = 0x7f080376;
  
  public static final int ia_round_overlay_bg_fyber = 0x7f080377;
  
  public static final int ia_round_overlay_bg_with_close = 0x7f080378;
  
  public static final int ia_sel_expand_collapse = 0x7f080379;
  
  public static final int ia_sel_mute = 0x7f08037a;
  
  public static final int ia_sel_mute_w = 0x7f08037b;
  
  public static final int ia_unmute = 0x7f08037c;
  
  public static final int ic_action_areas = 0x7f08037d;
  
  public static final int ic_activity_tutorial_text_logo = 0x7f08037e;
  
  public static final int ic_ad_free_promo = 0x7f08037f;
  
  public static final int ic_add_photo = 0x7f080380;
  
  public static final int ic_ads_menu_bg = 0x7f080381;
  
  public static final int ic_age = 0x7f080382;
  
  public static final int ic_alert_login = 0x7f080383;
  
  public static final int ic_app_logo_m = 0x7f080384;
  
  public static final int ic_app_pro = 0x7f080385;
  
  public static final int ic_arrow_accordion = 0x7f080386;
  
  public static final int ic_arrow_down = 0x7f080387;
  
  public static final int ic_arrow_down_24dp = 0x7f080388;
  
  public static final int ic_arrow_down_forum = 0x7f080389;
  
  public static final int ic_arrow_down_light = 0x7f08038a;
  
  public static final int ic_arrow_down_market_spinner = 0x7f08038b;
  
  public static final int ic_arrow_down_new = 0x7f08038c;
  
  public static final int ic_arrow_down_spinner = 0x7f08038d;
  
  public static final int ic_arrow_elimination = 0x7f08038e;
  
  public static final int ic_arrow_elimination_red = 0x7f08038f;
  
  public static final int ic_arrow_left = 0x7f080390;
  
  public static final int ic_arrow_left_dark = 0x7f080391;
  
  public static final int ic_arrow_left_dark_2 = 0x7f080392;
  
  public static final int ic_arrow_left_header = 0x7f080393;
  
  public static final int ic_arrow_left_header_dark = 0x7f080394;
  
  public static final int ic_arrow_left_new = 0x7f080395;
  
  public static final int ic_arrow_next_double = 0x7f080396;
  
  public static final int ic_arrow_point = 0x7f080397;
  
  public static final int ic_arrow_right = 0x7f080398;
  
  public static final int ic_arrow_right_dark = 0x7f080399;
  
  public static final int ic_arrow_right_header = 0x7f08039a;
  
  public static final int ic_arrow_right_header_dark = 0x7f08039b;
  
  public static final int ic_arrow_right_new = 0x7f08039c;
  
  public static final int ic_arrow_up = 0x7f08039d;
  
  public static final int ic_arrow_up_forum = 0x7f08039e;
  
  public static final int ic_arrow_up_new = 0x7f08039f;
  
  public static final int ic_arrows_my_lineup_new = 0x7f0803a0;
  
  public static final int ic_arrrow_right = 0x7f0803a1;
  
  public static final int ic_asist = 0x7f0803a2;
  
  public static final int ic_assist = 0x7f0803a3;
  
  public static final int ic_atmosphere_layer_video = 0x7f0803a4;
  
  public static final int ic_atmosphere_sound_off = 0x7f0803a5;
  
  public static final int ic_atmosphere_sound_on = 0x7f0803a6;
  
  public static final int ic_atmosphere_upload_fail = 0x7f0803a7;
  
  public static final int ic_atmosphere_upload_success = 0x7f0803a8;
  
  public static final int ic_attendance = 0x7f0803a9;
  
  public static final int ic_audio_pause = 0x7f0803aa;
  
  public static final int ic_audio_play = 0x7f0803ab;
  
  public static final int ic_away_team_flag_first = 0x7f0803ac;
  
  public static final int ic_away_team_flag_second = 0x7f0803ad;
  
  public static final int ic_b_canli_badge = 0x7f0803ae;
  
  public static final int ic_b_canli_badge_active = 0x7f0803af;
  
  public static final int ic_back_icon = 0x7f0803b0;
  
  public static final int ic_back_icon_new = 0x7f0803b1;
  
  public static final int ic_back_right_icon_new = 0x7f0803b2;
  
  public static final int ic_ball = 0x7f0803b3;
  
  public static final int ic_banner_new = 0x7f0803b4;
  
  public static final int ic_baseline_filter = 0x7f0803b5;
  
  public static final int ic_basket_colored_filter = 0x7f0803b6;
  
  public static final int ic_basket_uniform = 0x7f0803b7;
  
  public static final int ic_basketball_assist = 0x7f0803b8;
  
  public static final int ic_basketball_header_bg = 0x7f0803b9;
  
  public static final int ic_basketball_match = 0x7f0803ba;
  
  public static final int ic_basketball_minute = 0x7f0803bb;
  
  public static final int ic_basketball_score = 0x7f0803bc;
  
  public static final int ic_bet_now_bg = 0x7f0803bd;
  
  public static final int ic_betting_partner_nesine = 0x7f0803be;
  
  public static final int ic_betting_partner_super_outcome_info = 0x7f0803bf;
  
  public static final int ic_bg_subscription = 0x7f0803c0;
  
  public static final int ic_block_icon_volleyball = 0x7f0803c1;
  
  public static final int ic_blue_arrow_left = 0x7f0803c2;
  
  public static final int ic_blue_arrow_right = 0x7f0803c3;
  
  public static final int ic_bulletin_live = 0x7f0803c4;
  
  public static final int ic_c_icon = 0x7f0803c5;
  
  public static final int ic_calendar = 0x7f0803c6;
  
  public static final int ic_calendar_frame = 0x7f0803c7;
  
  public static final int ic_calendar_match_between = 0x7f0803c8;
  
  public static final int ic_call_answer = 0x7f0803c9;
  
  public static final int ic_call_answer_low = 0x7f0803ca;
  
  public static final int ic_call_answer_video = 0x7f0803cb;
  
  public static final int ic_call_answer_video_low = 0x7f0803cc;
  
  public static final int ic_call_decline = 0x7f0803cd;
  
  public static final int ic_call_decline_low = 0x7f0803ce;
  
  public static final int ic_campagin_code_successs_icon = 0x7f0803cf;
  
  public static final int ic_campaign_ticket_icon = 0x7f0803d0;
  
  public static final int ic_canli_bilgi = 0x7f0803d1;
  
  public static final int ic_carousel_next_icon = 0x7f0803d2;
  
  public static final int ic_carousel_prev_icon = 0x7f0803d3;
  
  public static final int ic_circle_fb = 0x7f0803d4;
  
  public static final int ic_circle_twitter = 0x7f0803d5;
  
  public static final int ic_circular_checked_cb = 0x7f0803d6;
  
  public static final int ic_circular_unchecked_cb = 0x7f0803d7;
  
  public static final int ic_clock = 0x7f0803d8;
  
  public static final int ic_clock_black_24dp = 0x7f0803d9;
  
  public static final int ic_close = 0x7f0803da;
  
  public static final int ic_close_12px = 0x7f0803db;
  
  public static final int ic_close_icon = 0x7f0803dc;
  
  public static final int ic_close_more = 0x7f0803dd;
  
  public static final int ic_comment_like_empty = 0x7f0803de;
  
  public static final int ic_comment_like_filled = 0x7f0803df;
  
  public static final int ic_comment_mackolik_logo = 0x7f0803e0;
  
  public static final int ic_comment_med_logo = 0x7f0803e1;
  
  public static final int ic_comment_nesine_logo = 0x7f0803e2;
  
  public static final int ic_comment_ps_logo = 0x7f0803e3;
  
  public static final int ic_comment_send = 0x7f0803e4;
  
  public static final int ic_complaint_icon = 0x7f0803e5;
  
  public static final int ic_contact_us_photo = 0x7f0803e6;
  
  public static final int ic_cornor_line_pitch = 0x7f0803e7;
  
  public static final int ic_cotes = 0x7f0803e8;
  
  public static final int ic_cotes_single = 0x7f0803e9;
  
  public static final int ic_cup = 0x7f0803ea;
  
  public static final int ic_cup_final_winner = 0x7f0803eb;
  
  public static final int ic_date = 0x7f0803ec;
  
  public static final int ic_date_of_birth = 0x7f0803ed;
  
  public static final int ic_decrease = 0x7f0803ee;
  
  public static final int ic_decrease_disable = 0x7f0803ef;
  
  public static final int ic_default_team_logo = 0x7f0803f0;
  
  public static final int ic_delete_account_check = 0x7f0803f1;
  
  public static final int ic_delete_account_confirm = 0x7f0803f2;
  
  public static final int ic_delete_atmosphere = 0x7f0803f3;
  
  public static final int ic_delete_fav_odd = 0x7f0803f4;
  
  public static final int ic_dislike = 0x7f0803f5;
  
  public static final int ic_dislike_counter_bg = 0x7f0803f6;
  
  public static final int ic_done = 0x7f0803f7;
  
  public static final int ic_down_arrow = 0x7f0803f8;
  
  public static final int ic_down_arrow_blue = 0x7f0803f9;
  
  public static final int ic_down_arrow_white = 0x7f0803fa;
  
  public static final int ic_drawable_atmosphere_add = 0x7f0803fb;
  
  public static final int ic_drawable_atmosphere_error = 0x7f0803fc;
  
  public static final int ic_eksi_icon = 0x7f0803fd;
  
  public static final int ic_eleven = 0x7f0803fe;
  
  public static final int ic_euro_1 = 0x7f0803ff;
  
  public static final int ic_exclamation = 0x7f080400;
  
  public static final int ic_expand_less = 0x7f080401;
  
  public static final int ic_expand_more = 0x7f080402;
  
  public static final int ic_f1_car = 0x7f080403;
  
  public static final int ic_f1_icon = 0x7f080404;
  
  public static final int ic_f1_side_menu_icon = 0x7f080405;
  
  public static final int ic_f1_standing_icon = 0x7f080406;
  
  public static final int ic_facebook = 0x7f080407;
  
  public static final int ic_facebook_bg = 0x7f080408;
  
  public static final int ic_facebook_bg_v2 = 0x7f080409;
  
  public static final int ic_facebook_login = 0x7f08040a;
  
  public static final int ic_facebook_logo = 0x7f08040b;
  
  public static final int ic_fav_detail_stats_rating_star = 0x7f08040c;
  
  public static final int ic_fav_odd_dialog_close = 0x7f08040d;
  
  public static final int ic_filter = 0x7f08040e;
  
  public static final int ic_filter_selected = 0x7f08040f;
  
  public static final int ic_final_trophy = 0x7f080410;
  
  public static final int ic_five_point = 0x7f080411;
  
  public static final int ic_flame_1 = 0x7f080412;
  
  public static final int ic_flame_2 = 0x7f080413;
  
  public static final int ic_flame_3 = 0x7f080414;
  
  public static final int ic_flame_4 = 0x7f080415;
  
  public static final int ic_flame_5 = 0x7f080416;
  
  public static final int ic_foot = 0x7f080417;
  
  public static final int ic_foot_icon = 0x7f080418;
  
  public static final int ic_football_colored_filter = 0x7f080419;
  
  public static final int ic_football_header_bg = 0x7f08041a;
  
  public static final int ic_force_update = 0x7f08041b;
  
  public static final int ic_free_add_promo = 0x7f08041c;
  
  public static final int ic_fullscreen = 0x7f08041d;
  
  public static final int ic_fullscreen_exit = 0x7f08041e;
  
  public static final int ic_galeri = 0x7f08041f;
  
  public static final int ic_galeri_b = 0x7f080420;
  
  public static final int ic_globe_new = 0x7f080421;
  
  public static final int ic_goal = 0x7f080422;
  
  public static final int ic_google = 0x7f080423;
  
  public static final int ic_google_bg = 0x7f080424;
  
  public static final int ic_google_bg_v2 = 0x7f080425;
  
  public static final int ic_google_login = 0x7f080426;
  
  public static final int ic_google_logo = 0x7f080427;
  
  public static final int ic_green_new_pitch = 0x7f080428;
  
  public static final int ic_greenball = 0x7f080429;
  
  public static final int ic_group_new_icon = 0x7f08042a;
  
  public static final int ic_haber = 0x7f08042b;
  
  public static final int ic_haber_b = 0x7f08042c;
  
  public static final int ic_head_to_head_batch = 0x7f08042d;
  
  public static final int ic_header_flame = 0x7f08042e;
  
  public static final int ic_headphone_live = 0x7f08042f;
  
  public static final int ic_headphone_on = 0x7f080430;
  
  public static final int ic_height = 0x7f080431;
  
  public static final int ic_height_weight_icon = 0x7f080432;
  
  public static final int ic_highlight_arrow_down = 0x7f080433;
  
  public static final int ic_highlight_arrow_up = 0x7f080434;
  
  public static final int ic_home_team_flag_first = 0x7f080435;
  
  public static final int ic_home_team_flag_second = 0x7f080436;
  
  public static final int ic_homepage_basketball_unselected = 0x7f080437;
  
  public static final int ic_homepage_bulten = 0x7f080438;
  
  public static final int ic_homepage_football_unselected = 0x7f080439;
  
  public static final int ic_homepage_iddaa_selected = 0x7f08043a;
  
  public static final int ic_homepage_iddaa_unselected = 0x7f08043b;
  
  public static final int ic_homepage_order = 0x7f08043c;
  
  public static final int ic_homepage_order_selected = 0x7f08043d;
  
  public static final int ic_homepage_select_league = 0x7f08043e;
  
  public static final int ic_homepage_tennis_unselected = 0x7f08043f;
  
  public static final int ic_horse_race = 0x7f080440;
  
  public static final int ic_horse_race_colored_filter = 0x7f080441;
  
  public static final int ic_horse_race_icon = 0x7f080442;
  
  public static final int ic_horse_race_program = 0x7f080443;
  
  public static final int ic_horse_race_program_new = 0x7f080444;
  
  public static final int ic_horse_race_result = 0x7f080445;
  
  public static final int ic_horse_race_result_new = 0x7f080446;
  
  public static final int ic_huawei_bg = 0x7f080447;
  
  public static final int ic_huawei_bg_v2 = 0x7f080448;
  
  public static final int ic_huawei_logo = 0x7f080449;
  
  public static final int ic_human = 0x7f08044a;
  
  public static final int ic_icn_iddaa_logo = 0x7f08044b;
  
  public static final int ic_icon_predictor = 0x7f08044c;
  
  public static final int ic_iddaa_active = 0x7f08044d;
  
  public static final int ic_iddaa_inactive = 0x7f08044e;
  
  public static final int ic_improve_digital = 0x7f08044f;
  
  public static final int ic_increase = 0x7f080450;
  
  public static final int ic_increase_disable = 0x7f080451;
  
  public static final int ic_info = 0x7f080452;
  
  public static final int ic_info_dialog_icon = 0x7f080453;
  
  public static final int ic_info_icon = 0x7f080454;
  
  public static final int ic_info_icon_white = 0x7f080455;
  
  public static final int ic_info_rank_icon = 0x7f080456;
  
  public static final int ic_info_stats_icon = 0x7f080457;
  
  public static final int ic_innovations_icon = 0x7f080458;
  
  public static final int ic_italic_rectangle_with_yellow_bg = 0x7f080459;
  
  public static final int ic_jersey = 0x7f08045a;
  
  public static final int ic_kc_goal = 0x7f08045b;
  
  public static final int ic_keyboard_black_24dp = 0x7f08045c;
  
  public static final int ic_language_check = 0x7f08045d;
  
  public static final int ic_language_icon = 0x7f08045e;
  
  public static final int ic_language_selector_icon = 0x7f08045f;
  
  public static final int ic_launcher_background = 0x7f080460;
  
  public static final int ic_launcher_foreground = 0x7f080461;
  
  public static final int ic_left_arrow_new = 0x7f080462;
  
  public static final int ic_left_arrow_predictor = 0x7f080463;
  
  public static final int ic_left_new = 0x7f080464;
  
  public static final int ic_like = 0x7f080465;
  
  public static final int ic_like_atmosphere = 0x7f080466;
  
  public static final int ic_like_counter_bg = 0x7f080467;
  
  public static final int ic_lineup_ball = 0x7f080468;
  
  public static final int ic_lineup_injury = 0x7f080469;
  
  public static final int ic_lineup_player_rating_star = 0x7f08046a;
  
  public static final int ic_lineup_red_card = 0x7f08046b;
  
  public static final int ic_lineup_uniform = 0x7f08046c;
  
  public static final int ic_lineup_yellow_card = 0x7f08046d;
  
  public static final int ic_list_icon = 0x7f08046e;
  
  public static final int ic_live_iddaa_active = 0x7f08046f;
  
  public static final int ic_live_iddaa_inactive = 0x7f080470;
  
  public static final int ic_live_match_highlight_play = 0x7f080471;
  
  public static final int ic_location = 0x7f080472;
  
  public static final int ic_logo_mackolik = 0x7f080473;
  
  public static final int ic_m3_chip_check = 0x7f080474;
  
  public static final int ic_m3_chip_checked_circle = 0x7f080475;
  
  public static final int ic_m3_chip_close = 0x7f080476;
  
  public static final int ic_m_logo = 0x7f080477;
  
  public static final int ic_m_scores_pitch_logo = 0x7f080478;
  
  public static final int ic_mackolik_pitch_bg = 0x7f080479;
  
  public static final int ic_mackolik_pitch_bg_rounded = 0x7f08047a;
  
  public static final int ic_mackolik_pitch_logo = 0x7f08047b;
  
  public static final int ic_mackolik_reklamsiz_dump = 0x7f08047c;
  
  public static final int ic_market_value = 0x7f08047d;
  
  public static final int ic_match = 0x7f08047e;
  
  public static final int ic_match_calendar = 0x7f08047f;
  
  public static final int ic_match_icon_played = 0x7f080480;
  
  public static final int ic_match_note = 0x7f080481;
  
  public static final int ic_match_player_changes = 0x7f080482;
  
  public static final int ic_matches_active = 0x7f080483;
  
  public static final int ic_matches_inactive = 0x7f080484;
  
  public static final int ic_matchoholic_logo = 0x7f080485;
  
  /**
   * As with the pair near the top of the class, the trailing underscore makes this a separate
   * field from ic_matchoholic_logo. Its value, 0x7f080486, is one more than that field's
   * 0x7f080485.
   */
  public static final int ic_matchoholic_logo_ = 0x7f080486;
  
  public static final int ic_matchoholic_logo_small = 0x7f080487;
  
  public static final int ic_matchoholic_pitch_bg = 0x7f080488;
  
  public static final int ic_max_seek = 0x7f080489;
  
  public static final int ic_med_header_logo = 0x7f08048a;
  
  public static final int ic_med_logo = 0x7f08048b;
  
  public static final int ic_med_pitch_bg = 0x7f08048c;
  
  public static final int ic_med_pitch_bg_rounded = 0x7f08048d;
  
  public static final int ic_med_pitch_logo = 0x7f08048e;
  
  public static final int ic_media_close = 0x7f08048f;
  
  public static final int ic_media_collapse_fullscreen = 0x7f080490;
  
  public static final int ic_media_expand_fullscreen = 0x7f080491;
  
  public static final int ic_media_forward = 0x7f080492;
  
  public static final int ic_media_minify = 0x7f080493;
  
  public static final int ic_media_pause = 0x7f080494;
  
  public static final int ic_media_play = 0x7f080495;
  
  public static final int ic_media_rewind = 0x7f080496;
  
  public static final int ic_menu_new = 0x7f080497;
  
  public static final int ic_menu_right = 0x7f080498;
  
  public static final int ic_mic = 0x7f080499;
  
  public static final int ic_mic_new = 0x7f08049a;
  
  public static final int ic_min_seek = 0x7f08049b;
  
  public static final int ic_minus_circle = 0x7f08049c;
  
  public static final int ic_missed_penalty = 0x7f08049d;
  
  public static final int ic_missed_penalty_rugby = 0x7f08049e;
  
  public static final int ic_mk_news = 0x7f08049f;
  
  public static final int ic_momentum_logo = 0x7f0804a0;
  
  public static final int ic_more_page_basketball = 0x7f0804a1;
  
  public static final int ic_more_page_contact_us = 0x7f0804a2;
  
  public static final int ic_more_page_fav = 0x7f0804a3;
  
  public static final int ic_more_page_football = 0x7f0804a4;
  
  public static final int ic_more_page_homepage_news = 0x7f0804a5;
  
  public static final int ic_more_page_iddaa = 0x7f0804a6;
  
  public static final int ic_more_page_livescore_order = 0x7f0804a7;
  
  public static final int ic_more_page_livescores = 0x7f0804a8;
  
  public static final int ic_more_page_nesine_icon = 0x7f0804a9;
  
  public static final int ic_more_page_new = 0x7f0804aa;
  
  public static final int ic_more_page_news = 0x7f0804ab;
  
  public static final int ic_more_page_notification = 0x7f0804ac;
  
  public static final int ic_more_page_play = 0x7f0804ad;
  
  public static final int ic_more_page_point_table = 0x7f0804ae;
  
  public static final int ic_more_page_pro = 0x7f0804af;
  
  public static final int ic_more_page_rate_us = 0x7f0804b0;
  
  public static final int ic_more_page_rugby = 0x7f0804b1;
  
  public static final int ic_more_page_settings = 0x7f0804b2;
  
  public static final int ic_more_page_topical = 0x7f0804b3;
  
  public static final int ic_more_page_tv_schedule = 0x7f0804b4;
  
  public static final int ic_more_page_video = 0x7f0804b5;
  
  public static final int ic_more_page_voleybol = 0x7f0804b6;
  
  public static final int ic_more_page_write_us = 0x7f0804b7;
  
  public static final int ic_mscores_logo = 0x7f0804b8;
  
  public static final int ic_mscores_pitch_bg = 0x7f0804b9;
  
  public static final int ic_mtrl_checked_circle = 0x7f0804ba;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0804bb;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0804bc;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0804bd;
  
  public static final int ic_navigate_stadium = 0x7f0804be;
  
  public static final int ic_nesine_anket = 0x7f0804bf;
  
  public static final int ic_nesine_iddaa = 0x7f0804c0;
  
  public static final int ic_nesine_logo = 0x7f0804c1;
  
  public static final int ic_nesine_logo_base = 0x7f0804c2;
  
  public static final int ic_nesine_logo_with_yellow_bg = 0x7f0804c3;
  
  public static final int ic_nesine_play = 0x7f0804c4;
  
  public static final int ic_nesine_predictor_logo = 0x7f0804c5;
  
  public static final int ic_new_icon = 0x7f0804c6;
  
  public static final int ic_new_pitch = 0x7f0804c7;
  
  public static final int ic_new_share_icon = 0x7f0804c8;
  
  public static final int ic_new_tag_icon = 0x7f0804c9;
  
  public static final int ic_news_active = 0x7f0804ca;
  
  public static final int ic_news_detail_share = 0x7f0804cb;
  
  public static final int ic_news_icon = 0x7f0804cc;
  
  public static final int ic_news_inactive = 0x7f0804cd;
  
  public static final int ic_next_arrow = 0x7f0804ce;
  
  public static final int ic_next_double_arrow = 0x7f0804cf;
  
  public static final int ic_no_record_filter = 0x7f0804d0;
  
  public static final int ic_notification = 0x7f0804d1;
  
  public static final int ic_number_shape = 0x7f0804d2;
  
  public static final int ic_odd_push_bell = 0x7f0804d3;
  
  public static final int ic_odd_push_fav_star = 0x7f0804d4;
  
  public static final int ic_odd_push_fav_star_black = 0x7f0804d5;
  
  public static final int ic_offensive_direction = 0x7f0804d6;
  
  public static final int ic_onboarding_logo = 0x7f0804d7;
  
  public static final int ic_open_btn = 0x7f0804d8;
  
  public static final int ic_opta = 0x7f0804d9;
  
  public static final int ic_opta_bg = 0x7f0804da;
  
  public static final int ic_parions_banner = 0x7f0804db;
  
  public static final int ic_parions_banner_small = 0x7f0804dc;
  
  public static final int ic_parions_parier_button = 0x7f0804dd;
  
  public static final int ic_pause_atmosphere = 0x7f0804de;
  
  public static final int ic_photo_video = 0x7f0804df;
  
  public static final int ic_pitch_not_ready_info = 0x7f0804e0;
  
  public static final int ic_pitch_position = 0x7f0804e1;
  
  public static final int ic_pitch_v2 = 0x7f0804e2;
  
  public static final int ic_pitch_v2_new = 0x7f0804e3;
  
  public static final int ic_place_of_birth = 0x7f0804e4;
  
  public static final int ic_play_active = 0x7f0804e5;
  
  public static final int ic_play_atmosphere = 0x7f0804e6;
  
  public static final int ic_play_csb = 0x7f0804e7;
  
  public static final int ic_play_goal = 0x7f0804e8;
  
  public static final int ic_play_new = 0x7f0804e9;
  
  public static final int ic_play_passive = 0x7f0804ea;
  
  public static final int ic_player_age = 0x7f0804eb;
  
  public static final int ic_player_career_assist = 0x7f0804ec;
  
  public static final int ic_player_career_assist_white = 0x7f0804ed;
  
  public static final int ic_player_career_eleven = 0x7f0804ee;
  
  public static final int ic_player_career_eleven_white = 0x7f0804ef;
  
  public static final int ic_player_career_goal = 0x7f0804f0;
  
  public static final int ic_player_career_red_card = 0x7f0804f1;
  
  public static final int ic_player_career_yellow_card = 0x7f0804f2;
  
  public static final int ic_player_detail_stats_rating_star = 0x7f0804f3;
  
  public static final int ic_player_detail_stats_rating_star_selected = 0x7f0804f4;
  
  public static final int ic_player_empty = 0x7f0804f5;
  
  public static final int ic_player_match = 0x7f0804f6;
  
  public static final int ic_player_name = 0x7f0804f7;
  
  public static final int ic_player_no_information = 0x7f0804f8;
  
  public static final int ic_player_of_match_1 = 0x7f0804f9;
  
  public static final int ic_player_of_match_bg = 0x7f0804fa;
  
  public static final int ic_player_of_match_bg_rtl = 0x7f0804fb;
  
  public static final int ic_player_of_match_rtl = 0x7f0804fc;
  
  public static final int ic_player_of_player = 0x7f0804fd;
  
  public static final int ic_player_of_player_rtl = 0x7f0804fe;
  
  public static final int ic_plus = 0x7f0804ff;
  
  public static final int ic_plus_circle = 0x7f080500;
  
  public static final int ic_plus_lineup = 0x7f080501;
  
  public static final int ic_plus_more = 0x7f080502;
  
  public static final int ic_podcast_forward = 0x7f080503;
  
  public static final int ic_podcast_live = 0x7f080504;
  
  public static final int ic_podcast_live_passive = 0x7f080505;
  
  public static final int ic_podcast_pause = 0x7f080506;
  
  public static final int ic_podcast_play = 0x7f080507;
  
  public static final int ic_podcast_rewind = 0x7f080508;
  
  public static final int ic_podcast_temp_background = 0x7f080509;
  
  public static final int ic_points_icon_kadro = 0x7f08050a;
  
  public static final int ic_position = 0x7f08050b;
  
  public static final int ic_position_arrow = 0x7f08050c;
  
  public static final int ic_position_icon = 0x7f08050d;
  
  public static final int ic_position_icon_kadro = 0x7f08050e;
  
  public static final int ic_position_icon_volleyball = 0x7f08050f;
  
  public static final int ic_possible_new = 0x7f080510;
  
  public static final int ic_possible_pitch = 0x7f080511;
  
  public static final int ic_post_match_highlight_play = 0x7f080512;
  
  public static final int ic_predictor_info_icon = 0x7f080513;
  
  public static final int ic_profile_user = 0x7f080514;
  
  public static final int ic_radio_button_predictor = 0x7f080515;
  
  public static final int ic_radio_button_selected = 0x7f080516;
  
  public static final int ic_radio_button_survey = 0x7f080517;
  
  public static final int ic_radio_button_survey_selected = 0x7f080518;
  
  public static final int ic_radiobutton = 0x7f080519;
  
  public static final int ic_ranking = 0x7f08051a;
  
  public static final int ic_rating_star = 0x7f08051b;
  
  public static final int ic_rating_star_black = 0x7f08051c;
  
  public static final int ic_rebound_icon_kadro = 0x7f08051d;
  
  public static final int ic_rectangle = 0x7f08051e;
  
  public static final int ic_red_arrow_left = 0x7f08051f;
  
  public static final int ic_red_arrow_right = 0x7f080520;
  
  public static final int ic_referee = 0x7f080521;
  
  public static final int ic_referee_avar = 0x7f080522;
  
  public static final int ic_referee_flag = 0x7f080523;
  
  public static final int ic_referee_var = 0x7f080524;
  
  public static final int ic_refree_icon_rugby = 0x7f080525;
  
  public static final int ic_reklam = 0x7f080526;
  
  public static final int ic_reklam_b = 0x7f080527;
  
  public static final int ic_right_arrow_new = 0x7f080528;
  
  public static final int ic_right_arrow_predictor = 0x7f080529;
  
  public static final int ic_right_back_icon = 0x7f08052a;
  
  public static final int ic_rip = 0x7f08052b;
  
  public static final int ic_rugby_ball_orange = 0x7f08052c;
  
  public static final int ic_rugby_colored_filter = 0x7f08052d;
  
  public static final int ic_rugby_header_bg = 0x7f08052e;
  
  public static final int ic_rugby_icon = 0x7f08052f;
  
  public static final int ic_rugby_penaltytry_event = 0x7f080530;
  
  public static final int ic_saha_sut = 0x7f080531;
  
  public static final int ic_sahadan_pitch_logo = 0x7f080532;
  
  public static final int ic_score_icon_volleyball = 0x7f080533;
  
  public static final int ic_search_icon = 0x7f080534;
  
  public static final int ic_search_icon_48 = 0x7f080535;
  
  public static final int ic_search_new = 0x7f080536;
  
  public static final int ic_search_new_black = 0x7f080537;
  
  public static final int ic_season_arrow_down = 0x7f080538;
  
  public static final int ic_season_arrow_down_black = 0x7f080539;
  
  public static final int ic_share = 0x7f08053a;
  
  public static final int ic_share_with_facebook = 0x7f08053b;
  
  public static final int ic_share_with_twitter = 0x7f08053c;
  
  public static final int ic_share_with_x = 0x7f08053d;
  
  public static final int ic_show_less = 0x7f08053e;
  
  public static final int ic_show_less_white = 0x7f08053f;
  
  public static final int ic_show_more = 0x7f080540;
  
  public static final int ic_show_more_black = 0x7f080541;
  
  public static final int ic_show_more_white = 0x7f080542;
  
  public static final int ic_smash_circle = 0x7f080543;
  
  public static final int ic_smash_head_of_arrow = 0x7f080544;
  
  public static final int ic_sms = 0x7f080545;
  
  public static final int ic_sms_confirmation = 0x7f080546;
  
  public static final int ic_socios = 0x7f080547;
  
  public static final int ic_socios_logo = 0x7f080548;
  
  public static final int ic_socios_news = 0x7f080549;
  
  public static final int ic_socios_text = 0x7f08054a;
  
  public static final int ic_splash_m_scores = 0x7f08054b;
  
  public static final int ic_sports_on_tv = 0x7f08054c;
  
  public static final int ic_stadium = 0x7f08054d;
  
  public static final int ic_stadium_capacity = 0x7f08054e;
  
  public static final int ic_standings_active = 0x7f08054f;
  
  public static final int ic_standings_inactive = 0x7f080550;
  
  public static final int ic_star_fill_new = 0x7f080551;
  
  public static final int ic_star_fill_new_black = 0x7f080552;
  
  public static final int ic_star_new = 0x7f080553;
  
  public static final int ic_star_new_big = 0x7f080554;
  
  public static final int ic_star_new_tag_bg = 0x7f080555;
  
  public static final int ic_star_new_white = 0x7f080556;
  
  public static final int ic_stat_assist = 0x7f080557;
  
  public static final int ic_stat_fill_1 = 0x7f080558;
  
  public static final int ic_statistics = 0x7f080559;
  
  public static final int ic_stats_live_fact_bg = 0x7f08055a;
  
  public static final int ic_stats_live_fact_text_bg = 0x7f08055b;
  
  public static final int ic_stop_csb = 0x7f08055c;
  
  public static final int ic_subscribe_phone = 0x7f08055d;
  
  public static final int ic_survey_body_background = 0x7f08055e;
  
  public static final int ic_survey_countdown = 0x7f08055f;
  
  public static final int ic_survey_header_background = 0x7f080560;
  
  public static final int ic_survey_header_sponsor = 0x7f080561;
  
  public static final int ic_survey_winner_player_rating = 0x7f080562;
  
  public static final int ic_switch_thumb = 0x7f080563;
  
  public static final int ic_switch_track = 0x7f080564;
  
  public static final int ic_tab_star = 0x7f080565;
  
  public static final int ic_tahmin = 0x7f080566;
  
  public static final int ic_tahmin_b = 0x7f080567;
  
  public static final int ic_team_captain_background = 0x7f080568;
  
  public static final int ic_team_page_match_check = 0x7f080569;
  
  public static final int ic_team_page_match_close = 0x7f08056a;
  
  public static final int ic_team_page_match_warning = 0x7f08056b;
  
  public static final int ic_tenis_filtered_color_filter = 0x7f08056c;
  
  public static final int ic_tennis_form_header = 0x7f08056d;
  
  public static final int ic_tennis_header_bg = 0x7f08056e;
  
  public static final int ic_tennis_prize = 0x7f08056f;
  
  public static final int ic_tennis_set_ball = 0x7f080570;
  
  public static final int ic_tennis_set_ball_black = 0x7f080571;
  
  public static final int ic_three_point = 0x7f080572;
  
  public static final int ic_tmo_refree = 0x7f080573;
  
  public static final int ic_tmo_rugby = 0x7f080574;
  
  public static final int ic_token_market = 0x7f080575;
  
  public static final int ic_toolbar_menu = 0x7f080576;
  
  public static final int ic_toolbar_search = 0x7f080577;
  
  public static final int ic_transfer_agenda = 0x7f080578;
  
  public static final int ic_transfer_arrow = 0x7f080579;
  
  public static final int ic_transfer_arrow_main = 0x7f08057a;
  
  public static final int ic_tv = 0x7f08057b;
  
  public static final int ic_tv_new = 0x7f08057c;
  
  public static final int ic_tv_now_share_bg = 0x7f08057d;
  
  public static final int ic_tv_schedule_live = 0x7f08057e;
  
  public static final int ic_two_point = 0x7f08057f;
  
  public static final int ic_umbrella_background = 0x7f080580;
  
  public static final int ic_uniform = 0x7f080581;
  
  public static final int ic_unselect_shape = 0x7f080582;
  
  public static final int ic_unselected_area_shape = 0x7f080583;
  
  public static final int ic_up_arrow = 0x7f080584;
  
  public static final int ic_user_voted_predictor = 0x7f080585;
  
  public static final int ic_var_icon = 0x7f080586;
  
  public static final int ic_vertical_line = 0x7f080587;
  
  public static final int ic_video = 0x7f080588;
  
  public static final int ic_video_b = 0x7f080589;
  
  public static final int ic_video_icon = 0x7f08058a;
  
  public static final int ic_video_play_lib = 0x7f08058b;
  
  public static final int ic_volley_bell = 0x7f08058c;
  
  public static final int ic_volley_break = 0x7f08058d;
  
  public static final int ic_volley_red_card = 0x7f08058e;
  
  public static final int ic_volley_yellow_card = 0x7f08058f;
  
  public static final int ic_volley_yellow_red_card = 0x7f080590;
  
  public static final int ic_volley_yellow_red_differ_hands = 0x7f080591;
  
  public static final int ic_volleyball_block = 0x7f080592;
  
  public static final int ic_volleyball_colored_filter = 0x7f080593;
  
  public static final int ic_volleyball_header_bg = 0x7f080594;
  
  public static final int ic_volleyball_icon = 0x7f080595;
  
  public static final int ic_volleyball_match = 0x7f080596;
  
  public static final int ic_volleyball_score = 0x7f080597;
  
  public static final int ic_weight = 0x7f080598;
  
  public static final int ic_whistle = 0x7f080599;
  
  public static final int icn_back = 0x7f08059a;
  
  public static final int icn_check = 0x7f08059b;
  
  public static final int icn_fav_star = 0x7f08059c;
  
  public static final int icn_fav_star_black = 0x7f08059d;
  
  public static final int icn_fav_star_player_stats_selected = 0x7f08059e;
  
  public static final int icn_fav_star_selected = 0x7f08059f;
  
  public static final int icn_fav_star_unselected = 0x7f0805a0;
  
  public static final int icn_match_assist = 0x7f0805a1;
  
  public static final int icn_match_ball = 0x7f0805a2;
  
  public static final int icn_match_own_goal = 0x7f0805a3;
  
  public static final int icn_match_penalty_goal = 0x7f0805a4;
  
  public static final int icn_match_penalty_missed = 0x7f0805a5;
  
  public static final int icn_match_red_card = 0x7f0805a6;
  
  public static final int icn_match_red_yellow_card = 0x7f0805a7;
  
  public static final int icn_match_substitution = 0x7f0805a8;
  
  public static final int icn_match_substitution_in = 0x7f0805a9;
  
  public static final int icn_match_substitution_new = 0x7f0805aa;
  
  public static final int icn_match_substitution_out = 0x7f0805ab;
  
  public static final int icn_match_whistle = 0x7f0805ac;
  
  public static final int icn_match_yellow_card = 0x7f0805ad;
  
  public static final int icn_share = 0x7f0805ae;
  
  public static final int ico_goal_live = 0x7f0805af;
  
  public static final int icon_adchoices = 0x7f0805b0;
  
  public static final int icon_close = 0x7f0805b1;
  
  public static final int icon_contact = 0x7f0805b2;
  
  public static final int icon_legionnaire = 0x7f0805b3;
  
  public static final int icon_more = 0x7f0805b4;
  
  public static final int icon_skip = 0x7f0805b5;
  
  public static final int icon_soundoff = 0x7f0805b6;
  
  public static final int icon_soundon = 0x7f0805b7;
  
  public static final int icon_watermark_gallery = 0x7f0805b8;
  
  public static final int icon_watermark_video = 0x7f0805b9;
  
  public static final int icon_youtube = 0x7f0805ba;
  
  public static final int id_id = 0x7f0805bb;
  
  public static final int iddaa_background_tab = 0x7f0805bc;
  
  public static final int illustration_favourites = 0x7f0805bd;
  
  public static final int illustrationball = 0x7f0805be;
  
  public static final int illustrationcup = 0x7f0805bf;
  
  public static final int illustrationshirt = 0x7f0805c0;
  
  public static final int illustrationteam = 0x7f0805c1;
  
  public static final int im_back = 0x7f0805c2;
  
  public static final int im_close_button = 0x7f0805c3;
  
  public static final int im_close_icon = 0x7f0805c4;
  
  public static final int im_close_transparent = 0x7f0805c5;
  
  public static final int im_forward_active = 0x7f0805c6;
  
  public static final int im_forward_inactive = 0x7f0805c7;
  
  public static final int im_mute = 0x7f0805c8;
  
  public static final int im_pause = 0x7f0805c9;
  
  public static final int im_play = 0x7f0805ca;
  
  public static final int im_refresh = 0x7f0805cb;
  
  public static final int im_unmute = 0x7f0805cc;
  
  public static final int image_momentum_popup = 0x7f0805cd;
  
  public static final int infor_bar_background = 0x7f0805ce;
  
  public static final int iran = 0x7f0805cf;
  
  public static final int it = 0x7f0805d0;
  
  public static final int item_liveblog_bullet = 0x7f0805d1;
  
  public static final int item_liveblog_icon = 0x7f0805d2;
  
  public static final int jp = 0x7f0805d3;
  
  public static final int jz_add_volume = 0x7f0805d4;
  
  public static final int jz_back_normal = 0x7f0805d5;
  
  public static final int jz_back_pressed = 0x7f0805d6;
  
  public static final int jz_back_tiny_normal = 0x7f0805d7;
  
  public static final int jz_back_tiny_pressed = 0x7f0805d8;
  
  public static final int jz_backward_icon = 0x7f0805d9;
  
  public static final int jz_battery_level_10 = 0x7f0805da;
  
  public static final int jz_battery_level_100 = 0x7f0805db;
  
  public static final int jz_battery_level_30 = 0x7f0805dc;
  
  public static final int jz_battery_level_50 = 0x7f0805dd;
  
  public static final int jz_battery_level_70 = 0x7f0805de;
  
  public static final int jz_battery_level_90 = 0x7f0805df;
  
  public static final int jz_bottom_bg = 0x7f0805e0;
  
  public static final int jz_bottom_progress = 0x7f0805e1;
  
  public static final int jz_bottom_seek_poster = 0x7f0805e2;
  
  public static final int jz_bottom_seek_progress = 0x7f0805e3;
  
  public static final int jz_brightness_video = 0x7f0805e4;
  
  public static final int jz_clarity_popwindow_bg = 0x7f0805e5;
  
  public static final int jz_click_back_selector = 0x7f0805e6;
  
  public static final int jz_click_back_tiny_selector = 0x7f0805e7;
  
  public static final int jz_click_pause_selector = 0x7f0805e8;
  
  public static final int jz_click_play_selector = 0x7f0805e9;
  
  public static final int jz_click_replay_selector = 0x7f0805ea;
  
  public static final int jz_click_share_selector = 0x7f0805eb;
  
  public static final int jz_close_volume = 0x7f0805ec;
  
  public static final int jz_dialog_progress = 0x7f0805ed;
  
  public static final int jz_dialog_progress_bg = 0x7f0805ee;
  
  public static final int jz_enlarge = 0x7f0805ef;
  
  public static final int jz_forward_icon = 0x7f0805f0;
  
  public static final int jz_loading = 0x7f0805f1;
  
  public static final int jz_loading_bg = 0x7f0805f2;
  
  public static final int jz_pause_normal = 0x7f0805f3;
  
  public static final int jz_pause_pressed = 0x7f0805f4;
  
  public static final int jz_play_normal = 0x7f0805f5;
  
  public static final int jz_play_pressed = 0x7f0805f6;
  
  public static final int jz_restart_normal = 0x7f0805f7;
  
  public static final int jz_restart_pressed = 0x7f0805f8;
  
  public static final int jz_retry = 0x7f0805f9;
  
  public static final int jz_seek_poster_normal = 0x7f0805fa;
  
  public static final int jz_seek_poster_pressed = 0x7f0805fb;
  
  public static final int jz_share_normal = 0x7f0805fc;
  
  public static final int jz_share_pressed = 0x7f0805fd;
  
  public static final int jz_shrink = 0x7f0805fe;
  
  public static final int jz_title_bg = 0x7f0805ff;
  
  public static final int jz_volume_icon = 0x7f080600;
  
  public static final int jz_volume_progress_bg = 0x7f080601;
  
  public static final int kr = 0x7f080602;
  
  public static final int larger_arrow_left = 0x7f080603;
  
  public static final int larger_arrow_right = 0x7f080604;
  
  public static final int last_reply_bg = 0x7f080605;
  
  public static final int last_reply_left_bg = 0x7f080606;
  
  public static final int last_reply_right_bg = 0x7f080607;
  
  public static final int layout_bg_white_rounded = 0x7f080608;
  
  public static final int left_arrow = 0x7f080609;
  
  public static final int left_menu_my_team_lineup = 0x7f08060a;
  
  public static final int left_menu_sports_scrollbar_thumb = 0x7f08060b;
  
  public static final int left_menu_sports_scrollbar_track = 0x7f08060c;
  
  public static final int left_rounded_green = 0x7f08060d;
  
  public static final int left_rounded_white = 0x7f08060e;
  
  public static final int lig_basket_bg = 0x7f08060f;
  
  public static final int lig_header_bg = 0x7f080610;
  
  public static final int lig_rugby_bg = 0x7f080611;
  
  public static final int lig_volleybol_bg = 0x7f080612;
  
  public static final int linear_gradient = 0x7f080613;
  
  public static final int lineup_market_bg = 0x7f080614;
  
  public static final int lineup_possible_bg = 0x7f080615;
  
  public static final int lineup_possible_med_bg = 0x7f080616;
  
  public static final int list_icon_onedio = 0x7f080617;
  
  public static final int list_transfer_talk_divider = 0x7f080618;
  
  public static final int live_scores_button = 0x7f080619;
  
  public static final int m3_appbar_background = 0x7f08061a;
  
  public static final int m3_popupmenu_background_overlay = 0x7f08061b;
  
  public static final int m3_radiobutton_ripple = 0x7f08061c;
  
  public static final int m3_selection_control_ripple = 0x7f08061d;
  
  public static final int m3_tabs_background = 0x7f08061e;
  
  public static final int m3_tabs_line_indicator = 0x7f08061f;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f080620;
  
  public static final int m3_tabs_transparent_background = 0x7f080621;
  
  public static final int mackolik_club_rank_info = 0x7f080622;
  
  public static final int mackolik_country_rank_info = 0x7f080623;
  
  public static final int main_pager_background = 0x7f080624;
  
  public static final int match_header_bg = 0x7f080625;
  
  public static final int match_line_ups_item_inactive_background = 0x7f080626;
  
  public static final int match_table_move_down = 0x7f080627;
  
  public static final int match_table_move_up = 0x7f080628;
  
  public static final int material_cursor_drawable = 0x7f080629;
  
  public static final int material_ic_calendar_black_24dp = 0x7f08062a;
  
  public static final int material_ic_clear_black_24dp = 0x7f08062b;
  
  public static final int material_ic_edit_black_24dp = 0x7f08062c;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08062d;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08062e;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08062f;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080630;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080631;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080632;
  
  public static final int mbridge_arrow_down_white = 0x7f080633;
  
  public static final int mbridge_arrow_down_white_blackbg = 0x7f080634;
  
  public static final int mbridge_arrow_up_black = 0x7f080635;
  
  public static final int mbridge_arrow_up_white = 0x7f080636;
  
  public static final int mbridge_banner_close = 0x7f080637;
  
  public static final int mbridge_bottom_media_control = 0x7f080638;
  
  public static final int mbridge_cm_alertview_bg = 0x7f080639;
  
  public static final int mbridge_cm_alertview_cancel_bg = 0x7f08063a;
  
  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f08063b;
  
  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f08063c;
  
  public static final int mbridge_cm_alertview_confirm_bg = 0x7f08063d;
  
  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f08063e;
  
  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f08063f;
  
  public static final int mbridge_cm_backward = 0x7f080640;
  
  public static final int mbridge_cm_backward_disabled = 0x7f080641;
  
  public static final int mbridge_cm_backward_nor = 0x7f080642;
  
  public static final int mbridge_cm_backward_selected = 0x7f080643;
  
  public static final int mbridge_cm_browser = 0x7f080644;
  
  public static final int mbridge_cm_btn_shake = 0x7f080645;
  
  public static final int mbridge_cm_circle_50black = 0x7f080646;
  
  public static final int mbridge_cm_end_animation = 0x7f080647;
  
  public static final int mbridge_cm_exits = 0x7f080648;
  
  public static final int mbridge_cm_exits_nor = 0x7f080649;
  
  public static final int mbridge_cm_exits_selected = 0x7f08064a;
  
  public static final int mbridge_cm_feedback_btn_bg = 0x7f08064b;
  
  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f08064c;
  
  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f08064d;
  
  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f08064e;
  
  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f08064f;
  
  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f080650;
  
  public static final int mbridge_cm_forward = 0x7f080651;
  
  public static final int mbridge_cm_forward_disabled = 0x7f080652;
  
  public static final int mbridge_cm_forward_nor = 0x7f080653;
  
  public static final int mbridge_cm_forward_selected = 0x7f080654;
  
  public static final int mbridge_cm_head = 0x7f080655;
  
  public static final int mbridge_cm_highlight = 0x7f080656;
  
  public static final int mbridge_cm_progress = 0x7f080657;
  
  public static final int mbridge_cm_progress_drawable = 0x7f080658;
  
  public static final int mbridge_cm_progress_icon = 0x7f080659;
  
  public static final int mbridge_cm_refresh = 0x7f08065a;
  
  public static final int mbridge_cm_refresh_nor = 0x7f08065b;
  
  public static final int mbridge_cm_refresh_selected = 0x7f08065c;
  
  public static final int mbridge_cm_tail = 0x7f08065d;
  
  public static final int mbridge_demo_star_nor = 0x7f08065e;
  
  public static final int mbridge_demo_star_sel = 0x7f08065f;
  
  public static final int mbridge_download_message_dialog_star_sel = 0x7f080660;
  
  public static final int mbridge_download_message_dilaog_star_nor = 0x7f080661;
  
  public static final int mbridge_finger_media_control = 0x7f080662;
  
  public static final int mbridge_icon_click_circle = 0x7f080663;
  
  public static final int mbridge_icon_click_hand = 0x7f080664;
  
  public static final int mbridge_icon_play_bg = 0x7f080665;
  
  public static final int mbridge_interstitial_close = 0x7f080666;
  
  public static final int mbridge_interstitial_over = 0x7f080667;
  
  public static final int mbridge_native_advanced_close_icon = 0x7f080668;
  
  public static final int mbridge_native_bg_loading_camera = 0x7f080669;
  
  public static final int mbridge_nativex_close = 0x7f08066a;
  
  public static final int mbridge_nativex_cta_land_nor = 0x7f08066b;
  
  public static final int mbridge_nativex_cta_land_pre = 0x7f08066c;
  
  public static final int mbridge_nativex_cta_por_nor = 0x7f08066d;
  
  public static final int mbridge_nativex_cta_por_pre = 0x7f08066e;
  
  public static final int mbridge_nativex_full_land_close = 0x7f08066f;
  
  public static final int mbridge_nativex_full_protial_close = 0x7f080670;
  
  public static final int mbridge_nativex_fullview_background = 0x7f080671;
  
  public static final int mbridge_nativex_pause = 0x7f080672;
  
  public static final int mbridge_nativex_play = 0x7f080673;
  
  public static final int mbridge_nativex_play_bg = 0x7f080674;
  
  public static final int mbridge_nativex_play_progress = 0x7f080675;
  
  public static final int mbridge_nativex_sound1 = 0x7f080676;
  
  public static final int mbridge_nativex_sound2 = 0x7f080677;
  
  public static final int mbridge_nativex_sound3 = 0x7f080678;
  
  public static final int mbridge_nativex_sound4 = 0x7f080679;
  
  public static final int mbridge_nativex_sound5 = 0x7f08067a;
  
  public static final int mbridge_nativex_sound6 = 0x7f08067b;
  
  public static final int mbridge_nativex_sound7 = 0x7f08067c;
  
  public static final int mbridge_nativex_sound8 = 0x7f08067d;
  
  public static final int mbridge_nativex_sound_animation = 0x7f08067e;
  
  public static final int mbridge_nativex_sound_bg = 0x7f08067f;
  
  public static final int mbridge_nativex_sound_close = 0x7f080680;
  
  public static final int mbridge_nativex_sound_open = 0x7f080681;
  
  public static final int mbridge_order_layout_list_bg = 0x7f080682;
  
  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f080683;
  
  public static final int mbridge_reward_close = 0x7f080684;
  
  public static final int mbridge_reward_close_ec = 0x7f080685;
  
  public static final int mbridge_reward_end_card_shape_bg = 0x7f080686;
  
  public static final int mbridge_reward_end_close_shape_oval = 0x7f080687;
  
  public static final int mbridge_reward_end_land_shape = 0x7f080688;
  
  public static final int mbridge_reward_end_pager_logo = 0x7f080689;
  
  public static final int mbridge_reward_end_shape_oval = 0x7f08068a;
  
  public static final int mbridge_reward_flag_cn = 0x7f08068b;
  
  public static final int mbridge_reward_flag_en = 0x7f08068c;
  
  public static final int mbridge_reward_more_offer_default_bg = 0x7f08068d;
  
  public static final int mbridge_reward_notice = 0x7f08068e;
  
  public static final int mbridge_reward_popview_close = 0x7f08068f;
  
  public static final int mbridge_reward_shape_choice = 0x7f080690;
  
  public static final int mbridge_reward_shape_choice_rl = 0x7f080691;
  
  public static final int mbridge_reward_shape_end_pager = 0x7f080692;
  
  public static final int mbridge_reward_shape_mf_selector = 0x7f080693;
  
  public static final int mbridge_reward_shape_mof_like_normal = 0x7f080694;
  
  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f080695;
  
  public static final int mbridge_reward_shape_order = 0x7f080696;
  
  public static final int mbridge_reward_shape_order_history = 0x7f080697;
  
  public static final int mbridge_reward_shape_progress = 0x7f080698;
  
  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f080699;
  
  public static final int mbridge_reward_sound_close = 0x7f08069a;
  
  public static final int mbridge_reward_sound_open = 0x7f08069b;
  
  public static final int mbridge_reward_two_title_arabia_land = 0x7f08069c;
  
  public static final int mbridge_reward_two_title_arabia_por = 0x7f08069d;
  
  public static final int mbridge_reward_two_title_en_land = 0x7f08069e;
  
  public static final int mbridge_reward_two_title_en_por = 0x7f08069f;
  
  public static final int mbridge_reward_two_title_france_land = 0x7f0806a0;
  
  public static final int mbridge_reward_two_title_france_por = 0x7f0806a1;
  
  public static final int mbridge_reward_two_title_germany_land = 0x7f0806a2;
  
  public static final int mbridge_reward_two_title_germany_por = 0x7f0806a3;
  
  public static final int mbridge_reward_two_title_japan_land = 0x7f0806a4;
  
  public static final int mbridge_reward_two_title_japan_por = 0x7f0806a5;
  
  public static final int mbridge_reward_two_title_korea_land = 0x7f0806a6;
  
  public static final int mbridge_reward_two_title_korea_por = 0x7f0806a7;
  
  public static final int mbridge_reward_two_title_russian_land = 0x7f0806a8;
  
  public static final int mbridge_reward_two_title_russian_por = 0x7f0806a9;
  
  public static final int mbridge_reward_two_title_zh = 0x7f0806aa;
  
  public static final int mbridge_reward_two_title_zh_trad = 0x7f0806ab;
  
  public static final int mbridge_reward_user = 0x7f0806ac;
  
  public static final int mbridge_reward_vast_end_close = 0x7f0806ad;
  
  public static final int mbridge_reward_vast_end_ok = 0x7f0806ae;
  
  public static final int mbridge_reward_video_icon = 0x7f0806af;
  
  public static final int mbridge_reward_video_progress_bg = 0x7f0806b0;
  
  public static final int mbridge_reward_video_progressbar_bg = 0x7f0806b1;
  
  public static final int mbridge_reward_video_time_count_num_bg = 0x7f0806b2;
  
  public static final int mbridge_shape_btn = 0x7f0806b3;
  
  public static final int mbridge_shape_corners_bg = 0x7f0806b4;
  
  public static final int mbridge_shape_line = 0x7f0806b5;
  
  public static final int mbridge_shape_splash_circle_14 = 0x7f0806b6;
  
  public static final int mbridge_shape_splash_corners_14 = 0x7f0806b7;
  
  public static final int mbridge_shape_splash_rightbottom_corners_10 = 0x7f0806b8;
  
  public static final int mbridge_slide_hand = 0x7f0806b9;
  
  public static final int mbridge_slide_rightarrow = 0x7f0806ba;
  
  public static final int mbridge_splash_ad_right_bottom_corner_en = 0x7f0806bb;
  
  public static final int mbridge_splash_ad_right_bottom_corner_zh = 0x7f0806bc;
  
  public static final int mbridge_splash_btn_arrow_right = 0x7f0806bd;
  
  public static final int mbridge_splash_btn_circle = 0x7f0806be;
  
  public static final int mbridge_splash_btn_finger = 0x7f0806bf;
  
  public static final int mbridge_splash_btn_go = 0x7f0806c0;
  
  public static final int mbridge_splash_btn_light = 0x7f0806c1;
  
  public static final int mbridge_splash_button_bg_gray = 0x7f0806c2;
  
  public static final int mbridge_splash_button_bg_gray_55 = 0x7f0806c3;
  
  public static final int mbridge_splash_button_bg_green = 0x7f0806c4;
  
  public static final int mbridge_splash_close_bg = 0x7f0806c5;
  
  public static final int mbridge_splash_m_circle = 0x7f0806c6;
  
  public static final int mbridge_splash_notice = 0x7f0806c7;
  
  public static final int mbridge_splash_pop_ad = 0x7f0806c8;
  
  public static final int mbridge_splash_pop_ad_en = 0x7f0806c9;
  
  public static final int mbridge_splash_popview_close = 0x7f0806ca;
  
  public static final int mbridge_splash_popview_default = 0x7f0806cb;
  
  public static final int mbridge_video_common_full_star = 0x7f0806cc;
  
  public static final int mbridge_video_common_full_while_star = 0x7f0806cd;
  
  public static final int mbridge_video_common_half_star = 0x7f0806ce;
  
  public static final int med_club_rank_info = 0x7f0806cf;
  
  public static final int med_country_rank_info = 0x7f0806d0;
  
  public static final int messenger_bubble_large_blue = 0x7f0806d1;
  
  public static final int messenger_bubble_large_white = 0x7f0806d2;
  
  public static final int messenger_bubble_small_blue = 0x7f0806d3;
  
  public static final int messenger_bubble_small_white = 0x7f0806d4;
  
  public static final int messenger_button_blue_bg_round = 0x7f0806d5;
  
  public static final int messenger_button_blue_bg_selector = 0x7f0806d6;
  
  public static final int messenger_button_send_round_shadow = 0x7f0806d7;
  
  public static final int messenger_button_white_bg_round = 0x7f0806d8;
  
  public static final int messenger_button_white_bg_selector = 0x7f0806d9;
  
  public static final int more_page_news_bg = 0x7f0806da;
  
  public static final int more_page_video_bg = 0x7f0806db;
  
  public static final int mraid_close = 0x7f0806dc;
  
  public static final int mtrl_dialog_background = 0x7f0806dd;
  
  public static final int mtrl_dropdown_arrow = 0x7f0806de;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0806df;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0806e0;
  
  public static final int mtrl_ic_cancel = 0x7f0806e1;
  
  public static final int mtrl_ic_error = 0x7f0806e2;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f0806e3;
  
  public static final int mtrl_popupmenu_background = 0x7f0806e4;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f0806e5;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0806e6;
  
  public static final int mute_off = 0x7f0806e7;
  
  public static final int mute_off_dialog = 0x7f0806e8;
  
  public static final int mute_on = 0x7f0806e9;
  
  public static final int mute_on_dialog = 0x7f0806ea;
  
  public static final int my_lineup_arrow = 0x7f0806eb;
  
  public static final int my_lineup_bg = 0x7f0806ec;
  
  public static final int my_lineup_bottom_bg = 0x7f0806ed;
  
  public static final int my_lineup_top_bg = 0x7f0806ee;
  
  public static final int my_lineup_transfer_icon = 0x7f0806ef;
  
  public static final int my_team_lineup_add_player_ripple = 0x7f0806f0;
  
  public static final int my_team_lineup_add_player_ripple_new = 0x7f0806f1;
  
  public static final int my_team_lineup_continue_bg = 0x7f0806f2;
  
  public static final int my_team_lineup_continue_ripple = 0x7f0806f3;
  
  public static final int my_team_lineup_continue_ripple_border = 0x7f0806f4;
  
  public static final int my_team_lineup_logo = 0x7f0806f5;
  
  public static final int my_team_lineup_manager_name_ar_bg = 0x7f0806f6;
  
  public static final int my_team_lineup_manager_name_bg = 0x7f0806f7;
  
  public static final int my_team_lineup_search_delete_icon = 0x7f0806f8;
  
  public static final int my_team_lineup_share_now_bg = 0x7f0806f9;
  
  public static final int nav_color_selector = 0x7f0806fa;
  
  public static final int nav_matches = 0x7f0806fb;
  
  public static final int nav_matches_fill = 0x7f0806fc;
  
  public static final int nav_matches_selector = 0x7f0806fd;
  
  public static final int nav_news = 0x7f0806fe;
  
  public static final int nav_news_fill = 0x7f0806ff;
  
  public static final int nav_news_selector = 0x7f080700;
  
  public static final int nav_search = 0x7f080701;
  
  public static final int nav_search_fill = 0x7f080702;
  
  public static final int nav_search_selector = 0x7f080703;
  
  public static final int nav_settings = 0x7f080704;
  
  public static final int nav_settings_fill = 0x7f080705;
  
  public static final int nav_settings_selector = 0x7f080706;
  
  public static final int nav_transfers = 0x7f080707;
  
  public static final int nav_transfers_fill = 0x7f080708;
  
  public static final int nav_transfers_selector = 0x7f080709;
  
  public static final int navigation_empty_icon = 0x7f08070a;
  
  public static final int netmera_bg_in_app_message = 0x7f08070b;
  
  public static final int netmera_ic_action_cancel = 0x7f08070c;
  
  public static final int netmera_ic_action_transparent = 0x7f08070d;
  
  public static final int netmera_white_circle = 0x7f08070e;
  
  public static final int new_batch = 0x7f08070f;
  
  public static final int new_bg_border_news = 0x7f080710;
  
  public static final int new_bg_language_selected = 0x7f080711;
  
  public static final int new_bg_left_rounded_competition = 0x7f080712;
  
  public static final int new_bg_rounded_button = 0x7f080713;
  
  public static final int new_bg_rounded_competition = 0x7f080714;
  
  public static final int new_bg_rounded_gray = 0x7f080715;
  
  public static final int new_bg_rounded_red_border_button = 0x7f080716;
  
  public static final int new_bg_rounded_white = 0x7f080717;
  
  public static final int new_bottom_sheet_rounded_white = 0x7f080718;
  
  public static final int new_custom_tab = 0x7f080719;
  
  public static final int new_first_item_filter_selected = 0x7f08071a;
  
  public static final int new_first_item_shadow_gray = 0x7f08071b;
  
  public static final int new_first_item_shadow_white = 0x7f08071c;
  
  public static final int new_last_item_filter_selected = 0x7f08071d;
  
  public static final int new_last_item_shadow_team_highlight = 0x7f08071e;
  
  public static final int new_last_item_shadow_white = 0x7f08071f;
  
  public static final int new_last_item_shadow_white_left = 0x7f080720;
  
  public static final int new_last_item_shadow_white_right = 0x7f080721;
  
  public static final int new_last_item_shadow_white_v2 = 0x7f080722;
  
  public static final int new_last_item_shadow_white_v3 = 0x7f080723;
  
  public static final int new_last_item_shadow_zebra = 0x7f080724;
  
  public static final int new_lineup_possible_bg = 0x7f080725;
  
  public static final int new_radius_bg = 0x7f080726;
  
  public static final int new_radius_comment_button = 0x7f080727;
  
  public static final int new_rounded_filter_background = 0x7f080728;
  
  public static final int new_rounded_group_background = 0x7f080729;
  
  public static final int new_rounded_shadow_item = 0x7f08072a;
  
  public static final int new_title_bg = 0x7f08072b;
  
  public static final int new_title_bg_white = 0x7f08072c;
  
  public static final int new_title_competition_sponsor_bg = 0x7f08072d;
  
  public static final int new_title_left_corner_bg = 0x7f08072e;
  
  public static final int new_title_right_corner_bg = 0x7f08072f;
  
  public static final int new_white_title_bg = 0x7f080730;
  
  public static final int news_bg = 0x7f080731;
  
  public static final int news_tag_item_background = 0x7f080732;
  
  public static final int nl = 0x7f080733;
  
  public static final int no_comment_icon = 0x7f080734;
  
  public static final int no_player = 0x7f080735;
  
  public static final int notification_action_background = 0x7f080736;
  
  public static final int notification_bg = 0x7f080737;
  
  public static final int notification_bg_low = 0x7f080738;
  
  public static final int notification_bg_low_normal = 0x7f080739;
  
  public static final int notification_bg_low_pressed = 0x7f08073a;
  
  public static final int notification_bg_normal = 0x7f08073b;
  
  public static final int notification_bg_normal_pressed = 0x7f08073c;
  
  public static final int notification_goal_logo = 0x7f08073d;
  
  public static final int notification_icon_background = 0x7f08073e;
  
  public static final int notification_oversize_large_icon_bg = 0x7f08073f;
  
  public static final int notification_template_icon_bg = 0x7f080740;
  
  public static final int notification_template_icon_low_bg = 0x7f080741;
  
  public static final int notification_tile_bg = 0x7f080742;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080743;
  
  public static final int offline_dialog_background = 0x7f080744;
  
  public static final int offline_dialog_default_icon_42dp = 0x7f080745;
  
  public static final int one_side_round_winning_away = 0x7f080746;
  
  public static final int one_side_round_winning_home = 0x7f080747;
  
  public static final int open_url_background = 0x7f080748;
  
  public static final int orange_circle = 0x7f080749;
  
  public static final int outline_skip_next_white_18dp = 0x7f08074a;
  
  public static final int outline_volume_off_white_18dp = 0x7f08074b;
  
  public static final int outline_volume_up_white_18dp = 0x7f08074c;
  
  public static final int pause_icon = 0x7f08074d;
  
  public static final int pitch_new = 0x7f08074e;
  
  public static final int placeholder = 0x7f08074f;
  
  public static final int player_bg_rounded_corner = 0x7f080750;
  
  public static final int player_controller_background = 0x7f080751;
  
  public static final int player_foul = 0x7f080752;
  
  public static final int player_header = 0x7f080753;
  
  public static final int player_header_bg = 0x7f080754;
  
  public static final int player_illustration = 0x7f080755;
  
  public static final int player_profile_stats_bg = 0x7f080756;
  
  public static final int player_profile_stats_new_bg = 0x7f080757;
  
  public static final int pn_circular_progress = 0x7f080758;
  
  public static final int predictor_bg = 0x7f080759;
  
  public static final int predictor_odd_show_more_bg = 0x7f08075a;
  
  public static final int predictor_progress_bar = 0x7f08075b;
  
  public static final int predictor_progress_bar_egalite = 0x7f08075c;
  
  public static final int predictor_progress_bar_lens = 0x7f08075d;
  
  public static final int predictor_progress_bar_other = 0x7f08075e;
  
  public static final int predictor_progress_bar_reims = 0x7f08075f;
  
  public static final int predictor_progress_blue_bar = 0x7f080760;
  
  public static final int predictor_progress_blue_default_bar = 0x7f080761;
  
  public static final int predictor_progress_green_bar = 0x7f080762;
  
  public static final int predictor_progress_red_bar = 0x7f080763;
  
  public static final int predictor_progress_white_bar = 0x7f080764;
  
  public static final int preference_list_divider_material = 0x7f080765;
  
  public static final int profile_illustration = 0x7f080766;
  
  public static final int progress = 0x7f080767;
  
  public static final int purchase_pro_button_bg = 0x7f080768;
  
  public static final int purchase_pro_restore_bg = 0x7f080769;
  
  public static final int purchase_promo_bg = 0x7f08076a;
  
  public static final int quiz_icon = 0x7f08076b;
  
  public static final int radio_button_lineup_selector = 0x7f08076c;
  
  public static final int radio_button_survey_selector = 0x7f08076d;
  
  public static final int rb_option_active = 0x7f08076e;
  
  public static final int rb_option_inactive = 0x7f08076f;
  
  public static final int rectangle_border = 0x7f080770;
  
  public static final int rectangle_white_border = 0x7f080771;
  
  public static final int red_bg_campaign_code = 0x7f080772;
  
  public static final int red_border = 0x7f080773;
  
  public static final int red_border_dark = 0x7f080774;
  
  public static final int red_border_gray_bg = 0x7f080775;
  
  public static final int red_card_away_placeholder = 0x7f080776;
  
  public static final int red_card_home_placeholder = 0x7f080777;
  
  public static final int replied_comment_bg = 0x7f080778;
  
  public static final int right_arrow = 0x7f080779;
  
  public static final int right_rounded_green = 0x7f08077a;
  
  public static final int right_rounded_white = 0x7f08077b;
  
  public static final int round_flag_default = 0x7f08077c;
  
  public static final int rounded_active_blue_bg = 0x7f08077d;
  
  public static final int rounded_active_tab_view = 0x7f08077e;
  
  public static final int rounded_active_text_blue_bg = 0x7f08077f;
  
  public static final int rounded_background_predictor_percent_text = 0x7f080780;
  
  public static final int rounded_bg_ad_free = 0x7f080781;
  
  public static final int rounded_bg_info_rank = 0x7f080782;
  
  public static final int rounded_bg_light_green = 0x7f080783;
  
  public static final int rounded_bg_yellow = 0x7f080784;
  
  public static final int rounded_button = 0x7f080785;
  
  public static final int rounded_button_bg_add_fav = 0x7f080786;
  
  public static final int rounded_button_blue = 0x7f080787;
  
  public static final int rounded_button_blue_ad = 0x7f080788;
  
  public static final int rounded_button_blue_bg = 0x7f080789;
  
  public static final int rounded_button_delete_confirm = 0x7f08078a;
  
  public static final int rounded_button_gray = 0x7f08078b;
  
  public static final int rounded_button_gray_bg = 0x7f08078c;
  
  public static final int rounded_button_gray_light = 0x7f08078d;
  
  public static final int rounded_button_gray_light_match_detail = 0x7f08078e;
  
  public static final int rounded_button_stats_fav = 0x7f08078f;
  
  public static final int rounded_cardview_shadow_bg = 0x7f080790;
  
  public static final int rounded_choose_team = 0x7f080791;
  
  public static final int rounded_choose_team_new = 0x7f080792;
  
  public static final int rounded_corner_tab_layout_bg = 0x7f080793;
  
  public static final int rounded_fav_odd_get_pn_button = 0x7f080794;
  
  public static final int rounded_force_update_background = 0x7f080795;
  
  public static final int rounded_gray_block_bg = 0x7f080796;
  
  public static final int rounded_gray_button_bg = 0x7f080797;
  
  public static final int rounded_green_live_match_bg = 0x7f080798;
  
  public static final int rounded_inactive_gray_bg = 0x7f080799;
  
  public static final int rounded_inactive_text_gray_bg = 0x7f08079a;
  
  public static final int rounded_key_event_type = 0x7f08079b;
  
  public static final int rounded_lineup_border = 0x7f08079c;
  
  public static final int rounded_lineup_borders = 0x7f08079d;
  
  public static final int rounded_lineup_borders_white = 0x7f08079e;
  
  public static final int rounded_live_match_status_bg = 0x7f08079f;
  
  public static final int rounded_login_button = 0x7f0807a0;
  
  public static final int rounded_mbs_five = 0x7f0807a1;
  
  public static final int rounded_mbs_four = 0x7f0807a2;
  
  public static final int rounded_mbs_one = 0x7f0807a3;
  
  public static final int rounded_mbs_three = 0x7f0807a4;
  
  public static final int rounded_mbs_two = 0x7f0807a5;
  
  public static final int rounded_odd_clear_btn = 0x7f0807a6;
  
  public static final int rounded_odd_gray = 0x7f0807a7;
  
  public static final int rounded_odd_gray_blue_border = 0x7f0807a8;
  
  public static final int rounded_odd_save_btn = 0x7f0807a9;
  
  public static final int rounded_odd_save_btn_disable = 0x7f0807aa;
  
  public static final int rounded_odd_save_selector = 0x7f0807ab;
  
  public static final int rounded_onboarding_continue = 0x7f0807ac;
  
  public static final int rounded_post_match_status_bg = 0x7f0807ad;
  
  public static final int rounded_red_bg = 0x7f0807ae;
  
  public static final int rounded_register_button = 0x7f0807af;
  
  public static final int rounded_sign_out_button_bg = 0x7f0807b0;
  
  public static final int rounded_slider_button = 0x7f0807b1;
  
  public static final int rounded_stat_highlight_away = 0x7f0807b2;
  
  public static final int rounded_stat_highlight_home = 0x7f0807b3;
  
  public static final int rounded_subscribe_back = 0x7f0807b4;
  
  public static final int rounded_subscribe_buy_btn = 0x7f0807b5;
  
  public static final int rounded_textview_away = 0x7f0807b6;
  
  public static final int rounded_textview_home = 0x7f0807b7;
  
  public static final int rounded_textview_sync = 0x7f0807b8;
  
  public static final int rounded_title_bg = 0x7f0807b9;
  
  public static final int rounded_tv_button = 0x7f0807ba;
  
  public static final int rounded_white_bg = 0x7f0807bb;
  
  public static final int rounded_white_block_bg = 0x7f0807bc;
  
  public static final int rounded_white_border = 0x7f0807bd;
  
  public static final int rounded_winning_away = 0x7f0807be;
  
  public static final int rounded_winning_draw = 0x7f0807bf;
  
  public static final int rounded_winning_home = 0x7f0807c0;
  
  public static final int rs = 0x7f0807c1;
  
  public static final int scrollbar_track_vertical = 0x7f0807c2;
  
  public static final int scrollbar_vertical = 0x7f0807c3;
  
  public static final int search_my_lineup_bottom_rounded = 0x7f0807c4;
  
  public static final int secondary_navigation_tab_background = 0x7f0807c5;
  
  public static final int secondary_navigation_tab_selected = 0x7f0807c6;
  
  public static final int seek_bar = 0x7f0807c7;
  
  public static final int selected_filter_icon = 0x7f0807c8;
  
  public static final int selector_ic_decrease = 0x7f0807c9;
  
  public static final int selector_ic_increase = 0x7f0807ca;
  
  public static final int selector_rb_quiz = 0x7f0807cb;
  
  public static final int semi_rounded_button_blue_bg = 0x7f0807cc;
  
  public static final int semi_rounded_button_gray_bg = 0x7f0807cd;
  
  public static final int semi_rounded_button_white_bg = 0x7f0807ce;
  
  public static final int shadow_active_button = 0x7f0807cf;
  
  public static final int shadow_each_side = 0x7f0807d0;
  
  public static final int shadow_intra = 0x7f0807d1;
  
  public static final int shadow_intra_top = 0x7f0807d2;
  
  public static final int shadow_side = 0x7f0807d3;
  
  public static final int shadow_side_blue = 0x7f0807d4;
  
  public static final int shadow_side_bottom = 0x7f0807d5;
  
  public static final int shadow_subtitle = 0x7f0807d6;
  
  public static final int shadow_title = 0x7f0807d7;
  
  public static final int shadow_to_bottom = 0x7f0807d8;
  
  public static final int shadow_to_bottom_orange = 0x7f0807d9;
  
  public static final int shadow_to_top_bottom = 0x7f0807da;
  
  public static final int shape_circle_lib = 0x7f0807db;
  
  public static final int si = 0x7f0807dc;
  
  public static final int single_comment_bg = 0x7f0807dd;
  
  public static final int slate_header = 0x7f0807de;
  
  public static final int smaato_sdk_core_back = 0x7f0807df;
  
  public static final int smaato_sdk_core_back_disabled = 0x7f0807e0;
  
  public static final int smaato_sdk_core_background = 0x7f0807e1;
  
  public static final int smaato_sdk_core_browser_bottom_button_layout_bg = 0x7f0807e2;
  
  public static final int smaato_sdk_core_browser_progress_bar = 0x7f0807e3;
  
  public static final int smaato_sdk_core_browser_top_button_layout_bg = 0x7f0807e4;
  
  public static final int smaato_sdk_core_circle_close = 0x7f0807e5;
  
  public static final int smaato_sdk_core_close = 0x7f0807e6;
  
  public static final int smaato_sdk_core_forward = 0x7f0807e7;
  
  public static final int smaato_sdk_core_forward_disabled = 0x7f0807e8;
  
  public static final int smaato_sdk_core_ic_browser_background_selector = 0x7f0807e9;
  
  public static final int smaato_sdk_core_ic_browser_backward_selector = 0x7f0807ea;
  
  public static final int smaato_sdk_core_ic_browser_forward_selector = 0x7f0807eb;
  
  public static final int smaato_sdk_core_ic_browser_secure_connection = 0x7f0807ec;
  
  public static final int smaato_sdk_core_lock = 0x7f0807ed;
  
  public static final int smaato_sdk_core_open_in_browser = 0x7f0807ee;
  
  public static final int smaato_sdk_core_progress_bar = 0x7f0807ef;
  
  public static final int smaato_sdk_core_refresh = 0x7f0807f0;
  
  public static final int smaato_sdk_core_video_progress_bar = 0x7f0807f1;
  
  public static final int smaato_sdk_core_watermark = 0x7f0807f2;
  
  public static final int smaato_sdk_native_ic_privacy = 0x7f0807f3;
  
  public static final int smaato_sdk_video_muted = 0x7f0807f4;
  
  public static final int smaato_sdk_video_skip = 0x7f0807f5;
  
  public static final int smaato_sdk_video_unmuted = 0x7f0807f6;
  
  public static final int small_circle_button_grey = 0x7f0807f7;
  
  public static final int sms_button_active = 0x7f0807f8;
  
  public static final int sms_button_inactive = 0x7f0807f9;
  
  public static final int special_day_app_logo = 0x7f0807fa;
  
  public static final int spinner_arrow_down = 0x7f0807fb;
  
  public static final int spinner_background = 0x7f0807fc;
  
  public static final int splash = 0x7f0807fd;
  
  public static final int splash_bg_global = 0x7f0807fe;
  
  public static final int splash_bg_gradient = 0x7f0807ff;
  
  public static final int splash_bg_multi = 0x7f080800;
  
  public static final int sponsor_bg = 0x7f080801;
  
  public static final int sport_picker_bg = 0x7f080802;
  
  public static final int stat_progress_bar = 0x7f080803;
  
  public static final int stat_progress_bar_away = 0x7f080804;
  
  public static final int stat_progress_bar_away_full = 0x7f080805;
  
  public static final int stat_progress_bar_blue = 0x7f080806;
  
  public static final int stat_progress_bar_first_half = 0x7f080807;
  
  public static final int stat_progress_bar_home = 0x7f080808;
  
  public static final int stat_progress_bar_home_full = 0x7f080809;
  
  public static final int stat_progress_bar_second_half = 0x7f08080a;
  
  public static final int stat_progress_bar_shadow = 0x7f08080b;
  
  public static final int stat_progress_bar_sharp = 0x7f08080c;
  
  public static final int stat_progress_new_design = 0x7f08080d;
  
  public static final int stat_progress_new_design_empty = 0x7f08080e;
  
  public static final int stat_progress_possesion = 0x7f08080f;
  
  public static final int statistics_item_border = 0x7f080810;
  
  public static final int stats_tab_tab_layout_selected_tab = 0x7f080811;
  
  public static final int stats_tab_tab_layout_tab_selector = 0x7f080812;
  
  public static final int stats_tab_tab_layout_unselected_tab = 0x7f080813;
  
  public static final int switch_color = 0x7f080814;
  
  public static final int tab_layout_selected_tab = 0x7f080815;
  
  public static final int tab_layout_selector_tab = 0x7f080816;
  
  public static final int tab_layout_unselected_new_tab = 0x7f080817;
  
  public static final int tab_layout_unselected_tab = 0x7f080818;
  
  public static final int tab_layout_unselected_tab_new = 0x7f080819;
  
  public static final int table_circular_indicator = 0x7f08081a;
  
  public static final int tabs_left_filter = 0x7f08081b;
  
  public static final int tabs_right_filter = 0x7f08081c;
  
  public static final int team_header = 0x7f08081d;
  
  public static final int team_header_filter = 0x7f08081e;
  
  public static final int team_logo_placeholder = 0x7f08081f;
  
  public static final int team_spinner_background = 0x7f080820;
  
  public static final int tech_foul = 0x7f080821;
  
  public static final int tennis_ball = 0x7f080822;
  
  public static final int tennis_match_header_bg = 0x7f080823;
  
  public static final int test_custom_background = 0x7f080824;
  
  public static final int test_level_drawable = 0x7f080825;
  
  public static final int th = 0x7f080826;
  
  public static final int time_out = 0x7f080827;
  
  public static final int timer_count_down_background = 0x7f080828;
  
  public static final int title_gradient = 0x7f080829;
  
  public static final int tooltip_competition_top_bg = 0x7f08082a;
  
  public static final int tooltip_frame_dark = 0x7f08082b;
  
  public static final int tooltip_frame_light = 0x7f08082c;
  
  public static final int tooltip_introductory_bg = 0x7f08082d;
  
  public static final int tooltip_introductory_bottom_bg = 0x7f08082e;
  
  public static final int tooltip_introductory_top_bg = 0x7f08082f;
  
  public static final int tooltip_introductory_triangle = 0x7f080830;
  
  public static final int top_circular_background_tab = 0x7f080831;
  
  public static final int top_rounded_white_bg = 0x7f080832;
  
  public static final int tr = 0x7f080833;
  
  public static final int transfer_agenda_dislike_ripple = 0x7f080834;
  
  public static final int transfer_agenda_like_ripple = 0x7f080835;
  
  public static final int transfer_arrow = 0x7f080836;
  
  public static final int transfer_dislike_bg = 0x7f080837;
  
  public static final int transfer_like_bg = 0x7f080838;
  
  public static final int transparent_bg = 0x7f080839;
  
  public static final int triangle = 0x7f08083a;
  
  public static final int triangle_black = 0x7f08083b;
  
  public static final int triangle_caption = 0x7f08083c;
  
  public static final int tt_ad_arrow_backward = 0x7f08083d;
  
  public static final int tt_ad_arrow_backward_wrapper = 0x7f08083e;
  
  public static final int tt_ad_arrow_forward = 0x7f08083f;
  
  public static final int tt_ad_arrow_forward_wrapper = 0x7f080840;
  
  public static final int tt_ad_closed_background_300_250 = 0x7f080841;
  
  public static final int tt_ad_closed_background_320_50 = 0x7f080842;
  
  public static final int tt_ad_closed_logo_red = 0x7f080843;
  
  public static final int tt_ad_cover_btn_begin_bg = 0x7f080844;
  
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f080845;
  
  public static final int tt_ad_feedback = 0x7f080846;
  
  public static final int tt_ad_landing_loading_three_left = 0x7f080847;
  
  public static final int tt_ad_landing_loading_three_mid = 0x7f080848;
  
  public static final int tt_ad_landing_loading_three_right = 0x7f080849;
  
  public static final int tt_ad_link = 0x7f08084a;
  
  public static final int tt_ad_loading_rect = 0x7f08084b;
  
  public static final int tt_ad_loading_three_left = 0x7f08084c;
  
  public static final int tt_ad_loading_three_mid = 0x7f08084d;
  
  public static final int tt_ad_loading_three_right = 0x7f08084e;
  
  public static final int tt_ad_logo = 0x7f08084f;
  
  public static final int tt_ad_logo_bg = 0x7f080850;
  
  public static final int tt_ad_logo_new = 0x7f080851;
  
  public static final int tt_ad_logo_reward_full = 0x7f080852;
  
  public static final int tt_ad_refresh = 0x7f080853;
  
  public static final int tt_ad_report_info_bg = 0x7f080854;
  
  public static final int tt_ad_report_info_button_bg = 0x7f080855;
  
  public static final int tt_ad_skip_btn_bg = 0x7f080856;
  
  public static final int tt_ad_skip_btn_bg2 = 0x7f080857;
  
  public static final int tt_ad_threedots = 0x7f080858;
  
  public static final int tt_ad_xmark = 0x7f080859;
  
  public static final int tt_app_open_top_bg = 0x7f08085a;
  
  public static final int tt_back_video = 0x7f08085b;
  
  public static final int tt_backup_btn_1 = 0x7f08085c;
  
  public static final int tt_backup_btn_2 = 0x7f08085d;
  
  public static final int tt_blue_hand = 0x7f08085e;
  
  public static final int tt_browser_download_selector = 0x7f08085f;
  
  public static final int tt_browser_progress_style = 0x7f080860;
  
  public static final int tt_button_back = 0x7f080861;
  
  public static final int tt_button_blue_back = 0x7f080862;
  
  public static final int tt_circle_solid_mian = 0x7f080863;
  
  public static final int tt_close_btn = 0x7f080864;
  
  public static final int tt_close_move_detail = 0x7f080865;
  
  public static final int tt_close_move_details_normal = 0x7f080866;
  
  public static final int tt_close_move_details_pressed = 0x7f080867;
  
  public static final int tt_comment_tv = 0x7f080868;
  
  public static final int tt_custom_dialog_bg = 0x7f080869;
  
  public static final int tt_detail_video_btn_bg = 0x7f08086a;
  
  public static final int tt_dislike_bottom_seletor = 0x7f08086b;
  
  public static final int tt_dislike_cancle_bg_selector = 0x7f08086c;
  
  public static final int tt_dislike_dialog_bg = 0x7f08086d;
  
  public static final int tt_dislike_icon = 0x7f08086e;
  
  public static final int tt_dislike_icon2 = 0x7f08086f;
  
  public static final int tt_dislike_middle_seletor = 0x7f080870;
  
  public static final int tt_dislike_top_bg = 0x7f080871;
  
  public static final int tt_dislike_top_seletor = 0x7f080872;
  
  public static final int tt_download_corner_bg = 0x7f080873;
  
  public static final int tt_enlarge_video = 0x7f080874;
  
  public static final int tt_forward_video = 0x7f080875;
  
  public static final int tt_full_reward_loading_progress_style = 0x7f080876;
  
  public static final int tt_interact_circle = 0x7f080877;
  
  public static final int tt_interact_four_transparent_round_rect = 0x7f080878;
  
  public static final int tt_interact_oval = 0x7f080879;
  
  public static final int tt_interact_round_rect = 0x7f08087a;
  
  public static final int tt_interact_round_rect_stroke = 0x7f08087b;
  
  public static final int tt_item_background_material = 0x7f08087c;
  
  public static final int tt_landingpage_loading_1_progress_style = 0x7f08087d;
  
  public static final int tt_landingpage_loading_text_rect = 0x7f08087e;
  
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f08087f;
  
  public static final int tt_leftbackicon_selector = 0x7f080880;
  
  public static final int tt_leftbackicon_selector_for_dark = 0x7f080881;
  
  public static final int tt_lefterbackicon_titlebar = 0x7f080882;
  
  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f080883;
  
  public static final int tt_lefterbackicon_titlebar_press = 0x7f080884;
  
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f080885;
  
  public static final int tt_lefterbackicon_titlebar_press_wrapper = 0x7f080886;
  
  public static final int tt_mute = 0x7f080887;
  
  public static final int tt_mute_btn_bg = 0x7f080888;
  
  public static final int tt_mute_wrapper = 0x7f080889;
  
  public static final int tt_new_pause_video = 0x7f08088a;
  
  public static final int tt_new_pause_video_press = 0x7f08088b;
  
  public static final int tt_new_play_video = 0x7f08088c;
  
  public static final int tt_normalscreen_loading = 0x7f08088d;
  
  public static final int tt_pangle_ad_close_btn_bg = 0x7f08088e;
  
  public static final int tt_pangle_ad_close_drawable = 0x7f08088f;
  
  public static final int tt_pangle_ad_mute_btn_bg = 0x7f080890;
  
  public static final int tt_pangle_banner_btn_bg = 0x7f080891;
  
  public static final int tt_pangle_btn_bg = 0x7f080892;
  
  public static final int tt_pangle_close_icon = 0x7f080893;
  
  public static final int tt_pangle_logo_white = 0x7f080894;
  
  public static final int tt_pangle_star_empty_bg = 0x7f080895;
  
  public static final int tt_pangle_star_full_bg = 0x7f080896;
  
  public static final int tt_play_movebar_textpage = 0x7f080897;
  
  public static final int tt_playable_btn_bk = 0x7f080898;
  
  public static final int tt_playable_progress_style = 0x7f080899;
  
  public static final int tt_privacy_back_icon = 0x7f08089a;
  
  public static final int tt_privacy_bg = 0x7f08089b;
  
  public static final int tt_privacy_btn_bg = 0x7f08089c;
  
  public static final int tt_privacy_progress_style = 0x7f08089d;
  
  public static final int tt_privacy_webview_bg = 0x7f08089e;
  
  public static final int tt_refreshing_video_textpage = 0x7f08089f;
  
  public static final int tt_refreshing_video_textpage_normal = 0x7f0808a0;
  
  public static final int tt_refreshing_video_textpage_pressed = 0x7f0808a1;
  
  public static final int tt_reward_countdown_bg = 0x7f0808a2;
  
  public static final int tt_reward_dislike_icon = 0x7f0808a3;
  
  public static final int tt_reward_full_feedback = 0x7f0808a4;
  
  public static final int tt_reward_full_mute = 0x7f0808a5;
  
  public static final int tt_reward_full_new_bar_bg = 0x7f0808a6;
  
  public static final int tt_reward_full_new_bar_btn_bg = 0x7f0808a7;
  
  public static final int tt_reward_full_unmute = 0x7f0808a8;
  
  public static final int tt_reward_full_video_backup_btn_bg = 0x7f0808a9;
  
  public static final int tt_reward_video_download_btn_bg = 0x7f0808aa;
  
  public static final int tt_seek_progress = 0x7f0808ab;
  
  public static final int tt_seek_thumb = 0x7f0808ac;
  
  public static final int tt_seek_thumb_fullscreen = 0x7f0808ad;
  
  public static final int tt_seek_thumb_fullscreen_press = 0x7f0808ae;
  
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f0808af;
  
  public static final int tt_seek_thumb_normal = 0x7f0808b0;
  
  public static final int tt_seek_thumb_press = 0x7f0808b1;
  
  public static final int tt_shadow_btn_back = 0x7f0808b2;
  
  public static final int tt_shadow_btn_back_withoutnight = 0x7f0808b3;
  
  public static final int tt_shadow_fullscreen_top = 0x7f0808b4;
  
  public static final int tt_shadow_lefterback_titlebar = 0x7f0808b5;
  
  public static final int tt_shadow_lefterback_titlebar_press = 0x7f0808b6;
  
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0808b7;
  
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0808b8;
  
  public static final int tt_shrink_fullscreen = 0x7f0808b9;
  
  public static final int tt_shrink_video = 0x7f0808ba;
  
  public static final int tt_skip_btn = 0x7f0808bb;
  
  public static final int tt_skip_btn_wrapper = 0x7f0808bc;
  
  public static final int tt_slide_up_1 = 0x7f0808bd;
  
  public static final int tt_slide_up_10 = 0x7f0808be;
  
  public static final int tt_slide_up_11 = 0x7f0808bf;
  
  public static final int tt_slide_up_12 = 0x7f0808c0;
  
  public static final int tt_slide_up_13 = 0x7f0808c1;
  
  public static final int tt_slide_up_14 = 0x7f0808c2;
  
  public static final int tt_slide_up_15 = 0x7f0808c3;
  
  public static final int tt_slide_up_2 = 0x7f0808c4;
  
  public static final int tt_slide_up_3 = 0x7f0808c5;
  
  public static final int tt_slide_up_4 = 0x7f0808c6;
  
  public static final int tt_slide_up_5 = 0x7f0808c7;
  
  public static final int tt_slide_up_6 = 0x7f0808c8;
  
  public static final int tt_slide_up_7 = 0x7f0808c9;
  
  public static final int tt_slide_up_8 = 0x7f0808ca;
  
  public static final int tt_slide_up_9 = 0x7f0808cb;
  
  public static final int tt_splash_brush_bg = 0x7f0808cc;
  
  public static final int tt_splash_hand = 0x7f0808cd;
  
  public static final int tt_splash_hand2 = 0x7f0808ce;
  
  public static final int tt_splash_hand3 = 0x7f0808cf;
  
  public static final int tt_splash_mute = 0x7f0808d0;
  
  public static final int tt_splash_rock = 0x7f0808d1;
  
  public static final int tt_splash_shake_hand = 0x7f0808d2;
  
  public static final int tt_splash_slide_right_bg = 0x7f0808d3;
  
  public static final int tt_splash_slide_right_circle = 0x7f0808d4;
  
  public static final int tt_splash_slide_up_10 = 0x7f0808d5;
  
  public static final int tt_splash_slide_up_arrow = 0x7f0808d6;
  
  public static final int tt_splash_slide_up_bg = 0x7f0808d7;
  
  public static final int tt_splash_slide_up_circle = 0x7f0808d8;
  
  public static final int tt_splash_slide_up_finger = 0x7f0808d9;
  
  public static final int tt_splash_twist = 0x7f0808da;
  
  public static final int tt_splash_unlock_btn_bg = 0x7f0808db;
  
  public static final int tt_splash_unlock_icon_empty = 0x7f0808dc;
  
  public static final int tt_splash_unlock_image_arrow = 0x7f0808dd;
  
  public static final int tt_splash_unlock_image_arrow_wrapper = 0x7f0808de;
  
  public static final int tt_splash_unlock_image_go = 0x7f0808df;
  
  public static final int tt_splash_unmute = 0x7f0808e0;
  
  public static final int tt_star = 0x7f0808e1;
  
  public static final int tt_star_thick = 0x7f0808e2;
  
  public static final int tt_stop_movebar_textpage = 0x7f0808e3;
  
  public static final int tt_suggestion_logo = 0x7f0808e4;
  
  public static final int tt_titlebar_close = 0x7f0808e5;
  
  public static final int tt_titlebar_close_drawable = 0x7f0808e6;
  
  public static final int tt_titlebar_close_for_dark = 0x7f0808e7;
  
  public static final int tt_titlebar_close_press = 0x7f0808e8;
  
  public static final int tt_titlebar_close_press_for_dark = 0x7f0808e9;
  
  public static final int tt_titlebar_close_seletor = 0x7f0808ea;
  
  public static final int tt_titlebar_close_seletor_for_dark = 0x7f0808eb;
  
  public static final int tt_unmute = 0x7f0808ec;
  
  public static final int tt_unmute_wrapper = 0x7f0808ed;
  
  public static final int tt_up_slide = 0x7f0808ee;
  
  public static final int tt_user = 0x7f0808ef;
  
  public static final int tt_user_info = 0x7f0808f0;
  
  public static final int tt_video_black_desc_gradient = 0x7f0808f1;
  
  public static final int tt_video_close = 0x7f0808f2;
  
  public static final int tt_video_close_drawable = 0x7f0808f3;
  
  public static final int tt_video_loading_progress_bar = 0x7f0808f4;
  
  public static final int tt_video_progress = 0x7f0808f5;
  
  public static final int tt_video_progress_drawable = 0x7f0808f6;
  
  public static final int tt_white_hand = 0x7f0808f7;
  
  public static final int tt_white_lefterbackicon_titlebar = 0x7f0808f8;
  
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0808f9;
  
  public static final int tt_white_righterbackicon_titlebar = 0x7f0808fa;
  
  public static final int tt_white_slide_up = 0x7f0808fb;
  
  public static final int tt_wriggle_union = 0x7f0808fc;
  
  public static final int tt_wriggle_union_white = 0x7f0808fd;
  
  public static final int ucrop_crop = 0x7f0808fe;
  
  public static final int ucrop_ic_angle = 0x7f0808ff;
  
  public static final int ucrop_ic_crop = 0x7f080900;
  
  public static final int ucrop_ic_crop_unselected = 0x7f080901;
  
  public static final int ucrop_ic_cross = 0x7f080902;
  
  public static final int ucrop_ic_done = 0x7f080903;
  
  public static final int ucrop_ic_next = 0x7f080904;
  
  public static final int ucrop_ic_reset = 0x7f080905;
  
  public static final int ucrop_ic_rotate = 0x7f080906;
  
  public static final int ucrop_ic_rotate_unselected = 0x7f080907;
  
  public static final int ucrop_ic_scale = 0x7f080908;
  
  public static final int ucrop_ic_scale_unselected = 0x7f080909;
  
  public static final int ucrop_rotate = 0x7f08090a;
  
  public static final int ucrop_scale = 0x7f08090b;
  
  public static final int ucrop_shadow_upside = 0x7f08090c;
  
  public static final int ucrop_vector_ic_crop = 0x7f08090d;
  
  public static final int ucrop_vector_loader = 0x7f08090e;
  
  public static final int ucrop_vector_loader_animated = 0x7f08090f;
  
  public static final int ucrop_wrapper_controls_shape = 0x7f080910;
  
  public static final int up_comments = 0x7f080911;
  
  public static final int up_comments_empty = 0x7f080912;
  
  public static final int up_comments_hand = 0x7f080913;
  
  public static final int up_navigation_icon = 0x7f080914;
  
  public static final int user_force_icon = 0x7f080915;
  
  public static final int user_input_rounded_bg = 0x7f080916;
  
  public static final int user_soft_icon = 0x7f080917;
  
  public static final int verified_icon = 0x7f080918;
  
  public static final int verified_icon_reply = 0x7f080919;
  
  public static final int video_bg = 0x7f08091a;
  
  public static final int video_muted = 0x7f08091b;
  
  public static final int video_replay_normal = 0x7f08091c;
  
  public static final int video_unmuted = 0x7f08091d;
  
  public static final int view_live_button_bg = 0x7f08091e;
  
  public static final int view_live_button_count_bg = 0x7f08091f;
  
  public static final int view_tournament_picker_item = 0x7f080920;
  
  public static final int viewpager_indicator_bottom_bg = 0x7f080921;
  
  public static final int vn = 0x7f080922;
  
  public static final int volleyball_sort_selected_tab = 0x7f080923;
  
  public static final int volleyball_sort_selector_tab = 0x7f080924;
  
  public static final int volleyball_table_selected_tab = 0x7f080925;
  
  public static final int volleyball_table_selector_tab = 0x7f080926;
  
  public static final int volleyball_table_unselected_tab = 0x7f080927;
  
  public static final int vote_up_background = 0x7f080928;
  
  public static final int vote_up_background_active = 0x7f080929;
  
  public static final int vote_up_background_inactive = 0x7f08092a;
  
  public static final int vote_up_background_ripple = 0x7f08092b;
  
  public static final int white_bg = 0x7f08092c;
  
  public static final int white_bg_campaign_code = 0x7f08092d;
  
  public static final int white_circle = 0x7f08092e;
  
  /**
   * This is the last and highest value: 0x7f08092f is 2131233071 in decimal. That is 2300 above
   * the first field's value, which matches 2301 fields stepping by one with no gaps and no
   * repeats.
   */
  public static final int white_hand = 0x7f08092f;
  
  /**
   * The empty private constructor replaces the public no-argument constructor Java would otherwise
   * add by default. Only code inside this class could call it, and nothing here does, so no
   * instance ever exists.
   */
  private R$drawable() {}
}
