/*
 * Holds 398 int constants, one per resource identifier name, with no methods and no mutable state.
 * Each value uses the Android resource id layout: the top byte 0x7f marks the application package,
 * the next byte 0x0a is shared by every field here, and the low 16 bits are an entry index.
 * Indices start at zero and rise by one per field in declaration order, and that order is a
 * character-code sort of the names. All fields are static final literals, so every value is fixed
 * at compile time.
 */
package com.evtedor.livescores;

/**
 * Declared final, so no class can extend it; the fields are static and are read through the class
 * name without any instance.
 */
public final class R$id {
  /**
   * Names sort by character code, so uppercase-led names come first: 'A' is 0x41, and every
   * uppercase letter is below '_' (0x5F) and below the lowercase letters (0x61 and up). ALT gets
   * index 0x0000, giving the full value 0x7f0a0000 = 2131361792. AdLayout comes next because 'L'
   * (0x4C) is below 'd' (0x64) at the second character.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int AdLayout = 0x7f0a0001;

  public static final int BOTTOM_END = 0x7f0a0002;

  public static final int BOTTOM_START = 0x7f0a0003;

  public static final int CTRL = 0x7f0a0004;

  public static final int FPValue = 0x7f0a0005;

  public static final int FUNCTION = 0x7f0a0006;

  public static final int META = 0x7f0a0007;

  public static final int MPU_300x250 = 0x7f0a0008;

  public static final int NO_DEBUG = 0x7f0a0009;

  public static final int PureWeight = 0x7f0a000a;

  public static final int SHIFT = 0x7f0a000b;

  public static final int SHOW_ALL = 0x7f0a000c;

  public static final int SHOW_PATH = 0x7f0a000d;

  public static final int SHOW_PROGRESS = 0x7f0a000e;

  public static final int SMALL_BANNER_320x50 = 0x7f0a000f;

  public static final int SYM = 0x7f0a0010;

  public static final int TOP_END = 0x7f0a0011;

  public static final int TOP_START = 0x7f0a0012;

  public static final int Weight = 0x7f0a0013;

  /**
   * The underscore-led group sits between the uppercase and lowercase names because '_' is 0x5F.
   * _byte gets index 0x14 = 20, right after Weight at 0x13. The underscore is part of each field
   * name as written; byte, double, float, long and short are Java keywords and could not be field
   * names on their own.
   */
  public static final int _byte = 0x7f0a0014;

  public static final int _double = 0x7f0a0015;

  public static final int _float = 0x7f0a0016;

  public static final int _integer = 0x7f0a0017;

  public static final int _long = 0x7f0a0018;

  public static final int _short = 0x7f0a0019;

  /**
   * First lowercase-led name, at index 0x1a = 26. The 26 names before it are the 20 uppercase-led
   * ones (0x00 to 0x13) and the 6 underscore-led ones (0x14 to 0x19).
   */
  public static final int accelerate = 0x7f0a001a;

  public static final int accessibility_action_clickable_span = 0x7f0a001b;

