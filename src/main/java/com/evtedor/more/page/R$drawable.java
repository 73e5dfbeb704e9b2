/*
 * Maps drawable resource names to integer identifiers, one static final int per name, so other
 * code can pass an identifier wherever an image or shape is requested. Most fields carry their
 * value in the declaration and are therefore constant variables, which the Java compiler copies
 * into every class that reads them. A smaller group is declared blank and filled in the static
 * block near the end, so readers fetch those at run time, and the first such read runs this
 * class's initializer. Nothing changes after initialization, so any thread may read the fields
 * without coordination.
 */
package com.evtedor.more.page;

/**
 * Acts only as a namespace: it is final and its sole constructor is private, so it can be neither
 * subclassed nor instantiated, and callers reach values as R$drawable.name. The dollar sign is an
 * ordinary identifier character here, so R$drawable is a top-level class with that literal name.
 */
public final class R$drawable {
  /**
   * A blank final: 2131231269 is assigned in the static block, not here. It is therefore not a
   * constant expression, so it cannot appear as a switch case label or as an annotation element
   * value; code that needs branching on it must use if/else comparisons instead. Its value still
   * sorts with its neighbours, above border_flag's 2131231259.
   */
  public static final int bottom_rounded_white_bg;
  
  /**
   * A constant variable: because the initializer is a literal, javac writes 2131230771 directly
   * into each reading class. Changing this number only takes effect in classes that are recompiled
   * afterwards; already-built callers keep the old value. Reading it does not trigger
   * initialization of R$drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230771;
  
  /**
   * Values in this opening run go up by one per name in the listed order: 2131230771 above,
   * 2131230772 here, 2131230773 next. Code must still look each name up rather than add offsets,
   * because the sequence has gaps further down.
   */
  public static final int abc_action_bar_item_background_material = 2131230772;
  
  public static final int abc_btn_borderless_material = 2131230773;
  
  public static final int abc_btn_check_material = 2131230774;
  
  public static final int abc_btn_check_material_anim = 2131230775;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230776;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230777;
  
  public static final int abc_btn_colored_material = 2131230778;
  
  public static final int abc_btn_default_mtrl_shape = 2131230779;
  
  public static final int abc_btn_radio_material = 2131230780;
  
  public static final int abc_btn_radio_material_anim = 2131230781;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230782;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230783;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230784;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230785;
  
  public static final int abc_cab_background_internal_bg = 2131230786;
  
  public static final int abc_cab_background_top_material = 2131230787;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230788;
  
  public static final int abc_control_background_material = 2131230789;
  
  public static final int abc_dialog_material_background = 2131230790;
  
  public static final int abc_edit_text_material = 2131230791;
  
  public static final int abc_ic_ab_back_material = 2131230792;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230793;
  
  public static final int abc_ic_clear_material = 2131230794;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230795;
  
  public static final int abc_ic_go_search_api_material = 2131230796;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230797;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230798;
  
  public static final int abc_ic_menu_overflow_material = 2131230799;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230800;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230801;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230802;
  
  public static final int abc_ic_search_api_material = 2131230803;
  
  public static final int abc_ic_voice_search_api_material = 2131230804;
  
  public static final int abc_item_background_holo_dark = 2131230805;
  
  public static final int abc_item_background_holo_light = 2131230806;
  
  public static final int abc_list_divider_material = 2131230807;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230808;
  
  public static final int abc_list_focused_holo = 2131230809;
  
  public static final int abc_list_longpressed_holo = 2131230810;
  
  public static final int abc_list_pressed_holo_dark = 2131230811;
  
  public static final int abc_list_pressed_holo_light = 2131230812;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230813;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230814;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230815;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230816;
  
  public static final int abc_list_selector_holo_dark = 2131230817;
  
  public static final int abc_list_selector_holo_light = 2131230818;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230819;
  
  public static final int abc_popup_background_mtrl_mult = 2131230820;
  
  public static final int abc_ratingbar_indicator_material = 2131230821;
  
  public static final int abc_ratingbar_material = 2131230822;
  
  public static final int abc_ratingbar_small_material = 2131230823;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230824;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230827;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230828;
  
  public static final int abc_seekbar_thumb_material = 2131230829;
  
  public static final int abc_seekbar_tick_mark_material = 2131230830;
  
  public static final int abc_seekbar_track_material = 2131230831;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230832;
  
  public static final int abc_spinner_textfield_background_material = 2131230833;
  
  public static final int abc_star_black_48dp = 2131230834;
  
  public static final int abc_star_half_black_48dp = 2131230835;
  
  public static final int abc_switch_thumb_material = 2131230836;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230837;
  
  public static final int abc_tab_indicator_material = 2131230838;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230839;
  
  public static final int abc_text_cursor_material = 2131230840;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230841;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230842;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230843;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230844;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230845;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230846;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230847;
  
  public static final int abc_textfield_search_material = 2131230848;
  
  /**
   * Ends a run of names sharing one prefix at 2131230849; the next field, ad_button, continues at
   * 2131230850, so here the numbering runs straight across the change of prefix.
   */
  public static final int abc_vector_test = 2131230849;
  
  /**
   * Starts a new name prefix at 2131230850, exactly one above abc_vector_test. The run continues
   * without skips through ad_waterfall_circle at 2131230867.
   */
  public static final int ad_button = 2131230850;
  
  public static final int ad_button_admost = 2131230851;
  
  public static final int ad_button_amr = 2131230852;
  
  public static final int ad_button_full = 2131230853;
  
  public static final int ad_button_tk = 2131230854;
  
  public static final int ad_circle = 2131230855;
  
  public static final int ad_close = 2131230856;
  
  public static final int ad_close_admost = 2131230857;
  
  public static final int ad_close_black = 2131230858;
  
  public static final int ad_close_timer = 2131230859;
  
  public static final int ad_flurry_starburst = 2131230860;
  
  public static final int ad_image_back = 2131230861;
  
  public static final int ad_mopub_daa = 2131230862;
  
  public static final int ad_privacy_default_icon = 2131230863;
  
  public static final int ad_sound_off = 2131230864;
  
  public static final int ad_sound_on = 2131230865;
  
  public static final int ad_test_suite_back = 2131230866;
  
  /**
   * Holds 2131230867; the next declared field jumps to 2131230870, so no field in this class holds
   * 2131230868 or 2131230869. Lookups that assume consecutive numbering between neighbours would
   * land on a value no field here names.
   */
  public static final int ad_waterfall_circle = 2131230867;
  
  /**
   * Resumes after a two-value gap at 2131230870; the following field takes 2131230871 and the one
   * after that skips to 2131230873, so gaps here are small and irregular.
   */
  public static final int admob_close_button_black_circle_white_cross = 2131230870;
  
  public static final int admob_close_button_white_circle_black_cross = 2131230871;
  
  public static final int admost_right_arrow = 2131230873;
  
  public static final int al_exo_controls_fastforward = 2131230875;
  
  public static final int al_exo_controls_fullscreen_enter = 2131230876;
  
  public static final int al_exo_controls_fullscreen_exit = 2131230877;
  
  public static final int al_exo_controls_next = 2131230878;
  
  public static final int al_exo_controls_pause = 2131230879;
  
  public static final int al_exo_controls_play = 2131230880;
  
  public static final int al_exo_controls_previous = 2131230881;
  
  public static final int al_exo_controls_repeat_all = 2131230882;
  
  public static final int al_exo_controls_repeat_off = 2131230883;
  
  public static final int al_exo_controls_repeat_one = 2131230884;
  
  public static final int al_exo_controls_rewind = 2131230885;
  
  public static final int al_exo_controls_shuffle_off = 2131230886;
  
  public static final int al_exo_controls_shuffle_on = 2131230887;
  
  public static final int al_exo_controls_vr = 2131230888;
  
  public static final int al_exo_notification_fastforward = 2131230889;
  
  public static final int al_exo_notification_next = 2131230890;
  
  public static final int al_exo_notification_pause = 2131230891;
  
  public static final int al_exo_notification_play = 2131230892;
  
  public static final int al_exo_notification_previous = 2131230893;
  
  public static final int al_exo_notification_rewind = 2131230894;
  
  public static final int al_exo_notification_small_icon = 2131230895;
  
  public static final int al_exo_notification_stop = 2131230896;
  
  public static final int al_exo_styled_controls_audiotrack = 2131230897;
  
  public static final int al_exo_styled_controls_check = 2131230898;
  
  public static final int al_exo_styled_controls_fastforward = 2131230899;
  
  public static final int al_exo_styled_controls_fullscreen_enter = 2131230900;
  
  public static final int al_exo_styled_controls_fullscreen_exit = 2131230901;
  
  public static final int al_exo_styled_controls_next = 2131230902;
  
  public static final int al_exo_styled_controls_overflow_hide = 2131230903;
  
  public static final int al_exo_styled_controls_overflow_show = 2131230904;
  
  public static final int al_exo_styled_controls_pause = 2131230905;
  
  public static final int al_exo_styled_controls_play = 2131230906;
  
  public static final int al_exo_styled_controls_previous = 2131230907;
  
  public static final int al_exo_styled_controls_repeat_all = 2131230908;
  
  public static final int al_exo_styled_controls_repeat_off = 2131230909;
  
  public static final int al_exo_styled_controls_repeat_one = 2131230910;
  
  public static final int al_exo_styled_controls_rewind = 2131230911;
  
  public static final int al_exo_styled_controls_settings = 2131230912;
  
  public static final int al_exo_styled_controls_shuffle_off = 2131230913;
  
  public static final int al_exo_styled_controls_shuffle_on = 2131230914;
  
  public static final int al_exo_styled_controls_speed = 2131230915;
  
  public static final int al_exo_styled_controls_subtitle_off = 2131230916;
  
  public static final int al_exo_styled_controls_subtitle_on = 2131230917;
  
  public static final int al_exo_styled_controls_vr = 2131230918;
  
  /**
   * Holds 2131230919, one above al_exo_styled_controls_vr's 2131230918; the names with the al_exo
   * prefix before it, from 2131230875 through 2131230918, form one unbroken run.
   */
  public static final int amost_rounded_edge = 2131230919;
  
  public static final int amt_adchoices = 2131230920;
  
  public static final int amt_sound_off = 2131230921;
  
  public static final int amt_sound_on = 2131230922;
  
  public static final int animated_flame = 2131230923;
  
  public static final int app_ad_free = 2131230924;
  
  public static final int app_ad_free_m_scores = 2131230925;
  
  public static final int app_ad_free_mackolik = 2131230926;
  
  public static final int app_ad_free_med = 2131230927;
  
  /**
   * Holds 2131230928; app_logo on the next field is 2131230939, leaving ten values between them
   * unassigned in this class. The trailing underscore makes this a separate name from
   * app_ad_free_med above, with its own distinct value.
   */
  public static final int app_ad_free_med_ = 2131230928;
  
  /**
   * Jumps to 2131230939 after the gap that follows app_ad_free_med_, and the next two fields also
   * skip, to 2131230942 and 2131230944, so even adjacent names here are not reliably one apart.
   */
  public static final int app_logo = 2131230939;
  
  public static final int app_logo_med = 2131230942;
  
  public static final int app_menu_logo = 2131230944;
  
  public static final int app_toolbar_logo = 2131230945;
  
  public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230946;
  
  public static final int applovin_exo_edit_mode_logo = 2131230947;
  
  public static final int applovin_exo_ic_audiotrack = 2131230948;
  
  public static final int applovin_exo_ic_check = 2131230949;
  
  public static final int applovin_exo_ic_chevron_left = 2131230950;
  
  public static final int applovin_exo_ic_chevron_right = 2131230951;
  
