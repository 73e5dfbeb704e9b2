/*
 * Holds integer identifiers for Android drawable resources, one public constant per drawable, so
 * other code can name a drawable by a field instead of a raw number. No code runs here: there are
 * no methods and no mutable state. A caller reads a field and passes its value to an Android API
 * that takes a drawable resource ID, and that API resolves it against the app's compiled resources
 * at run time. Every value shares the high bits 0x7f08, and the values rise with the alphabetical
 * order of the names. The class cannot be instantiated or subclassed, so the fields are reached
 * only through the class name.
 */
package dormedor.com.amr_adapter_fyber;

/**
 * The class is final, so no subclass can add or shadow identifiers. Each field below is a constant
 * expression of type int, so javac copies its value into every class that reads it. A caller
 * compiled against one set of values keeps those numbers until it is recompiled, even if this
 * class changes.
 */
public final class R$drawable {
  /**
   * Android packs a resource ID as 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry
   * index. Here 0x7f080033 splits into package 0x7f, type 0x08 and entry 0x0033, which is 51. As a
   * decimal int the whole value is 2130706432 + 524288 + 51 = 2131230771, and it is positive
   * because the top byte is below 0x80.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080033;

  /**
   * This value is exactly one above the previous field, but the sequence breaks further down. Code
   * must never derive one drawable's ID by adding an offset to another's; each must be read from
   * its own field.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080034;

  /**
   * None of the values in this class is 0, which Android's resource APIs treat as no resource
   * (Resources.ID_NULL). Any field here can therefore go into a variable that uses 0 as an unset
   * marker without being mistaken for it.
   */
  public static final int abc_btn_borderless_material = 0x7f080035;

  /**
   * Android assigns these numbers when the app's resources are compiled, so a value can differ
   * from one build to the next. Saved state or files that must outlive an app update should record
   * the resource name rather than the number.
   */
  public static final int abc_btn_check_material = 0x7f080036;

  public static final int abc_btn_check_material_anim = 0x7f080037;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080038;

  /**
   * Reading a constant variable like this one does not trigger initialization of this class under
   * the Java language rules, because the value is already inlined at the point of use. Touching
   * these fields therefore has no side effects and no ordering requirement.
   */
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080039;

  public static final int abc_btn_colored_material = 0x7f08003a;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003b;

  /**
   * The field names match the resource entry names, so Resources.getResourceEntryName on this
   * value yields this same name. Renaming the drawable renames the field and breaks every caller
   * that refers to it.
   */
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

  /**
   * This field closes a consecutive run that starts at 0x7f080033: entries 0x0033 through 0x0081
   * give 0x81 - 0x33 + 1 = 79 values. That count matches the 79 fields from the top of the class
   * down to here.
   */
  public static final int abc_vector_test = 0x7f080081;

  /**
   * The value steps from 0x7f080082 here to 0x7f080085 on the next field. The numeric distance
   * between two listed IDs therefore says nothing about how many fields lie between them.
   */
  public static final int ad_button = 0x7f080082;

  public static final int ad_button_full = 0x7f080085;

  public static final int ad_button_tk = 0x7f080086;

  public static final int ad_circle = 0x7f080087;

  public static final int ad_close = 0x7f080088;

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
   * Entries 0x0096 and 0x0097 are adjacent, while the field above ends at 0x0093. A lookup by ID
   * must use exact equality, not a range test, because a range between two listed values can
   * contain numbers that match no field in this class.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f080096;

  public static final int admob_close_button_white_circle_black_cross = 0x7f080097;

  /**
   * Fields from here through al_exo_styled_controls_vr run from 0x7f08009b to 0x7f0800c6 without a
   * break. That is 0xc6 - 0x9b + 1 = 44 values, one for each of the 44 fields in that stretch.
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
   * Because these are constant expressions, they can serve as case labels in a switch over a
   * drawable ID. Duplicate labels would not compile, and none can arise from this class: every
   * value is strictly larger than the one above it, so all are distinct.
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

  public static final int applovin_ic_mediation_admob = 0x7f08010a;

  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f08010b;

  public static final int applovin_ic_mediation_applovin = 0x7f08010c;

  public static final int applovin_ic_mediation_bidmachine = 0x7f08010d;

  /**
   * The value steps from 0x7f08010d on the field above to 0x7f08010f here, a difference of two.
   * Code that walks these mediation identifiers must list them by name rather than count up from
   * the first one.
   */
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

  /**
   * A second step of two occurs here, from 0x7f080119 to 0x7f08011b. The applovin_ic_mediation_
   * values therefore form three consecutive runs split at these two points.
   */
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