  /**
   * The numbered custom-action names sort as text, not as numbers. _0 and _1 come first, then _10
   * through _19 at 0x1e to 0x27, and only then _2 at 0x28, because '1' is below '2' and a name
   * that is a prefix of another sorts before it. The 32 names from _0 to _31 fill indices 0x1c to
   * 0x3b, which is 28 to 59.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a001c;

  public static final int accessibility_custom_action_1 = 0x7f0a001d;

  public static final int accessibility_custom_action_10 = 0x7f0a001e;

  public static final int accessibility_custom_action_11 = 0x7f0a001f;

  public static final int accessibility_custom_action_12 = 0x7f0a0020;

  public static final int accessibility_custom_action_13 = 0x7f0a0021;

  public static final int accessibility_custom_action_14 = 0x7f0a0022;

  public static final int accessibility_custom_action_15 = 0x7f0a0023;

  public static final int accessibility_custom_action_16 = 0x7f0a0024;

  public static final int accessibility_custom_action_17 = 0x7f0a0025;

  public static final int accessibility_custom_action_18 = 0x7f0a0026;

  public static final int accessibility_custom_action_19 = 0x7f0a0027;

  /**
   * Adding an offset to accessibility_custom_action_0 does not reach the matching numbered field.
   * For example, 0x7f0a001c + 2 is 0x7f0a001e, which is accessibility_custom_action_10, while _2
   * is 0x7f0a0028.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0028;

  public static final int accessibility_custom_action_20 = 0x7f0a0029;

  public static final int accessibility_custom_action_21 = 0x7f0a002a;

  public static final int accessibility_custom_action_22 = 0x7f0a002b;

  public static final int accessibility_custom_action_23 = 0x7f0a002c;

  public static final int accessibility_custom_action_24 = 0x7f0a002d;

  public static final int accessibility_custom_action_25 = 0x7f0a002e;

  public static final int accessibility_custom_action_26 = 0x7f0a002f;

  public static final int accessibility_custom_action_27 = 0x7f0a0030;

  public static final int accessibility_custom_action_28 = 0x7f0a0031;

  public static final int accessibility_custom_action_29 = 0x7f0a0032;

  public static final int accessibility_custom_action_3 = 0x7f0a0033;

  public static final int accessibility_custom_action_30 = 0x7f0a0034;

  /**
   * This is the highest-numbered name in the custom-action group, but it is not the group's last
   * entry: _4 through _9 follow it at 0x36 to 0x3b.
   */
  public static final int accessibility_custom_action_31 = 0x7f0a0035;

  public static final int accessibility_custom_action_4 = 0x7f0a0036;

  public static final int accessibility_custom_action_5 = 0x7f0a0037;

  public static final int accessibility_custom_action_6 = 0x7f0a0038;

  public static final int accessibility_custom_action_7 = 0x7f0a0039;

  public static final int accessibility_custom_action_8 = 0x7f0a003a;

  public static final int accessibility_custom_action_9 = 0x7f0a003b;

  public static final int account_create = 0x7f0a003c;

  /**
   * '0' (0x30) is below every letter, so action0 comes before every camelCase action name.
   */
  public static final int action0 = 0x7f0a003d;

  /**
   * The camelCase action names come before the action_ names because 'D' (0x44) and 'U' (0x55) are
   * below '_'. actionDownUp falls between actionDown and actionUp because it extends actionDown,
   * and 'D' is below 'U'.
   */
  public static final int actionDown = 0x7f0a003e;

  public static final int actionDownUp = 0x7f0a003f;

  public static final int actionUp = 0x7f0a0040;

  /**
   * Each field is a compile-time constant, so the Java compiler copies the literal into every
   * class that reads it. A class built against older values keeps those values until it is
   * rebuilt, even after this file changes.
   */
  public static final int action_bar = 0x7f0a0041;

  public static final int action_bar_activity_content = 0x7f0a0042;

  public static final int action_bar_container = 0x7f0a0043;

  public static final int action_bar_root = 0x7f0a0044;

  public static final int action_bar_spinner = 0x7f0a0045;

  public static final int action_bar_subtitle = 0x7f0a0046;

  public static final int action_bar_title = 0x7f0a0047;

  public static final int action_container = 0x7f0a0048;

  public static final int action_context_bar = 0x7f0a0049;

  public static final int action_divider = 0x7f0a004a;

  /**
   * Because the values are constant expressions, they can serve as case labels in a switch over an
   * id. A switch that names several of them compiles because no two values repeat; each field gets
   * its own index.
   */
  public static final int action_done = 0x7f0a004b;

  public static final int action_image = 0x7f0a004c;

  public static final int action_layout = 0x7f0a004d;

  public static final int action_menu_divider = 0x7f0a004e;

  public static final int action_menu_presenter = 0x7f0a004f;

  public static final int action_mode_bar = 0x7f0a0050;

  public static final int action_mode_bar_stub = 0x7f0a0051;

  public static final int action_mode_close_button = 0x7f0a0052;

  public static final int action_share = 0x7f0a0053;

  public static final int action_text = 0x7f0a0054;

  public static final int actions = 0x7f0a0055;