  public static final int applovin_exo_ic_default_album_image = 2131230952;
  
  public static final int applovin_exo_ic_forward = 2131230953;
  
  public static final int applovin_exo_ic_fullscreen_enter = 2131230954;
  
  public static final int applovin_exo_ic_fullscreen_exit = 2131230955;
  
  public static final int applovin_exo_ic_pause_circle_filled = 2131230956;
  
  public static final int applovin_exo_ic_play_circle_filled = 2131230957;
  
  public static final int applovin_exo_ic_rewind = 2131230958;
  
  public static final int applovin_exo_ic_settings = 2131230959;
  
  public static final int applovin_exo_ic_skip_next = 2131230960;
  
  public static final int applovin_exo_ic_skip_previous = 2131230961;
  
  public static final int applovin_exo_ic_speed = 2131230962;
  
  public static final int applovin_exo_ic_subtitle_off = 2131230963;
  
  public static final int applovin_exo_ic_subtitle_on = 2131230964;
  
  public static final int applovin_exo_icon_circular_play = 2131230965;
  
  public static final int applovin_exo_icon_fastforward = 2131230966;
  
  public static final int applovin_exo_icon_fullscreen_enter = 2131230967;
  
  public static final int applovin_exo_icon_fullscreen_exit = 2131230968;
  
  public static final int applovin_exo_icon_next = 2131230969;
  
  public static final int applovin_exo_icon_pause = 2131230970;
  
  public static final int applovin_exo_icon_play = 2131230971;
  
  public static final int applovin_exo_icon_previous = 2131230972;
  
  public static final int applovin_exo_icon_repeat_all = 2131230973;
  
  public static final int applovin_exo_icon_repeat_off = 2131230974;
  
  public static final int applovin_exo_icon_repeat_one = 2131230975;
  
  public static final int applovin_exo_icon_rewind = 2131230976;
  
  public static final int applovin_exo_icon_shuffle_off = 2131230977;
  
  public static final int applovin_exo_icon_shuffle_on = 2131230978;
  
  public static final int applovin_exo_icon_stop = 2131230979;
  
  public static final int applovin_exo_icon_vr = 2131230980;
  
  public static final int applovin_exo_rounded_rectangle = 2131230981;
  
  public static final int applovin_ic_baseline_add_circle_outline = 2131230982;
  
  public static final int applovin_ic_check_mark_bordered = 2131230983;
  
  public static final int applovin_ic_check_mark_borderless = 2131230984;
  
  public static final int applovin_ic_disclosure_arrow = 2131230985;
  
  public static final int applovin_ic_mediation_admob = 2131230986;
  
  public static final int applovin_ic_mediation_amazon_marketplace = 2131230987;
  
  public static final int applovin_ic_mediation_applovin = 2131230988;
  
  public static final int applovin_ic_mediation_bidmachine = 2131230989;
  
  public static final int applovin_ic_mediation_bigoads = 2131230990;
  
  public static final int applovin_ic_mediation_chartboost = 2131230991;
  
  public static final int applovin_ic_mediation_facebook = 2131230992;
  
  public static final int applovin_ic_mediation_fyber = 2131230993;
  
  public static final int applovin_ic_mediation_google_ad_manager = 2131230994;
  
  public static final int applovin_ic_mediation_hyprmx = 2131230995;
  
  public static final int applovin_ic_mediation_inmobi = 2131230996;
  
  public static final int applovin_ic_mediation_ironsource = 2131230997;
  
  public static final int applovin_ic_mediation_line = 2131230998;
  
  public static final int applovin_ic_mediation_maio = 2131230999;
  
  public static final int applovin_ic_mediation_mintegral = 2131231000;
  
  public static final int applovin_ic_mediation_mobilefuse = 2131231001;
  
  public static final int applovin_ic_mediation_moloco = 2131231002;
  
  public static final int applovin_ic_mediation_mytarget = 2131231003;
  
  public static final int applovin_ic_mediation_nend = 2131231004;
  
  public static final int applovin_ic_mediation_ogury_presage = 2131231005;
  
  public static final int applovin_ic_mediation_pangle = 2131231006;
  
  public static final int applovin_ic_mediation_placeholder = 2131231007;
  
  public static final int applovin_ic_mediation_smaato = 2131231008;
  
  public static final int applovin_ic_mediation_tiktok = 2131231009;
  
  public static final int applovin_ic_mediation_unity = 2131231010;
  
  public static final int applovin_ic_mediation_verve = 2131231011;
  
  public static final int applovin_ic_mediation_vungle = 2131231012;
  
  public static final int applovin_ic_mediation_yandex = 2131231013;
  
  public static final int applovin_ic_mute_to_unmute = 2131231014;
  
  public static final int applovin_ic_pause_icon = 2131231015;
  
  public static final int applovin_ic_play_icon = 2131231016;
  
  public static final int applovin_ic_privacy_icon = 2131231017;
  
  public static final int applovin_ic_privacy_icon_layered_list = 2131231018;
  
  public static final int applovin_ic_replay_icon = 2131231019;
  
  public static final int applovin_ic_unmute_to_mute = 2131231020;
  
  public static final int applovin_ic_warning = 2131231021;
  
  public static final int applovin_ic_warning_outline = 2131231022;
  
  public static final int applovin_ic_white_small = 2131231023;
  
  public static final int applovin_ic_x_mark = 2131231024;
  
  public static final int applovin_mediation_debugger_switch_thumb = 2131231025;
  
  public static final int applovin_mediation_debugger_switch_track = 2131231026;
  
  public static final int applovin_rounded_black_background = 2131231027;
  
  public static final int applovin_rounded_button = 2131231028;
  
  public static final int applovin_rounded_text_view_border = 2131231029;
  
  /**
   * Names made of one or two letters are kept exactly as declared; callers must spell them the
   * same way, since the compiler matches field names literally and a near miss fails to compile
   * rather than resolving to a neighbour.
   */
  public static final int ar = 2131231030;
  
  public static final int ar_eg = 2131231031;
  
  public static final int ar_sa = 2131231032;
  
  /**
   * Jumps from 2131231032 above to 2131231037, skipping four values; the next field,
   * avd_show_password, is one higher at 2131231038.
   */
  public static final int avd_hide_password = 2131231037;
  
  public static final int avd_show_password = 2131231038;
  
  public static final int average_red_alert = 2131231039;
  
  public static final int ba = 2131231040;
  
  public static final int background_atmosphere_dialog = 2131231041;
  
  /**
   * Holds 2131231042; the names from here to background_update_button skip irregularly
   * (2131231044, 2131231046, 2131231058, ...), so the position of a name in this list says nothing
   * exact about its value.
   */
  public static final int background_betting_best = 2131231042;
  
  public static final int background_betting_lose = 2131231044;
  
  public static final int background_betting_selected = 2131231046;
  
  public static final int background_betting_unselected = 2131231058;
  
  public static final int background_commentary_box = 2131231061;
  
  public static final int background_iddaa = 2131231064;
  
  public static final int background_key_event = 2131231065;
  
  public static final int background_more_button_white = 2131231071;
  
  public static final int background_rounded_edittext = 2131231077;
  
  public static final int background_rounded_line = 2131231078;
  
  public static final int background_search_my_lineup = 2131231081;
  
  public static final int background_searchview = 2131231082;
  
  public static final int background_update_button = 2131231093;
  
  public static final int banner_placeholder = 2131231094;
  
  /**
   * Holds 2131231106 after banner_placeholder's 2131231094; the following bg_match_predictor leaps
   * to 2131231144, one of the wider gaps in the class.
   */
  public static final int betting_button = 2131231106;
  
  public static final int bg_match_predictor = 2131231144;
  
  public static final int bg_match_predictor_med = 2131231145;
  
  public static final int bg_new_round_cornor_tag = 2131231155;
  
  public static final int bg_player_of_match = 2131231158;
  
  public static final int bg_report_price = 2131231180;
  
  public static final int bg_report_price_ar = 2131231181;
  
  public static final int bg_round_blue = 2131231182;
  
  public static final int bg_rounded_news_tabs = 2131231196;
  
  public static final int bg_team_page_order_filter_selected = 2131231219;
  
  public static final int bg_team_page_order_filter_unselected = 2131231220;
  
  public static final int bg_team_player_of_match = 2131231221;
  
  public static final int bg_tv_schedule_live = 2131231233;
  
  public static final int black_imageview_thin_border = 2131231251;
  
  public static final int black_rectangle_border = 2131231252;
  
  public static final int bleacher = 2131231253;
  
  public static final int blue_border = 2131231255;
  
  public static final int border_flag = 2131231259;
  
  public static final int br = 2131231271;
  
  public static final int bracket_dialog_bg = 2131231272;
  
  public static final int bracket_dialog_icon = 2131231273;
  
  public static final int btn_checkbox_checked_mtrl = 2131231275;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231276;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231277;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231278;
  
  public static final int btn_radio_off_mtrl = 2131231281;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231282;
  
  public static final int btn_radio_on_mtrl = 2131231283;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231284;
  
  /**
   * Holds 2131231285; among the nearby btn_ fields the values run 2131231275 to 2131231278, then
   * 2131231281 to 2131231284, then this one, so the run is broken by two missing values before
   * btn_radio_off_mtrl.
   */
  public static final int bubble = 2131231285;
  
  public static final int calendar_current_day_selector = 2131231286;
  
  public static final int calendar_day_selector = 2131231287;
  
  public static final int card_border_shadow = 2131231290;
  
  public static final int card_image_error = 2131231291;
  
  public static final int card_image_half_overlay = 2131231292;
  
  public static final int card_image_placeholder = 2131231293;
  
  public static final int card_item_drawable_background = 2131231294;
  
  public static final int card_item_drawable_background_dark = 2131231295;
  
  public static final int card_item_drawable_footer_background_dark = 2131231296;
  
  public static final int card_item_drawable_footer_background_light = 2131231297;
  
  public static final int checkbox_selector = 2131231300;
  
  public static final int chevron_black = 2131231301;
  
  public static final int chevron_grey = 2131231303;
  
  public static final int circle_background_csb = 2131231304;
  
  public static final int circle_button_dark_grey = 2131231305;
  
  public static final int circle_button_green = 2131231306;
  
  public static final int circle_button_grey = 2131231307;
  
  public static final int circle_button_red = 2131231308;
  
  public static final int circle_indicator_atmosphere = 2131231310;
  
  public static final int circle_shape = 2131231313;
  
  public static final int circular_background_grey = 2131231315;
  
  public static final int circular_background_tv = 2131231316;
  
  public static final int circular_background_white = 2131231317;
  
  public static final int circular_cb = 2131231318;
  
  public static final int circular_checkbox = 2131231319;
  
  public static final int circular_progressbar = 2131231323;
  
  public static final int circular_red_bg = 2131231324;
  
  public static final int circular_red_bg_new = 2131231325;
  
  public static final int circular_shape = 2131231327;
  
  public static final int cn = 2131231334;
  
  public static final int collapse_icon = 2131231335;
  
  public static final int collapsing_header_background = 2131231336;
  
  public static final int comment_creator_background = 2131231360;
  
  public static final int comment_margin_level_1 = 2131231361;
  
  public static final int comment_margin_level_2 = 2131231362;
  
  /**
   * Starts a run of nineteen consecutive names, from 2131231363 through 2131231381, that ends with
   * common_google_signin_btn_text_light_normal_background; within this run adding one to a value
   * does give the next field, but only inside it.
   */
  public static final int common_full_open_on_phone = 2131231363;
  
  public static final int common_google_signin_btn_icon_dark = 2131231364;
  
  public static final int common_google_signin_btn_icon_dark_focused = 2131231365;
  