  /**
   * Values jump from 0x7f080135 on the field above to 0x7f08019a here, a difference of 0x65, or
   * 101. The names still continue in alphabetical order, so ordering by name and ordering by value
   * agree across the break.
   */
  public static final int bg_circle_overlay = 0x7f08019a;

  public static final int bg_green = 0x7f08019f;

  public static final int bg_green_medium = 0x7f0801a0;

  public static final int bg_green_playstore = 0x7f0801a1;

  /**
   * Another jump occurs here, from 0x7f0801a1 to 0x7f0801f9, a gap of 0x58, or 88. Any sorted
   * table built from these constants stays sorted whether it is keyed by name or by value.
   */
  public static final int bg_text_overlay = 0x7f0801f9;

  public static final int btn_checkbox_checked_mtrl = 0x7f08022b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08022c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08022d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08022e;

  public static final int btn_radio_off_mtrl = 0x7f080231;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080232;

  public static final int btn_radio_on_mtrl = 0x7f080233;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080234;

  /**
   * These three values are 0x7f080259, 0x7f08025a and 0x7f08025f. Only the first two are adjacent,
   * so the group cannot be described as a contiguous range.
   */
  public static final int circular_progress = 0x7f080259;

  public static final int circular_progress_background = 0x7f08025a;

  public static final int circular_shape = 0x7f08025f;

  /**
   * The common_google_signin_btn_ fields from here through the light_normal_background entry are
   * consecutive, 0x7f080283 to 0x7f080295. That gives 0x295 - 0x283 + 1 = 19 values for 19 fields.
   */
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

  public static final int digital_turbine_logo = 0x7f0802d2;

  public static final int fyber_clip_drawable = 0x7f080351;

  public static final int fyber_info_button = 0x7f080352;

  public static final int fyber_logo_green = 0x7f080353;

  public static final int fyber_logo_white = 0x7f080354;

  public static final int googleg_disabled_color_18 = 0x7f08035b;

  public static final int googleg_standard_color_18 = 0x7f08035c;

  /**
   * The ia_ fields run without a break from 0x7f080368 to 0x7f08037c. That is 0x37c - 0x368 + 1 =
   * 21 values, one per field in that group.
   */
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

  /**
   * This value, 0x7f0806dc, is 0x360 (864) above the last ia_ entry, the largest single jump
   * between neighbouring fields in the class. It still shares the 0x7f08 prefix, so it resolves
   * through the same resource type as every other field here.
   */
  public static final int mraid_close = 0x7f0806dc;

  /**
   * Values from here to notify_panel_notification_icon_bg span 0x7f080736 to 0x7f080743, with
   * breaks after 0x73c and after 0x73e. That leaves 12 values across a span of 14 numbers.
   */
  public static final int notification_action_background = 0x7f080736;

  public static final int notification_bg = 0x7f080737;

  public static final int notification_bg_low = 0x7f080738;

  public static final int notification_bg_low_normal = 0x7f080739;

  public static final int notification_bg_low_pressed = 0x7f08073a;

  public static final int notification_bg_normal = 0x7f08073b;

  public static final int notification_bg_normal_pressed = 0x7f08073c;

  public static final int notification_icon_background = 0x7f08073e;

  public static final int notification_template_icon_bg = 0x7f080740;

  public static final int notification_template_icon_low_bg = 0x7f080741;

  public static final int notification_tile_bg = 0x7f080742;

  public static final int notify_panel_notification_icon_bg = 0x7f080743;

  /**
   * Three consecutive values, 0x7f08074a through 0x7f08074c. They are followed by a jump to
   * 0x7f08082b at the tooltip_frame_ pair.
   */
  public static final int outline_skip_next_white_18dp = 0x7f08074a;

  public static final int outline_volume_off_white_18dp = 0x7f08074b;

  public static final int outline_volume_up_white_18dp = 0x7f08074c;

  public static final int tooltip_frame_dark = 0x7f08082b;

  public static final int tooltip_frame_light = 0x7f08082c;

  /**
   * This is the largest value in the class. Its entry index 0x092f, or 2351, is well inside the
   * 16-bit entry field, whose ceiling is 0xffff, or 65535, so the packed ID cannot spill into the
   * type byte.
   */
  public static final int white_hand = 0x7f08092f;

  /**
   * The constructor is private and empty, so no code outside the class can create an instance. All
   * members are static, so an instance would hold nothing anyway.
   */
  private R$drawable() {}
}