  /**
   * activity_app_intro_button comes before activity_app_intro_button_guideline because a name that
   * is a prefix of another sorts first. activity_app_intro_image follows both, since 'i' comes
   * after 'b'.
   */
  public static final int activity_app_intro_button = 0x7f0a0056;

  public static final int activity_app_intro_button_guideline = 0x7f0a0057;

  public static final int activity_app_intro_image = 0x7f0a0058;

  public static final int activity_chooser_view_content = 0x7f0a0059;

  public static final int activity_container = 0x7f0a005a;

  public static final int activity_horse_race_title = 0x7f0a005b;

  public static final int activity_main = 0x7f0a005c;

  public static final int activity_main_container = 0x7f0a005d;

  public static final int activity_main_player_container = 0x7f0a005e;

  public static final int activity_settings_webview_wv = 0x7f0a005f;

  public static final int activity_socios_toolbar_app_logo = 0x7f0a0060;

  public static final int activity_socios_top_bar = 0x7f0a0061;

  public static final int activity_tutorial_bottom_layout = 0x7f0a0062;

  public static final int activity_tutorial_continue = 0x7f0a0063;

  public static final int activity_tutorial_logo = 0x7f0a0064;

  public static final int activity_tutorial_logo_text = 0x7f0a0065;

  public static final int activity_tutorial_pick_up_container = 0x7f0a0066;

  public static final int activity_tutorial_pick_up_continue = 0x7f0a0067;

  public static final int activity_tutorial_pick_up_continue_layout = 0x7f0a0068;

  public static final int activity_tutorial_player_continue = 0x7f0a0069;

  public static final int activity_tutorial_player_welcome_to = 0x7f0a006a;

  public static final int activity_tutorial_sign_up_bottom_layout = 0x7f0a006b;

  public static final int activity_tutorial_sign_up_create_button = 0x7f0a006c;

  public static final int activity_tutorial_sign_up_login = 0x7f0a006d;

  public static final int activity_tutorial_sign_up_login_wrapper = 0x7f0a006e;

  public static final int activity_tutorial_sign_up_skip = 0x7f0a006f;

  public static final int activity_tutorial_sign_up_text = 0x7f0a0070;

  public static final int activity_tutorial_sign_up_title = 0x7f0a0071;

  public static final int activity_tutorial_skip = 0x7f0a0072;

  public static final int activity_tutorial_title = 0x7f0a0073;

  public static final int activity_tutorial_welcome_to = 0x7f0a0074;

  /**
   * 'W' (0x57) is below '_', so the camelCase ad names come before ad_app_icon at 0x77.
   * adapterVerLayout at 0x91 comes after every ad_ name because 'a' (0x61) is above '_'.
   */
  public static final int adWebViewDialogContainer = 0x7f0a0075;

  public static final int adWebViewPlaceholder = 0x7f0a0076;

  public static final int ad_app_icon = 0x7f0a0077;

  public static final int ad_attribution = 0x7f0a0078;

  public static final int ad_back = 0x7f0a0079;

  public static final int ad_body = 0x7f0a007a;

  public static final int ad_call_to_action = 0x7f0a007b;

  public static final int ad_choices = 0x7f0a007c;

  public static final int ad_control_button = 0x7f0a007d;

  public static final int ad_controls_view = 0x7f0a007e;

  public static final int ad_debug = 0x7f0a007f;

  public static final int ad_debug_info = 0x7f0a0080;

  public static final int ad_domain = 0x7f0a0081;

  public static final int ad_headline = 0x7f0a0082;

  public static final int ad_icon = 0x7f0a0083;

  public static final int ad_image = 0x7f0a0084;

  public static final int ad_linearLayout = 0x7f0a0085;

  public static final int ad_media = 0x7f0a0086;

  public static final int ad_media_layout = 0x7f0a0087;

  public static final int ad_presenter_view = 0x7f0a0088;

  public static final int ad_price = 0x7f0a0089;

  public static final int ad_privacy_icon = 0x7f0a008a;

  public static final int ad_progress = 0x7f0a008b;

  public static final int ad_progress_layout = 0x7f0a008c;