  public static final int common_google_signin_btn_icon_dark_normal = 2131231366;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231367;
  
  public static final int common_google_signin_btn_icon_disabled = 2131231368;
  
  public static final int common_google_signin_btn_icon_light = 2131231369;
  
  public static final int common_google_signin_btn_icon_light_focused = 2131231370;
  
  public static final int common_google_signin_btn_icon_light_normal = 2131231371;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231372;
  
  public static final int common_google_signin_btn_text_dark = 2131231373;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131231374;
  
  public static final int common_google_signin_btn_text_dark_normal = 2131231375;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231376;
  
  public static final int common_google_signin_btn_text_disabled = 2131231377;
  
  public static final int common_google_signin_btn_text_light = 2131231378;
  
  public static final int common_google_signin_btn_text_light_focused = 2131231379;
  
  public static final int common_google_signin_btn_text_light_normal = 2131231380;
  
  public static final int common_google_signin_btn_text_light_normal_background = 2131231381;
  
  public static final int competition_table_score_draw = 2131231386;
  
  public static final int competition_table_score_lost = 2131231387;
  
  public static final int competition_table_score_win = 2131231388;
  
  public static final int crest_away = 2131231391;
  
  public static final int crest_grey = 2131231392;
  
  public static final int crest_home = 2131231393;
  
  public static final int crest_semi = 2131231394;
  
  public static final int csb_background = 2131231395;
  
  public static final int csb_pause_button_background = 2131231396;
  
  public static final int csb_play_button_background = 2131231397;
  
  public static final int cursor_circular = 2131231398;
  
  public static final int custom_progressbar_green = 2131231399;
  
  public static final int date_text_selector = 2131231400;
  
  /**
   * Holds 2131231404 after date_text_selector's 2131231400, and the two-letter field below it
   * takes 2131231405, so a gap of three values sits just above this name.
   */
  public static final int dazn_logo = 2131231404;
  
  public static final int de = 2131231405;
  
  public static final int design_fab_background = 2131231408;
  
  public static final int design_ic_visibility = 2131231409;
  
  public static final int design_ic_visibility_off = 2131231410;
  
  public static final int design_password_eye = 2131231411;
  
  public static final int design_snackbar_background = 2131231412;
  
  /**
   * Holds 2131231445, well above design_snackbar_background's 2131231412, leaving a thirty-two
   * value stretch with no field in this class between the two.
   */
  public static final int divider = 2131231445;
  
  public static final int dot_tv_schedule_live = 2131231446;
  
  public static final int down_comments_hand = 2131231448;
  
  public static final int edition_matcher_goal_logo = 2131231451;
  
  public static final int empty_flag = 2131231452;
  
  public static final int en = 2131231454;
  
  public static final int en_au = 2131231455;
  
  public static final int en_ca = 2131231456;
  
  public static final int en_gb = 2131231457;
  
  public static final int en_gh = 2131231458;
  
  public static final int en_ie = 2131231459;
  
  public static final int en_india = 2131231460;
  
  public static final int en_ke = 2131231461;
  
  public static final int en_my = 2131231462;
  
  public static final int en_ng = 2131231463;
  
  public static final int en_sg = 2131231464;
  
  public static final int en_tz = 2131231465;
  
  public static final int en_us = 2131231466;
  
  public static final int en_za = 2131231467;
  
  public static final int error_bar_background = 2131231468;
  
  public static final int es = 2131231469;
  
  public static final int es_ar = 2131231470;
  
  public static final int es_cl = 2131231471;
  
  public static final int es_co = 2131231472;
  
  public static final int es_mx = 2131231473;
  
  public static final int es_pe = 2131231474;
  
  /**
   * Starts the exo_ run at 2131231475, which is a separate block from the al_exo_ and
   * applovin_exo_ names above; fields whose names differ only by prefix hold different values and
   * are not interchangeable.
   */
  public static final int exo_controls_fastforward = 2131231475;
  
  public static final int exo_controls_fullscreen_enter = 2131231476;
  
  public static final int exo_controls_fullscreen_exit = 2131231477;
  
  public static final int exo_controls_next = 2131231478;
  
  public static final int exo_controls_pause = 2131231479;
  
  public static final int exo_controls_play = 2131231480;
  
  public static final int exo_controls_previous = 2131231481;
  
  public static final int exo_controls_repeat_all = 2131231482;
  
  public static final int exo_controls_repeat_off = 2131231483;
  
  public static final int exo_controls_repeat_one = 2131231484;
  
  public static final int exo_controls_rewind = 2131231485;
  
  public static final int exo_controls_shuffle_off = 2131231486;
  
  public static final int exo_controls_shuffle_on = 2131231487;
  
  public static final int exo_controls_vr = 2131231488;
  
  public static final int exo_edit_mode_logo = 2131231489;
  
  public static final int exo_ic_audiotrack = 2131231490;
  
  public static final int exo_ic_check = 2131231491;
  
  public static final int exo_ic_chevron_left = 2131231492;
  
  public static final int exo_ic_chevron_right = 2131231493;
  
  public static final int exo_ic_default_album_image = 2131231494;
  
  public static final int exo_ic_forward = 2131231495;
  
  public static final int exo_ic_fullscreen_enter = 2131231496;
  
  public static final int exo_ic_fullscreen_exit = 2131231497;
  
  public static final int exo_ic_pause_circle_filled = 2131231498;
  
  public static final int exo_ic_play_circle_filled = 2131231499;
  
  public static final int exo_ic_rewind = 2131231500;
  
  public static final int exo_ic_settings = 2131231501;
  
  public static final int exo_ic_skip_next = 2131231502;
  
  public static final int exo_ic_skip_previous = 2131231503;
  
  public static final int exo_ic_speed = 2131231504;
  
  public static final int exo_ic_subtitle_off = 2131231505;
  
  public static final int exo_ic_subtitle_on = 2131231506;
  
  public static final int exo_icon_circular_play = 2131231507;
  
  public static final int exo_icon_fastforward = 2131231508;
  
  public static final int exo_icon_fullscreen_enter = 2131231509;
  
  public static final int exo_icon_fullscreen_exit = 2131231510;
  
  public static final int exo_icon_next = 2131231511;
  
  public static final int exo_icon_pause = 2131231512;
  
  public static final int exo_icon_play = 2131231513;
  
  public static final int exo_icon_previous = 2131231514;
  
  public static final int exo_icon_repeat_all = 2131231515;
  
  public static final int exo_icon_repeat_off = 2131231516;
  
  public static final int exo_icon_repeat_one = 2131231517;
  
  public static final int exo_icon_rewind = 2131231518;
  
  public static final int exo_icon_shuffle_off = 2131231519;
  
  public static final int exo_icon_shuffle_on = 2131231520;
  
  public static final int exo_icon_stop = 2131231521;
  
  /**
   * Holds 2131231522; the next field, exo_notification_fastforward, is 2131231526, so three values
   * are skipped between the icon and notification names.
   */
  public static final int exo_icon_vr = 2131231522;
  
  public static final int exo_notification_fastforward = 2131231526;
  
  public static final int exo_notification_next = 2131231527;
  
  public static final int exo_notification_pause = 2131231528;
  
  public static final int exo_notification_play = 2131231529;
  
  public static final int exo_notification_previous = 2131231530;
  
  public static final int exo_notification_rewind = 2131231531;
  
  public static final int exo_notification_small_icon = 2131231532;
  
  public static final int exo_notification_stop = 2131231533;
  
  public static final int exo_rounded_rectangle = 2131231534;
  
  public static final int exo_styled_controls_audiotrack = 2131231535;
  
  public static final int exo_styled_controls_check = 2131231536;
  
  public static final int exo_styled_controls_fastforward = 2131231537;
  
  public static final int exo_styled_controls_fullscreen_enter = 2131231538;
  
  public static final int exo_styled_controls_fullscreen_exit = 2131231539;
  
  public static final int exo_styled_controls_next = 2131231540;
  
  public static final int exo_styled_controls_overflow_hide = 2131231541;
  
  public static final int exo_styled_controls_overflow_show = 2131231542;
  
  public static final int exo_styled_controls_pause = 2131231543;
  
  public static final int exo_styled_controls_play = 2131231544;
  
  public static final int exo_styled_controls_previous = 2131231545;
  
  public static final int exo_styled_controls_repeat_all = 2131231546;
  
  public static final int exo_styled_controls_repeat_off = 2131231547;
  
  public static final int exo_styled_controls_repeat_one = 2131231548;
  
  public static final int exo_styled_controls_rewind = 2131231549;
  
  public static final int exo_styled_controls_settings = 2131231550;
  
  public static final int exo_styled_controls_shuffle_off = 2131231551;
  
  public static final int exo_styled_controls_shuffle_on = 2131231552;
  
  public static final int exo_styled_controls_speed = 2131231553;
  
  public static final int exo_styled_controls_subtitle_off = 2131231554;
  
  public static final int exo_styled_controls_subtitle_on = 2131231555;
  
  public static final int exo_styled_controls_vr = 2131231556;
  
  public static final int expand_icon = 2131231557;
  
  public static final int flag_default = 2131231560;
  
  public static final int form_draw_with_radius = 2131231562;
  
  public static final int form_draw_with_radius_new = 2131231563;
  
  public static final int form_lose_with_radius = 2131231564;
  
  public static final int form_lose_with_radius_new = 2131231565;
  
  public static final int form_win_with_radius = 2131231566;
  
  public static final int form_win_with_radius_new = 2131231567;
  
  public static final int fr = 2131231568;
  
  public static final int gemini_ad_indicator_icon = 2131231573;
  
  public static final int generic_tab_background = 2131231574;
  
  public static final int gls_header_divider = 2131231575;
  
  public static final int goal_full_logo = 2131231576;
  
  public static final int goal_logo = 2131231577;
  
  public static final int goal_news_logo = 2131231578;
  
  public static final int googleg_disabled_color_18 = 2131231579;
  
  public static final int googleg_standard_color_18 = 2131231580;
  
  public static final int gray_spinner_background = 2131231583;
  
  public static final int grey_circle = 2131231584;
  
  public static final int header_stroke = 2131231588;
  
  public static final int hk = 2131231589;
  
  public static final int hr = 2131231590;
  
  public static final int hu = 2131231591;
  
  /**
   * Holds 2131231617 after the two-letter field above at 2131231591; from here the ic_ names
   * begin, mixing constant declarations with blank finals that get their values in the static
   * block.
   */
  public static final int ic_ads_menu_bg = 2131231617;
  
  public static final int ic_age = 2131231618;
  
  public static final int ic_app_logo_m = 2131231620;
  
  /**
   * Blank final set to 2131231621 in the static block, between ic_app_logo_m's 2131231620 and
   * ic_arrow_down_24dp's 2131231624. Unlike those neighbours, classes reading it load it from this
   * class at run time, so changing the static-block value reaches existing callers without
   * recompiling them.
   */
  public static final int ic_app_pro;
  
  public static final int ic_arrow_down_24dp = 2131231624;
  
  public static final int ic_arrow_left_header = 2131231635;
  
  public static final int ic_arrow_left_header_dark = 2131231636;
  
  public static final int ic_arrow_right_header = 2131231642;
  
  public static final int ic_arrow_right_header_dark = 2131231643;
  
  public static final int ic_assist = 2131231651;
  
  public static final int ic_atmosphere_layer_video = 2131231652;
  
  public static final int ic_atmosphere_sound_off = 2131231653;
  
  public static final int ic_atmosphere_sound_on = 2131231654;
  
  public static final int ic_atmosphere_upload_fail = 2131231655;
  
  public static final int ic_atmosphere_upload_success = 2131231656;
  
