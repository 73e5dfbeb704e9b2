/*
 * Holds a table of named int ids as static final fields of one class that has no instances, so
 * callers read an id by field name and never build an object. Every value shares the upper sixteen
 * bits 0x7f08; the low sixteen bits run from 0x0033 in the first field to 0x092e in the last.
 * Fields are listed in name order, and their values rise with that order, with gaps where numbers
 * are skipped. Most fields carry inline initializers, but thirteen blank finals spread through the
 * listing get their values in the static initializer at the end, so reading one of those from
 * another class first runs class initialization.
 */
package com.evtedor.dependency.commenting;

/**
 * Being final with a private constructor, the class has no instances and no subclasses, and every
 * member is a static field read as R$drawable.name. The ids are plain ints, so they compare with
 * == and work as keys in int-keyed maps. The raw values exceed two billion in decimal (0x7f080033
 * is 2131230771), so they cannot serve directly as small array indices.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table: 0x7f000000 is 2130706432, 0x80000 is 524288 and 0x33 is
   * 51, which add up to 2131230771. The top byte 0x7f is below 0x80, so this int and every other
   * one here is positive, and sorting the ids as signed or as unsigned ints gives the same order.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080033;

  /**
   * The abc_ entries form one unbroken run of 79 fields from 0x7f080033 through 0x7f080081, each
   * one above the one before. Inside this run, the value minus 0x7f080033 equals the field's
   * position counted from zero; for example, this field is 0x34, at position 1.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080034;

  public static final int abc_btn_borderless_material = 0x7f080035;

  public static final int abc_btn_check_material = 0x7f080036;

  public static final int abc_btn_check_material_anim = 0x7f080037;

  /**
   * Numeric suffixes sort as text, not as numbers. _000 (0x7f080038) comes before _015
   * (0x7f080039) here, and the same character-by-character rule puts _00001 ahead of _00012 a few
   * fields below, so only the suffix spelling decides which neighbour gets the higher id.
   */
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

  /**
   * The cab_ names follow the btn_ names because 'c' comes after 'b' at the fifth character. The
   * value 0x7f080042 continues with no gap from 0x7f080041 above, so the change of sub-prefix does
   * not break the run.
   */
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

  /**
   * Long names get no special treatment. The two list_selector_background_transition_ fields take
   * 0x5d and 0x5e, in sequence with their shorter neighbours, because only character-by-character
   * comparison decides position, and "background" sorts before "disabled" and before the bare
   * "holo".
   */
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

  /**
   * This field closes the abc_ run at 0x7f080081. The next field continues at 0x7f080082 with no
   * gap, so a change of prefix does not by itself start a new block of numbers.
   */
  public static final int abc_vector_test = 0x7f080081;

  /**
   * The ad_ fields take the 18 consecutive values 0x7f080082 through 0x7f080093. A bare name such
   * as ad_button comes before its longer forms ad_button_admost, ad_button_amr, ad_button_full and
   * ad_button_tk, because a string sorts before any longer string that starts with it.
   */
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

  /**
   * This is the first gap: the last ad_ field ends at 0x7f080093 and this one is 0x7f080096, so no
   * field here holds 0x94 or 0x95. Underscore (95) sorts before 'm' (109), which is why all the
   * ad_ names come before this name, whose third character is a letter.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f080096;

  public static final int admob_close_button_white_circle_black_cross = 0x7f080097;

  /**
   * A one-value gap again: 0x97 is followed by 0x99, so 0x98 is held by no field, and the next
   * field skips 0x9a as well. An id therefore cannot be found by adding one to its neighbour; it
   * must be read from its own field.
   */
  public static final int admost_right_arrow = 0x7f080099;

  /**
   * The al_exo_ fields form an unbroken run of 44 values, 0x7f08009b through 0x7f0800c6. The
   * controls_ names come first, then notification_, then styled_controls_, because 'c' < 'n' < 's'
   * at the first character after the shared prefix.
   */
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

  /**
   * This is where the styled_controls_ entries start, at 0x7f0800b1, just one above the last
   * notification_ field at 0x7f0800b0. The whole al_exo_ group still counts up by one, through to
   * the shuffle, speed, subtitle and vr names that end it at 0x7f0800c6.
   */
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

  /**
   * amost_ sorts after every al_exo_ name because 'm' follows 'l' at the second character. Its
   * value 0x7f0800c7 picks up right after 0x7f0800c6.
   */
  public static final int amost_rounded_edge = 0x7f0800c7;

  public static final int amt_adchoices = 0x7f0800c8;

  public static final int amt_sound_off = 0x7f0800c9;

  public static final int amt_sound_on = 0x7f0800ca;

  /**
   * animated_flame holds 0x7f0800cb. The next field jumps to 0x7f0800db, so the 15 values
   * 0x7f0800cc through 0x7f0800da belong to no field in this table.
   */
  public static final int animated_flame = 0x7f0800cb;

  /**
   * The app_ names skip 0xdc and 0xdf: app_logo is 0xdb, its two suffixed forms are 0xdd and 0xde,
   * and app_menu_logo is 0xe0. Underscore sorts before 'l', so every app_ name comes before the
   * longer names that begin with "appl" at 0xe2.
   */
  public static final int app_logo = 0x7f0800db;

  public static final int app_logo_mackolik = 0x7f0800dd;

  public static final int app_logo_med = 0x7f0800de;

  public static final int app_menu_logo = 0x7f0800e0;

  public static final int app_toolbar_logo = 0x7f0800e1;

  /**
   * A second unbroken run starts here: 84 fields from 0x7f0800e2 through 0x7f080135, with no value
   * skipped, ending just before the next field at 0x7f080136. Counting from this field, a member
   * at position k holds 0x7f0800e2 + k.
   */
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

  /**
   * The mediation icon fields inside this run take 28 consecutive values, 0x7f08010a through
   * 0x7f080125, in plain alphabetical order of their suffixes. The _placeholder entry falls among
   * them purely by its spelling.
   */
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

  /**
   * The mute_to_unmute and unmute_to_mute pair sit apart, at 0x126 and 0x12c. Names beginning "p",
   * "r" and "u" fall between them or after them purely by alphabet, so related names do not get
   * adjacent ids.
   */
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

  /**
   * ar, ar_eg and ar_sa take 0x136, 0x137 and 0x138. The bare name comes before its suffixed
   * forms, and arrow follows at 0x139 because underscore sorts before 'r' at the third character.
   */
  public static final int ar = 0x7f080136;

  public static final int ar_eg = 0x7f080137;

  public static final int ar_sa = 0x7f080138;

  public static final int arrow = 0x7f080139;

  /**
   * arrow_vector is 0x13b and the next field is 0x13d. With arrow at 0x139, the values 0x13a and
   * 0x13c are held by no field here.
   */
  public static final int arrow_vector = 0x7f08013b;

  public static final int avd_hide_password = 0x7f08013d;

  public static final int avd_show_password = 0x7f08013e;

  public static final int average_red_alert = 0x7f08013f;

  /**
   * ba (0x140) follows average_red_alert (0x13f) with no gap. The 'v' in "av" still sorts before
   * 'b', so the switch from the first letter 'a' to 'b' does not skip a number.
   */
  public static final int ba = 0x7f080140;

  public static final int background_atmosphere_dialog = 0x7f080141;

  /**
   * The background_betting_ fields are spaced unevenly: 0x142, 0x144, 0x146 and 0x152. That leaves
   * one free value in each of the first two steps and eleven (0x147 through 0x151) before the last
   * one.
   */
  public static final int background_betting_best = 0x7f080142;

  public static final int background_betting_lose = 0x7f080144;

  public static final int background_betting_selected = 0x7f080146;

  public static final int background_betting_unselected = 0x7f080152;

  /**
   * Spacing in this stretch is irregular: 0x155, 0x158, 0x159, 0x15f, 0x165, 0x166, 0x169, 0x16a,
   * 0x175, 0x176. Between background_searchview at 0x16a and background_update_button at 0x175,
   * ten values are skipped.
   */
  public static final int background_commentary_box = 0x7f080155;

  public static final int background_iddaa = 0x7f080158;

  public static final int background_key_event = 0x7f080159;

  public static final int background_more_button_white = 0x7f08015f;

  public static final int background_rounded_edittext = 0x7f080165;

  public static final int background_rounded_line = 0x7f080166;

  public static final int background_search_my_lineup = 0x7f080169;

  public static final int background_searchview = 0x7f08016a;

  public static final int background_update_button = 0x7f080175;

  public static final int banner_placeholder = 0x7f080176;

  /**
   * betting_button is 0x182, eleven values past banner_placeholder at 0x176. The next field jumps
   * to 0x1a8, skipping the 37 values 0x183 through 0x1a7, the widest step so far. "be" sorts
   * before "bg", which is why this name comes ahead of all the bg_ fields.
   */
  public static final int betting_button = 0x7f080182;

  public static final int bg_match_predictor = 0x7f0801a8;

  public static final int bg_match_predictor_med = 0x7f0801a9;

  public static final int bg_new_round_cornor_tag = 0x7f0801b3;

  public static final int bg_player_of_match = 0x7f0801b6;

  public static final int bg_podcast_player = 0x7f0801b7;

  public static final int bg_podcast_progress_seek = 0x7f0801b8;

  public static final int bg_podcast_progress_seek_thumb = 0x7f0801b9;

  /**
   * bg_report_price is 0x1cc, 18 values after bg_podcast_progress_seek_thumb at 0x1b9. Its _ar
   * form takes the next value, 0x1cd, because the bare name comes before any longer name that
   * starts with it.
   */
  public static final int bg_report_price = 0x7f0801cc;

  public static final int bg_report_price_ar = 0x7f0801cd;

  public static final int bg_round_blue = 0x7f0801ce;

  public static final int bg_rounded_header = 0x7f0801d8;

  public static final int bg_rounded_news_tabs = 0x7f0801dc;

  /**
   * Between bg_rounded_news_tabs (0x1dc) and this field (0x1f3) there are 22 unheld values. Next,
   * bg_team_player_of_match at 0x1f5 and bg_tv_schedule_live at 0x201 leave 1 and 11 values free.
   */
  public static final int bg_team_page_order_filter_selected = 0x7f0801f3;

  public static final int bg_team_page_order_filter_unselected = 0x7f0801f4;

  public static final int bg_team_player_of_match = 0x7f0801f5;

  public static final int bg_tv_schedule_live = 0x7f080201;

  /**
   * The bg_view_ fields run without gaps from 0x202 to 0x206. After them the table jumps to 0x213
   * for black_imageview_thin_border, skipping twelve values. "bg" sorts before "bl" because 'g' <
   * 'l'.
   */
  public static final int bg_view_active_button = 0x7f080202;

  public static final int bg_view_facebook_login = 0x7f080203;

  public static final int bg_view_google_login = 0x7f080204;

  public static final int bg_view_inactive_button = 0x7f080205;

  public static final int bg_view_reset_password_button = 0x7f080206;

  public static final int black_imageview_thin_border = 0x7f080213;

  public static final int black_rectangle_border = 0x7f080214;

  /**
   * bleacher (0x215), blue_border (0x217) and blur_comment (0x219) each leave one value free
   * before them. Then blur_comment2x takes 0x21a, since the bare name sorts before its suffixed
   * form.
   */
  public static final int bleacher = 0x7f080215;

  public static final int blue_border = 0x7f080217;

  public static final int blur_comment = 0x7f080219;

  public static final int blur_comment2x = 0x7f08021a;

  public static final int border_flag = 0x7f08021b;

  /**
   * br is 0x227, eleven values past border_flag at 0x21b. bracket_dialog_bg follows at 0x228
   * because the bare name sorts before the longer names that start with it.
   */
  public static final int br = 0x7f080227;

  public static final int bracket_dialog_bg = 0x7f080228;

  public static final int bracket_dialog_icon = 0x7f080229;

  /**
   * The four btn_checkbox_ fields take 0x22b to 0x22e in the order checked, checked_to_unchecked,
   * unchecked, unchecked_to_checked. That follows because "checked_mtrl" < "checked_to" and 'c' <
   * 'u'. The radio entries then skip 0x22f and 0x230.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08022b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08022c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08022d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08022e;

  public static final int btn_radio_off_mtrl = 0x7f080231;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080232;

  public static final int btn_radio_on_mtrl = 0x7f080233;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080234;

  public static final int bubble = 0x7f080235;

  /**
   * calendar_current_day_selector (0x236) comes before calendar_day_selector (0x237) because 'c' <
   * 'd' after the shared prefix. card_border_shadow then skips 0x238 and 0x239.
   */
  public static final int calendar_current_day_selector = 0x7f080236;

  public static final int calendar_day_selector = 0x7f080237;

  public static final int card_border_shadow = 0x7f08023a;

  public static final int card_image_error = 0x7f08023b;

  public static final int card_image_half_overlay = 0x7f08023c;

  public static final int card_image_placeholder = 0x7f08023d;

  /**
   * Within the card_item_drawable_ family, the bare _background (0x23e) comes before
   * _background_dark (0x23f), and both come before the _footer_ pair (0x240, 0x241), since
   * "background" < "footer".
   */
  public static final int card_item_drawable_background = 0x7f08023e;

  public static final int card_item_drawable_background_dark = 0x7f08023f;

  public static final int card_item_drawable_footer_background_dark = 0x7f080240;

  public static final int card_item_drawable_footer_background_light = 0x7f080241;

  /**
   * checkbox_selector is 0x244, leaving 0x242 and 0x243 free after the last card_ field at 0x241.
   * "card" sorts before "chec" because 'a' < 'h'.
   */
  public static final int checkbox_selector = 0x7f080244;

  public static final int chevron_black = 0x7f080245;

  public static final int chevron_bubble = 0x7f080246;

  public static final int chevron_grey = 0x7f080247;

  public static final int circle_background_csb = 0x7f080248;

  public static final int circle_button_dark_grey = 0x7f080249;

  public static final int circle_button_green = 0x7f08024a;

  public static final int circle_button_grey = 0x7f08024b;

  public static final int circle_button_red = 0x7f08024c;

  public static final int circle_indicator_atmosphere = 0x7f08024e;

  public static final int circle_lock = 0x7f08024f;

  /**
   * circle_shape (0x251) comes before the circular_ names starting at 0x253, because at the sixth
   * character 'e' sorts before 'u'. The value 0x252 is held by no field here.
   */
  public static final int circle_shape = 0x7f080251;

  public static final int circular_background_grey = 0x7f080253;

  public static final int circular_background_tv = 0x7f080254;

  public static final int circular_background_white = 0x7f080255;

  public static final int circular_cb = 0x7f080256;

  public static final int circular_checkbox = 0x7f080257;

  public static final int circular_progressbar = 0x7f08025b;

  public static final int circular_red_bg = 0x7f08025c;

  public static final int circular_red_bg_new = 0x7f08025d;

  public static final int circular_shape = 0x7f08025f;

  /**
   * cn holds 0x266, six values past circular_shape at 0x25f. "ci" sorts before "cn" because 'i' <
   * 'n', and collapse_icon follows at 0x267 because 'n' < 'o'.
   */
  public static final int cn = 0x7f080266;

  public static final int collapse_icon = 0x7f080267;

  public static final int collapsing_header_background = 0x7f080268;

  /**
   * comment_creator_background is 0x280, 23 values beyond collapsing_header_background at 0x268.
   * The comment_ names sort before common_ because at the fifth character 'e' < 'o'.
   */
  public static final int comment_creator_background = 0x7f080280;

  public static final int comment_margin_level_1 = 0x7f080281;

  public static final int comment_margin_level_2 = 0x7f080282;

  public static final int common_full_open_on_phone = 0x7f080283;

  /**
   * Together with common_full_open_on_phone at 0x283, the common_ fields run without gaps up to
   * 0x295, 19 values in all. Icon variants come before text variants, and within each, dark comes
   * before disabled, which comes before light, by spelling.
   */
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

  /**
   * The competition_table_score_ trio takes 0x29a to 0x29c in the order draw, lost, win, with
   * 0x296 through 0x299 held by no field. The crest_ fields then start at 0x29f after two more
   * free values.
   */
  public static final int competition_table_score_draw = 0x7f08029a;

  public static final int competition_table_score_lost = 0x7f08029b;

  public static final int competition_table_score_win = 0x7f08029c;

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

  public static final int dazn_logo = 0x7f0802ac;

  /**
   * de is 0x2ad. The design_ names follow from 0x2b0, because a bare name sorts before longer
   * names beginning with it, and 0x2ae and 0x2af are skipped.
   */
  public static final int de = 0x7f0802ad;

  public static final int design_fab_background = 0x7f0802b0;

  public static final int design_ic_visibility = 0x7f0802b1;

  public static final int design_ic_visibility_off = 0x7f0802b2;

  public static final int design_password_eye = 0x7f0802b3;

  public static final int design_snackbar_background = 0x7f0802b4;

  /**
   * divider sits at 0x2d5, 32 values after design_snackbar_background at 0x2b4. Because of gaps
   * like this, the span between two names says nothing about how many fields lie between them.
   */
  public static final int divider = 0x7f0802d5;

  public static final int dot_tv_schedule_live = 0x7f0802d6;

  public static final int down_comments_hand = 0x7f0802d8;

  public static final int edition_matcher_goal_logo = 0x7f0802db;

  public static final int empty_flag = 0x7f0802dc;

  /**
   * en and its suffixed forms run from 0x2de to 0x2eb with no gap. en_india (0x2e4) falls between
   * en_ie and en_ke because "ie" < "in" < "ke" when compared character by character.
   */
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

  /**
   * es (0x2ed) directly follows error_bar_background (0x2ec), since "er" < "es". Its suffixed
   * forms run up to 0x2f2, one below the first exo_ field.
   */
  public static final int es = 0x7f0802ed;

  public static final int es_ar = 0x7f0802ee;

  public static final int es_cl = 0x7f0802ef;

  public static final int es_co = 0x7f0802f0;

  public static final int es_mx = 0x7f0802f1;

  public static final int es_pe = 0x7f0802f2;

  /**
   * The exo_ fields form a gapless run of 82 values, 0x7f0802f3 through 0x7f080344. expand_icon
   * then continues at 0x345, because "exo" sorts before "exp" at the third character.
   */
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

  /**
   * The media_action_ names fall between the icon_ and notification_ names because 'i' < 'm' <
   * 'n'. The exo_ values therefore keep counting up by one straight through the group.
   */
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

  /**
   * flag_default is 0x348, leaving 0x347 free after field_with_border at 0x346.
   */
  public static final int flag_default = 0x7f080348;

  /**
   * The form_ fields pair each base name with its _new form: draw, lose, win give 0x34a/0x34b,
   * 0x34c/0x34d and 0x34e/0x34f. Each bare name precedes its suffixed partner.
   */
  public static final int form_draw_with_radius = 0x7f08034a;

  public static final int form_draw_with_radius_new = 0x7f08034b;

  public static final int form_lose_with_radius = 0x7f08034c;

  public static final int form_lose_with_radius_new = 0x7f08034d;

  public static final int form_win_with_radius = 0x7f08034e;

  public static final int form_win_with_radius_new = 0x7f08034f;

  /**
   * fr is 0x350. The next field jumps to 0x355, so 0x351 through 0x354 are held by no field here.
   */
  public static final int fr = 0x7f080350;

  public static final int gemini_ad_indicator_icon = 0x7f080355;

  public static final int generic_tab_background = 0x7f080356;

  public static final int gls_header_divider = 0x7f080357;

  public static final int goal_full_logo = 0x7f080358;

  public static final int goal_logo = 0x7f080359;

  public static final int goal_news_logo = 0x7f08035a;

  public static final int googleg_disabled_color_18 = 0x7f08035b;

  public static final int googleg_standard_color_18 = 0x7f08035c;

  public static final int gray_spinner_background = 0x7f08035f;

  public static final int grey_circle = 0x7f080360;

  public static final int header_stroke = 0x7f080364;

  /**
   * hk, hr and hu take the consecutive values 0x365, 0x366 and 0x367. The following field, ic_age,
   * is 0x382, 26 values further on.
   */
  public static final int hk = 0x7f080365;

  public static final int hr = 0x7f080366;

  public static final int hu = 0x7f080367;

  /**
   * The ic_ names begin here at 0x382 and continue to ic_whistle at 0x599. They are spaced
   * irregularly, so an ic_ id's position in the listing does not give its value.
   */
  public static final int ic_age = 0x7f080382;

  public static final int ic_app_logo_m = 0x7f080384;

  public static final int ic_app_pro = 0x7f080385;

  public static final int ic_arrow_down_24dp = 0x7f080388;

  /**
   * Blank final with no initializer. Its value, 0x7f080389, is assigned in the static block at the
   * end, and that value keeps it between its inline neighbours 0x388 and 0x38c in the same
   * name-sorted order.
   */
  public static final int ic_arrow_down_forum;

  public static final int ic_arrow_down_new = 0x7f08038c;

  public static final int ic_arrow_left = 0x7f080390;

  public static final int ic_arrow_left_header = 0x7f080393;

  public static final int ic_arrow_left_header_dark = 0x7f080394;

  public static final int ic_arrow_right = 0x7f080398;

  public static final int ic_arrow_right_header = 0x7f08039a;

  public static final int ic_arrow_right_header_dark = 0x7f08039b;

  /**
   * Blank final assigned 0x7f08039e in the static block. That places it just below ic_arrow_up_new
   * at 0x39f, which keeps the rising order even though the two fields get their values at
   * different times.
   */
  public static final int ic_arrow_up_forum;

  public static final int ic_arrow_up_new = 0x7f08039f;

  public static final int ic_assist = 0x7f0803a3;

  public static final int ic_atmosphere_layer_video = 0x7f0803a4;

  public static final int ic_atmosphere_sound_off = 0x7f0803a5;

  public static final int ic_atmosphere_sound_on = 0x7f0803a6;

  public static final int ic_atmosphere_upload_fail = 0x7f0803a7;

  public static final int ic_atmosphere_upload_success = 0x7f0803a8;

  public static final int ic_audio_pause = 0x7f0803aa;

  public static final int ic_audio_play = 0x7f0803ab;

  public static final int ic_back_icon = 0x7f0803b0;

  public static final int ic_back_icon_new = 0x7f0803b1;

  public static final int ic_back_right_icon_new = 0x7f0803b2;

  public static final int ic_basket_colored_filter = 0x7f0803b6;

  public static final int ic_basket_uniform = 0x7f0803b7;

  public static final int ic_bet_now_bg = 0x7f0803bd;

  public static final int ic_calendar = 0x7f0803c6;

  public static final int ic_calendar_match_between = 0x7f0803c8;

  public static final int ic_call_answer = 0x7f0803c9;

  public static final int ic_call_answer_low = 0x7f0803ca;

  public static final int ic_call_answer_video = 0x7f0803cb;

  public static final int ic_call_answer_video_low = 0x7f0803cc;

  public static final int ic_call_decline = 0x7f0803cd;

  public static final int ic_call_decline_low = 0x7f0803ce;

  public static final int ic_circular_checked_cb = 0x7f0803d6;

  public static final int ic_circular_unchecked_cb = 0x7f0803d7;

  public static final int ic_clock_black_24dp = 0x7f0803d9;

  public static final int ic_close_12px = 0x7f0803db;

  /**
   * This blank final and the next take 0x3de and 0x3df from the static block. Together with the
   * inline field after them at 0x3e0, they form three consecutive ids, and only the last of the
   * three is a constant variable.
   */
  public static final int ic_comment_like_empty;

  public static final int ic_comment_like_filled;

  public static final int ic_comment_mackolik_logo = 0x7f0803e0;

  public static final int ic_comment_med_logo = 0x7f0803e1;

  public static final int ic_comment_nesine_logo = 0x7f0803e2;

  public static final int ic_comment_ps_logo = 0x7f0803e3;

  public static final int ic_comment_send = 0x7f0803e4;

  public static final int ic_complaint_icon = 0x7f0803e5;

  public static final int ic_cotes_single = 0x7f0803e9;

  public static final int ic_cup = 0x7f0803ea;

  public static final int ic_date_of_birth = 0x7f0803ed;

  public static final int ic_delete_fav_odd = 0x7f0803f4;

  public static final int ic_eleven = 0x7f0803fe;

  public static final int ic_euro_1 = 0x7f0803ff;

  public static final int ic_f1_car = 0x7f080403;

  public static final int ic_f1_side_menu_icon = 0x7f080405;

  public static final int ic_f1_standing_icon = 0x7f080406;

  public static final int ic_facebook_bg = 0x7f080408;

  public static final int ic_facebook_bg_v2 = 0x7f080409;

  public static final int ic_facebook_login = 0x7f08040a;

  public static final int ic_facebook_logo = 0x7f08040b;

  public static final int ic_five_point = 0x7f080411;

  /**
   * ic_flame_1 to ic_flame_5 take 0x412 to 0x416 in order. Their single-digit suffixes mean text
   * order and numeric order agree here, which is not the case for multi-digit suffixes elsewhere
   * in the table.
   */
  public static final int ic_flame_1 = 0x7f080412;

  public static final int ic_flame_2 = 0x7f080413;

  public static final int ic_flame_3 = 0x7f080414;

  public static final int ic_flame_4 = 0x7f080415;

  public static final int ic_flame_5 = 0x7f080416;

  public static final int ic_foot = 0x7f080417;

  public static final int ic_foot_icon = 0x7f080418;

  public static final int ic_football_colored_filter = 0x7f080419;

  public static final int ic_galeri = 0x7f08041f;

  public static final int ic_galeri_b = 0x7f080420;

  public static final int ic_globe_new = 0x7f080421;

  public static final int ic_goal = 0x7f080422;

  public static final int ic_google_bg = 0x7f080424;

  public static final int ic_google_bg_v2 = 0x7f080425;

  public static final int ic_google_login = 0x7f080426;

  public static final int ic_google_logo = 0x7f080427;

  public static final int ic_greenball = 0x7f080429;

  public static final int ic_haber = 0x7f08042b;

  public static final int ic_haber_b = 0x7f08042c;

  public static final int ic_header_flame = 0x7f08042e;

  public static final int ic_height = 0x7f080431;

  public static final int ic_height_weight_icon = 0x7f080432;

  public static final int ic_homepage_basketball_unselected = 0x7f080437;

  public static final int ic_homepage_bulten = 0x7f080438;

  public static final int ic_homepage_football_unselected = 0x7f080439;

  public static final int ic_homepage_iddaa_selected = 0x7f08043a;

  public static final int ic_homepage_iddaa_unselected = 0x7f08043b;

  public static final int ic_homepage_order = 0x7f08043c;

  public static final int ic_homepage_order_selected = 0x7f08043d;

  public static final int ic_homepage_tennis_unselected = 0x7f08043f;

  public static final int ic_horse_race = 0x7f080440;

  public static final int ic_horse_race_colored_filter = 0x7f080441;

  public static final int ic_horse_race_program = 0x7f080443;

  public static final int ic_horse_race_program_new = 0x7f080444;

  public static final int ic_horse_race_result = 0x7f080445;

  public static final int ic_horse_race_result_new = 0x7f080446;

  public static final int ic_huawei_bg = 0x7f080447;

  public static final int ic_huawei_bg_v2 = 0x7f080448;

  public static final int ic_huawei_logo = 0x7f080449;

  public static final int ic_icon_predictor = 0x7f08044c;

  public static final int ic_iddaa_inactive = 0x7f08044e;

  public static final int ic_innovations_icon = 0x7f080458;

  public static final int ic_jersey = 0x7f08045a;

  public static final int ic_kc_goal = 0x7f08045b;

  public static final int ic_keyboard_black_24dp = 0x7f08045c;

  public static final int ic_language_icon = 0x7f08045e;

  public static final int ic_left_arrow_predictor = 0x7f080463;

  public static final int ic_lineup_ball = 0x7f080468;

  public static final int ic_lineup_injury = 0x7f080469;

  public static final int ic_lineup_red_card = 0x7f08046b;

  public static final int ic_lineup_uniform = 0x7f08046c;

  public static final int ic_lineup_yellow_card = 0x7f08046d;

  public static final int ic_list_icon = 0x7f08046e;

  public static final int ic_market_value = 0x7f08047d;

  public static final int ic_match = 0x7f08047e;

  public static final int ic_match_calendar = 0x7f08047f;

  public static final int ic_match_note = 0x7f080481;

  public static final int ic_matches_inactive = 0x7f080484;

  public static final int ic_med_header_logo = 0x7f08048a;

  public static final int ic_media_close = 0x7f08048f;

  public static final int ic_media_collapse_fullscreen = 0x7f080490;

  public static final int ic_media_expand_fullscreen = 0x7f080491;

  public static final int ic_media_forward = 0x7f080492;

  public static final int ic_media_minify = 0x7f080493;

  public static final int ic_media_pause = 0x7f080494;

  public static final int ic_media_play = 0x7f080495;

  public static final int ic_media_rewind = 0x7f080496;

  public static final int ic_menu_right = 0x7f080498;

  public static final int ic_missed_penalty = 0x7f08049d;

  public static final int ic_missed_penalty_rugby = 0x7f08049e;

  public static final int ic_mk_news = 0x7f08049f;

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

  public static final int ic_mtrl_checked_circle = 0x7f0804ba;

  public static final int ic_mtrl_chip_checked_black = 0x7f0804bb;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0804bc;

  public static final int ic_mtrl_chip_close_circle = 0x7f0804bd;

  public static final int ic_nesine_iddaa = 0x7f0804c0;

  public static final int ic_nesine_logo = 0x7f0804c1;

  public static final int ic_new_tag_icon = 0x7f0804c9;

  public static final int ic_news_detail_share = 0x7f0804cb;

  public static final int ic_news_inactive = 0x7f0804cd;

  public static final int ic_no_record_filter = 0x7f0804d0;

  public static final int ic_notification = 0x7f0804d1;

  public static final int ic_number_shape = 0x7f0804d2;

  public static final int ic_pause_atmosphere = 0x7f0804de;

  public static final int ic_place_of_birth = 0x7f0804e4;

  public static final int ic_play_atmosphere = 0x7f0804e6;

  public static final int ic_play_csb = 0x7f0804e7;

  public static final int ic_play_new = 0x7f0804e9;

  public static final int ic_player_age = 0x7f0804eb;

  public static final int ic_player_career_assist = 0x7f0804ec;

  public static final int ic_player_career_eleven = 0x7f0804ee;

  public static final int ic_player_career_goal = 0x7f0804f0;

  public static final int ic_player_career_red_card = 0x7f0804f1;

  public static final int ic_player_career_yellow_card = 0x7f0804f2;

  public static final int ic_player_empty = 0x7f0804f5;

  public static final int ic_player_match = 0x7f0804f6;

  public static final int ic_player_name = 0x7f0804f7;

  /**
   * ic_player_of_match_1 is 0x4f9 and ic_player_of_player is 0x4fd, so three values in between are
   * held by no field. The underscore after "of" decides the order only by the next characters, 'm'
   * before 'p'.
   */
  public static final int ic_player_of_match_1 = 0x7f0804f9;

  public static final int ic_player_of_player = 0x7f0804fd;

  public static final int ic_plus = 0x7f0804ff;

  public static final int ic_plus_lineup = 0x7f080501;

  public static final int ic_podcast_forward = 0x7f080503;

  public static final int ic_podcast_live = 0x7f080504;

  public static final int ic_podcast_live_passive = 0x7f080505;

  /**
   * This blank final and the next get 0x506 and 0x507 from the static block. They sit between the
   * inline ic_podcast_live_passive at 0x505 and ic_podcast_rewind at 0x508, so the stretch 0x504
   * to 0x508 stays contiguous.
   */
  public static final int ic_podcast_pause;

  public static final int ic_podcast_play;

  public static final int ic_podcast_rewind = 0x7f080508;

  public static final int ic_podcast_temp_background = 0x7f080509;

  public static final int ic_position = 0x7f08050b;

  public static final int ic_position_icon = 0x7f08050d;

  public static final int ic_rectangle = 0x7f08051e;

  public static final int ic_referee_avar = 0x7f080522;

  public static final int ic_referee_flag = 0x7f080523;

  public static final int ic_referee_var = 0x7f080524;

  public static final int ic_refree_icon_rugby = 0x7f080525;

  public static final int ic_reklam = 0x7f080526;

  public static final int ic_reklam_b = 0x7f080527;

  public static final int ic_right_arrow_predictor = 0x7f080529;

  public static final int ic_right_back_icon = 0x7f08052a;

  public static final int ic_rip = 0x7f08052b;

  public static final int ic_rugby_ball_orange = 0x7f08052c;

  public static final int ic_rugby_penaltytry_event = 0x7f080530;

  public static final int ic_share = 0x7f08053a;

  public static final int ic_share_with_facebook = 0x7f08053b;

  public static final int ic_share_with_twitter = 0x7f08053c;

  public static final int ic_share_with_x = 0x7f08053d;

  public static final int ic_sms = 0x7f080545;

  public static final int ic_sms_confirmation = 0x7f080546;

  public static final int ic_socios = 0x7f080547;

  public static final int ic_socios_logo = 0x7f080548;

  public static final int ic_socios_news = 0x7f080549;

  public static final int ic_socios_text = 0x7f08054a;

  public static final int ic_sports_on_tv = 0x7f08054c;

  /**
   * ic_standings_inactive is 0x550, and ic_star_new_tag_bg follows at 0x555. "sta" shares three
   * characters with "sta", so the fourth, 'n' against 'r', decides the order.
   */
  public static final int ic_standings_inactive = 0x7f080550;

  public static final int ic_star_new_tag_bg = 0x7f080555;

  public static final int ic_stat_assist = 0x7f080557;

  public static final int ic_statistics = 0x7f080559;

  public static final int ic_stop_csb = 0x7f08055c;

  public static final int ic_tab_star = 0x7f080565;

  public static final int ic_tahmin = 0x7f080566;

  public static final int ic_tahmin_b = 0x7f080567;

  public static final int ic_team_captain_background = 0x7f080568;

  public static final int ic_tenis_filtered_color_filter = 0x7f08056c;

  /**
   * The ic_ point names sort by spelling, not by count: ic_five_point is 0x411, ic_three_point is
   * 0x572 and ic_two_point is 0x57f, because 'f' < 't' and "th" < "tw".
   */
  public static final int ic_three_point = 0x7f080572;

  public static final int ic_token_market = 0x7f080575;

  public static final int ic_toolbar_menu = 0x7f080576;

  public static final int ic_toolbar_search = 0x7f080577;

  public static final int ic_transfer_agenda = 0x7f080578;

  public static final int ic_tv_schedule_live = 0x7f08057e;

  public static final int ic_two_point = 0x7f08057f;

  public static final int ic_uniform = 0x7f080581;

  public static final int ic_unselect_shape = 0x7f080582;

  public static final int ic_unselected_area_shape = 0x7f080583;

  public static final int ic_up_arrow = 0x7f080584;

  public static final int ic_var_icon = 0x7f080586;

  public static final int ic_video = 0x7f080588;

  public static final int ic_video_b = 0x7f080589;

  /**
   * ic_weight is 0x598, 14 values after ic_video_b at 0x589. ic_whistle then takes 0x599 with no
   * gap.
   */
  public static final int ic_weight = 0x7f080598;

  public static final int ic_whistle = 0x7f080599;

  /**
   * icn_check is 0x59b, one free value past ic_whistle at 0x599. Underscore (95) sorts before 'n'
   * (110), so every ic_ name comes before every icn_ name.
   */
  public static final int icn_check = 0x7f08059b;

  public static final int icn_match_assist = 0x7f0805a1;

  public static final int icn_match_ball = 0x7f0805a2;

  public static final int icn_match_own_goal = 0x7f0805a3;

  public static final int icn_match_penalty_goal = 0x7f0805a4;

  public static final int icn_match_penalty_missed = 0x7f0805a5;

  public static final int icn_match_red_card = 0x7f0805a6;

  public static final int icn_match_red_yellow_card = 0x7f0805a7;

  public static final int icn_match_substitution = 0x7f0805a8;

  public static final int icn_match_substitution_in = 0x7f0805a9;

  public static final int icn_match_substitution_out = 0x7f0805ab;

  public static final int icn_match_whistle = 0x7f0805ac;

  public static final int icn_match_yellow_card = 0x7f0805ad;

  /**
   * ico_goal_live (0x5af) comes before the icon_ names (0x5b0 on) because underscore sorts before
   * 'n' at the fourth character, while icn_ sorts before ico_ because 'n' < 'o'.
   */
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

  /**
   * id_id (0x5bb) follows icon_youtube (0x5ba), since "ic" < "id". The iddaa_ field comes right
   * after at 0x5bc because underscore sorts before 'd' at the third character.
   */
  public static final int id_id = 0x7f0805bb;

  public static final int iddaa_background_tab = 0x7f0805bc;

  /**
   * illustration_favourites (0x5bd) comes before illustrationball (0x5be) because underscore (95)
   * sorts before lowercase letters. The four names without an underscore then run consecutively to
   * 0x5c1.
   */
  public static final int illustration_favourites = 0x7f0805bd;

  public static final int illustrationball = 0x7f0805be;

  public static final int illustrationcup = 0x7f0805bf;

  public static final int illustrationshirt = 0x7f0805c0;

  public static final int illustrationteam = 0x7f0805c1;

  /**
   * infor_bar_background is 0x5ce, 12 values past illustrationteam at 0x5c1. iran and it follow at
   * 0x5cf and 0x5d0.
   */
  public static final int infor_bar_background = 0x7f0805ce;

  public static final int iran = 0x7f0805cf;

  public static final int it = 0x7f0805d0;

  public static final int item_liveblog_bullet = 0x7f0805d1;

  public static final int item_liveblog_icon = 0x7f0805d2;

  public static final int jp = 0x7f0805d3;

  /**
   * kr is 0x602, 46 values beyond jp at 0x5d3, the widest gap in the table. The free values 0x5d4
   * through 0x601 belong to no field here.
   */
  public static final int kr = 0x7f080602;

  /**
   * last_reply_bg (0x605) and last_reply_right_bg (0x607) are blank finals set in the static
   * block, while last_reply_left_bg between them is an inline constant at 0x606. The three stay in
   * name order even though they mix the two kinds.
   */
  public static final int last_reply_bg;

  public static final int last_reply_left_bg = 0x7f080606;

  public static final int last_reply_right_bg;

  public static final int left_menu_my_team_lineup = 0x7f08060a;

  public static final int left_menu_sports_scrollbar_thumb = 0x7f08060b;

  public static final int left_menu_sports_scrollbar_track = 0x7f08060c;

  public static final int left_rounded_white = 0x7f08060e;

  public static final int linear_gradient = 0x7f080613;

  public static final int list_icon_onedio = 0x7f080617;

  public static final int list_transfer_talk_divider = 0x7f080618;

  public static final int live_scores_button = 0x7f080619;

  /**
   * main_pager_background is 0x624, ten values after live_scores_button at 0x619. The match_
   * fields then run 0x626 to 0x628.
   */
  public static final int main_pager_background = 0x7f080624;

  public static final int match_line_ups_item_inactive_background = 0x7f080626;

  public static final int match_table_move_down = 0x7f080627;

  public static final int match_table_move_up = 0x7f080628;

  /**
   * material_ comes after match_ because at the fourth character 'c' < 'e'. The ten material_
   * fields run without gaps from 0x629 to 0x632.
   */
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

  /**
   * The 148 fields that share the next prefix span 0x637 to 0x6ce, 152 values in all. Only four
   * values in that range are skipped: 0x644, 0x666, 0x667 and 0x686.
   */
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

  /**
   * The eight sound-numbered fields take 0x676 through 0x67d. Their suffixes are single digits, so
   * here text order matches numeric order, and suffix n maps to 0x675 + n.
   */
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

  /**
   * mraid_close is 0x6dc, 13 values past the last field of the block above at 0x6ce. The mtrl_
   * fields then skip 0x6e3 and 0x6e5.
   */
  public static final int mraid_close = 0x7f0806dc;

  public static final int mtrl_dialog_background = 0x7f0806dd;

  public static final int mtrl_dropdown_arrow = 0x7f0806de;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0806df;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0806e0;

  public static final int mtrl_ic_cancel = 0x7f0806e1;

  public static final int mtrl_ic_error = 0x7f0806e2;

  public static final int mtrl_popupmenu_background = 0x7f0806e4;

  public static final int mtrl_tabs_default_indicator = 0x7f0806e6;

  /**
   * my_team_lineup_search_delete_icon is 0x6f8, 17 values past mtrl_tabs_default_indicator at
   * 0x6e6.
   */
  public static final int my_team_lineup_search_delete_icon = 0x7f0806f8;

  /**
   * nav_color_selector at 0x6fa starts a gapless stretch to 0x709. Each later nav_ group lists the
   * plain name, then _fill, then _selector, because "fill" < "selector". navigation_empty_icon
   * continues at 0x70a, since underscore sorts before 'i'.
   */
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

  public static final int new_bg_rounded_button = 0x7f080713;

  public static final int new_bg_rounded_red_border_button = 0x7f080716;

  public static final int new_bg_rounded_white = 0x7f080717;

  public static final int new_radius_bg = 0x7f080726;

  /**
   * Blank final assigned 0x7f080727 in the static block, one above new_radius_bg at 0x726. Its
   * value is read when the class initializes, not copied into other classes when they are built.
   */
  public static final int new_radius_comment_button;

  public static final int news_tag_item_background = 0x7f080732;

  /**
   * nl (0x733) directly follows news_tag_item_background (0x732), since "ne" < "nl".
   */
  public static final int nl = 0x7f080733;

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

  public static final int orange_circle = 0x7f080749;

  public static final int pause_icon = 0x7f08074d;

  public static final int pitch_new = 0x7f08074e;

  public static final int placeholder = 0x7f08074f;

  public static final int player_controller_background = 0x7f080751;

  public static final int player_illustration = 0x7f080755;

  public static final int predictor_bg = 0x7f080759;

  public static final int predictor_progress_bar = 0x7f08075b;

  public static final int preference_list_divider_material = 0x7f080765;

  public static final int profile_illustration = 0x7f080766;

  public static final int quiz_icon = 0x7f08076b;

  public static final int rectangle_border = 0x7f080770;

  public static final int rectangle_white_border = 0x7f080771;

  public static final int red_card_away_placeholder = 0x7f080776;

  public static final int red_card_home_placeholder = 0x7f080777;

  /**
   * Blank final given 0x7f080778 in the static block, between red_card_home_placeholder at 0x777
   * and right_rounded_green at 0x77a. "red" < "rep" because 'd' < 'p'.
   */
  public static final int replied_comment_bg;

  public static final int right_rounded_green = 0x7f08077a;

  public static final int round_flag_default = 0x7f08077c;

  public static final int rounded_active_tab_view = 0x7f08077e;

  public static final int rounded_bg_info_rank = 0x7f080782;

  public static final int rounded_button = 0x7f080785;

  public static final int rounded_button_blue_bg = 0x7f080789;

  public static final int rounded_button_gray_bg = 0x7f08078c;

  public static final int rounded_choose_team = 0x7f080791;

  public static final int rounded_choose_team_new = 0x7f080792;

  public static final int rounded_fav_odd_get_pn_button = 0x7f080794;

  public static final int rounded_force_update_background = 0x7f080795;

  public static final int rounded_gray_block_bg = 0x7f080796;

  /**
   * rounded_onboarding_continue is 0x7ac, 21 values beyond rounded_gray_block_bg at 0x796.
   */
  public static final int rounded_onboarding_continue = 0x7f0807ac;

  public static final int rounded_slider_button = 0x7f0807b1;

  public static final int rounded_textview_away = 0x7f0807b6;

  public static final int rounded_textview_home = 0x7f0807b7;

  public static final int rounded_textview_sync = 0x7f0807b8;

  public static final int rounded_tv_button = 0x7f0807ba;

  public static final int rounded_white_border = 0x7f0807bd;

  /**
   * rs is 0x7c1, three free values past rounded_white_border at 0x7bd. The shadow_ fields start at
   * 0x7d0, another 14 values on.
   */
  public static final int rs = 0x7f0807c1;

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

  /**
   * si is 0x7dc, one free value past shadow_to_top_bottom at 0x7da. "sh" < "si", and the blank
   * final single_comment_bg gets 0x7dd just after it, since a bare name sorts first.
   */
  public static final int si = 0x7f0807dc;

  public static final int single_comment_bg;

  /**
   * slate_header is 0x7de. The next field jumps to 0x7f7, leaving 24 values with no field.
   */
  public static final int slate_header = 0x7f0807de;

  public static final int small_circle_button_grey = 0x7f0807f7;

  public static final int sms_button_active = 0x7f0807f8;

  public static final int sms_button_inactive = 0x7f0807f9;

  public static final int spinner_arrow_down = 0x7f0807fb;

  public static final int spinner_background = 0x7f0807fc;

  public static final int splash = 0x7f0807fd;

  public static final int splash_bg_gradient = 0x7f0807ff;

  public static final int sponsor_bg = 0x7f080801;

  public static final int stat_progress_bar = 0x7f080803;

  public static final int stat_progress_bar_blue = 0x7f080806;

  public static final int stat_progress_bar_first_half = 0x7f080807;

  public static final int stat_progress_bar_second_half = 0x7f08080a;

  public static final int stat_progress_bar_shadow = 0x7f08080b;

  public static final int stat_progress_bar_sharp = 0x7f08080c;

  public static final int statistics_item_border = 0x7f080810;

  public static final int table_circular_indicator = 0x7f08081a;

  public static final int tabs_left_filter = 0x7f08081b;

  public static final int tabs_right_filter = 0x7f08081c;

  public static final int team_logo_placeholder = 0x7f08081f;

  public static final int team_spinner_background = 0x7f080820;

  public static final int test_custom_background = 0x7f080824;

  /**
   * th is 0x826, one free value after test_custom_background at 0x824. "te" < "th" because 'e' <
   * 'h'.
   */
  public static final int th = 0x7f080826;

  public static final int title_gradient = 0x7f080829;

  public static final int tooltip_competition_top_bg = 0x7f08082a;

  public static final int tooltip_frame_dark = 0x7f08082b;

  public static final int tooltip_frame_light = 0x7f08082c;

  public static final int tooltip_introductory_bg = 0x7f08082d;

  public static final int tooltip_introductory_bottom_bg = 0x7f08082e;

  public static final int tooltip_introductory_top_bg = 0x7f08082f;

  public static final int tooltip_introductory_triangle = 0x7f080830;

  /**
   * tr is 0x833, two free values after tooltip_introductory_triangle at 0x830. "to" < "tr".
   */
  public static final int tr = 0x7f080833;

  public static final int transfer_arrow = 0x7f080836;

  public static final int transparent_bg = 0x7f080839;

  public static final int triangle = 0x7f08083a;

  public static final int triangle_black = 0x7f08083b;

  public static final int triangle_caption = 0x7f08083c;

  /**
   * The tt_ fields run from 0x83d to 0x8fd: 193 values held by 191 fields, because only 0x850 and
   * 0x8f7 are skipped. Any tt_ id before tt_ad_logo_new is therefore 0x83d plus its position in
   * the group.
   */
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

  /**
   * tt_ad_logo_new is 0x851 while tt_ad_logo is 0x84f, so 0x850 is the first of the two values the
   * tt_ group leaves free.
   */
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

  /**
   * tt_slide_up_ suffixes sort as text: _1 is 0x8bd, _10 through _15 take 0x8be to 0x8c3, and _2
   * is 0x8c4, seven above _1. _9 ends at 0x8cb, so the suffix is not an offset from _1.
   */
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

  /**
   * tt_white_lefterbackicon_titlebar is 0x8f8, after tt_video_progress_drawable at 0x8f6, so 0x8f7
   * is the second value the tt_ group leaves free.
   */
  public static final int tt_white_lefterbackicon_titlebar = 0x7f0808f8;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0808f9;

  public static final int tt_white_righterbackicon_titlebar = 0x7f0808fa;

  public static final int tt_white_slide_up = 0x7f0808fb;

  public static final int tt_wriggle_union = 0x7f0808fc;

  public static final int tt_wriggle_union_white = 0x7f0808fd;

  /**
   * up_comments is 0x911, 19 values past tt_wriggle_union_white at 0x8fd. The bare name precedes
   * up_comments_empty and up_comments_hand at 0x912 and 0x913.
   */
  public static final int up_comments = 0x7f080911;

  public static final int up_comments_empty = 0x7f080912;

  public static final int up_comments_hand = 0x7f080913;

  public static final int up_navigation_icon = 0x7f080914;

  /**
   * verified_icon and verified_icon_reply are blank finals set to 0x918 and 0x919 in the static
   * block. That places them above up_navigation_icon at 0x914 and below view_live_button_bg at
   * 0x91e.
   */
  public static final int verified_icon;

  public static final int verified_icon_reply;

  /**
   * view_live_button_bg is 0x91e, four free values after 0x919. "ver" < "vie" because 'e' < 'i'.
   */
  public static final int view_live_button_bg = 0x7f08091e;

  public static final int view_live_button_count_bg = 0x7f08091f;

  public static final int view_tournament_picker_item = 0x7f080920;

  public static final int vn = 0x7f080922;

  public static final int vote_up_background = 0x7f080928;

  public static final int vote_up_background_active = 0x7f080929;

  public static final int vote_up_background_inactive = 0x7f08092a;

  public static final int vote_up_background_ripple = 0x7f08092b;

  public static final int white_bg = 0x7f08092c;

  /**
   * This is the highest id: 0x7f08092e is 2131233070 in decimal, 2299 above the first field's
   * 2131230771. The span covers 2300 values, of which 1308 are held by fields and 992 by none.
   */
  public static final int white_circle = 0x7f08092e;

  // Assigned here rather than inline so these ids are not compile-time constants.
  static {
    // Class initialization runs these assignments once, in order, and any other class reading one
    // of these fields triggers it first. Each blank static final must be definitely assigned
    // exactly once here, so removing a line, or also giving the field an inline initializer, fails
    // to compile.
    ic_arrow_down_forum = 0x7f080389;
    ic_arrow_up_forum = 0x7f08039e;
    ic_comment_like_empty = 0x7f0803de;
    ic_comment_like_filled = 0x7f0803df;
    ic_podcast_pause = 0x7f080506;
    ic_podcast_play = 0x7f080507;
    // last_reply_bg and last_reply_right_bg are set here, while their neighbour last_reply_left_bg
    // keeps an inline value. The order of statements in this block does not change any value,
    // since no assignment reads another field.
    last_reply_bg = 0x7f080605;
    last_reply_right_bg = 0x7f080607;
    new_radius_comment_button = 0x7f080727;
    replied_comment_bg = 0x7f080778;
    single_comment_bg = 0x7f0807dd;
    // The last two assignments give the highest blank-final ids, 0x918 and 0x919. Every value set
    // here shares the 0x7f08 upper half with the inline constants.
    verified_icon = 0x7f080918;
    verified_icon_reply = 0x7f080919;
  }

  /**
   * Nothing in the class calls this constructor, and code outside cannot reach it, so R$drawable
   * is never instantiated and is used only through its static fields.
   */
  private R$drawable() {}
}