  public static final int ad_sound = 0x7f0a008d;

  public static final int ad_titlebar = 0x7f0a008e;

  public static final int ad_view_container = 0x7f0a008f;

  public static final int ad_view_holder = 0x7f0a0090;

  /**
   * adapterVerLayout comes before adapterVersion: at the first character where they differ, 'L'
   * (0x4C) is below 's' (0x73).
   */
  public static final int adapterVerLayout = 0x7f0a0091;

  public static final int adapterVersion = 0x7f0a0092;

  public static final int adapter_autocomplete_club_competition_name = 0x7f0a0093;

  public static final int adapter_autocomplete_fav_image = 0x7f0a0094;

  public static final int adapter_autocomplete_flag = 0x7f0a0095;

  public static final int adapter_autocomplete_item_category = 0x7f0a0096;

  public static final int adapter_autocomplete_item_separator = 0x7f0a0097;

  public static final int adapter_autocomplete_logo = 0x7f0a0098;

  public static final int adapter_autocomplete_pic_player = 0x7f0a0099;

  public static final int adapter_autocomplete_pic_player_team = 0x7f0a009a;

  public static final int adapter_autocomplete_player_initial = 0x7f0a009b;

  public static final int adapter_autocomplete_rl_logo = 0x7f0a009c;

  public static final int adapter_autocomplete_star = 0x7f0a009d;

  /**
   * add has index 0x9e = 158, which equals its position when counting from ALT at zero. If a name
   * were inserted here and the sort and gap-free numbering were kept, that name would take 0x9f.
   * additional_data_processing_container and every later field would move up by one, and any
   * copied old value would then name a different entry.
   */
  public static final int add = 0x7f0a009e;

  public static final int additional_data_processing_container = 0x7f0a009f;

  public static final int additional_data_processing_section_description = 0x7f0a00a0;

  public static final int additional_hint = 0x7f0a00a1;

  public static final int adjust_height = 0x7f0a00a2;

  public static final int adjust_width = 0x7f0a00a3;

  public static final int ads_bottom_banner_container = 0x7f0a00a4;

  public static final int adspaceId = 0x7f0a00a5;

  public static final int advID = 0x7f0a00a6;

  public static final int advIdLayout = 0x7f0a00a7;

  public static final int adv_id = 0x7f0a00a8;

  public static final int afterGetZones = 0x7f0a00a9;

  public static final int agenda_main_container = 0x7f0a00aa;

  public static final int agenda_name_container = 0x7f0a00ab;

  /**
   * The al_exo names take 42 consecutive indices, from 0xac to 0xd5 (172 to 213). They sort among
   * themselves by the same character rules, so ad_overlay comes before artwork and audio_track.
   */
  public static final int al_exo_ad_overlay = 0x7f0a00ac;

  public static final int al_exo_artwork = 0x7f0a00ad;

  public static final int al_exo_audio_track = 0x7f0a00ae;

  public static final int al_exo_basic_controls = 0x7f0a00af;

  public static final int al_exo_bottom_bar = 0x7f0a00b0;

  public static final int al_exo_buffering = 0x7f0a00b1;

  public static final int al_exo_center_controls = 0x7f0a00b2;

  public static final int al_exo_content_frame = 0x7f0a00b3;

  public static final int al_exo_controller = 0x7f0a00b4;

  public static final int al_exo_controller_placeholder = 0x7f0a00b5;

  public static final int al_exo_controls_background = 0x7f0a00b6;

  public static final int al_exo_duration = 0x7f0a00b7;

  public static final int al_exo_error_message = 0x7f0a00b8;

  public static final int al_exo_extra_controls = 0x7f0a00b9;

  public static final int al_exo_extra_controls_scroll_view = 0x7f0a00ba;

  public static final int al_exo_ffwd = 0x7f0a00bb;

  public static final int al_exo_ffwd_with_amount = 0x7f0a00bc;

  public static final int al_exo_fullscreen = 0x7f0a00bd;

  public static final int al_exo_minimal_controls = 0x7f0a00be;