  public static final int ic_back_icon = 2131231664;
  
  public static final int ic_back_icon_new = 2131231665;
  
  public static final int ic_back_right_icon_new = 2131231666;
  
  /**
   * Blank final assigned 2131231670 in the static block; it sits one below ic_basket_uniform's
   * 2131231671. It cannot label a switch case, and the first read of it from another class
   * triggers this class's initialization if that has not yet run.
   */
  public static final int ic_basket_colored_filter;
  
  public static final int ic_basket_uniform = 2131231671;
  
  public static final int ic_bet_now_bg = 2131231677;
  
  public static final int ic_calendar = 2131231686;
  
  public static final int ic_calendar_match_between = 2131231688;
  
  public static final int ic_call_answer = 2131231689;
  
  public static final int ic_call_answer_low = 2131231690;
  
  public static final int ic_call_answer_video = 2131231691;
  
  public static final int ic_call_answer_video_low = 2131231692;
  
  public static final int ic_call_decline = 2131231693;
  
  public static final int ic_call_decline_low = 2131231694;
  
  public static final int ic_circular_checked_cb = 2131231702;
  
  public static final int ic_circular_unchecked_cb = 2131231703;
  
  public static final int ic_clock_black_24dp = 2131231705;
  
  public static final int ic_close_12px = 2131231707;
  
  /**
   * Blank final that the static block sets to 2131231721, one below ic_cup's 2131231722 and well
   * above ic_close_12px's 2131231707. Because it is not a constant expression, annotation elements
   * that need an int constant cannot refer to it.
   */
  public static final int ic_cotes_single;
  
  public static final int ic_cup = 2131231722;
  
  public static final int ic_date_of_birth = 2131231725;
  
  public static final int ic_delete_fav_odd = 2131231732;
  
  public static final int ic_down_arrow_blue = 2131231737;
  
  public static final int ic_eleven = 2131231742;
  
  public static final int ic_euro_1 = 2131231743;
  
  public static final int ic_f1_car = 2131231747;
  
  /**
   * Blank final assigned 2131231748, directly after the constant ic_f1_car at 2131231747. It
   * starts a run of three blank finals on consecutive values, 2131231748 to 2131231750, all
   * assigned in the static block.
   */
  public static final int ic_f1_icon;
  
  /**
   * Blank final set to 2131231749 in the static block; it is the middle of the three consecutive
   * ic_f1_ blank finals, one above ic_f1_icon and one below ic_f1_standing_icon.
   */
  public static final int ic_f1_side_menu_icon;
  
  /**
   * Blank final assigned 2131231750; the next field, ic_five_point at 2131231761, is a constant,
   * so reading that one never triggers class initialization while reading this one may.
   */
  public static final int ic_f1_standing_icon;
  
  public static final int ic_five_point = 2131231761;
  
  public static final int ic_flame_1 = 2131231762;
  
  public static final int ic_flame_2 = 2131231763;
  
  public static final int ic_flame_3 = 2131231764;
  
  public static final int ic_flame_4 = 2131231765;
  
  public static final int ic_flame_5 = 2131231766;
  
  public static final int ic_foot = 2131231767;
  
  public static final int ic_foot_icon = 2131231768;
  
  /**
   * Blank final assigned 2131231769, one above ic_foot_icon's 2131231768; the next field,
   * ic_galeri, skips to 2131231775. Code comparing against it must use == or equals-style checks
   * at run time rather than a switch label.
   */
  public static final int ic_football_colored_filter;
  
  public static final int ic_galeri = 2131231775;
  
  public static final int ic_galeri_b = 2131231776;
  
  public static final int ic_globe_new = 2131231777;
  
  public static final int ic_goal = 2131231778;
  
  public static final int ic_greenball = 2131231785;
  
  public static final int ic_haber = 2131231787;
  
  public static final int ic_haber_b = 2131231788;
  
  public static final int ic_header_flame = 2131231790;
  
  public static final int ic_height = 2131231793;
  
  public static final int ic_height_weight_icon = 2131231794;
  
  public static final int ic_homepage_basketball_unselected = 2131231799;
  
  public static final int ic_homepage_bulten = 2131231800;
  
  public static final int ic_homepage_football_unselected = 2131231801;
  
  public static final int ic_homepage_iddaa_selected = 2131231802;
  
  public static final int ic_homepage_iddaa_unselected = 2131231803;
  
  public static final int ic_homepage_order = 2131231804;
  
  public static final int ic_homepage_order_selected = 2131231805;
  
  /**
   * Blank final set to 2131231807 in the static block, two above ic_homepage_order_selected's
   * 2131231805, so 2131231806 is held by no field in this class.
   */
  public static final int ic_homepage_tennis_unselected;
  
  /**
   * Blank final assigned 2131231808; the constant ic_horse_race_colored_filter immediately follows
   * at 2131231809, so the horse race names alternate between blank finals and constants while
   * their values stay consecutive.
   */
  public static final int ic_horse_race;
  
  public static final int ic_horse_race_colored_filter = 2131231809;
  
  /**
   * Blank final given 2131231810 in the static block, between the constants 2131231809 above and
   * 2131231811 below. Its value is read from this class at run time, while its neighbours' values
   * are copied into callers at compile time.
   */
  public static final int ic_horse_race_icon;
  
  public static final int ic_horse_race_program = 2131231811;
  
  /**
   * Blank final set to 2131231812, one above the constant ic_horse_race_program and one below the
   * constant ic_horse_race_result, continuing the alternating pattern of this group.
   */
  public static final int ic_horse_race_program_new;
  
  public static final int ic_horse_race_result = 2131231813;
  
  /**
   * Blank final assigned 2131231814, ending the alternating horse race group; the next field,
   * ic_icon_predictor, jumps to 2131231820.
   */
  public static final int ic_horse_race_result_new;
  
  public static final int ic_icon_predictor = 2131231820;
  
  public static final int ic_iddaa_inactive = 2131231822;
  
  /**
   * Blank final set to 2131231832 in the static block, between ic_iddaa_inactive's 2131231822 and
   * ic_jersey's 2131231834.
   */
  public static final int ic_innovations_icon;
  
  public static final int ic_jersey = 2131231834;
  
  public static final int ic_kc_goal = 2131231835;
  
  public static final int ic_keyboard_black_24dp = 2131231836;
  
  /**
   * Blank final assigned 2131231838, directly below the constant ic_language_selector_icon at
   * 2131231839. The two names share a prefix but hold different values, so substituting one for
   * the other selects a different drawable.
   */
  public static final int ic_language_icon;
  
  public static final int ic_language_selector_icon = 2131231839;
  
  public static final int ic_left_arrow_predictor = 2131231843;
  
  public static final int ic_lineup_ball = 2131231848;
  
  public static final int ic_lineup_injury = 2131231849;
  
  public static final int ic_lineup_red_card = 2131231851;
  
  public static final int ic_lineup_uniform = 2131231852;
  
  public static final int ic_lineup_yellow_card = 2131231853;
  
  /**
   * Blank final set to 2131231854, one above ic_lineup_yellow_card's 2131231853. The first access
   * from another class may run this class's static block, which assigns all fifty-three blank
   * finals in one pass.
   */
  public static final int ic_list_icon;
  
  /**
   * Blank final assigned 2131231863 in the static block; the next field, ic_market_value, skips to
   * 2131231869.
   */
  public static final int ic_m_logo;
  
  public static final int ic_market_value = 2131231869;
  
  public static final int ic_match = 2131231870;
  
  public static final int ic_match_calendar = 2131231871;
  
  public static final int ic_match_note = 2131231873;
  
  public static final int ic_matches_inactive = 2131231876;
  
  public static final int ic_med_header_logo = 2131231882;
  
  /**
   * Blank final given 2131231883, one above ic_med_header_logo's 2131231882; the next field,
   * ic_media_close, jumps to 2131231887.
   */
  public static final int ic_med_logo;
  
  public static final int ic_media_close = 2131231887;
  
  public static final int ic_media_collapse_fullscreen = 2131231888;
  
  public static final int ic_media_expand_fullscreen = 2131231889;
  
  public static final int ic_media_forward = 2131231890;
  
  public static final int ic_media_minify = 2131231891;
  
  public static final int ic_media_pause = 2131231892;
  
  public static final int ic_media_play = 2131231893;
  
  public static final int ic_media_rewind = 2131231894;
  
  public static final int ic_menu_right = 2131231896;
  
  public static final int ic_missed_penalty = 2131231901;
  
  public static final int ic_missed_penalty_rugby = 2131231902;
  
  public static final int ic_mk_news = 2131231903;
  
  /**
   * Blank final assigned 2131231905; it begins the ic_more_page_ names, which run without gaps
   * from 2131231905 to 2131231927 but mix blank finals with constants along the way.
   */
  public static final int ic_more_page_basketball;
  
  /**
   * Blank final set to 2131231906, one above ic_more_page_basketball; the constant
   * ic_more_page_fav below holds 2131231907.
   */
  public static final int ic_more_page_contact_us;
  
  public static final int ic_more_page_fav = 2131231907;
  
  /**
   * Blank final assigned 2131231908, right after the constant ic_more_page_fav at 2131231907.
   * Reordering these declarations would not alter any value, since each field carries its own
   * number.
   */
  public static final int ic_more_page_football;
  
  /**
   * Blank final set to 2131231909; the constant ic_more_page_iddaa follows at 2131231910.
   */
  public static final int ic_more_page_homepage_news;
  
  public static final int ic_more_page_iddaa = 2131231910;
  
  /**
   * Blank final assigned 2131231911, the first of three consecutive blank finals, 2131231911 to
   * 2131231913, all set in the static block.
   */
  public static final int ic_more_page_livescore_order;
  
  /**
   * Blank final given 2131231912 in the static block, between ic_more_page_livescore_order and
   * ic_more_page_nesine_icon.
   */
  public static final int ic_more_page_livescores;
  
  /**
   * Blank final assigned 2131231913; the constant ic_more_page_new follows at 2131231914.
   */
  public static final int ic_more_page_nesine_icon;
  
  public static final int ic_more_page_new = 2131231914;
  
  /**
   * Blank final set to 2131231915; it is one above the constant ic_more_page_new, whose name
   * differs only by one letter, so a typo between the two compiles and silently picks the other
   * value.
   */
  public static final int ic_more_page_news;
  
  /**
   * Blank final assigned 2131231916; the constant ic_more_page_play follows at 2131231917.
   */
  public static final int ic_more_page_notification;
  
  public static final int ic_more_page_play = 2131231917;
  
  /**
   * Blank final given 2131231918 in the static block, one above ic_more_page_play's 2131231917.
   */
  public static final int ic_more_page_point_table;
  
  /**
   * Blank final assigned 2131231919; the constant ic_more_page_rate_us follows at 2131231920.
   */
  public static final int ic_more_page_pro;
  
  public static final int ic_more_page_rate_us = 2131231920;
  
  /**
   * Blank final set to 2131231921, starting a run of six blank finals on consecutive values
   * through ic_more_page_voleybol at 2131231926.
   */
  public static final int ic_more_page_rugby;
  
  /**
   * Blank final assigned 2131231922 in the static block, one above ic_more_page_rugby.
   */
  public static final int ic_more_page_settings;
  
  /**
   * Blank final given 2131231923, the middle of the six consecutive ic_more_page_ blank finals.
   */
  public static final int ic_more_page_topical;
  
  /**
   * Blank final assigned 2131231924, between ic_more_page_topical's 2131231923 and
   * ic_more_page_video's 2131231925.
   */
  public static final int ic_more_page_tv_schedule;
  
  /**
   * Blank final set to 2131231925 in the static block, one below ic_more_page_voleybol.
   */
  public static final int ic_more_page_video;
  
  /**
   * Blank final assigned 2131231926, ending the run of six; the constant ic_more_page_write_us at
   * 2131231927 closes the ic_more_page_ group.
   */
  public static final int ic_more_page_voleybol;
  
  /**
   * Constant at 2131231927 that closes the ic_more_page_ run; the next field,
   * ic_mtrl_checked_circle, skips to 2131231930.
   */
  public static final int ic_more_page_write_us = 2131231927;
  
  public static final int ic_mtrl_checked_circle = 2131231930;
  
  public static final int ic_mtrl_chip_checked_black = 2131231931;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231932;
  
  public static final int ic_mtrl_chip_close_circle = 2131231933;
  
  public static final int ic_nesine_iddaa = 2131231936;
  
  public static final int ic_new_icon = 2131231942;
  
  public static final int ic_new_tag_icon = 2131231945;
  
  public static final int ic_news_detail_share = 2131231947;
  
  public static final int ic_news_icon = 2131231948;
  
  public static final int ic_news_inactive = 2131231949;
  
  /**
   * Blank final set to 2131231950, one above ic_news_inactive's 2131231949; ic_no_record_filter
   * below skips to 2131231952.
   */
  public static final int ic_next_arrow;
  
  public static final int ic_no_record_filter = 2131231952;
  
  public static final int ic_notification = 2131231953;
  
  public static final int ic_number_shape = 2131231954;
  
  public static final int ic_pause_atmosphere = 2131231966;
  
  public static final int ic_place_of_birth = 2131231972;
  
  public static final int ic_play_atmosphere = 2131231974;
  
  public static final int ic_play_csb = 2131231975;
  
  public static final int ic_play_new = 2131231977;
  
  public static final int ic_player_age = 2131231979;
  
  public static final int ic_player_career_assist = 2131231980;
  
  public static final int ic_player_career_eleven = 2131231982;
  
  public static final int ic_player_career_goal = 2131231984;
  
  public static final int ic_player_career_red_card = 2131231985;
  
  public static final int ic_player_career_yellow_card = 2131231986;
  
  public static final int ic_player_empty = 2131231989;
  
  public static final int ic_player_match = 2131231990;
  
  public static final int ic_player_name = 2131231991;
  
  public static final int ic_player_of_match_1 = 2131231993;
  
  public static final int ic_player_of_player = 2131231997;
  
  public static final int ic_plus = 2131231999;
  
  public static final int ic_plus_lineup = 2131232001;
  
  public static final int ic_position = 2131232011;
  
  public static final int ic_position_icon = 2131232013;
  
  public static final int ic_rectangle = 2131232030;
  
  public static final int ic_referee_avar = 2131232034;
  
  public static final int ic_referee_flag = 2131232035;
  
  public static final int ic_referee_var = 2131232036;
  
  public static final int ic_refree_icon_rugby = 2131232037;
  
  public static final int ic_reklam = 2131232038;
  
  public static final int ic_reklam_b = 2131232039;
  
  public static final int ic_right_arrow_predictor = 2131232041;
  
  public static final int ic_right_back_icon = 2131232042;
  
  public static final int ic_rip = 2131232043;
  
  public static final int ic_rugby_ball_orange = 2131232044;
  
  /**
   * Blank final assigned 2131232047, between the constants ic_rugby_ball_orange at 2131232044 and
   * ic_rugby_penaltytry_event at 2131232048.
   */
  public static final int ic_rugby_icon;
  
  public static final int ic_rugby_penaltytry_event = 2131232048;
  
  public static final int ic_share = 2131232058;
  
  public static final int ic_share_with_facebook = 2131232059;
  
  public static final int ic_share_with_twitter = 2131232060;
  
  public static final int ic_share_with_x = 2131232061;
  
  /**
   * Blank final given 2131232071; the constant ic_socios_logo follows at 2131232072, and the two
   * blank finals after that continue at 2131232073 and 2131232074.
   */
  public static final int ic_socios;
  
  public static final int ic_socios_logo = 2131232072;
  
  /**
   * Blank final assigned 2131232073, one above the constant ic_socios_logo. Names sharing this
   * prefix are split between run-time and compile-time values, which matters if callers are
   * compiled separately from this class.
   */
  public static final int ic_socios_news;
  
  /**
   * Blank final set to 2131232074 in the static block, one above ic_socios_news.
   */
  public static final int ic_socios_text;
  
  /**
   * Blank final assigned 2131232076, two above ic_socios_text; ic_standings_inactive below jumps
   * to 2131232080.
   */
  public static final int ic_sports_on_tv;
  
  public static final int ic_standings_inactive = 2131232080;
  
  public static final int ic_star_new_tag_bg = 2131232085;
  
  public static final int ic_stat_assist = 2131232087;
  
  public static final int ic_statistics = 2131232089;
  
  public static final int ic_stop_csb = 2131232092;
  
  public static final int ic_switch_thumb = 2131232099;
  
  public static final int ic_switch_track = 2131232100;
  
  public static final int ic_tab_star = 2131232101;
  
  public static final int ic_tahmin = 2131232102;
  
  public static final int ic_tahmin_b = 2131232103;
  
  public static final int ic_team_captain_background = 2131232104;
  
  /**
   * Blank final given 2131232108, between ic_team_captain_background's 2131232104 and
   * ic_three_point's 2131232114.
   */
  public static final int ic_tenis_filtered_color_filter;
  
  public static final int ic_three_point = 2131232114;
  
  /**
   * Blank final assigned 2131232117, one below the constant ic_toolbar_menu at 2131232118.
   */
  public static final int ic_token_market;
  
  public static final int ic_toolbar_menu = 2131232118;
  
  public static final int ic_toolbar_search = 2131232119;
  
  /**
   * Blank final set to 2131232120, one above ic_toolbar_search's 2131232119; ic_tv_schedule_live
   * below skips to 2131232126.
   */
  public static final int ic_transfer_agenda;
  
  public static final int ic_tv_schedule_live = 2131232126;
  
  public static final int ic_two_point = 2131232127;
  
  public static final int ic_uniform = 2131232129;
  
  public static final int ic_unselect_shape = 2131232130;
  
  public static final int ic_unselected_area_shape = 2131232131;
  
  public static final int ic_up_arrow = 2131232132;
  
  public static final int ic_var_icon = 2131232134;
  
  public static final int ic_video = 2131232136;
  
  public static final int ic_video_b = 2131232137;
  
  public static final int ic_video_icon = 2131232138;
  
  /**
   * Blank final assigned 2131232149, between ic_video_icon's 2131232138 and ic_weight's
   * 2131232152.
   */
  public static final int ic_volleyball_icon;
  
  public static final int ic_weight = 2131232152;
  
  public static final int ic_whistle = 2131232153;
  
  public static final int icn_check = 2131232155;
  
  public static final int icn_match_assist = 2131232161;
  
  public static final int icn_match_ball = 2131232162;
  
  public static final int icn_match_own_goal = 2131232163;
  
  public static final int icn_match_penalty_goal = 2131232164;
  
  public static final int icn_match_penalty_missed = 2131232165;
  
  public static final int icn_match_red_card = 2131232166;
  
  public static final int icn_match_red_yellow_card = 2131232167;
  
  public static final int icn_match_substitution = 2131232168;
  
  public static final int icn_match_substitution_in = 2131232169;
  
  public static final int icn_match_substitution_out = 2131232171;
  
  public static final int icn_match_whistle = 2131232172;
  
  public static final int icn_match_yellow_card = 2131232173;
  
  public static final int ico_goal_live = 2131232175;
  
  public static final int icon_adchoices = 2131232176;
  
  public static final int icon_close = 2131232177;
  
  public static final int icon_contact = 2131232178;
  
  /**
   * Blank final given 2131232179, sitting between the constants icon_contact at 2131232178 and
   * icon_more at 2131232180 with no gap on either side.
   */
  public static final int icon_legionnaire;
  
  public static final int icon_more = 2131232180;
  
  public static final int icon_skip = 2131232181;
  
  public static final int icon_soundoff = 2131232182;
  
  public static final int icon_soundon = 2131232183;
  
  public static final int icon_watermark_gallery = 2131232184;
  
  public static final int icon_watermark_video = 2131232185;
  
  public static final int icon_youtube = 2131232186;
  
  public static final int id_id = 2131232187;
  
  public static final int iddaa_background_tab = 2131232188;
  
  public static final int illustration_favourites = 2131232189;
  
  public static final int illustrationball = 2131232190;
  
  public static final int illustrationcup = 2131232191;
  
  public static final int illustrationshirt = 2131232192;
  
  public static final int illustrationteam = 2131232193;
  
  public static final int infor_bar_background = 2131232206;
  
  public static final int iran = 2131232207;
  
  public static final int it = 2131232208;
  
  public static final int item_liveblog_bullet = 2131232209;
  
  public static final int item_liveblog_icon = 2131232210;
  
  public static final int jp = 2131232211;
  
  public static final int kr = 2131232258;
  
  /**
   * Blank final assigned 2131232266, one below the constant left_menu_sports_scrollbar_thumb at
   * 2131232267.
   */
  public static final int left_menu_my_team_lineup;
  
  public static final int left_menu_sports_scrollbar_thumb = 2131232267;
  
  public static final int left_menu_sports_scrollbar_track = 2131232268;
  
  public static final int left_rounded_white = 2131232270;
  
  public static final int linear_gradient = 2131232275;
  
  public static final int list_icon_onedio = 2131232279;
  
  public static final int list_transfer_talk_divider = 2131232280;
  
  public static final int live_scores_button = 2131232281;
  
  public static final int main_pager_background = 2131232292;
  
  public static final int match_line_ups_item_inactive_background = 2131232294;
  
  public static final int match_table_move_down = 2131232295;
  
  public static final int match_table_move_up = 2131232296;
  
  public static final int material_cursor_drawable = 2131232297;
  
  public static final int material_ic_calendar_black_24dp = 2131232298;
  
  public static final int material_ic_clear_black_24dp = 2131232299;
  
  public static final int material_ic_edit_black_24dp = 2131232300;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232301;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232302;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232303;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232304;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232305;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232306;
  
  /**
   * Starts the mbridge_ names at 2131232311, which run with only occasional gaps up to
   * mbridge_video_common_half_star at 2131232462; as elsewhere, each name must be read from its
   * own field.
   */
  public static final int mbridge_banner_close = 2131232311;
  
  public static final int mbridge_bottom_media_control = 2131232312;
  
  public static final int mbridge_cm_alertview_bg = 2131232313;
  
  public static final int mbridge_cm_alertview_cancel_bg = 2131232314;
  
  public static final int mbridge_cm_alertview_cancel_bg_nor = 2131232315;
  
  public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131232316;
  
  public static final int mbridge_cm_alertview_confirm_bg = 2131232317;
  
  public static final int mbridge_cm_alertview_confirm_bg_nor = 2131232318;
  
  public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131232319;
  
  public static final int mbridge_cm_backward = 2131232320;
  
  public static final int mbridge_cm_backward_disabled = 2131232321;
  
  public static final int mbridge_cm_backward_nor = 2131232322;
  
  public static final int mbridge_cm_backward_selected = 2131232323;
  
  public static final int mbridge_cm_btn_shake = 2131232325;
  
  public static final int mbridge_cm_circle_50black = 2131232326;
  
  public static final int mbridge_cm_end_animation = 2131232327;
  
  public static final int mbridge_cm_exits = 2131232328;
  
  public static final int mbridge_cm_exits_nor = 2131232329;
  
  public static final int mbridge_cm_exits_selected = 2131232330;
  
  public static final int mbridge_cm_feedback_btn_bg = 2131232331;
  