  public static final int al_exo_minimal_fullscreen = 0x7f0a00bf;

  public static final int al_exo_next = 0x7f0a00c0;

  public static final int al_exo_overflow_hide = 0x7f0a00c1;

  public static final int al_exo_overflow_show = 0x7f0a00c2;

  public static final int al_exo_overlay = 0x7f0a00c3;

  public static final int al_exo_pause = 0x7f0a00c4;

  public static final int al_exo_play = 0x7f0a00c5;

  public static final int al_exo_play_pause = 0x7f0a00c6;

  public static final int al_exo_playback_speed = 0x7f0a00c7;

  public static final int al_exo_position = 0x7f0a00c8;

  public static final int al_exo_prev = 0x7f0a00c9;

  public static final int al_exo_progress = 0x7f0a00ca;

  public static final int al_exo_progress_placeholder = 0x7f0a00cb;

  public static final int al_exo_repeat_toggle = 0x7f0a00cc;

  public static final int al_exo_rew = 0x7f0a00cd;

  public static final int al_exo_rew_with_amount = 0x7f0a00ce;

  public static final int al_exo_settings = 0x7f0a00cf;

  public static final int al_exo_shuffle = 0x7f0a00d0;

  public static final int al_exo_shutter = 0x7f0a00d1;

  public static final int al_exo_subtitle = 0x7f0a00d2;

  public static final int al_exo_subtitles = 0x7f0a00d3;

  public static final int al_exo_time = 0x7f0a00d4;

  public static final int al_exo_vr = 0x7f0a00d5;

  public static final int alertTitle = 0x7f0a00d6;

  public static final int alert_icon = 0x7f0a00d7;

  public static final int aligned = 0x7f0a00d8;

  /**
   * all, allStates and always: all comes first under the prefix rule, and allStates comes before
   * always because 'S' (0x53) is below 'w' (0x77).
   */
  public static final int all = 0x7f0a00d9;

  public static final int allStates = 0x7f0a00da;

  public static final int always = 0x7f0a00db;

  public static final int amrSdkV = 0x7f0a00dc;

  public static final int amrVersion = 0x7f0a00dd;

  public static final int amr_ad_banner = 0x7f0a00de;

  public static final int amr_ad_body = 0x7f0a00df;

  public static final int amr_ad_close = 0x7f0a00e0;

  public static final int amr_ad_close_text = 0x7f0a00e1;

  public static final int amr_ad_extra_layout = 0x7f0a00e2;

  public static final int amr_ad_headline = 0x7f0a00e3;

  public static final int amr_ad_skip_text = 0x7f0a00e4;

  public static final int amr_ad_warning = 0x7f0a00e5;

  public static final int amr_container_view = 0x7f0a00e6;

  public static final int amr_pauseIcon = 0x7f0a00e7;

  public static final int androidx_window_activity_scope = 0x7f0a00e8;

  public static final int animateToEnd = 0x7f0a00e9;

  public static final int animateToStart = 0x7f0a00ea;

  public static final int antiClockwise = 0x7f0a00eb;

  public static final int anticipate = 0x7f0a00ec;

  /**
   * appID comes before appIdLayout only because of letter case: at the fourth character, 'D'
   * (0x44) is below 'd' (0x64). app_icon_openads at 0xf3 comes after appVersionLayout because '_'
   * is above 'V'.
   */
  public static final int appID = 0x7f0a00ed;

  public static final int appIdLayout = 0x7f0a00ee;

  public static final int appName = 0x7f0a00ef;

  public static final int appNameLayout = 0x7f0a00f0;

  public static final int appVer = 0x7f0a00f1;

  public static final int appVersionLayout = 0x7f0a00f2;

  public static final int app_icon_openads = 0x7f0a00f3;

  public static final int app_id = 0x7f0a00f4;

  public static final int app_open_ad_control_button = 0x7f0a00f5;

  public static final int app_open_ad_control_view = 0x7f0a00f6;

  public static final int app_open_view = 0x7f0a00f7;

  public static final int applovinKey = 0x7f0a00f8;

  public static final int applovinKeyLayout = 0x7f0a00f9;