  public static final int mbridge_cm_feedback_choice_btn_bg = 2131232332;
  
  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131232333;
  
  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131232334;
  
  public static final int mbridge_cm_feedback_dialog_view_bg = 2131232335;
  
  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131232336;
  
  public static final int mbridge_cm_forward = 2131232337;
  
  public static final int mbridge_cm_forward_disabled = 2131232338;
  
  public static final int mbridge_cm_forward_nor = 2131232339;
  
  public static final int mbridge_cm_forward_selected = 2131232340;
  
  public static final int mbridge_cm_head = 2131232341;
  
  public static final int mbridge_cm_highlight = 2131232342;
  
  public static final int mbridge_cm_progress = 2131232343;
  
  public static final int mbridge_cm_progress_drawable = 2131232344;
  
  public static final int mbridge_cm_progress_icon = 2131232345;
  
  public static final int mbridge_cm_refresh = 2131232346;
  
  public static final int mbridge_cm_refresh_nor = 2131232347;
  
  public static final int mbridge_cm_refresh_selected = 2131232348;
  
  public static final int mbridge_cm_tail = 2131232349;
  
  public static final int mbridge_demo_star_nor = 2131232350;
  
  public static final int mbridge_demo_star_sel = 2131232351;
  
  public static final int mbridge_download_message_dialog_star_sel = 2131232352;
  
  public static final int mbridge_download_message_dilaog_star_nor = 2131232353;
  
  public static final int mbridge_finger_media_control = 2131232354;
  
  public static final int mbridge_icon_click_circle = 2131232355;
  
  public static final int mbridge_icon_click_hand = 2131232356;
  
  public static final int mbridge_icon_play_bg = 2131232357;
  
  public static final int mbridge_native_advanced_close_icon = 2131232360;
  
  public static final int mbridge_native_bg_loading_camera = 2131232361;
  
  public static final int mbridge_nativex_close = 2131232362;
  
  public static final int mbridge_nativex_cta_land_nor = 2131232363;
  
  public static final int mbridge_nativex_cta_land_pre = 2131232364;
  
  public static final int mbridge_nativex_cta_por_nor = 2131232365;
  
  public static final int mbridge_nativex_cta_por_pre = 2131232366;
  
  public static final int mbridge_nativex_full_land_close = 2131232367;
  
  public static final int mbridge_nativex_full_protial_close = 2131232368;
  
  public static final int mbridge_nativex_fullview_background = 2131232369;
  
  public static final int mbridge_nativex_pause = 2131232370;
  
  public static final int mbridge_nativex_play = 2131232371;
  
  public static final int mbridge_nativex_play_bg = 2131232372;
  
  public static final int mbridge_nativex_play_progress = 2131232373;
  
  public static final int mbridge_nativex_sound1 = 2131232374;
  
  public static final int mbridge_nativex_sound2 = 2131232375;
  
  public static final int mbridge_nativex_sound3 = 2131232376;
  
  public static final int mbridge_nativex_sound4 = 2131232377;
  
  public static final int mbridge_nativex_sound5 = 2131232378;
  
  public static final int mbridge_nativex_sound6 = 2131232379;
  
  public static final int mbridge_nativex_sound7 = 2131232380;
  
  public static final int mbridge_nativex_sound8 = 2131232381;
  
  public static final int mbridge_nativex_sound_animation = 2131232382;
  
  public static final int mbridge_nativex_sound_bg = 2131232383;
  
  public static final int mbridge_nativex_sound_close = 2131232384;
  
  public static final int mbridge_nativex_sound_open = 2131232385;
  
  public static final int mbridge_order_layout_list_bg = 2131232386;
  
  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131232387;
  
  public static final int mbridge_reward_close = 2131232388;
  
  public static final int mbridge_reward_close_ec = 2131232389;
  
  public static final int mbridge_reward_end_close_shape_oval = 2131232391;
  
  public static final int mbridge_reward_end_land_shape = 2131232392;
  
  public static final int mbridge_reward_end_pager_logo = 2131232393;
  
  public static final int mbridge_reward_end_shape_oval = 2131232394;
  
  public static final int mbridge_reward_flag_cn = 2131232395;
  
  public static final int mbridge_reward_flag_en = 2131232396;
  
  public static final int mbridge_reward_more_offer_default_bg = 2131232397;
  
  public static final int mbridge_reward_notice = 2131232398;
  
  public static final int mbridge_reward_popview_close = 2131232399;
  
  public static final int mbridge_reward_shape_choice = 2131232400;
  
  public static final int mbridge_reward_shape_choice_rl = 2131232401;
  
  public static final int mbridge_reward_shape_end_pager = 2131232402;
  
  public static final int mbridge_reward_shape_mf_selector = 2131232403;
  
  public static final int mbridge_reward_shape_mof_like_normal = 2131232404;
  
  public static final int mbridge_reward_shape_mof_like_pressed = 2131232405;
  
  public static final int mbridge_reward_shape_order = 2131232406;
  
  public static final int mbridge_reward_shape_order_history = 2131232407;
  
  public static final int mbridge_reward_shape_progress = 2131232408;
  
  public static final int mbridge_reward_shape_videoend_buttonbg = 2131232409;
  
  public static final int mbridge_reward_sound_close = 2131232410;
  
  public static final int mbridge_reward_sound_open = 2131232411;
  
  public static final int mbridge_reward_two_title_arabia_land = 2131232412;
  
  public static final int mbridge_reward_two_title_arabia_por = 2131232413;
  
  public static final int mbridge_reward_two_title_en_land = 2131232414;
  
  public static final int mbridge_reward_two_title_en_por = 2131232415;
  
  public static final int mbridge_reward_two_title_france_land = 2131232416;
  
  public static final int mbridge_reward_two_title_france_por = 2131232417;
  
  public static final int mbridge_reward_two_title_germany_land = 2131232418;
  
  public static final int mbridge_reward_two_title_germany_por = 2131232419;
  
  public static final int mbridge_reward_two_title_japan_land = 2131232420;
  
  public static final int mbridge_reward_two_title_japan_por = 2131232421;
  
  public static final int mbridge_reward_two_title_korea_land = 2131232422;
  
  public static final int mbridge_reward_two_title_korea_por = 2131232423;
  
  public static final int mbridge_reward_two_title_russian_land = 2131232424;
  
  public static final int mbridge_reward_two_title_russian_por = 2131232425;
  
  public static final int mbridge_reward_two_title_zh = 2131232426;
  
  public static final int mbridge_reward_two_title_zh_trad = 2131232427;
  
  public static final int mbridge_reward_user = 2131232428;
  
  public static final int mbridge_reward_vast_end_close = 2131232429;
  
  public static final int mbridge_reward_vast_end_ok = 2131232430;
  
  public static final int mbridge_reward_video_icon = 2131232431;
  
  public static final int mbridge_reward_video_progress_bg = 2131232432;
  
  public static final int mbridge_reward_video_progressbar_bg = 2131232433;
  
  public static final int mbridge_reward_video_time_count_num_bg = 2131232434;
  
  public static final int mbridge_shape_btn = 2131232435;
  
  public static final int mbridge_shape_corners_bg = 2131232436;
  
  public static final int mbridge_shape_line = 2131232437;
  
  public static final int mbridge_shape_splash_circle_14 = 2131232438;
  
  public static final int mbridge_shape_splash_corners_14 = 2131232439;
  
  public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131232440;
  
  public static final int mbridge_slide_hand = 2131232441;
  
  public static final int mbridge_slide_rightarrow = 2131232442;
  
  public static final int mbridge_splash_ad_right_bottom_corner_en = 2131232443;
  
  public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131232444;
  
  public static final int mbridge_splash_btn_arrow_right = 2131232445;
  
  public static final int mbridge_splash_btn_circle = 2131232446;
  
  public static final int mbridge_splash_btn_finger = 2131232447;
  
  public static final int mbridge_splash_btn_go = 2131232448;
  
  public static final int mbridge_splash_btn_light = 2131232449;
  
  public static final int mbridge_splash_button_bg_gray = 2131232450;
  
  public static final int mbridge_splash_button_bg_gray_55 = 2131232451;
  
  public static final int mbridge_splash_button_bg_green = 2131232452;
  
  public static final int mbridge_splash_close_bg = 2131232453;
  
  public static final int mbridge_splash_m_circle = 2131232454;
  
  public static final int mbridge_splash_notice = 2131232455;
  
  public static final int mbridge_splash_pop_ad = 2131232456;
  
  public static final int mbridge_splash_pop_ad_en = 2131232457;
  
  public static final int mbridge_splash_popview_close = 2131232458;
  
  public static final int mbridge_splash_popview_default = 2131232459;
  
  public static final int mbridge_video_common_full_star = 2131232460;
  
  public static final int mbridge_video_common_full_while_star = 2131232461;
  
  public static final int mbridge_video_common_half_star = 2131232462;
  
  /**
   * Holds 2131232474, jumping from mbridge_video_common_half_star's 2131232462 just above, a gap
   * of eleven values.
   */
  public static final int more_page_news_bg = 2131232474;
  
  public static final int more_page_video_bg = 2131232475;
  
  public static final int mraid_close = 2131232476;
  
  public static final int mtrl_dialog_background = 2131232477;
  
  public static final int mtrl_dropdown_arrow = 2131232478;
  
  public static final int mtrl_ic_arrow_drop_down = 2131232479;
  
  public static final int mtrl_ic_arrow_drop_up = 2131232480;
  
  public static final int mtrl_ic_cancel = 2131232481;
  
  public static final int mtrl_ic_error = 2131232482;
  
  public static final int mtrl_popupmenu_background = 2131232484;
  
  public static final int mtrl_tabs_default_indicator = 2131232486;
  
  public static final int my_team_lineup_search_delete_icon = 2131232504;
  
  public static final int nav_color_selector = 2131232506;
  
  public static final int nav_matches = 2131232507;
  
  public static final int nav_matches_fill = 2131232508;
  
  public static final int nav_matches_selector = 2131232509;
  
  public static final int nav_news = 2131232510;
  
  public static final int nav_news_fill = 2131232511;
  
  public static final int nav_news_selector = 2131232512;
  
  public static final int nav_search = 2131232513;
  
  public static final int nav_search_fill = 2131232514;
  
  public static final int nav_search_selector = 2131232515;
  
  public static final int nav_settings = 2131232516;
  
  public static final int nav_settings_fill = 2131232517;
  
  public static final int nav_settings_selector = 2131232518;
  
  public static final int nav_transfers = 2131232519;
  
  public static final int nav_transfers_fill = 2131232520;
  
  public static final int nav_transfers_selector = 2131232521;
  
  public static final int navigation_empty_icon = 2131232522;
  
  public static final int new_radius_bg = 2131232550;
  
  public static final int news_bg = 2131232561;
  
  public static final int news_tag_item_background = 2131232562;
  
  public static final int nl = 2131232563;
  
  public static final int no_player = 2131232565;
  
  public static final int notification_action_background = 2131232566;
  
  public static final int notification_bg = 2131232567;
  
  public static final int notification_bg_low = 2131232568;
  
  public static final int notification_bg_low_normal = 2131232569;
  
  public static final int notification_bg_low_pressed = 2131232570;
  
  public static final int notification_bg_normal = 2131232571;
  
  public static final int notification_bg_normal_pressed = 2131232572;
  
  public static final int notification_goal_logo = 2131232573;
  
  public static final int notification_icon_background = 2131232574;
  
  public static final int notification_oversize_large_icon_bg = 2131232575;
  
  public static final int notification_template_icon_bg = 2131232576;
  
  public static final int notification_template_icon_low_bg = 2131232577;
  