  public static final int applovin_native_ad_badge_and_title_text_view = 0x7f0a00fa;

  public static final int applovin_native_ad_content_linear_layout = 0x7f0a00fb;

  public static final int applovin_native_ad_view_container = 0x7f0a00fc;

  public static final int applovin_native_advertiser_text_view = 0x7f0a00fd;

  public static final int applovin_native_badge_text_view = 0x7f0a00fe;

  public static final int applovin_native_body_text_view = 0x7f0a00ff;

  /**
   * Here the entry index passes 0xff and carries into the upper byte of the low half, going from
   * 0x00ff to 0x0100. The index is 16 bits wide, so it can reach 0xffff before it would touch the
   * shared 0x0a byte.
   */
  public static final int applovin_native_cta_button = 0x7f0a0100;

  public static final int applovin_native_guideline = 0x7f0a0101;

  public static final int applovin_native_icon_and_text_layout = 0x7f0a0102;

  public static final int applovin_native_icon_image_view = 0x7f0a0103;

  public static final int applovin_native_icon_view = 0x7f0a0104;

  public static final int applovin_native_inner_linear_layout = 0x7f0a0105;

  public static final int applovin_native_inner_parent_layout = 0x7f0a0106;

  public static final int applovin_native_leader_icon_and_text_layout = 0x7f0a0107;

  public static final int applovin_native_media_content_view = 0x7f0a0108;

  public static final int applovin_native_options_view = 0x7f0a0109;

  public static final int applovin_native_star_rating_view = 0x7f0a010a;

  public static final int applovin_native_title_text_view = 0x7f0a010b;

  public static final int arc = 0x7f0a010c;

  public static final int area_picker_area_name = 0x7f0a010d;

  public static final int area_picker_globe_icon = 0x7f0a010e;

  public static final int area_picker_header_live = 0x7f0a010f;

  public static final int area_picker_header_matches = 0x7f0a0110;

  public static final int area_picker_header_text = 0x7f0a0111;

  public static final int area_picker_iv_flag = 0x7f0a0112;

  public static final int area_picker_live_match_size = 0x7f0a0113;

  public static final int area_picker_match_size = 0x7f0a0114;

  /**
   * area_picker_selected comes before area_picker_selection_row_clear because, after the shared
   * "selecti" prefix is split, 'e' (0x65) is below 'o' (0x6F) at "selecte" versus "selectio"; more
   * simply, "selected" and "selection" differ at the seventh letter, 'e' against 'i'.
   */
  public static final int area_picker_selected = 0x7f0a0115;

  public static final int area_picker_selection_row_clear = 0x7f0a0116;

  public static final int area_picker_selection_row_ok = 0x7f0a0117;

  public static final int area_picker_unselected = 0x7f0a0118;

  public static final int arrow_transfer_logo = 0x7f0a0119;

  public static final int article_text = 0x7f0a011a;

  public static final int asConfigured = 0x7f0a011b;

  public static final int async = 0x7f0a011c;

  /**
   * The auto names show both ordering rules. Each longer name follows the prefix it extends, and
   * autoCompleteTextView comes before autoCompleteToEnd because 'e' is below 'o'. automatic comes
   * after all the camelCase forms because 'm' (0x6D) is above 'C' (0x43).
   */
  public static final int auto = 0x7f0a011d;

  public static final int autoComplete = 0x7f0a011e;

  public static final int autoCompleteTextView = 0x7f0a011f;

  public static final int autoCompleteToEnd = 0x7f0a0120;

  public static final int autoCompleteToStart = 0x7f0a0121;

  public static final int automatic = 0x7f0a0122;

  public static final int availableAdapterLayout = 0x7f0a0123;

  public static final int availableAdapterText = 0x7f0a0124;

  public static final int averagePositionsButton = 0x7f0a0125;

  public static final int averagePositionsHeader = 0x7f0a0126;

  public static final int averagePositionsPitchWidget = 0x7f0a0127;

  public static final int back = 0x7f0a0128;

  public static final int back_tiny = 0x7f0a0129;

  public static final int background = 0x7f0a012a;

  public static final int banner = 0x7f0a012b;

  public static final int bannerLayout = 0x7f0a012c;

  public static final int bannerName = 0x7f0a012d;

  public static final int banner_ad_view_container = 0x7f0a012e;

  public static final int banner_container = 0x7f0a012f;

  public static final int banner_control_button = 0x7f0a0130;

  public static final int banner_control_view = 0x7f0a0131;

  public static final int banner_label = 0x7f0a0132;

  public static final int barrier = 0x7f0a0133;

  public static final int baseline = 0x7f0a0134;

  /**
   * The basketMatchStats and basketStats names come before every basket_ name because 'M' (0x4D)
   * and 'S' (0x53) are below '_'. Within that set, the MatchStats names come first, since 'M' is
   * below 'S'.
   */
  public static final int basketMatchStatsPlayerDivider = 0x7f0a0135;

  public static final int basketMatchStatsPlayerImage = 0x7f0a0136;

  public static final int basketMatchStatsPlayerName = 0x7f0a0137;

  public static final int basketMatchStatsPlayerNumber = 0x7f0a0138;

  public static final int basketMatchStatsPlayerSurname = 0x7f0a0139;

  public static final int basketStatsAssist = 0x7f0a013a;

  public static final int basketStatsBlock = 0x7f0a013b;

  public static final int basketStatsDefRebound = 0x7f0a013c;

  /**
   * basketStatsFT comes first, then basketStatsFTPer under the prefix rule, then basketStatsFoul
   * because 'T' (0x54) is below 'o' (0x6F).
   */
  public static final int basketStatsFT = 0x7f0a013d;

  public static final int basketStatsFTPer = 0x7f0a013e;

  public static final int basketStatsFoul = 0x7f0a013f;

  public static final int basketStatsOffRebound = 0x7f0a0140;

  public static final int basketStatsPlusMinus = 0x7f0a0141;

  public static final int basketStatsPoints = 0x7f0a0142;

  public static final int basketStatsRebound = 0x7f0a0143;

  public static final int basketStatsSteal = 0x7f0a0144;

  public static final int basketStatsThreePoint = 0x7f0a0145;

  public static final int basketStatsThreePointPer = 0x7f0a0146;

  public static final int basketStatsTime = 0x7f0a0147;

  public static final int basketStatsTurnover = 0x7f0a0148;

  public static final int basketStatsTwoPoint = 0x7f0a0149;

  public static final int basketStatsTwoPointPer = 0x7f0a014a;

  /**
   * The boxscore header, row, team_selector and total_row names each have their own values. header
   * comes before row, which comes before team_ and total_, following h, r, t; team comes before
   * total because 'e' is below 'o'.
   */
  public static final int basket_boxscore_header_assists = 0x7f0a014b;

  public static final int basket_boxscore_header_fouls = 0x7f0a014c;

  public static final int basket_boxscore_header_free_throws = 0x7f0a014d;

  public static final int basket_boxscore_header_layout = 0x7f0a014e;

  public static final int basket_boxscore_header_player_name = 0x7f0a014f;

  public static final int basket_boxscore_header_points_scored = 0x7f0a0150;

  public static final int basket_boxscore_header_rebounds = 0x7f0a0151;

  public static final int basket_boxscore_header_three_points = 0x7f0a0152;

  public static final int basket_boxscore_header_two_points = 0x7f0a0153;

  public static final int basket_boxscore_row_assists = 0x7f0a0154;

  public static final int basket_boxscore_row_fouls = 0x7f0a0155;

  public static final int basket_boxscore_row_free_throws = 0x7f0a0156;

  public static final int basket_boxscore_row_layout = 0x7f0a0157;

  public static final int basket_boxscore_row_player_name = 0x7f0a0158;

  public static final int basket_boxscore_row_points_scored = 0x7f0a0159;

  public static final int basket_boxscore_row_rebounds = 0x7f0a015a;

  public static final int basket_boxscore_row_three_points = 0x7f0a015b;

  public static final int basket_boxscore_row_two_points = 0x7f0a015c;