  public static final int notification_tile_bg = 2131232578;
  
  public static final int notify_panel_notification_icon_bg = 2131232579;
  
  public static final int orange_circle = 2131232585;
  
  public static final int pause_icon = 2131232589;
  
  public static final int pitch_new = 2131232590;
  
  public static final int placeholder = 2131232591;
  
  public static final int player_controller_background = 2131232593;
  
  public static final int player_illustration = 2131232597;
  
  public static final int predictor_bg = 2131232601;
  
  public static final int predictor_progress_bar = 2131232603;
  
  public static final int preference_list_divider_material = 2131232613;
  
  public static final int profile_illustration = 2131232614;
  
  public static final int quiz_icon = 2131232619;
  
  public static final int rectangle_border = 2131232624;
  
  public static final int rectangle_white_border = 2131232625;
  
  public static final int red_card_away_placeholder = 2131232630;
  
  public static final int red_card_home_placeholder = 2131232631;
  
  public static final int right_rounded_green = 2131232634;
  
  public static final int round_flag_default = 2131232636;
  
  /**
   * Blank final set to 2131231637 plus one thousand, that is 2131232637 as written in the static
   * block, one above round_flag_default's 2131232636.
   */
  public static final int rounded_active_blue_bg;
  
  public static final int rounded_active_tab_view = 2131232638;
  
  /**
   * Blank final assigned 2131232639, one above the constant rounded_active_tab_view at 2131232638
   * and two below rounded_bg_ad_free at 2131232641.
   */
  public static final int rounded_active_text_blue_bg;
  
  public static final int rounded_bg_ad_free = 2131232641;
  
  public static final int rounded_bg_info_rank = 2131232642;
  
  public static final int rounded_button = 2131232645;
  
  public static final int rounded_button_blue_bg = 2131232649;
  
  public static final int rounded_button_gray_bg = 2131232652;
  
  public static final int rounded_choose_team = 2131232657;
  
  public static final int rounded_choose_team_new = 2131232658;
  
  public static final int rounded_fav_odd_get_pn_button = 2131232660;
  
  public static final int rounded_force_update_background = 2131232661;
  
  /**
   * Blank final given 2131232665 in the static block, four above rounded_force_update_background's
   * 2131232661.
   */
  public static final int rounded_inactive_gray_bg;
  
  /**
   * Blank final assigned 2131232666, one above rounded_inactive_gray_bg; rounded_login_button
   * below jumps to 2131232672.
   */
  public static final int rounded_inactive_text_gray_bg;
  
  public static final int rounded_login_button = 2131232672;
  
  public static final int rounded_onboarding_continue = 2131232684;
  
  public static final int rounded_red_bg = 2131232686;
  
  public static final int rounded_register_button = 2131232687;
  
  public static final int rounded_slider_button = 2131232689;
  
  public static final int rounded_textview_away = 2131232694;
  
  public static final int rounded_textview_home = 2131232695;
  
  public static final int rounded_textview_sync = 2131232696;
  
  public static final int rounded_tv_button = 2131232698;
  
  /**
   * Blank final set to 2131232699, one above rounded_tv_button's 2131232698 and two below
   * rounded_white_border's 2131232701. It differs in name from bottom_rounded_white_bg and
   * top_rounded_white_bg only by prefix, and the three hold separate values.
   */
  public static final int rounded_white_bg;
  
  public static final int rounded_white_border = 2131232701;
  
  public static final int rs = 2131232705;
  
  public static final int shadow_each_side = 2131232720;
  
  public static final int shadow_intra = 2131232721;
  
  public static final int shadow_intra_top = 2131232722;
  
  public static final int shadow_side = 2131232723;
  
  public static final int shadow_side_blue = 2131232724;
  
  public static final int shadow_side_bottom = 2131232725;
  
  public static final int shadow_subtitle = 2131232726;
  
  public static final int shadow_title = 2131232727;
  
  public static final int shadow_to_bottom = 2131232728;
  
  public static final int shadow_to_bottom_orange = 2131232729;
  
  public static final int shadow_to_top_bottom = 2131232730;
  
  public static final int si = 2131232732;
  
  public static final int slate_header = 2131232734;
  
  public static final int small_circle_button_grey = 2131232759;
  
  public static final int spinner_background = 2131232764;
  
  public static final int splash = 2131232765;
  
  public static final int splash_bg_gradient = 2131232767;
  
  public static final int sponsor_bg = 2131232769;
  
  public static final int stat_progress_bar = 2131232771;
  
  public static final int stat_progress_bar_blue = 2131232774;
  
  public static final int stat_progress_bar_first_half = 2131232775;
  
  public static final int stat_progress_bar_second_half = 2131232778;
  
  public static final int stat_progress_bar_shadow = 2131232779;
  
  public static final int stat_progress_bar_sharp = 2131232780;
  
  public static final int statistics_item_border = 2131232784;
  
  public static final int table_circular_indicator = 2131232794;
  
  public static final int tabs_left_filter = 2131232795;
  
  public static final int tabs_right_filter = 2131232796;
  
  public static final int team_logo_placeholder = 2131232799;
  
  public static final int team_spinner_background = 2131232800;
  
  public static final int test_custom_background = 2131232804;
  
  public static final int th = 2131232806;
  
  public static final int title_gradient = 2131232809;
  
  public static final int tooltip_competition_top_bg = 2131232810;
  
  public static final int tooltip_frame_dark = 2131232811;
  
  public static final int tooltip_frame_light = 2131232812;
  
  public static final int tooltip_introductory_bg = 2131232813;
  
  public static final int tooltip_introductory_bottom_bg = 2131232814;
  
  public static final int tooltip_introductory_top_bg = 2131232815;
  
  public static final int tooltip_introductory_triangle = 2131232816;
  
  /**
   * Blank final assigned 2131232818, the last blank final in declaration order, two above
   * tooltip_introductory_triangle's 2131232816.
   */
  public static final int top_rounded_white_bg;
  
  public static final int tr = 2131232819;
  
  public static final int transfer_arrow = 2131232822;
  
  public static final int transparent_bg = 2131232825;
  
  public static final int triangle = 2131232826;
  
  public static final int triangle_black = 2131232827;
  
  public static final int triangle_caption = 2131232828;
  
  /**
   * Starts the tt_ names at 2131232829; these run nearly without gaps up to tt_wriggle_union_white
   * at 2131233021, with a skip of one value before tt_ad_logo_new.
   */
  public static final int tt_ad_arrow_backward = 2131232829;
  
  public static final int tt_ad_arrow_backward_wrapper = 2131232830;
  
  public static final int tt_ad_arrow_forward = 2131232831;
  
  public static final int tt_ad_arrow_forward_wrapper = 2131232832;
  
  public static final int tt_ad_closed_background_300_250 = 2131232833;
  
  public static final int tt_ad_closed_background_320_50 = 2131232834;
  
  public static final int tt_ad_closed_logo_red = 2131232835;
  
  public static final int tt_ad_cover_btn_begin_bg = 2131232836;
  
  public static final int tt_ad_download_progress_bar_horizontal = 2131232837;
  
  public static final int tt_ad_feedback = 2131232838;
  
  public static final int tt_ad_landing_loading_three_left = 2131232839;
  
  public static final int tt_ad_landing_loading_three_mid = 2131232840;
  
  public static final int tt_ad_landing_loading_three_right = 2131232841;
  
  public static final int tt_ad_link = 2131232842;
  
  public static final int tt_ad_loading_rect = 2131232843;
  
  public static final int tt_ad_loading_three_left = 2131232844;
  
  public static final int tt_ad_loading_three_mid = 2131232845;
  
  public static final int tt_ad_loading_three_right = 2131232846;
  
  public static final int tt_ad_logo = 2131232847;
  
  public static final int tt_ad_logo_new = 2131232849;
  
  public static final int tt_ad_logo_reward_full = 2131232850;
  
  public static final int tt_ad_refresh = 2131232851;
  
  public static final int tt_ad_report_info_bg = 2131232852;
  
  public static final int tt_ad_report_info_button_bg = 2131232853;
  
  public static final int tt_ad_skip_btn_bg = 2131232854;
  
  public static final int tt_ad_skip_btn_bg2 = 2131232855;
  
  public static final int tt_ad_threedots = 2131232856;
  
  public static final int tt_ad_xmark = 2131232857;
  
  public static final int tt_app_open_top_bg = 2131232858;
  
  public static final int tt_back_video = 2131232859;
  
  public static final int tt_backup_btn_1 = 2131232860;
  
  public static final int tt_backup_btn_2 = 2131232861;
  
  public static final int tt_blue_hand = 2131232862;
  
  public static final int tt_browser_download_selector = 2131232863;
  
  public static final int tt_browser_progress_style = 2131232864;
  
  public static final int tt_button_back = 2131232865;
  
  public static final int tt_button_blue_back = 2131232866;
  
  public static final int tt_circle_solid_mian = 2131232867;
  
  public static final int tt_close_btn = 2131232868;
  
  public static final int tt_close_move_detail = 2131232869;
  
  public static final int tt_close_move_details_normal = 2131232870;
  
  public static final int tt_close_move_details_pressed = 2131232871;
  
  public static final int tt_comment_tv = 2131232872;
  
  public static final int tt_custom_dialog_bg = 2131232873;
  
  public static final int tt_detail_video_btn_bg = 2131232874;
  
  public static final int tt_dislike_bottom_seletor = 2131232875;
  
  public static final int tt_dislike_cancle_bg_selector = 2131232876;
  
  public static final int tt_dislike_dialog_bg = 2131232877;
  
  public static final int tt_dislike_icon = 2131232878;
  
  public static final int tt_dislike_icon2 = 2131232879;
  
  public static final int tt_dislike_middle_seletor = 2131232880;
  
  public static final int tt_dislike_top_bg = 2131232881;
  
  public static final int tt_dislike_top_seletor = 2131232882;
  
  public static final int tt_download_corner_bg = 2131232883;
  
  public static final int tt_enlarge_video = 2131232884;
  
  public static final int tt_forward_video = 2131232885;
  
  public static final int tt_full_reward_loading_progress_style = 2131232886;
  
  public static final int tt_interact_circle = 2131232887;
  
  public static final int tt_interact_four_transparent_round_rect = 2131232888;
  
  public static final int tt_interact_oval = 2131232889;
  
  public static final int tt_interact_round_rect = 2131232890;
  
  public static final int tt_interact_round_rect_stroke = 2131232891;
  
  public static final int tt_item_background_material = 2131232892;
  
  public static final int tt_landingpage_loading_1_progress_style = 2131232893;
  
  public static final int tt_landingpage_loading_text_rect = 2131232894;
  
  public static final int tt_leftbackbutton_titlebar_photo_preview = 2131232895;
  
  public static final int tt_leftbackicon_selector = 2131232896;
  
  public static final int tt_leftbackicon_selector_for_dark = 2131232897;
  
  public static final int tt_lefterbackicon_titlebar = 2131232898;
  
  public static final int tt_lefterbackicon_titlebar_for_dark = 2131232899;
  
  public static final int tt_lefterbackicon_titlebar_press = 2131232900;
  
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131232901;
  
  public static final int tt_lefterbackicon_titlebar_press_wrapper = 2131232902;
  
  public static final int tt_mute = 2131232903;
  
  public static final int tt_mute_btn_bg = 2131232904;
  
  public static final int tt_mute_wrapper = 2131232905;
  
  public static final int tt_new_pause_video = 2131232906;
  
  public static final int tt_new_pause_video_press = 2131232907;
  
  public static final int tt_new_play_video = 2131232908;
  
  public static final int tt_normalscreen_loading = 2131232909;
  
  public static final int tt_pangle_ad_close_btn_bg = 2131232910;
  
  public static final int tt_pangle_ad_close_drawable = 2131232911;
  
  public static final int tt_pangle_ad_mute_btn_bg = 2131232912;
  
  public static final int tt_pangle_banner_btn_bg = 2131232913;
  
  public static final int tt_pangle_btn_bg = 2131232914;
  
  public static final int tt_pangle_close_icon = 2131232915;
  
  public static final int tt_pangle_logo_white = 2131232916;
  
  public static final int tt_pangle_star_empty_bg = 2131232917;
  
  public static final int tt_pangle_star_full_bg = 2131232918;
  
  public static final int tt_play_movebar_textpage = 2131232919;
  
  public static final int tt_playable_btn_bk = 2131232920;
  
  public static final int tt_playable_progress_style = 2131232921;
  
  public static final int tt_privacy_back_icon = 2131232922;
  
  public static final int tt_privacy_bg = 2131232923;
  
  public static final int tt_privacy_btn_bg = 2131232924;
  
  public static final int tt_privacy_progress_style = 2131232925;
  
  public static final int tt_privacy_webview_bg = 2131232926;
  
  public static final int tt_refreshing_video_textpage = 2131232927;
  
  public static final int tt_refreshing_video_textpage_normal = 2131232928;
  
  public static final int tt_refreshing_video_textpage_pressed = 2131232929;
  
  public static final int tt_reward_countdown_bg = 2131232930;
  
  public static final int tt_reward_dislike_icon = 2131232931;
  
  public static final int tt_reward_full_feedback = 2131232932;
  
  public static final int tt_reward_full_mute = 2131232933;
  
  public static final int tt_reward_full_new_bar_bg = 2131232934;
  
  public static final int tt_reward_full_new_bar_btn_bg = 2131232935;
  
  public static final int tt_reward_full_unmute = 2131232936;
  
  public static final int tt_reward_full_video_backup_btn_bg = 2131232937;
  
  public static final int tt_reward_video_download_btn_bg = 2131232938;
  
  public static final int tt_seek_progress = 2131232939;
  
  public static final int tt_seek_thumb = 2131232940;
  
  public static final int tt_seek_thumb_fullscreen = 2131232941;
  
  public static final int tt_seek_thumb_fullscreen_press = 2131232942;
  
  public static final int tt_seek_thumb_fullscreen_selector = 2131232943;
  
  public static final int tt_seek_thumb_normal = 2131232944;
  
  public static final int tt_seek_thumb_press = 2131232945;
  
  public static final int tt_shadow_btn_back = 2131232946;
  
  public static final int tt_shadow_btn_back_withoutnight = 2131232947;
  
  public static final int tt_shadow_fullscreen_top = 2131232948;
  
  public static final int tt_shadow_lefterback_titlebar = 2131232949;
  
  public static final int tt_shadow_lefterback_titlebar_press = 2131232950;
  
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131232951;
  
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131232952;
  
  public static final int tt_shrink_fullscreen = 2131232953;
  
  public static final int tt_shrink_video = 2131232954;
  
  public static final int tt_skip_btn = 2131232955;
  
  public static final int tt_skip_btn_wrapper = 2131232956;
  
  public static final int tt_slide_up_1 = 2131232957;
  
  public static final int tt_slide_up_10 = 2131232958;
  
  public static final int tt_slide_up_11 = 2131232959;
  
  public static final int tt_slide_up_12 = 2131232960;
  
  public static final int tt_slide_up_13 = 2131232961;
  
  public static final int tt_slide_up_14 = 2131232962;
  
  public static final int tt_slide_up_15 = 2131232963;
  
  public static final int tt_slide_up_2 = 2131232964;
  
  public static final int tt_slide_up_3 = 2131232965;
  
  public static final int tt_slide_up_4 = 2131232966;
  
  public static final int tt_slide_up_5 = 2131232967;
  
  public static final int tt_slide_up_6 = 2131232968;
  
  public static final int tt_slide_up_7 = 2131232969;
  
  public static final int tt_slide_up_8 = 2131232970;
  
  public static final int tt_slide_up_9 = 2131232971;
  
  public static final int tt_splash_brush_bg = 2131232972;
  
  public static final int tt_splash_hand = 2131232973;
  
  public static final int tt_splash_hand2 = 2131232974;
  
  public static final int tt_splash_hand3 = 2131232975;
  
  public static final int tt_splash_mute = 2131232976;
  
  public static final int tt_splash_rock = 2131232977;
  
  public static final int tt_splash_shake_hand = 2131232978;
  
  public static final int tt_splash_slide_right_bg = 2131232979;
  
  public static final int tt_splash_slide_right_circle = 2131232980;
  
  public static final int tt_splash_slide_up_10 = 2131232981;
  
  public static final int tt_splash_slide_up_arrow = 2131232982;
  
  public static final int tt_splash_slide_up_bg = 2131232983;
  
  public static final int tt_splash_slide_up_circle = 2131232984;
  
  public static final int tt_splash_slide_up_finger = 2131232985;
  
  public static final int tt_splash_twist = 2131232986;
  
  public static final int tt_splash_unlock_btn_bg = 2131232987;
  
  public static final int tt_splash_unlock_icon_empty = 2131232988;
  
  public static final int tt_splash_unlock_image_arrow = 2131232989;
  
  public static final int tt_splash_unlock_image_arrow_wrapper = 2131232990;
  
  public static final int tt_splash_unlock_image_go = 2131232991;
  
  public static final int tt_splash_unmute = 2131232992;
  
  public static final int tt_star = 2131232993;
  
  public static final int tt_star_thick = 2131232994;
  
  public static final int tt_stop_movebar_textpage = 2131232995;
  
  public static final int tt_suggestion_logo = 2131232996;
  
  public static final int tt_titlebar_close = 2131232997;
  
  public static final int tt_titlebar_close_drawable = 2131232998;
  
  public static final int tt_titlebar_close_for_dark = 2131232999;
  
  public static final int tt_titlebar_close_press = 2131233000;
  
  public static final int tt_titlebar_close_press_for_dark = 2131233001;
  
  public static final int tt_titlebar_close_seletor = 2131233002;
  
  public static final int tt_titlebar_close_seletor_for_dark = 2131233003;
  
  public static final int tt_unmute = 2131233004;
  
  public static final int tt_unmute_wrapper = 2131233005;
  
  public static final int tt_up_slide = 2131233006;
  
  public static final int tt_user = 2131233007;
  
  public static final int tt_user_info = 2131233008;
  
  public static final int tt_video_black_desc_gradient = 2131233009;
  
  public static final int tt_video_close = 2131233010;
  
  public static final int tt_video_close_drawable = 2131233011;
  
  public static final int tt_video_loading_progress_bar = 2131233012;
  
  public static final int tt_video_progress = 2131233013;
  
  public static final int tt_video_progress_drawable = 2131233014;
  
  public static final int tt_white_lefterbackicon_titlebar = 2131233016;
  
  public static final int tt_white_lefterbackicon_titlebar_press = 2131233017;
  
  public static final int tt_white_righterbackicon_titlebar = 2131233018;
  
  public static final int tt_white_slide_up = 2131233019;
  
  public static final int tt_wriggle_union = 2131233020;
  
  public static final int tt_wriggle_union_white = 2131233021;
  
  /**
   * Holds 2131233041 after tt_wriggle_union_white's 2131233021, leaving nineteen values with no
   * field in this class between them.
   */
  public static final int up_comments = 2131233041;
  
  public static final int up_comments_empty = 2131233042;
  
  public static final int up_comments_hand = 2131233043;
  
  public static final int up_navigation_icon = 2131233044;
  
  public static final int video_bg = 2131233050;
  
  public static final int view_live_button_bg = 2131233054;
  
  public static final int view_live_button_count_bg = 2131233055;
  
  public static final int view_tournament_picker_item = 2131233056;
  
  public static final int vn = 2131233058;
  
  public static final int vote_up_background = 2131233064;
  
  public static final int vote_up_background_active = 2131233065;
  
  public static final int vote_up_background_inactive = 2131233066;
  
  public static final int vote_up_background_ripple = 2131233067;
  
  public static final int white_bg = 2131233068;
  
  /**
   * Holds 2131233070, two above white_bg's 2131233068; it is the last field declared, and larger
   * than any value assigned in the static block below.
   */
  public static final int white_circle = 2131233070;
  
  // Assigned at class initialization so the values are not inlined as compile-time constants.
  static {
    // Each blank final must be assigned exactly once here; leaving one out or assigning it twice
    // is a compile error. Other code that reads a blank final during this block, before its
    // assignment line runs, would see 0.
    bottom_rounded_white_bg = 2131231269;
    ic_app_pro = 2131231621;
    ic_basket_colored_filter = 2131231670;
    ic_cotes_single = 2131231721;
    ic_f1_icon = 2131231748;
    ic_f1_side_menu_icon = 2131231749;
    ic_f1_standing_icon = 2131231750;
    ic_football_colored_filter = 2131231769;
    ic_homepage_tennis_unselected = 2131231807;
    ic_horse_race = 2131231808;
    ic_horse_race_icon = 2131231810;
    ic_horse_race_program_new = 2131231812;
    ic_horse_race_result_new = 2131231814;
    ic_innovations_icon = 2131231832;
    ic_language_icon = 2131231838;
    ic_list_icon = 2131231854;
    ic_m_logo = 2131231863;
    ic_med_logo = 2131231883;
    // The ic_more_page_ assignments from here to ic_more_page_voleybol give consecutive values
    // except where a constant field already holds the number in between, for example 2131231907
    // for ic_more_page_fav.
    ic_more_page_basketball = 2131231905;
    ic_more_page_contact_us = 2131231906;
    ic_more_page_football = 2131231908;
    ic_more_page_homepage_news = 2131231909;
    ic_more_page_livescore_order = 2131231911;
    ic_more_page_livescores = 2131231912;
    ic_more_page_nesine_icon = 2131231913;
    ic_more_page_news = 2131231915;
    ic_more_page_notification = 2131231916;
    ic_more_page_point_table = 2131231918;
    ic_more_page_pro = 2131231919;
    ic_more_page_rugby = 2131231921;
    ic_more_page_settings = 2131231922;
    ic_more_page_topical = 2131231923;
    ic_more_page_tv_schedule = 2131231924;
    ic_more_page_video = 2131231925;
    ic_more_page_voleybol = 2131231926;
    ic_next_arrow = 2131231950;
    ic_rugby_icon = 2131232047;
    ic_socios = 2131232071;
    ic_socios_news = 2131232073;
    ic_socios_text = 2131232074;
    ic_sports_on_tv = 2131232076;
    ic_tenis_filtered_color_filter = 2131232108;
    ic_token_market = 2131232117;
    ic_transfer_agenda = 2131232120;
    ic_volleyball_icon = 2131232149;
    icon_legionnaire = 2131232179;
    left_menu_my_team_lineup = 2131232266;
    // The four rounded_ assignments from here hold 2131232637, 2131232639, 2131232665 and
    // 2131232666; the values in between belong to constant fields declared above.
    rounded_active_blue_bg = 2131232637;
    rounded_active_text_blue_bg = 2131232639;
    rounded_inactive_gray_bg = 2131232665;
    rounded_inactive_text_gray_bg = 2131232666;
    rounded_white_bg = 2131232699;
    // The final assignment; once it runs, the class is initialized and every blank final holds its
    // value for the life of the class loader.
    top_rounded_white_bg = 2131232818;
  }
  
  /**
   * Private and empty so that no code outside this class can create an instance; only the static
   * fields are meant to be used.
   */
  private R$drawable() {}
}