  public static final int basket_boxscore_team_selector_away = 0x7f0a015d;

  public static final int basket_boxscore_team_selector_home = 0x7f0a015e;

  public static final int basket_boxscore_total_row_assists = 0x7f0a015f;

  public static final int basket_boxscore_total_row_fouls = 0x7f0a0160;

  public static final int basket_boxscore_total_row_free_throws = 0x7f0a0161;

  public static final int basket_boxscore_total_row_layout = 0x7f0a0162;

  public static final int basket_boxscore_total_row_points_scored = 0x7f0a0163;

  public static final int basket_boxscore_total_row_rebounds = 0x7f0a0164;

  public static final int basket_boxscore_total_row_three_point = 0x7f0a0165;

  public static final int basket_boxscore_total_row_total = 0x7f0a0166;

  public static final int basket_boxscore_total_row_two_points = 0x7f0a0167;

  /**
   * The competition match row names run from 0x168 to 0x170, nine indices in all. away,
   * basketball_score and container come first by their leading letters, and status comes last.
   */
  public static final int basket_competition_match_row_away = 0x7f0a0168;

  public static final int basket_competition_match_row_basketball_score = 0x7f0a0169;

  public static final int basket_competition_match_row_container = 0x7f0a016a;

  public static final int basket_competition_match_row_divider = 0x7f0a016b;

  public static final int basket_competition_match_row_favorite = 0x7f0a016c;

  public static final int basket_competition_match_row_home = 0x7f0a016d;

  public static final int basket_competition_match_row_hour = 0x7f0a016e;

  public static final int basket_competition_match_row_score_layout = 0x7f0a016f;

  public static final int basket_competition_match_row_status = 0x7f0a0170;

  public static final int basket_detail_stats_container = 0x7f0a0171;

  public static final int basket_form_match_row_aet_text = 0x7f0a0172;

  public static final int basket_form_match_row_away = 0x7f0a0173;

  public static final int basket_form_match_row_date = 0x7f0a0174;

  public static final int basket_form_match_row_divider = 0x7f0a0175;

  public static final int basket_form_match_row_home = 0x7f0a0176;

  public static final int basket_form_match_row_score = 0x7f0a0177;

  public static final int basket_form_match_row_status = 0x7f0a0178;

  public static final int basket_form_match_row_status_wrapper = 0x7f0a0179;

  public static final int basket_form_match_row_underline = 0x7f0a017a;

  public static final int basket_form_team_crest = 0x7f0a017b;

  public static final int basket_form_team_name = 0x7f0a017c;

  public static final int basket_head_to_head_match_away = 0x7f0a017d;

  public static final int basket_head_to_head_match_date = 0x7f0a017e;

  public static final int basket_head_to_head_match_divider = 0x7f0a017f;

  public static final int basket_head_to_head_match_home = 0x7f0a0180;

  public static final int basket_head_to_head_match_layout = 0x7f0a0181;

  public static final int basket_head_to_head_match_match = 0x7f0a0182;

  public static final int basket_head_to_head_match_score = 0x7f0a0183;

  public static final int basket_match_row_container = 0x7f0a0184;

  public static final int basket_match_row_custom_widget = 0x7f0a0185;

  public static final int basket_match_stats_detail_title_defensive_rebound = 0x7f0a0186;

  public static final int basket_match_stats_detail_title_fouls = 0x7f0a0187;

  public static final int basket_match_stats_detail_title_ft_points = 0x7f0a0188;

  public static final int basket_match_stats_detail_title_ft_points_per = 0x7f0a0189;

  public static final int basket_match_stats_detail_title_minutes = 0x7f0a018a;

  public static final int basket_match_stats_detail_title_offensive_rebound = 0x7f0a018b;

  public static final int basket_match_stats_detail_title_points = 0x7f0a018c;

  /**
   * This is the last entry, at index 0x018d = 397, so the class holds 398 fields numbered 0 to
   * 397. Its full value is 2131361792 + 397 = 2131362189, well below the int limit of 2147483647.
   */
  public static final int basket_match_stats_detail_title_rebounds_two = 0x7f0a018d;
}
